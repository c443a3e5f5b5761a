/*
 * Dagger factory that builds an IDrimClubMembershipProvider from a UserModule plus server API,
 * main database and catalog dependencies. The constructor or create only stores the Provider
 * handles. Each get() resolves all three and forwards them through the static
 * drimClubMembershipProvider to the module. The catalog dependency arrives through its own
 * Provider, so the membership provider gets whatever that handle yields on the same call.
 */
package com.melrono.di;

import com.melrono.model.database.MainDatabase;
import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.membership.IDrimClubMembershipProvider;
import com.melrono.model.network.IServerApiProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IDrimClubMembershipProvider by calling UserModule.drimClubMembershipProvider on every
 * get(). Without a signed-in user the module returns null, and that null is passed through
 * unchecked.
 */
public final class UserModule_DrimClubMembershipProviderFactory implements Factory<IDrimClubMembershipProvider> {
  /**
   * Module that performs the construction; shared across all get() calls.
   */
  private final UserModule module;

  private final Provider<IServerApiProvider> serverApiProvider;

  private final Provider<MainDatabase> mainDatabaseProvider;

  /**
   * Catalog dependency, resolved only inside get() and after the server API and database.
   */
  private final Provider<IDrimClubCatalogProvider> catalogProvider;

  public UserModule_DrimClubMembershipProviderFactory(
      UserModule module,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<MainDatabase> mainDatabaseProvider,
      Provider<IDrimClubCatalogProvider> catalogProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.mainDatabaseProvider = mainDatabaseProvider;
    this.catalogProvider = catalogProvider;
  }

  @Override
  public IDrimClubMembershipProvider get() {
    // Resolves the three dependencies left to right, server API, database, catalog, with one get()
    // call each, then delegates.
    return drimClubMembershipProvider(module, serverApiProvider.get(), mainDatabaseProvider.get(), catalogProvider.get());
  }

  public static UserModule_DrimClubMembershipProviderFactory create(
      UserModule module,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<MainDatabase> mainDatabaseProvider,
      Provider<IDrimClubCatalogProvider> catalogProvider) {
    // Stores the handles without resolving any of them.
    return new UserModule_DrimClubMembershipProviderFactory(module, serverApiProvider, mainDatabaseProvider, catalogProvider);
  }

  /**
   * Static entry point for callers that already hold resolved server API, database and catalog
   * instances.
   */
  public static IDrimClubMembershipProvider drimClubMembershipProvider(
      UserModule instance,
      IServerApiProvider serverApiProvider,
      MainDatabase mainDatabase,
      IDrimClubCatalogProvider catalogProvider) {
    return instance.drimClubMembershipProvider(serverApiProvider, mainDatabase, catalogProvider);
  }
}
