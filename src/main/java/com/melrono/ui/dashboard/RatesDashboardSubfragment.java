/*
 * Dashboard card that shows the data price for the user's current location. After injection in
 * onCreate and inflation in onCreateView, onStart subscribes to the rates provider's network
 * resource, adding the subscription to mDisposeOnStop. On the UI scheduler, it rewrites the card
 * text from each snapshot that carries data.
 */
package com.melrono.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.SubfragmentRatesBinding;
import com.melrono.di.Injector;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.rates.storage.CurrentLocationRates;
import com.melrono.utils.LocaleUtils;

import java.util.Locale;

import javax.inject.Inject;

public class RatesDashboardSubfragment extends DashboardSubfragment {

    @Inject
    IRatesProvider mRatesProvider;

    // UI elements
    private SubfragmentRatesBinding mBinding;

    public RatesDashboardSubfragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Injector.userComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = SubfragmentRatesBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        mDisposeOnStop.add(mRatesProvider.getCurrentLocationRatesNetworkResource()
                .getObservable()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(resourceSnapshot -> {
                    // Snapshots without data are skipped, so the last text shown stays in place
                    // until a snapshot with data arrives.
                    if (resourceSnapshot.getData() != null) {
                        CurrentLocationRates rate = resourceSnapshot.getData();
                        // A missing megabyte price is shown as "--"; otherwise the price is
                        // formatted with toString(2, 4).
                        String rateText = rate.getMegabytePrice() != null
                                ? rate.getMegabytePrice().toString(2, 4)
                                : "--";
                        // A Locale built from an empty language and only the country code lets
                        // getDisplayCountry name the country in the app's selected locale, instead
                        // of showing the raw code.
                        Locale locale = new Locale("", rate.getCountryCode());
                        String locationName = locale.getDisplayCountry(LocaleUtils.getSelectedLocaleOrDefault());
                        // The data-rate string is formatted first, then nested as an argument into
                        // the dashboard string after the country name.
                        String dataRateString = getString(R.string.SimInfo_DataRate, rateText);
                        String rateString = getString(R.string.SimInfo_Rates_Dashboard, locationName, dataRateString);
                        mBinding.rates.setText(rateString);
                    }
                }));
    }
}
