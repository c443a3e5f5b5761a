/*
 * Keeps server API and database Providers and resolves both only at get() time, then passes them
 * to the module once per call and returns what it gives back. Building the factory therefore
 * creates neither dependency.
 */
package com.melrono.di;

import com.melrono.model.database.MainDatabase;
import com.melrono.model.drimclub.internetpackage.IInternetPackageProvider;
import com.melrono.model.network.IServerApiProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IInternetPackageProvider by calling UserModule.internetPackageProvider on every get().
 * Without a signed-in user the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_InternetPackageProviderFactory implements Factory<IInternetPackageProvider> {
  private final UserModule module;

  private final Provider<IServerApiProvider> serverApiProvider;

  private final Provider<MainDatabase> mainDatabaseProvider;

  /**
   * Holds the handles without checking them, so a null Provider fails only later, when get() calls
   * it.
   */
  public UserModule_InternetPackageProviderFactory(
      UserModule module,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<MainDatabase> mainDatabaseProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.mainDatabaseProvider = mainDatabaseProvider;
  }

  @Override
  public IInternetPackageProvider get() {
    // The server API is fetched first, then the database; this is the reverse of the
    // payment-history factory and follows this module method's own signature.
    return internetPackageProvider(module, serverApiProvider.get(), mainDatabaseProvider.get());
  }

  public static UserModule_InternetPackageProviderFactory create(
      UserModule module,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<MainDatabase> mainDatabaseProvider) {
    return new UserModule_InternetPackageProviderFactory(module, serverApiProvider, mainDatabaseProvider);
  }

  public static IInternetPackageProvider internetPackageProvider(
      UserModule instance,
      IServerApiProvider serverApiProvider,
      MainDatabase mainDatabase) {
    return instance.internetPackageProvider(serverApiProvider, mainDatabase);
  }
}
