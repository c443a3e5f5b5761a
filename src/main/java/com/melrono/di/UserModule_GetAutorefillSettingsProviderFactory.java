/*
 * Dagger factory that builds an IAutorefillSettingsProvider from a UserModule and five
 * dependencies: the main database, server API, payment cards, payment and config. The constructor
 * or create only stores the Provider handles. Each get() resolves all five in declaration order
 * and forwards them through the static getAutorefillSettingsProvider to the module.
 */
package com.melrono.di;

import com.melrono.config.IConfig;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.payment.IPaymentProvider;
import com.melrono.model.payment.autorefill.IAutorefillSettingsProvider;
import com.melrono.model.payment.cards.IPaymentCardsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IAutorefillSettingsProvider by calling UserModule.getAutorefillSettingsProvider on
 * every get(). Without a signed-in user the module returns null, and that null is passed through
 * unchecked.
 */
public final class UserModule_GetAutorefillSettingsProviderFactory implements Factory<IAutorefillSettingsProvider> {
  /**
   * Module that performs the construction; the same instance backs every get().
   */
  private final UserModule module;

  /**
   * Resolved first on each call; the database and the other handles stay unresolved until then.
   */
  private final Provider<MainDatabase> databaseProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  /**
   * Payment cards dependency, resolved before paymentProvider on every call.
   */
  private final Provider<IPaymentCardsProvider> paymentCardsProvider;

  private final Provider<IPaymentProvider> paymentProvider;

  /**
   * Config is the last handle and is resolved after the payment dependencies.
   */
  private final Provider<IConfig> configProvider;

  public UserModule_GetAutorefillSettingsProviderFactory(
      UserModule module,
      Provider<MainDatabase> databaseProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<IPaymentCardsProvider> paymentCardsProvider,
      Provider<IPaymentProvider> paymentProvider,
      Provider<IConfig> configProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.serverApiProvider = serverApiProvider;
    this.paymentCardsProvider = paymentCardsProvider;
    this.paymentProvider = paymentProvider;
    this.configProvider = configProvider;
  }

  @Override
  public IAutorefillSettingsProvider get() {
    // Five get() calls per invocation, evaluated left to right: database, server API, payment
    // cards, payment, config.
    return getAutorefillSettingsProvider(module, databaseProvider.get(), serverApiProvider.get(), paymentCardsProvider.get(), paymentProvider.get(), configProvider.get());
  }

  public static UserModule_GetAutorefillSettingsProviderFactory create(
      UserModule module,
      Provider<MainDatabase> databaseProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<IPaymentCardsProvider> paymentCardsProvider,
      Provider<IPaymentProvider> paymentProvider,
      Provider<IConfig> configProvider) {
    // Equivalent to the constructor; no dependency is fetched here.
    return new UserModule_GetAutorefillSettingsProviderFactory(module, databaseProvider, serverApiProvider, paymentCardsProvider, paymentProvider, configProvider);
  }

  /**
   * Static form for callers that already hold all five resolved dependencies; it performs no
   * resolution.
   */
  public static IAutorefillSettingsProvider getAutorefillSettingsProvider(
      UserModule instance,
      MainDatabase database,
      IServerApiProvider serverApiProvider,
      IPaymentCardsProvider paymentCardsProvider,
      IPaymentProvider paymentProvider,
      IConfig config) {
    // Dependencies go to the module in the same order they were resolved in get().
    return instance.getAutorefillSettingsProvider(database, serverApiProvider, paymentCardsProvider, paymentProvider, config);
  }
}
