/*
 * The database and server API Providers are stored at construction and queried only when get()
 * runs, after which their values go straight to the module method. Each get() repeats the whole
 * sequence, lookups included.
 */
package com.melrono.di;

import com.melrono.model.database.MainDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.payment.history.IPaymentHistoryProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IPaymentHistoryProvider by calling UserModule.getPaymentHistoryProvider on every get().
 * Without a signed-in user the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_GetPaymentHistoryProviderFactory implements Factory<IPaymentHistoryProvider> {
  private final UserModule module;

  private final Provider<MainDatabase> databaseProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  public UserModule_GetPaymentHistoryProviderFactory(
      UserModule module,
      Provider<MainDatabase> databaseProvider,
      Provider<IServerApiProvider> serverApiProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public IPaymentHistoryProvider get() {
    // The database is resolved before the server API, and if either Provider throws, the module
    // method is never called.
    return getPaymentHistoryProvider(module, databaseProvider.get(), serverApiProvider.get());
  }

  public static UserModule_GetPaymentHistoryProviderFactory create(
      UserModule module,
      Provider<MainDatabase> databaseProvider,
      Provider<IServerApiProvider> serverApiProvider) {
    return new UserModule_GetPaymentHistoryProviderFactory(module, databaseProvider, serverApiProvider);
  }

  /**
   * Static so the module method can be invoked with values already in hand, without building a
   * factory; a null instance throws NullPointerException.
   */
  public static IPaymentHistoryProvider getPaymentHistoryProvider(
      UserModule instance,
      MainDatabase database,
      IServerApiProvider serverApiProvider) {
    return instance.getPaymentHistoryProvider(database, serverApiProvider);
  }
}
