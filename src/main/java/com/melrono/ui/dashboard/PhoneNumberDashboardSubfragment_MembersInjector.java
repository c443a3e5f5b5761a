/*
 * Sets the single injected field, mPhonePreferencesProvider, on a PhoneNumberDashboardSubfragment.
 * The Provider is kept from construction. Each injectMembers call takes a get() from it and writes
 * the result through the static injectMPhonePreferencesProvider, which can also be used on its
 * own.
 */
package com.melrono.ui.dashboard;

import com.melrono.model.phonepreferences.IPhonePreferencesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberDashboardSubfragment_MembersInjector
        implements MembersInjector<PhoneNumberDashboardSubfragment> {
  private final Provider<IPhonePreferencesProvider> mPhonePreferencesProvider;

  public PhoneNumberDashboardSubfragment_MembersInjector(
      Provider<IPhonePreferencesProvider> mPhonePreferencesProvider) {
    this.mPhonePreferencesProvider = mPhonePreferencesProvider;
  }

  public static MembersInjector<PhoneNumberDashboardSubfragment> create(
      Provider<IPhonePreferencesProvider> mPhonePreferencesProvider) {
    return new PhoneNumberDashboardSubfragment_MembersInjector(mPhonePreferencesProvider);
  }

  @Override
  public void injectMembers(PhoneNumberDashboardSubfragment instance) {
    // The Provider is queried at injection time, not when this injector is created.
    injectMPhonePreferencesProvider(instance, mPhonePreferencesProvider.get());
  }

  public static void injectMPhonePreferencesProvider(PhoneNumberDashboardSubfragment instance,
      IPhonePreferencesProvider mPhonePreferencesProvider) {
    instance.mPhonePreferencesProvider = mPhonePreferencesProvider;
  }
}
