/*
 * Gson model of one service inside a catalog category, filled by the @SerializedName keys;
 * ClubService reads it to build the stored entity. Keys missing from the JSON leave the strings
 * and the level null and the flag false.
 */
package com.melrono.model.drimclub.catalog.api;

import com.melrono.model.drimclub.membership.api.MembershipLevelDto;
import com.google.gson.annotations.SerializedName;

public class ClubServiceDto {

    @SerializedName("id")
    private String mId;
    @SerializedName("type")
    private String mType;
    @SerializedName("name")
    private String mName;
    @SerializedName("icon")
    private String mIconUrl;
    @SerializedName("badge")
    private String mBadge;
    @SerializedName("minimal_level")
    private MembershipLevelDto mMinimalLevel;
    /**
     * The server's availability flag is exposed as isUnlocked.
     */
    @SerializedName("is_service_available")
    private boolean mUnlocked;
    /**
     * May be absent; ClubService requires it only for audio courses.
     */
    @SerializedName("data_id")
    private String mDataId;

    public String getId() {
        return mId;
    }

    public String getType() {
        return mType;
    }

    public String getName() {
        return mName;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public String getBadge() {
        return mBadge;
    }

    public MembershipLevelDto getMinimalLevel() {
        return mMinimalLevel;
    }

    public boolean isUnlocked() {
        return mUnlocked;
    }

    public String getDataId() {
        return mDataId;
    }

}
