/*
 * Fills the two injected fields of an article fragment from providers. injectMembers calls get()
 * on each provider once per call and assigns the results through the static helpers, which write
 * the package-visible fields directly. The constructor and create only store the providers, so
 * nothing is resolved until injection runs.
 */
package com.melrono.ui.faq;

import com.melrono.model.faq.IFaqProvider;
import com.melrono.model.user.profile.storage.User;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqArticleFragment_MembersInjector implements MembersInjector<FaqArticleFragment> {
  private final Provider<IFaqProvider> mFaqProvider;

  private final Provider<User> mCurrentUserProvider;

  public FaqArticleFragment_MembersInjector(
      Provider<IFaqProvider> mFaqProvider, Provider<User> mCurrentUserProvider) {
    this.mFaqProvider = mFaqProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
  }

  public static MembersInjector<FaqArticleFragment> create(
      Provider<IFaqProvider> mFaqProvider, Provider<User> mCurrentUserProvider) {
    return new FaqArticleFragment_MembersInjector(mFaqProvider, mCurrentUserProvider);
  }

  @Override
  public void injectMembers(FaqArticleFragment instance) {
    // The value each provider returns, null included, is assigned without a check.
    injectMFaqProvider(instance, mFaqProvider.get());
    injectMCurrentUser(instance, mCurrentUserProvider.get());
  }

  public static void injectMFaqProvider(
      FaqArticleFragment instance, IFaqProvider mFaqProvider) {
    instance.mFaqProvider = mFaqProvider;
  }

  public static void injectMCurrentUser(FaqArticleFragment instance, User mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }
}
