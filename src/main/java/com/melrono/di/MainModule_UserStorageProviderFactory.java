/*
 * Supplies an IUserStorageProvider by calling the argument-free MainModule.userStorageProvider(),
 * keeping only the module it was created with.
 */
package com.melrono.di;

import com.melrono.model.user.profile.IUserStorageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_UserStorageProviderFactory implements Factory<IUserStorageProvider> {
  private final MainModule module;

  public MainModule_UserStorageProviderFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public IUserStorageProvider get() {
    return userStorageProvider(module);
  }

  public static MainModule_UserStorageProviderFactory create(MainModule module) {
    return new MainModule_UserStorageProviderFactory(module);
  }

  public static IUserStorageProvider userStorageProvider(MainModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than letting a null storage provider be injected.
    return Preconditions.checkNotNullFromProvides(instance.userStorageProvider());
  }
}
