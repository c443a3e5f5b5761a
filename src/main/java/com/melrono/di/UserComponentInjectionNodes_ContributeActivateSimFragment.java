package com.melrono.di;

import com.melrono.ui.activation.ActivateSimFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeActivateSimFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeActivateSimFragment.ActivateSimFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeActivateSimFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeActivateSimFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under ActivateSimFragment, where
   * injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivateSimFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivateSimFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface ActivateSimFragmentSubcomponent extends AndroidInjector<ActivateSimFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivateSimFragment> {}
  }
}
