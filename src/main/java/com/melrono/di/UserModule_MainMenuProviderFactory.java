/*
 * Builds an IMainMenuProvider from six dependencies: path guard, config, A/B testing, user,
 * default menu and phone preferences. The constructor and create only store the providers, so
 * nothing is resolved until get() runs. get() then pulls a fresh value from each stored Provider
 * and passes them, with the held UserModule, to the static mainMenuProvider, which forwards to the
 * module method of the same name. This class keeps no instance of its own, so each get() call
 * invokes the module method again.
 */
package com.melrono.di;

import com.melrono.config.IConfig;
import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.model.pathguard.IDefaultMenuProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_MainMenuProviderFactory implements Factory<IMainMenuProvider> {
  private final UserModule module;

  private final Provider<IPathGuard> pathGuardProvider;

  private final Provider<IConfig> configProvider;

  private final Provider<IAbTestingProvider> abTestingProvider;

  private final Provider<IUserProvider> userProvider;

  private final Provider<IDefaultMenuProvider> defaultMenuProvider;

  private final Provider<IPhonePreferencesProvider> phonePreferencesProvider;

  public UserModule_MainMenuProviderFactory(UserModule module,
      Provider<IPathGuard> pathGuardProvider, Provider<IConfig> configProvider,
      Provider<IAbTestingProvider> abTestingProvider, Provider<IUserProvider> userProvider,
      Provider<IDefaultMenuProvider> defaultMenuProvider,
      Provider<IPhonePreferencesProvider> phonePreferencesProvider) {
    this.module = module;
    this.pathGuardProvider = pathGuardProvider;
    this.configProvider = configProvider;
    this.abTestingProvider = abTestingProvider;
    this.userProvider = userProvider;
    this.defaultMenuProvider = defaultMenuProvider;
    this.phonePreferencesProvider = phonePreferencesProvider;
  }

  @Override
  public IMainMenuProvider get() {
    // Java evaluates arguments left to right, so the path guard is resolved first and phone
    // preferences last. An exception from any provider stops the call before the later ones are
    // asked.
    return mainMenuProvider(module, pathGuardProvider.get(), configProvider.get(), abTestingProvider.get(), userProvider.get(), defaultMenuProvider.get(), phonePreferencesProvider.get());
  }

  public static UserModule_MainMenuProviderFactory create(UserModule module,
      Provider<IPathGuard> pathGuardProvider, Provider<IConfig> configProvider,
      Provider<IAbTestingProvider> abTestingProvider, Provider<IUserProvider> userProvider,
      Provider<IDefaultMenuProvider> defaultMenuProvider,
      Provider<IPhonePreferencesProvider> phonePreferencesProvider) {
    return new UserModule_MainMenuProviderFactory(module, pathGuardProvider, configProvider, abTestingProvider, userProvider, defaultMenuProvider, phonePreferencesProvider);
  }

  public static IMainMenuProvider mainMenuProvider(UserModule instance, IPathGuard pathGuard,
      IConfig config, IAbTestingProvider abTestingProvider, IUserProvider userProvider,
      IDefaultMenuProvider defaultMenuProvider, IPhonePreferencesProvider phonePreferences) {
    // No null check is applied here, so whatever the module returns, including null, reaches the
    // caller. The static form lets wiring code call the module without building a factory.
    return instance.mainMenuProvider(pathGuard, config, abTestingProvider, userProvider, defaultMenuProvider, phonePreferences);
  }
}
