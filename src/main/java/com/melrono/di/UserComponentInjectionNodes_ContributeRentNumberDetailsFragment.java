package com.melrono.di;

import com.melrono.ui.phonerent.RentNumberFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeRentNumberDetailsFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeRentNumberDetailsFragment.RentNumberFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeRentNumberDetailsFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeRentNumberDetailsFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under RentNumberFragment, where
   * injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(RentNumberFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RentNumberFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface RentNumberFragmentSubcomponent extends AndroidInjector<RentNumberFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RentNumberFragment> {}
  }
}
