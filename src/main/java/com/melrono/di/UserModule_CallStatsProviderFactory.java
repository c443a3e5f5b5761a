/*
 * Dagger factory that builds an ICallStatsProvider from a UserModule and a server API dependency.
 * get() resolves the one Provider handle and forwards the result through the static
 * callStatsProvider to the module.
 */
package com.melrono.di;

import com.melrono.model.network.IServerApiProvider;
import com.melrono.telephony.stats.ICallStatsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ICallStatsProvider by calling UserModule.callStatsProvider on every get(). Without a
 * signed-in user the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_CallStatsProviderFactory implements Factory<ICallStatsProvider> {
  private final UserModule module;

  /**
   * Sole dependency, held unresolved until get() is invoked.
   */
  private final Provider<IServerApiProvider> serverApiProvider;

  public UserModule_CallStatsProviderFactory(
      UserModule module,
      Provider<IServerApiProvider> serverApiProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public ICallStatsProvider get() {
    // Each call fetches the server API once and delegates straight to the module.
    return callStatsProvider(module, serverApiProvider.get());
  }

  public static UserModule_CallStatsProviderFactory create(
      UserModule module,
      Provider<IServerApiProvider> serverApiProvider) {
    // Equivalent to the constructor; no dependency is resolved here.
    return new UserModule_CallStatsProviderFactory(module, serverApiProvider);
  }

  /**
   * Static form for callers that already hold a resolved server API.
   */
  public static ICallStatsProvider callStatsProvider(
      UserModule instance,
      IServerApiProvider serverApiProvider) {
    return instance.callStatsProvider(serverApiProvider);
  }
}
