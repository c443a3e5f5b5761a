/*
 * Dagger factory that builds an IChatProvider from a UserModule and five dependencies: user
 * preferences, the user provider, the main database, the push token provider and the server API.
 * The constructor or create only stores the Provider handles. Each get() resolves all five in
 * declaration order and forwards them through the static getChatProvider to the module.
 */
package com.melrono.di;

import com.melrono.model.database.MainDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.model.supportchat.IChatProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.push.token.IPushTokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IChatProvider by calling UserModule.getChatProvider on every get(). Without a signed-in
 * user the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_GetChatProviderFactory implements Factory<IChatProvider> {
  /**
   * Module whose getChatProvider method does the construction; shared by every get().
   */
  private final UserModule module;

  /**
   * User preference dependency; it is resolved first on each call.
   */
  private final Provider<IUserPreferenceProvider> preferenceProvider;

  private final Provider<IUserProvider> userProvider;

  private final Provider<MainDatabase> mainDatabaseProvider;

  /**
   * Push token dependency, resolved after the database and before the server API.
   */
  private final Provider<IPushTokenProvider> pushTokenProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  public UserModule_GetChatProviderFactory(
      UserModule module,
      Provider<IUserPreferenceProvider> preferenceProvider,
      Provider<IUserProvider> userProvider,
      Provider<MainDatabase> mainDatabaseProvider,
      Provider<IPushTokenProvider> pushTokenProvider,
      Provider<IServerApiProvider> serverApiProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.userProvider = userProvider;
    this.mainDatabaseProvider = mainDatabaseProvider;
    this.pushTokenProvider = pushTokenProvider;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public IChatProvider get() {
    // Five get() calls per invocation, left to right: preferences, user, database, push token,
    // server API.
    return getChatProvider(module, preferenceProvider.get(), userProvider.get(), mainDatabaseProvider.get(), pushTokenProvider.get(), serverApiProvider.get());
  }

  public static UserModule_GetChatProviderFactory create(
      UserModule module,
      Provider<IUserPreferenceProvider> preferenceProvider,
      Provider<IUserProvider> userProvider,
      Provider<MainDatabase> mainDatabaseProvider,
      Provider<IPushTokenProvider> pushTokenProvider,
      Provider<IServerApiProvider> serverApiProvider) {
    // Stores all five handles; no dependency is resolved until get().
    return new UserModule_GetChatProviderFactory(module, preferenceProvider, userProvider, mainDatabaseProvider, pushTokenProvider, serverApiProvider);
  }

  /**
   * Static entry point for callers that already hold all five resolved dependencies.
   */
  public static IChatProvider getChatProvider(
      UserModule instance,
      IUserPreferenceProvider preferenceProvider,
      IUserProvider userProvider,
      MainDatabase mainDatabase,
      IPushTokenProvider pushTokenProvider,
      IServerApiProvider serverApiProvider) {
    // Arguments reach the module in the same order get() resolved them.
    return instance.getChatProvider(preferenceProvider, userProvider, mainDatabase, pushTokenProvider, serverApiProvider);
  }
}
