/*
 * Holds Providers for the user, payment cards, payment, server API and config, and resolves them
 * on every get(). The values reach the module through the static simRecoveryProvider helper.
 * IUserProvider and IPaymentCardsProvider are the types that UserModule_UserProviderFactory and
 * UserModule_GetPaymentCardsProviderFactory supply.
 */
package com.melrono.di;

import com.melrono.config.IConfig;
import com.melrono.model.drimclub.simrecovery.ISimRecoveryProvider;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.payment.IPaymentProvider;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ISimRecoveryProvider by calling UserModule.simRecoveryProvider on every get(). Without
 * a signed-in user the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_SimRecoveryProviderFactory implements Factory<ISimRecoveryProvider> {
  private final UserModule module;

  /**
   * This is a Provider handle, not the user provider itself; the static helper's parameter of the
   * same name is the resolved value.
   */
  private final Provider<IUserProvider> userProvider;

  private final Provider<IPaymentCardsProvider> paymentCardsProvider;

  private final Provider<IPaymentProvider> paymentProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  private final Provider<IConfig> configProvider;

  /**
   * Construction stores handles only, so a null Provider is accepted here and throws later in
   * get().
   */
  public UserModule_SimRecoveryProviderFactory(
      UserModule module,
      Provider<IUserProvider> userProvider,
      Provider<IPaymentCardsProvider> paymentCardsProvider,
      Provider<IPaymentProvider> paymentProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<IConfig> configProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.paymentCardsProvider = paymentCardsProvider;
    this.paymentProvider = paymentProvider;
    this.serverApiProvider = serverApiProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ISimRecoveryProvider get() {
    // Lookups run user, payment cards, payment, server API, config, and the first to throw halts
    // the rest and the module call. Each new get() repeats every lookup.
    return simRecoveryProvider(module, userProvider.get(), paymentCardsProvider.get(), paymentProvider.get(), serverApiProvider.get(), configProvider.get());
  }

  public static UserModule_SimRecoveryProviderFactory create(
      UserModule module,
      Provider<IUserProvider> userProvider,
      Provider<IPaymentCardsProvider> paymentCardsProvider,
      Provider<IPaymentProvider> paymentProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<IConfig> configProvider) {
    return new UserModule_SimRecoveryProviderFactory(module, userProvider, paymentCardsProvider, paymentProvider, serverApiProvider, configProvider);
  }

  public static ISimRecoveryProvider simRecoveryProvider(
      UserModule instance,
      IUserProvider userProvider,
      IPaymentCardsProvider paymentCardsProvider,
      IPaymentProvider paymentProvider,
      IServerApiProvider serverApiProvider,
      IConfig config) {
    return instance.simRecoveryProvider(userProvider, paymentCardsProvider, paymentProvider, serverApiProvider, config);
  }
}
