package com.melrono.di;

import com.melrono.ui.payment.history.PaymentHistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributePaymentHistoryFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributePaymentHistoryFragment.PaymentHistoryFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributePaymentHistoryFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributePaymentHistoryFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under PaymentHistoryFragment, where
   * injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentHistoryFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface PaymentHistoryFragmentSubcomponent
      extends AndroidInjector<PaymentHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentHistoryFragment> {}
  }
}
