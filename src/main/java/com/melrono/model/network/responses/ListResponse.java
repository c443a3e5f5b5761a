/*
 * Gson-mapped response whose list is read from whichever of "list", "items", "subscriptions",
 * "dids", "countries" or "data" is present.
 */
package com.melrono.model.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListResponse<T> extends GenericResponse {

    @SerializedName(value = "list", alternate = {"items", "subscriptions", "dids", "countries", "data"})
    private List<T> mList;

    public ListResponse(List<T> list) {
        mList = list;
    }

    public List<T> getList() {
        return mList;
    }
}
