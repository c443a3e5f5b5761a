package com.melrono.di;

import com.melrono.ui.activation.ActivationStepAddressFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeActivationStepAddressFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeActivationStepAddressFragment.ActivationStepAddressFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeActivationStepAddressFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeActivationStepAddressFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under
   * ActivationStepAddressFragment, where injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivationStepAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivationStepAddressFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface ActivationStepAddressFragmentSubcomponent
      extends AndroidInjector<ActivationStepAddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivationStepAddressFragment> {}
  }
}
