/*
 * Fills the fragment's injected IPromoProvider field: injectMembers takes an instance from the
 * Provider and passes it to the static helper, which writes the package-private field directly.
 */
package com.melrono.ui.promo;

import com.melrono.model.promo.IPromoProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferrerStatsFragment_MembersInjector
    implements MembersInjector<ReferrerStatsFragment> {
  private final Provider<IPromoProvider> mPromoProvider;

  public ReferrerStatsFragment_MembersInjector(Provider<IPromoProvider> mPromoProvider) {
    this.mPromoProvider = mPromoProvider;
  }

  public static MembersInjector<ReferrerStatsFragment> create(
      Provider<IPromoProvider> mPromoProvider) {
    return new ReferrerStatsFragment_MembersInjector(mPromoProvider);
  }

  @Override
  public void injectMembers(ReferrerStatsFragment instance) {
    // get() is called on every injection, so whether instances are shared depends on how the
    // Provider is scoped.
    injectMPromoProvider(instance, mPromoProvider.get());
  }

  public static void injectMPromoProvider(
      ReferrerStatsFragment instance, IPromoProvider mPromoProvider) {
    instance.mPromoProvider = mPromoProvider;
  }
}
