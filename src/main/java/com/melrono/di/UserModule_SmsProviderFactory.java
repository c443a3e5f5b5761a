/*
 * Keeps Providers for the user, server API, database and push receiver, and resolves all four on
 * each get(). The static smsProvider helper passes them to the module and returns its result. The
 * IUserProvider input is the type that UserModule_UserProviderFactory supplies.
 */
package com.melrono.di;

import com.melrono.model.database.MainDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.sms.ISmsProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.push.IPushReceiver;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ISmsProvider by calling UserModule.smsProvider on every get(). Without a signed-in user
 * the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_SmsProviderFactory implements Factory<ISmsProvider> {
  private final UserModule module;

  private final Provider<IUserProvider> userProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  private final Provider<MainDatabase> mainDatabaseProvider;

  private final Provider<IPushReceiver> pushReceiverProvider;

  /**
   * Only the handles are kept, and none is called during construction.
   */
  public UserModule_SmsProviderFactory(
      UserModule module,
      Provider<IUserProvider> userProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<MainDatabase> mainDatabaseProvider,
      Provider<IPushReceiver> pushReceiverProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.serverApiProvider = serverApiProvider;
    this.mainDatabaseProvider = mainDatabaseProvider;
    this.pushReceiverProvider = pushReceiverProvider;
  }

  @Override
  public ISmsProvider get() {
    // Resolution order is user, server API, database, push receiver, and if one throws, the later
    // ones and the module call are skipped.
    return smsProvider(module, userProvider.get(), serverApiProvider.get(), mainDatabaseProvider.get(), pushReceiverProvider.get());
  }

  public static UserModule_SmsProviderFactory create(
      UserModule module,
      Provider<IUserProvider> userProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<MainDatabase> mainDatabaseProvider,
      Provider<IPushReceiver> pushReceiverProvider) {
    return new UserModule_SmsProviderFactory(module, userProvider, serverApiProvider, mainDatabaseProvider, pushReceiverProvider);
  }

  /**
   * Static entry for callers with resolved dependencies; a null instance throws
   * NullPointerException.
   */
  public static ISmsProvider smsProvider(
      UserModule instance,
      IUserProvider userProvider,
      IServerApiProvider serverApiProvider,
      MainDatabase mainDatabase,
      IPushReceiver pushReceiver) {
    return instance.smsProvider(userProvider, serverApiProvider, mainDatabase, pushReceiver);
  }
}
