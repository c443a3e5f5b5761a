/*
 * Request body for activation, which Gson writes as one id under the JSON key packageId.
 */
package com.melrono.model.drimclub.internetpackage.api;

import com.google.gson.annotations.SerializedName;

public class ActivatePackageRequest {

    @SerializedName("packageId")
    private int mPackageId;

    public ActivatePackageRequest(int packageId) {
        mPackageId = packageId;
    }

    public int getPackageId() {
        return mPackageId;
    }
}
