/*
 * Room entity for one stored call, built either from a server DTO plus its position in the
 * response or from a database row. Raw strings become typed phone numbers, a date, an enum and
 * euro amounts. The direction flag picks which of the two numbers belongs to the user and which to
 * the other party.
 */
package com.melrono.model.callhistory.storage;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.melrono.model.callhistory.api.CallHistoryItemDto;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.payment.Money;
import com.melrono.utils.DateFormatUtils;

import java.math.BigDecimal;

import org.joda.time.LocalDateTime;

@Entity(tableName = "CallHistoryItem")
public class CallHistoryItem {
    @PrimaryKey
    @ColumnInfo
    private long mId;

    /**
     * Zero-based position in the server's list, e.g. 23 for the fourth item of a page fetched at
     * offset 20; the DAO orders by it and takes its maximum.
     */
    @ColumnInfo
    private int mIndexInResponse;

    @ColumnInfo
    private PhoneNumber mFrom;

    @ColumnInfo
    private PhoneNumber mTo;

    @ColumnInfo
    private LocalDateTime mDate;

    @ColumnInfo
    private Type mType;

    @ColumnInfo
    private boolean mIncoming;

    @ColumnInfo
    private Integer mDuration;

    @ColumnInfo
    private Money mCost;

    @ColumnInfo
    private Money mRate;

    public CallHistoryItem(long id, int indexInResponse, PhoneNumber from, PhoneNumber to, LocalDateTime date, Type type, boolean incoming, Integer duration, Money cost, Money rate) {
        mId = id;
        mIndexInResponse = indexInResponse;
        mFrom = from;
        mTo = to;
        mDate = date;
        mType = type;
        mIncoming = incoming;
        mDuration = duration;
        mCost = cost;
        mRate = rate;
    }

    /**
     * Parsing here throws on bad input: a null id or incoming fails on unboxing, an unknown type
     * name fails in valueOf, and cost or rate that are null or not decimal text fail in
     * BigDecimal. Every amount is taken as euros.
     */
    public CallHistoryItem(CallHistoryItemDto dto, int indexInResponse) {
        mId = dto.getId();
        mIndexInResponse = indexInResponse;
        mFrom = new PhoneNumber(dto.getFrom(), true);
        mTo = new PhoneNumber(dto.getTo(), true);
        mDate = DateFormatUtils.parseDefaultServerDate(dto.getDate());
        mType = CallHistoryItem.Type.valueOf(dto.getType());
        mIncoming = dto.getIncoming() > 0;
        mDuration = dto.getDuration();
        mCost = new Money(new BigDecimal(dto.getCost()), Money.Currency.EURO);
        mRate = new Money(new BigDecimal(dto.getRate()), Money.Currency.EURO);
    }

    public long getId() {
        return mId;
    }

    public int getIndexInResponse() {
        return mIndexInResponse;
    }

    public PhoneNumber getFrom() {
        return mFrom;
    }

    public PhoneNumber getTo() {
        return mTo;
    }

    /**
     * For an incoming call from A to B the user's number is B; for an outgoing call from A to B it
     * is A.
     */
    public PhoneNumber getMyNumber() {
        return mIncoming ? mTo : mFrom;
    }

    public PhoneNumber getOpponentNumber() {
        return mIncoming ? mFrom : mTo;
    }

    public LocalDateTime getDate() {
        return mDate;
    }

    public Type getType() {
        return mType;
    }

    public boolean isIncoming() {
        return mIncoming;
    }

    public Integer getDuration() {
        return mDuration;
    }

    public Money getCost() {
        return mCost;
    }

    public Money getRate() {
        return mRate;
    }

    /**
     * mIndexInResponse is left out, so the same call stored at two positions counts as equal.
     * From, to, date and type must be non-null here, unlike the three nullable fields compared
     * below.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CallHistoryItem that = (CallHistoryItem) o;

        if (mId != that.mId) return false;
        if (mIncoming != that.mIncoming) return false;
        if (!mFrom.equals(that.mFrom)) return false;
        if (!mTo.equals(that.mTo)) return false;
        if (!mDate.equals(that.mDate)) return false;
        if (mType != that.mType) return false;
        if (mDuration != null ? !mDuration.equals(that.mDuration) : that.mDuration != null)
            return false;
        if (mCost != null ? !mCost.equals(that.mCost) : that.mCost != null) return false;
        return mRate != null ? mRate.equals(that.mRate) : that.mRate == null;
    }

    @Override
    public int hashCode() {
        // XOR of the high and low 32 bits folds the long id into an int; the fields hashed are the
        // ones equals compares.
        int result = (int) (mId ^ (mId >>> 32));
        result = 31 * result + mFrom.hashCode();
        result = 31 * result + mTo.hashCode();
        result = 31 * result + mDate.hashCode();
        result = 31 * result + mType.hashCode();
        result = 31 * result + (mIncoming ? 1 : 0);
        result = 31 * result + (mDuration != null ? mDuration.hashCode() : 0);
        result = 31 * result + (mCost != null ? mCost.hashCode() : 0);
        result = 31 * result + (mRate != null ? mRate.hashCode() : 0);
        return result;
    }

    /**
     * Names must match the server's type strings exactly, since the DTO constructor maps them with
     * valueOf.
     */
    public enum Type {
        ACCEPTED,
        FAILED,
        MISSED,
        REJECTED,
        FORWARDED
    }
}
