/*
 * Stored country row, built either from stored values or from a CountryDto. Besides the
 * server-supplied code, name and phone code, it can derive a display name from the code.
 */
package com.melrono.model.rates.storage;

import com.melrono.model.rates.api.CountryDto;
import com.melrono.utils.LocaleUtils;

import java.util.Locale;

public class Country {
    private String mCountryCode;

    private String mCountryName;

    private String mPhoneNumberCode;

    public Country(String countryCode, String countryName, String phoneNumberCode) {
        mCountryCode = countryCode;
        mCountryName = countryName;
        mPhoneNumberCode = phoneNumberCode;
    }

    public Country(CountryDto dto) {
        mCountryCode = dto.getCountryCode();
        mCountryName = dto.getCountryName();
        mPhoneNumberCode = dto.getPhoneNumberCode();
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public String getCountryName() {
        return mCountryName;
    }

    public String getPhoneNumberCode() {
        return mPhoneNumberCode;
    }

    public String getLocalizedCountryName() {
        // Ignores the server-sent name and asks the JDK for the region name in the app's selected
        // locale. A code the JDK cannot name comes back unchanged.
        return new Locale("", mCountryCode).getDisplayCountry(LocaleUtils.getSelectedLocaleOrDefault());
    }
}
