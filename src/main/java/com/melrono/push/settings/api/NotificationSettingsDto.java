/*
 * Wraps the low-balance setting under the "low-balance" JSON key; the same shape is the body
 * posted to and the reply read from the push-settings endpoint.
 */
package com.melrono.push.settings.api;

import com.google.gson.annotations.SerializedName;

public class NotificationSettingsDto
{
    @SerializedName("low-balance")
    private LowBalanceDto mLowBalanceDto;


    public NotificationSettingsDto(LowBalanceDto mLowBalanceDto)
    {
        this.mLowBalanceDto = mLowBalanceDto;
    }

    public LowBalanceDto getLowBalanceDto()
    {
        return mLowBalanceDto;
    }
}
