/*
 * Fills the two @Inject fields of DrimClubRouter from Dagger providers. The Provider objects are
 * kept, and get() is called on each injectMembers call, so every injection takes whatever
 * instances the providers hand out at that moment. The static inject methods assign the
 * package-visible fields directly, which needs the injector to live in the router's package.
 */
package com.melrono.ui.drimclub;

import com.melrono.model.drimclub.membership.IDrimClubMembershipProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrimClubRouter_MembersInjector implements MembersInjector<DrimClubRouter> {
  private final Provider<IDrimClubMembershipProvider> mClubMembershipProvider;

  private final Provider<IUserPreferenceProvider> mUserPreferenceProvider;

  public DrimClubRouter_MembersInjector(
      Provider<IDrimClubMembershipProvider> mClubMembershipProvider,
      Provider<IUserPreferenceProvider> mUserPreferenceProvider) {
    this.mClubMembershipProvider = mClubMembershipProvider;
    this.mUserPreferenceProvider = mUserPreferenceProvider;
  }

  public static MembersInjector<DrimClubRouter> create(
      Provider<IDrimClubMembershipProvider> mClubMembershipProvider,
      Provider<IUserPreferenceProvider> mUserPreferenceProvider) {
    return new DrimClubRouter_MembersInjector(mClubMembershipProvider, mUserPreferenceProvider);
  }

  @Override
  public void injectMembers(DrimClubRouter instance) {
    // Each call pulls values from both providers and overwrites the fields. The two fields are
    // independent, so the order of these lines does not matter.
    injectMClubMembershipProvider(instance, mClubMembershipProvider.get());
    injectMUserPreferenceProvider(instance, mUserPreferenceProvider.get());
  }

  /**
   * Plain field assignment with no null check, so it works only because the field is not private.
   */
  public static void injectMClubMembershipProvider(DrimClubRouter instance,
      IDrimClubMembershipProvider mClubMembershipProvider) {
    instance.mClubMembershipProvider = mClubMembershipProvider;
  }

  public static void injectMUserPreferenceProvider(DrimClubRouter instance,
      IUserPreferenceProvider mUserPreferenceProvider) {
    instance.mUserPreferenceProvider = mUserPreferenceProvider;
  }
}
