/*
 * Dagger member injector that sets the fragment's mContactsProvider field. On each call,
 * injectMembers asks its Provider for a value and passes it to the static injectMContactsProvider,
 * which writes the field directly.
 */
package com.melrono.ui.voip.contacts;

import com.melrono.model.contacts.IContactsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoipContactsFragment_MembersInjector implements MembersInjector<VoipContactsFragment> {
  private final Provider<IContactsProvider> mContactsProvider;

  public VoipContactsFragment_MembersInjector(Provider<IContactsProvider> mContactsProvider) {
    this.mContactsProvider = mContactsProvider;
  }

  public static MembersInjector<VoipContactsFragment> create(
      Provider<IContactsProvider> mContactsProvider) {
    return new VoipContactsFragment_MembersInjector(mContactsProvider);
  }

  @Override
  public void injectMembers(VoipContactsFragment instance) {
    injectMContactsProvider(instance, mContactsProvider.get());
  }

  public static void injectMContactsProvider(VoipContactsFragment instance,
      IContactsProvider mContactsProvider) {
    // A direct write works because the field is package-private and this class shares the
    // fragment's package.
    instance.mContactsProvider = mContactsProvider;
  }
}
