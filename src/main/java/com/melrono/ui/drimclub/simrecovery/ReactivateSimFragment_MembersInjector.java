/*
 * Fills ReactivateSimFragment's path guard and chat provider fields from two Dagger Providers.
 * Each injectMembers call takes a fresh get from each Provider, path guard first. The static
 * setters assign one field directly and rely on package access to the fragment's fields.
 */
package com.melrono.ui.drimclub.simrecovery;

import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.supportchat.IChatProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReactivateSimFragment_MembersInjector implements MembersInjector<ReactivateSimFragment> {
  private final Provider<IPathGuard> mPathGuardProvider;

  private final Provider<IChatProvider> mChatProvider;

  public ReactivateSimFragment_MembersInjector(Provider<IPathGuard> mPathGuardProvider,
      Provider<IChatProvider> mChatProvider) {
    this.mPathGuardProvider = mPathGuardProvider;
    this.mChatProvider = mChatProvider;
  }

  public static MembersInjector<ReactivateSimFragment> create(
      Provider<IPathGuard> mPathGuardProvider, Provider<IChatProvider> mChatProvider) {
    return new ReactivateSimFragment_MembersInjector(mPathGuardProvider, mChatProvider);
  }

  @Override
  public void injectMembers(ReactivateSimFragment instance) {
    // Values are fetched at injection time, so any sharing between fragments depends on each
    // Provider's scope.
    injectMPathGuard(instance, mPathGuardProvider.get());
    injectMChatProvider(instance, mChatProvider.get());
  }

  public static void injectMPathGuard(ReactivateSimFragment instance, IPathGuard mPathGuard) {
    instance.mPathGuard = mPathGuard;
  }

  public static void injectMChatProvider(ReactivateSimFragment instance,
      IChatProvider mChatProvider) {
    instance.mChatProvider = mChatProvider;
  }
}
