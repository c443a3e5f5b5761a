/*
 * Injects the single provider field of the rating sheet. injectMembers calls get() on the stored
 * provider on each call and assigns the result straight to the package-visible field through the
 * static helper, with no null check.
 */
package com.melrono.ui.faq;

import com.melrono.model.faq.IFaqProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqArticleRateFragment_MembersInjector
    implements MembersInjector<FaqArticleRateFragment> {
  private final Provider<IFaqProvider> mFaqProvider;

  public FaqArticleRateFragment_MembersInjector(Provider<IFaqProvider> mFaqProvider) {
    this.mFaqProvider = mFaqProvider;
  }

  public static MembersInjector<FaqArticleRateFragment> create(
      Provider<IFaqProvider> mFaqProvider) {
    return new FaqArticleRateFragment_MembersInjector(mFaqProvider);
  }

  @Override
  public void injectMembers(FaqArticleRateFragment instance) {
    injectMFaqProvider(instance, mFaqProvider.get());
  }

  public static void injectMFaqProvider(
      FaqArticleRateFragment instance, IFaqProvider mFaqProvider) {
    instance.mFaqProvider = mFaqProvider;
  }
}
