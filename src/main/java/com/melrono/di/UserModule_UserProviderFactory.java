/*
 * Stores Providers for the database, server API, user storage and activation status, and resolves
 * all four on every get(). The module method receives the values through the static userProvider
 * helper, and its result is returned directly. The IUserProvider it yields is an input type of the
 * order, insurance, SIM-recovery and SMS factories.
 */
package com.melrono.di;

import com.melrono.model.database.MainDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.user.activation.status.IActivationStatusProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.IUserStorageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IUserProvider by calling UserModule.userProvider on every get(). Without a signed-in
 * user the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_UserProviderFactory implements Factory<IUserProvider> {
  private final UserModule module;

  private final Provider<MainDatabase> databaseProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  private final Provider<IUserStorageProvider> userStorageProvider;

  private final Provider<IActivationStatusProvider> activationStatusProvider;

  /**
   * Stores handles only, so a null Provider is not detected until get() calls it.
   */
  public UserModule_UserProviderFactory(
      UserModule module,
      Provider<MainDatabase> databaseProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<IUserStorageProvider> userStorageProvider,
      Provider<IActivationStatusProvider> activationStatusProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.serverApiProvider = serverApiProvider;
    this.userStorageProvider = userStorageProvider;
    this.activationStatusProvider = activationStatusProvider;
  }

  @Override
  public IUserProvider get() {
    // Database, server API, user storage and activation status are fetched in that order, and an
    // exception from any of them prevents the later lookups and the module call.
    return userProvider(module, databaseProvider.get(), serverApiProvider.get(), userStorageProvider.get(), activationStatusProvider.get());
  }

  public static UserModule_UserProviderFactory create(
      UserModule module,
      Provider<MainDatabase> databaseProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<IUserStorageProvider> userStorageProvider,
      Provider<IActivationStatusProvider> activationStatusProvider) {
    return new UserModule_UserProviderFactory(module, databaseProvider, serverApiProvider, userStorageProvider, activationStatusProvider);
  }

  /**
   * Shares its name with the Provider fields of other factories, but here it returns the
   * constructed IUserProvider; a null instance throws NullPointerException.
   */
  public static IUserProvider userProvider(
      UserModule instance,
      MainDatabase database,
      IServerApiProvider serverApiProvider,
      IUserStorageProvider userStorageProvider,
      IActivationStatusProvider activationStatusProvider) {
    return instance.userProvider(database, serverApiProvider, userStorageProvider, activationStatusProvider);
  }
}
