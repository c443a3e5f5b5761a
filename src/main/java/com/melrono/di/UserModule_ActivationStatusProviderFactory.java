/*
 * Builds an IActivationStatusProvider for Dagger from a UserModule, a MainDatabase provider and a
 * server API provider. Construction only stores these references. Each get() resolves the database
 * first, then the server API, and passes both through the static activationStatusProvider to the
 * module method, keeping no result between calls.
 */
package com.melrono.di;

import com.melrono.model.database.MainDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.user.activation.status.IActivationStatusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IActivationStatusProvider by calling UserModule.activationStatusProvider on every
 * get(). Without a signed-in user the module returns null, and that null is passed through
 * unchecked.
 */
public final class UserModule_ActivationStatusProviderFactory implements Factory<IActivationStatusProvider> {
  private final UserModule module;

  private final Provider<MainDatabase> databaseProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  public UserModule_ActivationStatusProviderFactory(
      UserModule module,
      Provider<MainDatabase> databaseProvider,
      Provider<IServerApiProvider> serverApiProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public IActivationStatusProvider get() {
    // If resolving the database provider throws, the server API provider is never asked.
    return activationStatusProvider(module, databaseProvider.get(), serverApiProvider.get());
  }

  public static UserModule_ActivationStatusProviderFactory create(
      UserModule module,
      Provider<MainDatabase> databaseProvider,
      Provider<IServerApiProvider> serverApiProvider) {
    return new UserModule_ActivationStatusProviderFactory(module, databaseProvider, serverApiProvider);
  }

  public static IActivationStatusProvider activationStatusProvider(
      UserModule instance,
      MainDatabase database,
      IServerApiProvider serverApiProvider) {
    // The module is the receiver here, so a null module fails on every call.
    return instance.activationStatusProvider(database, serverApiProvider);
  }
}
