/*
 * Dagger members injector for DrimClubCatalogFragment. create wraps two Provider instances, and
 * injectMembers takes one value from each and writes it straight into the fragment's catalog and
 * membership provider fields. The static inject methods assign a single field, which requires
 * those fields to stay non-private and in this package.
 */
package com.melrono.ui.drimclub.catalog;

import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.membership.IDrimClubMembershipProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrimClubCatalogFragment_MembersInjector implements MembersInjector<DrimClubCatalogFragment> {
  private final Provider<IDrimClubCatalogProvider> mCatalogProvider;

  private final Provider<IDrimClubMembershipProvider> mClubMembershipProvider;

  public DrimClubCatalogFragment_MembersInjector(
      Provider<IDrimClubCatalogProvider> mCatalogProvider,
      Provider<IDrimClubMembershipProvider> mClubMembershipProvider) {
    this.mCatalogProvider = mCatalogProvider;
    this.mClubMembershipProvider = mClubMembershipProvider;
  }

  public static MembersInjector<DrimClubCatalogFragment> create(
      Provider<IDrimClubCatalogProvider> mCatalogProvider,
      Provider<IDrimClubMembershipProvider> mClubMembershipProvider) {
    return new DrimClubCatalogFragment_MembersInjector(mCatalogProvider, mClubMembershipProvider);
  }

  @Override
  public void injectMembers(DrimClubCatalogFragment instance) {
    // get() is called on each injection, so whether fragments share an instance depends on how
    // each Provider is bound.
    injectMCatalogProvider(instance, mCatalogProvider.get());
    injectMClubMembershipProvider(instance, mClubMembershipProvider.get());
  }

  public static void injectMCatalogProvider(DrimClubCatalogFragment instance,
      IDrimClubCatalogProvider mCatalogProvider) {
    // This is a direct field write; making the field private or moving the fragment to another
    // package breaks it.
    instance.mCatalogProvider = mCatalogProvider;
  }

  public static void injectMClubMembershipProvider(DrimClubCatalogFragment instance,
      IDrimClubMembershipProvider mClubMembershipProvider) {
    instance.mClubMembershipProvider = mClubMembershipProvider;
  }
}
