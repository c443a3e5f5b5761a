/*
 * Sets the fragment's injected call history provider, fetching a value from the supplied Provider
 * on each injectMembers call and writing it straight into the package-visible field; the static
 * injectMCallHistoryProvider performs the same assignment for a value already in hand.
 */
package com.melrono.ui.voip.history;

import com.melrono.model.callhistory.ICallHistoryProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallHistoryFragment_MembersInjector implements MembersInjector<CallHistoryFragment> {
  private final Provider<ICallHistoryProvider> mCallHistoryProvider;

  public CallHistoryFragment_MembersInjector(
      Provider<ICallHistoryProvider> mCallHistoryProvider) {
    this.mCallHistoryProvider = mCallHistoryProvider;
  }

  public static MembersInjector<CallHistoryFragment> create(
      Provider<ICallHistoryProvider> mCallHistoryProvider) {
    return new CallHistoryFragment_MembersInjector(mCallHistoryProvider);
  }

  @Override
  public void injectMembers(CallHistoryFragment instance) {
    injectMCallHistoryProvider(instance, mCallHistoryProvider.get());
  }

  public static void injectMCallHistoryProvider(CallHistoryFragment instance,
      ICallHistoryProvider mCallHistoryProvider) {
    instance.mCallHistoryProvider = mCallHistoryProvider;
  }
}
