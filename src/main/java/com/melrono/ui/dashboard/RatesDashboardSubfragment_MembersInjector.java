/*
 * Sets the one injected field, mRatesProvider, on a RatesDashboardSubfragment. The Provider kept
 * from construction is asked for an instance on every injectMembers call, and the static
 * injectMRatesProvider writes it into the field.
 */
package com.melrono.ui.dashboard;

import com.melrono.model.rates.IRatesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatesDashboardSubfragment_MembersInjector
        implements MembersInjector<RatesDashboardSubfragment> {
  private final Provider<IRatesProvider> mRatesProvider;

  public RatesDashboardSubfragment_MembersInjector(Provider<IRatesProvider> mRatesProvider) {
    this.mRatesProvider = mRatesProvider;
  }

  public static MembersInjector<RatesDashboardSubfragment> create(
      Provider<IRatesProvider> mRatesProvider) {
    return new RatesDashboardSubfragment_MembersInjector(mRatesProvider);
  }

  @Override
  public void injectMembers(RatesDashboardSubfragment instance) {
    injectMRatesProvider(instance, mRatesProvider.get());
  }

  public static void injectMRatesProvider(RatesDashboardSubfragment instance,
      IRatesProvider mRatesProvider) {
    // A direct field write with no check on the value.
    instance.mRatesProvider = mRatesProvider;
  }
}
