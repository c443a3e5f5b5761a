/*
 * Injects the five provider fields of BalanceDashboardSubfragment from Provider instances supplied
 * at construction. injectMembers calls get() on each Provider once per call and assigns the result
 * directly to the target's field, in the order balance, rates, user, path guard, phone
 * preferences. The static inject methods let each field be set on its own, and create is a static
 * factory that simply forwards to the constructor.
 */
package com.melrono.ui.dashboard;

import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceDashboardSubfragment_MembersInjector implements MembersInjector<BalanceDashboardSubfragment> {
  /**
   * Each Provider is held rather than its value, so every injectMembers call does a fresh get();
   * whether that yields a new or a shared object depends on how the binding is provided.
   */
  private final Provider<IBalanceProvider> mBalanceProvider;

  private final Provider<IRatesProvider> mRatesProvider;

  private final Provider<IUserProvider> mUserProvider;

  private final Provider<IPathGuard> mPathGuardProvider;

  private final Provider<IPhonePreferencesProvider> mPhonePreferencesProvider;

  public BalanceDashboardSubfragment_MembersInjector(
      Provider<IBalanceProvider> mBalanceProvider,
      Provider<IRatesProvider> mRatesProvider,
      Provider<IUserProvider> mUserProvider,
      Provider<IPathGuard> mPathGuardProvider,
      Provider<IPhonePreferencesProvider> mPhonePreferencesProvider) {
    this.mBalanceProvider = mBalanceProvider;
    this.mRatesProvider = mRatesProvider;
    this.mUserProvider = mUserProvider;
    this.mPathGuardProvider = mPathGuardProvider;
    this.mPhonePreferencesProvider = mPhonePreferencesProvider;
  }

  public static MembersInjector<BalanceDashboardSubfragment> create(
      Provider<IBalanceProvider> mBalanceProvider,
      Provider<IRatesProvider> mRatesProvider,
      Provider<IUserProvider> mUserProvider,
      Provider<IPathGuard> mPathGuardProvider,
      Provider<IPhonePreferencesProvider> mPhonePreferencesProvider) {
      return new BalanceDashboardSubfragment_MembersInjector(mBalanceProvider, mRatesProvider, mUserProvider, mPathGuardProvider, mPhonePreferencesProvider);
  }

  @Override
  public void injectMembers(BalanceDashboardSubfragment instance) {
    // The fragment reads all five fields in onStart and its click handlers, so they must be set
    // before those run.
    injectMBalanceProvider(instance, mBalanceProvider.get());
    injectMRatesProvider(instance, mRatesProvider.get());
    injectMUserProvider(instance, mUserProvider.get());
    injectMPathGuard(instance, mPathGuardProvider.get());
    injectMPhonePreferencesProvider(instance, mPhonePreferencesProvider.get());
  }

  public static void injectMBalanceProvider(BalanceDashboardSubfragment instance, IBalanceProvider mBalanceProvider) {
    // Direct field assignment works because the target's fields have package access and this class
    // is in the same package.
    instance.mBalanceProvider = mBalanceProvider;
  }

  public static void injectMRatesProvider(BalanceDashboardSubfragment instance, IRatesProvider mRatesProvider) {
    instance.mRatesProvider = mRatesProvider;
  }

  public static void injectMUserProvider(BalanceDashboardSubfragment instance, IUserProvider mUserProvider) {
    instance.mUserProvider = mUserProvider;
  }

  public static void injectMPathGuard(BalanceDashboardSubfragment instance, IPathGuard mPathGuard) {
    instance.mPathGuard = mPathGuard;
  }

  public static void injectMPhonePreferencesProvider(BalanceDashboardSubfragment instance, IPhonePreferencesProvider mPhonePreferencesProvider) {
    instance.mPhonePreferencesProvider = mPhonePreferencesProvider;
  }
}
