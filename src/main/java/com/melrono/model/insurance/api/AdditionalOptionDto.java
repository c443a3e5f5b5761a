package com.melrono.model.insurance.api;

import com.google.gson.annotations.SerializedName;

/**
 * An extra insurance option as the catalog lists it and as an order sends it back (by code).
 */
public class AdditionalOptionDto {

    @SerializedName("Name")
    private String mName;

    @SerializedName("Description")
    private String mDescription;

    @SerializedName("Code")
    private String mCode;

    public AdditionalOptionDto(String name, String description, String code) {
        mName = name;
        mDescription = description;
        mCode = code;
    }

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getCode() {
        return mCode;
    }

}
