/*
 * Fills ActiveCallService's injected field: injectMembers asks the Provider for an
 * ITelephonyProvider and writes it directly into the service's package-visible mTelephonyProvider
 * field.
 */
package com.melrono.telephony;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveCallService_MembersInjector implements MembersInjector<ActiveCallService> {
  private final Provider<ITelephonyProvider> mTelephonyProvider;

  public ActiveCallService_MembersInjector(Provider<ITelephonyProvider> mTelephonyProvider) {
    this.mTelephonyProvider = mTelephonyProvider;
  }

  public static MembersInjector<ActiveCallService> create(
      Provider<ITelephonyProvider> mTelephonyProvider) {
    return new ActiveCallService_MembersInjector(mTelephonyProvider);
  }

  @Override
  public void injectMembers(ActiveCallService instance) {
    injectMTelephonyProvider(instance, mTelephonyProvider.get());
  }

  /**
   * Being static, this lets the field be set without a Provider; direct access to the field needs
   * this class to share the service's package.
   */
  public static void injectMTelephonyProvider(
      ActiveCallService instance, ITelephonyProvider mTelephonyProvider) {
    instance.mTelephonyProvider = mTelephonyProvider;
  }
}
