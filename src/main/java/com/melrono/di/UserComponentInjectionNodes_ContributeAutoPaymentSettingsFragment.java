package com.melrono.di;

import com.melrono.ui.payment.AutoPaymentSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeAutoPaymentSettingsFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeAutoPaymentSettingsFragment.AutoPaymentSettingsFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeAutoPaymentSettingsFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeAutoPaymentSettingsFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under AutoPaymentSettingsFragment,
   * where injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(AutoPaymentSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutoPaymentSettingsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface AutoPaymentSettingsFragmentSubcomponent
      extends AndroidInjector<AutoPaymentSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AutoPaymentSettingsFragment> {}
  }
}
