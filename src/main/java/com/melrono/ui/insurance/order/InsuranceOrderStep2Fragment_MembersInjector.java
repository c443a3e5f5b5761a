/*
 * Fills the fragment's mInsuranceProvider field from a Provider. injectMembers fetches one
 * instance per call and assigns it straight to the field, which is possible because the field is
 * package-visible and both classes share a package.
 */
package com.melrono.ui.insurance.order;

import com.melrono.model.insurance.IInsuranceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceOrderStep2Fragment_MembersInjector implements MembersInjector<InsuranceOrderStep2Fragment> {
  private final Provider<IInsuranceProvider> mInsuranceProvider;

  public InsuranceOrderStep2Fragment_MembersInjector(
      Provider<IInsuranceProvider> mInsuranceProvider) {
    this.mInsuranceProvider = mInsuranceProvider;
  }

  public static MembersInjector<InsuranceOrderStep2Fragment> create(
      Provider<IInsuranceProvider> mInsuranceProvider) {
    return new InsuranceOrderStep2Fragment_MembersInjector(mInsuranceProvider);
  }

  @Override
  public void injectMembers(InsuranceOrderStep2Fragment instance) {
    // Asks the Provider on each call; whether the same instance comes back depends on how it is
    // bound.
    injectMInsuranceProvider(instance, mInsuranceProvider.get());
  }

  public static void injectMInsuranceProvider(InsuranceOrderStep2Fragment instance,
      IInsuranceProvider mInsuranceProvider) {
    instance.mInsuranceProvider = mInsuranceProvider;
  }
}
