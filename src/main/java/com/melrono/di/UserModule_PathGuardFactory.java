/*
 * Produces an IPathGuard from the static database, static preferences, config, server API and a
 * default-menu provider. get() resolves the five providers and passes them, with the stored
 * UserModule, to the static pathGuard, which calls the module and refuses a null result. The
 * main-menu factory in this document takes an IPathGuard as an input, so this factory's output can
 * feed that one.
 */
package com.melrono.di;

import com.melrono.config.IConfig;
import com.melrono.model.database.StaticDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.pathguard.IDefaultMenuProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.preferences.IStaticPreferenceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_PathGuardFactory implements Factory<IPathGuard> {
  private final UserModule module;

  private final Provider<StaticDatabase> staticDatabaseProvider;

  private final Provider<IStaticPreferenceProvider> preferenceProvider;

  private final Provider<IConfig> configProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  private final Provider<IDefaultMenuProvider> defaultMenuProvider;

  public UserModule_PathGuardFactory(UserModule module,
      Provider<StaticDatabase> staticDatabaseProvider,
      Provider<IStaticPreferenceProvider> preferenceProvider, Provider<IConfig> configProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<IDefaultMenuProvider> defaultMenuProvider) {
    this.module = module;
    this.staticDatabaseProvider = staticDatabaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.configProvider = configProvider;
    this.serverApiProvider = serverApiProvider;
    this.defaultMenuProvider = defaultMenuProvider;
  }

  @Override
  public IPathGuard get() {
    // The providers are asked in parameter order: static database, preferences, config, server
    // API, then default menu. An exception from any of them aborts the call before the module
    // runs.
    return pathGuard(module, staticDatabaseProvider.get(), preferenceProvider.get(), configProvider.get(), serverApiProvider.get(), defaultMenuProvider.get());
  }

  public static UserModule_PathGuardFactory create(UserModule module,
      Provider<StaticDatabase> staticDatabaseProvider,
      Provider<IStaticPreferenceProvider> preferenceProvider, Provider<IConfig> configProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<IDefaultMenuProvider> defaultMenuProvider) {
    return new UserModule_PathGuardFactory(module, staticDatabaseProvider, preferenceProvider, configProvider, serverApiProvider, defaultMenuProvider);
  }

  public static IPathGuard pathGuard(UserModule instance, StaticDatabase staticDatabase,
      IStaticPreferenceProvider preferenceProvider, IConfig config,
      IServerApiProvider serverApiProvider, IDefaultMenuProvider defaultMenuProvider) {
    // A null from UserModule.pathGuard makes checkNotNullFromProvides throw NullPointerException,
    // so get() either returns a non-null guard or fails.
    return Preconditions.checkNotNullFromProvides(instance.pathGuard(staticDatabase, preferenceProvider, config, serverApiProvider, defaultMenuProvider));
  }
}
