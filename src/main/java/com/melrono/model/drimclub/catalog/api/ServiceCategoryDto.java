/*
 * Gson model of one catalog category: its id, its name and the nested service DTOs read from the
 * "services" array.
 */
package com.melrono.model.drimclub.catalog.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceCategoryDto {

    @SerializedName("id")
    private String mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("services")
    private List<ClubServiceDto> mServices;

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public List<ClubServiceDto> getServices() {
        return mServices;
    }

}
