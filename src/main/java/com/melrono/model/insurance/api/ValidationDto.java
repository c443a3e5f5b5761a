package com.melrono.model.insurance.api;

import com.google.gson.annotations.SerializedName;

/**
 * One named validation limit of the catalog; the names are the ValidationParameter keys.
 */
public class ValidationDto {

    @SerializedName("Name")
    private String mName;

    @SerializedName("Value")
    private Integer mValue;

    public ValidationDto(String name, Integer value) {
        mName = name;
        mValue = value;
    }

    public String getName() {
        return mName;
    }

    public Integer getValue() {
        return mValue;
    }

}
