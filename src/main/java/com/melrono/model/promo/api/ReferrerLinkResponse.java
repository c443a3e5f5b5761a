/*
 * Gson model of the generate-link reply. It holds the link, the two remuneration amounts kept as
 * raw strings, and an integer referrer type.
 */
package com.melrono.model.promo.api;

import com.google.gson.annotations.SerializedName;

public class ReferrerLinkResponse {

    @SerializedName("link")
    private String mLink;

    /**
     * Kept as the server's text; this class does no Money parsing of either remuneration field.
     */
    @SerializedName("remuneration_main_user")
    private String mRemunerationMainUser;

    @SerializedName("remuneration_invite_user")
    private String mRemunerationInviteUser;

    /**
     * A primitive int, so a reply without this key leaves it 0 rather than null.
     */
    @SerializedName("referrer_type")
    private int mReferrerType;

    public ReferrerLinkResponse(String link, String remunerationMainUser, String remunerationInviteUser, int referrerType) {
        mLink = link;
        mRemunerationMainUser = remunerationMainUser;
        mRemunerationInviteUser = remunerationInviteUser;
        mReferrerType = referrerType;
    }

    public String getLink() {
        return mLink;
    }

    public String getRemunerationMainUser() {
        return mRemunerationMainUser;
    }

    public String getRemunerationInviteUser() {
        return mRemunerationInviteUser;
    }

    public int getReferrerType() {
        return mReferrerType;
    }
}
