/*
 * Defines the Gson body for a passport upload, made of eight private fields. The class is open so
 * that ActivateSimRequest inherits these fields and their names.
 */
package com.melrono.model.user.activation.api

import com.google.gson.annotations.SerializedName

open class SubmitPassportRequest(
    @SerializedName("passport")
    private val passport: String,
    @SerializedName("document_number")
    private val documentNumber: String,
    @SerializedName("name")
    private val name: String,
    @SerializedName("surname")
    private val surname: String,
    @SerializedName("nationality")
    private val nationality: String,
    @SerializedName("birthday")
    private val birthday: String,
    @SerializedName("validity_period")
    private val expiryDate: String,
    @SerializedName("gender")
    private val gender: String,
)
