/*
 * Sets the IFaqProvider, IChatProvider and IPathGuard fields of a FaqCategoryFragment, following
 * Dagger's MembersInjector contract. create and the constructor only store the three Providers.
 * injectMembers resolves them in a fixed order and passes each value to a static setter.
 */
package com.melrono.ui.faq;

import com.melrono.model.faq.IFaqProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.supportchat.IChatProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqCategoryFragment_MembersInjector implements MembersInjector<FaqCategoryFragment> {
  private final Provider<IFaqProvider> mFaqProvider;

  private final Provider<IChatProvider> mChatProvider;

  private final Provider<IPathGuard> mPathGuardProvider;

  public FaqCategoryFragment_MembersInjector(Provider<IFaqProvider> mFaqProvider,
      Provider<IChatProvider> mChatProvider, Provider<IPathGuard> mPathGuardProvider) {
    this.mFaqProvider = mFaqProvider;
    this.mChatProvider = mChatProvider;
    this.mPathGuardProvider = mPathGuardProvider;
  }

  public static MembersInjector<FaqCategoryFragment> create(Provider<IFaqProvider> mFaqProvider,
      Provider<IChatProvider> mChatProvider, Provider<IPathGuard> mPathGuardProvider) {
    return new FaqCategoryFragment_MembersInjector(mFaqProvider, mChatProvider, mPathGuardProvider);
  }

  @Override
  public void injectMembers(FaqCategoryFragment instance) {
    // get() is called on every injection, so each fragment receives whatever instance the
    // binding's scope supplies at that moment.
    injectMFaqProvider(instance, mFaqProvider.get());
    injectMChatProvider(instance, mChatProvider.get());
    injectMPathGuard(instance, mPathGuardProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because the fragment declares it
   * package-private in the same package.
   */
  public static void injectMFaqProvider(FaqCategoryFragment instance, IFaqProvider mFaqProvider) {
    instance.mFaqProvider = mFaqProvider;
  }

  public static void injectMChatProvider(FaqCategoryFragment instance, IChatProvider mChatProvider) {
    instance.mChatProvider = mChatProvider;
  }

  public static void injectMPathGuard(FaqCategoryFragment instance, IPathGuard mPathGuard) {
    instance.mPathGuard = mPathGuard;
  }
}
