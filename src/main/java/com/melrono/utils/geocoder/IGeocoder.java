package com.melrono.utils.geocoder;

import com.melrono.utils.geocoder.api.GeocoderResponseDto;

import io.reactivex.Single;

/**
 * Reverse geocoding: the addresses found at a point.
 */
public interface IGeocoder {
    Single<GeocoderResponseDto> geocode(double latitude, double longitude);
}
