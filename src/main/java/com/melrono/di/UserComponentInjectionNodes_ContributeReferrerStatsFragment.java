package com.melrono.di;

import com.melrono.ui.promo.ReferrerStatsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeReferrerStatsFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeReferrerStatsFragment.ReferrerStatsFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeReferrerStatsFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeReferrerStatsFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under ReferrerStatsFragment, where
   * injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(ReferrerStatsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReferrerStatsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface ReferrerStatsFragmentSubcomponent
      extends AndroidInjector<ReferrerStatsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReferrerStatsFragment> {}
  }
}
