/*
 * Dagger factory that builds an IDocumentsProvider from a UserModule plus main database and server
 * API dependencies. get() resolves both Provider handles, database first, and passes them to the
 * static documentsProvider. That method calls the module and then checks the result before
 * returning it.
 */
package com.melrono.di;

import com.melrono.model.database.MainDatabase;
import com.melrono.model.documents.IDocumentsProvider;
import com.melrono.model.network.IServerApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IDocumentsProvider by calling UserModule.documentsProvider on every get(). The module
 * builds it with or without a signed-in user, so a null result is rejected.
 */
public final class UserModule_DocumentsProviderFactory implements Factory<IDocumentsProvider> {
  private final UserModule module;

  /**
   * Unlike the coupon factory, the database handle comes first here, and it is resolved first.
   */
  private final Provider<MainDatabase> databaseProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  public UserModule_DocumentsProviderFactory(
      UserModule module,
      Provider<MainDatabase> databaseProvider,
      Provider<IServerApiProvider> serverApiProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public IDocumentsProvider get() {
    // Evaluated left to right: the database, then the server API.
    return documentsProvider(module, databaseProvider.get(), serverApiProvider.get());
  }

  public static UserModule_DocumentsProviderFactory create(
      UserModule module,
      Provider<MainDatabase> databaseProvider,
      Provider<IServerApiProvider> serverApiProvider) {
    // Stores the handles; nothing is resolved until get().
    return new UserModule_DocumentsProviderFactory(module, databaseProvider, serverApiProvider);
  }

  public static IDocumentsProvider documentsProvider(
      UserModule instance,
      MainDatabase database,
      IServerApiProvider serverApiProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // normal return is always non-null.
    return Preconditions.checkNotNullFromProvides(instance.documentsProvider(database, serverApiProvider));
  }
}
