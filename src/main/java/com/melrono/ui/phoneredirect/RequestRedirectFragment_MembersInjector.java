/*
 * Sets the single redirect-provider field of a RequestRedirectFragment. The provider is stored
 * once at construction, and each injectMembers call fetches a value and assigns it through the
 * static setter.
 */
package com.melrono.ui.phoneredirect;

import com.melrono.model.phoneredirect.IPhoneRedirectProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestRedirectFragment_MembersInjector implements MembersInjector<RequestRedirectFragment> {
  private final Provider<IPhoneRedirectProvider> mPhoneRedirectProvider;

  public RequestRedirectFragment_MembersInjector(
      Provider<IPhoneRedirectProvider> mPhoneRedirectProvider) {
    this.mPhoneRedirectProvider = mPhoneRedirectProvider;
  }

  public static MembersInjector<RequestRedirectFragment> create(
      Provider<IPhoneRedirectProvider> mPhoneRedirectProvider) {
    return new RequestRedirectFragment_MembersInjector(mPhoneRedirectProvider);
  }

  @Override
  public void injectMembers(RequestRedirectFragment instance) {
    // get() is called on every injection, so injecting the same fragment twice replaces the field
    // with whatever the provider returns the second time.
    injectMPhoneRedirectProvider(instance, mPhoneRedirectProvider.get());
  }

  public static void injectMPhoneRedirectProvider(RequestRedirectFragment instance,
      IPhoneRedirectProvider mPhoneRedirectProvider) {
    instance.mPhoneRedirectProvider = mPhoneRedirectProvider;
  }
}
