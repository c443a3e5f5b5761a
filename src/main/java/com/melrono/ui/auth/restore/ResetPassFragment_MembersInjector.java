/*
 * Dagger members injector for ResetPassFragment, filling its authorization provider and navigation
 * fields. The constructor or the static create keeps the two providers. Each injectMembers call
 * takes one value from each provider in turn, the authorization provider first and then
 * navigation, and writes them through static setters. Other generated code can also call those
 * setters on their own, so both fields must stay package-visible.
 */
package com.melrono.ui.auth.restore;

import com.melrono.model.user.authorization.IAuthorizationProvider;
import com.melrono.ui.auth.IAuthNavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPassFragment_MembersInjector implements MembersInjector<ResetPassFragment> {
  private final Provider<IAuthorizationProvider> mAuthorizationProvider;

  private final Provider<IAuthNavigation> mNavigationProvider;

  public ResetPassFragment_MembersInjector(Provider<IAuthorizationProvider> mAuthorizationProvider,
      Provider<IAuthNavigation> mNavigationProvider) {
    this.mAuthorizationProvider = mAuthorizationProvider;
    this.mNavigationProvider = mNavigationProvider;
  }

  public static MembersInjector<ResetPassFragment> create(
      Provider<IAuthorizationProvider> mAuthorizationProvider,
      Provider<IAuthNavigation> mNavigationProvider) {
    return new ResetPassFragment_MembersInjector(mAuthorizationProvider, mNavigationProvider);
  }

  @Override
  public void injectMembers(ResetPassFragment instance) {
    // Both gets happen on every injection, so every fragment instance receives whatever its
    // providers return at that moment.
    injectMAuthorizationProvider(instance, mAuthorizationProvider.get());
    injectMNavigation(instance, mNavigationProvider.get());
  }

  public static void injectMAuthorizationProvider(ResetPassFragment instance,
      IAuthorizationProvider mAuthorizationProvider) {
    instance.mAuthorizationProvider = mAuthorizationProvider;
  }

  public static void injectMNavigation(ResetPassFragment instance, IAuthNavigation mNavigation) {
    // Plain assignment with no null check; the fragment relies on this value when a reset succeeds
    // to open the main screen.
    instance.mNavigation = mNavigation;
  }
}
