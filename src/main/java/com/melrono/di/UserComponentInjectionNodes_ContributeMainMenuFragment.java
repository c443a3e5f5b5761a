package com.melrono.di;

import com.melrono.ui.MainMenuFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeMainMenuFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeMainMenuFragment.MainMenuFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeMainMenuFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeMainMenuFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under MainMenuFragment, where
   * injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(MainMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainMenuFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface MainMenuFragmentSubcomponent extends AndroidInjector<MainMenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainMenuFragment> {}
  }
}
