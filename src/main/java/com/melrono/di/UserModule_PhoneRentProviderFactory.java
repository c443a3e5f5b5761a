/*
 * Produces an IPhoneRentProvider from the server API, user provider, main database and balance
 * provider. The constructor and create store the providers. get() resolves them in that order and
 * hands them, with the UserModule, to the static phoneRentProvider, which forwards to the module.
 * The phone-preferences factory in this document consumes this result.
 */
package com.melrono.di;

import com.melrono.model.database.MainDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.phonerent.IPhoneRentProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_PhoneRentProviderFactory implements Factory<IPhoneRentProvider> {
  private final UserModule module;

  private final Provider<IServerApiProvider> serverApiProvider;

  private final Provider<IUserProvider> userProvider;

  private final Provider<MainDatabase> mainDatabaseProvider;

  private final Provider<IBalanceProvider> balanceProvider;

  public UserModule_PhoneRentProviderFactory(UserModule module,
      Provider<IServerApiProvider> serverApiProvider, Provider<IUserProvider> userProvider,
      Provider<MainDatabase> mainDatabaseProvider, Provider<IBalanceProvider> balanceProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.userProvider = userProvider;
    this.mainDatabaseProvider = mainDatabaseProvider;
    this.balanceProvider = balanceProvider;
  }

  @Override
  public IPhoneRentProvider get() {
    // Each get() resolves all four dependencies again and asks the module for a new result; any
    // reuse depends on the providers and the wiring around this factory.
    return phoneRentProvider(module, serverApiProvider.get(), userProvider.get(), mainDatabaseProvider.get(), balanceProvider.get());
  }

  public static UserModule_PhoneRentProviderFactory create(UserModule module,
      Provider<IServerApiProvider> serverApiProvider, Provider<IUserProvider> userProvider,
      Provider<MainDatabase> mainDatabaseProvider, Provider<IBalanceProvider> balanceProvider) {
    return new UserModule_PhoneRentProviderFactory(module, serverApiProvider, userProvider, mainDatabaseProvider, balanceProvider);
  }

  public static IPhoneRentProvider phoneRentProvider(UserModule instance,
      IServerApiProvider serverApiProvider, IUserProvider userProvider,
      MainDatabase mainDatabase, IBalanceProvider balanceProvider) {
    // The module's return value is passed back unchecked, so a null result is possible here.
    return instance.phoneRentProvider(serverApiProvider, userProvider, mainDatabase, balanceProvider);
  }
}
