/*
 * Supplies an IPushTokenProvider through the argument-free MainModule.pushTokenProvider(), holding
 * only the module it was created with.
 */
package com.melrono.di;

import com.melrono.push.token.IPushTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_PushTokenProviderFactory implements Factory<IPushTokenProvider> {
  private final MainModule module;

  public MainModule_PushTokenProviderFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public IPushTokenProvider get() {
    return pushTokenProvider(module);
  }

  public static MainModule_PushTokenProviderFactory create(MainModule module) {
    return new MainModule_PushTokenProviderFactory(module);
  }

  public static IPushTokenProvider pushTokenProvider(MainModule instance) {
    // A null returned by the module method becomes a NullPointerException here instead of reaching
    // the injected field.
    return Preconditions.checkNotNullFromProvides(instance.pushTokenProvider());
  }
}
