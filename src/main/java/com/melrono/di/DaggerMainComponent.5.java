package com.melrono.di;
import com.melrono.core.MainApplication;
import com.melrono.core.MainApplication_MembersInjector;
import com.melrono.logs.ILogsProvider;
import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.autostart.IAutostartProvider;
import com.melrono.model.callhistory.ICallHistoryProvider;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.faq.IFaqProvider;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.model.order.IOrderProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.payment.autorefill.IAutorefillSettingsProvider;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.payment.history.IPaymentHistoryProvider;
import com.melrono.model.payment.manualrefill.IManualRefillProvider;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.phoneredirect.IPhoneRedirectProvider;
import com.melrono.model.pincode.IPinCodeProvider;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.model.promo.IPromoProvider;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.supportchat.IChatProvider;
import com.melrono.model.user.authorization.IAuthorizationProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.push.IPushReceiver;
import com.melrono.push.PushNotificationService;
import com.melrono.push.PushNotificationService_MembersInjector;
import com.melrono.push.settings.INotificationSettingsProvider;
import com.melrono.push.token.IPushTokenProvider;
import com.melrono.telephony.ITelephonyProvider;
import com.melrono.ui.TabBarFragment;
import com.melrono.ui.TabBarFragment_MembersInjector;
import com.melrono.ui.about.AboutFragment;
import com.melrono.ui.about.AboutFragment_MembersInjector;
import com.melrono.ui.faq.FaqArticleFragment;
import com.melrono.ui.faq.FaqArticleFragment_MembersInjector;
import com.melrono.ui.faq.FaqArticleRateFragment;
import com.melrono.ui.faq.FaqArticleRateFragment_MembersInjector;
import com.melrono.ui.faq.FaqArticlesListFragment;
import com.melrono.ui.faq.FaqArticlesListFragment_MembersInjector;
import com.melrono.ui.faq.FaqSearchFragment;
import com.melrono.ui.faq.FaqSearchFragment_MembersInjector;
import com.melrono.ui.feedback.FeedbackFragment;
import com.melrono.ui.feedback.FeedbackFragment_MembersInjector;
import com.melrono.ui.payment.AutoPaymentSettingsFragment;
import com.melrono.ui.payment.AutoPaymentSettingsFragment_MembersInjector;
import com.melrono.ui.payment.ManualPaymentFragment;
import com.melrono.ui.payment.ManualPaymentFragment_MembersInjector;
import com.melrono.ui.payment.RefillFragment;
import com.melrono.ui.payment.RefillFragment_MembersInjector;
import com.melrono.ui.payment.card.PaymentFragment;
import com.melrono.ui.payment.card.PaymentFragment_MembersInjector;
import com.melrono.ui.payment.history.PaymentHistoryFragment;
import com.melrono.ui.payment.history.PaymentHistoryFragment_MembersInjector;
import com.melrono.ui.phoneredirect.ConfirmRedirectFragment;
import com.melrono.ui.phoneredirect.ConfirmRedirectFragment_MembersInjector;
import com.melrono.ui.phoneredirect.LinkedNumberDetailsFragment;
import com.melrono.ui.phoneredirect.LinkedNumberDetailsFragment_MembersInjector;
import com.melrono.ui.phoneredirect.RequestRedirectFragment;
import com.melrono.ui.phoneredirect.RequestRedirectFragment_MembersInjector;
import com.melrono.ui.pickpoint.PickPointSelectionFragment;
import com.melrono.ui.pickpoint.PickPointSelectionFragment_MembersInjector;
import com.melrono.ui.pincode.AuthPinActivity;
import com.melrono.ui.pincode.AuthPinActivity_MembersInjector;
import com.melrono.ui.profile.MyProfileFragment;
import com.melrono.ui.profile.MyProfileFragment_MembersInjector;
import com.melrono.ui.promo.PromoFragment;
import com.melrono.ui.promo.PromoFragment_MembersInjector;
import com.melrono.ui.promo.ReferrerStatsFragment;
import com.melrono.ui.promo.ReferrerStatsFragment_MembersInjector;
import com.melrono.ui.rates.RatesFragment;
import com.melrono.ui.rates.RatesFragment_MembersInjector;
import com.melrono.ui.settings.ChangePassFragment;
import com.melrono.ui.settings.ChangePassFragment_MembersInjector;
import com.melrono.ui.settings.auth.AuthSettingsFragment;
import com.melrono.ui.settings.auth.AuthSettingsFragment_AuthPreferenceFragment_MembersInjector;
import com.melrono.ui.settings.auth.ChangePinFragment;
import com.melrono.ui.settings.auth.ChangePinFragment_MembersInjector;
import com.melrono.ui.settings.auth.SetPinFragment;
import com.melrono.ui.settings.auth.SetPinFragment_MembersInjector;
import com.melrono.ui.settings.language.SwitchLanguageFragment;
import com.melrono.ui.settings.language.SwitchLanguageFragment_MembersInjector;
import com.melrono.ui.settings.notifications.NotificationSettingsFragment;
import com.melrono.ui.settings.notifications.NotificationSettingsFragment_MembersInjector;
import com.melrono.ui.simcard.SimCardInfoFragment;
import com.melrono.ui.simcard.SimCardInfoFragment_MembersInjector;
import com.melrono.ui.voip.ActiveCallActivity;
import com.melrono.ui.voip.ActiveCallActivity_MembersInjector;
import com.melrono.ui.voip.dialer.VoipDialFragment;
import com.melrono.ui.voip.dialer.VoipDialFragment_MembersInjector;
import com.melrono.ui.voip.history.CallHistoryFragment;
import com.melrono.ui.voip.history.CallHistoryFragment_MembersInjector;
import com.melrono.ui.webcontent.WebContentFragment;
import com.melrono.ui.webcontent.WebContentFragment_MembersInjector;
import com.melrono.utils.location.ILocationHelper;
import com.melrono.widget.BalanceWidgetService;
import com.melrono.widget.BalanceWidgetService_MembersInjector;
import com.melrono.widget.IBalanceWidgetDataProvider;

