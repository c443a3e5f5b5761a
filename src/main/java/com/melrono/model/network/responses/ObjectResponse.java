/*
 * Gson-mapped response whose single payload is read from the "object", "result" or "data" key.
 */
package com.melrono.model.network.responses;

import com.google.gson.annotations.SerializedName;

public class ObjectResponse<T> extends GenericResponse {

    @SerializedName(value = "object", alternate = {"result", "data"})
    private T mObject;

    public ObjectResponse(T object) {
        mObject = object;
    }

    public T getObject() {
        return mObject;
    }
}
