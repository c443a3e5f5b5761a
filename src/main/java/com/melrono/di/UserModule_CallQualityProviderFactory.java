/*
 * Dagger factory that builds an ICallQualityProvider from a UserModule and a server API
 * dependency. get() resolves the single Provider handle and forwards it through the static
 * callQualityProvider to the module.
 */
package com.melrono.di;

import com.melrono.model.network.IServerApiProvider;
import com.melrono.telephony.quality.ICallQualityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ICallQualityProvider by calling UserModule.callQualityProvider on every get(). Without
 * a signed-in user the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_CallQualityProviderFactory implements Factory<ICallQualityProvider> {
  private final UserModule module;

  /**
   * The only dependency; it is fetched anew through this Provider on every get() call.
   */
  private final Provider<IServerApiProvider> serverApiProvider;

  public UserModule_CallQualityProviderFactory(
      UserModule module,
      Provider<IServerApiProvider> serverApiProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public ICallQualityProvider get() {
    // One get() on the server API provider per call, then a direct delegation.
    return callQualityProvider(module, serverApiProvider.get());
  }

  public static UserModule_CallQualityProviderFactory create(
      UserModule module,
      Provider<IServerApiProvider> serverApiProvider) {
    // Stores the handle without resolving it.
    return new UserModule_CallQualityProviderFactory(module, serverApiProvider);
  }

  /**
   * Static form that lets a caller supply an already resolved server API.
   */
  public static ICallQualityProvider callQualityProvider(
      UserModule instance,
      IServerApiProvider serverApiProvider) {
    return instance.callQualityProvider(serverApiProvider);
  }
}
