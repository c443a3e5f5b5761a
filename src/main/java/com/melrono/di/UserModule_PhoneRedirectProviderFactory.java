/*
 * Produces an IPhoneRedirectProvider from the main database, user preferences, server API and a
 * telephony provider. get() resolves the first three at once but wraps the telephony Provider in a
 * Lazy. The module therefore receives a handle it can query later instead of a built telephony
 * object.
 */
package com.melrono.di;

import com.melrono.model.database.MainDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.phoneredirect.IPhoneRedirectProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.telephony.ITelephonyProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_PhoneRedirectProviderFactory implements Factory<IPhoneRedirectProvider> {
  private final UserModule module;

  private final Provider<MainDatabase> mainDatabaseProvider;

  private final Provider<IUserPreferenceProvider> preferenceProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  private final Provider<ITelephonyProvider> telephonyProvider;

  public UserModule_PhoneRedirectProviderFactory(UserModule module,
      Provider<MainDatabase> mainDatabaseProvider,
      Provider<IUserPreferenceProvider> preferenceProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<ITelephonyProvider> telephonyProvider) {
    this.module = module;
    this.mainDatabaseProvider = mainDatabaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.serverApiProvider = serverApiProvider;
    this.telephonyProvider = telephonyProvider;
  }

  @Override
  public IPhoneRedirectProvider get() {
    // DoubleCheck.lazy defers telephonyProvider.get() until the Lazy's own get() is called, then
    // caches that value for later calls. The telephony factory in this document itself needs an
    // IPhoneRedirectProvider, so if the two are wired to each other, resolving telephony eagerly
    // here would recurse. A new Lazy is created on each call.
    return phoneRedirectProvider(module, mainDatabaseProvider.get(), preferenceProvider.get(), serverApiProvider.get(), DoubleCheck.lazy(telephonyProvider));
  }

  public static UserModule_PhoneRedirectProviderFactory create(UserModule module,
      Provider<MainDatabase> mainDatabaseProvider,
      Provider<IUserPreferenceProvider> preferenceProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<ITelephonyProvider> telephonyProvider) {
    return new UserModule_PhoneRedirectProviderFactory(module, mainDatabaseProvider, preferenceProvider, serverApiProvider, telephonyProvider);
  }

  public static IPhoneRedirectProvider phoneRedirectProvider(UserModule instance,
      MainDatabase mainDatabase, IUserPreferenceProvider preferenceProvider,
      IServerApiProvider serverApiProvider, Lazy<ITelephonyProvider> telephonyProvider) {
    // No null check follows, so a null from the module reaches the caller.
    return instance.phoneRedirectProvider(mainDatabase, preferenceProvider, serverApiProvider, telephonyProvider);
  }
}
