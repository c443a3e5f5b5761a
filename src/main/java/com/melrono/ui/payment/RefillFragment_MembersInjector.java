/*
 * Fills a RefillFragment's two injected fields, the balance provider and the path guard, from
 * Dagger providers. injectMembers takes one value from each provider per call and hands it to the
 * static setters, which write straight to the fragment's package-visible fields.
 */
package com.melrono.ui.payment;

import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.payment.balance.IBalanceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefillFragment_MembersInjector implements MembersInjector<RefillFragment> {

  private final Provider<IBalanceProvider> mBalanceProvider;

  private final Provider<IPathGuard> mPathGuardProvider;

  public RefillFragment_MembersInjector(Provider<IBalanceProvider> mBalanceProvider,
      Provider<IPathGuard> mPathGuardProvider) {
    this.mBalanceProvider = mBalanceProvider;
    this.mPathGuardProvider = mPathGuardProvider;
  }

  public static MembersInjector<RefillFragment> create(
      Provider<IBalanceProvider> mBalanceProvider, Provider<IPathGuard> mPathGuardProvider) {
    return new RefillFragment_MembersInjector(mBalanceProvider, mPathGuardProvider);
  }

  @Override
  public void injectMembers(RefillFragment instance) {
    injectMBalanceProvider(instance, mBalanceProvider.get());
    injectMPathGuard(instance, mPathGuardProvider.get());
  }

  public static void injectMBalanceProvider(RefillFragment instance,
      IBalanceProvider mBalanceProvider) {
    instance.mBalanceProvider = mBalanceProvider;
  }

  public static void injectMPathGuard(RefillFragment instance, IPathGuard mPathGuard) {
    instance.mPathGuard = mPathGuard;
  }
}
