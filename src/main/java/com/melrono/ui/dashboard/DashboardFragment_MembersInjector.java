/*
 * Fills the eleven dependency fields of a DashboardFragment from Provider objects supplied at
 * construction. The constructor or create stores the providers, and injectMembers later asks each
 * one for a value with get(). Each value goes to a matching static injectX method, which writes it
 * straight into the fragment's field. These are plain field assignments from another class in the
 * same package, so the fragment's fields must stay non-private and non-final. Nothing is kept here
 * between calls, so every injectMembers call asks the providers again.
 */
package com.melrono.ui.dashboard;

import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.banner.IBannerProvider;
import com.melrono.model.drimclub.internetpackage.IInternetPackageProvider;
import com.melrono.model.drimclub.membership.IDrimClubMembershipProvider;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.phonerent.IPhoneRentProvider;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.user.activation.status.IActivationStatusProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.utils.location.ILocationHelper;
import com.melrono.widget.IBalanceWidgetDataProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  /**
   * Source for the fragment's mUserProvider field. It holds a Provider rather than the value, so
   * the lookup waits until injectMembers runs.
   */
  private final Provider<IUserProvider> mUserProvider;

  private final Provider<IBalanceProvider> mBalanceProvider;

  private final Provider<ILocationHelper> mLocationHelperProvider;

  private final Provider<IRatesProvider> mRatesProvider;

  private final Provider<IBalanceWidgetDataProvider> mWidgetDataProvider;

  private final Provider<IInternetPackageProvider> mInternetPackageProvider;

  private final Provider<IBannerProvider> mBannerProvider;

  private final Provider<IAbTestingProvider> mAbTestingProvider;

  private final Provider<IDrimClubMembershipProvider> mClubMembershipProvider;

  private final Provider<IActivationStatusProvider> mActivationStatusProvider;

  private final Provider<IPhoneRentProvider> mPhoneRentProvider;

  /**
   * Only stores the providers and never calls get(), so building the injector resolves no
   * dependency. A null argument is kept as given and fails only when injectMembers calls get() on
   * it.
   */
  public DashboardFragment_MembersInjector(Provider<IUserProvider> mUserProvider,
      Provider<IBalanceProvider> mBalanceProvider,
      Provider<ILocationHelper> mLocationHelperProvider,
      Provider<IRatesProvider> mRatesProvider,
      Provider<IBalanceWidgetDataProvider> mWidgetDataProvider,
      Provider<IInternetPackageProvider> mInternetPackageProvider,
      Provider<IBannerProvider> mBannerProvider,
      Provider<IAbTestingProvider> mAbTestingProvider,
      Provider<IDrimClubMembershipProvider> mClubMembershipProvider,
      Provider<IActivationStatusProvider> mActivationStatusProvider,
      Provider<IPhoneRentProvider> mPhoneRentProvider) {
    this.mUserProvider = mUserProvider;
    this.mBalanceProvider = mBalanceProvider;
    this.mLocationHelperProvider = mLocationHelperProvider;
    this.mRatesProvider = mRatesProvider;
    this.mWidgetDataProvider = mWidgetDataProvider;
    this.mInternetPackageProvider = mInternetPackageProvider;
    this.mBannerProvider = mBannerProvider;
    this.mAbTestingProvider = mAbTestingProvider;
    this.mClubMembershipProvider = mClubMembershipProvider;
    this.mActivationStatusProvider = mActivationStatusProvider;
    this.mPhoneRentProvider = mPhoneRentProvider;
  }

  /**
   * Static factory that passes its eleven providers to the constructor in the same order. Each has
   * a distinct type, so a misordered call would not compile.
   */
  public static MembersInjector<DashboardFragment> create(Provider<IUserProvider> mUserProvider,
      Provider<IBalanceProvider> mBalanceProvider,
      Provider<ILocationHelper> mLocationHelperProvider,
      Provider<IRatesProvider> mRatesProvider,
      Provider<IBalanceWidgetDataProvider> mWidgetDataProvider,
      Provider<IInternetPackageProvider> mInternetPackageProvider,
      Provider<IBannerProvider> mBannerProvider,
      Provider<IAbTestingProvider> mAbTestingProvider,
      Provider<IDrimClubMembershipProvider> mClubMembershipProvider,
      Provider<IActivationStatusProvider> mActivationStatusProvider,
      Provider<IPhoneRentProvider> mPhoneRentProvider) {
    return new DashboardFragment_MembersInjector(mUserProvider, mBalanceProvider, mLocationHelperProvider, mRatesProvider, mWidgetDataProvider, mInternetPackageProvider, mBannerProvider, mAbTestingProvider, mClubMembershipProvider, mActivationStatusProvider, mPhoneRentProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // Each line resolves one provider and assigns the result, and no field depends on another. An
    // exception from any get() leaves the fields after it unset, so the fragment is then only
    // partly injected.
    injectMUserProvider(instance, mUserProvider.get());
    injectMBalanceProvider(instance, mBalanceProvider.get());
    injectMLocationHelper(instance, mLocationHelperProvider.get());
    injectMRatesProvider(instance, mRatesProvider.get());
    injectMWidgetDataProvider(instance, mWidgetDataProvider.get());
    injectMInternetPackageProvider(instance, mInternetPackageProvider.get());
    injectMBannerProvider(instance, mBannerProvider.get());
    injectMAbTestingProvider(instance, mAbTestingProvider.get());
    injectMClubMembershipProvider(instance, mClubMembershipProvider.get());
    injectMActivationStatusProvider(instance, mActivationStatusProvider.get());
    injectMPhoneRentProvider(instance, mPhoneRentProvider.get());
  }

  /**
   * The static setters let one field be assigned without an injector instance. Each is a bare
   * assignment with no null check, so a null argument is stored as given.
   */
  public static void injectMUserProvider(DashboardFragment instance, IUserProvider mUserProvider) {
    instance.mUserProvider = mUserProvider;
  }

  public static void injectMBalanceProvider(DashboardFragment instance,
      IBalanceProvider mBalanceProvider) {
    instance.mBalanceProvider = mBalanceProvider;
  }

  /**
   * The provider field here is mLocationHelperProvider, but the fragment field it fills is
   * mLocationHelper.
   */
  public static void injectMLocationHelper(DashboardFragment instance,
      ILocationHelper mLocationHelper) {
    instance.mLocationHelper = mLocationHelper;
  }

  public static void injectMRatesProvider(DashboardFragment instance, IRatesProvider mRatesProvider) {
    instance.mRatesProvider = mRatesProvider;
  }

  public static void injectMWidgetDataProvider(DashboardFragment instance,
      IBalanceWidgetDataProvider mWidgetDataProvider) {
    instance.mWidgetDataProvider = mWidgetDataProvider;
  }

  public static void injectMInternetPackageProvider(DashboardFragment instance,
      IInternetPackageProvider mInternetPackageProvider) {
    instance.mInternetPackageProvider = mInternetPackageProvider;
  }

  public static void injectMBannerProvider(DashboardFragment instance,
      IBannerProvider mBannerProvider) {
    instance.mBannerProvider = mBannerProvider;
  }

  public static void injectMAbTestingProvider(DashboardFragment instance,
      IAbTestingProvider mAbTestingProvider) {
    instance.mAbTestingProvider = mAbTestingProvider;
  }

  public static void injectMClubMembershipProvider(DashboardFragment instance,
      IDrimClubMembershipProvider mClubMembershipProvider) {
    instance.mClubMembershipProvider = mClubMembershipProvider;
  }

  public static void injectMActivationStatusProvider(DashboardFragment instance,
      IActivationStatusProvider mActivationStatusProvider) {
    instance.mActivationStatusProvider = mActivationStatusProvider;
  }

  public static void injectMPhoneRentProvider(DashboardFragment instance,
      IPhoneRentProvider mPhoneRentProvider) {
    instance.mPhoneRentProvider = mPhoneRentProvider;
  }
}
