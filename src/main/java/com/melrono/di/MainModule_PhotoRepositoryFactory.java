/*
 * Supplies IPhotoRepository by calling MainModule.photoRepository(), which builds a
 * PhotoRepository on BaseApplication's static context. The factory adds only the not-null check
 * and keeps no instance, leaving single-instance behaviour to the component.
 */
package com.melrono.di;

import com.melrono.model.photos.IPhotoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_PhotoRepositoryFactory implements Factory<IPhotoRepository> {
    private final MainModule module;

    public MainModule_PhotoRepositoryFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public IPhotoRepository get() {
        return photoRepository(module);
    }

    public static MainModule_PhotoRepositoryFactory create(MainModule module) {
        return new MainModule_PhotoRepositoryFactory(module);
    }

    public static IPhotoRepository photoRepository(MainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.photoRepository());
    }
}
