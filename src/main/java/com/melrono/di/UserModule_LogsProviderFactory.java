/*
 * Supplies an ILogsProvider. Each get() call fetches the server API dependency from its Provider
 * and hands it to UserModule.logsProvider, and a null result is rejected.
 */
package com.melrono.di;

import com.melrono.logs.ILogsProvider;
import com.melrono.model.network.IServerApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_LogsProviderFactory implements Factory<ILogsProvider> {
  private final UserModule module;

  private final Provider<IServerApiProvider> serverApiProvider;

  public UserModule_LogsProviderFactory(UserModule module,
      Provider<IServerApiProvider> serverApiProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
  }

  @Override
  public ILogsProvider get() {
    return logsProvider(module, serverApiProvider.get());
  }

  public static UserModule_LogsProviderFactory create(UserModule module,
      Provider<IServerApiProvider> serverApiProvider) {
    return new UserModule_LogsProviderFactory(module, serverApiProvider);
  }

  public static ILogsProvider logsProvider(UserModule instance,
      IServerApiProvider serverApiProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() or of this static method never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.logsProvider(serverApiProvider));
  }
}
