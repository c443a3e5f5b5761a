/*
 * Fills the injected fields of SplashActivity from five providers. Each injectMembers call asks
 * each provider once, in field order, and assigns the result through a static per-field method;
 * those methods can also be called on their own. The direct assignments work because the
 * activity's fields have package access and this class is in the same package.
 */
package com.melrono.ui.splash;

import com.melrono.model.documents.IDocumentsProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.User;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<IStaticPreferenceProvider> mPreferencesProvider;

  private final Provider<IUserProvider> mUserProvider;

  private final Provider<User> mCurrentUserProvider;

  private final Provider<IPathGuard> mPathGuardProvider;

  private final Provider<IDocumentsProvider> mDocumentsProvider;

  public SplashActivity_MembersInjector(
      Provider<IStaticPreferenceProvider> mPreferencesProvider,
      Provider<IUserProvider> mUserProvider,
      Provider<User> mCurrentUserProvider,
      Provider<IPathGuard> mPathGuardProvider,
      Provider<IDocumentsProvider> mDocumentsProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.mUserProvider = mUserProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
    this.mPathGuardProvider = mPathGuardProvider;
    this.mDocumentsProvider = mDocumentsProvider;
  }

  /**
   * Equivalent to the constructor. The providers are stored, not resolved, so values are fetched
   * at injection time rather than here.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<IStaticPreferenceProvider> mPreferencesProvider, Provider<IUserProvider> mUserProvider,
      Provider<User> mCurrentUserProvider, Provider<IPathGuard> mPathGuardProvider,
      Provider<IDocumentsProvider> mDocumentsProvider) {
    return new SplashActivity_MembersInjector(
        mPreferencesProvider, mUserProvider, mCurrentUserProvider, mPathGuardProvider, mDocumentsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMUserProvider(instance, mUserProvider.get());
    // SplashActivity treats a null value here as no logged-in user. Whatever this provider returns
    // at injection time decides that for the activity's life, since the field is not reassigned
    // elsewhere in the activity.
    injectMCurrentUser(instance, mCurrentUserProvider.get());
    injectMPathGuard(instance, mPathGuardProvider.get());
    injectMDocumentsProvider(instance, mDocumentsProvider.get());
  }

  public static void injectMPreferences(SplashActivity instance,
      IStaticPreferenceProvider mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMUserProvider(SplashActivity instance, IUserProvider mUserProvider) {
    instance.mUserProvider = mUserProvider;
  }

  public static void injectMCurrentUser(SplashActivity instance, User mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }

  public static void injectMPathGuard(SplashActivity instance, IPathGuard mPathGuard) {
    instance.mPathGuard = mPathGuard;
  }

  public static void injectMDocumentsProvider(SplashActivity instance,
      IDocumentsProvider mDocumentsProvider) {
    instance.mDocumentsProvider = mDocumentsProvider;
  }
}
