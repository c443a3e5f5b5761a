/*
 * Dagger members injector for InsurancePromoFragment. It holds one Provider for each @Inject
 * field. injectMembers takes a value from each Provider and assigns it to the package-visible
 * field, the insurance provider first and then the user preferences. The static inject methods
 * each do one assignment and can be called with an instance the caller already has.
 */
package com.melrono.ui.insurance.promo;

import com.melrono.model.insurance.IInsuranceProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsurancePromoFragment_MembersInjector implements MembersInjector<InsurancePromoFragment> {
  private final Provider<IInsuranceProvider> mInsuranceProvider;

  private final Provider<IUserPreferenceProvider> mUserPreferenceProvider;

  public InsurancePromoFragment_MembersInjector(Provider<IInsuranceProvider> mInsuranceProvider,
      Provider<IUserPreferenceProvider> mUserPreferenceProvider) {
    this.mInsuranceProvider = mInsuranceProvider;
    this.mUserPreferenceProvider = mUserPreferenceProvider;
  }

  public static MembersInjector<InsurancePromoFragment> create(
      Provider<IInsuranceProvider> mInsuranceProvider,
      Provider<IUserPreferenceProvider> mUserPreferenceProvider) {
    return new InsurancePromoFragment_MembersInjector(mInsuranceProvider, mUserPreferenceProvider);
  }

  @Override
  public void injectMembers(InsurancePromoFragment instance) {
    // Each get() runs at injection time, so the fragment keeps these exact instances until it is
    // injected again.
    injectMInsuranceProvider(instance, mInsuranceProvider.get());
    injectMUserPreferenceProvider(instance, mUserPreferenceProvider.get());
  }

  public static void injectMInsuranceProvider(InsurancePromoFragment instance,
      IInsuranceProvider mInsuranceProvider) {
    instance.mInsuranceProvider = mInsuranceProvider;
  }

  public static void injectMUserPreferenceProvider(InsurancePromoFragment instance,
      IUserPreferenceProvider mUserPreferenceProvider) {
    instance.mUserPreferenceProvider = mUserPreferenceProvider;
  }
}
