/*
 * Injects MainApplication's dispatcher field. injectMembers asks the stored provider for a value
 * on each call and writes it straight into the package-private field through the static helper.
 */
package com.melrono.core;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  /**
   * Kept as a provider so the dispatcher is fetched only when injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mDispatchingAndroidInjectorProvider;

  public MainApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> mDispatchingAndroidInjectorProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<MainApplication> create(
      Provider<DispatchingAndroidInjector<Object>> mDispatchingAndroidInjectorProvider) {
    return new MainApplication_MembersInjector(mDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    injectMDispatchingAndroidInjector(instance, mDispatchingAndroidInjectorProvider.get());
  }

  /**
   * Lets a caller that already holds a dispatcher assign it without a provider; injectMembers uses
   * it as well.
   */
  public static void injectMDispatchingAndroidInjector(MainApplication instance,
      DispatchingAndroidInjector<Object> mDispatchingAndroidInjector) {
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjector;
  }
}
