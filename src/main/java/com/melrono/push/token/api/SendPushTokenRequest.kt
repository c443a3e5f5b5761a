/*
 * Gson request body carrying a push token and an optional app type under the JSON keys defined in
 * Params.
 */
package com.melrono.push.token.api

import com.google.gson.annotations.SerializedName

class SendPushTokenRequest(
    @SerializedName(Params.TOKEN) val token: String,
    @SerializedName(Params.APP_TYPE) val appType: String?
) {

    object Params {
        const val TOKEN = "fcmToken"
        const val APP_TYPE = "appType"
    }

}
