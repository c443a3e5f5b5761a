/*
 * Supplies an IServerApiProvider built from an IConfig. get() first resolves the config through
 * its provider and then passes it to MainModule.serverApiProvider, so the config binding must be
 * resolvable wherever this factory is used.
 */
package com.melrono.di;

import com.melrono.config.IConfig;
import com.melrono.model.network.IServerApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ServerApiProviderFactory implements Factory<IServerApiProvider> {
  private final MainModule module;

  private final Provider<IConfig> configProvider;

  public MainModule_ServerApiProviderFactory(MainModule module,
      Provider<IConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public IServerApiProvider get() {
    // The config is fetched anew on each get(), so the module method always receives the current
    // result of the config provider.
    return serverApiProvider(module, configProvider.get());
  }

  public static MainModule_ServerApiProviderFactory create(MainModule module,
      Provider<IConfig> configProvider) {
    return new MainModule_ServerApiProviderFactory(module, configProvider);
  }

  public static IServerApiProvider serverApiProvider(MainModule instance, IConfig config) {
    // checkNotNullFromProvides turns a null result from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.serverApiProvider(config));
  }
}
