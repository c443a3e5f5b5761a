/*
 * Sets the promo provider field of a PromoFragment from one Dagger provider. injectMembers calls
 * get() once per call and assigns the value through the static injectMPromoProvider, which can
 * also be used directly. PromoFragment triggers this from onCreate via AndroidSupportInjection
 * before calling super.
 */
package com.melrono.ui.promo;

import com.melrono.model.promo.IPromoProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoFragment_MembersInjector implements MembersInjector<PromoFragment> {
  private final Provider<IPromoProvider> mPromoProvider;

  public PromoFragment_MembersInjector(Provider<IPromoProvider> mPromoProvider) {
    this.mPromoProvider = mPromoProvider;
  }

  public static MembersInjector<PromoFragment> create(
      Provider<IPromoProvider> mPromoProvider) {
    return new PromoFragment_MembersInjector(mPromoProvider);
  }

  @Override
  public void injectMembers(PromoFragment instance) {
    injectMPromoProvider(instance, mPromoProvider.get());
  }

  public static void injectMPromoProvider(PromoFragment instance, IPromoProvider mPromoProvider) {
    instance.mPromoProvider = mPromoProvider;
  }
}
