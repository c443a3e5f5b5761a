/*
 * Dagger members injector that sets the config field of a GoogleLoginFragment from a provider.
 * injectMembers draws a fresh value from the provider on each call and hands it to the static
 * setter, which other generated code can also call directly.
 */
package com.melrono.ui.auth.google;

import com.melrono.config.IConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleLoginFragment_MembersInjector implements MembersInjector<GoogleLoginFragment> {
  private final Provider<IConfig> configProvider;

  public GoogleLoginFragment_MembersInjector(Provider<IConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<GoogleLoginFragment> create(Provider<IConfig> configProvider) {
    return new GoogleLoginFragment_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(GoogleLoginFragment instance) {
    // The provider is queried on every injection, so scoping decides whether instances share one
    // config.
    injectConfig(instance, configProvider.get());
  }

  public static void injectConfig(GoogleLoginFragment instance, IConfig config) {
    instance.config = config;
  }
}
