/*
 * Gson target for one entry of a reverse-geocoding reply. It holds the result's type tags, place
 * id, formatted address and a list of address parts, each with its own type tags and short name.
 */
package com.melrono.utils.geocoder.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One address of a Geocoding API answer.
 */
public class GeocoderResultDto {
    /**
     * The empty default applies when the JSON omits "types", because Gson builds the object with
     * its no-argument constructor. An explicit JSON null would still set the field to null.
     */
    @SerializedName("types")
    private List<String> mResultTypes = new ArrayList<>();

    @SerializedName("place_id")
    private String mPlaceId;

    @SerializedName("formatted_address")
    private String mFormattedAddress;

    /**
     * This list also defaults to empty, so callers can iterate over a reply that has no
     * components.
     */
    @SerializedName("address_components")
    private List<AddressComponentDto> mAddressComponents = new ArrayList<>();

    public List<String> getResultTypes() {
        return mResultTypes;
    }

    public String getPlaceId() {
        return mPlaceId;
    }

    public String getFormattedAddress() {
        return mFormattedAddress;
    }

    public List<AddressComponentDto> getAddressComponents() {
        return mAddressComponents;
    }

    /**
     * One address part, such as a street or town. Its types tell which part it is, and the short
     * name is the text for it.
     */
    public static class AddressComponentDto {
        @SerializedName("types")
        private List<String> mTypes = new ArrayList<>();

        @SerializedName("short_name")
        private String mShortName;

        public List<String> getTypes() {
            return mTypes;
        }

        public String getShortName() {
            return mShortName;
        }
    }
}
