/*
 * Dagger factory for MainMenuProvider. It stores one Provider per constructor dependency. Each
 * call to get() asks every Provider for an instance and passes the six results, in constructor
 * order, to newInstance, which constructs a new MainMenuProvider.
 */
package com.melrono.model.mainmenu;

import com.melrono.config.IConfig;
import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.pathguard.IDefaultMenuProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainMenuProvider_Factory implements Factory<MainMenuProvider> {
  /**
   * One Provider per MainMenuProvider constructor parameter, declared in the same order as that
   * constructor.
   */
  private final Provider<IPathGuard> pathGuardProvider;

  private final Provider<IConfig> configProvider;

  private final Provider<IAbTestingProvider> abTestingProvider;

  private final Provider<IUserProvider> userProvider;

  private final Provider<IDefaultMenuProvider> defaultMenuProvider;

  private final Provider<IPhonePreferencesProvider> phonePreferencesProvider;

  public MainMenuProvider_Factory(Provider<IPathGuard> pathGuardProvider,
      Provider<IConfig> configProvider,
      Provider<IAbTestingProvider> abTestingProvider,
      Provider<IUserProvider> userProvider,
      Provider<IDefaultMenuProvider> defaultMenuProvider,
      Provider<IPhonePreferencesProvider> phonePreferencesProvider) {
    this.pathGuardProvider = pathGuardProvider;
    this.configProvider = configProvider;
    this.abTestingProvider = abTestingProvider;
    this.userProvider = userProvider;
    this.defaultMenuProvider = defaultMenuProvider;
    this.phonePreferencesProvider = phonePreferencesProvider;
  }

  /**
   * Resolves all six dependencies again on every call, so each new MainMenuProvider receives
   * whatever the Providers return at that moment.
   */
  @Override
  public MainMenuProvider get() {
    return newInstance(
        pathGuardProvider.get(),
        configProvider.get(),
        abTestingProvider.get(),
        userProvider.get(),
        defaultMenuProvider.get(),
        phonePreferencesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; nothing is resolved until get() is called.
   */
  public static MainMenuProvider_Factory create(Provider<IPathGuard> pathGuardProvider,
      Provider<IConfig> configProvider,
      Provider<IAbTestingProvider> abTestingProvider,
      Provider<IUserProvider> userProvider,
      Provider<IDefaultMenuProvider> defaultMenuProvider,
      Provider<IPhonePreferencesProvider> phonePreferencesProvider) {
    return new MainMenuProvider_Factory(
        pathGuardProvider,
        configProvider,
        abTestingProvider,
        userProvider,
        defaultMenuProvider,
        phonePreferencesProvider);
  }

  /**
   * Builds a MainMenuProvider directly from dependencies that are already resolved, bypassing the
   * Providers; the argument order must match the MainMenuProvider constructor.
   */
  public static MainMenuProvider newInstance(IPathGuard pPathGuard, IConfig pConfig,
      IAbTestingProvider pAbTestingProvider, IUserProvider pUserProvider,
      IDefaultMenuProvider pDefaultMenuProvider,
      IPhonePreferencesProvider pPhonePreferencesProvider) {
    return new MainMenuProvider(pPathGuard, pConfig, pAbTestingProvider, pUserProvider, pDefaultMenuProvider, pPhonePreferencesProvider);
  }
}
