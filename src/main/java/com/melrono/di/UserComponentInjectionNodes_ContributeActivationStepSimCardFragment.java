package com.melrono.di;

import com.melrono.ui.activation.ActivationStepSimCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeActivationStepSimCardFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeActivationStepSimCardFragment.ActivationStepSimCardFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeActivationStepSimCardFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeActivationStepSimCardFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under
   * ActivationStepSimCardFragment, where injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivationStepSimCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivationStepSimCardFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface ActivationStepSimCardFragmentSubcomponent
      extends AndroidInjector<ActivationStepSimCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivationStepSimCardFragment> {}
  }
}
