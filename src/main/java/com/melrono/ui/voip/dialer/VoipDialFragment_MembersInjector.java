/*
 * Sets the three @Inject fields of VoipDialFragment. injectMembers takes one instance from each
 * Provider and assigns it through the static helpers, in the order telephony, phone preferences,
 * rates. Those helpers write the package-visible fields directly.
 */
package com.melrono.ui.voip.dialer;

import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.telephony.ITelephonyProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoipDialFragment_MembersInjector implements MembersInjector<VoipDialFragment> {
  private final Provider<ITelephonyProvider> mTelephonyProvider;

  private final Provider<IPhonePreferencesProvider> mPhonePreferencesProvider;

  private final Provider<IRatesProvider> mRatesProvider;

  public VoipDialFragment_MembersInjector(Provider<ITelephonyProvider> mTelephonyProvider,
      Provider<IPhonePreferencesProvider> mPhonePreferencesProvider,
      Provider<IRatesProvider> mRatesProvider) {
    this.mTelephonyProvider = mTelephonyProvider;
    this.mPhonePreferencesProvider = mPhonePreferencesProvider;
    this.mRatesProvider = mRatesProvider;
  }

  /**
   * Same as the constructor. The Providers are stored, not resolved, so get() runs only when
   * injectMembers runs.
   */
  public static MembersInjector<VoipDialFragment> create(
      Provider<ITelephonyProvider> mTelephonyProvider,
      Provider<IPhonePreferencesProvider> mPhonePreferencesProvider,
      Provider<IRatesProvider> mRatesProvider) {
    return new VoipDialFragment_MembersInjector(mTelephonyProvider, mPhonePreferencesProvider, mRatesProvider);
  }

  @Override
  public void injectMembers(VoipDialFragment instance) {
    // Calls get() once per injection, so whether fragments share an instance depends on how each
    // Provider is scoped.
    injectMTelephonyProvider(instance, mTelephonyProvider.get());
    injectMPhonePreferencesProvider(instance, mPhonePreferencesProvider.get());
    injectMRatesProvider(instance, mRatesProvider.get());
  }

  public static void injectMTelephonyProvider(VoipDialFragment instance,
      ITelephonyProvider mTelephonyProvider) {
    instance.mTelephonyProvider = mTelephonyProvider;
  }

  public static void injectMPhonePreferencesProvider(VoipDialFragment instance,
      IPhonePreferencesProvider mPhonePreferencesProvider) {
    instance.mPhonePreferencesProvider = mPhonePreferencesProvider;
  }

  public static void injectMRatesProvider(VoipDialFragment instance, IRatesProvider mRatesProvider) {
    instance.mRatesProvider = mRatesProvider;
  }
}
