/*
 * Fills PaymentFragment's three @Inject fields. It holds one Provider per dependency, and
 * injectMembers draws an instance from each and passes it to the static inject methods, which
 * write the fragment's package-visible fields directly. create only wraps the constructor.
 */
package com.melrono.ui.payment.card;

import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<IPaymentCardsProvider> mCardsProvider;

  private final Provider<IPathGuard> mPathGuardProvider;

  private final Provider<IUserProvider> mUserProvider;

  /**
   * Parameter order is cards, path guard, user, which differs from the fragment's field order;
   * callers must follow this one.
   */
  public PaymentFragment_MembersInjector(Provider<IPaymentCardsProvider> mCardsProvider,
      Provider<IPathGuard> mPathGuardProvider, Provider<IUserProvider> mUserProvider) {
    this.mCardsProvider = mCardsProvider;
    this.mPathGuardProvider = mPathGuardProvider;
    this.mUserProvider = mUserProvider;
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<IPaymentCardsProvider> mCardsProvider, Provider<IPathGuard> mPathGuardProvider,
      Provider<IUserProvider> mUserProvider) {
    return new PaymentFragment_MembersInjector(mCardsProvider, mPathGuardProvider, mUserProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // get() is called again on every injection, so whether instances are shared depends on how
    // each Provider is bound.
    injectMCardsProvider(instance, mCardsProvider.get());
    injectMPathGuard(instance, mPathGuardProvider.get());
    injectMUserProvider(instance, mUserProvider.get());
  }

  /**
   * Static so a single field can be set with a ready instance, without a Provider.
   */
  public static void injectMCardsProvider(PaymentFragment instance,
      IPaymentCardsProvider mCardsProvider) {
    instance.mCardsProvider = mCardsProvider;
  }

  public static void injectMPathGuard(PaymentFragment instance, IPathGuard mPathGuard) {
    instance.mPathGuard = mPathGuard;
  }

  public static void injectMUserProvider(PaymentFragment instance, IUserProvider mUserProvider) {
    instance.mUserProvider = mUserProvider;
  }
}
