/*
 * Supplies the StaticDatabase by calling the argument-free MainModule.staticDatabase(), with the
 * module as its only state.
 */
package com.melrono.di;

import com.melrono.model.database.StaticDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_StaticDatabaseFactory implements Factory<StaticDatabase> {
  private final MainModule module;

  public MainModule_StaticDatabaseFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public StaticDatabase get() {
    return staticDatabase(module);
  }

  public static MainModule_StaticDatabaseFactory create(MainModule module) {
    return new MainModule_StaticDatabaseFactory(module);
  }

  public static StaticDatabase staticDatabase(MainModule instance) {
    // A null database from the module triggers a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.staticDatabase());
  }
}
