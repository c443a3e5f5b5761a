/*
 * Sets the one injected insurance provider field of a PurchasedPoliciesFragment. injectMembers
 * takes an instance from the stored Provider with get() and hands it to the static setter, which
 * assigns the field directly.
 */
package com.melrono.ui.insurance.purchased;

import com.melrono.model.insurance.IInsuranceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchasedPoliciesFragment_MembersInjector
    implements MembersInjector<PurchasedPoliciesFragment> {
  private final Provider<IInsuranceProvider> mInsuranceProvider;

  public PurchasedPoliciesFragment_MembersInjector(
      Provider<IInsuranceProvider> mInsuranceProvider) {
    this.mInsuranceProvider = mInsuranceProvider;
  }

  public static MembersInjector<PurchasedPoliciesFragment> create(
      Provider<IInsuranceProvider> mInsuranceProvider) {
    return new PurchasedPoliciesFragment_MembersInjector(mInsuranceProvider);
  }

  /**
   * Asks the Provider on every call, so whether fragments share one instance depends on the
   * Provider's scoping.
   */
  @Override
  public void injectMembers(PurchasedPoliciesFragment instance) {
    injectMInsuranceProvider(instance, mInsuranceProvider.get());
  }

  public static void injectMInsuranceProvider(PurchasedPoliciesFragment instance,
      IInsuranceProvider mInsuranceProvider) {
    instance.mInsuranceProvider = mInsuranceProvider;
  }
}
