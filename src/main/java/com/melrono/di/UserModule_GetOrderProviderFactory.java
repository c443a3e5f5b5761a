/*
 * Wraps UserModule.getOrderProvider as a Factory by holding the module and one Provider per
 * dependency, and asking those Providers for values only when get() runs. The six resolved values
 * go through the static getOrderProvider helper into the module, and the module's result is
 * returned as it comes back. Two inputs, IUserProvider and IPaymentCardsProvider, have the types
 * that UserModule_UserProviderFactory and UserModule_GetPaymentCardsProviderFactory supply.
 */
package com.melrono.di;

import com.melrono.config.IConfig;
import com.melrono.model.esim.IEsimProvider;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.order.IOrderProvider;
import com.melrono.model.payment.IPaymentProvider;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IOrderProvider by calling UserModule.getOrderProvider on every get(). Without a signed-
 * in user the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_GetOrderProviderFactory implements Factory<IOrderProvider> {
  /**
   * Receives the final call and is not null-checked, so a null module surfaces as a
   * NullPointerException on the first get().
   */
  private final UserModule module;

  private final Provider<IUserProvider> userProvider;

  private final Provider<IPaymentCardsProvider> paymentCardsProvider;

  private final Provider<IPaymentProvider> paymentProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  private final Provider<IConfig> configProvider;

  private final Provider<IEsimProvider> esimProvider;

  /**
   * Stores the Provider handles only and calls none of them, so the dependencies need not be
   * resolvable until get() runs.
   */
  public UserModule_GetOrderProviderFactory(
      UserModule module,
      Provider<IUserProvider> userProvider,
      Provider<IPaymentCardsProvider> paymentCardsProvider,
      Provider<IPaymentProvider> paymentProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<IConfig> configProvider,
      Provider<IEsimProvider> esimProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.paymentCardsProvider = paymentCardsProvider;
    this.paymentProvider = paymentProvider;
    this.serverApiProvider = serverApiProvider;
    this.configProvider = configProvider;
    this.esimProvider = esimProvider;
  }

  @Override
  public IOrderProvider get() {
    // Java evaluates arguments left to right, so the six dependencies are fetched in this order,
    // and if any Provider throws, the later ones and the module method are not reached. Every
    // parameter type differs, so a mis-ordered argument here fails to compile.
    return getOrderProvider(module, userProvider.get(), paymentCardsProvider.get(), paymentProvider.get(), serverApiProvider.get(), configProvider.get(), esimProvider.get());
  }

  public static UserModule_GetOrderProviderFactory create(
      UserModule module,
      Provider<IUserProvider> userProvider,
      Provider<IPaymentCardsProvider> paymentCardsProvider,
      Provider<IPaymentProvider> paymentProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<IConfig> configProvider,
      Provider<IEsimProvider> esimProvider) {
    return new UserModule_GetOrderProviderFactory(module, userProvider, paymentCardsProvider, paymentProvider, serverApiProvider, configProvider, esimProvider);
  }

  public static IOrderProvider getOrderProvider(
      UserModule instance,
      IUserProvider userProvider,
      IPaymentCardsProvider paymentCardsProvider,
      IPaymentProvider paymentProvider,
      IServerApiProvider serverApiProvider,
      IConfig config,
      IEsimProvider esimProvider) {
    return instance.getOrderProvider(userProvider, paymentCardsProvider, paymentProvider, serverApiProvider, config, esimProvider);
  }
}
