package com.melrono.di;

import com.melrono.ui.order.FirstOrderSimFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeFirstOrderSimFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeFirstOrderSimFragment.FirstOrderSimFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeFirstOrderSimFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeFirstOrderSimFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under FirstOrderSimFragment, where
   * injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(FirstOrderSimFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FirstOrderSimFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface FirstOrderSimFragmentSubcomponent
      extends AndroidInjector<FirstOrderSimFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FirstOrderSimFragment> {}
  }
}
