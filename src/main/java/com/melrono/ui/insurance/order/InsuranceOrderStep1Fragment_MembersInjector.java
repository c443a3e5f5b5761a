/*
 * Assigns the fragment's provider field from a Provider. injectMembers takes one value from the
 * Provider on each call and writes it through the static helper, which sets the fragment's
 * package-visible field directly.
 */
package com.melrono.ui.insurance.order;

import com.melrono.model.insurance.IInsuranceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceOrderStep1Fragment_MembersInjector implements MembersInjector<InsuranceOrderStep1Fragment> {
  private final Provider<IInsuranceProvider> mInsuranceProvider;

  public InsuranceOrderStep1Fragment_MembersInjector(Provider<IInsuranceProvider> mInsuranceProvider) {
    this.mInsuranceProvider = mInsuranceProvider;
  }

  public static MembersInjector<InsuranceOrderStep1Fragment> create(Provider<IInsuranceProvider> mInsuranceProvider) {
    return new InsuranceOrderStep1Fragment_MembersInjector(mInsuranceProvider);
  }

  @Override
  public void injectMembers(InsuranceOrderStep1Fragment instance) {
    // get() runs once per injection, so each fragment receives whatever the Provider returns at
    // that moment.
    injectMInsuranceProvider(instance, mInsuranceProvider.get());
  }

  public static void injectMInsuranceProvider(InsuranceOrderStep1Fragment instance,
      IInsuranceProvider mInsuranceProvider) {
    instance.mInsuranceProvider = mInsuranceProvider;
  }
}
