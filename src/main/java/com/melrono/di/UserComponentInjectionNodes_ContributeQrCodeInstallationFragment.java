package com.melrono.di;

import com.melrono.ui.esim.QrCodeInstallationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeQrCodeInstallationFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeQrCodeInstallationFragment.QrCodeInstallationFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeQrCodeInstallationFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeQrCodeInstallationFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under QrCodeInstallationFragment,
   * where injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(QrCodeInstallationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QrCodeInstallationFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface QrCodeInstallationFragmentSubcomponent
      extends AndroidInjector<QrCodeInstallationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QrCodeInstallationFragment> {}
  }
}
