/*
 * Wraps UserModule.getPaymentCardsProvider as a Factory that keeps Providers for the Android
 * Context, config, database and server API and resolves them only inside get(). Its
 * IPaymentCardsProvider output is an input type of the order, insurance and SIM-recovery
 * factories.
 */
package com.melrono.di;

import android.content.Context;

import com.melrono.config.IConfig;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.payment.cards.IPaymentCardsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IPaymentCardsProvider by calling UserModule.getPaymentCardsProvider on every get().
 * Without a signed-in user the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_GetPaymentCardsProviderFactory implements Factory<IPaymentCardsProvider> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IConfig> configProvider;

  private final Provider<MainDatabase> databaseProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  /**
   * Only keeps the Provider handles, so a null handle is not rejected here and instead fails with
   * a NullPointerException when get() dereferences it.
   */
  public UserModule_GetPaymentCardsProviderFactory(
      UserModule module,
      Provider<Context> contextProvider,
      Provider<IConfig> configProvider,
      Provider<MainDatabase> databaseProvider,
      Provider<IServerApiProvider> serverApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.databaseProvider = databaseProvider;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public IPaymentCardsProvider get() {
    // Context, config, database and server API are obtained in that order, and the first Provider
    // that throws stops the remaining lookups and the module call.
    return getPaymentCardsProvider(module, contextProvider.get(), configProvider.get(), databaseProvider.get(), serverApiProvider.get());
  }

  public static UserModule_GetPaymentCardsProviderFactory create(
      UserModule module,
      Provider<Context> contextProvider,
      Provider<IConfig> configProvider,
      Provider<MainDatabase> databaseProvider,
      Provider<IServerApiProvider> serverApiProvider) {
    return new UserModule_GetPaymentCardsProviderFactory(module, contextProvider, configProvider, databaseProvider, serverApiProvider);
  }

  /**
   * Static so the module method can be called with values already in hand, without a factory; a
   * null instance throws NullPointerException.
   */
  public static IPaymentCardsProvider getPaymentCardsProvider(
      UserModule instance,
      Context context,
      IConfig config,
      MainDatabase database,
      IServerApiProvider serverApiProvider) {
    return instance.getPaymentCardsProvider(context, config, database, serverApiProvider);
  }
}
