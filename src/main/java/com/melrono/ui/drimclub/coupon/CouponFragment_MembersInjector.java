/*
 * Sets a CouponFragment's injected fields from three providers. The catalog and membership fields
 * are assigned through the base fragment's injector, and mCouponProvider is assigned directly.
 * Each injectMembers call calls get() on every provider, so whether instances are shared depends
 * on how those providers are scoped.
 */
package com.melrono.ui.drimclub.coupon;

import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.coupon.ICouponProvider;
import com.melrono.model.drimclub.membership.IDrimClubMembershipProvider;
import com.melrono.ui.drimclub.ServiceDescriptionFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
  private final Provider<IDrimClubCatalogProvider> mCatalogProvider;

  private final Provider<IDrimClubMembershipProvider> mMembershipProvider;

  private final Provider<ICouponProvider> mCouponProvider;

  public CouponFragment_MembersInjector(Provider<IDrimClubCatalogProvider> mCatalogProvider,
      Provider<IDrimClubMembershipProvider> mMembershipProvider,
      Provider<ICouponProvider> mCouponProvider) {
    this.mCatalogProvider = mCatalogProvider;
    this.mMembershipProvider = mMembershipProvider;
    this.mCouponProvider = mCouponProvider;
  }

  public static MembersInjector<CouponFragment> create(
      Provider<IDrimClubCatalogProvider> mCatalogProvider,
      Provider<IDrimClubMembershipProvider> mMembershipProvider,
      Provider<ICouponProvider> mCouponProvider) {
    return new CouponFragment_MembersInjector(mCatalogProvider, mMembershipProvider, mCouponProvider);
  }

  @Override
  public void injectMembers(CouponFragment instance) {
    // The two inherited fields are filled first, then the coupon field.
    ServiceDescriptionFragment_MembersInjector.injectMCatalogProvider(instance, mCatalogProvider.get());
    ServiceDescriptionFragment_MembersInjector.injectMMembershipProvider(instance, mMembershipProvider.get());
    injectMCouponProvider(instance, mCouponProvider.get());
  }

  /**
   * Static, so it can also be used with a provider value obtained elsewhere. It assigns the field
   * directly, which works because mCouponProvider is package-visible and both classes share a
   * package; a null value is stored as is.
   */
  public static void injectMCouponProvider(CouponFragment instance, ICouponProvider mCouponProvider) {
    instance.mCouponProvider = mCouponProvider;
  }
}
