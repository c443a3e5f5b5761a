/*
 * Supplies IDefaultMenuProvider by calling defaultMenuProvider() on the MainModule given at
 * construction. The module returns a new DefaultMenuProvider on each call, so repeated get() calls
 * on this factory alone yield distinct objects.
 */
package com.melrono.di;

import com.melrono.model.pathguard.IDefaultMenuProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_DefaultMenuProviderFactory implements Factory<IDefaultMenuProvider> {
    private final MainModule module;

    public MainModule_DefaultMenuProviderFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public IDefaultMenuProvider get() {
        return defaultMenuProvider(module);
    }

    public static MainModule_DefaultMenuProviderFactory create(MainModule module) {
        return new MainModule_DefaultMenuProviderFactory(module);
    }

    /**
     * Throws NullPointerException if the module method returns null.
     */
    public static IDefaultMenuProvider defaultMenuProvider(MainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.defaultMenuProvider());
    }
}
