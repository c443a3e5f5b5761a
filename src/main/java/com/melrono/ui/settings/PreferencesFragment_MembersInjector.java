/*
 * Dagger MembersInjector for PreferencesFragment. It keeps one Provider for each of the fragment's
 * five @Inject fields, and injectMembers pulls a value from each and writes it straight into the
 * package-private fields. The static create method builds the same injector. The per-field static
 * setters let each field be assigned on its own, without an instance.
 */
package com.melrono.ui.settings;

import android.content.Context;

import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.model.user.authorization.IAuthorizationProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferencesFragment_MembersInjector implements MembersInjector<PreferencesFragment> {
  private final Provider<IAuthorizationProvider> mAuthorizationProvider;

  private final Provider<IUserProvider> mUserProvider;

  private final Provider<Context> mApplicationContextProvider;

  private final Provider<IStaticPreferenceProvider> mPreferenceProvider;

  private final Provider<IPathGuard> mPathGuardProvider;

  /**
   * The constructor only stores the providers; no value is fetched until injectMembers runs.
   */
  public PreferencesFragment_MembersInjector(Provider<IAuthorizationProvider> mAuthorizationProvider,
      Provider<IUserProvider> mUserProvider, Provider<Context> mApplicationContextProvider,
      Provider<IStaticPreferenceProvider> mPreferenceProvider,
      Provider<IPathGuard> mPathGuardProvider) {
    this.mAuthorizationProvider = mAuthorizationProvider;
    this.mUserProvider = mUserProvider;
    this.mApplicationContextProvider = mApplicationContextProvider;
    this.mPreferenceProvider = mPreferenceProvider;
    this.mPathGuardProvider = mPathGuardProvider;
  }

  public static MembersInjector<PreferencesFragment> create(
      Provider<IAuthorizationProvider> mAuthorizationProvider,
      Provider<IUserProvider> mUserProvider, Provider<Context> mApplicationContextProvider,
      Provider<IStaticPreferenceProvider> mPreferenceProvider,
      Provider<IPathGuard> mPathGuardProvider) {
    return new PreferencesFragment_MembersInjector(mAuthorizationProvider, mUserProvider, mApplicationContextProvider, mPreferenceProvider, mPathGuardProvider);
  }

  @Override
  public void injectMembers(PreferencesFragment instance) {
    // Fields are filled in a fixed order: authorization, user, application context, preferences
    // and path guard. Each Provider.get() call is made afresh on every injectMembers call.
    injectMAuthorizationProvider(instance, mAuthorizationProvider.get());
    injectMUserProvider(instance, mUserProvider.get());
    // This Context is the one the fragment uses to start UnauthorizedActivity after logout or
    // account deletion.
    injectMApplicationContext(instance, mApplicationContextProvider.get());
    injectMPreferenceProvider(instance, mPreferenceProvider.get());
    injectMPathGuard(instance, mPathGuardProvider.get());
  }

  public static void injectMAuthorizationProvider(PreferencesFragment instance,
      IAuthorizationProvider mAuthorizationProvider) {
    instance.mAuthorizationProvider = mAuthorizationProvider;
  }

  public static void injectMUserProvider(PreferencesFragment instance,
      IUserProvider mUserProvider) {
    instance.mUserProvider = mUserProvider;
  }

  public static void injectMApplicationContext(PreferencesFragment instance,
      Context mApplicationContext) {
    instance.mApplicationContext = mApplicationContext;
  }

  public static void injectMPreferenceProvider(PreferencesFragment instance,
      IStaticPreferenceProvider mPreferenceProvider) {
    instance.mPreferenceProvider = mPreferenceProvider;
  }

  /**
   * Each static setter assigns exactly one field; a field that is never injected stays null in the
   * fragment.
   */
  public static void injectMPathGuard(PreferencesFragment instance, IPathGuard mPathGuard) {
    instance.mPathGuard = mPathGuard;
  }
}
