package com.melrono.di;

import com.melrono.telephony.ActiveCallService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * UserComponentInjectionNodes#contributeActiveCallService}.
 */
@dagger.Module(subcomponents = UserComponentInjectionNodes_ContributeActiveCallService.ActiveCallServiceSubcomponent.class)
public abstract class UserComponentInjectionNodes_ContributeActiveCallService {
  /**
   * Private constructor; only Dagger reads this module's annotations.
   */
  private UserComponentInjectionNodes_ContributeActiveCallService() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector map under ActiveCallService, where
   * injection of that service looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(ActiveCallService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActiveCallServiceSubcomponent.Factory builder);

  /**
   * Subcomponent of UserComponent, so it can use all of its bindings.
   */
  @Subcomponent
  public interface ActiveCallServiceSubcomponent extends AndroidInjector<ActiveCallService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActiveCallService> {}
  }
}
