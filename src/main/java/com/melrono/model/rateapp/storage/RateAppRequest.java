/*
 * Entity for a pending prompt asking the user to rate the app, holding a video id, a preview URL
 * and the time the prompt was last shown. It is built either from database columns or from a
 * push-notification map, and reports itself as a RATE_APP banner request.
 */
package com.melrono.model.rateapp.storage;

import com.melrono.model.banner.BannerType;
import com.melrono.model.banner.ShowBannerRequest;
import com.melrono.model.base.BaseEntity;

import java.util.Map;

import org.joda.time.LocalDateTime;
import org.json.JSONException;

public class RateAppRequest extends BaseEntity implements ShowBannerRequest {
    long mId;
    private String mVideoId;
    private String mPreviewUrl;
    private LocalDateTime mLastDisplay;

    public RateAppRequest(long id, String videoId, String previewUrl, LocalDateTime lastDisplay) {
        mId = id;
        mVideoId = videoId;
        mPreviewUrl = previewUrl;
        mLastDisplay = lastDisplay;
    }

    /**
     * The push values pass through the inherited required check, and this constructor sets neither
     * the id nor the last-display time, so the id is 0 and the time is null until they are set.
     */
    public RateAppRequest(Map<String, String> pushNotification) throws JSONException {
        mVideoId = required(pushNotification.get("video"));
        mPreviewUrl = required(pushNotification.get("preview"));
    }

    public long getId() {
        return mId;
    }

    public String getVideoId() {
        return mVideoId;
    }

    public String getPreviewUrl() {
        return mPreviewUrl;
    }

    public LocalDateTime getLastDisplay() {
        return mLastDisplay;
    }

    public void setLastDisplay(LocalDateTime lastDisplay) {
        mLastDisplay = lastDisplay;
    }

    @Override
    public BannerType getBannerType() {
        return BannerType.RATE_APP;
    }
}
