/*
 * Dagger factory that builds an IAudioCourseProvider from a UserModule plus server API and main
 * database dependencies. The constructor or create only stores the Provider handles. Each get()
 * resolves both handles and forwards them to the static audioCourseProvider, which delegates to
 * the module.
 */
package com.melrono.di;

import com.melrono.model.database.MainDatabase;
import com.melrono.model.drimclub.audiocourse.IAudioCourseProvider;
import com.melrono.model.network.IServerApiProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IAudioCourseProvider by calling UserModule.audioCourseProvider on every get(). Without
 * a signed-in user the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_AudioCourseProviderFactory implements Factory<IAudioCourseProvider> {
  /**
   * Module whose audioCourseProvider method does the real construction; the same instance serves
   * every get() call.
   */
  private final UserModule module;

  /**
   * Kept as a Provider so the server API is fetched at get() time, not when the factory is built.
   */
  private final Provider<IServerApiProvider> serverApiProvider;

  private final Provider<MainDatabase> mainDatabaseProvider;

  public UserModule_AudioCourseProviderFactory(
      UserModule module,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<MainDatabase> mainDatabaseProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.mainDatabaseProvider = mainDatabaseProvider;
  }

  @Override
  public IAudioCourseProvider get() {
    // Arguments are evaluated left to right, so the server API is resolved before the database on
    // each call.
    return audioCourseProvider(module, serverApiProvider.get(), mainDatabaseProvider.get());
  }

  public static UserModule_AudioCourseProviderFactory create(
      UserModule module,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<MainDatabase> mainDatabaseProvider) {
    // Stores the providers without calling get() on either of them.
    return new UserModule_AudioCourseProviderFactory(module, serverApiProvider, mainDatabaseProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies and want to skip the
   * Provider wrappers.
   */
  public static IAudioCourseProvider audioCourseProvider(
      UserModule instance,
      IServerApiProvider serverApiProvider,
      MainDatabase mainDatabase) {
    return instance.audioCourseProvider(serverApiProvider, mainDatabase);
  }
}