import javax.inject.Provider;

/**
 * Application-level component. Its provider fields cover authorization, autostart, location,
 * static preferences and push, none of which is tied to one user. The inner user component reads
 * them through DaggerMainComponent.this, so each one must be assigned before any user-level inject
 * method that uses it runs.
 */
public final class DaggerMainComponent implements MainComponent {
    private Provider<IAuthorizationProvider> authorizationProvider;
    private Provider<IAutostartProvider> autostartProvider;
    private Provider<ILocationHelper> locationHelperProvider;
    private Provider<IStaticPreferenceProvider> preferenceProvider;
    private Provider<IPushReceiver> pushReceiverProvider;
    private Provider<IPushTokenProvider> pushTokenProvider;

    /**
     * Non-static inner class, so every user component keeps a reference to its enclosing
     * DaggerMainComponent and can reach the application-level providers above. Bindings declared
     * here, such as the current User and MainDatabase, belong to this one instance; a second
     * UserComponentImpl has its own set of provider fields.
     */
    private final class UserComponentImpl implements UserComponent {
        /**
         * Every Provider field must be assigned before any inject method below is called. Each
         * method calls get() directly, so a null field throws NullPointerException part-way
         * through. Fields already written by earlier lines of that method stay set, leaving the
         * target half-injected.
         */
        private Provider<ILogsProvider> logsProvider;
        private Provider<IRatesProvider> ratesProvider;
        private Provider<IBalanceProvider> getBalanceProvider;
        private Provider<IBalanceWidgetDataProvider> balanceWidgetDataProvider;
        private Provider<IUserProvider> userProvider;
        /**
         * This provider supplies a User value, not a Provider of one. A target holds the User
         * returned at its injection time and sees no later replacement unless it is injected
         * again.
         */
        private Provider<User> currentUserProvider;
        private Provider<MainDatabase> mainDatabaseProvider;
        private Provider<ICallHistoryProvider> getCallHistoryProvider;
        private Provider<ITelephonyProvider> provideTelephonyProvider;
        private Provider<IChatProvider> getChatProvider;
        private Provider<IPathGuard> pathGuardProvider;
        private Provider<IPaymentHistoryProvider> getPaymentHistoryProvider;
        private Provider<IManualRefillProvider> getManualRefillProvider;
        private Provider<IPaymentCardsProvider> getPaymentCardsProvider;
        private Provider<IAutorefillSettingsProvider> getAutorefillSettingsProvider;
        private Provider<IPinCodeProvider> pinCodeProvider;
        private Provider<IPhonePreferencesProvider> providePhonePreferencesProvider;
        private Provider<IPhoneRedirectProvider> phoneRedirectProvider;
        private Provider<IPromoProvider> providePromoProvider;
        private Provider<IUserPreferenceProvider> provideUserPreferenceProvider;
        private Provider<IFaqProvider> faqProvider;
        private Provider<IOrderProvider> getOrderProvider;
        private Provider<INotificationSettingsProvider> notificationSettingsProvider;
        private Provider<IAbTestingProvider> abTestsProvider;
        private Provider<IMainMenuProvider> mainMenuProvider;

