/*
 * Shared base for catalog entries, where Gson maps the JSON keys Value and Display onto two
 * strings. Only the constructor or Gson sets them, and the getters return them unchanged.
 */
package com.melrono.model.insurance.api;

import com.google.gson.annotations.SerializedName;

public class BasicCatalogDto {

    /**
     * The entry's code, kept apart from the Display label shown to users.
     */
    @SerializedName("Value")
    private String mValue;

    @SerializedName("Display")
    private String mDisplay;

    public BasicCatalogDto(String value, String display) {
        mValue = value;
        mDisplay = display;
    }

    public String getValue() {
        return mValue;
    }

    public String getDisplay() {
        return mDisplay;
    }

}
