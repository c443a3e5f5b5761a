/*
 * Sets the two injected fields of SwitchLanguageFragment from two Providers. create and the
 * constructor only keep the providers. Each injectMembers call asks each provider for an instance
 * and passes it to the matching static setter, which writes the fragment's package-visible field
 * directly.
 */
package com.melrono.ui.settings.language;

import com.melrono.model.database.MainDatabase;
import com.melrono.model.preferences.IStaticPreferenceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchLanguageFragment_MembersInjector implements MembersInjector<SwitchLanguageFragment> {
  private final Provider<IStaticPreferenceProvider> mPreferenceProvider;

  private final Provider<MainDatabase> mMainDatabaseProvider;

  public SwitchLanguageFragment_MembersInjector(
      Provider<IStaticPreferenceProvider> mPreferenceProvider,
      Provider<MainDatabase> mMainDatabaseProvider) {
    this.mPreferenceProvider = mPreferenceProvider;
    this.mMainDatabaseProvider = mMainDatabaseProvider;
  }

  public static MembersInjector<SwitchLanguageFragment> create(
      Provider<IStaticPreferenceProvider> mPreferenceProvider,
      Provider<MainDatabase> mMainDatabaseProvider) {
    return new SwitchLanguageFragment_MembersInjector(mPreferenceProvider, mMainDatabaseProvider);
  }

  @Override
  public void injectMembers(SwitchLanguageFragment instance) {
    // get is called anew on every injection, so whether fragments share instances depends on how
    // each provider is bound.
    injectMPreferenceProvider(instance, mPreferenceProvider.get());
    injectMMainDatabase(instance, mMainDatabaseProvider.get());
  }

  public static void injectMPreferenceProvider(SwitchLanguageFragment instance,
      IStaticPreferenceProvider mPreferenceProvider) {
    // Works only because this class is in the fragment's package and the field is not private.
    instance.mPreferenceProvider = mPreferenceProvider;
  }

  public static void injectMMainDatabase(SwitchLanguageFragment instance, MainDatabase mMainDatabase) {
    instance.mMainDatabase = mMainDatabase;
  }
}
