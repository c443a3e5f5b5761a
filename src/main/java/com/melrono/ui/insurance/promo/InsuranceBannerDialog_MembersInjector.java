/*
 * Dagger members injector for InsuranceBannerDialog. injectMembers takes a value from the held
 * Provider and assigns it to the package-visible mInsuranceProvider field, which is why that field
 * cannot be private.
 */
package com.melrono.ui.insurance.promo;

import com.melrono.model.insurance.IInsuranceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceBannerDialog_MembersInjector implements MembersInjector<InsuranceBannerDialog> {
  private final Provider<IInsuranceProvider> mInsuranceProvider;

  public InsuranceBannerDialog_MembersInjector(Provider<IInsuranceProvider> mInsuranceProvider) {
    this.mInsuranceProvider = mInsuranceProvider;
  }

  public static MembersInjector<InsuranceBannerDialog> create(
      Provider<IInsuranceProvider> mInsuranceProvider) {
    return new InsuranceBannerDialog_MembersInjector(mInsuranceProvider);
  }

  @Override
  public void injectMembers(InsuranceBannerDialog instance) {
    // Provider.get() runs on each injection, so the binding decides whether this is a shared
    // instance or a new one.
    injectMInsuranceProvider(instance, mInsuranceProvider.get());
  }

  public static void injectMInsuranceProvider(InsuranceBannerDialog instance,
      IInsuranceProvider mInsuranceProvider) {
    instance.mInsuranceProvider = mInsuranceProvider;
  }
}
