/*
 * Body of the activation reply: result flags success and packages carries the updated packages,
 * which InternetPackageProvider saves before returning the first.
 */
package com.melrono.model.drimclub.internetpackage.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionResponse {

    @SerializedName("result")
    private boolean mResult;

    @SerializedName("packages")
    private List<InternetPackageDto> mPackages;

    public boolean isResult() {
        return mResult;
    }

    public List<InternetPackageDto> getPackages() {
        return mPackages;
    }

}
