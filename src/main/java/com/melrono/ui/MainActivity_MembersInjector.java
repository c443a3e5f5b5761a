/*
 * Fills the dependency fields of a MainActivity under Dagger's MembersInjector contract. The
 * constructor, reached through create, only stores fourteen Provider references, and nothing is
 * built until injectMembers runs. injectMembers then calls get on each provider in turn and passes
 * the result to a static inject helper that assigns one activity field. The helpers are public and
 * static, so a single field can be set on an activity without holding an injector instance.
 */
package com.melrono.ui;

import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.model.pathguard.IDefaultMenuProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.pincode.IPinCodeProvider;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.model.promo.IPromoProvider;
import com.melrono.model.sms.ISmsProvider;
import com.melrono.model.supportchat.IChatProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.push.token.IPushTokenSynchronizer;
import com.melrono.telephony.ITelephonyProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Kept unresolved and read only in injectMembers. get is called once per injection, so whether
   * activities share one user provider or each receives a new one is decided by the provider, not
   * here.
   */
  private final Provider<IUserProvider> mUserProvider;

  /**
   * Unlike its siblings, this supplies a User value rather than a service. The activity receives
   * whatever user the provider yields at injection time, and this class does not update it
   * afterwards.
   */
  private final Provider<User> mCurrentUserProvider;

  private final Provider<IPushTokenSynchronizer> mPushTokenSynchronizerProvider;

  private final Provider<IPathGuard> mPathGuardProvider;

  private final Provider<ITelephonyProvider> mTelephonyProvider;

  private final Provider<IStaticPreferenceProvider> mStaticPreferenceProvider;

  private final Provider<IUserPreferenceProvider> mUserPreferenceProvider;

  private final Provider<IPinCodeProvider> mPinCodeProvider;

  private final Provider<IPromoProvider> mPromoProvider;

  private final Provider<IDrimClubCatalogProvider> mDrimClubCatalogProvider;

  private final Provider<IChatProvider> mChatProvider;

  private final Provider<IMainMenuProvider> mMainMenuProvider;

  private final Provider<IDefaultMenuProvider> mDefaultMenuProvider;

  private final Provider<ISmsProvider> mSmsProvider;

  /**
   * Only assigns references. Keeping get out of the constructor lets the injector be built before
   * any of the fourteen dependencies can be created.
   */
  public MainActivity_MembersInjector(Provider<IUserProvider> mUserProvider,
      Provider<User> mCurrentUserProvider,
      Provider<IPushTokenSynchronizer> mPushTokenSynchronizerProvider,
      Provider<IPathGuard> mPathGuardProvider, Provider<ITelephonyProvider> mTelephonyProvider,
      Provider<IStaticPreferenceProvider> mStaticPreferenceProvider,
      Provider<IUserPreferenceProvider> mUserPreferenceProvider,
      Provider<IPinCodeProvider> mPinCodeProvider, Provider<IPromoProvider> mPromoProvider,
      Provider<IDrimClubCatalogProvider> mDrimClubCatalogProvider,
      Provider<IChatProvider> mChatProvider, Provider<IMainMenuProvider> mMainMenuProvider,
      Provider<IDefaultMenuProvider> mDefaultMenuProvider,
      Provider<ISmsProvider> mSmsProvider) {
    // Plain assignment with no validation, so a null provider is noticed only when injectMembers
    // calls get on it.
    this.mUserProvider = mUserProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
    this.mPushTokenSynchronizerProvider = mPushTokenSynchronizerProvider;
    this.mPathGuardProvider = mPathGuardProvider;
    this.mTelephonyProvider = mTelephonyProvider;
    this.mStaticPreferenceProvider = mStaticPreferenceProvider;
    this.mUserPreferenceProvider = mUserPreferenceProvider;
    this.mPinCodeProvider = mPinCodeProvider;
    this.mPromoProvider = mPromoProvider;
    this.mDrimClubCatalogProvider = mDrimClubCatalogProvider;
    this.mChatProvider = mChatProvider;
    this.mMainMenuProvider = mMainMenuProvider;
    this.mDefaultMenuProvider = mDefaultMenuProvider;
    this.mSmsProvider = mSmsProvider;
  }

  /**
   * Arguments are positional and must keep this order. Because the fourteen Provider types are all
   * distinct, passing them in a different order fails to compile rather than miswiring fields.
   */
  public static MembersInjector<MainActivity> create(Provider<IUserProvider> mUserProvider,
      Provider<User> mCurrentUserProvider,
      Provider<IPushTokenSynchronizer> mPushTokenSynchronizerProvider,
      Provider<IPathGuard> mPathGuardProvider, Provider<ITelephonyProvider> mTelephonyProvider,
      Provider<IStaticPreferenceProvider> mStaticPreferenceProvider,
      Provider<IUserPreferenceProvider> mUserPreferenceProvider,
      Provider<IPinCodeProvider> mPinCodeProvider, Provider<IPromoProvider> mPromoProvider,
      Provider<IDrimClubCatalogProvider> mDrimClubCatalogProvider,
      Provider<IChatProvider> mChatProvider, Provider<IMainMenuProvider> mMainMenuProvider,
      Provider<IDefaultMenuProvider> mDefaultMenuProvider,
      Provider<ISmsProvider> mSmsProvider) {
    return new MainActivity_MembersInjector(mUserProvider, mCurrentUserProvider,
        mPushTokenSynchronizerProvider, mPathGuardProvider, mTelephonyProvider,
        mStaticPreferenceProvider, mUserPreferenceProvider, mPinCodeProvider, mPromoProvider,
        mDrimClubCatalogProvider, mChatProvider, mMainMenuProvider, mDefaultMenuProvider, mSmsProvider);
  }

  /**
   * Each call resolves all fourteen providers again, so injecting the same activity twice replaces
   * every field with the providers' current results.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Steps run in field order. If a get throws, fields assigned above keep their new values and
    // those below stay as they were.
    injectMUserProvider(instance, mUserProvider.get());
    injectMCurrentUser(instance, mCurrentUserProvider.get());
    injectMPushTokenSynchronizer(instance, mPushTokenSynchronizerProvider.get());
    injectMPathGuard(instance, mPathGuardProvider.get());
    injectMTelephonyProvider(instance, mTelephonyProvider.get());
    injectMStaticPreferenceProvider(instance, mStaticPreferenceProvider.get());
    injectMUserPreferenceProvider(instance, mUserPreferenceProvider.get());
    injectMPinCodeProvider(instance, mPinCodeProvider.get());
    injectMPromoProvider(instance, mPromoProvider.get());
    injectMDrimClubCatalogProvider(instance, mDrimClubCatalogProvider.get());
    injectMChatProvider(instance, mChatProvider.get());
    injectMMainMenuProvider(instance, mMainMenuProvider.get());
    injectMDefaultMenuProvider(instance, mDefaultMenuProvider.get());
    injectMSmsProvider(instance, mSmsProvider.get());
  }

  /**
   * Writes the field directly, so MainActivity must keep it non-private and this class must stay
   * in com.melrono.ui for the assignment to compile. The same holds for every helper below.
   */
  public static void injectMUserProvider(MainActivity instance, IUserProvider mUserProvider) {
    instance.mUserProvider = mUserProvider;
  }

  /**
   * Assigns the given User reference. Pointing the activity at a different user needs another call
   * of this helper or of injectMembers.
   */
  public static void injectMCurrentUser(MainActivity instance, User mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }

  public static void injectMPushTokenSynchronizer(MainActivity instance,
      IPushTokenSynchronizer mPushTokenSynchronizer) {
    instance.mPushTokenSynchronizer = mPushTokenSynchronizer;
  }

  /**
   * Like every helper here, performs no null check and overwrites any value already in the field.
   */
  public static void injectMPathGuard(MainActivity instance, IPathGuard mPathGuard) {
    instance.mPathGuard = mPathGuard;
  }

  public static void injectMTelephonyProvider(MainActivity instance,
      ITelephonyProvider mTelephonyProvider) {
    instance.mTelephonyProvider = mTelephonyProvider;
  }

  public static void injectMStaticPreferenceProvider(MainActivity instance,
      IStaticPreferenceProvider mStaticPreferenceProvider) {
    instance.mStaticPreferenceProvider = mStaticPreferenceProvider;
  }

  public static void injectMUserPreferenceProvider(MainActivity instance,
      IUserPreferenceProvider mUserPreferenceProvider) {
    instance.mUserPreferenceProvider = mUserPreferenceProvider;
  }

  public static void injectMPinCodeProvider(MainActivity instance, IPinCodeProvider mPinCodeProvider) {
    instance.mPinCodeProvider = mPinCodeProvider;
  }

  public static void injectMPromoProvider(MainActivity instance, IPromoProvider mPromoProvider) {
    instance.mPromoProvider = mPromoProvider;
  }

  public static void injectMDrimClubCatalogProvider(MainActivity instance,
      IDrimClubCatalogProvider mDrimClubCatalogProvider) {
    instance.mDrimClubCatalogProvider = mDrimClubCatalogProvider;
  }

  public static void injectMChatProvider(MainActivity instance, IChatProvider mChatProvider) {
    instance.mChatProvider = mChatProvider;
  }

  public static void injectMMainMenuProvider(MainActivity instance,
      IMainMenuProvider mMainMenuProvider) {
    instance.mMainMenuProvider = mMainMenuProvider;
  }

  public static void injectMDefaultMenuProvider(MainActivity instance,
      IDefaultMenuProvider mDefaultMenuProvider) {
    instance.mDefaultMenuProvider = mDefaultMenuProvider;
  }

  /**
   * This is the last step of injectMembers, so mSmsProvider is the final field set when an
   * injection completes.
   */
  public static void injectMSmsProvider(MainActivity instance, ISmsProvider mSmsProvider) {
    instance.mSmsProvider = mSmsProvider;
  }
}
