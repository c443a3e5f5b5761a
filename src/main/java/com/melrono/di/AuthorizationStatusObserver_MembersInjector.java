/*
 * Fills the nine @Inject fields of AuthorizationStatusObserver. Each field has a Provider supplied
 * through the constructor or the create factory. injectMembers calls get on each provider in field
 * declaration order and assigns the result through a static setter. Fields are written directly,
 * so they must be visible to this package. Injecting the same instance again overwrites every
 * field, which the observer relies on when it re-injects itself from a newer user component.
 */
package com.melrono.di;

import com.melrono.model.database.MainDatabase;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.model.supportchat.IChatProvider;
import com.melrono.model.user.authorization.IAuthorizationProvider;
import com.melrono.model.user.profile.IUserObserver;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.IUserStorageProvider;
import com.melrono.push.token.IPushTokenProvider;
import com.melrono.widget.IBalanceWidgetDataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationStatusObserver_MembersInjector implements MembersInjector<AuthorizationStatusObserver> {
  /**
   * Keeps providers rather than values, so each injection asks for an instance again, and a scoped
   * provider hands back its shared one.
   */
  private final Provider<IUserObserver> mUserObserverProvider;

  private final Provider<IAuthorizationProvider> mAuthorizationProvider;

  private final Provider<IUserProvider> mUserProvider;

  private final Provider<IUserStorageProvider> mUserStorageProvider;

  private final Provider<IPushTokenProvider> mPushTokenProvider;

  private final Provider<IBalanceWidgetDataProvider> mWidgetDataProvider;

  private final Provider<MainDatabase> mMainDatabaseProvider;

  private final Provider<IUserPreferenceProvider> mPreferenceProvider;

  private final Provider<IChatProvider> mChatProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public AuthorizationStatusObserver_MembersInjector(
      Provider<IUserObserver> mUserObserverProvider,
      Provider<IAuthorizationProvider> mAuthorizationProvider,
      Provider<IUserProvider> mUserProvider,
      Provider<IUserStorageProvider> mUserStorageProvider,
      Provider<IPushTokenProvider> mPushTokenProvider,
      Provider<IBalanceWidgetDataProvider> mWidgetDataProvider,
      Provider<MainDatabase> mMainDatabaseProvider,
      Provider<IUserPreferenceProvider> mPreferenceProvider,
      Provider<IChatProvider> mChatProvider) {
    this.mUserObserverProvider = mUserObserverProvider;
    // Fields named without the Provider suffix still hold providers, not values.
    this.mAuthorizationProvider = mAuthorizationProvider;
    this.mUserProvider = mUserProvider;
    this.mUserStorageProvider = mUserStorageProvider;
    this.mPushTokenProvider = mPushTokenProvider;
    this.mWidgetDataProvider = mWidgetDataProvider;
    this.mMainDatabaseProvider = mMainDatabaseProvider;
    this.mPreferenceProvider = mPreferenceProvider;
    this.mChatProvider = mChatProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same argument order.
   */
  public static MembersInjector<AuthorizationStatusObserver> create(
      Provider<IUserObserver> mUserObserverProvider,
      Provider<IAuthorizationProvider> mAuthorizationProvider,
      Provider<IUserProvider> mUserProvider,
      Provider<IUserStorageProvider> mUserStorageProvider,
      Provider<IPushTokenProvider> mPushTokenProvider,
      Provider<IBalanceWidgetDataProvider> mWidgetDataProvider,
      Provider<MainDatabase> mMainDatabaseProvider,
      Provider<IUserPreferenceProvider> mPreferenceProvider,
      Provider<IChatProvider> mChatProvider) {
    return new AuthorizationStatusObserver_MembersInjector(mUserObserverProvider, mAuthorizationProvider, mUserProvider, mUserStorageProvider, mPushTokenProvider, mWidgetDataProvider, mMainDatabaseProvider, mPreferenceProvider, mChatProvider);
  }

  /**
   * Resolves each provider in turn. If one get throws, the fields before it are already replaced
   * and the rest keep their previous values.
   */
  @Override
  public void injectMembers(AuthorizationStatusObserver instance) {
    injectMUserObserver(instance, mUserObserverProvider.get());
    injectMAuthorizationProvider(instance, mAuthorizationProvider.get());
    injectMUserProvider(instance, mUserProvider.get());
    injectMUserStorageProvider(instance, mUserStorageProvider.get());
    injectMPushTokenProvider(instance, mPushTokenProvider.get());
    injectMWidgetDataProvider(instance, mWidgetDataProvider.get());
    injectMMainDatabase(instance, mMainDatabaseProvider.get());
    injectMPreferenceProvider(instance, mPreferenceProvider.get());
    injectMChatProvider(instance, mChatProvider.get());
  }

  /**
   * Each static setter writes one field directly and bypasses the providers, so a caller can
   * assign a value it already holds.
   */
  public static void injectMUserObserver(AuthorizationStatusObserver instance,
      IUserObserver mUserObserver) {
    instance.mUserObserver = mUserObserver;
  }

  public static void injectMAuthorizationProvider(AuthorizationStatusObserver instance,
      IAuthorizationProvider mAuthorizationProvider) {
    instance.mAuthorizationProvider = mAuthorizationProvider;
  }

  public static void injectMUserProvider(AuthorizationStatusObserver instance,
      IUserProvider mUserProvider) {
    instance.mUserProvider = mUserProvider;
  }

  public static void injectMUserStorageProvider(AuthorizationStatusObserver instance,
      IUserStorageProvider mUserStorageProvider) {
    instance.mUserStorageProvider = mUserStorageProvider;
  }

  public static void injectMPushTokenProvider(AuthorizationStatusObserver instance,
      IPushTokenProvider mPushTokenProvider) {
    instance.mPushTokenProvider = mPushTokenProvider;
  }

  public static void injectMWidgetDataProvider(AuthorizationStatusObserver instance,
      IBalanceWidgetDataProvider mWidgetDataProvider) {
    instance.mWidgetDataProvider = mWidgetDataProvider;
  }

  public static void injectMMainDatabase(AuthorizationStatusObserver instance,
      MainDatabase mMainDatabase) {
    instance.mMainDatabase = mMainDatabase;
  }

  public static void injectMPreferenceProvider(AuthorizationStatusObserver instance,
      IUserPreferenceProvider mPreferenceProvider) {
    instance.mPreferenceProvider = mPreferenceProvider;
  }

  public static void injectMChatProvider(AuthorizationStatusObserver instance,
      IChatProvider mChatProvider) {
    instance.mChatProvider = mChatProvider;
  }
}
