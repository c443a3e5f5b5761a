/*
 * Supplies the IConfig binding by delegating to MainModule.config(), which returns a new
 * ProdConfig on every call. Only the component's scoping keeps one config shared by the
 * authorization and server API bindings.
 */
package com.melrono.di;

import com.melrono.config.IConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ConfigFactory implements Factory<IConfig> {
    private final MainModule module;

    public MainModule_ConfigFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public IConfig get() {
        return config(module);
    }

    public static MainModule_ConfigFactory create(MainModule module) {
        return new MainModule_ConfigFactory(module);
    }

    public static IConfig config(MainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.config());
    }
}
