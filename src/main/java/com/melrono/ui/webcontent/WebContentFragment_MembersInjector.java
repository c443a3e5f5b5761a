/*
 * Sets WebContentFragment's path-guard and current-user fields from two Providers, and the
 * fragment's onCreate relies on both. injectMembers fetches from each Provider on every call, path
 * guard first, then user. The static setters assign the fields directly, so both fields must stay
 * non-private in this package, and either setter can be used on its own.
 */
package com.melrono.ui.webcontent;

import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.user.profile.storage.User;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebContentFragment_MembersInjector implements MembersInjector<WebContentFragment> {
  private final Provider<IPathGuard> mPathGuardProvider;

  private final Provider<User> mCurrentUserProvider;

  public WebContentFragment_MembersInjector(Provider<IPathGuard> mPathGuardProvider,
      Provider<User> mCurrentUserProvider) {
    this.mPathGuardProvider = mPathGuardProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
  }

  public static MembersInjector<WebContentFragment> create(Provider<IPathGuard> mPathGuardProvider,
      Provider<User> mCurrentUserProvider) {
    return new WebContentFragment_MembersInjector(mPathGuardProvider, mCurrentUserProvider);
  }

  @Override
  public void injectMembers(WebContentFragment instance) {
    injectMPathGuard(instance, mPathGuardProvider.get());
    injectMCurrentUser(instance, mCurrentUserProvider.get());
  }

  public static void injectMPathGuard(WebContentFragment instance, IPathGuard mPathGuard) {
    instance.mPathGuard = mPathGuard;
  }

  public static void injectMCurrentUser(WebContentFragment instance, User mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }
}
