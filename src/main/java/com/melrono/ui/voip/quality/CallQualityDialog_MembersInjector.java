/*
 * Supplies a CallQualityDialog with its call-quality provider by assigning the dialog's field
 * directly, so that field must stay non-private in this package. Each injectMembers call asks the
 * Provider for a value at that moment, so the Provider's scoping decides whether dialogs share one
 * instance.
 */
package com.melrono.ui.voip.quality;

import com.melrono.telephony.quality.ICallQualityProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallQualityDialog_MembersInjector implements MembersInjector<CallQualityDialog> {
  private final Provider<ICallQualityProvider> callQualityProvider;

  public CallQualityDialog_MembersInjector(Provider<ICallQualityProvider> callQualityProvider) {
    this.callQualityProvider = callQualityProvider;
  }

  public static MembersInjector<CallQualityDialog> create(
      Provider<ICallQualityProvider> callQualityProvider) {
    return new CallQualityDialog_MembersInjector(callQualityProvider);
  }

  @Override
  public void injectMembers(CallQualityDialog instance) {
    injectCallQualityProvider(instance, callQualityProvider.get());
  }

  public static void injectCallQualityProvider(CallQualityDialog instance,
      ICallQualityProvider callQualityProvider) {
    instance.callQualityProvider = callQualityProvider;
  }
}
