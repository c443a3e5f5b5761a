/*
 * Fills the mUserStorageProvider field of a UserStorageWrapper. The constructor and create only
 * keep the provider; injectMembers takes a value from it and hands that value to the static
 * injector, which writes the package-private field directly.
 */
package com.melrono.di;

import com.melrono.model.user.profile.IUserStorageProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserStorageWrapper_MembersInjector implements MembersInjector<UserStorageWrapper> {
  private final Provider<IUserStorageProvider> mUserStorageProvider;

  public UserStorageWrapper_MembersInjector(Provider<IUserStorageProvider> mUserStorageProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
  }

  public static MembersInjector<UserStorageWrapper> create(
      Provider<IUserStorageProvider> mUserStorageProvider) {
    return new UserStorageWrapper_MembersInjector(mUserStorageProvider);
  }

  @Override
  public void injectMembers(UserStorageWrapper instance) {
    // The provider is asked again on every injection, so whether two wrappers share one storage
    // provider depends on how that provider is scoped.
    injectMUserStorageProvider(instance, mUserStorageProvider.get());
  }

  // Assigns the field directly with the given value and does not consult the provider.
  public static void injectMUserStorageProvider(UserStorageWrapper instance,
      IUserStorageProvider mUserStorageProvider) {
    instance.mUserStorageProvider = mUserStorageProvider;
  }
}
