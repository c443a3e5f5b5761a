/*
 * Describes one restricted path from the "blockedPaths" list: a platform, a from/to version range
 * kept as strings, the path, whether it blocks, and a reason map. Gson fills it when
 * deserialising, the constructor lets code build one directly, and the getters return the fields
 * as stored.
 */
package com.melrono.model.pathguard.api;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PathRestrictionDto {
    @SerializedName("platform")
    private String mPlatform;

    @SerializedName("fromVersion")
    private String mFromVersion;

    @SerializedName("toVersion")
    private String mToVersion;

    @SerializedName("path")
    private String mPath;

    /**
     * Boxed, so a missing "blocks" key yields null rather than false.
     */
    @SerializedName("blocks")
    private Boolean mBlocking;

    @SerializedName("reason")
    private Map<String, String> mReason;

    public PathRestrictionDto(String platform, String fromVersion, String toVersion, String path, Boolean blocking, Map<String, String> reason) {
        mPlatform = platform;
        mFromVersion = fromVersion;
        mToVersion = toVersion;
        mPath = path;
        mBlocking = blocking;
        mReason = reason;
    }

    public String getPlatform() {
        return mPlatform;
    }

    public String getFromVersion() {
        return mFromVersion;
    }

    public String getToVersion() {
        return mToVersion;
    }

    public String getPath() {
        return mPath;
    }

    public Boolean getBlocking() {
        return mBlocking;
    }

    public Map<String, String> getReason() {
        return mReason;
    }
}