        /**
         * Every inject method here follows one pattern. Each dependency is fetched with get() at
         * call time and written into the target through that class's MembersInjector. The same
         * instance is returned, so the call can be used inline. Whether get() hands back a shared
         * or a fresh object depends on how the provider is bound, not on this code.
         */
        private AboutFragment injectAboutFragment(AboutFragment instance) {
            AboutFragment_MembersInjector.injectMPathGuard(instance, this.pathGuardProvider.get());
            AboutFragment_MembersInjector.injectMAbTestingProvider(instance, this.abTestsProvider.get());
            return instance;
        }

        private RatesFragment injectRatesFragment(RatesFragment instance) {
            // The location helper comes from the application-level component, so it is not
            // replaced when a new user component is created. PickPointSelectionFragment reads the
            // same outer field.
            RatesFragment_MembersInjector.injectMLocationHelper(instance, (ILocationHelper) DaggerMainComponent.this.locationHelperProvider.get());
            RatesFragment_MembersInjector.injectMRatesProvider(instance, this.ratesProvider.get());
            RatesFragment_MembersInjector.injectMUserProvider(instance, this.userProvider.get());
            return instance;
        }

        private SwitchLanguageFragment injectSwitchLanguageFragment(SwitchLanguageFragment instance) {
            // Two scopes meet here: the static preference provider belongs to the application
            // component, while the database belongs to this user component.
            SwitchLanguageFragment_MembersInjector.injectMPreferenceProvider(instance, (IStaticPreferenceProvider) DaggerMainComponent.this.preferenceProvider.get());
            SwitchLanguageFragment_MembersInjector.injectMMainDatabase(instance, this.mainDatabaseProvider.get());
            return instance;
        }

        private ChangePassFragment injectChangePassFragment(ChangePassFragment instance) {
            ChangePassFragment_MembersInjector.injectMUserProvider(instance, this.userProvider.get());
            // Authorization is read from the outer component, while the user provider is read from
            // this one. A change to either binding affects this screen and AuthPinActivity alike.
            ChangePassFragment_MembersInjector.injectMAuthorizationProvider(instance, (IAuthorizationProvider) DaggerMainComponent.this.authorizationProvider.get());
            return instance;
        }

        private CallHistoryFragment injectCallHistoryFragment(CallHistoryFragment instance) {
            CallHistoryFragment_MembersInjector.injectMCallHistoryProvider(instance, this.getCallHistoryProvider.get());
            return instance;
        }

        /**
         * Five dependencies, including the current User, are captured when the activity is
         * injected. The call history and rates fields are the same ones the dialer and history
         * screens read.
         */
        private ActiveCallActivity injectActiveCallActivity(ActiveCallActivity instance) {
            ActiveCallActivity_MembersInjector.injectMBalanceProvider(instance, this.getBalanceProvider.get());
            ActiveCallActivity_MembersInjector.injectMTelephonyProvider(instance, this.provideTelephonyProvider.get());
            ActiveCallActivity_MembersInjector.injectMCallHistoryProvider(instance, this.getCallHistoryProvider.get());
            ActiveCallActivity_MembersInjector.injectMRatesProvider(instance, this.ratesProvider.get());
            ActiveCallActivity_MembersInjector.injectMCurrentUser(instance, this.currentUserProvider.get());
            return instance;
        }

