package com.melrono.di;

import com.melrono.ui.auth.LoginAuthFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeLoginAuthFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeLoginAuthFragment.LoginAuthFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeLoginAuthFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeLoginAuthFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under LoginAuthFragment, where
   * injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginAuthFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginAuthFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface LoginAuthFragmentSubcomponent extends AndroidInjector<LoginAuthFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginAuthFragment> {}
  }
}
