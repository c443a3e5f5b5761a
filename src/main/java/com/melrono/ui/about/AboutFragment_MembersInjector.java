/*
 * Assigns AboutFragment's two injected fields from Dagger providers. injectMembers takes one
 * instance from each provider and writes it straight into the fragment's field. The public static
 * helpers do the same for one field at a time, so other injectors can reuse them.
 */
package com.melrono.ui.about;

import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.pathguard.IPathGuard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<IPathGuard> mPathGuardProvider;

  private final Provider<IAbTestingProvider> mAbTestingProvider;

  public AboutFragment_MembersInjector(Provider<IPathGuard> mPathGuardProvider,
      Provider<IAbTestingProvider> mAbTestingProvider) {
    this.mPathGuardProvider = mPathGuardProvider;
    this.mAbTestingProvider = mAbTestingProvider;
  }

  public static MembersInjector<AboutFragment> create(Provider<IPathGuard> mPathGuardProvider,
      Provider<IAbTestingProvider> mAbTestingProvider) {
    return new AboutFragment_MembersInjector(mPathGuardProvider, mAbTestingProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // Providers are queried on every injection, so whether two fragments share an instance depends
    // on how each provider is scoped.
    injectMPathGuard(instance, mPathGuardProvider.get());
    injectMAbTestingProvider(instance, mAbTestingProvider.get());
  }

  public static void injectMPathGuard(AboutFragment instance, IPathGuard mPathGuard) {
    instance.mPathGuard = mPathGuard;
  }

  public static void injectMAbTestingProvider(AboutFragment instance,
      IAbTestingProvider mAbTestingProvider) {
    instance.mAbTestingProvider = mAbTestingProvider;
  }
}
