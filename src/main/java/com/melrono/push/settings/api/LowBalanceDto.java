/*
 * Carries the low-balance alert setting in the push-settings JSON: whether it is on, under
 * "enabled", and the threshold as text, under "value".
 */
package com.melrono.push.settings.api;

import com.google.gson.annotations.SerializedName;

public class LowBalanceDto
{
    @SerializedName("enabled")
    private boolean mEnabled;
    @SerializedName("value")
    private String mLimit;


    public LowBalanceDto(boolean enabled, String limit)
    {
        mEnabled = enabled;
        mLimit = limit;
    }

    public boolean isEnabled()
    {
        return mEnabled;
    }

    public String getLimit()
    {
        return mLimit;
    }
}
