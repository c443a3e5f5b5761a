package com.melrono.di;

import com.melrono.ui.promo.PromoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributePromoFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributePromoFragment.PromoFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributePromoFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributePromoFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under PromoFragment, where
   * injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(PromoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PromoFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface PromoFragmentSubcomponent extends AndroidInjector<PromoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromoFragment> {}
  }
}
