/*
 * Fills the three @Inject fields of DrimClubPromoFragment from Dagger Providers. The constructor
 * or create only stores the Providers. injectMembers then calls get on each at injection time and
 * writes the result straight into the package-visible field. It sets membership, then catalog,
 * then preferences. The static inject methods set one field each and can be called on their own.
 * Because values are fetched per injectMembers call, whether instances are shared depends on how
 * each Provider is scoped.
 */
package com.melrono.ui.drimclub.promo;

import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.membership.IDrimClubMembershipProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrimClubPromoFragment_MembersInjector implements MembersInjector<DrimClubPromoFragment> {
  private final Provider<IDrimClubMembershipProvider> mDrimClubMembershipProvider;

  private final Provider<IDrimClubCatalogProvider> mDrimClubCatalogProvider;

  private final Provider<IUserPreferenceProvider> mUserPreferenceProvider;

  public DrimClubPromoFragment_MembersInjector(
      Provider<IDrimClubMembershipProvider> mDrimClubMembershipProvider,
      Provider<IDrimClubCatalogProvider> mDrimClubCatalogProvider,
      Provider<IUserPreferenceProvider> mUserPreferenceProvider) {
    this.mDrimClubMembershipProvider = mDrimClubMembershipProvider;
    this.mDrimClubCatalogProvider = mDrimClubCatalogProvider;
    this.mUserPreferenceProvider = mUserPreferenceProvider;
  }

  public static MembersInjector<DrimClubPromoFragment> create(
      Provider<IDrimClubMembershipProvider> mDrimClubMembershipProvider,
      Provider<IDrimClubCatalogProvider> mDrimClubCatalogProvider,
      Provider<IUserPreferenceProvider> mUserPreferenceProvider) {
    return new DrimClubPromoFragment_MembersInjector(
        mDrimClubMembershipProvider, mDrimClubCatalogProvider, mUserPreferenceProvider);
  }

  /**
   * Each get call happens here, not in the constructor, so a Provider is not resolved until a
   * fragment is actually injected.
   */
  @Override
  public void injectMembers(DrimClubPromoFragment instance) {
    injectMDrimClubMembershipProvider(instance, mDrimClubMembershipProvider.get());
    injectMDrimClubCatalogProvider(instance, mDrimClubCatalogProvider.get());
    injectMUserPreferenceProvider(instance, mUserPreferenceProvider.get());
  }

  /**
   * Direct field assignment works only because the fragment's fields are not private and this
   * class is in the same package.
   */
  public static void injectMDrimClubMembershipProvider(DrimClubPromoFragment instance,
      IDrimClubMembershipProvider mDrimClubMembershipProvider) {
    instance.mDrimClubMembershipProvider = mDrimClubMembershipProvider;
  }

  public static void injectMDrimClubCatalogProvider(DrimClubPromoFragment instance,
      IDrimClubCatalogProvider mDrimClubCatalogProvider) {
    instance.mDrimClubCatalogProvider = mDrimClubCatalogProvider;
  }

  public static void injectMUserPreferenceProvider(DrimClubPromoFragment instance,
      IUserPreferenceProvider mUserPreferenceProvider) {
    instance.mUserPreferenceProvider = mUserPreferenceProvider;
  }
}
