/*
 * Implements Dagger's MembersInjector for AuthPreferenceFragment: injectMembers asks the held
 * Provider for an IUserPreferenceProvider on each call and writes it into the fragment's
 * package-visible field.
 */
package com.melrono.ui.settings.auth;

import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.ui.settings.auth.AuthSettingsFragment.AuthPreferenceFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthSettingsFragment_AuthPreferenceFragment_MembersInjector
    implements MembersInjector<AuthPreferenceFragment> {
  /**
   * Queried once per injectMembers call, not once when the injector is created.
   */
  private final Provider<IUserPreferenceProvider> mPreferenceProvider;

  public AuthSettingsFragment_AuthPreferenceFragment_MembersInjector(
      Provider<IUserPreferenceProvider> mPreferenceProvider) {
    this.mPreferenceProvider = mPreferenceProvider;
  }

  public static MembersInjector<AuthPreferenceFragment> create(
      Provider<IUserPreferenceProvider> mPreferenceProvider) {
    return new AuthSettingsFragment_AuthPreferenceFragment_MembersInjector(mPreferenceProvider);
  }

  @Override
  public void injectMembers(AuthPreferenceFragment instance) {
    // This runs from the fragment's constructor through Injector.userComponent().inject.
    injectMPreferenceProvider(instance, mPreferenceProvider.get());
  }

  public static void injectMPreferenceProvider(AuthPreferenceFragment instance,
      IUserPreferenceProvider mPreferenceProvider) {
    // Direct field write, which needs the field to stay non-private and in this package.
    instance.mPreferenceProvider = mPreferenceProvider;
  }
}
