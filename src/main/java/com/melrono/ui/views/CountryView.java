/*
 * Shows a country's flag and name, inflating its layout once at construction. setCountry looks up
 * a flag drawable by the two-letter code and hides the flag when no such drawable exists. The
 * Country overload supplies a localized name derived from the code.
 */
package com.melrono.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.databinding.ViewCountryBinding;
import com.melrono.utils.country.Country;
import com.melrono.utils.country.CountryUtilsKt;

import java.util.Locale;

public class CountryView extends FrameLayout {

    private ViewCountryBinding mBinding;

    public CountryView(@NonNull Context context) {
        super(context);
        inflateLayout(context, null);
    }


    public CountryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context, attrs);
    }


    public CountryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs);
    }


    public CountryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout(context, attrs);
    }

    private void inflateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {

        mBinding = ViewCountryBinding.inflate(LayoutInflater.from(context), this, true);
    }


    public void setCountry(@NonNull String iso2Code, @NonNull String countryName) {

        // The drawable name is built from the code, so "DE" gives "ic_flag_de". Locale.US keeps
        // lowercasing independent of the device locale, so letters such as "I" are not mapped to
        // locale-specific forms.
        int flagIdentifier = getContext().getResources().getIdentifier(
                "ic_flag_" + iso2Code.toLowerCase(Locale.US), "drawable",
                getContext().getPackageName());

        // getIdentifier returns 0 when no drawable of that name exists, so an unknown code shows
        // only the name.
        if (flagIdentifier == 0) {

            mBinding.flag.setVisibility(GONE);
        } else {

            mBinding.flag.setVisibility(View.VISIBLE);
            mBinding.flag.setImageResource(flagIdentifier);
        }

        mBinding.country.setText(countryName);
    }

    public void setCountry(@NonNull Country country) {
        // The displayed name comes from the code alone, not from any other field of Country.
        setCountry(country.getIso2Code(),
                CountryUtilsKt.countryLocalizedName(country.getIso2Code()));
    }
}
