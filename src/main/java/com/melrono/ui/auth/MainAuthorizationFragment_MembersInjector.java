/*
 * Sets the three injected fields of MainAuthorizationFragment from providers, either all together
 * through injectMembers or one at a time through the static setters.
 */
package com.melrono.ui.auth;

import com.melrono.config.IConfig;
import com.melrono.model.pathguard.IPathGuard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainAuthorizationFragment_MembersInjector implements MembersInjector<MainAuthorizationFragment> {
  private final Provider<IPathGuard> mPathGuardProvider;

  private final Provider<IAuthNavigation> mNavigationProvider;

  private final Provider<IConfig> mConfigProvider;

  /**
   * The providers are stored without being resolved, so nothing is fetched until injectMembers
   * runs.
   */
  public MainAuthorizationFragment_MembersInjector(Provider<IPathGuard> mPathGuardProvider,
      Provider<IAuthNavigation> mNavigationProvider, Provider<IConfig> mConfigProvider) {
    this.mPathGuardProvider = mPathGuardProvider;
    this.mNavigationProvider = mNavigationProvider;
    this.mConfigProvider = mConfigProvider;
  }

  public static MembersInjector<MainAuthorizationFragment> create(
      Provider<IPathGuard> mPathGuardProvider, Provider<IAuthNavigation> mNavigationProvider,
      Provider<IConfig> mConfigProvider) {
      return new MainAuthorizationFragment_MembersInjector(mPathGuardProvider, mNavigationProvider, mConfigProvider);
  }

  @Override
  public void injectMembers(MainAuthorizationFragment instance) {
    // Each call asks every provider again, so whether an instance is shared depends on how that
    // provider is bound.
    instance.mPathGuard = mPathGuardProvider.get();
    instance.mNavigation = mNavigationProvider.get();
    instance.mConfig = mConfigProvider.get();
  }

  /**
   * Sets one field directly without a provider, for callers that already hold the value.
   */
  public static void injectMPathGuard(MainAuthorizationFragment instance, IPathGuard mPathGuard) {
    instance.mPathGuard = mPathGuard;
  }

  public static void injectMNavigation(MainAuthorizationFragment instance, IAuthNavigation mNavigation) {
    instance.mNavigation = mNavigation;
  }

  public static void injectMConfig(MainAuthorizationFragment instance, IConfig mConfig) {
    instance.mConfig = mConfig;
  }
}
