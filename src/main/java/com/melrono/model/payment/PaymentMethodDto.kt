/*
 * Gson-serialized payment method request naming the card source and whether to save the card.
 * @JvmOverloads lets Java callers leave out the success URL, cancel URL and driver defaults.
 */
package com.melrono.model.payment

import com.google.gson.annotations.SerializedName

data class PaymentMethodDto @JvmOverloads constructor(@SerializedName("card_source") val cardSource: String,
                     @SerializedName("is_need_attach_card") val saveCard: Boolean,
                     @SerializedName("success_url") val successUrl: String = "https://payments.example/success",
                     @SerializedName("cancel_url") val cancelUrl: String = "https://payments.example/cancel",
                     @SerializedName("driver") val driver: String = "stripe",)
