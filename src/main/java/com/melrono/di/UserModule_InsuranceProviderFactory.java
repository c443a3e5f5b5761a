/*
 * Keeps seven dependency Providers as fields and resolves them together on every get(), passing
 * the values through the static insuranceProvider helper into the module. Three inputs share types
 * produced by other factories here: IUserProvider by UserModule_UserProviderFactory,
 * IUserPreferenceProvider by UserModule_ProvideUserPreferenceProviderFactory and
 * IPaymentCardsProvider by UserModule_GetPaymentCardsProviderFactory.
 */
package com.melrono.di;

import com.melrono.config.IConfig;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.insurance.IInsuranceProvider;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.payment.IPaymentProvider;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IInsuranceProvider by calling UserModule.insuranceProvider on every get(). Without a
 * signed-in user the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_InsuranceProviderFactory implements Factory<IInsuranceProvider> {
  /**
   * Receives the final call, and a null module makes get() throw NullPointerException inside the
   * static helper.
   */
  private final UserModule module;

  private final Provider<IUserProvider> userProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  private final Provider<MainDatabase> mainDatabaseProvider;

  private final Provider<IUserPreferenceProvider> userPreferenceProvider;

  private final Provider<IConfig> configProvider;

  private final Provider<IPaymentCardsProvider> paymentCardsProvider;

  private final Provider<IPaymentProvider> paymentProvider;

  /**
   * Parameter order matches the field order and the module method's argument order, and
   * construction resolves nothing.
   */
  public UserModule_InsuranceProviderFactory(
      UserModule module,
      Provider<IUserProvider> userProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<MainDatabase> mainDatabaseProvider,
      Provider<IUserPreferenceProvider> userPreferenceProvider,
      Provider<IConfig> configProvider,
      Provider<IPaymentCardsProvider> paymentCardsProvider,
      Provider<IPaymentProvider> paymentProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.serverApiProvider = serverApiProvider;
    this.mainDatabaseProvider = mainDatabaseProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.configProvider = configProvider;
    this.paymentCardsProvider = paymentCardsProvider;
    this.paymentProvider = paymentProvider;
  }

  @Override
  public IInsuranceProvider get() {
    // The seven Providers are asked in argument order, user first and payment last, and an
    // exception from any of them skips the remaining ones and the module call. Each get() repeats
    // all seven lookups, so a Provider that builds a fresh object hands over a fresh dependency
    // each time.
    return insuranceProvider(module, userProvider.get(), serverApiProvider.get(), mainDatabaseProvider.get(), userPreferenceProvider.get(), configProvider.get(), paymentCardsProvider.get(), paymentProvider.get());
  }

  public static UserModule_InsuranceProviderFactory create(
      UserModule module,
      Provider<IUserProvider> userProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<MainDatabase> mainDatabaseProvider,
      Provider<IUserPreferenceProvider> userPreferenceProvider,
      Provider<IConfig> configProvider,
      Provider<IPaymentCardsProvider> paymentCardsProvider,
      Provider<IPaymentProvider> paymentProvider) {
    return new UserModule_InsuranceProviderFactory(module, userProvider, serverApiProvider, mainDatabaseProvider, userPreferenceProvider, configProvider, paymentCardsProvider, paymentProvider);
  }

  /**
   * Static entry point that skips the Provider layer, for callers that already hold the resolved
   * dependencies.
   */
  public static IInsuranceProvider insuranceProvider(
      UserModule instance,
      IUserProvider userProvider,
      IServerApiProvider serverApiProvider,
      MainDatabase mainDatabase,
      IUserPreferenceProvider userPreferenceProvider,
      IConfig config,
      IPaymentCardsProvider paymentCardsProvider,
      IPaymentProvider paymentProvider) {
    return instance.insuranceProvider(userProvider, serverApiProvider, mainDatabase, userPreferenceProvider, config, paymentCardsProvider, paymentProvider);
  }
}
