/*
 * Fills the three injected fields of a FaqArticlesListFragment from javax.inject Providers,
 * following Dagger's MembersInjector contract. The providers are captured once at construction.
 * Each injectMembers call asks every provider for a value and writes it through a static setter,
 * and those setters can also be called on their own.
 */
package com.melrono.ui.faq;

import com.melrono.model.faq.IFaqProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.supportchat.IChatProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqArticlesListFragment_MembersInjector implements MembersInjector<FaqArticlesListFragment> {
  /**
   * Despite the field names mFaqProvider and mChatProvider, these hold Provider objects rather
   * than the services; only get() yields the service.
   */
  private final Provider<IFaqProvider> mFaqProvider;

  private final Provider<IChatProvider> mChatProvider;

  private final Provider<IPathGuard> mPathGuardProvider;

  public FaqArticlesListFragment_MembersInjector(Provider<IFaqProvider> mFaqProvider,
      Provider<IChatProvider> mChatProvider, Provider<IPathGuard> mPathGuardProvider) {
    this.mFaqProvider = mFaqProvider;
    this.mChatProvider = mChatProvider;
    this.mPathGuardProvider = mPathGuardProvider;
  }

  public static MembersInjector<FaqArticlesListFragment> create(
      Provider<IFaqProvider> mFaqProvider, Provider<IChatProvider> mChatProvider,
      Provider<IPathGuard> mPathGuardProvider) {
    return new FaqArticlesListFragment_MembersInjector(mFaqProvider, mChatProvider, mPathGuardProvider);
  }

  @Override
  public void injectMembers(FaqArticlesListFragment instance) {
    // The providers are queried afresh on every call, so whether two fragments share a service
    // depends on the binding's scope, not on this class.
    injectMFaqProvider(instance, mFaqProvider.get());
    injectMChatProvider(instance, mChatProvider.get());
    injectMPathGuard(instance, mPathGuardProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because the fragment field is not private and
   * this class is in the same package.
   */
  public static void injectMFaqProvider(FaqArticlesListFragment instance,
      IFaqProvider mFaqProvider) {
    instance.mFaqProvider = mFaqProvider;
  }

  public static void injectMChatProvider(FaqArticlesListFragment instance,
      IChatProvider mChatProvider) {
    instance.mChatProvider = mChatProvider;
  }

  public static void injectMPathGuard(FaqArticlesListFragment instance, IPathGuard mPathGuard) {
    instance.mPathGuard = mPathGuard;
  }
}
