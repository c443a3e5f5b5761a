/*
 * Collects database, location helper, phone preferences, server API and config Providers. On each
 * get(), all five are resolved and handed through the static ratesProvider helper to the module
 * method, whose result is returned as is. The Providers are stored, not called, at construction,
 * so building the factory never triggers dependency creation.
 */
package com.melrono.di;

import com.melrono.config.IConfig;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.utils.location.ILocationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IRatesProvider by calling UserModule.ratesProvider on every get(). Without a signed-in
 * user the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_RatesProviderFactory implements Factory<IRatesProvider> {
  /**
   * Not null-checked, so with a null module get() fails with NullPointerException in the static
   * helper.
   */
  private final UserModule module;

  private final Provider<MainDatabase> mainDatabaseProvider;

  private final Provider<ILocationHelper> locationHelperProvider;

  private final Provider<IPhonePreferencesProvider> phonePreferencesProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  private final Provider<IConfig> configProvider;

  public UserModule_RatesProviderFactory(
      UserModule module,
      Provider<MainDatabase> mainDatabaseProvider,
      Provider<ILocationHelper> locationHelperProvider,
      Provider<IPhonePreferencesProvider> phonePreferencesProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<IConfig> configProvider) {
    this.module = module;
    this.mainDatabaseProvider = mainDatabaseProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.phonePreferencesProvider = phonePreferencesProvider;
    this.serverApiProvider = serverApiProvider;
    this.configProvider = configProvider;
  }

  @Override
  public IRatesProvider get() {
    // The five lookups happen in argument order, database first and config last, and an exception
    // from one stops the rest and the module call. Each parameter type is distinct, so reordering
    // these arguments without changing the module signature does not compile.
    return ratesProvider(module, mainDatabaseProvider.get(), locationHelperProvider.get(), phonePreferencesProvider.get(), serverApiProvider.get(), configProvider.get());
  }

  public static UserModule_RatesProviderFactory create(
      UserModule module,
      Provider<MainDatabase> mainDatabaseProvider,
      Provider<ILocationHelper> locationHelperProvider,
      Provider<IPhonePreferencesProvider> phonePreferencesProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<IConfig> configProvider) {
    return new UserModule_RatesProviderFactory(module, mainDatabaseProvider, locationHelperProvider, phonePreferencesProvider, serverApiProvider, configProvider);
  }

  /**
   * Static path that bypasses the Provider fields, for callers that already hold the five
   * dependencies.
   */
  public static IRatesProvider ratesProvider(
      UserModule instance,
      MainDatabase mainDatabase,
      ILocationHelper locationHelper,
      IPhonePreferencesProvider phonePreferencesProvider,
      IServerApiProvider serverApiProvider,
      IConfig config) {
    return instance.ratesProvider(mainDatabase, locationHelper, phonePreferencesProvider, serverApiProvider, config);
  }
}
