/*
 * Supplies IEsimNavigation by requesting the NavigationProvider and handing it to
 * MainModule.esimNavigation(), which returns its esim navigation. The factory holds only the
 * module and the provider, never the result.
 */
package com.melrono.di;

import com.melrono.core.NavigationProvider;
import com.melrono.ui.esim.IEsimNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_EsimNavigationFactory implements Factory<IEsimNavigation> {
    private final MainModule module;

    private final Provider<NavigationProvider> navigationProvider;

    public MainModule_EsimNavigationFactory(MainModule module,
            Provider<NavigationProvider> navigationProvider) {
        this.module = module;
        this.navigationProvider = navigationProvider;
    }

    /**
     * The NavigationProvider is fetched on every call; whether it is the same instance each time
     * depends on how the component supplies that provider.
     */
    @Override
    public IEsimNavigation get() {
        return esimNavigation(module, navigationProvider.get());
    }

    public static MainModule_EsimNavigationFactory create(MainModule module,
            Provider<NavigationProvider> navigationProvider) {
        return new MainModule_EsimNavigationFactory(module, navigationProvider);
    }

    public static IEsimNavigation esimNavigation(MainModule instance,
            NavigationProvider navigationProvider) {
        return Preconditions.checkNotNullFromProvides(instance.esimNavigation(navigationProvider));
    }
}
