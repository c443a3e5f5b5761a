/*
 * Fills the dependency fields of a RecoveryOrderSimFragment through Dagger's MembersInjector
 * contract. Six providers are held from construction, and injectMembers pulls one value from each
 * and writes it into the fragment. The five fields the fragment inherits from the order fragment
 * are delegated to OrderSimFragment_MembersInjector, and the recovery provider is set here.
 */
package com.melrono.ui.drimclub.simrecovery;

import com.melrono.model.drimclub.simrecovery.ISimRecoveryProvider;
import com.melrono.model.order.IOrderProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.promo.IPromoProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.ui.order.OrderSimFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoveryOrderSimFragment_MembersInjector implements MembersInjector<RecoveryOrderSimFragment> {
  /**
   * One provider per injected field. Each one is asked for a value on every injectMembers call,
   * not at construction.
   */
  private final Provider<IPaymentCardsProvider> mCardsProvider;

  private final Provider<IOrderProvider> mOrderProvider;

  private final Provider<IPathGuard> mPathGuardProvider;

  private final Provider<IUserProvider> mUserProvider;

  private final Provider<IPromoProvider> mPromoProvider;

  private final Provider<ISimRecoveryProvider> mSimRecoveryProvider;

  public RecoveryOrderSimFragment_MembersInjector(Provider<IPaymentCardsProvider> mCardsProvider,
      Provider<IOrderProvider> mOrderProvider, Provider<IPathGuard> mPathGuardProvider,
      Provider<IUserProvider> mUserProvider, Provider<IPromoProvider> mPromoProvider,
      Provider<ISimRecoveryProvider> mSimRecoveryProvider) {
    this.mCardsProvider = mCardsProvider;
    this.mOrderProvider = mOrderProvider;
    this.mPathGuardProvider = mPathGuardProvider;
    this.mUserProvider = mUserProvider;
    this.mPromoProvider = mPromoProvider;
    this.mSimRecoveryProvider = mSimRecoveryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<RecoveryOrderSimFragment> create(
      Provider<IPaymentCardsProvider> mCardsProvider, Provider<IOrderProvider> mOrderProvider,
      Provider<IPathGuard> mPathGuardProvider, Provider<IUserProvider> mUserProvider,
      Provider<IPromoProvider> mPromoProvider, Provider<ISimRecoveryProvider> mSimRecoveryProvider) {
    return new RecoveryOrderSimFragment_MembersInjector(mCardsProvider, mOrderProvider, mPathGuardProvider, mUserProvider, mPromoProvider, mSimRecoveryProvider);
  }

  @Override
  public void injectMembers(RecoveryOrderSimFragment instance) {
    // The inherited fields go through the parent's static injectors, so both fragment types fill
    // them by the same code.
    OrderSimFragment_MembersInjector.injectMCardsProvider(instance, mCardsProvider.get());
    OrderSimFragment_MembersInjector.injectMOrderProvider(instance, mOrderProvider.get());
    OrderSimFragment_MembersInjector.injectMPathGuard(instance, mPathGuardProvider.get());
    OrderSimFragment_MembersInjector.injectMUserProvider(instance, mUserProvider.get());
    OrderSimFragment_MembersInjector.injectMPromoProvider(instance, mPromoProvider.get());
    // The subclass field is set last, after all the inherited ones.
    injectMSimRecoveryProvider(instance, mSimRecoveryProvider.get());
  }

  /**
   * Static, so it can be called on an instance without building an injector. It is a plain field
   * assignment with no null check.
   */
  public static void injectMSimRecoveryProvider(RecoveryOrderSimFragment instance,
      ISimRecoveryProvider mSimRecoveryProvider) {
    instance.mSimRecoveryProvider = mSimRecoveryProvider;
  }
}
