/*
 * Sets InternetPackageDetailsFragment's two injected fields, the package provider and the balance
 * provider. injectMembers calls get() on each provider every time and assigns the results directly
 * to the package-visible fields; create builds the same injector as the constructor.
 */
package com.melrono.ui.drimclub.internetpackage;

import com.melrono.model.drimclub.internetpackage.IInternetPackageProvider;
import com.melrono.model.payment.balance.IBalanceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternetPackageDetailsFragment_MembersInjector
    implements MembersInjector<InternetPackageDetailsFragment> {
  private final Provider<IInternetPackageProvider> mInternetPackageProvider;

  private final Provider<IBalanceProvider> mBalanceProvider;

  public InternetPackageDetailsFragment_MembersInjector(
      Provider<IInternetPackageProvider> mInternetPackageProvider,
      Provider<IBalanceProvider> mBalanceProvider) {
    this.mInternetPackageProvider = mInternetPackageProvider;
    this.mBalanceProvider = mBalanceProvider;
  }

  public static MembersInjector<InternetPackageDetailsFragment> create(
      Provider<IInternetPackageProvider> mInternetPackageProvider,
      Provider<IBalanceProvider> mBalanceProvider) {
    return new InternetPackageDetailsFragment_MembersInjector(
        mInternetPackageProvider, mBalanceProvider);
  }

  @Override
  public void injectMembers(InternetPackageDetailsFragment instance) {
    // The two fields are independent, so they can be assigned in either order.
    injectMInternetPackageProvider(instance, mInternetPackageProvider.get());
    injectMBalanceProvider(instance, mBalanceProvider.get());
  }

  /**
   * The static setters also work with values obtained elsewhere and store them without checks,
   * null included.
   */
  public static void injectMInternetPackageProvider(
      InternetPackageDetailsFragment instance, IInternetPackageProvider mInternetPackageProvider) {
    instance.mInternetPackageProvider = mInternetPackageProvider;
  }

  public static void injectMBalanceProvider(
      InternetPackageDetailsFragment instance, IBalanceProvider mBalanceProvider) {
    instance.mBalanceProvider = mBalanceProvider;
  }
}
