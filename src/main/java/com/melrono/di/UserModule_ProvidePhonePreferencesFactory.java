/*
 * Produces an IPhonePreferencesProvider by combining user preferences with the phone-redirect,
 * phone-rent and user providers. get() resolves the four Providers and passes them, with the held
 * UserModule, to the static providePhonePreferences, which forwards to the module. The main-menu
 * factory in this document asks for this result, so this factory sits between the redirect and
 * rent factories on one side and the menu on the other.
 */
package com.melrono.di;

import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.phoneredirect.IPhoneRedirectProvider;
import com.melrono.model.phonerent.IPhoneRentProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_ProvidePhonePreferencesFactory implements Factory<IPhonePreferencesProvider> {
  private final UserModule module;

  private final Provider<IUserPreferenceProvider> preferenceProvider;

  private final Provider<IPhoneRedirectProvider> phoneRedirectProvider;

  private final Provider<IPhoneRentProvider> phoneRentProvider;

  private final Provider<IUserProvider> userProvider;

  public UserModule_ProvidePhonePreferencesFactory(UserModule module,
      Provider<IUserPreferenceProvider> preferenceProvider,
      Provider<IPhoneRedirectProvider> phoneRedirectProvider,
      Provider<IPhoneRentProvider> phoneRentProvider, Provider<IUserProvider> userProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.phoneRedirectProvider = phoneRedirectProvider;
    this.phoneRentProvider = phoneRentProvider;
    this.userProvider = userProvider;
  }

  @Override
  public IPhonePreferencesProvider get() {
    // Unlike the phone-redirect factory's Lazy telephony handle, all four dependencies here are
    // resolved eagerly and in parameter order before the module is called. A failure in any of
    // them aborts get().
    return providePhonePreferences(module, preferenceProvider.get(), phoneRedirectProvider.get(), phoneRentProvider.get(), userProvider.get());
  }

  public static UserModule_ProvidePhonePreferencesFactory create(UserModule module,
      Provider<IUserPreferenceProvider> preferenceProvider,
      Provider<IPhoneRedirectProvider> phoneRedirectProvider,
      Provider<IPhoneRentProvider> phoneRentProvider, Provider<IUserProvider> userProvider) {
    return new UserModule_ProvidePhonePreferencesFactory(module, preferenceProvider, phoneRedirectProvider, phoneRentProvider, userProvider);
  }

  public static IPhonePreferencesProvider providePhonePreferences(UserModule instance,
      IUserPreferenceProvider preferenceProvider, IPhoneRedirectProvider phoneRedirectProvider,
      IPhoneRentProvider phoneRentProvider, IUserProvider userProvider) {
    // The module's result is returned unchecked, so null can reach callers.
    return instance.providePhonePreferences(preferenceProvider, phoneRedirectProvider, phoneRentProvider, userProvider);
  }
}
