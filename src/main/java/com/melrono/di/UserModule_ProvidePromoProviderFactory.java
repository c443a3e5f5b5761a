/*
 * Produces an IPromoProvider from the main database and the server API. get() resolves both and
 * passes them, with the stored UserModule, to the static providePromoProvider, which forwards to
 * the module.
 */
package com.melrono.di;

import com.melrono.model.database.MainDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.promo.IPromoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_ProvidePromoProviderFactory implements Factory<IPromoProvider> {
  private final UserModule module;

  private final Provider<MainDatabase> mainDatabaseProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  public UserModule_ProvidePromoProviderFactory(UserModule module,
      Provider<MainDatabase> mainDatabaseProvider,
      Provider<IServerApiProvider> serverApiProvider) {
    this.module = module;
    this.mainDatabaseProvider = mainDatabaseProvider;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public IPromoProvider get() {
    // The main database is resolved before the server API, and each call repeats both lookups and
    // the module call.
    return providePromoProvider(module, mainDatabaseProvider.get(), serverApiProvider.get());
  }

  public static UserModule_ProvidePromoProviderFactory create(UserModule module,
      Provider<MainDatabase> mainDatabaseProvider,
      Provider<IServerApiProvider> serverApiProvider) {
    return new UserModule_ProvidePromoProviderFactory(module, mainDatabaseProvider, serverApiProvider);
  }

  public static IPromoProvider providePromoProvider(UserModule instance,
      MainDatabase mainDatabase, IServerApiProvider serverApiProvider) {
    // No checkNotNullFromProvides wrapper is used here, so a null module result is returned as is.
    return instance.providePromoProvider(mainDatabase, serverApiProvider);
  }
}
