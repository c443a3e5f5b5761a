/*
 * Dagger members injector for MelronoPushReceiver that keeps one javax.inject Provider for each of
 * fourteen dependencies. On each injectMembers call it asks every Provider for a value and writes
 * it straight into the matching field of the receiver. The Providers are only stored when the
 * injector is built and nothing is resolved until injection, so each call sees the values produced
 * at that time. The static inject methods do the single field writes and can be called on their
 * own with an already resolved value.
 */
package com.melrono.push;

import com.melrono.logs.ILogsProvider;
import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.insurance.IInsuranceProvider;
import com.melrono.model.payment.IPaymentProvider;
import com.melrono.model.payment.autorefill.IAutorefillSettingsProvider;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.rateapp.IRateAppProvider;
import com.melrono.model.sms.ISmsProvider;
import com.melrono.model.supportchat.IChatProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.push.settings.INotificationSettingsProvider;
import com.melrono.telephony.ITelephonyProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that fills the injectable fields of MelronoPushReceiver from the providers it
 * holds.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MelronoPushReceiver_MembersInjector implements MembersInjector<MelronoPushReceiver> {
  // Each field holds a Provider, not the dependency itself; whether get returns a shared or a
  // fresh object is decided by the scope of the binding where it is declared.
  private final Provider<IChatProvider> chatProvider;

  private final Provider<ILogsProvider> logsProvider;

  private final Provider<ITelephonyProvider> telephonyProvider;

  private final Provider<IBalanceProvider> balanceProvider;

  private final Provider<IUserProvider> userProvider;

  private final Provider<IPaymentProvider> paymentProvider;

  private final Provider<MainDatabase> mainDatabaseProvider;

  private final Provider<IAutorefillSettingsProvider> autorefillSettingsProvider;

  private final Provider<IPaymentCardsProvider> paymentCardsProvider;

  private final Provider<INotificationSettingsProvider> notificationSettingsProvider;

  private final Provider<IAbTestingProvider> abTestingProvider;

  private final Provider<IInsuranceProvider> insuranceProvider;

  private final Provider<IRateAppProvider> rateAppProvider;

  private final Provider<ISmsProvider> smsProvider;

  // Stores the Providers as given, without calling them and without null checks, so a null
  // Provider only fails later, inside injectMembers.
  public MelronoPushReceiver_MembersInjector(Provider<IChatProvider> chatProvider,
      Provider<ILogsProvider> logsProvider, Provider<ITelephonyProvider> telephonyProvider,
      Provider<IBalanceProvider> balanceProvider, Provider<IUserProvider> userProvider,
      Provider<IPaymentProvider> paymentProvider, Provider<MainDatabase> mainDatabaseProvider,
      Provider<IAutorefillSettingsProvider> autorefillSettingsProvider,
      Provider<IPaymentCardsProvider> paymentCardsProvider,
      Provider<INotificationSettingsProvider> notificationSettingsProvider,
      Provider<IAbTestingProvider> abTestingProvider,
      Provider<IInsuranceProvider> insuranceProvider, Provider<IRateAppProvider> rateAppProvider,
      Provider<ISmsProvider> smsProvider) {
    this.chatProvider = chatProvider;
    this.logsProvider = logsProvider;
    this.telephonyProvider = telephonyProvider;
    this.balanceProvider = balanceProvider;
    this.userProvider = userProvider;
    this.paymentProvider = paymentProvider;
    this.mainDatabaseProvider = mainDatabaseProvider;
    this.autorefillSettingsProvider = autorefillSettingsProvider;
    this.paymentCardsProvider = paymentCardsProvider;
    this.notificationSettingsProvider = notificationSettingsProvider;
    this.abTestingProvider = abTestingProvider;
    this.insuranceProvider = insuranceProvider;
    this.rateAppProvider = rateAppProvider;
    this.smsProvider = smsProvider;
  }

  // Static factory that returns a new injector; its parameter order matches the constructor.
  public static MembersInjector<MelronoPushReceiver> create(Provider<IChatProvider> chatProvider,
      Provider<ILogsProvider> logsProvider, Provider<ITelephonyProvider> telephonyProvider,
      Provider<IBalanceProvider> balanceProvider, Provider<IUserProvider> userProvider,
      Provider<IPaymentProvider> paymentProvider, Provider<MainDatabase> mainDatabaseProvider,
      Provider<IAutorefillSettingsProvider> autorefillSettingsProvider,
      Provider<IPaymentCardsProvider> paymentCardsProvider,
      Provider<INotificationSettingsProvider> notificationSettingsProvider,
      Provider<IAbTestingProvider> abTestingProvider,
      Provider<IInsuranceProvider> insuranceProvider, Provider<IRateAppProvider> rateAppProvider,
      Provider<ISmsProvider> smsProvider) {
    return new MelronoPushReceiver_MembersInjector(chatProvider, logsProvider, telephonyProvider, balanceProvider, userProvider, paymentProvider, mainDatabaseProvider, autorefillSettingsProvider, paymentCardsProvider, notificationSettingsProvider, abTestingProvider, insuranceProvider, rateAppProvider, smsProvider);
  }

  // Fields are set one at a time in the order below. If a Provider's get throws, the fields before
  // it keep their new values and the ones after it stay as they were. Calling this again
  // overwrites every field with fresh get results.
  @Override
  public void injectMembers(MelronoPushReceiver instance) {
    // Each line resolves and assigns in one step, so get is called exactly once per field per
    // injection.
    injectChatProvider(instance, chatProvider.get());
    injectLogsProvider(instance, logsProvider.get());
    injectTelephonyProvider(instance, telephonyProvider.get());
    injectBalanceProvider(instance, balanceProvider.get());
    injectUserProvider(instance, userProvider.get());
    injectPaymentProvider(instance, paymentProvider.get());
    injectMainDatabase(instance, mainDatabaseProvider.get());
    injectAutorefillSettingsProvider(instance, autorefillSettingsProvider.get());
    injectPaymentCardsProvider(instance, paymentCardsProvider.get());
    injectNotificationSettingsProvider(instance, notificationSettingsProvider.get());
    injectAbTestingProvider(instance, abTestingProvider.get());
    injectInsuranceProvider(instance, insuranceProvider.get());
    injectRateAppProvider(instance, rateAppProvider.get());
    injectSmsProvider(instance, smsProvider.get());
  }

  // Writes the field directly, so MelronoPushReceiver must keep chatProvider visible to this
  // package and not final. The same holds for every field set by the methods below.
  public static void injectChatProvider(MelronoPushReceiver instance, IChatProvider chatProvider) {
    instance.chatProvider = chatProvider;
  }

  public static void injectLogsProvider(MelronoPushReceiver instance, ILogsProvider logsProvider) {
    instance.logsProvider = logsProvider;
  }

  // Like every helper here, it does no validation, so a null argument simply stores null.
  public static void injectTelephonyProvider(MelronoPushReceiver instance,
      ITelephonyProvider telephonyProvider) {
    instance.telephonyProvider = telephonyProvider;
  }

  public static void injectBalanceProvider(MelronoPushReceiver instance,
      IBalanceProvider balanceProvider) {
    instance.balanceProvider = balanceProvider;
  }

  public static void injectUserProvider(MelronoPushReceiver instance, IUserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  public static void injectPaymentProvider(MelronoPushReceiver instance,
      IPaymentProvider paymentProvider) {
    instance.paymentProvider = paymentProvider;
  }

  // Calling this sets only mainDatabase and leaves every other field untouched, so a single
  // dependency can be replaced without going through Providers.
  public static void injectMainDatabase(MelronoPushReceiver instance, MainDatabase mainDatabase) {
    instance.mainDatabase = mainDatabase;
  }

  public static void injectAutorefillSettingsProvider(MelronoPushReceiver instance,
      IAutorefillSettingsProvider autorefillSettingsProvider) {
    instance.autorefillSettingsProvider = autorefillSettingsProvider;
  }

  public static void injectPaymentCardsProvider(MelronoPushReceiver instance,
      IPaymentCardsProvider paymentCardsProvider) {
    instance.paymentCardsProvider = paymentCardsProvider;
  }

  public static void injectNotificationSettingsProvider(MelronoPushReceiver instance,
      INotificationSettingsProvider notificationSettingsProvider) {
    instance.notificationSettingsProvider = notificationSettingsProvider;
  }

  public static void injectAbTestingProvider(MelronoPushReceiver instance,
      IAbTestingProvider abTestingProvider) {
    instance.abTestingProvider = abTestingProvider;
  }

  public static void injectInsuranceProvider(MelronoPushReceiver instance,
      IInsuranceProvider insuranceProvider) {
    instance.insuranceProvider = insuranceProvider;
  }

  public static void injectRateAppProvider(MelronoPushReceiver instance,
      IRateAppProvider rateAppProvider) {
    instance.rateAppProvider = rateAppProvider;
  }

  // Last of the fourteen writes performed by injectMembers.
  public static void injectSmsProvider(MelronoPushReceiver instance, ISmsProvider smsProvider) {
    instance.smsProvider = smsProvider;
  }
}
