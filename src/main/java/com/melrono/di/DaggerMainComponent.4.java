package com.melrono.di;

import android.content.Context;
import com.melrono.core.MainApplication;
import com.melrono.model.callhistory.ICallHistoryProvider;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.documents.IDocumentsProvider;
import com.melrono.model.faq.IFaqProvider;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.sms.ISmsProvider;
import com.melrono.model.supportchat.IChatProvider;
import com.melrono.model.user.authorization.IAuthorizationProvider;
import com.melrono.model.user.profile.IUserObserver;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.IUserStorageProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.push.MelronoPushReceiver;
import com.melrono.push.PushNotificationService;
import com.melrono.push.token.IPushTokenProvider;
import com.melrono.telephony.ITelephonyProvider;
import com.melrono.ui.TabBarFragment;
import com.melrono.ui.about.AboutFragment;
import com.melrono.ui.appsettings.AppSettingsFragment;
import com.melrono.ui.auth.MainAuthorizationFragment;
import com.melrono.ui.dashboard.BalanceDashboardSubfragment;
import com.melrono.ui.dashboard.DashboardFragment;
import com.melrono.ui.dashboard.InternetPackagesDashboardSubfragment;
import com.melrono.ui.dashboard.MapDashboardSubfragment;
import com.melrono.ui.dashboard.PhoneNumberDashboardSubfragment;
import com.melrono.ui.dashboard.RatesDashboardSubfragment;
import com.melrono.ui.dashboard.UserStatusDashboardSubfragment;
import com.melrono.ui.document.DocumentFragment;
import com.melrono.ui.drimclub.DrimClubRouter;
import com.melrono.ui.drimclub.audiocourse.AudioPlayerFragment;
import com.melrono.ui.drimclub.catalog.DrimClubCatalogFragment;
import com.melrono.ui.drimclub.catalog.DrimClubServicesFragment;
import com.melrono.ui.drimclub.coupon.CouponFragment;
import com.melrono.ui.drimclub.insurancecashback.InsuranceCashbackFragment;
import com.melrono.ui.drimclub.internetpackage.InternetPackageDetailsFragment;
import com.melrono.ui.drimclub.internetpackage.InternetPackagesListFragment;
import com.melrono.ui.drimclub.membership.MembershipStatusFragment;
import com.melrono.ui.drimclub.membership.StartMembershipFragment;
import com.melrono.ui.drimclub.promo.DrimClubPromoFragment;
import com.melrono.ui.drimclub.referrerbonus.ReferrerBonusFragment;
import com.melrono.ui.drimclub.simrecovery.ReactivateSimFragment;
import com.melrono.ui.drimclub.simrecovery.RecoveryOrderSimFragment;
import com.melrono.ui.drimclub.simrecovery.SimRecoveryDescriptionFragment;
import com.melrono.ui.drimclub.telephony.TelephonyDiscountFragment;
import com.melrono.ui.drimclub.visacalculator.VisaCalculatorDescriptionFragment;
import com.melrono.ui.drimclub.visacalculator.VisaCalculatorFragment;
import com.melrono.ui.faq.FaqArticleFragment;
import com.melrono.ui.faq.FaqArticleRateFragment;
import com.melrono.ui.faq.FaqArticlesListFragment;
import com.melrono.ui.faq.FaqCategoryFragment;
import com.melrono.ui.faq.FaqCategoryFragment_MembersInjector;
import com.melrono.ui.faq.FaqSearchFragment;
import com.melrono.ui.feedback.FeedbackFragment;
import com.melrono.ui.insurance.order.InsuranceDescriptionFragment;
import com.melrono.ui.insurance.order.InsuranceOrderFragment;
import com.melrono.ui.insurance.order.InsuranceOrderStep1Fragment;
import com.melrono.ui.insurance.order.InsuranceOrderStep2Fragment;
import com.melrono.ui.insurance.promo.InsuranceBannerDialog;
import com.melrono.ui.insurance.promo.InsurancePromoFragment;
import com.melrono.ui.insurance.purchased.ContactsFragment;
import com.melrono.ui.insurance.purchased.PurchasedPoliciesFragment;
import com.melrono.ui.insurance.purchased.PurchasedPoliciesListFragment;
import com.melrono.ui.payment.AutoPaymentSettingsFragment;
import com.melrono.ui.payment.ManualPaymentFragment;
import com.melrono.ui.payment.RefillFragment;
import com.melrono.ui.payment.card.PaymentFragment;
import com.melrono.ui.payment.history.PaymentHistoryFragment;
import com.melrono.ui.phoneredirect.ConfirmRedirectFragment;
import com.melrono.ui.phoneredirect.LinkedNumberDetailsFragment;
import com.melrono.ui.phoneredirect.RequestRedirectFragment;
import com.melrono.ui.pickpoint.PickPointSelectionFragment;
import com.melrono.ui.pincode.AuthPinActivity;
import com.melrono.ui.profile.MyProfileFragment;
import com.melrono.ui.promo.PromoFragment;
import com.melrono.ui.promo.ReferrerStatsFragment;
import com.melrono.ui.rateapp.RateAppActivity;
import com.melrono.ui.rates.RatesFragment;
import com.melrono.ui.settings.ChangePassFragment;
import com.melrono.ui.settings.PreferencesFragment;
import com.melrono.ui.settings.PreferencesFragment_MembersInjector;
import com.melrono.ui.settings.auth.AuthSettingsFragment;
import com.melrono.ui.settings.auth.ChangePinFragment;
import com.melrono.ui.settings.auth.SetPinFragment;
import com.melrono.ui.settings.language.SwitchLanguageFragment;
import com.melrono.ui.settings.notifications.NotificationSettingsFragment;
import com.melrono.ui.simcard.SimCardInfoFragment;
import com.melrono.ui.splash.SplashActivity;
import com.melrono.ui.splash.SplashActivity_MembersInjector;
import com.melrono.ui.voip.ActiveCallActivity;
import com.melrono.ui.voip.contacts.ContactCardFragment;
import com.melrono.ui.voip.contacts.ContactCardFragment_MembersInjector;
import com.melrono.ui.voip.dialer.VoipDialFragment;
import com.melrono.ui.voip.history.CallHistoryFragment;
import com.melrono.ui.webcontent.AppBridge;
import com.melrono.ui.webcontent.WebContentFragment;
import com.melrono.widget.BalanceWidgetService;
import com.melrono.widget.IBalanceWidgetDataProvider;

