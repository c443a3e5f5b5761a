/*
 * Copies four dependencies into an AutoPaymentSettingsFragment's fields. The constructor, or the
 * static create, keeps four Provider handles; injectMembers calls get() on each one and hands the
 * value to a static setter that writes the matching fragment field directly, so those fields must
 * be visible from this package. Values are fetched on every injectMembers call, not when the
 * injector is built, so each provider decides whether repeated calls share one instance.
 */
package com.melrono.ui.payment;

import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.payment.autorefill.IAutorefillSettingsProvider;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.payment.cards.IPaymentCardsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoPaymentSettingsFragment_MembersInjector implements MembersInjector<AutoPaymentSettingsFragment> {
  /**
   * Provider handles held for the injector's lifetime; only the values they return are stored in
   * the fragment.
   */
  private final Provider<IPaymentCardsProvider> mCardsProvider;

  private final Provider<IBalanceProvider> mBalanceProvider;

  private final Provider<IAutorefillSettingsProvider> mAutorefillSettingsProvider;

  private final Provider<IPathGuard> mPathGuardProvider;

  public AutoPaymentSettingsFragment_MembersInjector(
      Provider<IPaymentCardsProvider> mCardsProvider,
      Provider<IBalanceProvider> mBalanceProvider,
      Provider<IAutorefillSettingsProvider> mAutorefillSettingsProvider,
      Provider<IPathGuard> mPathGuardProvider) {
    this.mCardsProvider = mCardsProvider;
    this.mBalanceProvider = mBalanceProvider;
    this.mAutorefillSettingsProvider = mAutorefillSettingsProvider;
    this.mPathGuardProvider = mPathGuardProvider;
  }

  /**
   * Factory equivalent to the constructor, kept so callers can obtain the injector through the
   * MembersInjector interface type.
   */
  public static MembersInjector<AutoPaymentSettingsFragment> create(
      Provider<IPaymentCardsProvider> mCardsProvider,
      Provider<IBalanceProvider> mBalanceProvider,
      Provider<IAutorefillSettingsProvider> mAutorefillSettingsProvider,
      Provider<IPathGuard> mPathGuardProvider) {
    return new AutoPaymentSettingsFragment_MembersInjector(mCardsProvider, mBalanceProvider, mAutorefillSettingsProvider, mPathGuardProvider);
  }

  @Override
  public void injectMembers(AutoPaymentSettingsFragment instance) {
    // Fields are set in this fixed order; a get() that throws leaves the fields after it unset.
    injectMCardsProvider(instance, mCardsProvider.get());
    injectMBalanceProvider(instance, mBalanceProvider.get());
    injectMAutorefillSettingsProvider(instance, mAutorefillSettingsProvider.get());
    injectMPathGuard(instance, mPathGuardProvider.get());
  }

  /**
   * The static setters let one field be assigned without building an injector or touching the
   * other three fields.
   */
  public static void injectMCardsProvider(AutoPaymentSettingsFragment instance,
      IPaymentCardsProvider mCardsProvider) {
    instance.mCardsProvider = mCardsProvider;
  }

  public static void injectMBalanceProvider(AutoPaymentSettingsFragment instance,
      IBalanceProvider mBalanceProvider) {
    instance.mBalanceProvider = mBalanceProvider;
  }

  public static void injectMAutorefillSettingsProvider(AutoPaymentSettingsFragment instance,
      IAutorefillSettingsProvider mAutorefillSettingsProvider) {
    instance.mAutorefillSettingsProvider = mAutorefillSettingsProvider;
  }

  public static void injectMPathGuard(AutoPaymentSettingsFragment instance,
      IPathGuard mPathGuard) {
    instance.mPathGuard = mPathGuard;
  }
}
