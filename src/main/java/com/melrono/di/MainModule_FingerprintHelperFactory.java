/*
 * Supplies IFingerprintHelper by calling MainModule.fingerprintHelper(), which constructs a new
 * FingerprintHelper each time. Because that binding is unscoped in the module, each injection
 * receives a separate helper.
 */
package com.melrono.di;

import com.melrono.model.fingerprint.IFingerprintHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_FingerprintHelperFactory implements Factory<IFingerprintHelper> {
    private final MainModule module;

    public MainModule_FingerprintHelperFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public IFingerprintHelper get() {
        return fingerprintHelper(module);
    }

    public static MainModule_FingerprintHelperFactory create(MainModule module) {
        return new MainModule_FingerprintHelperFactory(module);
    }

    public static IFingerprintHelper fingerprintHelper(MainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.fingerprintHelper());
    }
}
