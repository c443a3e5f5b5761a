/*
 * Dagger factory that builds an IBalanceWidgetDataProvider from a UserModule plus balance and
 * rates dependencies. get() resolves both Provider handles and passes the results to the static
 * balanceWidgetDataProvider. That method calls the module and then checks the result before
 * returning it.
 */
package com.melrono.di;

import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.widget.IBalanceWidgetDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IBalanceWidgetDataProvider by calling UserModule.balanceWidgetDataProvider on every
 * get(). The module builds it with or without a signed-in user, so a null result is rejected.
 */
public final class UserModule_BalanceWidgetDataProviderFactory implements Factory<IBalanceWidgetDataProvider> {
  private final UserModule module;

  /**
   * Resolved on each get(); the factory itself keeps no reference to the balance provider it
   * receives.
   */
  private final Provider<IBalanceProvider> balanceProvider;

  private final Provider<IRatesProvider> ratesProvider;

  public UserModule_BalanceWidgetDataProviderFactory(
      UserModule module,
      Provider<IBalanceProvider> balanceProvider,
      Provider<IRatesProvider> ratesProvider) {
    this.module = module;
    this.balanceProvider = balanceProvider;
    this.ratesProvider = ratesProvider;
  }

  @Override
  public IBalanceWidgetDataProvider get() {
    // Balance is resolved before rates because Java evaluates arguments left to right.
    return balanceWidgetDataProvider(module, balanceProvider.get(), ratesProvider.get());
  }

  public static UserModule_BalanceWidgetDataProviderFactory create(
      UserModule module,
      Provider<IBalanceProvider> balanceProvider,
      Provider<IRatesProvider> ratesProvider) {
    return new UserModule_BalanceWidgetDataProviderFactory(module, balanceProvider, ratesProvider);
  }

  public static IBalanceWidgetDataProvider balanceWidgetDataProvider(
      UserModule instance,
      IBalanceProvider balanceProvider,
      IRatesProvider ratesProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // normal return from this method is always non-null.
    return Preconditions.checkNotNullFromProvides(instance.balanceWidgetDataProvider(balanceProvider, ratesProvider));
  }
}