        /**
         * The search and list screens take the same three dependencies. The rate screen takes only
         * the FAQ provider, and the article screen takes it together with the current User.
         */
        private FaqSearchFragment injectFaqSearchFragment(FaqSearchFragment instance) {
            FaqSearchFragment_MembersInjector.injectMFaqProvider(instance, this.faqProvider.get());
            FaqSearchFragment_MembersInjector.injectMChatProvider(instance, this.getChatProvider.get());
            FaqSearchFragment_MembersInjector.injectMPathGuard(instance, this.pathGuardProvider.get());
            return instance;
        }

        private FaqArticlesListFragment injectFaqArticlesListFragment(FaqArticlesListFragment instance) {
            FaqArticlesListFragment_MembersInjector.injectMFaqProvider(instance, this.faqProvider.get());
            FaqArticlesListFragment_MembersInjector.injectMChatProvider(instance, this.getChatProvider.get());
            FaqArticlesListFragment_MembersInjector.injectMPathGuard(instance, this.pathGuardProvider.get());
            return instance;
        }

        private FaqArticleRateFragment injectFaqArticleRateFragment(FaqArticleRateFragment instance) {
            FaqArticleRateFragment_MembersInjector.injectMFaqProvider(instance, this.faqProvider.get());
            return instance;
        }

        private FaqArticleFragment injectFaqArticleFragment(FaqArticleFragment instance) {
            FaqArticleFragment_MembersInjector.injectMFaqProvider(instance, this.faqProvider.get());
            FaqArticleFragment_MembersInjector.injectMCurrentUser(instance, this.currentUserProvider.get());
            return instance;
        }

        private RequestRedirectFragment injectRequestRedirectFragment(RequestRedirectFragment instance) {
            RequestRedirectFragment_MembersInjector.injectMPhoneRedirectProvider(instance, this.phoneRedirectProvider.get());
            return instance;
        }

        private ConfirmRedirectFragment injectConfirmRedirectFragment(ConfirmRedirectFragment instance) {
            ConfirmRedirectFragment_MembersInjector.injectMPhoneRedirectProvider(instance, this.phoneRedirectProvider.get());
            return instance;
        }

        private LinkedNumberDetailsFragment injectLinkedNumberDetailsFragment(LinkedNumberDetailsFragment instance) {
            LinkedNumberDetailsFragment_MembersInjector.injectMPhoneRedirectProvider(instance, this.phoneRedirectProvider.get());
            LinkedNumberDetailsFragment_MembersInjector.injectMChatProvider(instance, this.getChatProvider.get());
            LinkedNumberDetailsFragment_MembersInjector.injectMPathGuard(instance, this.pathGuardProvider.get());
            // The only place this component reads the autostart provider. It comes from the outer
            // component, unlike the other four dependencies of this screen.
            LinkedNumberDetailsFragment_MembersInjector.injectMAutostartProvider(instance, (IAutostartProvider) DaggerMainComponent.this.autostartProvider.get());
            LinkedNumberDetailsFragment_MembersInjector.injectMRatesProvider(instance, this.ratesProvider.get());
            return instance;
        }

        private PaymentHistoryFragment injectPaymentHistoryFragment(PaymentHistoryFragment instance) {
            // Payment history is paired with the current User captured at injection time, not read
            // from the user provider later.
            PaymentHistoryFragment_MembersInjector.injectMPaymentHistoryProvider(instance, this.getPaymentHistoryProvider.get());
            PaymentHistoryFragment_MembersInjector.injectMCurrentUser(instance, this.currentUserProvider.get());
            return instance;
        }

        private ManualPaymentFragment injectManualPaymentFragment(ManualPaymentFragment instance) {
            // Of all screens here, this one takes the most payment-related dependencies: cards,
            // balance, manual refill, user preferences and the user provider.
            ManualPaymentFragment_MembersInjector.injectMCardsProvider(instance, this.getPaymentCardsProvider.get());
            ManualPaymentFragment_MembersInjector.injectMBalanceProvider(instance, this.getBalanceProvider.get());
            ManualPaymentFragment_MembersInjector.injectMManualRefillProvider(instance, this.getManualRefillProvider.get());
            ManualPaymentFragment_MembersInjector.injectMUserPreferenceProvider(instance, this.provideUserPreferenceProvider.get());
            ManualPaymentFragment_MembersInjector.injectMUserProvider(instance, this.userProvider.get());
            return instance;
        }

