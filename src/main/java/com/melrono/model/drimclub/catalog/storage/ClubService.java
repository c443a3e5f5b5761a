/*
 * Stored form of one club service, built either field by field or from a server DTO together with
 * its category and membership level. The DTO constructor converts server strings to ServiceType
 * and ServiceBadge and passes the id, category id, type, name and icon through required. It also
 * rejects an audio course that has no data id, so an invalid entity is never created from server
 * data.
 */
package com.melrono.model.drimclub.catalog.storage;

import android.text.TextUtils;

import com.melrono.model.base.BaseEntity;
import com.melrono.model.drimclub.catalog.api.ClubServiceDto;
import com.melrono.model.drimclub.membership.storage.MembershipLevel;

public class ClubService extends BaseEntity {

    private String mId;
    private String mCategoryId;
    private int mMembershipLevelId;
    private ServiceType mType;
    private String mTitle;
    private String mIconUrl;
    private ServiceBadge mBadge;
    private boolean mUnlocked;
    private String mDataId;

    /**
     * Sets every field as given with no checks; the DTO constructor below is the checked path.
     */
    public ClubService(String id,
                       String categoryId,
                       int membershipLevelId,
                       ServiceType type,
                       String title,
                       String iconUrl,
                       ServiceBadge badge,
                       boolean unlocked,
                       String dataId) {
        mId = id;
        mCategoryId = categoryId;
        mMembershipLevelId = membershipLevelId;
        mType = type;
        mTitle = title;
        mIconUrl = iconUrl;
        mBadge = badge;
        mUnlocked = unlocked;
        mDataId = dataId;
    }

    public ClubService(ServiceCategory category,
                       MembershipLevel membershipLevel,
                       ClubServiceDto dto) {
        mId = required(dto.getId());
        mCategoryId = required(category.getId());
        // The level id comes from the MembershipLevel argument, not from the DTO's minimal level.
        mMembershipLevelId = membershipLevel.getId();
        mType = ServiceType.fromServerValue(required(dto.getType()));
        mTitle = required(dto.getName());
        mIconUrl = required(dto.getIconUrl());
        // The badge is optional: a missing, empty or unrecognised value leaves it null.
        mBadge = ServiceBadge.fromServerValue(dto.getBadge());
        mUnlocked = dto.isUnlocked();
        mDataId = dto.getDataId();

        // Only AUDIO_COURSE has an extra rule; every other type accepts any data id, including
        // null.
        switch (mType) {
            case AUDIO_COURSE:
                // TextUtils.isEmpty is true for both null and an empty string, so either one
                // aborts construction.
                if (TextUtils.isEmpty(mDataId)) {
                    // Проверка на то, что мы не получим
                    // пустой external id для аудиокурса
                    throw new NullPointerException("empty external id");
                }
                break;
        }
    }

    public String getId() {
        return mId;
    }

    public String getCategoryId() {
        return mCategoryId;
    }

    public int getMembershipLevelId() {
        return mMembershipLevelId;
    }

    public ServiceType getType() {
        return mType;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public ServiceBadge getBadge() {
        return mBadge;
    }

    public boolean isUnlocked() {
        return mUnlocked;
    }

    public String getDataId() {
        return mDataId;
    }

}
