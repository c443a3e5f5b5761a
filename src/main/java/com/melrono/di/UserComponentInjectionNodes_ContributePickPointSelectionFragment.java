package com.melrono.di;

import com.melrono.ui.pickpoint.PickPointSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributePickPointSelectionFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributePickPointSelectionFragment.PickPointSelectionFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributePickPointSelectionFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributePickPointSelectionFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under PickPointSelectionFragment,
   * where injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(PickPointSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PickPointSelectionFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface PickPointSelectionFragmentSubcomponent
      extends AndroidInjector<PickPointSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PickPointSelectionFragment> {}
  }
}
