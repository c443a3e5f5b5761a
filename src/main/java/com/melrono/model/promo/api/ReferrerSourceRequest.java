/*
 * Request body for the referrer event-track call, sending the deep link under the JSON key link.
 */
package com.melrono.model.promo.api;

import com.google.gson.annotations.SerializedName;

public class ReferrerSourceRequest {

    @SerializedName("link")
    private String mLink;

    public ReferrerSourceRequest(String link) {
        mLink = link;
    }
}
