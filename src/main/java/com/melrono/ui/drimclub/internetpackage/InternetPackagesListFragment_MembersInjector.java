/*
 * Dagger members injector that fills the two @Inject fields of InternetPackagesListFragment from
 * their providers. Each injectMembers call asks every provider for a value with get() and assigns
 * it through the static helpers. The helpers write the package-private fields directly and can
 * also be called alone with a ready value.
 */
package com.melrono.ui.drimclub.internetpackage;

import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.internetpackage.IInternetPackageProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternetPackagesListFragment_MembersInjector implements MembersInjector<InternetPackagesListFragment> {
  private final Provider<IInternetPackageProvider> mInternetPackageProvider;

  private final Provider<IDrimClubCatalogProvider> mCatalogProvider;

  /**
   * Providers are stored rather than values, so lookup is deferred until injectMembers runs.
   */
  public InternetPackagesListFragment_MembersInjector(
      Provider<IInternetPackageProvider> mInternetPackageProvider,
      Provider<IDrimClubCatalogProvider> mCatalogProvider) {
    this.mInternetPackageProvider = mInternetPackageProvider;
    this.mCatalogProvider = mCatalogProvider;
  }

  public static MembersInjector<InternetPackagesListFragment> create(
      Provider<IInternetPackageProvider> mInternetPackageProvider,
      Provider<IDrimClubCatalogProvider> mCatalogProvider) {
    return new InternetPackagesListFragment_MembersInjector(mInternetPackageProvider, mCatalogProvider);
  }

  @Override
  public void injectMembers(InternetPackagesListFragment instance) {
    // The two assignments are independent, so neither relies on the other being done first.
    injectMInternetPackageProvider(instance, mInternetPackageProvider.get());
    injectMCatalogProvider(instance, mCatalogProvider.get());
  }

  public static void injectMInternetPackageProvider(
      InternetPackagesListFragment instance, IInternetPackageProvider mInternetPackageProvider) {
    instance.mInternetPackageProvider = mInternetPackageProvider;
  }

  public static void injectMCatalogProvider(InternetPackagesListFragment instance,
      IDrimClubCatalogProvider mCatalogProvider) {
    instance.mCatalogProvider = mCatalogProvider;
  }
}
