package com.melrono.di;

import com.melrono.ui.order.SelectSimTypeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeSelectSimTypeFragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeSelectSimTypeFragment.SelectSimTypeFragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeSelectSimTypeFragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeSelectSimTypeFragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under SelectSimTypeFragment, where
   * injection of that fragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectSimTypeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectSimTypeFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface SelectSimTypeFragmentSubcomponent
      extends AndroidInjector<SelectSimTypeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectSimTypeFragment> {}
  }
}
