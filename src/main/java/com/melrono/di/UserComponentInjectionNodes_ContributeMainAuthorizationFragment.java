package com.melrono.di;

import com.melrono.ui.auth.MainAuthorizationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeMainAuthorizationFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeMainAuthorizationFragment.MainAuthorizationFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeMainAuthorizationFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeMainAuthorizationFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under MainAuthorizationFragment,
   * where injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(MainAuthorizationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainAuthorizationFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface MainAuthorizationFragmentSubcomponent
      extends AndroidInjector<MainAuthorizationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainAuthorizationFragment> {}
  }
}
