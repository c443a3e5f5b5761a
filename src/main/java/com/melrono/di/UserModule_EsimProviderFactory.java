package com.melrono.di;

import com.melrono.model.database.MainDatabase;
import com.melrono.model.esim.IEsimProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IEsimProvider by calling UserModule.esimProvider on every get(). Without a signed-in
 * user the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_EsimProviderFactory implements Factory<IEsimProvider> {
  private final UserModule module;

  private final Provider<MainDatabase> mainDatabaseProvider;

  public UserModule_EsimProviderFactory(
      UserModule module,
      Provider<MainDatabase> mainDatabaseProvider) {
    this.module = module;
    this.mainDatabaseProvider = mainDatabaseProvider;
  }

  @Override
  public IEsimProvider get() {
    return esimProvider(module, mainDatabaseProvider.get());
  }

  public static UserModule_EsimProviderFactory create(
      UserModule module,
      Provider<MainDatabase> mainDatabaseProvider) {
    return new UserModule_EsimProviderFactory(module, mainDatabaseProvider);
  }

  public static IEsimProvider esimProvider(UserModule instance, MainDatabase mainDatabase) {
    return instance.esimProvider(mainDatabase);
  }
}
