/*
 * Fills the injectable fields of an already created EsimInstallationFragment through Dagger's
 * MembersInjector. injectMembers asks each stored Provider for a value at call time and hands it
 * to a static setter, which writes the fragment's field directly, so those fields must be
 * reachable from this package.
 */
package com.melrono.ui.esim;

import com.melrono.model.pathguard.IPathGuard;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EsimInstallationFragment_MembersInjector implements MembersInjector<EsimInstallationFragment> {
  private final Provider<IPathGuard> pathGuardProvider;

  private final Provider<IEsimNavigation> navigationProvider;

  public EsimInstallationFragment_MembersInjector(Provider<IPathGuard> pathGuardProvider,
      Provider<IEsimNavigation> navigationProvider) {
    this.pathGuardProvider = pathGuardProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<EsimInstallationFragment> create(
      Provider<IPathGuard> pathGuardProvider, Provider<IEsimNavigation> navigationProvider) {
    return new EsimInstallationFragment_MembersInjector(pathGuardProvider, navigationProvider);
  }

  // Each call asks the providers again, so whether two fragments share a guard or a navigation
  // object depends on how those providers are scoped.
  @Override
  public void injectMembers(EsimInstallationFragment instance) {
    injectPathGuard(instance, pathGuardProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectPathGuard(EsimInstallationFragment instance, IPathGuard pathGuard) {
    instance.pathGuard = pathGuard;
  }

  public static void injectNavigation(EsimInstallationFragment instance,
      IEsimNavigation navigation) {
    instance.navigation = navigation;
  }
}
