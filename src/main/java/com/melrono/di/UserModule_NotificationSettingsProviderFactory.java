/*
 * Produces an INotificationSettingsProvider from static preferences, an application Context, the
 * main database and the server API. The constructor and create only keep the module and the four
 * providers. get() resolves each provider in declaration order and routes the values through the
 * static notificationSettingsProvider, which calls the module and rejects a null result.
 */
package com.melrono.di;

import android.content.Context;

import com.melrono.model.database.MainDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.push.settings.INotificationSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_NotificationSettingsProviderFactory implements Factory<INotificationSettingsProvider> {
  private final UserModule module;

  private final Provider<IStaticPreferenceProvider> preferenceProvider;

  /**
   * Supplies the Context handed to the module as its application context; whatever Context this
   * provider yields is passed on unchanged.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<MainDatabase> mainDatabaseProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  public UserModule_NotificationSettingsProviderFactory(UserModule module,
      Provider<IStaticPreferenceProvider> preferenceProvider,
      Provider<Context> applicationContextProvider, Provider<MainDatabase> mainDatabaseProvider,
      Provider<IServerApiProvider> serverApiProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.mainDatabaseProvider = mainDatabaseProvider;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public INotificationSettingsProvider get() {
    // Every call resolves all four dependencies anew and asks the module for a new result, unless
    // the providers themselves cache.
    return notificationSettingsProvider(module, preferenceProvider.get(), applicationContextProvider.get(), mainDatabaseProvider.get(), serverApiProvider.get());
  }

  public static UserModule_NotificationSettingsProviderFactory create(UserModule module,
      Provider<IStaticPreferenceProvider> preferenceProvider,
      Provider<Context> applicationContextProvider, Provider<MainDatabase> mainDatabaseProvider,
      Provider<IServerApiProvider> serverApiProvider) {
    return new UserModule_NotificationSettingsProviderFactory(module, preferenceProvider, applicationContextProvider, mainDatabaseProvider, serverApiProvider);
  }

  public static INotificationSettingsProvider notificationSettingsProvider(UserModule instance,
      IStaticPreferenceProvider preferenceProvider, Context applicationContext,
      MainDatabase mainDatabase, IServerApiProvider serverApiProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing settings provider fails here at resolution time rather than later at first use.
    return Preconditions.checkNotNullFromProvides(instance.notificationSettingsProvider(preferenceProvider, applicationContext, mainDatabase, serverApiProvider));
  }
}
