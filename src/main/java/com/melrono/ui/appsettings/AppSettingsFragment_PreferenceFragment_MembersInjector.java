/*
 * Dagger members injector for the nested settings fragment. It keeps one Provider for each @Inject
 * field, and injectMembers takes a value from each provider and assigns it straight to the
 * fragment's fields. Because the assignment is direct, those fields must stay non-private and in
 * this package. The static inject methods let each field be set on its own.
 */
package com.melrono.ui.appsettings;

import com.melrono.config.IConfig;
import com.melrono.model.faq.IFaqProvider;
import com.melrono.model.network.IServerApiProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppSettingsFragment_PreferenceFragment_MembersInjector implements MembersInjector<AppSettingsFragment.PreferenceFragment> {
  private final Provider<IConfig> mConfigProvider;

  private final Provider<IFaqProvider> mFaqProvider;

  private final Provider<IServerApiProvider> mServerApiProvider;

  public AppSettingsFragment_PreferenceFragment_MembersInjector(Provider<IConfig> mConfigProvider,
      Provider<IFaqProvider> mFaqProvider, Provider<IServerApiProvider> mServerApiProvider) {
    this.mConfigProvider = mConfigProvider;
    this.mFaqProvider = mFaqProvider;
    this.mServerApiProvider = mServerApiProvider;
  }

  // Static factory that does the same as the constructor, taking the three providers in the same
  // order.
  public static MembersInjector<AppSettingsFragment.PreferenceFragment> create(
      Provider<IConfig> mConfigProvider, Provider<IFaqProvider> mFaqProvider,
      Provider<IServerApiProvider> mServerApiProvider) {
    return new AppSettingsFragment_PreferenceFragment_MembersInjector(mConfigProvider, mFaqProvider, mServerApiProvider);
  }

  // Calls get on each provider once per injection, in the order config, FAQ provider, server API
  // provider.
  @Override
  public void injectMembers(AppSettingsFragment.PreferenceFragment instance) {
    injectMConfig(instance, mConfigProvider.get());
    injectMFaqProvider(instance, mFaqProvider.get());
    injectMServerApiProvider(instance, mServerApiProvider.get());
  }

  // Each static setter overwrites one field and does no checks, so a null value is stored as-is.
  public static void injectMConfig(AppSettingsFragment.PreferenceFragment instance,
      IConfig mConfig) {
    instance.mConfig = mConfig;
  }

  public static void injectMFaqProvider(AppSettingsFragment.PreferenceFragment instance,
      IFaqProvider mFaqProvider) {
    instance.mFaqProvider = mFaqProvider;
  }

  public static void injectMServerApiProvider(AppSettingsFragment.PreferenceFragment instance,
      IServerApiProvider mServerApiProvider) {
    instance.mServerApiProvider = mServerApiProvider;
  }
}