        private RefillFragment injectRefillFragment(RefillFragment instance) {
            RefillFragment_MembersInjector.injectMBalanceProvider(instance, this.getBalanceProvider.get());
            RefillFragment_MembersInjector.injectMPathGuard(instance, this.pathGuardProvider.get());
            return instance;
        }

        /**
         * Cards and balance are shared with the manual payment screen; autorefill settings are
         * read only here.
         */
        private AutoPaymentSettingsFragment injectAutoPaymentSettingsFragment(AutoPaymentSettingsFragment instance) {
            AutoPaymentSettingsFragment_MembersInjector.injectMCardsProvider(instance, this.getPaymentCardsProvider.get());
            AutoPaymentSettingsFragment_MembersInjector.injectMBalanceProvider(instance, this.getBalanceProvider.get());
            AutoPaymentSettingsFragment_MembersInjector.injectMAutorefillSettingsProvider(instance, this.getAutorefillSettingsProvider.get());
            AutoPaymentSettingsFragment_MembersInjector.injectMPathGuard(instance, this.pathGuardProvider.get());
            return instance;
        }

        private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
            PaymentFragment_MembersInjector.injectMCardsProvider(instance, this.getPaymentCardsProvider.get());
            PaymentFragment_MembersInjector.injectMPathGuard(instance, this.pathGuardProvider.get());
            PaymentFragment_MembersInjector.injectMUserProvider(instance, this.userProvider.get());
            return instance;
        }

