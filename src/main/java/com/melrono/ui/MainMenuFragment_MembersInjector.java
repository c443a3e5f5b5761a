/*
 * Fills the injected fields of MainMenuFragment. It keeps one Provider per field and, on each
 * injectMembers call, takes a value from every provider and writes it straight into the fragment's
 * package-visible field through a static setter. The fragment's own injection call in onAttach is
 * where this runs. The static setters can also be called alone, for example to put a single test
 * double into a fragment without building any providers.
 */
package com.melrono.ui;

import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.esim.IEsimProvider;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.supportchat.IChatProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainMenuFragment_MembersInjector implements MembersInjector<MainMenuFragment> {
  // Providers are stored instead of values, so each injection calls get() again. Whether that
  // returns the same instance depends on how the provider was bound.
  private final Provider<IPathGuard> mPathGuardProvider;

  private final Provider<IMainMenuProvider> mMainMenuProvider;

  private final Provider<IChatProvider> mChatProvider;

  private final Provider<IUserProvider> mUserProvider;

  private final Provider<IBalanceProvider> mBalanceProvider;

  private final Provider<IPhonePreferencesProvider> mPhonePreferencesProvider;

  private final Provider<IAbTestingProvider> mAbTestingProvider;

  private final Provider<IEsimProvider> mEsimProvider;

  public MainMenuFragment_MembersInjector(Provider<IPathGuard> mPathGuardProvider,
      Provider<IMainMenuProvider> mMainMenuProvider, Provider<IChatProvider> mChatProvider,
      Provider<IUserProvider> mUserProvider, Provider<IBalanceProvider> mBalanceProvider,
      Provider<IPhonePreferencesProvider> mPhonePreferencesProvider,
      Provider<IAbTestingProvider> mAbTestingProvider, Provider<IEsimProvider> mEsimProvider) {
    // No argument is checked here. A null provider only fails later, with a NullPointerException
    // when injectMembers calls get() on it.
    this.mPathGuardProvider = mPathGuardProvider;
    this.mMainMenuProvider = mMainMenuProvider;
    this.mChatProvider = mChatProvider;
    this.mUserProvider = mUserProvider;
    this.mBalanceProvider = mBalanceProvider;
    this.mPhonePreferencesProvider = mPhonePreferencesProvider;
    this.mAbTestingProvider = mAbTestingProvider;
    this.mEsimProvider = mEsimProvider;
  }

  // Only stores the providers. No dependency is resolved until injectMembers runs.
  public static MembersInjector<MainMenuFragment> create(Provider<IPathGuard> mPathGuardProvider,
      Provider<IMainMenuProvider> mMainMenuProvider, Provider<IChatProvider> mChatProvider,
      Provider<IUserProvider> mUserProvider, Provider<IBalanceProvider> mBalanceProvider,
      Provider<IPhonePreferencesProvider> mPhonePreferencesProvider,
      Provider<IAbTestingProvider> mAbTestingProvider, Provider<IEsimProvider> mEsimProvider) {
    return new MainMenuFragment_MembersInjector(mPathGuardProvider, mMainMenuProvider, mChatProvider, mUserProvider, mBalanceProvider, mPhonePreferencesProvider, mAbTestingProvider, mEsimProvider);
  }

  @Override
  public void injectMembers(MainMenuFragment instance) {
    // Each get() is called once per injection. If one throws, the fields assigned before it stay
    // set and the later ones keep their previous values.
    injectMPathGuard(instance, mPathGuardProvider.get());
    // Fields are written in the same order as they are declared in the fragment, so one that
    // throws leaves the later fields in their earlier state.
    injectMMainMenuProvider(instance, mMainMenuProvider.get());
    injectMChatProvider(instance, mChatProvider.get());
    injectMUserProvider(instance, mUserProvider.get());
    injectMBalanceProvider(instance, mBalanceProvider.get());
    injectMPhonePreferencesProvider(instance, mPhonePreferencesProvider.get());
    injectMAbTestingProvider(instance, mAbTestingProvider.get());
    injectMEsimProvider(instance, mEsimProvider.get());
  }

  // These setters assign one field directly with a given value and do not consult any provider.
  public static void injectMPathGuard(MainMenuFragment instance, IPathGuard mPathGuard) {
    // This works only because the fragment's fields have package access and this class sits in the
    // same package.
    instance.mPathGuard = mPathGuard;
  }

  public static void injectMMainMenuProvider(MainMenuFragment instance,
      IMainMenuProvider mMainMenuProvider) {
    instance.mMainMenuProvider = mMainMenuProvider;
  }

  public static void injectMChatProvider(MainMenuFragment instance, IChatProvider mChatProvider) {
    instance.mChatProvider = mChatProvider;
  }

  public static void injectMUserProvider(MainMenuFragment instance, IUserProvider mUserProvider) {
    instance.mUserProvider = mUserProvider;
  }

  public static void injectMBalanceProvider(MainMenuFragment instance,
      IBalanceProvider mBalanceProvider) {
    instance.mBalanceProvider = mBalanceProvider;
  }

  public static void injectMPhonePreferencesProvider(MainMenuFragment instance,
      IPhonePreferencesProvider mPhonePreferencesProvider) {
    instance.mPhonePreferencesProvider = mPhonePreferencesProvider;
  }

  public static void injectMAbTestingProvider(MainMenuFragment instance,
      IAbTestingProvider mAbTestingProvider) {
    instance.mAbTestingProvider = mAbTestingProvider;
  }

  // Writing a null here is accepted without a check and leaves the field null.
  public static void injectMEsimProvider(MainMenuFragment instance, IEsimProvider mEsimProvider) {
    instance.mEsimProvider = mEsimProvider;
  }
}
