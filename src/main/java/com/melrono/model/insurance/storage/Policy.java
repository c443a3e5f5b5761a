/*
 * Immutable record of one insurance policy. It can be built either from stored values or from a
 * PolicyDto received from the server.
 */
package com.melrono.model.insurance.storage;

import com.melrono.model.base.BaseEntity;
import com.melrono.model.insurance.api.PolicyDto;
import com.melrono.utils.DateFormatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

public class Policy extends BaseEntity {

    private long mId;
    private String mNumber;
    private String mArea;
    private List<String> mCountries;
    private LocalDate mStartDate;
    private LocalDate mEndDate;
    private boolean mActive;

    /**
     * Stores its arguments as given, with no checks and no copy of the countries list.
     */
    public Policy(long id,
                  String number,
                  String area,
                  List<String> countries,
                  LocalDate startDate,
                  LocalDate endDate,
                  boolean active) {
        mId = id;
        mNumber = number;
        mArea = area;
        mCountries = countries;
        mStartDate = startDate;
        mEndDate = endDate;
        mActive = active;
    }

    /**
     * The number and both dates go through required(...), while area is taken as is and may be
     * null.
     */
    public Policy(PolicyDto dto) {
        mId = dto.getId();
        mNumber = required(dto.getNumber());
        mArea = dto.getArea();

        // A missing countries list becomes an empty, unmodifiable list, and a present one is
        // copied; either way getCountries() never returns null for a policy built from a DTO.
        if (dto.getCountries() != null) {
            mCountries = new ArrayList<>(dto.getCountries());
        } else {
            mCountries = Collections.emptyList();
        }

        // The server date string is parsed by DateFormatUtils and then reduced to a date, so any
        // time-of-day part is dropped.
        mStartDate = required(DateFormatUtils.parseDefaultServerDate(dto.getStartDate()).toLocalDate());
        mEndDate = required(DateFormatUtils.parseDefaultServerDate(dto.getEndDate()).toLocalDate());
        mActive = dto.isActive();
    }

    public long getId() {
        return mId;
    }

    public String getNumber() {
        return mNumber;
    }

    public String getArea() {
        return mArea;
    }

    public List<String> getCountries() {
        return mCountries;
    }

    public LocalDate getStartDate() {
        return mStartDate;
    }

    public LocalDate getEndDate() {
        return mEndDate;
    }

    public boolean isActive() {
        return mActive;
    }

}
