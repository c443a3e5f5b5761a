/*
 * Serializable pick point built from PickPointDto, turning its text fields into numbers and Money.
 * The id and coordinates have to parse, or the constructor throws. The delivery day count falls
 * back to 0, and a missing price leaves the Money null. Equality and hashing use the id,
 * coordinates, delivery days and the descriptive strings. The price and the two price/time
 * descriptions are left out of both.
 */
package com.melrono.model.order.storage;

import com.melrono.model.order.api.PickPointDto;
import com.melrono.model.payment.Money;

import java.io.Serializable;

public class PickPoint implements Serializable {

    /**
     * Parsed from the DTO's string id.
     */
    private long mId;

    private String mExternalId;

    private String mSchedule;

    private double mLat;

    private double mLon;

    private String mBrand;

    private String mMetro;

    private String mAddress;

    private String mPhone;

    private String mComment;

    private String mIndex;

    /**
     * Days until delivery; 0 when the DTO value is missing or not an integer.
     */
    private int mDeliveryTime;

    /**
     * Null when the DTO has no price.
     */
    private Money mPrice;

    private String mPriceDescription;

    private String mTimeDescription;

    public PickPoint(PickPointDto dto) {
        // Long.parseLong throws NumberFormatException on null or non-digit text such as "A12", and
        // the exception escapes the constructor.
        mId = Long.parseLong(dto.getId());
        mExternalId = dto.getExternalId();
        mSchedule = dto.getSchedule();
        // Double.parseDouble throws NullPointerException on null and NumberFormatException on text
        // like "55,7"; the same holds for the longitude.
        mLat = Double.parseDouble(dto.getLat());
        mLon = Double.parseDouble(dto.getLon());
        mBrand = dto.getBrand();
        mMetro = dto.getMetro();
        mAddress = dto.getAddress();
        mPhone = dto.getPhone();
        mComment = dto.getComment();
        mIndex = dto.getIndex();
        // Any failure is absorbed here: "3" gives 3, while "3-5" or null fall back to 0.
        try {
            mDeliveryTime = Integer.parseInt(dto.getDeliveryTime());
        } catch (Exception e) {
            mDeliveryTime = 0;
        }
        // The price is wrapped in Money only when present, so getPrice can return null.
        if (dto.getPrice() != null) {
            mPrice = new Money(dto.getPrice().intValue());
        }
        mPriceDescription = dto.getPriceDescription();
        mTimeDescription = dto.getTimeDescription();
    }

    public long getId() {
        return mId;
    }

    public String getExternalId() {
        return mExternalId;
    }

    public String getSchedule() {
        return mSchedule;
    }

    public double getLat() {
        return mLat;
    }

    public double getLon() {
        return mLon;
    }

    public String getBrand() {
        return mBrand;
    }

    public String getMetro() {
        return mMetro;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getComment() {
        return mComment;
    }

    public String getIndex() {
        return mIndex;
    }

    public int getDeliveryTime() {
        return mDeliveryTime;
    }

    public Money getPrice() {
        return mPrice;
    }

    public String getPriceDescription() {
        return mPriceDescription;
    }

    public String getTimeDescription() {
        return mTimeDescription;
    }

    /**
     * Compares the id, coordinates, delivery days and every descriptive string; price, price
     * description and time description are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PickPoint pickPoint = (PickPoint) o;

        if (mId != pickPoint.mId) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the doubleToLongBits hashing below.
        if (Double.compare(pickPoint.mLat, mLat) != 0) return false;
        if (Double.compare(pickPoint.mLon, mLon) != 0) return false;
        if (mDeliveryTime != pickPoint.mDeliveryTime) return false;
        // Null-safe string comparison: two nulls are equal, and null against a value is not.
        if (mExternalId != null ? !mExternalId.equals(pickPoint.mExternalId) : pickPoint.mExternalId != null)
            return false;
        if (mSchedule != null ? !mSchedule.equals(pickPoint.mSchedule) : pickPoint.mSchedule != null)
            return false;
        if (mBrand != null ? !mBrand.equals(pickPoint.mBrand) : pickPoint.mBrand != null)
            return false;
        if (mMetro != null ? !mMetro.equals(pickPoint.mMetro) : pickPoint.mMetro != null)
            return false;
        if (mAddress != null ? !mAddress.equals(pickPoint.mAddress) : pickPoint.mAddress != null)
            return false;
        if (mPhone != null ? !mPhone.equals(pickPoint.mPhone) : pickPoint.mPhone != null)
            return false;
        if (mComment != null ? !mComment.equals(pickPoint.mComment) : pickPoint.mComment != null)
            return false;
        return !(mIndex != null ? !mIndex.equals(pickPoint.mIndex) : pickPoint.mIndex != null);
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Folds the 64-bit id into an int: for mId = 5 the high half is 0, giving 5.
        result = (int) (mId ^ (mId >>> 32));
        result = 31 * result + (mExternalId != null ? mExternalId.hashCode() : 0);
        result = 31 * result + (mSchedule != null ? mSchedule.hashCode() : 0);
        // Hashes the raw bit pattern, so values that Double.compare calls equal also hash the
        // same.
        temp = Double.doubleToLongBits(mLat);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLon);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (mBrand != null ? mBrand.hashCode() : 0);
        result = 31 * result + (mMetro != null ? mMetro.hashCode() : 0);
        result = 31 * result + (mAddress != null ? mAddress.hashCode() : 0);
        result = 31 * result + (mPhone != null ? mPhone.hashCode() : 0);
        result = 31 * result + (mComment != null ? mComment.hashCode() : 0);
        result = 31 * result + (mIndex != null ? mIndex.hashCode() : 0);
        // Ends with the day count, keeping hashCode in step with the fields equals compares.
        result = 31 * result + mDeliveryTime;
        return result;
    }

    /**
     * Prints the same fields that equals compares; price and the descriptions are omitted.
     */
    @Override
    public String toString() {
        return "PickPoint{" +
                "mId='" + mId + '\'' +
                ", mExternalId='" + mExternalId + '\'' +
                ", mSchedule='" + mSchedule + '\'' +
                ", mLat=" + mLat +
                ", mLon=" + mLon +
                ", mBrand='" + mBrand + '\'' +
                ", mMetro='" + mMetro + '\'' +
                ", mAddress='" + mAddress + '\'' +
                ", mPhone='" + mPhone + '\'' +
                ", mComment='" + mComment + '\'' +
                ", mIndex='" + mIndex + '\'' +
                ", mDeliveryTime='" + mDeliveryTime + '\'' +
                '}';
    }
}
