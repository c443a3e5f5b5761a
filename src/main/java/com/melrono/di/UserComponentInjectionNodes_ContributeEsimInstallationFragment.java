package com.melrono.di;

import com.melrono.ui.esim.EsimInstallationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeEsimInstallationFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeEsimInstallationFragment.EsimInstallationFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeEsimInstallationFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeEsimInstallationFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under EsimInstallationFragment,
   * where injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(EsimInstallationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EsimInstallationFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface EsimInstallationFragmentSubcomponent
      extends AndroidInjector<EsimInstallationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EsimInstallationFragment> {}
  }
}
