/*
 * Serializable copy of a delivery address, with null-safe flags for being inside the Moscow ring
 * road or Moscow region and the parsed local time. Everything is copied once in the constructor
 * and read only through getters.
 */
package com.melrono.model.order.storage;

import android.text.TextUtils;

import com.melrono.model.order.api.DeliveryLocationDto;
import com.melrono.utils.DateFormatUtils;

import java.io.Serializable;

import org.joda.time.LocalDateTime;

public class DeliveryLocation implements Serializable {

    private String mCountryCode;

    private String mCountry;

    private String mCity;

    private String mAddress;

    private String mPostalCode;

    /**
     * Always a real boolean here; a null from the DTO becomes false.
     */
    private boolean mInsideMoscowRingRoad;

    private boolean mInsideMoscowRegion;

    /**
     * Stays null when the server sends no local time.
     */
    private LocalDateTime mCurrentLocalTime;

    public DeliveryLocation(DeliveryLocationDto dto) {
        mCountryCode = dto.getCountryCode();
        mCountry = dto.getCountry();
        mCity = dto.getCity();
        // The DTO's street is stored as the address.
        mAddress = dto.getStreet();
        mPostalCode = dto.getPostalCode();
        // The DTO gives a Boolean that may be null; null maps to false, and true or false is
        // unboxed as is.
        mInsideMoscowRingRoad = dto.getInsideMoscowRingRoad() == null ? false : dto.getInsideMoscowRingRoad();
        mInsideMoscowRegion = dto.getInsideMoscowRegion() == null ? false : dto.getInsideMoscowRegion();
        // Parsed only when the text is neither null nor "", so an absent time leaves the field
        // null and DateFormatUtils is never called with empty input.
        if (!TextUtils.isEmpty(dto.getLocalTime())) {
            mCurrentLocalTime = DateFormatUtils.parseDefaultServerDate(dto.getLocalTime());
        }
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getCity() {
        return mCity;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    public boolean isInsideMoscowRingRoad() {
        return mInsideMoscowRingRoad;
    }

    public boolean isInsideMoscowRegion() {
        return mInsideMoscowRegion;
    }

    public LocalDateTime getCurrentLocalTime() {
        return mCurrentLocalTime;
    }
}
