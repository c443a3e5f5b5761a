/*
 * Stores Providers for the push token source, user preferences, server API and config, and
 * resolves all four on each get(). The values pass through the static pushTokenSynchronizer helper
 * into the module method, whose result is returned unchanged. The IUserPreferenceProvider input is
 * the type that UserModule_ProvideUserPreferenceProviderFactory supplies.
 */
package com.melrono.di;

import com.melrono.config.IConfig;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.push.token.IPushTokenProvider;
import com.melrono.push.token.IPushTokenSynchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IPushTokenSynchronizer by calling UserModule.pushTokenSynchronizer on every get().
 * Without a signed-in user the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_PushTokenSynchronizerFactory implements Factory<IPushTokenSynchronizer> {
  /**
   * A null module is not caught here, so get() then throws NullPointerException.
   */
  private final UserModule module;

  private final Provider<IPushTokenProvider> pushTokenProvider;

  private final Provider<IUserPreferenceProvider> userPreferenceProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  private final Provider<IConfig> configProvider;

  /**
   * Nothing is resolved while constructing, so this factory can exist before its dependencies are
   * available.
   */
  public UserModule_PushTokenSynchronizerFactory(
      UserModule module,
      Provider<IPushTokenProvider> pushTokenProvider,
      Provider<IUserPreferenceProvider> userPreferenceProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<IConfig> configProvider) {
    this.module = module;
    this.pushTokenProvider = pushTokenProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.serverApiProvider = serverApiProvider;
    this.configProvider = configProvider;
  }

  @Override
  public IPushTokenSynchronizer get() {
    // Resolution order is push token, preferences, server API, config, and the first Provider to
    // throw prevents the later lookups and the module call. All four parameter types differ, so
    // swapping arguments is a compile error.
    return pushTokenSynchronizer(module, pushTokenProvider.get(), userPreferenceProvider.get(), serverApiProvider.get(), configProvider.get());
  }

  public static UserModule_PushTokenSynchronizerFactory create(
      UserModule module,
      Provider<IPushTokenProvider> pushTokenProvider,
      Provider<IUserPreferenceProvider> userPreferenceProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<IConfig> configProvider) {
    return new UserModule_PushTokenSynchronizerFactory(module, pushTokenProvider, userPreferenceProvider, serverApiProvider, configProvider);
  }

  public static IPushTokenSynchronizer pushTokenSynchronizer(
      UserModule instance,
      IPushTokenProvider pushTokenProvider,
      IUserPreferenceProvider userPreferenceProvider,
      IServerApiProvider serverApiProvider,
      IConfig config) {
    return instance.pushTokenSynchronizer(pushTokenProvider, userPreferenceProvider, serverApiProvider, config);
  }
}
