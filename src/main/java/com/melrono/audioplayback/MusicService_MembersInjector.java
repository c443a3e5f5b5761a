/*
 * Sets MusicService's mUserPreferenceProvider field from a Provider, which create and the
 * constructor store for later injectMembers calls.
 */
package com.melrono.audioplayback;

import com.melrono.model.preferences.IUserPreferenceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicService_MembersInjector implements MembersInjector<MusicService> {
  private final Provider<IUserPreferenceProvider> mUserPreferenceProvider;

  public MusicService_MembersInjector(Provider<IUserPreferenceProvider> mUserPreferenceProvider) {
    this.mUserPreferenceProvider = mUserPreferenceProvider;
  }

  public static MembersInjector<MusicService> create(
      Provider<IUserPreferenceProvider> mUserPreferenceProvider) {
    return new MusicService_MembersInjector(mUserPreferenceProvider);
  }

  @Override
  public void injectMembers(MusicService instance) {
    // get is called on every injection, so whether services share one instance depends on how the
    // provider is bound.
    injectMUserPreferenceProvider(instance, mUserPreferenceProvider.get());
  }

  /**
   * The static form lets a caller inject an instance that is already at hand, without a Provider.
   */
  public static void injectMUserPreferenceProvider(
      MusicService instance, IUserPreferenceProvider mUserPreferenceProvider) {
    instance.mUserPreferenceProvider = mUserPreferenceProvider;
  }
}
