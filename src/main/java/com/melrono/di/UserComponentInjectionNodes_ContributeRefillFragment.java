package com.melrono.di;

import com.melrono.ui.payment.RefillFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeRefillFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeRefillFragment.RefillFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeRefillFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeRefillFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under RefillFragment, where
   * injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(RefillFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RefillFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface RefillFragmentSubcomponent extends AndroidInjector<RefillFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RefillFragment> {}
  }
}
