/*
 * Holds server API and database Providers that are resolved, in that order, each time get() runs.
 * The module method receives the two values and its return value is handed straight back, so
 * repeated get() calls repeat the whole path.
 */
package com.melrono.di;

import com.melrono.model.database.MainDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.rateapp.IRateAppProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IRateAppProvider by calling UserModule.rateAppProvider on every get(). Without a
 * signed-in user the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_RateAppProviderFactory implements Factory<IRateAppProvider> {
  private final UserModule module;

  private final Provider<IServerApiProvider> serverApiProvider;

  private final Provider<MainDatabase> mainDatabaseProvider;

  public UserModule_RateAppProviderFactory(
      UserModule module,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<MainDatabase> mainDatabaseProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.mainDatabaseProvider = mainDatabaseProvider;
  }

  @Override
  public IRateAppProvider get() {
    return rateAppProvider(module, serverApiProvider.get(), mainDatabaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that adds no checks.
   */
  public static UserModule_RateAppProviderFactory create(
      UserModule module,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<MainDatabase> mainDatabaseProvider) {
    return new UserModule_RateAppProviderFactory(module, serverApiProvider, mainDatabaseProvider);
  }

  /**
   * Lets the module method be called directly with resolved values; a null instance throws
   * NullPointerException.
   */
  public static IRateAppProvider rateAppProvider(
      UserModule instance,
      IServerApiProvider serverApiProvider,
      MainDatabase mainDatabase) {
    return instance.rateAppProvider(serverApiProvider, mainDatabase);
  }
}
