/*
 * Sets the one injected insurance provider field of a PurchasedPoliciesListFragment. injectMembers
 * takes an instance from the stored Provider with get() and passes it to the static setter, which
 * assigns the field directly.
 */
package com.melrono.ui.insurance.purchased;

import com.melrono.model.insurance.IInsuranceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchasedPoliciesListFragment_MembersInjector
    implements MembersInjector<PurchasedPoliciesListFragment> {
  private final Provider<IInsuranceProvider> mInsuranceProvider;

  public PurchasedPoliciesListFragment_MembersInjector(
      Provider<IInsuranceProvider> mInsuranceProvider) {
    this.mInsuranceProvider = mInsuranceProvider;
  }

  public static MembersInjector<PurchasedPoliciesListFragment> create(
      Provider<IInsuranceProvider> mInsuranceProvider) {
    return new PurchasedPoliciesListFragment_MembersInjector(mInsuranceProvider);
  }

  /**
   * Asks the Provider on every call, so whether the two tab fragments share one instance depends
   * on the Provider's scoping.
   */
  @Override
  public void injectMembers(PurchasedPoliciesListFragment instance) {
    injectMInsuranceProvider(instance, mInsuranceProvider.get());
  }

  public static void injectMInsuranceProvider(PurchasedPoliciesListFragment instance,
      IInsuranceProvider mInsuranceProvider) {
    instance.mInsuranceProvider = mInsuranceProvider;
  }
}
