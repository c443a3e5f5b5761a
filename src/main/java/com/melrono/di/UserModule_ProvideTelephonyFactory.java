/*
 * Produces an ITelephonyProvider from the config, server API, push token, phone-redirect and
 * call-stats providers. get() resolves all five eagerly and hands them, with the UserModule, to
 * the static provideTelephony, which calls the module. The phone-redirect factory in this document
 * receives telephony only through a Lazy, while this factory takes the redirect provider directly.
 * The redirect side can therefore be built before any telephony object exists.
 */
package com.melrono.di;

import com.melrono.config.IConfig;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.phoneredirect.IPhoneRedirectProvider;
import com.melrono.push.token.IPushTokenProvider;
import com.melrono.telephony.ITelephonyProvider;
import com.melrono.telephony.stats.ICallStatsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_ProvideTelephonyFactory implements Factory<ITelephonyProvider> {
  private final UserModule module;

  private final Provider<IConfig> configProvider;

  private final Provider<IServerApiProvider> serverApiProvider;

  private final Provider<IPushTokenProvider> pushTokenProvider;

  private final Provider<IPhoneRedirectProvider> phoneRedirectProvider;

  private final Provider<ICallStatsProvider> callStatsProvider;

  public UserModule_ProvideTelephonyFactory(UserModule module, Provider<IConfig> configProvider,
      Provider<IServerApiProvider> serverApiProvider,
      Provider<IPushTokenProvider> pushTokenProvider,
      Provider<IPhoneRedirectProvider> phoneRedirectProvider,
      Provider<ICallStatsProvider> callStatsProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.serverApiProvider = serverApiProvider;
    this.pushTokenProvider = pushTokenProvider;
    this.phoneRedirectProvider = phoneRedirectProvider;
    this.callStatsProvider = callStatsProvider;
  }

  @Override
  public ITelephonyProvider get() {
    // Resolution order is config, server API, push token, phone redirect, then call stats. If
    // phone redirect is wired to its factory, resolving it here only wraps telephony in a Lazy, so
    // it does not call back into this factory.
    return provideTelephony(module, configProvider.get(), serverApiProvider.get(), pushTokenProvider.get(), phoneRedirectProvider.get(), callStatsProvider.get());
  }

  public static UserModule_ProvideTelephonyFactory create(UserModule module,
      Provider<IConfig> configProvider, Provider<IServerApiProvider> serverApiProvider,
      Provider<IPushTokenProvider> pushTokenProvider,
      Provider<IPhoneRedirectProvider> phoneRedirectProvider,
      Provider<ICallStatsProvider> callStatsProvider) {
    return new UserModule_ProvideTelephonyFactory(module, configProvider, serverApiProvider, pushTokenProvider, phoneRedirectProvider, callStatsProvider);
  }

  public static ITelephonyProvider provideTelephony(UserModule instance, IConfig config,
      IServerApiProvider serverApiProvider, IPushTokenProvider pushTokenProvider,
      IPhoneRedirectProvider phoneRedirectProvider, ICallStatsProvider callStatsProvider) {
    // The module's return value is not null-checked before it reaches the caller.
    return instance.provideTelephony(config, serverApiProvider, pushTokenProvider, phoneRedirectProvider, callStatsProvider);
  }
}
