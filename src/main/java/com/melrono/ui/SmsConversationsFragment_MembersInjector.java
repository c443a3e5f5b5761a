/*
 * Fills the four dependency fields of a SmsConversationsFragment from Dagger providers. The
 * constructor, or create, stores one Provider per field without resolving any of them.
 * injectMembers then calls get() on each provider and hands the value to the matching static
 * inject method, which writes the fragment field directly.
 */
package com.melrono.ui;

import com.melrono.model.contacts.IContactsProvider;
import com.melrono.model.sms.ISmsProvider;
import com.melrono.model.user.profile.IUserProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmsConversationsFragment_MembersInjector implements MembersInjector<SmsConversationsFragment> {
  private final Provider<ISmsProvider> smsProvider;

  private final Provider<IUserProvider> userProvider;

  private final Provider<IContactsProvider> contactsProvider;

  private final Provider<ISmsNavigation> navigationProvider;

  public SmsConversationsFragment_MembersInjector(Provider<ISmsProvider> smsProvider,
      Provider<IUserProvider> userProvider, Provider<IContactsProvider> contactsProvider,
      Provider<ISmsNavigation> navigationProvider) {
    this.smsProvider = smsProvider;
    this.userProvider = userProvider;
    this.contactsProvider = contactsProvider;
    this.navigationProvider = navigationProvider;
  }

  // Static factory with the same arguments as the constructor.
  public static MembersInjector<SmsConversationsFragment> create(Provider<ISmsProvider> smsProvider,
      Provider<IUserProvider> userProvider, Provider<IContactsProvider> contactsProvider,
      Provider<ISmsNavigation> navigationProvider) {
    return new SmsConversationsFragment_MembersInjector(smsProvider, userProvider, contactsProvider, navigationProvider);
  }

  @Override
  public void injectMembers(SmsConversationsFragment instance) {
    // Values are fetched only here, on each injectMembers call, in the order sms, user, contacts,
    // navigation.
    injectSmsProvider(instance, smsProvider.get());
    injectUserProvider(instance, userProvider.get());
    injectContactsProvider(instance, contactsProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectSmsProvider(SmsConversationsFragment instance,
      ISmsProvider smsProvider) {
    // A direct field write, so the fragment field must not be private. These static methods can
    // also be called alone to set a single field.
    instance.smsProvider = smsProvider;
  }

  public static void injectUserProvider(SmsConversationsFragment instance,
      IUserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  public static void injectContactsProvider(SmsConversationsFragment instance,
      IContactsProvider contactsProvider) {
    instance.contactsProvider = contactsProvider;
  }

  public static void injectNavigation(SmsConversationsFragment instance,
      ISmsNavigation navigation) {
    instance.navigation = navigation;
  }
}
