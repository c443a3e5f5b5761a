/*
 * Fills the three injected fields of a PassportStatusDashboardSubfragment from Dagger Providers.
 * The constructor and create keep one Provider per field. injectMembers calls get() on each
 * Provider and passes the result to a matching static inject method, which writes straight into
 * the fragment's package-visible field. Each static method can also be called alone to set a
 * single field without the others.
 */
package com.melrono.ui.dashboard;

import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.user.activation.status.IActivationStatusProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassportStatusDashboardSubfragment_MembersInjector
        implements MembersInjector<PassportStatusDashboardSubfragment> {
  private final Provider<IUserProvider> userProvider;

  private final Provider<IPathGuard> pathGuardProvider;

  private final Provider<IActivationStatusProvider> activationStatusProvider;

  public PassportStatusDashboardSubfragment_MembersInjector(
      Provider<IUserProvider> userProvider,
      Provider<IPathGuard> pathGuardProvider,
      Provider<IActivationStatusProvider> activationStatusProvider) {
    this.userProvider = userProvider;
    this.pathGuardProvider = pathGuardProvider;
    this.activationStatusProvider = activationStatusProvider;
  }

  public static MembersInjector<PassportStatusDashboardSubfragment> create(
      Provider<IUserProvider> userProvider,
      Provider<IPathGuard> pathGuardProvider,
      Provider<IActivationStatusProvider> activationStatusProvider) {
    return new PassportStatusDashboardSubfragment_MembersInjector(userProvider, pathGuardProvider, activationStatusProvider);
  }

  @Override
  public void injectMembers(PassportStatusDashboardSubfragment instance) {
    // The fields are set in the order user, path guard, activation status. Each get() runs at this
    // call and not when the injector is built, so every injectMembers call asks the Providers
    // again.
    injectUserProvider(instance, userProvider.get());
    injectPathGuard(instance, pathGuardProvider.get());
    injectActivationStatusProvider(instance, activationStatusProvider.get());
  }

  public static void injectUserProvider(PassportStatusDashboardSubfragment instance,
      IUserProvider userProvider) {
    // The field is written directly with no null check, so whatever the Provider returned is
    // stored as it is.
    instance.userProvider = userProvider;
  }

  public static void injectPathGuard(PassportStatusDashboardSubfragment instance,
      IPathGuard pathGuard) {
    instance.pathGuard = pathGuard;
  }

  public static void injectActivationStatusProvider(
      PassportStatusDashboardSubfragment instance,
      IActivationStatusProvider activationStatusProvider) {
    instance.activationStatusProvider = activationStatusProvider;
  }
}
