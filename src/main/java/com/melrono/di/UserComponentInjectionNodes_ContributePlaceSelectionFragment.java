package com.melrono.di;

import com.melrono.ui.place.PlaceSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributePlaceSelectionFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributePlaceSelectionFragment.PlaceSelectionFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributePlaceSelectionFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributePlaceSelectionFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under PlaceSelectionFragment, where
   * injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(PlaceSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlaceSelectionFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface PlaceSelectionFragmentSubcomponent
      extends AndroidInjector<PlaceSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlaceSelectionFragment> {}
  }
}
