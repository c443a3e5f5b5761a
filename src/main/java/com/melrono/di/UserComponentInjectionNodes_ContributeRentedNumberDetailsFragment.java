package com.melrono.di;

import com.melrono.ui.phonerent.RentedNumberDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeRentedNumberDetailsFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeRentedNumberDetailsFragment.RentedNumberDetailsFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeRentedNumberDetailsFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeRentedNumberDetailsFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under RentedNumberDetailsFragment,
   * where injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(RentedNumberDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RentedNumberDetailsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface RentedNumberDetailsFragmentSubcomponent
      extends AndroidInjector<RentedNumberDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RentedNumberDetailsFragment> {}
  }
}
