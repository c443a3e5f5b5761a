/*
 * Dagger MembersInjector that fills ChangePassFragment's two @Inject fields. It holds one Provider
 * per field, and injectMembers takes a value from each and assigns it directly, which works
 * because the fields are package-private and this class shares their package.
 */
package com.melrono.ui.settings;

import com.melrono.model.user.authorization.IAuthorizationProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePassFragment_MembersInjector implements MembersInjector<ChangePassFragment> {
  private final Provider<IUserProvider> mUserProvider;

  private final Provider<IAuthorizationProvider> mAuthorizationProvider;

  public ChangePassFragment_MembersInjector(Provider<IUserProvider> mUserProvider,
      Provider<IAuthorizationProvider> mAuthorizationProvider) {
    this.mUserProvider = mUserProvider;
    this.mAuthorizationProvider = mAuthorizationProvider;
  }

  public static MembersInjector<ChangePassFragment> create(Provider<IUserProvider> mUserProvider,
      Provider<IAuthorizationProvider> mAuthorizationProvider) {
    return new ChangePassFragment_MembersInjector(mUserProvider, mAuthorizationProvider);
  }

  @Override
  public void injectMembers(ChangePassFragment instance) {
    // The providers are asked again on every call, so whether instances are shared depends on
    // their bindings; the user provider is always set before the authorization provider.
    injectMUserProvider(instance, mUserProvider.get());
    injectMAuthorizationProvider(instance, mAuthorizationProvider.get());
  }

  /**
   * The static setters let a single field be injected without building an injector instance.
   */
  public static void injectMUserProvider(ChangePassFragment instance, IUserProvider mUserProvider) {
    instance.mUserProvider = mUserProvider;
  }

  public static void injectMAuthorizationProvider(ChangePassFragment instance,
      IAuthorizationProvider mAuthorizationProvider) {
    instance.mAuthorizationProvider = mAuthorizationProvider;
  }
}
