package com.melrono.di;

import com.melrono.ui.payment.ManualPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeManualPaymentFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeManualPaymentFragment.ManualPaymentFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeManualPaymentFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeManualPaymentFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under ManualPaymentFragment, where
   * injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(ManualPaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManualPaymentFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface ManualPaymentFragmentSubcomponent
      extends AndroidInjector<ManualPaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManualPaymentFragment> {}
  }
}
