/*
 * Its only dependency, the database, is fetched from its Provider and passed to the module inside
 * each get(), so constructing the factory touches no database.
 */
package com.melrono.di;

import com.melrono.model.database.MainDatabase;
import com.melrono.model.drimclub.visacalculator.IVisaCalculatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IVisaCalculatorProvider by calling UserModule.visaCalculatorProvider on every get().
 * Without a signed-in user the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_VisaCalculatorProviderFactory implements Factory<IVisaCalculatorProvider> {
  private final UserModule module;

  private final Provider<MainDatabase> mainDatabaseProvider;

  public UserModule_VisaCalculatorProviderFactory(
      UserModule module,
      Provider<MainDatabase> mainDatabaseProvider) {
    this.module = module;
    this.mainDatabaseProvider = mainDatabaseProvider;
  }

  @Override
  public IVisaCalculatorProvider get() {
    // If the database Provider throws, the module method is not called, and a null module or
    // Provider field throws NullPointerException here.
    return visaCalculatorProvider(module, mainDatabaseProvider.get());
  }

  public static UserModule_VisaCalculatorProviderFactory create(
      UserModule module,
      Provider<MainDatabase> mainDatabaseProvider) {
    return new UserModule_VisaCalculatorProviderFactory(module, mainDatabaseProvider);
  }

  /**
   * Static form for callers that already hold the database.
   */
  public static IVisaCalculatorProvider visaCalculatorProvider(
      UserModule instance,
      MainDatabase mainDatabase) {
    return instance.visaCalculatorProvider(mainDatabase);
  }
}
