package com.melrono.di;

import com.melrono.ui.drimclub.simrecovery.RecoveryOrderSimFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeRecoveryOrderSimFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeRecoveryOrderSimFragment.RecoveryOrderSimFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeRecoveryOrderSimFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeRecoveryOrderSimFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under RecoveryOrderSimFragment,
   * where injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(RecoveryOrderSimFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecoveryOrderSimFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface RecoveryOrderSimFragmentSubcomponent
      extends AndroidInjector<RecoveryOrderSimFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecoveryOrderSimFragment> {}
  }
}
