/*
 * Implements Dagger's MembersInjector for ChangePinFragment: it holds a Provider and, on each
 * injectMembers call, assigns a fresh IPinCodeProvider from it to the fragment's field.
 */
package com.melrono.ui.settings.auth;

import com.melrono.model.pincode.IPinCodeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePinFragment_MembersInjector implements MembersInjector<ChangePinFragment> {
  /**
   * Queried on every injectMembers call.
   */
  private final Provider<IPinCodeProvider> mPinCodeProvider;

  public ChangePinFragment_MembersInjector(Provider<IPinCodeProvider> mPinCodeProvider) {
    this.mPinCodeProvider = mPinCodeProvider;
  }

  public static MembersInjector<ChangePinFragment> create(
      Provider<IPinCodeProvider> mPinCodeProvider) {
    return new ChangePinFragment_MembersInjector(mPinCodeProvider);
  }

  @Override
  public void injectMembers(ChangePinFragment instance) {
    // Called from ChangePinFragment.onCreate through the user component.
    injectMPinCodeProvider(instance, mPinCodeProvider.get());
  }

  public static void injectMPinCodeProvider(ChangePinFragment instance,
      IPinCodeProvider mPinCodeProvider) {
    instance.mPinCodeProvider = mPinCodeProvider;
  }
}
