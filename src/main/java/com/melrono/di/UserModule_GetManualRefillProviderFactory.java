/*
 * Dagger factory that builds an IManualRefillProvider from a UserModule and six dependencies:
 * payment cards, payment, config, server API, balance and the main database. The constructor or
 * create only stores the Provider handles. Each get() resolves all six in declaration order and
 * forwards them through the static getManualRefillProvider to the module. The balance dependency
 * arrives through its own Provider, so the refill provider receives whatever that handle yields on
 * the same call.
 */
package com.melrono.di;

import com.melrono.config.IConfig;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.payment.IPaymentProvider;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.payment.manualrefill.IManualRefillProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IManualRefillProvider by calling UserModule.getManualRefillProvider on every get().
 * Without a signed-in user the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_GetManualRefillProviderFactory implements Factory<IManualRefillProvider> {
  /**
   * Module that performs the construction; the same instance backs every get().
   */
  private final UserModule module;

  /**
   * First of six Provider handles; none is resolved before get().
   */
  private final Provider<IPaymentCardsProvider> paymentCardsProvider;

  private final Provider<IPaymentProvider> paymentProvider;

  private final Provider<IConfig> configProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  /**
   * Balance dependency, resolved after the server API and before the database.
   */
  private final Provider<IBalanceProvider> balanceProvider;

  /**
   * Main database, resolved last on each call.
   */
  private final Provider<MainDatabase> mainDatabaseProvider;

  public UserModule_GetManualRefillProviderFactory(
      UserModule module,
      Provider<IPaymentCardsProvider> paymentCardsProvider,
      Provider<IPaymentProvider> paymentProvider,
      Provider<IConfig> configProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<IBalanceProvider> balanceProvider,
      Provider<MainDatabase> mainDatabaseProvider) {
    this.module = module;
    this.paymentCardsProvider = paymentCardsProvider;
    this.paymentProvider = paymentProvider;
    this.configProvider = configProvider;
    this.serverApiProvider = serverApiProvider;
    this.balanceProvider = balanceProvider;
    this.mainDatabaseProvider = mainDatabaseProvider;
  }

  @Override
  public IManualRefillProvider get() {
    // Six get() calls per invocation, evaluated left to right: payment cards, payment, config,
    // server API, balance, database.
    return getManualRefillProvider(module, paymentCardsProvider.get(), paymentProvider.get(), configProvider.get(), serverApiProvider.get(), balanceProvider.get(), mainDatabaseProvider.get());
  }

  public static UserModule_GetManualRefillProviderFactory create(
      UserModule module,
      Provider<IPaymentCardsProvider> paymentCardsProvider,
      Provider<IPaymentProvider> paymentProvider,
      Provider<IConfig> configProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<IBalanceProvider> balanceProvider,
      Provider<MainDatabase> mainDatabaseProvider) {
    // Equivalent to the constructor; stores the handles without resolving them.
    return new UserModule_GetManualRefillProviderFactory(module, paymentCardsProvider, paymentProvider, configProvider, serverApiProvider, balanceProvider, mainDatabaseProvider);
  }

  /**
   * Static form for callers that already hold all six resolved dependencies; it does no resolution
   * of its own.
   */
  public static IManualRefillProvider getManualRefillProvider(
      UserModule instance,
      IPaymentCardsProvider paymentCardsProvider,
      IPaymentProvider paymentProvider,
      IConfig config,
      IServerApiProvider serverApiProvider,
      IBalanceProvider balanceProvider,
      MainDatabase mainDatabase) {
    // Dependencies go to the module in the same order get() resolved them.
    return instance.getManualRefillProvider(paymentCardsProvider, paymentProvider, config, serverApiProvider, balanceProvider, mainDatabase);
  }
}
