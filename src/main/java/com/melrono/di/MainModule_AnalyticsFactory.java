/*
 * Supplies IAnalytics by calling analytics() on the MainModule passed at construction. Both get()
 * and the static analytics(MainModule) helper end in that call, and a null result throws a
 * NullPointerException instead of reaching an injection site.
 */
package com.melrono.di;

import com.melrono.analytics.IAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_AnalyticsFactory implements Factory<IAnalytics> {
    private final MainModule module;

    public MainModule_AnalyticsFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public IAnalytics get() {
        return analytics(module);
    }

    public static MainModule_AnalyticsFactory create(MainModule module) {
        return new MainModule_AnalyticsFactory(module);
    }

    public static IAnalytics analytics(MainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.analytics());
    }
}
