/*
 * Holds the user's membership status as a MembershipStatus row. It is built from stored columns,
 * from a level plus a server DTO, or as a non-member record that carries only the server time. A
 * null level id means the user is not a member.
 */
package com.melrono.model.drimclub.membership.storage;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.melrono.model.base.BaseEntity;
import com.melrono.model.drimclub.membership.api.MembershipStatusDto;
import com.melrono.utils.DateFormatUtils;

import org.joda.time.LocalDateTime;

@Entity(tableName = "MembershipStatus")
public class MembershipStatus extends BaseEntity {

    /**
     * The two non-row constructors leave mId at 0, which the DAO's insert turns into NULL so that
     * a fresh id is assigned.
     */
    @PrimaryKey(autoGenerate = true)
    private int mId;
    private Integer mLevelId;
    private LocalDateTime mStart;
    private LocalDateTime mEnd;
    private LocalDateTime mNextCharge;
    private LocalDateTime mServerTime;
    private boolean mAutorenew;

    public MembershipStatus(int id, Integer levelId, LocalDateTime start, LocalDateTime end, LocalDateTime nextCharge,
                            LocalDateTime serverTime, boolean autorenew) {
        mId = id;
        mLevelId = levelId;
        mStart = start;
        mEnd = end;
        mNextCharge = nextCharge;
        mServerTime = serverTime;
        mAutorenew = autorenew;
    }

    public MembershipStatus(MembershipLevel membershipLevel, MembershipStatusDto membershipStatusDto,
                            LocalDateTime serverTime) {
        mLevelId = membershipLevel.getId();
        mStart = DateFormatUtils.parseNewServerDate(membershipStatusDto.getStartDateTime());
        mEnd = DateFormatUtils.parseNewServerDate(membershipStatusDto.getEndDateTime());
        // Next charge stays null when the DTO's value is null or an empty string, and is parsed
        // only otherwise.
        if (!TextUtils.isEmpty(membershipStatusDto.getNextChargeDateTime())) {
            mNextCharge = DateFormatUtils.parseNewServerDate(membershipStatusDto.getNextChargeDateTime());
        }
        mServerTime = serverTime;
        mAutorenew = membershipStatusDto.isAutorenewEnabled();
    }

    /**
     * Builds a non-member status: the level id and all dates are null, and autorenew is off.
     */
    public MembershipStatus(LocalDateTime serverTime) {
        mLevelId = null;
        mStart = null;
        mEnd = null;
        mNextCharge = null;
        mServerTime = serverTime;
        mAutorenew = false;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    /**
     * True only when a level id is set, as the DTO-based constructor always does.
     */
    public boolean isMember() {
        return mLevelId != null;
    }

    public Integer getLevelId() {
        return mLevelId;
    }

    public LocalDateTime getStart() {
        return mStart;
    }

    public LocalDateTime getEnd() {
        return mEnd;
    }

    public LocalDateTime getNextCharge() {
        return mNextCharge;
    }

    public LocalDateTime getServerTime() {
        return mServerTime;
    }

    public boolean isAutorenew() {
        return mAutorenew;
    }
}
