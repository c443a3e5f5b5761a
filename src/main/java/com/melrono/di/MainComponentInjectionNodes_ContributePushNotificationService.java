/*
 * Registers an AndroidInjector factory for PushNotificationService in the main component's
 * class-keyed factory map. The dispatching injector later picks that factory from the service's
 * class and builds a subcomponent to inject it.
 */
package com.melrono.di;

import com.melrono.push.PushNotificationService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implementation of the AndroidInjector pattern generated from the {@link
 * dagger.android.ContributesAndroidInjector ContributesAndroidInjector} annotation on {@link
 * MainComponentInjectionNodes#contributePushNotificationService}.
 */
@dagger.Module(subcomponents = MainComponentInjectionNodes_ContributePushNotificationService.PushNotificationServiceSubcomponent.class)
public abstract class MainComponentInjectionNodes_ContributePushNotificationService {
  /**
   * Private constructor: the module is used only through its abstract binding.
   */
  private MainComponentInjectionNodes_ContributePushNotificationService() {}

  /**
   * Binding into the map under the service's class lets the dispatching injector find this factory
   * from the instance's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(PushNotificationService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PushNotificationServiceSubcomponent.Factory builder);

  /**
   * A subcomponent is created for each injection, and its factory builds it from the service
   * instance.
   */
  @Subcomponent
  public interface PushNotificationServiceSubcomponent
      extends AndroidInjector<PushNotificationService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PushNotificationService> {}
  }
}
