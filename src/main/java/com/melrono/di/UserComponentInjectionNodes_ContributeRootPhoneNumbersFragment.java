package com.melrono.di;

import com.melrono.ui.phonenumbers.RootPhoneNumbersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeRootPhoneNumbersFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeRootPhoneNumbersFragment.RootPhoneNumbersFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeRootPhoneNumbersFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeRootPhoneNumbersFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under RootPhoneNumbersFragment,
   * where injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(RootPhoneNumbersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RootPhoneNumbersFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface RootPhoneNumbersFragmentSubcomponent
      extends AndroidInjector<RootPhoneNumbersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RootPhoneNumbersFragment> {}
  }
}
