/*
 * Dagger members injector that fills the three injected fields of RatesFragment from their
 * providers. injectMembers takes one instance from each provider on every call and assigns it
 * through the static helpers, which write the package-visible fields directly, so they only work
 * from this package.
 */
package com.melrono.ui.rates;

import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.utils.location.ILocationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatesFragment_MembersInjector implements MembersInjector<RatesFragment> {
  private final Provider<ILocationHelper> mLocationHelperProvider;

  private final Provider<IRatesProvider> mRatesProvider;

  private final Provider<IUserProvider> mUserProvider;

  public RatesFragment_MembersInjector(Provider<ILocationHelper> mLocationHelperProvider,
      Provider<IRatesProvider> mRatesProvider, Provider<IUserProvider> mUserProvider) {
    this.mLocationHelperProvider = mLocationHelperProvider;
    this.mRatesProvider = mRatesProvider;
    this.mUserProvider = mUserProvider;
  }

  public static MembersInjector<RatesFragment> create(
      Provider<ILocationHelper> mLocationHelperProvider,
      Provider<IRatesProvider> mRatesProvider, Provider<IUserProvider> mUserProvider) {
    return new RatesFragment_MembersInjector(mLocationHelperProvider, mRatesProvider, mUserProvider);
  }

  /**
   * Called by the injection in RatesFragment.onCreate; each call asks every provider again, so
   * scoping decides whether instances are shared.
   */
  @Override
  public void injectMembers(RatesFragment instance) {
    injectMLocationHelper(instance, mLocationHelperProvider.get());
    injectMRatesProvider(instance, mRatesProvider.get());
    injectMUserProvider(instance, mUserProvider.get());
  }

  public static void injectMLocationHelper(RatesFragment instance,
      ILocationHelper mLocationHelper) {
    instance.mLocationHelper = mLocationHelper;
  }

  public static void injectMRatesProvider(RatesFragment instance, IRatesProvider mRatesProvider) {
    instance.mRatesProvider = mRatesProvider;
  }

  public static void injectMUserProvider(RatesFragment instance, IUserProvider mUserProvider) {
    instance.mUserProvider = mUserProvider;
  }
}