        private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
            MyProfileFragment_MembersInjector.injectMUserProvider(instance, this.userProvider.get());
            MyProfileFragment_MembersInjector.injectMPathGuard(instance, this.pathGuardProvider.get());
            return instance;
        }

        private PromoFragment injectPromoFragment(PromoFragment instance) {
            PromoFragment_MembersInjector.injectMPromoProvider(instance, this.providePromoProvider.get());
            return instance;
        }

        private ReferrerStatsFragment injectReferrerStatsFragment(ReferrerStatsFragment instance) {
            ReferrerStatsFragment_MembersInjector.injectMPromoProvider(instance, this.providePromoProvider.get());
            return instance;
        }

        /**
         * The target is the nested AuthSettingsFragment.AuthPreferenceFragment. Its injector class
         * name joins the outer and inner class names with an underscore. It receives the
         * user-level preference provider, not the static one from the outer component.
         */
        private AuthSettingsFragment.AuthPreferenceFragment injectAuthPreferenceFragment(AuthSettingsFragment.AuthPreferenceFragment instance) {
            AuthSettingsFragment_AuthPreferenceFragment_MembersInjector.injectMPreferenceProvider(instance, this.provideUserPreferenceProvider.get());
            return instance;
        }

        /**
         * The change-PIN, set-PIN and PIN activity screens all read the same pin code provider
         * field.
         */
        private ChangePinFragment injectChangePinFragment(ChangePinFragment instance) {
            ChangePinFragment_MembersInjector.injectMPinCodeProvider(instance, this.pinCodeProvider.get());
            return instance;
        }

        private SetPinFragment injectSetPinFragment(SetPinFragment instance) {
            SetPinFragment_MembersInjector.injectMPinCodeProvider(instance, this.pinCodeProvider.get());
            return instance;
        }

        /**
         * Mixes user-level PIN and user providers with the application-level authorization
         * provider.
         */
        private AuthPinActivity injectAuthPinActivity(AuthPinActivity instance) {
            AuthPinActivity_MembersInjector.injectMPinCodeProvider(instance, this.pinCodeProvider.get());
            AuthPinActivity_MembersInjector.injectMUserProvider(instance, this.userProvider.get());
            AuthPinActivity_MembersInjector.injectMAuthorizationProvider(instance, (IAuthorizationProvider) DaggerMainComponent.this.authorizationProvider.get());
            return instance;
        }

        /**
         * The only screen here that takes the phone preferences provider.
         */
        private VoipDialFragment injectVoipDialFragment(VoipDialFragment instance) {
            VoipDialFragment_MembersInjector.injectMTelephonyProvider(instance, this.provideTelephonyProvider.get());
            VoipDialFragment_MembersInjector.injectMPhonePreferencesProvider(instance, this.providePhonePreferencesProvider.get());
            VoipDialFragment_MembersInjector.injectMRatesProvider(instance, this.ratesProvider.get());
            return instance;
        }

        /**
         * The application object is injected from inside a user component. Its dispatching
         * injector comes from dispatchingAndroidInjectorOfObject() at the time of this call, not
         * from a Provider field.
         */
        private MainApplication injectMainApplication(MainApplication instance) {
            MainApplication_MembersInjector.injectMDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            return instance;
        }

        /**
         * The tab bar takes four user-level dependencies, among them the phone redirect provider
         * shared with the redirect screens.
         */
        private TabBarFragment injectTabBarFragment(TabBarFragment instance) {
            TabBarFragment_MembersInjector.injectMPathGuard(instance, this.pathGuardProvider.get());
            TabBarFragment_MembersInjector.injectMUserProvider(instance, this.userProvider.get());
            TabBarFragment_MembersInjector.injectMMainMenuProvider(instance, this.mainMenuProvider.get());
            TabBarFragment_MembersInjector.injectMPhoneRedirectProvider(instance, this.phoneRedirectProvider.get());
            return instance;
        }

        /**
         * The only reader of the logs provider.
         */
        private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
            FeedbackFragment_MembersInjector.injectMLogsProvider(instance, this.logsProvider.get());
            return instance;
        }

        /**
         * The widget service gets the balance provider and the rates provider along with its
         * widget data. All four values are fixed at injection time, like any other target.
         */
        private BalanceWidgetService injectBalanceWidgetService(BalanceWidgetService instance) {
            BalanceWidgetService_MembersInjector.injectMUserProvider(instance, this.userProvider.get());
            BalanceWidgetService_MembersInjector.injectMBalanceProvider(instance, this.getBalanceProvider.get());
            BalanceWidgetService_MembersInjector.injectMWidgetData(instance, this.balanceWidgetDataProvider.get());
            BalanceWidgetService_MembersInjector.injectMRatesProvider(instance, this.ratesProvider.get());
            return instance;
        }

        /**
         * The A/B testing provider is read here and by the about screen only.
         */
        private SimCardInfoFragment injectSimCardInfoFragment(SimCardInfoFragment instance) {
            SimCardInfoFragment_MembersInjector.injectMUserProvider(instance, this.userProvider.get());
            SimCardInfoFragment_MembersInjector.injectMAbTestingProvider(instance, this.abTestsProvider.get());
            return instance;
        }

        private PickPointSelectionFragment injectPickPointSelectionFragment(PickPointSelectionFragment instance) {
            PickPointSelectionFragment_MembersInjector.injectMOrderProvider(instance, this.getOrderProvider.get());
            PickPointSelectionFragment_MembersInjector.injectMLocationHelper(instance, (ILocationHelper) DaggerMainComponent.this.locationHelperProvider.get());
            return instance;
        }

        /**
         * Takes both the user provider and a captured User value, so the two can differ if the
         * user provider later reports a different user.
         */
        private NotificationSettingsFragment injectNotificationSettingsFragment(NotificationSettingsFragment instance) {
            NotificationSettingsFragment_MembersInjector.injectMNotificationSettingsProvider(instance, this.notificationSettingsProvider.get());
            NotificationSettingsFragment_MembersInjector.injectMUserProvider(instance, this.userProvider.get());
            NotificationSettingsFragment_MembersInjector.injectMCurrentUser(instance, this.currentUserProvider.get());
            return instance;
        }

        /**
         * Uses only application-level providers, yet it is injected from a user component, so a
         * UserComponentImpl must exist before this service can be injected through it.
         */
        private PushNotificationService injectPushNotificationService(PushNotificationService instance) {
            PushNotificationService_MembersInjector.injectMPushTokenProvider(instance, (IPushTokenProvider) DaggerMainComponent.this.pushTokenProvider.get());
            PushNotificationService_MembersInjector.injectMPushReceiver(instance, (IPushReceiver) DaggerMainComponent.this.pushReceiverProvider.get());
            return instance;
        }

        /**
         * The web content screen captures the current User at injection time alongside the path
         * guard.
         */
        private WebContentFragment injectWebContentFragment(WebContentFragment instance) {
            WebContentFragment_MembersInjector.injectMPathGuard(instance, this.pathGuardProvider.get());
            WebContentFragment_MembersInjector.injectMCurrentUser(instance, this.currentUserProvider.get());
            return instance;
        }
    }
}
