/*
 * Fills the five injected fields of a UserStatusDashboardSubfragment from Dagger Providers. The
 * constructor and create keep one Provider per field, in the order user, path guard, activation,
 * activation status, eSIM. injectMembers calls get() on each in that same order and passes the
 * result to the matching static inject method, which writes the fragment field directly. Each
 * static method can also set one field alone, and none of them checks the value for null.
 */
package com.melrono.ui.dashboard;

import com.melrono.model.esim.IEsimProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.user.activation.IActivationProvider;
import com.melrono.model.user.activation.status.IActivationStatusProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserStatusDashboardSubfragment_MembersInjector
        implements MembersInjector<UserStatusDashboardSubfragment> {
  private final Provider<IUserProvider> mUserProvider;

  private final Provider<IPathGuard> mPathGuardProvider;

  private final Provider<IActivationProvider> mActivationProvider;

  private final Provider<IActivationStatusProvider> mActivationStatusProvider;

  private final Provider<IEsimProvider> mEsimProvider;

  /**
   * The Providers are only stored here; no instance is obtained until injectMembers runs.
   */
  public UserStatusDashboardSubfragment_MembersInjector(
      Provider<IUserProvider> mUserProvider,
      Provider<IPathGuard> mPathGuardProvider,
      Provider<IActivationProvider> mActivationProvider,
      Provider<IActivationStatusProvider> mActivationStatusProvider,
      Provider<IEsimProvider> mEsimProvider) {
    this.mUserProvider = mUserProvider;
    this.mPathGuardProvider = mPathGuardProvider;
    this.mActivationProvider = mActivationProvider;
    this.mActivationStatusProvider = mActivationStatusProvider;
    this.mEsimProvider = mEsimProvider;
  }

  public static MembersInjector<UserStatusDashboardSubfragment> create(
      Provider<IUserProvider> mUserProvider,
      Provider<IPathGuard> mPathGuardProvider,
      Provider<IActivationProvider> mActivationProvider,
      Provider<IActivationStatusProvider> mActivationStatusProvider,
      Provider<IEsimProvider> mEsimProvider) {
    return new UserStatusDashboardSubfragment_MembersInjector(mUserProvider, mPathGuardProvider, mActivationProvider, mActivationStatusProvider, mEsimProvider);
  }

  @Override
  public void injectMembers(UserStatusDashboardSubfragment instance) {
    // Each field gets its own get() on every call. Calling injectMembers twice on one fragment
    // overwrites all five fields with whatever the Providers return at that time.
    injectMUserProvider(instance, mUserProvider.get());
    injectMPathGuard(instance, mPathGuardProvider.get());
    injectMActivationProvider(instance, mActivationProvider.get());
    injectMActivationStatusProvider(instance, mActivationStatusProvider.get());
    injectMEsimProvider(instance, mEsimProvider.get());
  }

  public static void injectMUserProvider(UserStatusDashboardSubfragment instance,
      IUserProvider mUserProvider) {
    instance.mUserProvider = mUserProvider;
  }

  public static void injectMPathGuard(UserStatusDashboardSubfragment instance,
      IPathGuard mPathGuard) {
    // The Provider here is named mPathGuardProvider, but it writes the fragment field mPathGuard;
    // the static method is named after the field.
    instance.mPathGuard = mPathGuard;
  }

  public static void injectMActivationProvider(UserStatusDashboardSubfragment instance,
      IActivationProvider mActivationProvider) {
    instance.mActivationProvider = mActivationProvider;
  }

  public static void injectMActivationStatusProvider(
      UserStatusDashboardSubfragment instance,
      IActivationStatusProvider mActivationStatusProvider) {
    instance.mActivationStatusProvider = mActivationStatusProvider;
  }

  public static void injectMEsimProvider(UserStatusDashboardSubfragment instance,
      IEsimProvider mEsimProvider) {
    instance.mEsimProvider = mEsimProvider;
  }
}
