/*
 * Dagger members injector that sets RateAppActivity.mRateAppProvider directly from a Provider, so
 * that field must not be private.
 */
package com.melrono.ui.rateapp;

import com.melrono.model.rateapp.IRateAppProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateAppActivity_MembersInjector implements MembersInjector<RateAppActivity> {
  private final Provider<IRateAppProvider> mRateAppProvider;

  public RateAppActivity_MembersInjector(Provider<IRateAppProvider> mRateAppProvider) {
    this.mRateAppProvider = mRateAppProvider;
  }

  public static MembersInjector<RateAppActivity> create(
      Provider<IRateAppProvider> mRateAppProvider) {
    return new RateAppActivity_MembersInjector(mRateAppProvider);
  }

  @Override
  public void injectMembers(RateAppActivity instance) {
    // get() is called on each injection, so scoping decides whether different activities share one
    // instance.
    injectMRateAppProvider(instance, mRateAppProvider.get());
  }

  public static void injectMRateAppProvider(RateAppActivity instance,
      IRateAppProvider mRateAppProvider) {
    instance.mRateAppProvider = mRateAppProvider;
  }
}
