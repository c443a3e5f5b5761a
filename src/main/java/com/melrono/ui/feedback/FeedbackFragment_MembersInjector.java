/*
 * Dagger members injector for FeedbackFragment: create wraps a Provider of ILogsProvider, and
 * injectMembers takes one instance from it and assigns it through injectMLogsProvider to the
 * fragment's package-visible mLogsProvider field.
 */
package com.melrono.ui.feedback;

import com.melrono.logs.ILogsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector
    implements MembersInjector<FeedbackFragment> {
  private final Provider<ILogsProvider> mLogsProvider;

  public FeedbackFragment_MembersInjector(Provider<ILogsProvider> mLogsProvider) {
    this.mLogsProvider = mLogsProvider;
  }

  public static MembersInjector<FeedbackFragment> create(Provider<ILogsProvider> mLogsProvider) {
    return new FeedbackFragment_MembersInjector(mLogsProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // get() is called on every injection, so whether fragments share one logs provider depends on
    // how the provider is bound.
    injectMLogsProvider(instance, mLogsProvider.get());
  }

  public static void injectMLogsProvider(FeedbackFragment instance, ILogsProvider mLogsProvider) {
    instance.mLogsProvider = mLogsProvider;
  }
}
