/*
 * Injects the IFaqProvider, IChatProvider and IPathGuard fields of a FaqSearchFragment as a Dagger
 * MembersInjector. The instance keeps the three Providers it was built with. injectMembers takes
 * one value from each and hands it to the matching static setter, which callers may also use alone
 * to set a single field.
 */
package com.melrono.ui.faq;

import com.melrono.model.faq.IFaqProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.supportchat.IChatProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqSearchFragment_MembersInjector implements MembersInjector<FaqSearchFragment> {
  private final Provider<IFaqProvider> mFaqProvider;

  private final Provider<IChatProvider> mChatProvider;

  private final Provider<IPathGuard> mPathGuardProvider;

  public FaqSearchFragment_MembersInjector(Provider<IFaqProvider> mFaqProvider,
      Provider<IChatProvider> mChatProvider, Provider<IPathGuard> mPathGuardProvider) {
    this.mFaqProvider = mFaqProvider;
    this.mChatProvider = mChatProvider;
    this.mPathGuardProvider = mPathGuardProvider;
  }

  public static MembersInjector<FaqSearchFragment> create(Provider<IFaqProvider> mFaqProvider,
      Provider<IChatProvider> mChatProvider, Provider<IPathGuard> mPathGuardProvider) {
    return new FaqSearchFragment_MembersInjector(mFaqProvider, mChatProvider, mPathGuardProvider);
  }

  @Override
  public void injectMembers(FaqSearchFragment instance) {
    // Providers are resolved in the order faq, chat, path guard, so a provider that throws leaves
    // the later fields unset.
    injectMFaqProvider(instance, mFaqProvider.get());
    injectMChatProvider(instance, mChatProvider.get());
    injectMPathGuard(instance, mPathGuardProvider.get());
  }

  /**
   * Direct field assignment depends on the fragment keeping these fields non-private within
   * com.melrono.ui.faq.
   */
  public static void injectMFaqProvider(FaqSearchFragment instance, IFaqProvider mFaqProvider) {
    instance.mFaqProvider = mFaqProvider;
  }

  public static void injectMChatProvider(FaqSearchFragment instance, IChatProvider mChatProvider) {
    instance.mChatProvider = mChatProvider;
  }

  public static void injectMPathGuard(FaqSearchFragment instance, IPathGuard mPathGuard) {
    instance.mPathGuard = mPathGuard;
  }
}
