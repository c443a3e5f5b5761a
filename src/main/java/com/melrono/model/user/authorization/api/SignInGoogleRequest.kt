/*
 * Google sign-in request body; Gson writes the fields as client_id and id_token.
 */
package com.melrono.model.user.authorization.api

import com.google.gson.annotations.SerializedName

data class SignInGoogleRequest(
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("id_token")
    val idToken: String
)
