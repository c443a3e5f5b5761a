/*
 * Coverage option parsed by Gson from the catalog's LeisureType list. It holds a Value code, a
 * Display label, short and long descriptions, and a list of flag strings. The constructor and
 * getters only store and return these references.
 */
package com.melrono.model.insurance.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoverageDto {

    @SerializedName("Display")
    private String mDisplay;

    @SerializedName("ShortDescription")
    private String mShortDescription;

    @SerializedName("LongDescription")
    private String mLongDescription;

    /**
     * Flags stay raw strings that this class neither interprets nor checks, and the list is
     * returned without copying.
     */
    @SerializedName("Flags")
    private List<String> mFlags;

    @SerializedName("Value")
    private String mValue;

    public CoverageDto(String display, String shortDescription, String longDescription,
                       List<String> flags, String value) {
        this.mDisplay = display;
        this.mShortDescription = shortDescription;
        this.mLongDescription = longDescription;
        this.mFlags = flags;
        this.mValue = value;
    }

    public String getDisplay() {
        return mDisplay;
    }

    public String getShortDescription() {
        return mShortDescription;
    }

    public String getLongDescription() {
        return mLongDescription;
    }

    public List<String> getFlags() {
        return mFlags;
    }

    public String getValue() {
        return mValue;
    }

}
