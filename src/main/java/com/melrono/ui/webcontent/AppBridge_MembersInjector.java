/*
 * Fills AppBridge's current-user field from a Provider, fetching a value on each injectMembers
 * call. The static setter assigns the field directly, so the field must stay non-private in this
 * package. A null from the Provider is stored as is.
 */
package com.melrono.ui.webcontent;

import com.melrono.model.user.profile.storage.User;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppBridge_MembersInjector implements MembersInjector<AppBridge> {
  private final Provider<User> mCurrentUserProvider;

  public AppBridge_MembersInjector(Provider<User> mCurrentUserProvider) {
    this.mCurrentUserProvider = mCurrentUserProvider;
  }

  public static MembersInjector<AppBridge> create(Provider<User> mCurrentUserProvider) {
    return new AppBridge_MembersInjector(mCurrentUserProvider);
  }

  @Override
  public void injectMembers(AppBridge instance) {
    injectMCurrentUser(instance, mCurrentUserProvider.get());
  }

  public static void injectMCurrentUser(AppBridge instance, User mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }
}
