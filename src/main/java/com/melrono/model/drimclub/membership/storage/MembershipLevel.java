/*
 * Holds one membership level as a MembershipLevel row, built either from stored column values or
 * from a server DTO, with an archive flag marking levels the server no longer lists.
 */
package com.melrono.model.drimclub.membership.storage;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.melrono.model.base.BaseEntity;
import com.melrono.model.drimclub.membership.api.MembershipLevelDto;
import com.melrono.model.payment.Money;

import org.joda.time.Period;

@Entity(tableName = "MembershipLevel")
public class MembershipLevel extends BaseEntity {

    /**
     * The id comes from the server and is not generated, so saving a level whose id already exists
     * overwrites that row.
     */
    @PrimaryKey
    private int mId;
    private Money mCost;
    private Period mDuration;
    private boolean mTrial;
    private boolean mArchive;

    public MembershipLevel(int id, Money cost, Period duration, boolean trial, boolean archive) {
        mId = id;
        mCost = cost;
        mDuration = duration;
        mTrial = trial;
        mArchive = archive;
    }

    /**
     * Levels built from the server start unarchived; only setArchive changes that later.
     */
    public MembershipLevel(MembershipLevelDto membershipLevelDto) {
        mId = membershipLevelDto.getId();
        mCost = new Money(membershipLevelDto.getCost());
        mDuration = required(membershipLevelDto.getDuration());
        mTrial = membershipLevelDto.isTrial();
        mArchive = false;
    }

    public int getId() {
        return mId;
    }

    public Money getCost() {
        return mCost;
    }

    public Period getDuration() {
        return mDuration;
    }

    public boolean isTrial() {
        return mTrial;
    }

    public boolean isArchive() {
        return mArchive;
    }

    public void setArchive(boolean archive) {
        mArchive = archive;
    }
}
