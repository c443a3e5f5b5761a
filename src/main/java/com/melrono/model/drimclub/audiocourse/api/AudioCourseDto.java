/*
 * Read-only holder that Gson fills from one audio course object. Each getter returns its field
 * unchanged, and there are no setters.
 */
package com.melrono.model.drimclub.audiocourse.api;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one audio course. Any key missing from the JSON leaves its field null (0 for the
 * duration, in milliseconds).
 */
public class AudioCourseDto {

    /**
     * Gson sets these private fields by reflection. The annotations tie JSON keys such as
     * promoImage and audioFile to differently named fields, so renaming a field is harmless but
     * renaming a key is not.
     */
    @SerializedName("id")
    private String mId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("subtitle")
    private String mSubtitle;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("promoImage")
    private String mPromoImageUrl;
    @SerializedName("audioFile")
    private String mAudioFileUrl;
    @SerializedName("duration")
    private long mDuration;

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getPromoImageUrl() {
        return mPromoImageUrl;
    }

    public String getAudioFileUrl() {
        return mAudioFileUrl;
    }

    public long getDuration() {
        return mDuration;
    }

}
