/*
 * Holds one country of a package, read by Gson from the JSON key alpha2.
 */
package com.melrono.model.drimclub.internetpackage.api;

import com.google.gson.annotations.SerializedName;

public class InternetPackageCountryDto {

    @SerializedName("alpha2")
    private String      mCode;

    public String getCode() {
        return mCode;
    }
}
