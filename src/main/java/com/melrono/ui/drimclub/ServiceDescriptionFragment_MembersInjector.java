/*
 * Injects the catalog and membership providers into any ServiceDescriptionFragment, whatever its
 * data type. The static inject methods are public and generic, so an injector for a subclass can
 * call them to fill the inherited fields, as the trivial description injector does. Each
 * injectMembers call reads both providers afresh.
 */
package com.melrono.ui.drimclub;

import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.membership.IDrimClubMembershipProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceDescriptionFragment_MembersInjector<DataType> implements MembersInjector<ServiceDescriptionFragment<DataType>> {
  private final Provider<IDrimClubCatalogProvider> mCatalogProvider;

  private final Provider<IDrimClubMembershipProvider> mMembershipProvider;

  public ServiceDescriptionFragment_MembersInjector(
      Provider<IDrimClubCatalogProvider> mCatalogProvider,
      Provider<IDrimClubMembershipProvider> mMembershipProvider) {
    this.mCatalogProvider = mCatalogProvider;
    this.mMembershipProvider = mMembershipProvider;
  }

  public static <DataType> MembersInjector<ServiceDescriptionFragment<DataType>> create(
      Provider<IDrimClubCatalogProvider> mCatalogProvider,
      Provider<IDrimClubMembershipProvider> mMembershipProvider) {
    return new ServiceDescriptionFragment_MembersInjector<DataType>(mCatalogProvider, mMembershipProvider);
  }

  @Override
  public void injectMembers(ServiceDescriptionFragment<DataType> instance) {
    // Catalog first, then membership. They set independent fields, so the order has no effect.
    injectMCatalogProvider(instance, mCatalogProvider.get());
    injectMMembershipProvider(instance, mMembershipProvider.get());
  }

  public static <DataType> void injectMCatalogProvider(ServiceDescriptionFragment<DataType> instance,
      IDrimClubCatalogProvider mCatalogProvider) {
    instance.mCatalogProvider = mCatalogProvider;
  }

  public static <DataType> void injectMMembershipProvider(
      ServiceDescriptionFragment<DataType> instance,
      IDrimClubMembershipProvider mMembershipProvider) {
    instance.mMembershipProvider = mMembershipProvider;
  }
}
