/*
 * Supplies an IUserObserver through MainModule.userObserver(), which takes no arguments, so the
 * module instance is the factory's only state.
 */
package com.melrono.di;

import com.melrono.model.user.profile.IUserObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_UserObserverFactory implements Factory<IUserObserver> {
  private final MainModule module;

  public MainModule_UserObserverFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public IUserObserver get() {
    return userObserver(module);
  }

  public static MainModule_UserObserverFactory create(MainModule module) {
    return new MainModule_UserObserverFactory(module);
  }

  public static IUserObserver userObserver(MainModule instance) {
    // A null observer from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.userObserver());
  }
}
