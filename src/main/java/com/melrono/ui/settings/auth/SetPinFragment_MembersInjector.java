/*
 * Implements Dagger's MembersInjector for SetPinFragment: each injectMembers call takes an
 * IPinCodeProvider from the held Provider and assigns it to the fragment's field.
 */
package com.melrono.ui.settings.auth;

import com.melrono.model.pincode.IPinCodeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPinFragment_MembersInjector implements MembersInjector<SetPinFragment> {
  /**
   * Queried on every injectMembers call.
   */
  private final Provider<IPinCodeProvider> mPinCodeProvider;

  public SetPinFragment_MembersInjector(Provider<IPinCodeProvider> mPinCodeProvider) {
    this.mPinCodeProvider = mPinCodeProvider;
  }

  public static MembersInjector<SetPinFragment> create(
      Provider<IPinCodeProvider> mPinCodeProvider) {
    return new SetPinFragment_MembersInjector(mPinCodeProvider);
  }

  @Override
  public void injectMembers(SetPinFragment instance) {
    // Called from SetPinFragment.onCreate through the user component.
    injectMPinCodeProvider(instance, mPinCodeProvider.get());
  }

  public static void injectMPinCodeProvider(SetPinFragment instance,
      IPinCodeProvider mPinCodeProvider) {
    instance.mPinCodeProvider = mPinCodeProvider;
  }
}
