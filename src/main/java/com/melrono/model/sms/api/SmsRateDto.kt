/*
 * Cost returned by querySmsRate, read from the total_cost JSON key.
 */
package com.melrono.model.sms.api

import com.google.gson.annotations.SerializedName

class SmsRateDto(
    @SerializedName("total_cost") val rate: Long?
)
