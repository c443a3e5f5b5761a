/*
 * Fills the six dependency fields of an SmsMessagesFragment from Provider instances held since
 * construction. Each injectMembers call asks every provider for a value once and passes it to the
 * matching static setter, which assigns the fragment's field directly. The static setters can also
 * be called alone to set a single field without going through the providers.
 */
package com.melrono.ui;

import com.melrono.model.contacts.IContactsProvider;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.sms.ISmsProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.push.IPushReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmsMessagesFragment_MembersInjector implements MembersInjector<SmsMessagesFragment> {
  // Providers are kept rather than values, so each injectMembers call fetches again; whether get
  // hands back a new or shared object depends on the provider, not on this class.
  private final Provider<ISmsProvider> smsProvider;

  private final Provider<IUserProvider> userProvider;

  private final Provider<IPhonePreferencesProvider> phonePreferencesProvider;

  private final Provider<IContactsProvider> contactsProvider;

  private final Provider<IPushReceiver> pushReceiverProvider;

  private final Provider<ISmsNavigation> navigationProvider;

  public SmsMessagesFragment_MembersInjector(Provider<ISmsProvider> smsProvider,
      Provider<IUserProvider> userProvider,
      Provider<IPhonePreferencesProvider> phonePreferencesProvider,
      Provider<IContactsProvider> contactsProvider, Provider<IPushReceiver> pushReceiverProvider,
      Provider<ISmsNavigation> navigationProvider) {
    this.smsProvider = smsProvider;
    this.userProvider = userProvider;
    this.phonePreferencesProvider = phonePreferencesProvider;
    this.contactsProvider = contactsProvider;
    this.pushReceiverProvider = pushReceiverProvider;
    this.navigationProvider = navigationProvider;
  }

  // Static factory that only wraps the constructor; it does no null checks, so a null provider
  // fails later at injectMembers.
  public static MembersInjector<SmsMessagesFragment> create(Provider<ISmsProvider> smsProvider,
      Provider<IUserProvider> userProvider,
      Provider<IPhonePreferencesProvider> phonePreferencesProvider,
      Provider<IContactsProvider> contactsProvider, Provider<IPushReceiver> pushReceiverProvider,
      Provider<ISmsNavigation> navigationProvider) {
    return new SmsMessagesFragment_MembersInjector(smsProvider, userProvider, phonePreferencesProvider, contactsProvider, pushReceiverProvider, navigationProvider);
  }

  // Sets fields in this order: SMS, user, phone preferences, contacts, push receiver, navigation.
  // A provider whose get throws stops the sequence, leaving later fields unset.
  @Override
  public void injectMembers(SmsMessagesFragment instance) {
    injectSmsProvider(instance, smsProvider.get());
    injectUserProvider(instance, userProvider.get());
    injectPhonePreferencesProvider(instance, phonePreferencesProvider.get());
    injectContactsProvider(instance, contactsProvider.get());
    injectPushReceiver(instance, pushReceiverProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  // Writes the fragment's field directly, so these setters need that field to be visible from this
  // package.
  public static void injectSmsProvider(SmsMessagesFragment instance, ISmsProvider smsProvider) {
    instance.smsProvider = smsProvider;
  }

  public static void injectUserProvider(SmsMessagesFragment instance,
      IUserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  public static void injectPhonePreferencesProvider(SmsMessagesFragment instance,
      IPhonePreferencesProvider phonePreferencesProvider) {
    instance.phonePreferencesProvider = phonePreferencesProvider;
  }

  public static void injectContactsProvider(SmsMessagesFragment instance,
      IContactsProvider contactsProvider) {
    instance.contactsProvider = contactsProvider;
  }

  public static void injectPushReceiver(SmsMessagesFragment instance,
      IPushReceiver pushReceiver) {
    instance.pushReceiver = pushReceiver;
  }

  public static void injectNavigation(SmsMessagesFragment instance, ISmsNavigation navigation) {
    instance.navigation = navigation;
  }
}
