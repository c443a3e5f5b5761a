/*
 * Defines the JSON body for activating the first SIM. It carries the SIM's iccid and puk plus an
 * address, and passes the eight passport values up to SubmitPassportRequest, so Gson writes both
 * classes' annotated fields into one object.
 */
package com.melrono.model.user.activation.api

import com.google.gson.annotations.SerializedName

/**
 * The passport parameters have no val, so each is stored only in the parent and is sent under the
 * parent's JSON names.
 */
class ActivateSimRequest(
    @SerializedName("iccid")
    private val iccid: String,
    @SerializedName("puk")
    private val puk: String,

    passport: String,
    documentNumber: String,
    name: String,
    surname: String,
    nationality: String,
    birthday: String,
    expiryDate: String,
    gender: String,

    @SerializedName("country")
    private val country: String,
    @SerializedName("city")
    private val city: String,
    @SerializedName("street")
    private val street: String,
    @SerializedName("house")
    private val house: String?,
    @SerializedName("apartment")
    private val apartment: String?,
    @SerializedName("postcode")
    private val postcode: String
) : SubmitPassportRequest(passport, documentNumber, name, surname, nationality, birthday, expiryDate, gender)
