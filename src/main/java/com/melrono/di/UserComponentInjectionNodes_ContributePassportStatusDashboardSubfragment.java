package com.melrono.di;

import com.melrono.ui.dashboard.PassportStatusDashboardSubfragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributePassportStatusDashboardSubfragment}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributePassportStatusDashboardSubfragment.PassportStatusDashboardSubfragmentSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributePassportStatusDashboardSubfragment {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributePassportStatusDashboardSubfragment() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under
   * PassportStatusDashboardSubfragment, where injection of that subfragment looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(PassportStatusDashboardSubfragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PassportStatusDashboardSubfragmentSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface PassportStatusDashboardSubfragmentSubcomponent
      extends AndroidInjector<PassportStatusDashboardSubfragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PassportStatusDashboardSubfragment> {}
  }
}
