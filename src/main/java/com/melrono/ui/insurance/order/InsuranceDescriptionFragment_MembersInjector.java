/*
 * Dagger members injector for InsuranceDescriptionFragment. create wraps a Provider of
 * IInsuranceProvider, and injectMembers takes one instance from that provider. It then assigns the
 * instance through injectMInsuranceProvider to the fragment's package-visible mInsuranceProvider
 * field.
 */
package com.melrono.ui.insurance.order;

import com.melrono.model.insurance.IInsuranceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceDescriptionFragment_MembersInjector
    implements MembersInjector<InsuranceDescriptionFragment> {
  private final Provider<IInsuranceProvider> mInsuranceProvider;

  public InsuranceDescriptionFragment_MembersInjector(
      Provider<IInsuranceProvider> mInsuranceProvider) {
    this.mInsuranceProvider = mInsuranceProvider;
  }

  public static MembersInjector<InsuranceDescriptionFragment> create(
      Provider<IInsuranceProvider> mInsuranceProvider) {
    return new InsuranceDescriptionFragment_MembersInjector(mInsuranceProvider);
  }

  @Override
  public void injectMembers(InsuranceDescriptionFragment instance) {
    // get() is called on every injection, so sharing of the insurance provider between fragments
    // is decided by its binding. The fragment calls getLatestCatalog on this field right after
    // injection.
    injectMInsuranceProvider(instance, mInsuranceProvider.get());
  }

  public static void injectMInsuranceProvider(
      InsuranceDescriptionFragment instance, IInsuranceProvider mInsuranceProvider) {
    instance.mInsuranceProvider = mInsuranceProvider;
  }
}
