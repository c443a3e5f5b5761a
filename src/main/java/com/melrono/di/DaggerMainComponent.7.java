package com.melrono.di;
import com.melrono.logs.ILogsProvider;
import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.contacts.IContactsProvider;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.internetpackage.IInternetPackageProvider;
import com.melrono.model.drimclub.membership.IDrimClubMembershipProvider;
import com.melrono.model.esim.IEsimProvider;
import com.melrono.model.insurance.IInsuranceProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.payment.IPaymentProvider;
import com.melrono.model.payment.autorefill.IAutorefillSettingsProvider;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.phonerent.IPhoneRentProvider;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.model.rateapp.IRateAppProvider;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.sms.ISmsProvider;
import com.melrono.model.supportchat.IChatProvider;
import com.melrono.model.user.activation.IActivationProvider;
import com.melrono.model.user.activation.status.IActivationStatusProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.push.MelronoPushReceiver;
import com.melrono.push.MelronoPushReceiver_MembersInjector;
import com.melrono.push.IPushReceiver;
import com.melrono.push.settings.INotificationSettingsProvider;
import com.melrono.telephony.ITelephonyProvider;
import com.melrono.ui.ISmsNavigation;
import com.melrono.ui.SmsConversationsFragment;
import com.melrono.ui.SmsConversationsFragment_MembersInjector;
import com.melrono.ui.SmsMessagesFragment;
import com.melrono.ui.SmsMessagesFragment_MembersInjector;
import com.melrono.ui.dashboard.BalanceDashboardSubfragment;
import com.melrono.ui.dashboard.BalanceDashboardSubfragment_MembersInjector;
import com.melrono.ui.dashboard.InternetPackagesDashboardSubfragment;
import com.melrono.ui.dashboard.InternetPackagesDashboardSubfragment_MembersInjector;
import com.melrono.ui.dashboard.MapDashboardSubfragment;
import com.melrono.ui.dashboard.MapDashboardSubfragment_MembersInjector;
import com.melrono.ui.dashboard.PhoneNumberDashboardSubfragment;
import com.melrono.ui.dashboard.PhoneNumberDashboardSubfragment_MembersInjector;
import com.melrono.ui.dashboard.RatesDashboardSubfragment;
import com.melrono.ui.dashboard.RatesDashboardSubfragment_MembersInjector;
import com.melrono.ui.dashboard.UserStatusDashboardSubfragment;
import com.melrono.ui.dashboard.UserStatusDashboardSubfragment_MembersInjector;
import com.melrono.ui.drimclub.DrimClubRouter;
import com.melrono.ui.drimclub.DrimClubRouter_MembersInjector;
import com.melrono.ui.drimclub.ServiceDescriptionFragment_MembersInjector;
import com.melrono.ui.drimclub.TrivialServiceDescriptionFragment_MembersInjector;
import com.melrono.ui.drimclub.referrerbonus.ReferrerBonusFragment;
import com.melrono.ui.esim.IEsimNavigation;
import com.melrono.ui.esim.QrCodeInstallationFragment;
import com.melrono.ui.esim.QrCodeInstallationFragment_MembersInjector;
import com.melrono.ui.payment.history.PaymentHistoryInternetPackageSpendingViewHolder;
import com.melrono.ui.payment.history.PaymentHistoryInternetViewHolder;
import com.melrono.ui.phonerent.RentNumberFragment;
import com.melrono.ui.phonerent.RentNumberFragment_MembersInjector;
import com.melrono.ui.phonerent.RentedNumberDetailsFragment;
import com.melrono.ui.phonerent.RentedNumberDetailsFragment_MembersInjector;
import com.melrono.ui.voip.contacts.ContactSelectionFragment;
import com.melrono.ui.voip.contacts.ContactSelectionFragment_MembersInjector;
import com.melrono.utils.location.ILocationHelper;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. These six providers are the dependencies held at this level. UserComponentImpl
 * and its fragment subcomponents read them directly because they are inner (non-static) classes,
 * so none of them can exist without an enclosing DaggerMainComponent.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<IContactsProvider> contactsProvider;

  private Provider<IEsimNavigation> esimNavigationProvider;

  private Provider<ILocationHelper> locationHelperProvider;

  private Provider<IStaticPreferenceProvider> preferenceProvider;

  private Provider<IPushReceiver> pushReceiverProvider;

  private Provider<ISmsNavigation> smsNavigationProvider;

  /**
   * Per-user graph. The fields below are read on every inject call, never cached in the targets
   * beforehand, so each injection asks the Provider again. Whether repeated calls return the same
   * object depends on each provider's scope, not on this class.
   */
  private final class UserComponentImpl implements UserComponent {
    private Provider<ISmsProvider> smsProvider;

    private Provider<IUserProvider> userProvider;

    private Provider<IPhonePreferencesProvider> providePhonePreferencesProvider;

    private Provider<IEsimProvider> esimProvider;

    private Provider<IPathGuard> pathGuardProvider;

    private Provider<IRatesProvider> ratesProvider;

    private Provider<IPhoneRentProvider> phoneRentProvider;

    private Provider<IActivationProvider> activationProvider;

    private Provider<IActivationStatusProvider> activationStatusProvider;

    private Provider<IDrimClubCatalogProvider> drimClubCatalogProvider;

    private Provider<IDrimClubMembershipProvider> drimClubMembershipProvider;

    private Provider<ITelephonyProvider> provideTelephonyProvider;

    private Provider<IUserPreferenceProvider> provideUserPreferenceProvider;

    private Provider<IBalanceProvider> getBalanceProvider;

    private Provider<IChatProvider> getChatProvider;

    private Provider<ILogsProvider> logsProvider;

    private Provider<IPaymentProvider> providePaymentProvider;

    private Provider<MainDatabase> mainDatabaseProvider;

    private Provider<IAutorefillSettingsProvider> getAutorefillSettingsProvider;

    private Provider<IPaymentCardsProvider> getPaymentCardsProvider;

    private Provider<INotificationSettingsProvider> notificationSettingsProvider;

    private Provider<IAbTestingProvider> abTestsProvider;

    private Provider<IInsuranceProvider> insuranceProvider;

    private Provider<IInternetPackageProvider> internetPackageProvider;

    private Provider<IRateAppProvider> rateAppProvider;

    /**
     * Both members are fetched at call time. If a get() throws, the router keeps whatever it had
     * before, and the first setter may already have run.
     */
    private DrimClubRouter injectDrimClubRouter(DrimClubRouter instance) {
      DrimClubRouter_MembersInjector.injectMClubMembershipProvider(instance, drimClubMembershipProvider.get());
      DrimClubRouter_MembersInjector.injectMUserPreferenceProvider(instance, provideUserPreferenceProvider.get());
      return instance;
    }

    /**
     * Sets fourteen members one after another with no rollback. An exception from any get() leaves
     * the receiver partly injected: earlier members are set and later ones are not. It draws only
     * on this user component's providers, so it needs a live UserComponentImpl.
     */
    private MelronoPushReceiver injectMelronoPushReceiver(MelronoPushReceiver instance) {
      MelronoPushReceiver_MembersInjector.injectChatProvider(instance, getChatProvider.get());
      MelronoPushReceiver_MembersInjector.injectLogsProvider(instance, logsProvider.get());
      MelronoPushReceiver_MembersInjector.injectTelephonyProvider(instance, provideTelephonyProvider.get());
      MelronoPushReceiver_MembersInjector.injectBalanceProvider(instance, getBalanceProvider.get());
      MelronoPushReceiver_MembersInjector.injectUserProvider(instance, userProvider.get());
      MelronoPushReceiver_MembersInjector.injectPaymentProvider(instance, providePaymentProvider.get());
      MelronoPushReceiver_MembersInjector.injectMainDatabase(instance, mainDatabaseProvider.get());
      MelronoPushReceiver_MembersInjector.injectAutorefillSettingsProvider(instance, getAutorefillSettingsProvider.get());
      MelronoPushReceiver_MembersInjector.injectPaymentCardsProvider(instance, getPaymentCardsProvider.get());
      MelronoPushReceiver_MembersInjector.injectNotificationSettingsProvider(instance, notificationSettingsProvider.get());
      MelronoPushReceiver_MembersInjector.injectAbTestingProvider(instance, abTestsProvider.get());
      MelronoPushReceiver_MembersInjector.injectInsuranceProvider(instance, insuranceProvider.get());
      MelronoPushReceiver_MembersInjector.injectRateAppProvider(instance, rateAppProvider.get());
      MelronoPushReceiver_MembersInjector.injectSmsProvider(instance, smsProvider.get());
      return instance;
    }

    /**
     * Builds a one-shot subcomponent per fragment; each create() call yields a new instance.
     */
    private final class ContactSelectionFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeContactSelectionFragment.ContactSelectionFragmentSubcomponent.Factory {
      @Override
      public UserComponentInjectionNodes_ContributeContactSelectionFragment.ContactSelectionFragmentSubcomponent create(ContactSelectionFragment fragment) {
        // Rejects a null fragment with a NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new ContactSelectionFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ContactSelectionFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeContactSelectionFragment.ContactSelectionFragmentSubcomponent {
      /**
       * The fragment handed to create() is not stored. Only the argument later passed to inject()
       * receives members.
       */
      private ContactSelectionFragmentSubcomponentImpl(ContactSelectionFragment fragment) {

      }

      @Override
      public void inject(ContactSelectionFragment fragment) {
        injectContactSelectionFragment(fragment);
      }

      /**
       * contactsProvider belongs to the outer component and providePhonePreferencesProvider to the
       * user component, so this reaches across both levels.
       */
      private ContactSelectionFragment injectContactSelectionFragment(ContactSelectionFragment instance) {
        ContactSelectionFragment_MembersInjector.injectMContactsProvider(instance, contactsProvider.get());
        ContactSelectionFragment_MembersInjector.injectMPhonePreferencesProvider(instance, providePhonePreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Same create/inject contract as the contact-selection factory: a null fragment throws, and a
     * new subcomponent is returned per call.
     */
    private final class SmsConversationsFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeSmsConversationsFragment.SmsConversationsFragmentSubcomponent.Factory {
      @Override
      public UserComponentInjectionNodes_ContributeSmsConversationsFragment.SmsConversationsFragmentSubcomponent create(SmsConversationsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SmsConversationsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Holds no state. The constructor argument is ignored, as in the other fragment subcomponents.
     */
    private final class SmsConversationsFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeSmsConversationsFragment.SmsConversationsFragmentSubcomponent {
      private SmsConversationsFragmentSubcomponentImpl(SmsConversationsFragment fragment) {

      }

      @Override
      public void inject(SmsConversationsFragment fragment) {
        injectSmsConversationsFragment(fragment);
      }

      /**
       * Mixes user-level providers (sms, user) with outer ones (contacts, navigation). A failure
       * in any get() stops the remaining assignments.
       */
      private SmsConversationsFragment injectSmsConversationsFragment(SmsConversationsFragment instance) {
        SmsConversationsFragment_MembersInjector.injectSmsProvider(instance, smsProvider.get());
        SmsConversationsFragment_MembersInjector.injectUserProvider(instance, userProvider.get());
        SmsConversationsFragment_MembersInjector.injectContactsProvider(instance, contactsProvider.get());
        SmsConversationsFragment_MembersInjector.injectNavigation(instance, smsNavigationProvider.get());
        return instance;
      }
    }

    /**
     * Same null check and per-call construction as the other fragment factories.
     */
    private final class SmsMessagesFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeSmsMessagesFragment.SmsMessagesFragmentSubcomponent.Factory {
      @Override
      public UserComponentInjectionNodes_ContributeSmsMessagesFragment.SmsMessagesFragmentSubcomponent create(SmsMessagesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SmsMessagesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless. Injection acts on the fragment passed to inject(), not the one given at creation.
     */
    private final class SmsMessagesFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeSmsMessagesFragment.SmsMessagesFragmentSubcomponent {
      private SmsMessagesFragmentSubcomponentImpl(SmsMessagesFragment fragment) {

      }

      @Override
      public void inject(SmsMessagesFragment fragment) {
        injectSmsMessagesFragment(fragment);
      }

      /**
       * Six members are set in a fixed order. The push receiver and navigation come from the outer
       * component, the rest from this user component.
       */
      private SmsMessagesFragment injectSmsMessagesFragment(SmsMessagesFragment instance) {
        SmsMessagesFragment_MembersInjector.injectSmsProvider(instance, smsProvider.get());
        SmsMessagesFragment_MembersInjector.injectUserProvider(instance, userProvider.get());
        SmsMessagesFragment_MembersInjector.injectPhonePreferencesProvider(instance, providePhonePreferencesProvider.get());
        SmsMessagesFragment_MembersInjector.injectContactsProvider(instance, contactsProvider.get());
        SmsMessagesFragment_MembersInjector.injectPushReceiver(instance, pushReceiverProvider.get());
        SmsMessagesFragment_MembersInjector.injectNavigation(instance, smsNavigationProvider.get());
        return instance;
      }
    }

    /**
     * No members are injected. The call leaves the view holder unchanged.
     */
    @Override
    public void inject(PaymentHistoryInternetViewHolder viewHolder) {
    }

    /**
     * Also a no-op for this holder type.
     */
    @Override
    public void inject(PaymentHistoryInternetPackageSpendingViewHolder viewHolder) {
    }

    /**
     * Helper that returns its argument so callers can chain. The rates provider is fetched fresh
     * on each call.
     */
    private RatesDashboardSubfragment injectRatesDashboardSubfragment(RatesDashboardSubfragment instance) {
      RatesDashboardSubfragment_MembersInjector.injectMRatesProvider(instance, ratesProvider.get());
      return instance;
    }

    private PhoneNumberDashboardSubfragment injectPhoneNumberDashboardSubfragment(PhoneNumberDashboardSubfragment instance) {
      PhoneNumberDashboardSubfragment_MembersInjector.injectMPhonePreferencesProvider(instance, providePhonePreferencesProvider.get());
      return instance;
    }

    private InternetPackagesDashboardSubfragment injectInternetPackagesDashboardSubfragment(InternetPackagesDashboardSubfragment instance) {
      InternetPackagesDashboardSubfragment_MembersInjector.injectMDrimClubCatalogProvider(instance, drimClubCatalogProvider.get());
      InternetPackagesDashboardSubfragment_MembersInjector.injectMInternetPackageProvider(instance, internetPackageProvider.get());
      return instance;
    }

    /**
     * Two of the three dependencies, the location helper and static preferences, come from the
     * outer component; only rates comes from this user component.
     */
    private MapDashboardSubfragment injectMapDashboardSubfragment(MapDashboardSubfragment instance) {
      MapDashboardSubfragment_MembersInjector.injectMLocationHelper(instance, locationHelperProvider.get());
      MapDashboardSubfragment_MembersInjector.injectMStaticPreferenceProvider(instance, preferenceProvider.get());
      MapDashboardSubfragment_MembersInjector.injectMRatesProvider(instance, ratesProvider.get());
      return instance;
    }

    /**
     * Five user-level members. If activation or eSIM lookup throws, the fragment has user and path
     * guard set but not the rest.
     */
    private UserStatusDashboardSubfragment injectUserStatusDashboardSubfragment(UserStatusDashboardSubfragment instance) {
      UserStatusDashboardSubfragment_MembersInjector.injectMUserProvider(instance, userProvider.get());
      UserStatusDashboardSubfragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
      UserStatusDashboardSubfragment_MembersInjector.injectMActivationProvider(instance, activationProvider.get());
      UserStatusDashboardSubfragment_MembersInjector.injectMActivationStatusProvider(instance, activationStatusProvider.get());
      UserStatusDashboardSubfragment_MembersInjector.injectMEsimProvider(instance, esimProvider.get());
      return instance;
    }

    /**
     * ratesProvider and pathGuardProvider are shared with other dashboard fragments. Any sharing
     * of instances follows from those providers' scope, not from this method.
     */
    private BalanceDashboardSubfragment injectBalanceDashboardSubfragment(BalanceDashboardSubfragment instance) {
      BalanceDashboardSubfragment_MembersInjector.injectMBalanceProvider(instance, getBalanceProvider.get());
      BalanceDashboardSubfragment_MembersInjector.injectMRatesProvider(instance, ratesProvider.get());
      BalanceDashboardSubfragment_MembersInjector.injectMUserProvider(instance, userProvider.get());
      BalanceDashboardSubfragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
      BalanceDashboardSubfragment_MembersInjector.injectMPhonePreferencesProvider(instance, providePhonePreferencesProvider.get());
      return instance;
    }

    /**
     * The same instance goes through the injectors of two fragment types, so it receives members
     * declared by each. drimClubCatalogProvider.get() is called twice here, once per injector.
     */
    private ReferrerBonusFragment injectReferrerBonusFragment(ReferrerBonusFragment instance) {
      ServiceDescriptionFragment_MembersInjector.injectMCatalogProvider(instance, drimClubCatalogProvider.get());
      ServiceDescriptionFragment_MembersInjector.injectMMembershipProvider(instance, drimClubMembershipProvider.get());
      // Runs after the ServiceDescriptionFragment injection. Any member set by both injectors ends
      // up with the value from this second call.
      TrivialServiceDescriptionFragment_MembersInjector.injectMCatalogProvider(instance, drimClubCatalogProvider.get());
      return instance;
    }

    /**
     * Factory for the eSIM QR-code screen. A null fragment fails fast in create().
     */
    private final class QrCodeInstallationFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeQrCodeInstallationFragment.QrCodeInstallationFragmentSubcomponent.Factory {
      @Override
      public UserComponentInjectionNodes_ContributeQrCodeInstallationFragment.QrCodeInstallationFragmentSubcomponent create(QrCodeInstallationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new QrCodeInstallationFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless subcomponent. The constructor argument is discarded.
     */
    private final class QrCodeInstallationFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeQrCodeInstallationFragment.QrCodeInstallationFragmentSubcomponent {
      private QrCodeInstallationFragmentSubcomponentImpl(QrCodeInstallationFragment fragment) {

      }

      @Override
      public void inject(QrCodeInstallationFragment fragment) {
        injectQrCodeInstallationFragment(fragment);
      }

      /**
       * Navigation comes from the outer component, while the path guard and eSIM provider come
       * from this user component.
       */
      private QrCodeInstallationFragment injectQrCodeInstallationFragment(QrCodeInstallationFragment instance) {
        QrCodeInstallationFragment_MembersInjector.injectPathGuard(instance, pathGuardProvider.get());
        QrCodeInstallationFragment_MembersInjector.injectNavigation(instance, esimNavigationProvider.get());
        QrCodeInstallationFragment_MembersInjector.injectEsimProvider(instance, esimProvider.get());
        return instance;
      }
    }

    /**
     * Creates the subcomponent for RentNumberFragment under the
     * ContributeRentNumberDetailsFragment contract named here.
     */
    private final class RentNumberFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeRentNumberDetailsFragment.RentNumberFragmentSubcomponent.Factory {
      @Override
      public UserComponentInjectionNodes_ContributeRentNumberDetailsFragment.RentNumberFragmentSubcomponent create(RentNumberFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RentNumberFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RentNumberFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeRentNumberDetailsFragment.RentNumberFragmentSubcomponent {
      private RentNumberFragmentSubcomponentImpl(RentNumberFragment fragment) {

      }

      @Override
      public void inject(RentNumberFragment fragment) {
        injectRentNumberFragment(fragment);
      }

      /**
       * Only the phone-rent provider is set. This is the same single dependency the rented-number
       * details screen receives.
       */
      private RentNumberFragment injectRentNumberFragment(RentNumberFragment instance) {
        RentNumberFragment_MembersInjector.injectPhoneRentProvider(instance, phoneRentProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the rented-number details screen. A null fragment throws before construction.
     */
    private final class RentedNumberDetailsFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeRentedNumberDetailsFragment.RentedNumberDetailsFragmentSubcomponent.Factory {
      @Override
      public UserComponentInjectionNodes_ContributeRentedNumberDetailsFragment.RentedNumberDetailsFragmentSubcomponent create(RentedNumberDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RentedNumberDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless. It only forwards to the injection helper below.
     */
    private final class RentedNumberDetailsFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeRentedNumberDetailsFragment.RentedNumberDetailsFragmentSubcomponent {
      private RentedNumberDetailsFragmentSubcomponentImpl(RentedNumberDetailsFragment fragment) {

      }

      @Override
      public void inject(RentedNumberDetailsFragment fragment) {
        injectRentedNumberDetailsFragment(fragment);
      }

      /**
       * phoneRentProvider is read per call, so each injection picks up whatever the provider
       * supplies at that moment.
       */
      private RentedNumberDetailsFragment injectRentedNumberDetailsFragment(RentedNumberDetailsFragment instance) {
        RentedNumberDetailsFragment_MembersInjector.injectPhoneRentProvider(instance, phoneRentProvider.get());
        return instance;
      }
    }
  }

}
