/*
 * Takes only an Android Context Provider, which it resolves and passes to the module on each
 * get(). Its IUserPreferenceProvider result is a dependency type of the insurance and push-token
 * factories.
 */
package com.melrono.di;

import android.content.Context;

import com.melrono.model.preferences.IUserPreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IUserPreferenceProvider by calling UserModule.provideUserPreferenceProvider on every
 * get(). Without a signed-in user the module returns null, and that null is passed through
 * unchecked.
 */
public final class UserModule_ProvideUserPreferenceProviderFactory implements Factory<IUserPreferenceProvider> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  public UserModule_ProvideUserPreferenceProviderFactory(
      UserModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IUserPreferenceProvider get() {
    // Two get() calls mean two Context lookups and two module calls.
    return provideUserPreferenceProvider(module, contextProvider.get());
  }

  public static UserModule_ProvideUserPreferenceProviderFactory create(
      UserModule module,
      Provider<Context> contextProvider) {
    return new UserModule_ProvideUserPreferenceProviderFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already hold a Context; a null instance throws
   * NullPointerException.
   */
  public static IUserPreferenceProvider provideUserPreferenceProvider(
      UserModule instance,
      Context context) {
    return instance.provideUserPreferenceProvider(context);
  }
}
