/*
 * Supplies an IAbTestingProvider on each get() by fetching a MainDatabase and an
 * IServerApiProvider from their providers and passing them to the module's abTestsProvider. The
 * static create builds the factory, and the static abTestsProvider forwards to the module
 * instance.
 */
package com.melrono.di;

import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.network.IServerApiProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_AbTestsProviderFactory implements Factory<IAbTestingProvider> {
  private final UserModule module;

  private final Provider<MainDatabase> mainDatabaseProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  public UserModule_AbTestsProviderFactory(
      UserModule module,
      Provider<MainDatabase> mainDatabaseProvider,
      Provider<IServerApiProvider> serverApiProvider) {
    this.module = module;
    this.mainDatabaseProvider = mainDatabaseProvider;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public IAbTestingProvider get() {
    // Nothing is cached here: each call asks the module again, and the module builds a new
    // provider each time when it has a user, or returns null when it has none.
    return abTestsProvider(module, mainDatabaseProvider.get(), serverApiProvider.get());
  }

  public static UserModule_AbTestsProviderFactory create(
      UserModule module,
      Provider<MainDatabase> mainDatabaseProvider,
      Provider<IServerApiProvider> serverApiProvider) {
    return new UserModule_AbTestsProviderFactory(module, mainDatabaseProvider, serverApiProvider);
  }

  /** Proxies {@link UserModule#abTestsProvider(MainDatabase, IServerApiProvider)}. */
  public static IAbTestingProvider abTestsProvider(
      UserModule instance, MainDatabase database, IServerApiProvider serverApiProvider) {
    // The result is returned as the module gives it, null included.
    return instance.abTestsProvider(database, serverApiProvider);
  }
}
