/*
 * Supplies IDocumentNavigation by getting a NavigationProvider from the injected provider and
 * passing it to MainModule.documentsNavigation(), which returns that provider's documents
 * navigation.
 */
package com.melrono.di;

import com.melrono.core.NavigationProvider;
import com.melrono.ui.document.IDocumentNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_DocumentsNavigationFactory implements Factory<IDocumentNavigation> {
    private final MainModule module;

    private final Provider<NavigationProvider> navigationProvider;

    /**
     * Stores the provider itself rather than a NavigationProvider, deferring its creation until
     * get() runs.
     */
    public MainModule_DocumentsNavigationFactory(MainModule module,
            Provider<NavigationProvider> navigationProvider) {
        this.module = module;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public IDocumentNavigation get() {
        return documentsNavigation(module, navigationProvider.get());
    }

    public static MainModule_DocumentsNavigationFactory create(MainModule module,
            Provider<NavigationProvider> navigationProvider) {
        return new MainModule_DocumentsNavigationFactory(module, navigationProvider);
    }

    /**
     * A null from getDocumentsNavigation() is returned by the module method and rejected here with
     * a NullPointerException.
     */
    public static IDocumentNavigation documentsNavigation(MainModule instance,
            NavigationProvider navigationProvider) {
        return Preconditions.checkNotNullFromProvides(instance.documentsNavigation(navigationProvider));
    }
}
