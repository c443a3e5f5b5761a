/*
 * Dagger members injector that fills the authorization provider field of
 * RequestRecoveryPassFragment. The fragment's own onCreate triggers injection before
 * super.onCreate, and injectMembers then takes one value from the provider per call. The static
 * setter writes the package-visible field directly, so the field cannot be private.
 */
package com.melrono.ui.auth.restore;

import com.melrono.model.user.authorization.IAuthorizationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestRecoveryPassFragment_MembersInjector implements MembersInjector<RequestRecoveryPassFragment> {
  private final Provider<IAuthorizationProvider> mAuthorizationProvider;

  public RequestRecoveryPassFragment_MembersInjector(
      Provider<IAuthorizationProvider> mAuthorizationProvider) {
    this.mAuthorizationProvider = mAuthorizationProvider;
  }

  public static MembersInjector<RequestRecoveryPassFragment> create(
      Provider<IAuthorizationProvider> mAuthorizationProvider) {
    return new RequestRecoveryPassFragment_MembersInjector(mAuthorizationProvider);
  }

  @Override
  public void injectMembers(RequestRecoveryPassFragment instance) {
    // A fresh get is made for each fragment instance injected; whether instances share the result
    // depends on how the provider is scoped.
    injectMAuthorizationProvider(instance, mAuthorizationProvider.get());
  }

  public static void injectMAuthorizationProvider(RequestRecoveryPassFragment instance,
      IAuthorizationProvider mAuthorizationProvider) {
    // Plain field assignment with no null check.
    instance.mAuthorizationProvider = mAuthorizationProvider;
  }
}
