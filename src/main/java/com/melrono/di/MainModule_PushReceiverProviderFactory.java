/*
 * Supplies an IPushReceiver by calling MainModule.pushReceiverProvider(), which takes no
 * arguments, so the factory needs nothing but the module instance it was created with.
 */
package com.melrono.di;

import com.melrono.push.IPushReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_PushReceiverProviderFactory implements Factory<IPushReceiver> {
  private final MainModule module;

  public MainModule_PushReceiverProviderFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public IPushReceiver get() {
    return pushReceiverProvider(module);
  }

  public static MainModule_PushReceiverProviderFactory create(MainModule module) {
    return new MainModule_PushReceiverProviderFactory(module);
  }

  public static IPushReceiver pushReceiverProvider(MainModule instance) {
    // If the module method returns null, a NullPointerException is thrown here and nothing null is
    // ever injected.
    return Preconditions.checkNotNullFromProvides(instance.pushReceiverProvider());
  }
}
