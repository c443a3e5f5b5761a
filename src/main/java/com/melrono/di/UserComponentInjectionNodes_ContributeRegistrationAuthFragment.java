package com.melrono.di;

import com.melrono.ui.auth.RegistrationAuthFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeRegistrationAuthFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeRegistrationAuthFragment.RegistrationAuthFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeRegistrationAuthFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeRegistrationAuthFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under RegistrationAuthFragment,
   * where injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(RegistrationAuthFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationAuthFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface RegistrationAuthFragmentSubcomponent
      extends AndroidInjector<RegistrationAuthFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationAuthFragment> {}
  }
}
