/*
 * Dagger factory that builds an IDrimClubCatalogProvider from a UserModule plus server API and
 * main database dependencies. The constructor or create only stores the Provider handles. Each
 * get() resolves both and forwards them through the static drimClubCatalogProvider to the module.
 */
package com.melrono.di;

import com.melrono.model.database.MainDatabase;
import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.network.IServerApiProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IDrimClubCatalogProvider by calling UserModule.drimClubCatalogProvider on every get().
 * Without a signed-in user the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_DrimClubCatalogProviderFactory implements Factory<IDrimClubCatalogProvider> {
  /**
   * Module that performs the actual construction; the same instance is reused on every get().
   */
  private final UserModule module;

  /**
   * Resolved lazily; building the factory does not touch the server API.
   */
  private final Provider<IServerApiProvider> serverApiProvider;

  private final Provider<MainDatabase> mainDatabaseProvider;

  public UserModule_DrimClubCatalogProviderFactory(
      UserModule module,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<MainDatabase> mainDatabaseProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.mainDatabaseProvider = mainDatabaseProvider;
  }

  @Override
  public IDrimClubCatalogProvider get() {
    // One get() on each provider per call, server API first, then the database.
    return drimClubCatalogProvider(module, serverApiProvider.get(), mainDatabaseProvider.get());
  }

  public static UserModule_DrimClubCatalogProviderFactory create(
      UserModule module,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<MainDatabase> mainDatabaseProvider) {
    // Equivalent to the constructor; no provider is resolved here.
    return new UserModule_DrimClubCatalogProviderFactory(module, serverApiProvider, mainDatabaseProvider);
  }

  /**
   * Static form for callers that already hold both resolved dependencies.
   */
  public static IDrimClubCatalogProvider drimClubCatalogProvider(
      UserModule instance,
      IServerApiProvider serverApiProvider,
      MainDatabase mainDatabase) {
    return instance.drimClubCatalogProvider(serverApiProvider, mainDatabase);
  }
}
