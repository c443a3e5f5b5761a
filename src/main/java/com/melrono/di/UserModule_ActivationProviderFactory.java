/*
 * Builds an IActivationProvider for Dagger from a UserModule and eight injected providers. The
 * constructor and create() only store the module and the Provider handles, and nothing is resolved
 * until get(). Each get() resolves all eight dependencies in argument order and hands them to the
 * static activationProvider, which forwards them to the module method. The factory keeps no
 * result, so every get() runs the module method again.
 */
package com.melrono.di;

import com.melrono.config.IConfig;
import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.esim.IEsimProvider;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.photos.IPhotoRepository;
import com.melrono.model.user.activation.IActivationProvider;
import com.melrono.model.user.activation.status.IActivationStatusProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IActivationProvider by calling UserModule.activationProvider on every get(). Without a
 * signed-in user the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_ActivationProviderFactory implements Factory<IActivationProvider> {
  /**
   * Module whose activationProvider method produces the result; it is the receiver of every call,
   * so a null module makes each get() throw.
   */
  private final UserModule module;

  /**
   * Each dependency is held as a Provider rather than a resolved value, so it is requested on
   * every get() instead of once at construction.
   */
  private final Provider<IUserProvider> userProvider;

  private final Provider<IActivationStatusProvider> statusProvider;

  private final Provider<IAbTestingProvider> abTestsProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  private final Provider<IConfig> configProvider;

  private final Provider<MainDatabase> mainDatabaseProvider;

  private final Provider<IPhotoRepository> photoRepositoryProvider;

  private final Provider<IEsimProvider> esimProvider;

  public UserModule_ActivationProviderFactory(
      UserModule module,
      Provider<IUserProvider> userProvider,
      Provider<IActivationStatusProvider> statusProvider,
      Provider<IAbTestingProvider> abTestsProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<IConfig> configProvider,
      Provider<MainDatabase> mainDatabaseProvider,
      Provider<IPhotoRepository> photoRepositoryProvider,
      Provider<IEsimProvider> esimProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.statusProvider = statusProvider;
    this.abTestsProvider = abTestsProvider;
    this.serverApiProvider = serverApiProvider;
    this.configProvider = configProvider;
    this.mainDatabaseProvider = mainDatabaseProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.esimProvider = esimProvider;
  }

  @Override
  public IActivationProvider get() {
    // Providers are resolved left to right before the module is called; if any of them throws, the
    // module method is never reached.
    return activationProvider(module, userProvider.get(), statusProvider.get(), abTestsProvider.get(), serverApiProvider.get(), configProvider.get(), mainDatabaseProvider.get(), photoRepositoryProvider.get(), esimProvider.get());
  }

  public static UserModule_ActivationProviderFactory create(
      UserModule module,
      Provider<IUserProvider> userProvider,
      Provider<IActivationStatusProvider> statusProvider,
      Provider<IAbTestingProvider> abTestsProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<IConfig> configProvider,
      Provider<MainDatabase> mainDatabaseProvider,
      Provider<IPhotoRepository> photoRepositoryProvider,
      Provider<IEsimProvider> esimProvider) {
    return new UserModule_ActivationProviderFactory(module, userProvider, statusProvider, abTestsProvider, serverApiProvider, configProvider, mainDatabaseProvider, photoRepositoryProvider, esimProvider);
  }

  /**
   * get() routes through here, and callers that already hold resolved dependencies can call it
   * directly without the Provider layer.
   */
  public static IActivationProvider activationProvider(
      UserModule instance,
      IUserProvider userProvider,
      IActivationStatusProvider statusProvider,
      IAbTestingProvider abTestsProvider,
      IServerApiProvider serverApiProvider,
      IConfig config,
      MainDatabase mainDatabase,
      IPhotoRepository photoRepository,
      IEsimProvider esimProvider) {
    // Arguments are passed by position, so their order must keep matching the module method's
    // parameter list.
    return instance.activationProvider(userProvider, statusProvider, abTestsProvider, serverApiProvider, config, mainDatabase, photoRepository, esimProvider);
  }
}
