/*
 * Request body for activating a promo code; Gson sends the value under the JSON key code.
 */
package com.melrono.model.promo.api;

import com.google.gson.annotations.SerializedName;

public class PromoCodeRequest {

    @SerializedName("code")
    private String code;

    public PromoCodeRequest(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
