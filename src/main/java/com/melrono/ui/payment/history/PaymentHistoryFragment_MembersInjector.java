/*
 * Fills the two injected fields of PaymentHistoryFragment from Dagger providers. injectMembers
 * takes one value from each provider on every call and writes it straight into the fragment's
 * field through the static helpers. That direct write is why those fields are not private. Each
 * static helper can also be called on its own to set just one field.
 */
package com.melrono.ui.payment.history;

import com.melrono.model.payment.history.IPaymentHistoryProvider;
import com.melrono.model.user.profile.storage.User;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentHistoryFragment_MembersInjector implements MembersInjector<PaymentHistoryFragment> {
  private final Provider<IPaymentHistoryProvider> mPaymentHistoryProvider;

  private final Provider<User> mCurrentUserProvider;

  public PaymentHistoryFragment_MembersInjector(
      Provider<IPaymentHistoryProvider> mPaymentHistoryProvider,
      Provider<User> mCurrentUserProvider) {
    this.mPaymentHistoryProvider = mPaymentHistoryProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
  }

  public static MembersInjector<PaymentHistoryFragment> create(
      Provider<IPaymentHistoryProvider> mPaymentHistoryProvider,
      Provider<User> mCurrentUserProvider) {
    return new PaymentHistoryFragment_MembersInjector(mPaymentHistoryProvider, mCurrentUserProvider);
  }

  @Override
  public void injectMembers(PaymentHistoryFragment instance) {
    // get() is called on every injection, so whether the same object is reused depends on the
    // providers' scoping.
    injectMPaymentHistoryProvider(instance, mPaymentHistoryProvider.get());
    injectMCurrentUser(instance, mCurrentUserProvider.get());
  }

  public static void injectMPaymentHistoryProvider(PaymentHistoryFragment instance,
      IPaymentHistoryProvider mPaymentHistoryProvider) {
    instance.mPaymentHistoryProvider = mPaymentHistoryProvider;
  }

  public static void injectMCurrentUser(PaymentHistoryFragment instance, User mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }
}
