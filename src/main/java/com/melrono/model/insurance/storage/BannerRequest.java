/*
 * Holds an insurance banner request that can be built in two ways. One constructor rebuilds a
 * stored request with its id and displayed flag. The other reads the string map of a push payload,
 * where the countries arrive as a JSON array text and the day count as a decimal string. The
 * displayed flag is the only field that can change after construction, through setDisplayed.
 */
package com.melrono.model.insurance.storage;

import androidx.annotation.NonNull;

import com.melrono.model.banner.BannerType;
import com.melrono.model.banner.ShowBannerRequest;
import com.melrono.model.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class BannerRequest extends BaseEntity implements ShowBannerRequest {
    long mId;
    @SuppressWarnings("NullableProblems")
    @NonNull
    private String mMessage;
    private String mArea;
    private List<String> mCountries;
    private String mTripDuration;
    private Integer mDayCount;
    private boolean mDisplayed;

    /**
     * Takes every field as given, including a null countries list or day count, and does no
     * checks.
     */
    public BannerRequest(long id,
                         @NonNull String message,
                         String area, List<String> countries,
                         String tripDuration,
                         Integer dayCount,
                         boolean displayed) {
        mId = id;
        mMessage = message;
        mArea = area;
        mCountries = countries;
        mTripDuration = tripDuration;
        mDayCount = dayCount;
        mDisplayed = displayed;
    }

    // push
    public BannerRequest(@NonNull Map<String, String> data) throws JSONException {
        mMessage = required(data.get("message"));
        mArea = data.get("area");
        // Unlike the stored constructor, this one always yields a non-null list, left empty when
        // the key is missing.
        mCountries = new ArrayList<>();
        if (data.containsKey("countries")) {
            // The value must be JSON array text such as ["a","b"]. Malformed text, or a present
            // key mapped to null, makes this throw JSONException and aborts the whole
            // construction.
            JSONArray jsonArray = new JSONArray(data.get("countries"));
            for (int i = 0; i < jsonArray.length(); i++) {
                mCountries.add(jsonArray.getString(i));
            }
        }
        mTripDuration = data.get("tripDuration");
        if (data.containsKey("dayCount")) {
            // A missing key leaves the day count null. A non-numeric value such as "ten" makes
            // parseInt throw NumberFormatException, which is not declared.
            mDayCount = Integer.parseInt(data.get("dayCount"));
        }
        // Every request that arrives by push starts out not yet shown.
        mDisplayed = false;
    }

    public long getId() {
        return mId;
    }

    @NonNull
    public String getMessage() {
        return mMessage;
    }

    public String getArea() {
        return mArea;
    }

    public List<String> getCountries() {
        return mCountries;
    }

    public String getTripDuration() {
        return mTripDuration;
    }

    public Integer getDayCount() {
        return mDayCount;
    }

    public boolean isDisplayed() {
        return mDisplayed;
    }

    public void setDisplayed(boolean displayed) {
        mDisplayed = displayed;
    }

    @Override
    public BannerType getBannerType() {
        return BannerType.INSURANCE;
    }
}
