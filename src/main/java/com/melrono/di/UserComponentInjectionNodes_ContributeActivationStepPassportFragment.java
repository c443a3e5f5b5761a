package com.melrono.di;

import com.melrono.ui.activation.ActivationStepPassportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeActivationStepPassportFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeActivationStepPassportFragment.ActivationStepPassportFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeActivationStepPassportFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeActivationStepPassportFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under
   * ActivationStepPassportFragment, where injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivationStepPassportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivationStepPassportFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface ActivationStepPassportFragmentSubcomponent
      extends AndroidInjector<ActivationStepPassportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivationStepPassportFragment> {}
  }
}
