package com.melrono.utils.geocoder.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the Geocoding API; results are ordered from the most to the least specific.
 */
public class GeocoderResponseDto {
    @SerializedName("results")
    private List<GeocoderResultDto> mResults = new ArrayList<>();

    public List<GeocoderResultDto> getResults() {
        return mResults;
    }
}
