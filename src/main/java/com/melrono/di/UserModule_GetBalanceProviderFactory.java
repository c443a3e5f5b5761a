/*
 * Dagger factory that builds an IBalanceProvider from a UserModule plus main database and server
 * API dependencies. get() resolves both Provider handles, database first, and forwards them
 * through the static getBalanceProvider to the module.
 */
package com.melrono.di;

import com.melrono.model.database.MainDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.payment.balance.IBalanceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IBalanceProvider by calling UserModule.getBalanceProvider on every get(). Without a
 * signed-in user the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_GetBalanceProviderFactory implements Factory<IBalanceProvider> {
  /**
   * Module that builds the balance provider; shared by every get().
   */
  private final UserModule module;

  /**
   * Resolved before the server API on every call.
   */
  private final Provider<MainDatabase> databaseProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  public UserModule_GetBalanceProviderFactory(
      UserModule module,
      Provider<MainDatabase> databaseProvider,
      Provider<IServerApiProvider> serverApiProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public IBalanceProvider get() {
    // One get() per provider, evaluated left to right, then direct delegation.
    return getBalanceProvider(module, databaseProvider.get(), serverApiProvider.get());
  }

  public static UserModule_GetBalanceProviderFactory create(
      UserModule module,
      Provider<MainDatabase> databaseProvider,
      Provider<IServerApiProvider> serverApiProvider) {
    // Stores the handles without calling get() on them.
    return new UserModule_GetBalanceProviderFactory(module, databaseProvider, serverApiProvider);
  }

  /**
   * Static entry point for callers that already hold a resolved database and server API.
   */
  public static IBalanceProvider getBalanceProvider(
      UserModule instance,
      MainDatabase database,
      IServerApiProvider serverApiProvider) {
    return instance.getBalanceProvider(database, serverApiProvider);
  }
}
