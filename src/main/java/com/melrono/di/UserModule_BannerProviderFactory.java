/*
 * Dagger factory that builds an IBannerProvider from a UserModule and four dependencies: config,
 * abTesting, insurance and rateApp. The constructor or create only stores the Provider handles.
 * Each get() resolves all four in declaration order and hands them to the static bannerProvider,
 * which delegates to the module.
 */
package com.melrono.di;

import com.melrono.config.IConfig;
import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.banner.IBannerProvider;
import com.melrono.model.insurance.IInsuranceProvider;
import com.melrono.model.rateapp.IRateAppProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IBannerProvider by calling UserModule.bannerProvider on every get(). Without a signed-
 * in user the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_BannerProviderFactory implements Factory<IBannerProvider> {
  /**
   * Module whose bannerProvider method builds the result; shared by every get() call on this
   * factory.
   */
  private final UserModule module;

  /**
   * This and the following three Provider fields stay unresolved until get(), so building the
   * factory fetches no dependency.
   */
  private final Provider<IConfig> configProvider;

  private final Provider<IAbTestingProvider> abTestingProvider;

  private final Provider<IInsuranceProvider> insuranceProvider;

  private final Provider<IRateAppProvider> rateAppProvider;

  public UserModule_BannerProviderFactory(
      UserModule module,
      Provider<IConfig> configProvider,
      Provider<IAbTestingProvider> abTestingProvider,
      Provider<IInsuranceProvider> insuranceProvider,
      Provider<IRateAppProvider> rateAppProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.abTestingProvider = abTestingProvider;
    this.insuranceProvider = insuranceProvider;
    this.rateAppProvider = rateAppProvider;
  }

  @Override
  public IBannerProvider get() {
    // Makes exactly one get() call on each of the four providers, in the order config, abTesting,
    // insurance, rateApp, on every invocation.
    return bannerProvider(module, configProvider.get(), abTestingProvider.get(), insuranceProvider.get(), rateAppProvider.get());
  }

  public static UserModule_BannerProviderFactory create(
      UserModule module,
      Provider<IConfig> configProvider,
      Provider<IAbTestingProvider> abTestingProvider,
      Provider<IInsuranceProvider> insuranceProvider,
      Provider<IRateAppProvider> rateAppProvider) {
    // Plain wrapper around the constructor; no provider is touched here.
    return new UserModule_BannerProviderFactory(module, configProvider, abTestingProvider, insuranceProvider, rateAppProvider);
  }

  /**
   * Static form for callers that already hold resolved dependencies; it performs no resolution
   * itself.
   */
  public static IBannerProvider bannerProvider(
      UserModule instance,
      IConfig config,
      IAbTestingProvider abTestingProvider,
      IInsuranceProvider insuranceProvider,
      IRateAppProvider rateAppProvider) {
    // Passes the dependencies in the same order they were resolved in get().
    return instance.bannerProvider(config, abTestingProvider, insuranceProvider, rateAppProvider);
  }
}
