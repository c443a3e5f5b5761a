/*
 * Dagger member injector that sets the fragment's two @Inject fields from the providers it was
 * built with. injectMembers calls get() on each provider once per injection, so whether the
 * fragment gets a shared or fresh instance depends on how those providers are bound. The static
 * inject methods assign a single field directly and can be called on their own.
 */
package com.melrono.ui.insurance.order;

import com.melrono.model.insurance.IInsuranceProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceOrderFragment_MembersInjector
    implements MembersInjector<InsuranceOrderFragment> {
  private final Provider<IInsuranceProvider> mInsuranceProvider;

  private final Provider<IUserPreferenceProvider> mUserPreferenceProvider;

  public InsuranceOrderFragment_MembersInjector(
      Provider<IInsuranceProvider> mInsuranceProvider,
      Provider<IUserPreferenceProvider> mUserPreferenceProvider) {
    this.mInsuranceProvider = mInsuranceProvider;
    this.mUserPreferenceProvider = mUserPreferenceProvider;
  }

  public static MembersInjector<InsuranceOrderFragment> create(
      Provider<IInsuranceProvider> mInsuranceProvider,
      Provider<IUserPreferenceProvider> mUserPreferenceProvider) {
    return new InsuranceOrderFragment_MembersInjector(mInsuranceProvider, mUserPreferenceProvider);
  }

  @Override
  public void injectMembers(InsuranceOrderFragment instance) {
    injectMInsuranceProvider(instance, mInsuranceProvider.get());
    injectMUserPreferenceProvider(instance, mUserPreferenceProvider.get());
  }

  public static void injectMInsuranceProvider(
      InsuranceOrderFragment instance, IInsuranceProvider mInsuranceProvider) {
    // Assigns the package-visible field directly, which is why the field cannot be private.
    instance.mInsuranceProvider = mInsuranceProvider;
  }

  public static void injectMUserPreferenceProvider(
      InsuranceOrderFragment instance, IUserPreferenceProvider mUserPreferenceProvider) {
    instance.mUserPreferenceProvider = mUserPreferenceProvider;
  }
}
