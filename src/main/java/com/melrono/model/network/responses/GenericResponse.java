/*
 * Gson-mapped base response body holding the numeric "code" field shared by list and object
 * responses.
 */
package com.melrono.model.network.responses;

import com.google.gson.annotations.SerializedName;

public class GenericResponse {

    @SerializedName("code")
    private int mCode;

    public int getCode() {
        return mCode;
    }

    public void setCode(int code) {
        mCode = code;
    }
}
