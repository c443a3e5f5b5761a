/*
 * Sets the user provider and path guard fields of a MyProfileFragment from two Dagger providers.
 * injectMembers calls get() on each provider once per call and assigns the result through the
 * static inject methods, which can also set one field by itself. The fragment itself calls
 * Injector.userComponent().inject in onCreate before reading these fields.
 */
package com.melrono.ui.profile;

import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.user.profile.IUserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {
  private final Provider<IUserProvider> mUserProvider;

  private final Provider<IPathGuard> mPathGuardProvider;

  public MyProfileFragment_MembersInjector(
      Provider<IUserProvider> mUserProvider, Provider<IPathGuard> mPathGuardProvider) {
    this.mUserProvider = mUserProvider;
    this.mPathGuardProvider = mPathGuardProvider;
  }

  public static MembersInjector<MyProfileFragment> create(
      Provider<IUserProvider> mUserProvider, Provider<IPathGuard> mPathGuardProvider) {
    return new MyProfileFragment_MembersInjector(mUserProvider, mPathGuardProvider);
  }

  @Override
  public void injectMembers(MyProfileFragment instance) {
    // The user provider is set first, then the path guard; each provider is asked for a value
    // every time injectMembers runs.
    injectMUserProvider(instance, mUserProvider.get());
    injectMPathGuard(instance, mPathGuardProvider.get());
  }

  public static void injectMUserProvider(MyProfileFragment instance, IUserProvider mUserProvider) {
    instance.mUserProvider = mUserProvider;
  }

  public static void injectMPathGuard(MyProfileFragment instance, IPathGuard mPathGuard) {
    instance.mPathGuard = mPathGuard;
  }
}
