/*
 * Fills TabBarFragment's four @Inject fields from Provider instances given at construction. Each
 * injectMembers call fetches one value from every provider, in the order path guard, user, main
 * menu, phone redirect, and hands it to a static setter. Each setter assigns the fragment's
 * package-visible field directly, and can be used alone to set one field.
 */
package com.melrono.ui;

import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.phoneredirect.IPhoneRedirectProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TabBarFragment_MembersInjector implements MembersInjector<TabBarFragment> {
  private final Provider<IPathGuard> mPathGuardProvider;

  private final Provider<IUserProvider> mUserProvider;

  private final Provider<IMainMenuProvider> mMainMenuProvider;

  private final Provider<IPhoneRedirectProvider> mPhoneRedirectProvider;

  public TabBarFragment_MembersInjector(Provider<IPathGuard> mPathGuardProvider,
      Provider<IUserProvider> mUserProvider, Provider<IMainMenuProvider> mMainMenuProvider,
      Provider<IPhoneRedirectProvider> mPhoneRedirectProvider) {
    this.mPathGuardProvider = mPathGuardProvider;
    this.mUserProvider = mUserProvider;
    this.mMainMenuProvider = mMainMenuProvider;
    this.mPhoneRedirectProvider = mPhoneRedirectProvider;
  }

  // Static factory that only forwards to the constructor, with no null checks. A null provider
  // fails later when injectMembers calls get on it.
  public static MembersInjector<TabBarFragment> create(Provider<IPathGuard> mPathGuardProvider,
      Provider<IUserProvider> mUserProvider, Provider<IMainMenuProvider> mMainMenuProvider,
      Provider<IPhoneRedirectProvider> mPhoneRedirectProvider) {
    return new TabBarFragment_MembersInjector(mPathGuardProvider, mUserProvider, mMainMenuProvider, mPhoneRedirectProvider);
  }

  // A provider that throws stops the sequence, so later fields stay null. TabBarFragment calls the
  // injection in onCreate before onStart uses these fields.
  @Override
  public void injectMembers(TabBarFragment instance) {
    injectMPathGuard(instance, mPathGuardProvider.get());
    injectMUserProvider(instance, mUserProvider.get());
    injectMMainMenuProvider(instance, mMainMenuProvider.get());
    injectMPhoneRedirectProvider(instance, mPhoneRedirectProvider.get());
  }

  // Direct field assignment, so mPathGuard must not be private in TabBarFragment.
  public static void injectMPathGuard(TabBarFragment instance, IPathGuard mPathGuard) {
    instance.mPathGuard = mPathGuard;
  }

  public static void injectMUserProvider(TabBarFragment instance, IUserProvider mUserProvider) {
    instance.mUserProvider = mUserProvider;
  }

  public static void injectMMainMenuProvider(TabBarFragment instance,
      IMainMenuProvider mMainMenuProvider) {
    instance.mMainMenuProvider = mMainMenuProvider;
  }

  public static void injectMPhoneRedirectProvider(TabBarFragment instance,
      IPhoneRedirectProvider mPhoneRedirectProvider) {
    instance.mPhoneRedirectProvider = mPhoneRedirectProvider;
  }
}