import javax.inject.Provider;

/**
 * Dagger component for the whole app. The fields here hold app-wide bindings. UserComponentImpl is
 * a non-static inner class, so every user component reads these same providers directly and is
 * tied to exactly one instance of this class.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<Context> applicationContextProvider;
  private Provider<IAuthorizationProvider> authorizationProvider;
  private Provider<IUserObserver> userObserverProvider;
  private Provider<IUserStorageProvider> userStorageProvider;
  private Provider<IPushTokenProvider> pushTokenProvider;
  private Provider<IStaticPreferenceProvider> preferenceProvider;

  /**
   * User-level component. Its own fields sit beside the outer app-wide providers, and the private
   * inject methods below draw from both sets. Moving a binding between the two levels changes
   * which instance a screen receives.
   */
  private final class UserComponentImpl implements UserComponent {
    private Provider<IUserProvider> userProvider;
    private Provider<IRatesProvider> ratesProvider;
    private Provider<MainDatabase> mainDatabaseProvider;
    private Provider<IUserPreferenceProvider> provideUserPreferenceProvider;
    private Provider<IFaqProvider> faqProvider;
    /**
     * Supplies a User object directly, rather than a provider interface. SplashActivity and
     * ContactCardFragment both receive whatever this returns at the moment they are injected.
     */
    private Provider<User> currentUserProvider;
    private Provider<IPathGuard> pathGuardProvider;
    private Provider<ITelephonyProvider> provideTelephonyProvider;
    private Provider<ISmsProvider> smsProvider;
    private Provider<IPhonePreferencesProvider> providePhonePreferencesProvider;
    private Provider<IDocumentsProvider> documentsProvider;
    private Provider<IBalanceWidgetDataProvider> balanceWidgetDataProvider;
    private Provider<IMainMenuProvider> mainMenuProvider;
    private Provider<ICallHistoryProvider> getCallHistoryProvider;
    private Provider<IChatProvider> getChatProvider;

    /**
     * Every public inject overload only delegates to a matching private method. Java picks the
     * overload from the argument's compile-time type. A subclass passed through a parent-typed
     * reference therefore gets only the parent's members filled.
     */
    @Override
    public void inject(AuthorizationStatusObserver observer) {
      injectAuthorizationStatusObserver(observer);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(ContactCardFragment activity) {
      injectContactCardFragment(activity);
    }

    @Override
    public void inject(FaqCategoryFragment faqCategoryFragment) {
      injectFaqCategoryFragment(faqCategoryFragment);
    }

    @Override
    public void inject(PreferencesFragment activity) {
      injectPreferencesFragment(activity);
    }

    @Override
    public void inject(AboutFragment activity) {
      injectAboutFragment(activity);
    }

    @Override
    public void inject(AuthPinActivity authPinActivity) {
      injectAuthPinActivity(authPinActivity);
    }

    @Override
    public void inject(ChangePassFragment activity) {
      injectChangePassFragment(activity);
    }

    @Override
    public void inject(MyProfileFragment myProfileActivity) {
      injectMyProfileFragment(myProfileActivity);
    }

    @Override
    public void inject(BalanceWidgetService balanceWidgetService) {
      injectBalanceWidgetService(balanceWidgetService);
    }

    @Override
    public void inject(MainApplication application) {
      injectMainApplication(application);
    }

    @Override
    public void inject(RefillFragment fragment) {
      injectRefillFragment(fragment);
    }

    @Override
    public void inject(PushNotificationService pushService) {
      injectPushNotificationService(pushService);
    }

    @Override
    public void inject(ManualPaymentFragment fragment) {
      injectManualPaymentFragment(fragment);
    }

    @Override
    public void inject(ActiveCallActivity activity) {
      injectActiveCallActivity(activity);
    }

    @Override
    public void inject(FaqArticlesListFragment faqSubcategoryActivity) {
      injectFaqArticlesListFragment(faqSubcategoryActivity);
    }

    @Override
    public void inject(FaqSearchFragment faqSearchFragment) {
      injectFaqSearchFragment(faqSearchFragment);
    }

    @Override
    public void inject(AutoPaymentSettingsFragment fragment) {
      injectAutoPaymentSettingsFragment(fragment);
    }

    @Override
    public void inject(PaymentFragment fragment) {
      injectPaymentFragment(fragment);
    }

    @Override
    public void inject(RequestRedirectFragment fragment) {
      injectRequestRedirectFragment(fragment);
    }

    @Override
    public void inject(ConfirmRedirectFragment fragment) {
      injectConfirmRedirectFragment(fragment);
    }

    @Override
    public void inject(LinkedNumberDetailsFragment fragment) {
      injectLinkedNumberDetailsFragment(fragment);
    }

    @Override
    public void inject(PaymentHistoryFragment fragment) {
      injectPaymentHistoryFragment(fragment);
    }

    @Override
    public void inject(CallHistoryFragment fragment) {
      injectCallHistoryFragment(fragment);
    }

    @Override
    public void inject(RatesFragment activity) {
      injectRatesFragment(activity);
    }

    @Override
    public void inject(SwitchLanguageFragment switchLanguageActivity) {
      injectSwitchLanguageFragment(switchLanguageActivity);
    }

    @Override
    public void inject(FaqArticleFragment faqArticleFragment) {
      injectFaqArticleFragment(faqArticleFragment);
    }

    @Override
    public void inject(FaqArticleRateFragment faqArticleRateFragment) {
      injectFaqArticleRateFragment(faqArticleRateFragment);
    }

    @Override
    public void inject(PromoFragment promoFragment) {
      injectPromoFragment(promoFragment);
    }

    @Override
    public void inject(ReferrerStatsFragment fragment) {
      injectReferrerStatsFragment(fragment);
    }

    /**
     * The injected object is the nested AuthPreferenceFragment, not the enclosing
     * AuthSettingsFragment. Code holding the outer fragment needs its own injection path.
     */
    @Override
    public void inject(AuthSettingsFragment.AuthPreferenceFragment authSettingsFragment) {
      injectAuthPreferenceFragment(authSettingsFragment);
    }

    @Override
    public void inject(ChangePinFragment changePinActivity) {
      injectChangePinFragment(changePinActivity);
    }

    @Override
    public void inject(SetPinFragment setPinActivity) {
      injectSetPinFragment(setPinActivity);
    }

    @Override
    public void inject(VoipDialFragment voipDialFragment) {
      injectVoipDialFragment(voipDialFragment);
    }

    @Override
    public void inject(TabBarFragment fragment) {
      injectTabBarFragment(fragment);
    }

    @Override
    public void inject(FeedbackFragment feedbackFragment) {
      injectFeedbackFragment(feedbackFragment);
    }

    @Override
    public void inject(NotificationSettingsFragment fragment) {
      injectNotificationSettingsFragment(fragment);
    }

    @Override
    public void inject(SimCardInfoFragment fragment) {
      injectSimCardInfoFragment(fragment);
    }

    @Override
    public void inject(PickPointSelectionFragment fragment) {
      injectPickPointSelectionFragment(fragment);
    }

    @Override
    public void inject(WebContentFragment fragment) {
      injectWebContentFragment(fragment);
    }

    @Override
    public void inject(DocumentFragment documentFragment) {
      injectDocumentFragment(documentFragment);
    }

    /**
     * Same rule as above: only the nested AppSettingsFragment.PreferenceFragment receives members
     * here.
     */
    @Override
    public void inject(AppSettingsFragment.PreferenceFragment fragment) {
      injectPreferenceFragment(fragment);
    }

    @Override
    public void inject(MainAuthorizationFragment authActivity) {
      injectMainAuthorizationFragment(authActivity);
    }

    @Override
    public void inject(InsurancePromoFragment fragment) {
      injectInsurancePromoFragment(fragment);
    }

    @Override
    public void inject(InsuranceOrderFragment fragment) {
      injectInsuranceOrderFragment(fragment);
    }

    @Override
    public void inject(InsuranceOrderStep1Fragment fragment) {
      injectInsuranceOrderStep1Fragment(fragment);
    }

    @Override
    public void inject(InsuranceOrderStep2Fragment fragment) {
      injectInsuranceOrderStep2Fragment(fragment);
    }

    @Override
    public void inject(InsuranceDescriptionFragment fragment) {
      injectInsuranceDescriptionFragment(fragment);
    }

    @Override
    public void inject(PurchasedPoliciesFragment fragment) {
      injectPurchasedPoliciesFragment(fragment);
    }

    @Override
    public void inject(PurchasedPoliciesListFragment fragment) {
      injectPurchasedPoliciesListFragment(fragment);
    }

    @Override
    public void inject(ContactsFragment fragment) {
      injectContactsFragment(fragment);
    }

    @Override
    public void inject(RateAppActivity activity) {
      injectRateAppActivity(activity);
    }

    @Override
    public void inject(InsuranceBannerDialog dialog) {
      injectInsuranceBannerDialog(dialog);
    }

    @Override
    public void inject(AudioPlayerFragment fragment) {
      injectAudioPlayerFragment(fragment);
    }

    @Override
    public void inject(DrimClubCatalogFragment fragment) {
      injectDrimClubCatalogFragment(fragment);
    }

    @Override
    public void inject(DrimClubServicesFragment fragment) {
      injectDrimClubServicesFragment(fragment);
    }

    @Override
    public void inject(StartMembershipFragment fragment) {
      injectStartMembershipFragment(fragment);
    }

    @Override
    public void inject(MembershipStatusFragment fragment) {
      injectMembershipStatusFragment(fragment);
    }

    @Override
    public void inject(VisaCalculatorFragment fragment) {
      injectVisaCalculatorFragment(fragment);
    }

    @Override
    public void inject(TelephonyDiscountFragment fragment) {
      injectTelephonyDiscountFragment(fragment);
    }

    @Override
    public void inject(InternetPackagesListFragment fragment) {
      injectInternetPackagesListFragment(fragment);
    }

    @Override
    public void inject(InternetPackageDetailsFragment fragment) {
      injectInternetPackageDetailsFragment(fragment);
    }

    @Override
    public void inject(VisaCalculatorDescriptionFragment fragment) {
      injectVisaCalculatorDescriptionFragment(fragment);
    }

    @Override
    public void inject(InsuranceCashbackFragment fragment) {
      injectInsuranceCashbackFragment(fragment);
    }

    @Override
    public void inject(SimRecoveryDescriptionFragment fragment) {
      injectSimRecoveryDescriptionFragment(fragment);
    }

    @Override
    public void inject(RecoveryOrderSimFragment fragment) {
      injectRecoveryOrderSimFragment(fragment);
    }

    @Override
    public void inject(ReactivateSimFragment fragment) {
      injectReactivateSimFragment(fragment);
    }

    @Override
    public void inject(CouponFragment fragment) {
      injectCouponFragment(fragment);
    }

    @Override
    public void inject(AppBridge appBridge) {
      injectAppBridge(appBridge);
    }

    @Override
    public void inject(DrimClubPromoFragment fragment) {
      injectDrimClubPromoFragment(fragment);
    }

    @Override
    public void inject(DashboardFragment fragment) {
      injectDashboardFragment(fragment);
    }

    @Override
    public void inject(BalanceDashboardSubfragment subfragment) {
      injectBalanceDashboardSubfragment(subfragment);
    }

    @Override
    public void inject(InternetPackagesDashboardSubfragment subfragment) {
      injectInternetPackagesDashboardSubfragment(subfragment);
    }

    @Override
    public void inject(MapDashboardSubfragment subfragment) {
      injectMapDashboardSubfragment(subfragment);
    }

    @Override
    public void inject(PhoneNumberDashboardSubfragment subfragment) {
      injectPhoneNumberDashboardSubfragment(subfragment);
    }

    @Override
    public void inject(RatesDashboardSubfragment subfragment) {
      injectRatesDashboardSubfragment(subfragment);
    }

    @Override
    public void inject(UserStatusDashboardSubfragment subfragment) {
      injectUserStatusDashboardSubfragment(subfragment);
    }

    @Override
    public void inject(ReferrerBonusFragment fragment) {
      injectReferrerBonusFragment(fragment);
    }

    @Override
    public void inject(DrimClubRouter router) {
      injectDrimClubRouter(router);
    }

    @Override
    public void inject(MelronoPushReceiver pushReceiver) {
      injectMelronoPushReceiver(pushReceiver);
    }

    /**
     * Mixes both levels. userObserverProvider, authorizationProvider, userStorageProvider and
     * pushTokenProvider come from the outer component. The rest belong to this user component.
     * Fields are set one by one in this order. If any get() throws, the fields before it are
     * already assigned and the ones after it stay unset.
     */
    private AuthorizationStatusObserver injectAuthorizationStatusObserver(
        AuthorizationStatusObserver instance) {
      // Each get() runs once per member per call of this method. Whether two injections share an
      // instance depends on the provider behind the field, not on this method.
      AuthorizationStatusObserver_MembersInjector.injectMUserObserver(instance, userObserverProvider.get());
      AuthorizationStatusObserver_MembersInjector.injectMAuthorizationProvider(instance, authorizationProvider.get());
      AuthorizationStatusObserver_MembersInjector.injectMUserProvider(instance, userProvider.get());
      AuthorizationStatusObserver_MembersInjector.injectMUserStorageProvider(instance, userStorageProvider.get());
      AuthorizationStatusObserver_MembersInjector.injectMPushTokenProvider(instance, pushTokenProvider.get());
      // The field is named for the widget, but the value comes from balanceWidgetDataProvider.
      AuthorizationStatusObserver_MembersInjector.injectMWidgetDataProvider(instance, balanceWidgetDataProvider.get());
      AuthorizationStatusObserver_MembersInjector.injectMMainDatabase(instance, mainDatabaseProvider.get());
      // Receives the user-level IUserPreferenceProvider. SplashActivity and PreferencesFragment
      // receive the app-wide IStaticPreferenceProvider under a similar member name.
      AuthorizationStatusObserver_MembersInjector.injectMPreferenceProvider(instance, provideUserPreferenceProvider.get());
      AuthorizationStatusObserver_MembersInjector.injectMChatProvider(instance, getChatProvider.get());
      return instance;
    }

    /**
     * Fills five members in sequence. A throwing get() leaves the activity partly injected, just
     * as in the observer above.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // App-wide static preferences from the outer component, not the user-level
      // provideUserPreferenceProvider.
      SplashActivity_MembersInjector.injectMPreferences(instance, preferenceProvider.get());
      SplashActivity_MembersInjector.injectMUserProvider(instance, userProvider.get());
      // The current User is read once, when injection runs. The activity keeps that object rather
      // than a provider, so a user set later is not seen through this field.
      SplashActivity_MembersInjector.injectMCurrentUser(instance, currentUserProvider.get());
      SplashActivity_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
      SplashActivity_MembersInjector.injectMDocumentsProvider(instance, documentsProvider.get());
      return instance;
    }

    /**
     * Draws only on user-level bindings, except through what those bindings hold themselves.
     */
    private ContactCardFragment injectContactCardFragment(ContactCardFragment instance) {
      // The member is named for call-history loading, and it is fed from getCallHistoryProvider.
      ContactCardFragment_MembersInjector.injectMCallHistoryLoadingProvider(instance, getCallHistoryProvider.get());
      ContactCardFragment_MembersInjector.injectMTelephonyProvider(instance, provideTelephonyProvider.get());
      ContactCardFragment_MembersInjector.injectMSmsProvider(instance, smsProvider.get());
      ContactCardFragment_MembersInjector.injectMPhonePreferencesProvider(instance, providePhonePreferencesProvider.get());
      ContactCardFragment_MembersInjector.injectMRatesProvider(instance, ratesProvider.get());
      // Like SplashActivity, this holds a single User captured when injection runs.
      ContactCardFragment_MembersInjector.injectMCurrentUser(instance, currentUserProvider.get());
      ContactCardFragment_MembersInjector.injectMMainMenuProvider(instance, mainMenuProvider.get());
      return instance;
    }

    /**
     * FaqCategoryFragment shares getChatProvider with AuthorizationStatusObserver. Both shares
     * depend on how that provider hands out instances.
     */
    private FaqCategoryFragment injectFaqCategoryFragment(FaqCategoryFragment instance) {
      FaqCategoryFragment_MembersInjector.injectMFaqProvider(instance, faqProvider.get());
      FaqCategoryFragment_MembersInjector.injectMChatProvider(instance, getChatProvider.get());
      FaqCategoryFragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
      return instance;
    }

    /**
     * Mixes outer bindings (authorization, application context, static preferences) with
     * user-level ones (user, path guard).
     */
    private PreferencesFragment injectPreferencesFragment(PreferencesFragment instance) {
      PreferencesFragment_MembersInjector.injectMAuthorizationProvider(instance, authorizationProvider.get());
      PreferencesFragment_MembersInjector.injectMUserProvider(instance, userProvider.get());
      // Supplies the application-wide Context from the outer component, not the fragment's own
      // context. It stays valid after the fragment is detached.
      PreferencesFragment_MembersInjector.injectMApplicationContext(instance, applicationContextProvider.get());
      // The static preference provider again. Changing it to the user-level provider changes which
      // store this screen reads and writes.
      PreferencesFragment_MembersInjector.injectMPreferenceProvider(instance, preferenceProvider.get());
      PreferencesFragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
      return instance;
    }

  }
}
