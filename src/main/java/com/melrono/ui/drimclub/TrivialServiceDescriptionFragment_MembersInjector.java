/*
 * Injects a TrivialServiceDescriptionFragment in two stages. It first fills the two inherited
 * fields through ServiceDescriptionFragment's static inject methods, then the subclass's own
 * catalog provider field. It needs three providers because the subclass field with the repeated
 * name is a separate field from the inherited one, and each must be set.
 */
package com.melrono.ui.drimclub;

import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.membership.IDrimClubMembershipProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrivialServiceDescriptionFragment_MembersInjector implements MembersInjector<TrivialServiceDescriptionFragment> {
  private final Provider<IDrimClubCatalogProvider> mCatalogProvider;

  private final Provider<IDrimClubMembershipProvider> mMembershipProvider;

  /**
   * Provider for the subclass's own mCatalogProvider, kept apart from the one used for the
   * inherited field.
   */
  private final Provider<IDrimClubCatalogProvider> mTrivialCatalogProvider;

  public TrivialServiceDescriptionFragment_MembersInjector(
      Provider<IDrimClubCatalogProvider> mCatalogProvider,
      Provider<IDrimClubMembershipProvider> mMembershipProvider,
      Provider<IDrimClubCatalogProvider> mTrivialCatalogProvider) {
    this.mCatalogProvider = mCatalogProvider;
    this.mMembershipProvider = mMembershipProvider;
    this.mTrivialCatalogProvider = mTrivialCatalogProvider;
  }

  public static MembersInjector<TrivialServiceDescriptionFragment> create(
      Provider<IDrimClubCatalogProvider> mCatalogProvider,
      Provider<IDrimClubMembershipProvider> mMembershipProvider,
      Provider<IDrimClubCatalogProvider> mTrivialCatalogProvider) {
    return new TrivialServiceDescriptionFragment_MembersInjector(mCatalogProvider, mMembershipProvider, mTrivialCatalogProvider);
  }

  @Override
  public void injectMembers(TrivialServiceDescriptionFragment instance) {
    ServiceDescriptionFragment_MembersInjector.injectMCatalogProvider(instance, mCatalogProvider.get());
    ServiceDescriptionFragment_MembersInjector.injectMMembershipProvider(instance, mMembershipProvider.get());
    // Runs last and sets the field that getNetworkResource reads, while the inherited field set
    // above serves the service load in onStart.
    injectMCatalogProvider(instance, mTrivialCatalogProvider.get());
  }

  public static void injectMCatalogProvider(TrivialServiceDescriptionFragment instance,
      IDrimClubCatalogProvider mCatalogProvider) {
    instance.mCatalogProvider = mCatalogProvider;
  }
}
