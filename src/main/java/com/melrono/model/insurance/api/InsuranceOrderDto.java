/*
 * Flattens a stored InsuranceOrder into the JSON body for quote requests, copying each chosen
 * catalog item as its Value string and each date as a server-formatted UTC string. All the work
 * happens in the constructor, which reads the order once, so later changes to the order are not
 * reflected. Fields left unset stay null, and the getters return them unchanged.
 * InsuranceOrderRequest extends this class with payment data for the create-policy call.
 */
package com.melrono.model.insurance.api;

import com.melrono.model.insurance.storage.AdditionalOption;
import com.melrono.model.insurance.storage.Area;
import com.melrono.model.insurance.storage.Country;
import com.melrono.model.insurance.storage.InsuranceOrder;
import com.melrono.model.insurance.storage.InsuredPerson;
import com.melrono.utils.DateFormatUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InsuranceOrderDto {

    /**
     * Values sent under TripDuration: SingleTrip goes with an end date and AnnualTrip with a day
     * count, and the constructor chooses between them from isUsesMaxDaysLimit.
     */
    public static final String TRIP_DURATION_SINGLE = "SingleTrip";
    public static final String TRIP_DURATION_ANNUAL = "AnnualTrip";

    @SerializedName("Area")
    private String mArea;

    @SerializedName("Country")
    private List<String> mCountries;

    @SerializedName("Currency")
    private String mCurrency;

    @SerializedName("TravelMedicineLimit")
    private String mMedicineLimit;

    @SerializedName("LeisureType")
    private String mCoverage;

    @SerializedName("TripStartDate")
    private String mTripStartDate;

    @SerializedName("TripDuration")
    private String mTripDuration;

    /**
     * Boxed so it can stay null on single trips, where only TripEndDate is set.
     */
    @SerializedName("TripDayCount")
    private Integer mTripDayCount;

    @SerializedName("TripEndDate")
    private String mTripEndDate;

    @SerializedName("AdditionalOptions")
    private List<AdditionalOptionDto> mAdditionalOptions;

    @SerializedName("Travellers")
    private List<InsuredPersonDto> mInsuredPeople;

    @SerializedName("Email")
    private String mInsurerEmail;

    @SerializedName("Phone")
    private String mInsurerPhone;

    @SerializedName("LastName")
    private String mInsurerLastName;

    @SerializedName("FirstName")
    private String mInsurerFirstName;

    @SerializedName("MiddleName")
    private String mInsurerMiddleName;

    @SerializedName("Birthdate")
    private String mInsurerBirthday;

    /**
     * Needs a non-null order whose area, country, option and person lists are non-null, since each
     * one is iterated without a check.
     */
    public InsuranceOrderDto(InsuranceOrder order) {

        // 'worldwide' wins over 'shengen', which wins over any other area
        if (order.getAreas().size() > 0) {

            Area worldwideArea = null;
            Area schengenArea = null;
            Area otherArea = null;

            // Only the last area of each kind is kept, so with two areas x then y, neither of them
            // worldwide or shengen, y is sent. With shengen then worldwide, worldwide is sent
            // whatever the order.
            for (Area area : order.getAreas()) {

                // Exact, case-sensitive match on the Value codes, so any other spelling falls into
                // the last branch.
                if (area.getValue().equals("worldwide")) {
                    worldwideArea = area;
                } else if (area.getValue().equals("shengen")) {
                    schengenArea = area;
                } else {
                    otherArea = area;
                }

            }

            if (worldwideArea != null) {
                mArea = worldwideArea.getValue();
            } else if (schengenArea != null) {
                mArea = schengenArea.getValue();
            } else if (otherArea != null) {
                mArea = otherArea.getValue();
            }

        }

        // Always a list, possibly empty, so the Country value is never null.
        mCountries = new ArrayList<>();
        for (Country country : order.getCountries()) {
            mCountries.add(country.getValue());
        }

        if (order.getCurrency() != null) {
            mCurrency = order.getCurrency().getValue();
        }

        if (order.getLimit() != null) {
            mMedicineLimit = order.getLimit().getValue();
        }

        if (order.getCoverage() != null) {
            mCoverage = order.getCoverage().getValue();
        }

        // Each date is formatted only when present, and a null date leaves its field null instead
        // of failing.
        if (order.getStartDate() != null) {
            mTripStartDate = DateFormatUtils.formatUtcDateForServer(order.getStartDate());
        }

        // Only one of TripDayCount and TripEndDate can be set, because the annual branch never
        // touches the end date and the single branch never touches the day count.
        if (order.isUsesMaxDaysLimit()) {

            mTripDuration = TRIP_DURATION_ANNUAL;
            if (order.getMaxDays() != null) {
                mTripDayCount = order.getMaxDays().getValue();
            }

        } else {

            mTripDuration = TRIP_DURATION_SINGLE;
            if (order.getEndDate() != null) {
                mTripEndDate = DateFormatUtils.formatUtcDateForServer(order.getEndDate());
            }

        }

        mAdditionalOptions = new ArrayList<>();
        for (AdditionalOption option : order.getAdditionalOptions()) {
            // Only the option code is sent, and the other two constructor arguments are passed as
            // null.
            mAdditionalOptions.add(new AdditionalOptionDto(null, null, option.getCode()));
        }

        mInsuredPeople = new ArrayList<>();
        // People without a birthday are left out, so three people with one missing birthday send
        // two travellers.
        for (InsuredPerson person : order.getInsuredPeople()) {
            if (person.getBirthday() != null) {
                mInsuredPeople.add(new InsuredPersonDto(person));
            }
        }

        mInsurerEmail = order.getBuyerEmail();

        if (order.getBuyerPhoneNumber() != null) {
            // Every plus sign is removed from the raw number, so +123 becomes 123.
            mInsurerPhone = order.getBuyerPhoneNumber().getRawNumber().replaceAll("\\+", "");
        }

        mInsurerLastName = order.getBuyerSurname();
        mInsurerFirstName = order.getBuyerName();
        mInsurerMiddleName = order.getBuyerMiddleName();

        if (order.getBuyerBirthday() != null) {
            mInsurerBirthday = DateFormatUtils.formatUtcDateForServer(order.getBuyerBirthday());
        }

    }

    public String getArea() {
        return mArea;
    }

    public List<String> getCountries() {
        return mCountries;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public String getMedicineLimit() {
        return mMedicineLimit;
    }

    public String getCoverage() {
        return mCoverage;
    }

    public String getTripDuration() {
        return mTripDuration;
    }

    public String getTripStartDate() {
        return mTripStartDate;
    }

    public String getTripEndDate() {
        return mTripEndDate;
    }

    public Integer getTripDayCount() {
        return mTripDayCount;
    }

    public List<AdditionalOptionDto> getAdditionalOptions() {
        return mAdditionalOptions;
    }

    public List<InsuredPersonDto> getInsuredPeople() {
        return mInsuredPeople;
    }

    public String getInsurerEmail() {
        return mInsurerEmail;
    }

    public String getInsurerPhone() {
        return mInsurerPhone;
    }

    public String getInsurerLastName() {
        return mInsurerLastName;
    }

    public String getInsurerFirstName() {
        return mInsurerFirstName;
    }

    public String getInsurerMiddleName() {
        return mInsurerMiddleName;
    }

    public String getInsurerBirthday() {
        return mInsurerBirthday;
    }

}
