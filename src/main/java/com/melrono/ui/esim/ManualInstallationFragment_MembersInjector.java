/*
 * Sets the path guard, navigation and eSIM provider fields of an existing
 * ManualInstallationFragment through Dagger's MembersInjector. The three Providers are held from
 * construction. injectMembers reads each one in field order and passes the result to a static
 * setter that assigns the fragment's field. Those static setters can also be called on their own
 * to set a single value without any provider.
 */
package com.melrono.ui.esim;

import com.melrono.model.esim.IEsimProvider;
import com.melrono.model.pathguard.IPathGuard;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManualInstallationFragment_MembersInjector implements MembersInjector<ManualInstallationFragment> {
  private final Provider<IPathGuard> pathGuardProvider;

  private final Provider<IEsimNavigation> navigationProvider;

  private final Provider<IEsimProvider> esimProvider;

  public ManualInstallationFragment_MembersInjector(Provider<IPathGuard> pathGuardProvider,
      Provider<IEsimNavigation> navigationProvider, Provider<IEsimProvider> esimProvider) {
    this.pathGuardProvider = pathGuardProvider;
    this.navigationProvider = navigationProvider;
    this.esimProvider = esimProvider;
  }

  public static MembersInjector<ManualInstallationFragment> create(
      Provider<IPathGuard> pathGuardProvider, Provider<IEsimNavigation> navigationProvider,
      Provider<IEsimProvider> esimProvider) {
    return new ManualInstallationFragment_MembersInjector(pathGuardProvider, navigationProvider, esimProvider);
  }

  // Values come from the providers at each call, so a second call overwrites all three fields with
  // whatever the providers return at that time.
  @Override
  public void injectMembers(ManualInstallationFragment instance) {
    injectPathGuard(instance, pathGuardProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectEsimProvider(instance, esimProvider.get());
  }

  public static void injectPathGuard(ManualInstallationFragment instance, IPathGuard pathGuard) {
    instance.pathGuard = pathGuard;
  }

  public static void injectNavigation(ManualInstallationFragment instance,
      IEsimNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectEsimProvider(ManualInstallationFragment instance,
      IEsimProvider esimProvider) {
    instance.esimProvider = esimProvider;
  }
}
