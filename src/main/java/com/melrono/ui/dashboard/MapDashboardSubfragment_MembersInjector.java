/*
 * Fills the three @Inject fields of MapDashboardSubfragment. Each Provider passed to the
 * constructor or create is resolved with get() inside injectMembers and written into the fragment
 * by a static setter. The setters assign fields directly, so those fields must stay non-private
 * and non-final within the same package.
 */
package com.melrono.ui.dashboard;

import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.utils.location.ILocationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapDashboardSubfragment_MembersInjector implements MembersInjector<MapDashboardSubfragment> {
  /**
   * Named mLocationHelperProvider here, but it fills the fragment's mLocationHelper field.
   */
  private final Provider<ILocationHelper> mLocationHelperProvider;

  private final Provider<IStaticPreferenceProvider> mStaticPreferenceProvider;

  private final Provider<IRatesProvider> mRatesProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public MapDashboardSubfragment_MembersInjector(Provider<ILocationHelper> mLocationHelperProvider,
      Provider<IStaticPreferenceProvider> mStaticPreferenceProvider,
      Provider<IRatesProvider> mRatesProvider) {
    this.mLocationHelperProvider = mLocationHelperProvider;
    this.mStaticPreferenceProvider = mStaticPreferenceProvider;
    this.mRatesProvider = mRatesProvider;
  }

  public static MembersInjector<MapDashboardSubfragment> create(
      Provider<ILocationHelper> mLocationHelperProvider,
      Provider<IStaticPreferenceProvider> mStaticPreferenceProvider,
      Provider<IRatesProvider> mRatesProvider) {
    return new MapDashboardSubfragment_MembersInjector(mLocationHelperProvider, mStaticPreferenceProvider, mRatesProvider);
  }

  @Override
  public void injectMembers(MapDashboardSubfragment instance) {
    // Resolved in the order location helper, preferences, rates. A failure in one get() leaves the
    // fields after it unassigned, so the fragment is then only partly injected.
    injectMLocationHelper(instance, mLocationHelperProvider.get());
    injectMStaticPreferenceProvider(instance, mStaticPreferenceProvider.get());
    injectMRatesProvider(instance, mRatesProvider.get());
  }

  /**
   * Public static so one field can be set without building an injector. There is no null check, so
   * null is stored as given.
   */
  public static void injectMLocationHelper(MapDashboardSubfragment instance,
      ILocationHelper mLocationHelper) {
    instance.mLocationHelper = mLocationHelper;
  }

  public static void injectMStaticPreferenceProvider(MapDashboardSubfragment instance,
      IStaticPreferenceProvider mStaticPreferenceProvider) {
    instance.mStaticPreferenceProvider = mStaticPreferenceProvider;
  }

  public static void injectMRatesProvider(MapDashboardSubfragment instance,
      IRatesProvider mRatesProvider) {
    instance.mRatesProvider = mRatesProvider;
  }
}
