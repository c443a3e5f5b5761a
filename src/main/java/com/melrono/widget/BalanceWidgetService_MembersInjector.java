/*
 * Dagger members injector for BalanceWidgetService: it holds one Provider per injected field and,
 * in injectMembers, asks each for a value and writes it into the matching field. The static inject
 * methods set a single field each and can be called on their own. create is a factory that builds
 * the injector from the same four providers.
 */
package com.melrono.widget;

import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceWidgetService_MembersInjector implements MembersInjector<BalanceWidgetService> {
  private final Provider<IUserProvider> mUserProvider;

  private final Provider<IBalanceProvider> mBalanceProvider;

  private final Provider<IBalanceWidgetDataProvider> mWidgetDataProvider;

  private final Provider<IRatesProvider> mRatesProvider;

  public BalanceWidgetService_MembersInjector(
      Provider<IUserProvider> mUserProvider,
      Provider<IBalanceProvider> mBalanceProvider,
      Provider<IBalanceWidgetDataProvider> mWidgetDataProvider,
      Provider<IRatesProvider> mRatesProvider) {
    this.mUserProvider = mUserProvider;
    this.mBalanceProvider = mBalanceProvider;
    this.mWidgetDataProvider = mWidgetDataProvider;
    this.mRatesProvider = mRatesProvider;
  }

  public static MembersInjector<BalanceWidgetService> create(
      Provider<IUserProvider> mUserProvider,
      Provider<IBalanceProvider> mBalanceProvider,
      Provider<IBalanceWidgetDataProvider> mWidgetDataProvider,
      Provider<IRatesProvider> mRatesProvider) {
    return new BalanceWidgetService_MembersInjector(
        mUserProvider, mBalanceProvider, mWidgetDataProvider, mRatesProvider);
  }

  @Override
  public void injectMembers(BalanceWidgetService instance) {
    // Each field gets its provider's get() result at call time, so a second call reassigns all
    // four fields with freshly fetched values.
    injectMUserProvider(instance, mUserProvider.get());
    injectMBalanceProvider(instance, mBalanceProvider.get());
    injectMWidgetData(instance, mWidgetDataProvider.get());
    injectMRatesProvider(instance, mRatesProvider.get());
  }

  public static void injectMUserProvider(BalanceWidgetService instance, IUserProvider mUserProvider) {
    // Assigns the package-private field directly, which is why this class sits in the same package
    // as the service.
    instance.mUserProvider = mUserProvider;
  }

  public static void injectMBalanceProvider(BalanceWidgetService instance, IBalanceProvider mBalanceProvider) {
    instance.mBalanceProvider = mBalanceProvider;
  }

  public static void injectMWidgetData(BalanceWidgetService instance, IBalanceWidgetDataProvider mWidgetData) {
    instance.mWidgetData = mWidgetData;
  }

  public static void injectMRatesProvider(BalanceWidgetService instance, IRatesProvider mRatesProvider) {
    instance.mRatesProvider = mRatesProvider;
  }
}
