/*
 * Sets five dependency fields on an OrderSimFragment from Dagger providers: payment cards, orders,
 * path guard, user and promo. On every call, injectMembers asks each Provider for a value and
 * hands it to a matching static setter, which writes straight into the fragment's field. The
 * setters can also be called on their own. create is a static shortcut for the constructor.
 */
package com.melrono.ui.order;

import com.melrono.model.order.IOrderProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.promo.IPromoProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSimFragment_MembersInjector implements MembersInjector<OrderSimFragment> {
  /**
   * Each Provider is asked again on every injectMembers call, so whether fragments share instances
   * depends on how each Provider is scoped.
   */
  private final Provider<IPaymentCardsProvider> mCardsProvider;

  private final Provider<IOrderProvider> mOrderProvider;

  private final Provider<IPathGuard> mPathGuardProvider;

  private final Provider<IUserProvider> mUserProvider;

  private final Provider<IPromoProvider> mPromoProvider;

  public OrderSimFragment_MembersInjector(Provider<IPaymentCardsProvider> mCardsProvider,
      Provider<IOrderProvider> mOrderProvider, Provider<IPathGuard> mPathGuardProvider,
      Provider<IUserProvider> mUserProvider, Provider<IPromoProvider> mPromoProvider) {
    this.mCardsProvider = mCardsProvider;
    this.mOrderProvider = mOrderProvider;
    this.mPathGuardProvider = mPathGuardProvider;
    this.mUserProvider = mUserProvider;
    this.mPromoProvider = mPromoProvider;
  }

  public static MembersInjector<OrderSimFragment> create(
      Provider<IPaymentCardsProvider> mCardsProvider,
      Provider<IOrderProvider> mOrderProvider, Provider<IPathGuard> mPathGuardProvider,
      Provider<IUserProvider> mUserProvider, Provider<IPromoProvider> mPromoProvider) {
    return new OrderSimFragment_MembersInjector(mCardsProvider, mOrderProvider, mPathGuardProvider, mUserProvider, mPromoProvider);
  }

  @Override
  public void injectMembers(OrderSimFragment instance) {
    // Fields are set in a fixed order: cards, order, path guard, user, promo.
    injectMCardsProvider(instance, mCardsProvider.get());
    injectMOrderProvider(instance, mOrderProvider.get());
    injectMPathGuard(instance, mPathGuardProvider.get());
    injectMUserProvider(instance, mUserProvider.get());
    injectMPromoProvider(instance, mPromoProvider.get());
  }

  public static void injectMCardsProvider(OrderSimFragment instance,
      IPaymentCardsProvider mCardsProvider) {
    instance.mCardsProvider = mCardsProvider;
  }

  public static void injectMOrderProvider(OrderSimFragment instance,
      IOrderProvider mOrderProvider) {
    instance.mOrderProvider = mOrderProvider;
  }

  /**
   * The provider field is called mPathGuardProvider, but the target field on the fragment is
   * mPathGuard.
   */
  public static void injectMPathGuard(OrderSimFragment instance, IPathGuard mPathGuard) {
    instance.mPathGuard = mPathGuard;
  }

  public static void injectMUserProvider(OrderSimFragment instance,
      IUserProvider mUserProvider) {
    instance.mUserProvider = mUserProvider;
  }

  public static void injectMPromoProvider(OrderSimFragment instance,
      IPromoProvider mPromoProvider) {
    instance.mPromoProvider = mPromoProvider;
  }
}
