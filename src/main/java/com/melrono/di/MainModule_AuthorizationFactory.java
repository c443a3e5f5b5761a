/*
 * Builds the IAuthorizationProvider by resolving an IConfig and an IServerApiProvider through
 * their providers and handing both to MainModule.authorization(). The dependencies are fetched
 * only in get(), so constructing this factory triggers no work. A null from the module method is
 * rejected by the not-null check.
 */
package com.melrono.di;

import com.melrono.config.IConfig;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.user.authorization.IAuthorizationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_AuthorizationFactory implements Factory<IAuthorizationProvider> {
    private final MainModule module;

    private final Provider<IConfig> configProvider;

    private final Provider<IServerApiProvider> serverApiProvider;

    public MainModule_AuthorizationFactory(MainModule module, Provider<IConfig> configProvider,
            Provider<IServerApiProvider> serverApiProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.serverApiProvider = serverApiProvider;
    }

    @Override
    public IAuthorizationProvider get() {
        // Arguments are evaluated left to right, so the config is requested before the server API
        // provider; in the module's bindings the server API provider itself also takes the config.
        return authorization(module, configProvider.get(), serverApiProvider.get());
    }

    public static MainModule_AuthorizationFactory create(MainModule module,
            Provider<IConfig> configProvider,
            Provider<IServerApiProvider> serverApiProvider) {
        return new MainModule_AuthorizationFactory(module, configProvider, serverApiProvider);
    }

    public static IAuthorizationProvider authorization(MainModule instance, IConfig config,
            IServerApiProvider serverApiProvider) {
        return Preconditions.checkNotNullFromProvides(instance.authorization(config, serverApiProvider));
    }
}
