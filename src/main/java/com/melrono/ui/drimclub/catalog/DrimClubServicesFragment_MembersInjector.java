/*
 * Dagger members injector for DrimClubServicesFragment: injectMembers takes a catalog provider
 * from the wrapped Provider and assigns it straight to the fragment's non-private field.
 */
package com.melrono.ui.drimclub.catalog;

import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrimClubServicesFragment_MembersInjector implements MembersInjector<DrimClubServicesFragment> {
  private final Provider<IDrimClubCatalogProvider> mCatalogProvider;

  public DrimClubServicesFragment_MembersInjector(
      Provider<IDrimClubCatalogProvider> mCatalogProvider) {
    this.mCatalogProvider = mCatalogProvider;
  }

  public static MembersInjector<DrimClubServicesFragment> create(
      Provider<IDrimClubCatalogProvider> mCatalogProvider) {
    return new DrimClubServicesFragment_MembersInjector(mCatalogProvider);
  }

  @Override
  public void injectMembers(DrimClubServicesFragment instance) {
    // A value is requested from the Provider on each injection, so one is fetched for every page
    // fragment.
    injectMCatalogProvider(instance, mCatalogProvider.get());
  }

  public static void injectMCatalogProvider(DrimClubServicesFragment instance,
      IDrimClubCatalogProvider mCatalogProvider) {
    instance.mCatalogProvider = mCatalogProvider;
  }
}
