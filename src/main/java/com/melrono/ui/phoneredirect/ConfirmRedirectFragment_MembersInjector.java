/*
 * Sets the single injected field of ConfirmRedirectFragment: injectMembers asks the stored
 * Provider for a value on every call and writes it through the static setter, which can also
 * assign a redirect provider directly.
 */
package com.melrono.ui.phoneredirect;

import com.melrono.model.phoneredirect.IPhoneRedirectProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmRedirectFragment_MembersInjector implements MembersInjector<ConfirmRedirectFragment> {
  private final Provider<IPhoneRedirectProvider> mPhoneRedirectProvider;

  public ConfirmRedirectFragment_MembersInjector(
      Provider<IPhoneRedirectProvider> mPhoneRedirectProvider) {
    this.mPhoneRedirectProvider = mPhoneRedirectProvider;
  }

  public static MembersInjector<ConfirmRedirectFragment> create(
      Provider<IPhoneRedirectProvider> mPhoneRedirectProvider) {
    return new ConfirmRedirectFragment_MembersInjector(mPhoneRedirectProvider);
  }

  @Override
  public void injectMembers(ConfirmRedirectFragment instance) {
    // Must have run before the fragment's onCreate looks up its linked number.
    injectMPhoneRedirectProvider(instance, mPhoneRedirectProvider.get());
  }

  public static void injectMPhoneRedirectProvider(ConfirmRedirectFragment instance,
      IPhoneRedirectProvider mPhoneRedirectProvider) {
    instance.mPhoneRedirectProvider = mPhoneRedirectProvider;
  }
}
