package com.melrono.di;

import com.melrono.ui.esim.ManualInstallationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeManualInstallationFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeManualInstallationFragment.ManualInstallationFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeManualInstallationFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeManualInstallationFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under ManualInstallationFragment,
   * where injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(ManualInstallationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManualInstallationFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface ManualInstallationFragmentSubcomponent
      extends AndroidInjector<ManualInstallationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManualInstallationFragment> {}
  }
}
