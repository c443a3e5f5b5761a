/*
 * Fills the five dependency fields of a LinkedNumberDetailsFragment from Dagger providers. The
 * injector keeps one Provider per field, supplied through create or the constructor. Each
 * injectMembers call asks every provider for a value once and passes it to the matching static
 * setter, which writes the fragment's field directly. The setters are static, so a caller can set
 * a single field without building an injector.
 */
package com.melrono.ui.phoneredirect;

import com.melrono.model.autostart.IAutostartProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.phoneredirect.IPhoneRedirectProvider;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.supportchat.IChatProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkedNumberDetailsFragment_MembersInjector implements MembersInjector<LinkedNumberDetailsFragment> {
  private final Provider<IPhoneRedirectProvider> mPhoneRedirectProvider;

  private final Provider<IChatProvider> mChatProvider;

  private final Provider<IPathGuard> mPathGuardProvider;

  private final Provider<IAutostartProvider> mAutostartProvider;

  private final Provider<IRatesProvider> mRatesProvider;

  public LinkedNumberDetailsFragment_MembersInjector(
      Provider<IPhoneRedirectProvider> mPhoneRedirectProvider,
      Provider<IChatProvider> mChatProvider,
      Provider<IPathGuard> mPathGuardProvider,
      Provider<IAutostartProvider> mAutostartProvider,
      Provider<IRatesProvider> mRatesProvider) {
    this.mPhoneRedirectProvider = mPhoneRedirectProvider;
    this.mChatProvider = mChatProvider;
    this.mPathGuardProvider = mPathGuardProvider;
    this.mAutostartProvider = mAutostartProvider;
    this.mRatesProvider = mRatesProvider;
  }

  /**
   * Only forwards the five providers to the constructor in the same order. It returns the
   * MembersInjector interface type, so callers do not depend on this class.
   */
  public static MembersInjector<LinkedNumberDetailsFragment> create(
      Provider<IPhoneRedirectProvider> mPhoneRedirectProvider,
      Provider<IChatProvider> mChatProvider,
      Provider<IPathGuard> mPathGuardProvider,
      Provider<IAutostartProvider> mAutostartProvider,
      Provider<IRatesProvider> mRatesProvider) {
    return new LinkedNumberDetailsFragment_MembersInjector(
        mPhoneRedirectProvider,
        mChatProvider,
        mPathGuardProvider,
        mAutostartProvider,
        mRatesProvider);
  }

  /**
   * The providers are queried on every call in a fixed order: phone redirect, chat, path guard,
   * autostart, rates. Whether two calls hand over the same object depends on how each Provider is
   * scoped. A provider that throws stops the sequence, and the fields after it stay unset.
   */
  @Override
  public void injectMembers(LinkedNumberDetailsFragment instance) {
    injectMPhoneRedirectProvider(instance, mPhoneRedirectProvider.get());
    injectMChatProvider(instance, mChatProvider.get());
    injectMPathGuard(instance, mPathGuardProvider.get());
    injectMAutostartProvider(instance, mAutostartProvider.get());
    injectMRatesProvider(instance, mRatesProvider.get());
  }

  public static void injectMPhoneRedirectProvider(LinkedNumberDetailsFragment instance,
      IPhoneRedirectProvider mPhoneRedirectProvider) {
    instance.mPhoneRedirectProvider = mPhoneRedirectProvider;
  }

  public static void injectMChatProvider(LinkedNumberDetailsFragment instance,
      IChatProvider mChatProvider) {
    instance.mChatProvider = mChatProvider;
  }

  /**
   * The fragment field is mPathGuard, while the matching provider field here is
   * mPathGuardProvider.
   */
  public static void injectMPathGuard(LinkedNumberDetailsFragment instance, IPathGuard mPathGuard) {
    instance.mPathGuard = mPathGuard;
  }

  public static void injectMAutostartProvider(LinkedNumberDetailsFragment instance,
      IAutostartProvider mAutostartProvider) {
    instance.mAutostartProvider = mAutostartProvider;
  }

  public static void injectMRatesProvider(LinkedNumberDetailsFragment instance,
      IRatesProvider mRatesProvider) {
    instance.mRatesProvider = mRatesProvider;
  }
}
