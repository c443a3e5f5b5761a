/*
 * Supplies an ISmsNavigation by wrapping a NavigationProvider. get() pulls the NavigationProvider
 * from its own provider and hands it to MainModule.smsNavigation, so the SMS navigation binding
 * depends on the NavigationProvider binding being available.
 */
package com.melrono.di;

import com.melrono.core.NavigationProvider;
import com.melrono.ui.ISmsNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_SmsNavigationFactory implements Factory<ISmsNavigation> {
  private final MainModule module;

  private final Provider<NavigationProvider> navigationProvider;

  public MainModule_SmsNavigationFactory(MainModule module,
      Provider<NavigationProvider> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ISmsNavigation get() {
    // The NavigationProvider is resolved at call time, not at construction, so each get() passes
    // in whatever instance that binding currently returns.
    return smsNavigation(module, navigationProvider.get());
  }

  public static MainModule_SmsNavigationFactory create(MainModule module,
      Provider<NavigationProvider> navigationProvider) {
    return new MainModule_SmsNavigationFactory(module, navigationProvider);
  }

  public static ISmsNavigation smsNavigation(MainModule instance,
      NavigationProvider navigationProvider) {
    // A null from the module method throws a NullPointerException here and is never injected.
    return Preconditions.checkNotNullFromProvides(instance.smsNavigation(navigationProvider));
  }
}
