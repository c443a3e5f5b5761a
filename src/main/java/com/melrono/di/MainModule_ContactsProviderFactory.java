/*
 * Supplies IContactsProvider by invoking contactsProvider() on the stored MainModule. That module
 * method takes no parameters, so this factory needs no other providers, and both get() and the
 * static helper end in the same not-null check.
 */
package com.melrono.di;

import com.melrono.model.contacts.IContactsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ContactsProviderFactory implements Factory<IContactsProvider> {
    private final MainModule module;

    public MainModule_ContactsProviderFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public IContactsProvider get() {
        return contactsProvider(module);
    }

    public static MainModule_ContactsProviderFactory create(MainModule module) {
        return new MainModule_ContactsProviderFactory(module);
    }

    public static IContactsProvider contactsProvider(MainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.contactsProvider());
    }
}
