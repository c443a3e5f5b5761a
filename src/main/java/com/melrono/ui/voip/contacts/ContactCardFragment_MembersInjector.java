/*
 * Fills the seven @Inject fields of ContactCardFragment from Dagger Providers. injectMembers asks
 * each provider for a value and hands it to a static inject method that writes the field directly.
 * The fields are not private for this reason, and the class sits in the same package. Whether
 * repeated get() calls return one shared object or new ones depends on how each binding is scoped.
 */
package com.melrono.ui.voip.contacts;

import com.melrono.model.callhistory.ICallHistoryProvider;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.sms.ISmsProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.telephony.ITelephonyProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field, set once in the constructor and read on each injection.
 */
public final class ContactCardFragment_MembersInjector implements MembersInjector<ContactCardFragment> {
  private final Provider<ICallHistoryProvider> mCallHistoryLoadingProvider;

  private final Provider<ITelephonyProvider> mTelephonyProvider;

  private final Provider<ISmsProvider> mSmsProvider;

  private final Provider<IPhonePreferencesProvider> mPhonePreferencesProvider;

  private final Provider<IRatesProvider> mRatesProvider;

  private final Provider<User> mCurrentUserProvider;

  private final Provider<IMainMenuProvider> mMainMenuProvider;

  public ContactCardFragment_MembersInjector(Provider<ICallHistoryProvider> mCallHistoryLoadingProvider,
      Provider<ITelephonyProvider> mTelephonyProvider, Provider<ISmsProvider> mSmsProvider,
      Provider<IPhonePreferencesProvider> mPhonePreferencesProvider,
      Provider<IRatesProvider> mRatesProvider, Provider<User> mCurrentUserProvider,
      Provider<IMainMenuProvider> mMainMenuProvider) {
    this.mCallHistoryLoadingProvider = mCallHistoryLoadingProvider;
    this.mTelephonyProvider = mTelephonyProvider;
    this.mSmsProvider = mSmsProvider;
    this.mPhonePreferencesProvider = mPhonePreferencesProvider;
    this.mRatesProvider = mRatesProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
    this.mMainMenuProvider = mMainMenuProvider;
  }

  /**
   * Static factory that the Dagger component calls to build the injector from its providers.
   */
  public static MembersInjector<ContactCardFragment> create(
      Provider<ICallHistoryProvider> mCallHistoryLoadingProvider,
      Provider<ITelephonyProvider> mTelephonyProvider, Provider<ISmsProvider> mSmsProvider,
      Provider<IPhonePreferencesProvider> mPhonePreferencesProvider,
      Provider<IRatesProvider> mRatesProvider, Provider<User> mCurrentUserProvider,
      Provider<IMainMenuProvider> mMainMenuProvider) {
    return new ContactCardFragment_MembersInjector(mCallHistoryLoadingProvider, mTelephonyProvider, mSmsProvider, mPhonePreferencesProvider, mRatesProvider, mCurrentUserProvider, mMainMenuProvider);
  }

  @Override
  public void injectMembers(ContactCardFragment instance) {
    injectMCallHistoryLoadingProvider(instance, mCallHistoryLoadingProvider.get());
    injectMTelephonyProvider(instance, mTelephonyProvider.get());
    injectMSmsProvider(instance, mSmsProvider.get());
    injectMPhonePreferencesProvider(instance, mPhonePreferencesProvider.get());
    injectMRatesProvider(instance, mRatesProvider.get());
    injectMCurrentUser(instance, mCurrentUserProvider.get());
    injectMMainMenuProvider(instance, mMainMenuProvider.get());
  }

  /**
   * Each static method sets exactly one field and can be called on its own, for example to put a
   * test double in place of one dependency.
   */
  public static void injectMCallHistoryLoadingProvider(ContactCardFragment instance,
      ICallHistoryProvider mCallHistoryLoadingProvider) {
    instance.mCallHistoryLoadingProvider = mCallHistoryLoadingProvider;
  }

  public static void injectMTelephonyProvider(ContactCardFragment instance,
      ITelephonyProvider mTelephonyProvider) {
    instance.mTelephonyProvider = mTelephonyProvider;
  }

  public static void injectMSmsProvider(ContactCardFragment instance,
      ISmsProvider mSmsProvider) {
    instance.mSmsProvider = mSmsProvider;
  }

  public static void injectMPhonePreferencesProvider(ContactCardFragment instance,
      IPhonePreferencesProvider mPhonePreferencesProvider) {
    instance.mPhonePreferencesProvider = mPhonePreferencesProvider;
  }

  public static void injectMRatesProvider(ContactCardFragment instance,
      IRatesProvider mRatesProvider) {
    instance.mRatesProvider = mRatesProvider;
  }

  public static void injectMCurrentUser(ContactCardFragment instance, User mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }

  public static void injectMMainMenuProvider(ContactCardFragment instance,
      IMainMenuProvider mMainMenuProvider) {
    instance.mMainMenuProvider = mMainMenuProvider;
  }
}
