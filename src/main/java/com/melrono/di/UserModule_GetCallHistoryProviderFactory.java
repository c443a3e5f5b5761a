/*
 * Dagger factory that builds an ICallHistoryProvider from a UserModule plus main database and
 * server API dependencies. The constructor or create only stores the Provider handles. Each get()
 * resolves both, database first, and forwards them through the static getCallHistoryProvider to
 * the module.
 */
package com.melrono.di;

import com.melrono.model.callhistory.ICallHistoryProvider;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.network.IServerApiProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ICallHistoryProvider by calling UserModule.getCallHistoryProvider on every get().
 * Without a signed-in user the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_GetCallHistoryProviderFactory implements Factory<ICallHistoryProvider> {
  /**
   * Module that performs the construction; reused on every get().
   */
  private final UserModule module;

  /**
   * Held unresolved; it is fetched only inside get().
   */
  private final Provider<MainDatabase> databaseProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  public UserModule_GetCallHistoryProviderFactory(
      UserModule module,
      Provider<MainDatabase> databaseProvider,
      Provider<IServerApiProvider> serverApiProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public ICallHistoryProvider get() {
    // The database is resolved before the server API because arguments are evaluated left to
    // right.
    return getCallHistoryProvider(module, databaseProvider.get(), serverApiProvider.get());
  }

  public static UserModule_GetCallHistoryProviderFactory create(
      UserModule module,
      Provider<MainDatabase> databaseProvider,
      Provider<IServerApiProvider> serverApiProvider) {
    // Equivalent to the constructor; nothing is resolved here.
    return new UserModule_GetCallHistoryProviderFactory(module, databaseProvider, serverApiProvider);
  }

  /**
   * Static form for callers that already hold both resolved dependencies.
   */
  public static ICallHistoryProvider getCallHistoryProvider(
      UserModule instance,
      MainDatabase database,
      IServerApiProvider serverApiProvider) {
    return instance.getCallHistoryProvider(database, serverApiProvider);
  }
}
