/*
 * Supplies IDocumentReaderProvider through MainModule.documentReaderProvider(), which builds it
 * from BaseApplication's static context and passes it through registerProvider. This factory only
 * forwards the call and null-checks the result.
 */
package com.melrono.di;

import com.melrono.model.documentreader.IDocumentReaderProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_DocumentReaderProviderFactory implements Factory<IDocumentReaderProvider> {
    private final MainModule module;

    public MainModule_DocumentReaderProviderFactory(MainModule module) {
        this.module = module;
    }

    /**
     * No caching here: each get() runs the module method again.
     */
    @Override
    public IDocumentReaderProvider get() {
        return documentReaderProvider(module);
    }

    public static MainModule_DocumentReaderProviderFactory create(MainModule module) {
        return new MainModule_DocumentReaderProviderFactory(module);
    }

    public static IDocumentReaderProvider documentReaderProvider(MainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.documentReaderProvider());
    }
}
