/*
 * Copies five dependencies into an ActiveCallActivity through Dagger providers. The constructor or
 * create() stores one Provider per dependency. injectMembers calls get() on each and passes the
 * result to a matching static setter that writes the activity field directly. The static setters
 * can also be called alone to set a single field. Because they assign fields directly, those
 * fields must be visible from this package.
 */
package com.melrono.ui.voip;

import com.melrono.model.callhistory.ICallHistoryProvider;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.telephony.ITelephonyProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveCallActivity_MembersInjector implements MembersInjector<ActiveCallActivity> {
  private final Provider<IBalanceProvider> mBalanceProvider;

  private final Provider<ITelephonyProvider> mTelephonyProvider;

  private final Provider<ICallHistoryProvider> mCallHistoryProvider;

  private final Provider<IRatesProvider> mRatesProvider;

  private final Provider<User> mCurrentUserProvider;

  public ActiveCallActivity_MembersInjector(Provider<IBalanceProvider> mBalanceProvider,
      Provider<ITelephonyProvider> mTelephonyProvider,
      Provider<ICallHistoryProvider> mCallHistoryProvider, Provider<IRatesProvider> mRatesProvider,
      Provider<User> mCurrentUserProvider) {
    this.mBalanceProvider = mBalanceProvider;
    this.mTelephonyProvider = mTelephonyProvider;
    this.mCallHistoryProvider = mCallHistoryProvider;
    this.mRatesProvider = mRatesProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
  }

  /**
   * Does the same as the constructor but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ActiveCallActivity> create(
      Provider<IBalanceProvider> mBalanceProvider,
      Provider<ITelephonyProvider> mTelephonyProvider,
      Provider<ICallHistoryProvider> mCallHistoryProvider,
      Provider<IRatesProvider> mRatesProvider,
      Provider<User> mCurrentUserProvider) {
    return new ActiveCallActivity_MembersInjector(mBalanceProvider, mTelephonyProvider, mCallHistoryProvider, mRatesProvider, mCurrentUserProvider);
  }

  /**
   * Fields are assigned in the order below, so if a provider's get() throws, the fields after it
   * stay unset.
   */
  @Override
  public void injectMembers(ActiveCallActivity instance) {
    // get() runs once per injectMembers call. Whether the activity gets a shared or a fresh
    // instance depends on the provider's binding, not on this class.
    injectMBalanceProvider(instance, mBalanceProvider.get());
    injectMTelephonyProvider(instance, mTelephonyProvider.get());
    injectMCallHistoryProvider(instance, mCallHistoryProvider.get());
    injectMRatesProvider(instance, mRatesProvider.get());
    injectMCurrentUser(instance, mCurrentUserProvider.get());
  }

  public static void injectMBalanceProvider(ActiveCallActivity instance,
      IBalanceProvider mBalanceProvider) {
    instance.mBalanceProvider = mBalanceProvider;
  }

  public static void injectMTelephonyProvider(ActiveCallActivity instance,
      ITelephonyProvider mTelephonyProvider) {
    instance.mTelephonyProvider = mTelephonyProvider;
  }

  public static void injectMCallHistoryProvider(ActiveCallActivity instance,
      ICallHistoryProvider mCallHistoryProvider) {
    instance.mCallHistoryProvider = mCallHistoryProvider;
  }

  public static void injectMRatesProvider(ActiveCallActivity instance,
      IRatesProvider mRatesProvider) {
    instance.mRatesProvider = mRatesProvider;
  }

  public static void injectMCurrentUser(ActiveCallActivity instance, User mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }
}
