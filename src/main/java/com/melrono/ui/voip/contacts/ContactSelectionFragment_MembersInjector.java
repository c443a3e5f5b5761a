/*
 * Sets the two @Inject fields of ContactSelectionFragment from their Providers. create wraps a
 * pair of providers in an injector. Each injectMembers call takes one value from each provider and
 * assigns it through the static inject methods, which write the package-visible fields directly.
 */
package com.melrono.ui.voip.contacts;

import com.melrono.model.contacts.IContactsProvider;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactSelectionFragment_MembersInjector implements MembersInjector<ContactSelectionFragment> {
  private final Provider<IContactsProvider> mContactsProvider;

  private final Provider<IPhonePreferencesProvider> mPhonePreferencesProvider;

  public ContactSelectionFragment_MembersInjector(Provider<IContactsProvider> mContactsProvider,
      Provider<IPhonePreferencesProvider> mPhonePreferencesProvider) {
    this.mContactsProvider = mContactsProvider;
    this.mPhonePreferencesProvider = mPhonePreferencesProvider;
  }

  public static MembersInjector<ContactSelectionFragment> create(
      Provider<IContactsProvider> mContactsProvider,
      Provider<IPhonePreferencesProvider> mPhonePreferencesProvider) {
    return new ContactSelectionFragment_MembersInjector(mContactsProvider, mPhonePreferencesProvider);
  }

  @Override
  public void injectMembers(ContactSelectionFragment instance) {
    // get() is called on every injection, so the provider decides whether fragments share an
    // instance.
    injectMContactsProvider(instance, mContactsProvider.get());
    injectMPhonePreferencesProvider(instance, mPhonePreferencesProvider.get());
  }

  /**
   * Static, so a value can be assigned without an injector instance; it needs the same package
   * because the field is not private.
   */
  public static void injectMContactsProvider(ContactSelectionFragment instance,
      IContactsProvider mContactsProvider) {
    instance.mContactsProvider = mContactsProvider;
  }

  public static void injectMPhonePreferencesProvider(ContactSelectionFragment instance,
      IPhonePreferencesProvider mPhonePreferencesProvider) {
    instance.mPhonePreferencesProvider = mPhonePreferencesProvider;
  }
}
