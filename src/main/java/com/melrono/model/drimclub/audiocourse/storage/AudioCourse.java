/*
 * Room entity for one audio course, stored in the AudioCourse table with mId as the primary key.
 * It is built either from a network AudioCourseDto before saving or from stored column values when
 * a row is read back. Its values are set only in the constructors and read through getters.
 */
package com.melrono.model.drimclub.audiocourse.storage;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.melrono.model.base.BaseEntity;
import com.melrono.model.drimclub.audiocourse.api.AudioCourseDto;

@Entity(tableName = "AudioCourse")
public class AudioCourse extends BaseEntity {

    /** Айди курса */
    @PrimaryKey
    private String mId;
    /** Название */
    private String mTitle;
    /** Подзаголовок */
    private String mSubtitle;
    /** Описание */
    private String mDescription;
    /** Промирка */
    private String mPromoImage;
    /** Аудио файл */
    private String mAudioFileUrl;
    /** Длительность */
    private long mDurationMs;

    /**
     * Takes every column value as is, with no checks; AudioCourseDao_Impl uses it to rebuild a
     * row, where any text column may come back null.
     */
    public AudioCourse(String id, String title, String subtitle, String description, String promoImage, String audioFileUrl, long durationMs) {
        mId = id;
        mTitle = title;
        mSubtitle = subtitle;
        mDescription = description;
        mPromoImage = promoImage;
        mAudioFileUrl = audioFileUrl;
        mDurationMs = durationMs;
    }

    /**
     * Each text field of the DTO is passed through required from BaseEntity before it is stored,
     * while the duration is copied exactly as getDuration returns it.
     */
    public AudioCourse(AudioCourseDto dto) {
        mId = required(dto.getId());
        mTitle = required(dto.getTitle());
        mSubtitle = required(dto.getSubtitle());
        mDescription = required(dto.getDescription());
        mPromoImage = required(dto.getPromoImageUrl());
        mAudioFileUrl = required(dto.getAudioFileUrl());
        mDurationMs = dto.getDuration();
    }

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

    public String getPromoImage() {
        return mPromoImage;
    }

    public String getAudioFileUrl() {
        return mAudioFileUrl;
    }

    public long getDurationMs() {
        return mDurationMs;
    }
}
