/*
 * Dagger members injector that sets the single @Inject field of MembershipStatusFragment, the club
 * membership provider. Each injectMembers call gets a value from the provider and assigns it
 * through the static helper. That helper can also be called directly with a ready instance.
 */
package com.melrono.ui.drimclub.membership;

import com.melrono.model.drimclub.membership.IDrimClubMembershipProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipStatusFragment_MembersInjector implements MembersInjector<MembershipStatusFragment> {
  private final Provider<IDrimClubMembershipProvider> mClubMembershipProvider;

  public MembershipStatusFragment_MembersInjector(
      Provider<IDrimClubMembershipProvider> mClubMembershipProvider) {
    this.mClubMembershipProvider = mClubMembershipProvider;
  }

  public static MembersInjector<MembershipStatusFragment> create(
      Provider<IDrimClubMembershipProvider> mClubMembershipProvider) {
    return new MembershipStatusFragment_MembersInjector(mClubMembershipProvider);
  }

  @Override
  public void injectMembers(MembershipStatusFragment instance) {
    // get() is called here rather than in the constructor, so the value is resolved at injection
    // time.
    injectMClubMembershipProvider(instance, mClubMembershipProvider.get());
  }

  public static void injectMClubMembershipProvider(MembershipStatusFragment instance,
      IDrimClubMembershipProvider mClubMembershipProvider) {
    instance.mClubMembershipProvider = mClubMembershipProvider;
  }
}
