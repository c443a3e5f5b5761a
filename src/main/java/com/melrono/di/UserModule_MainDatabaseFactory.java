/*
 * Supplies a MainDatabase by calling UserModule.mainDatabase directly, with no dependencies to
 * resolve.
 */
package com.melrono.di;

import com.melrono.model.database.MainDatabase;

import dagger.internal.Factory;

public final class UserModule_MainDatabaseFactory implements Factory<MainDatabase> {
  private final UserModule module;

  public UserModule_MainDatabaseFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public MainDatabase get() {
    return mainDatabase(module);
  }

  public static UserModule_MainDatabaseFactory create(UserModule module) {
    return new UserModule_MainDatabaseFactory(module);
  }

  public static MainDatabase mainDatabase(UserModule instance) {
    // No null check wraps this call, so a null from mainDatabase() is passed straight through to
    // the caller.
    return instance.mainDatabase();
  }
}
