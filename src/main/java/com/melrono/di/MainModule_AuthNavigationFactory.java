/*
 * Supplies IAuthNavigation by first obtaining a NavigationProvider from the injected provider,
 * then passing it to MainModule.authNavigation(), which reads the auth navigation from it.
 */
package com.melrono.di;

import com.melrono.core.NavigationProvider;
import com.melrono.ui.auth.IAuthNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_AuthNavigationFactory implements Factory<IAuthNavigation> {
    private final MainModule module;

    private final Provider<NavigationProvider> navigationProvider;

    public MainModule_AuthNavigationFactory(MainModule module,
            Provider<NavigationProvider> navigationProvider) {
        this.module = module;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public IAuthNavigation get() {
        // Fetches the NavigationProvider on each call rather than at construction, so building
        // this factory does not create the navigation provider.
        return authNavigation(module, navigationProvider.get());
    }

    public static MainModule_AuthNavigationFactory create(MainModule module,
            Provider<NavigationProvider> navigationProvider) {
        return new MainModule_AuthNavigationFactory(module, navigationProvider);
    }

    /**
     * Static entry point usable without a factory instance; throws NullPointerException if the
     * module method returns null.
     */
    public static IAuthNavigation authNavigation(MainModule instance,
            NavigationProvider navigationProvider) {
        return Preconditions.checkNotNullFromProvides(instance.authNavigation(navigationProvider));
    }
}
