/*
 * Gson model of one linked number as the numbers API returns it, read-only after deserialization.
 * LinkedNumber's DTO constructor turns it into the stored entity.
 */
package com.melrono.model.phoneredirect.api;

import com.google.gson.annotations.SerializedName;

public class LinkedNumberDto {

    @SerializedName("id")
    private long mId;

    @SerializedName("voxUsername")
    private String mVoxUsername;

    @SerializedName("phoneNumber")
    private String mPhoneNumber;

    @SerializedName("gateway")
    private String mGatewayNumber;

    /**
     * JSON keys mix styles: this key and test_callerid use snake_case while the others are
     * camelCase, so any rename must match the server's keys exactly.
     */
    @SerializedName("backup_gateway")
    private String mBackupGatewayNumber;

    @SerializedName("test_callerid")
    private String mTestCallCallerId;

    /**
     * When the key is absent from the JSON, the field keeps Java's default of false.
     */
    @SerializedName("confirmed")
    private boolean mConfirmed;

    public long getId() {
        return mId;
    }

    public String getVoxUsername() {
        return mVoxUsername;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public String getGatewayNumber() {
        return mGatewayNumber;
    }

    public String getBackupGatewayNumber() {
        return mBackupGatewayNumber;
    }

    public String getTestCallCallerId() {
        return mTestCallCallerId;
    }

    public boolean isConfirmed() {
        return mConfirmed;
    }
}
