package com.melrono.di;

import com.melrono.ui.settings.passport.MyPassportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeMyPassportFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeMyPassportFragment.MyPassportFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeMyPassportFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeMyPassportFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under MyPassportFragment, where
   * injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(MyPassportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyPassportFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface MyPassportFragmentSubcomponent extends AndroidInjector<MyPassportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyPassportFragment> {}
  }
}
