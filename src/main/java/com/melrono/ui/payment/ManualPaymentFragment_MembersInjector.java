/*
 * Assigns the five injected fields of ManualPaymentFragment from javax.inject Providers. The
 * constructor or create stores one Provider per field, and injectMembers calls get() on each
 * Provider once per call and hands the results to static per-field methods. Those methods assign
 * the fragment's package-visible fields directly, so this class has to live in the same package.
 */
package com.melrono.ui.payment;

import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.payment.manualrefill.IManualRefillProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualPaymentFragment_MembersInjector implements MembersInjector<ManualPaymentFragment> {
  /**
   * Each Provider is stored unread; get() is called only inside injectMembers, so each call can
   * receive a fresh or a shared instance, whichever that Provider gives.
   */
  private final Provider<IPaymentCardsProvider> mCardsProvider;

  private final Provider<IBalanceProvider> mBalanceProvider;

  private final Provider<IManualRefillProvider> mManualRefillProvider;

  private final Provider<IUserPreferenceProvider> mUserPreferenceProvider;

  private final Provider<IUserProvider> mUserProvider;

  public ManualPaymentFragment_MembersInjector(Provider<IPaymentCardsProvider> mCardsProvider,
      Provider<IBalanceProvider> mBalanceProvider,
      Provider<IManualRefillProvider> mManualRefillProvider,
      Provider<IUserPreferenceProvider> mUserPreferenceProvider,
      Provider<IUserProvider> mUserProvider) {
    this.mCardsProvider = mCardsProvider;
    this.mBalanceProvider = mBalanceProvider;
    this.mManualRefillProvider = mManualRefillProvider;
    this.mUserPreferenceProvider = mUserPreferenceProvider;
    this.mUserProvider = mUserProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ManualPaymentFragment> create(
      Provider<IPaymentCardsProvider> mCardsProvider,
      Provider<IBalanceProvider> mBalanceProvider,
      Provider<IManualRefillProvider> mManualRefillProvider,
      Provider<IUserPreferenceProvider> mUserPreferenceProvider,
      Provider<IUserProvider> mUserProvider) {
    return new ManualPaymentFragment_MembersInjector(mCardsProvider, mBalanceProvider, mManualRefillProvider, mUserPreferenceProvider, mUserProvider);
  }

  /**
   * Fields are set in declaration order, and a Provider that throws leaves the fields after it
   * unset.
   */
  @Override
  public void injectMembers(ManualPaymentFragment instance) {
    injectMCardsProvider(instance, mCardsProvider.get());
    injectMBalanceProvider(instance, mBalanceProvider.get());
    injectMManualRefillProvider(instance, mManualRefillProvider.get());
    injectMUserPreferenceProvider(instance, mUserPreferenceProvider.get());
    injectMUserProvider(instance, mUserProvider.get());
  }

  /**
   * Each static helper sets a single field and needs no injector instance, so it can be called on
   * its own.
   */
  public static void injectMCardsProvider(ManualPaymentFragment instance,
      IPaymentCardsProvider mCardsProvider) {
    instance.mCardsProvider = mCardsProvider;
  }

  public static void injectMBalanceProvider(ManualPaymentFragment instance,
      IBalanceProvider mBalanceProvider) {
    instance.mBalanceProvider = mBalanceProvider;
  }

  public static void injectMManualRefillProvider(ManualPaymentFragment instance,
      IManualRefillProvider mManualRefillProvider) {
    instance.mManualRefillProvider = mManualRefillProvider;
  }

  public static void injectMUserPreferenceProvider(ManualPaymentFragment instance,
      IUserPreferenceProvider mUserPreferenceProvider) {
    instance.mUserPreferenceProvider = mUserPreferenceProvider;
  }

  public static void injectMUserProvider(ManualPaymentFragment instance,
      IUserProvider mUserProvider) {
    instance.mUserProvider = mUserProvider;
  }
}
