/*
 * Fills the two @Inject fields of InternetPackagesDashboardSubfragment from providers given at
 * construction. injectMembers calls get() on each provider and passes the result to a static
 * setter that assigns the field directly. Because of that direct assignment, the fragment's fields
 * must be package-visible and non-final.
 */
package com.melrono.ui.dashboard;

import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.internetpackage.IInternetPackageProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternetPackagesDashboardSubfragment_MembersInjector implements MembersInjector<InternetPackagesDashboardSubfragment> {
  private final Provider<IDrimClubCatalogProvider> mDrimClubCatalogProvider;

  private final Provider<IInternetPackageProvider> mInternetPackageProvider;

  /**
   * Only stores the providers. No value is resolved until injectMembers runs, so a failing
   * provider fails there and not here.
   */
  public InternetPackagesDashboardSubfragment_MembersInjector(
      Provider<IDrimClubCatalogProvider> mDrimClubCatalogProvider,
      Provider<IInternetPackageProvider> mInternetPackageProvider) {
    this.mDrimClubCatalogProvider = mDrimClubCatalogProvider;
    this.mInternetPackageProvider = mInternetPackageProvider;
  }

  public static MembersInjector<InternetPackagesDashboardSubfragment> create(
      Provider<IDrimClubCatalogProvider> mDrimClubCatalogProvider,
      Provider<IInternetPackageProvider> mInternetPackageProvider) {
    return new InternetPackagesDashboardSubfragment_MembersInjector(mDrimClubCatalogProvider, mInternetPackageProvider);
  }

  @Override
  public void injectMembers(InternetPackagesDashboardSubfragment instance) {
    // The catalog provider is resolved first, then the package provider. An exception from the
    // first get() leaves both fields unset.
    injectMDrimClubCatalogProvider(instance, mDrimClubCatalogProvider.get());
    injectMInternetPackageProvider(instance, mInternetPackageProvider.get());
  }

  public static void injectMDrimClubCatalogProvider(InternetPackagesDashboardSubfragment instance,
      IDrimClubCatalogProvider mDrimClubCatalogProvider) {
    instance.mDrimClubCatalogProvider = mDrimClubCatalogProvider;
  }

  /**
   * Bare assignment with no null check, callable without an injector instance.
   */
  public static void injectMInternetPackageProvider(InternetPackagesDashboardSubfragment instance,
      IInternetPackageProvider mInternetPackageProvider) {
    instance.mInternetPackageProvider = mInternetPackageProvider;
  }
}
