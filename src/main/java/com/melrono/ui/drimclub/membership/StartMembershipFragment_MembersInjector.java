/*
 * Fills StartMembershipFragment's two @Inject fields from Dagger Provider instances. create wraps
 * the providers, and injectMembers takes one instance from each and passes it to the static
 * setters, which assign the fields directly. The setters can also be called on their own with
 * instances already obtained.
 */
package com.melrono.ui.drimclub.membership;

import com.melrono.model.drimclub.membership.IDrimClubMembershipProvider;
import com.melrono.model.payment.balance.IBalanceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartMembershipFragment_MembersInjector implements MembersInjector<StartMembershipFragment> {
  private final Provider<IDrimClubMembershipProvider> mClubMembershipProvider;

  private final Provider<IBalanceProvider> mBalanceProvider;

  public StartMembershipFragment_MembersInjector(Provider<IDrimClubMembershipProvider> mClubMembershipProvider,
      Provider<IBalanceProvider> mBalanceProvider) {
    this.mClubMembershipProvider = mClubMembershipProvider;
    this.mBalanceProvider = mBalanceProvider;
  }

  public static MembersInjector<StartMembershipFragment> create(
      Provider<IDrimClubMembershipProvider> mClubMembershipProvider,
      Provider<IBalanceProvider> mBalanceProvider) {
      return new StartMembershipFragment_MembersInjector(mClubMembershipProvider, mBalanceProvider);
  }

  @Override
  public void injectMembers(StartMembershipFragment instance) {
    // get() is called on each injection, so whether fragments share an instance depends on each
    // provider's scoping.
    injectMClubMembershipProvider(instance, mClubMembershipProvider.get());
    injectMBalanceProvider(instance, mBalanceProvider.get());
  }

  public static void injectMClubMembershipProvider(StartMembershipFragment instance,
      IDrimClubMembershipProvider mClubMembershipProvider) {
    instance.mClubMembershipProvider = mClubMembershipProvider;
  }

  public static void injectMBalanceProvider(StartMembershipFragment instance,
      IBalanceProvider mBalanceProvider) {
    instance.mBalanceProvider = mBalanceProvider;
  }
}
