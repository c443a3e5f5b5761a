/*
 * Dagger factory that builds an ICouponProvider from a UserModule plus server API and main
 * database dependencies. The constructor or create stores the two Provider handles. Each get()
 * resolves them and forwards the results through the static couponProvider to the module.
 */
package com.melrono.di;

import com.melrono.model.database.MainDatabase;
import com.melrono.model.drimclub.coupon.ICouponProvider;
import com.melrono.model.network.IServerApiProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ICouponProvider by calling UserModule.couponProvider on every get(). Without a signed-
 * in user the module returns null, and that null is passed through unchecked.
 */
public final class UserModule_CouponProviderFactory implements Factory<ICouponProvider> {
  private final UserModule module;

  /**
   * Kept as a Provider so resolution waits until get() runs.
   */
  private final Provider<IServerApiProvider> serverApiProvider;

  private final Provider<MainDatabase> mainDatabaseProvider;

  public UserModule_CouponProviderFactory(
      UserModule module,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<MainDatabase> mainDatabaseProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.mainDatabaseProvider = mainDatabaseProvider;
  }

  @Override
  public ICouponProvider get() {
    // The server API is resolved before the database because arguments are evaluated left to
    // right.
    return couponProvider(module, serverApiProvider.get(), mainDatabaseProvider.get());
  }

  public static UserModule_CouponProviderFactory create(
      UserModule module,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<MainDatabase> mainDatabaseProvider) {
    // Stores the handles without calling get() on them.
    return new UserModule_CouponProviderFactory(module, serverApiProvider, mainDatabaseProvider);
  }

  /**
   * Static entry point for callers that already hold both resolved dependencies.
   */
  public static ICouponProvider couponProvider(
      UserModule instance,
      IServerApiProvider serverApiProvider,
      MainDatabase mainDatabase) {
    return instance.couponProvider(serverApiProvider, mainDatabase);
  }
}
