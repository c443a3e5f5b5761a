/*
 * Gson-mapped holder for the login and password that the profile request returns, exposed through
 * getters only.
 */
package com.melrono.telephony.vox.api;

import com.google.gson.annotations.SerializedName;

public class VoxSettingsDto {
    public VoxSettingsDto(String voxLogin, String voxPassword) {
        mVoxLogin = voxLogin;
        mVoxPassword = voxPassword;
    }

    /**
     * The JSON keys come from these annotations, so the Java field names can be renamed without
     * breaking parsing.
     */
    @SerializedName("voxLogin")
    private String mVoxLogin;
    public String getVoxLogin() {
        return mVoxLogin;
    }

    @SerializedName("voxPassword")
    private String mVoxPassword;
    public String getVoxPassword() {
        return mVoxPassword;
    }
}
