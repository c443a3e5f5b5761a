/*
 * Hands out the application Context by calling applicationContext() on the held MainModule. The
 * factory keeps no instance of its own, so single-instance behaviour comes from how the component
 * wraps it.
 */
package com.melrono.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ApplicationContextFactory implements Factory<Context> {
    private final MainModule module;

    public MainModule_ApplicationContextFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return applicationContext(module);
    }

    public static MainModule_ApplicationContextFactory create(MainModule module) {
        return new MainModule_ApplicationContextFactory(module);
    }

    public static Context applicationContext(MainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.applicationContext());
    }
}
