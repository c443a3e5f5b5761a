/*
 * Supplies an IPaymentProvider by calling UserModule.providePaymentProvider, with no dependencies,
 * once per get() call.
 */
package com.melrono.di;

import com.melrono.model.payment.IPaymentProvider;

import dagger.internal.Factory;

public final class UserModule_ProvidePaymentProviderFactory implements Factory<IPaymentProvider> {
  private final UserModule module;

  public UserModule_ProvidePaymentProviderFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public IPaymentProvider get() {
    return providePaymentProvider(module);
  }

  public static UserModule_ProvidePaymentProviderFactory create(UserModule module) {
    return new UserModule_ProvidePaymentProviderFactory(module);
  }

  public static IPaymentProvider providePaymentProvider(UserModule instance) {
    // The module result is returned without a null check, so get() yields null whenever the module
    // does.
    return instance.providePaymentProvider();
  }
}
