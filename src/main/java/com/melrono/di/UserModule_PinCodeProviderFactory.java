/*
 * Produces an IPinCodeProvider from the user preference provider and config. get() resolves both,
 * user preferences first, and passes them with the stored UserModule to the module's
 * pinCodeProvider.
 */
package com.melrono.di;

import com.melrono.config.IConfig;
import com.melrono.model.pincode.IPinCodeProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_PinCodeProviderFactory implements Factory<IPinCodeProvider> {
  private final UserModule module;

  private final Provider<IUserPreferenceProvider> userPreferenceProvider;

  private final Provider<IConfig> configProvider;

  public UserModule_PinCodeProviderFactory(UserModule module,
      Provider<IUserPreferenceProvider> userPreferenceProvider,
      Provider<IConfig> configProvider) {
    this.module = module;
    this.userPreferenceProvider = userPreferenceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public IPinCodeProvider get() {
    return pinCodeProvider(module, userPreferenceProvider.get(), configProvider.get());
  }

  public static UserModule_PinCodeProviderFactory create(UserModule module,
      Provider<IUserPreferenceProvider> userPreferenceProvider,
      Provider<IConfig> configProvider) {
    // create only stores the two providers; neither is resolved until get() runs.
    return new UserModule_PinCodeProviderFactory(module, userPreferenceProvider, configProvider);
  }

  public static IPinCodeProvider pinCodeProvider(UserModule instance,
      IUserPreferenceProvider userPreferenceProvider, IConfig config) {
    // No null check is applied to the module's result, unlike the factories here that use
    // checkNotNullFromProvides, so a null pinCodeProvider result reaches the caller unchanged.
    return instance.pinCodeProvider(userPreferenceProvider, config);
  }
}
