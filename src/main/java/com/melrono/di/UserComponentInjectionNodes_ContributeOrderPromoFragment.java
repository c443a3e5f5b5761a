package com.melrono.di;

import com.melrono.ui.orderpromo.OrderPromoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeOrderPromoFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeOrderPromoFragment.OrderPromoFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeOrderPromoFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeOrderPromoFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under OrderPromoFragment, where
   * injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderPromoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderPromoFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface OrderPromoFragmentSubcomponent extends AndroidInjector<OrderPromoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderPromoFragment> {}
  }
}
