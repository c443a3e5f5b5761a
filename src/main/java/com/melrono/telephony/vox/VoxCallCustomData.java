/*
 * Data object that Gson turns into JSON under the keys callFromSdk, callerId and destination.
 */
package com.melrono.telephony.vox;

import com.google.gson.annotations.SerializedName;

public class VoxCallCustomData {
    /**
     * The SerializedName values are the wire keys, so field renames keep the JSON unchanged.
     */
    @SerializedName("callFromSdk") private boolean mCallFromSdk;
    @SerializedName("callerId") private String mCallerId;
    @SerializedName("destination") private String mDestination;

    public VoxCallCustomData(boolean callFromSdk, String callerId, String destination) {
        mCallFromSdk = callFromSdk;
        mCallerId = callerId;
        mDestination = destination;
    }
}
