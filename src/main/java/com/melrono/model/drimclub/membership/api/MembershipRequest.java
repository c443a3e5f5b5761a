/*
 * Request body for subscribing, which Gson writes with the level id under the JSON key "level".
 */
package com.melrono.model.drimclub.membership.api;

import com.google.gson.annotations.SerializedName;

public class MembershipRequest {
    @SerializedName("level")
    private int mLevelId;

    public MembershipRequest(int levelId) {
        mLevelId = levelId;
    }
}
