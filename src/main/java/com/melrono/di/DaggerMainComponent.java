/*
 * Assembles the app's object graph with Dagger and fills the fields of screens, services and
 * helpers from it. There are three levels: a top-level component whose objects live as long as it
 * does, a per-user child component made through userComponentBuilder(), and small per-screen
 * subcomponents that set one screen's fields from the shared providers. Construction runs
 * Builder.build(), then the constructor, then initialize(). initialize() only links each provider
 * to the providers it depends on; DoubleCheck creates each object on its first get() and returns
 * that cached object afterwards. The user component reads the outer instance's providers, so it
 * shares top-level objects and keeps its own per-user ones. MainApplication receives a
 * DispatchingAndroidInjector built from the user component's class-to-factory map, which sends
 * each Android framework object to the subcomponent registered for its class.
 */
package com.melrono.di;

import android.content.Context;

import com.melrono.audioplayback.MusicService;
import com.melrono.audioplayback.MusicService_MembersInjector;
import com.melrono.config.IConfig;
import com.melrono.core.MainApplication;
import com.melrono.core.MainApplication_MembersInjector;
import com.melrono.core.NavigationProvider;
import com.melrono.logs.ILogsProvider;
import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.autostart.IAutostartProvider;
import com.melrono.model.banner.IBannerProvider;
import com.melrono.model.callhistory.ICallHistoryProvider;
import com.melrono.model.contacts.IContactsProvider;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.database.StaticDatabase;
import com.melrono.model.documentreader.IDocumentReaderProvider;
import com.melrono.model.documents.IDocumentsProvider;
import com.melrono.model.drimclub.audiocourse.IAudioCourseProvider;
import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.coupon.ICouponProvider;
import com.melrono.model.drimclub.internetpackage.IInternetPackageProvider;
import com.melrono.model.drimclub.membership.IDrimClubMembershipProvider;
import com.melrono.model.drimclub.simrecovery.ISimRecoveryProvider;
import com.melrono.model.drimclub.visacalculator.IVisaCalculatorProvider;
import com.melrono.model.esim.IEsimProvider;
import com.melrono.model.faq.IFaqProvider;
import com.melrono.model.insurance.IInsuranceProvider;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.order.IOrderProvider;
import com.melrono.model.pathguard.IDefaultMenuProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.pathguard.PathGuard;
import com.melrono.model.pathguard.PathGuardDebug;
import com.melrono.model.payment.IPaymentProvider;
import com.melrono.model.payment.autorefill.IAutorefillSettingsProvider;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.payment.history.IPaymentHistoryProvider;
import com.melrono.model.payment.manualrefill.IManualRefillProvider;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.phoneredirect.IPhoneRedirectProvider;
import com.melrono.model.phonerent.IPhoneRentProvider;
import com.melrono.model.photos.IPhotoRepository;
import com.melrono.model.pincode.IPinCodeProvider;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.model.preferences.StaticPreferenceProvider;
import com.melrono.model.promo.IPromoProvider;
import com.melrono.model.rateapp.IRateAppProvider;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.sms.ISmsProvider;
import com.melrono.model.supportchat.IChatProvider;
import com.melrono.model.user.activation.IActivationProvider;
import com.melrono.model.user.activation.status.IActivationStatusProvider;
import com.melrono.model.user.authorization.IAuthorizationProvider;
import com.melrono.model.user.profile.IUserObserver;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.IUserStorageProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.push.IPushReceiver;
import com.melrono.push.MelronoPushReceiver;
import com.melrono.push.MelronoPushReceiver_MembersInjector;
import com.melrono.push.PushNotificationService;
import com.melrono.push.PushNotificationService_MembersInjector;
import com.melrono.push.settings.INotificationSettingsProvider;
import com.melrono.push.token.IPushTokenProvider;
import com.melrono.push.token.IPushTokenSynchronizer;
import com.melrono.telephony.ActiveCallService;
import com.melrono.telephony.ActiveCallService_MembersInjector;
import com.melrono.telephony.ITelephonyProvider;
import com.melrono.telephony.quality.ICallQualityProvider;
import com.melrono.telephony.stats.ICallStatsProvider;
import com.melrono.ui.ISmsNavigation;
import com.melrono.ui.MainActivity;
import com.melrono.ui.MainActivity_MembersInjector;
import com.melrono.ui.MainMenuFragment;
import com.melrono.ui.MainMenuFragment_MembersInjector;
import com.melrono.ui.SmsConversationsFragment;
import com.melrono.ui.SmsConversationsFragment_MembersInjector;
import com.melrono.ui.SmsMessagesFragment;
import com.melrono.ui.SmsMessagesFragment_MembersInjector;
import com.melrono.ui.TabBarFragment;
import com.melrono.ui.TabBarFragment_MembersInjector;
import com.melrono.ui.about.AboutFragment;
import com.melrono.ui.about.AboutFragment_MembersInjector;
import com.melrono.ui.activation.ActivateSimFragment;
import com.melrono.ui.activation.ActivateSimFragment_MembersInjector;
import com.melrono.ui.activation.ActivationStepAddressFragment;
import com.melrono.ui.activation.ActivationStepFragment_MembersInjector;
import com.melrono.ui.activation.ActivationStepPassportFragment;
import com.melrono.ui.activation.ActivationStepPassportFragment_MembersInjector;
import com.melrono.ui.activation.ActivationStepSimCardFragment;
import com.melrono.ui.activation.ActivationStepSimCardFragment_MembersInjector;
import com.melrono.ui.activation.ScanPasportActivity;
import com.melrono.ui.activation.ScanPasportActivity_MembersInjector;
import com.melrono.ui.activation.ScanPassportInitiationFragment_MembersInjector;
import com.melrono.ui.activation.SelectCountryFragment;
import com.melrono.ui.activation.SelectCountryFragment_MembersInjector;
import com.melrono.ui.appsettings.AppSettingsFragment;
import com.melrono.ui.appsettings.AppSettingsFragment_PreferenceFragment_MembersInjector;
import com.melrono.ui.auth.AbstractAuthFragment_MembersInjector;
import com.melrono.ui.auth.IAuthNavigation;
import com.melrono.ui.auth.LoginAuthFragment;
import com.melrono.ui.auth.MainAuthorizationFragment;
import com.melrono.ui.auth.MainAuthorizationFragment_MembersInjector;
import com.melrono.ui.auth.RegistrationAuthFragment;
import com.melrono.ui.auth.google.GoogleLoginFragment;
import com.melrono.ui.auth.google.GoogleLoginFragment_MembersInjector;
import com.melrono.ui.auth.restore.RequestRecoveryPassFragment;
import com.melrono.ui.auth.restore.RequestRecoveryPassFragment_MembersInjector;
import com.melrono.ui.auth.restore.ResetPassFragment;
import com.melrono.ui.auth.restore.ResetPassFragment_MembersInjector;
import com.melrono.ui.dashboard.BalanceDashboardSubfragment;
import com.melrono.ui.dashboard.BalanceDashboardSubfragment_MembersInjector;
import com.melrono.ui.dashboard.DashboardFragment;
import com.melrono.ui.dashboard.DashboardFragment_MembersInjector;
import com.melrono.ui.dashboard.InternetPackagesDashboardSubfragment;
import com.melrono.ui.dashboard.InternetPackagesDashboardSubfragment_MembersInjector;
import com.melrono.ui.dashboard.MapDashboardSubfragment;
import com.melrono.ui.dashboard.MapDashboardSubfragment_MembersInjector;
import com.melrono.ui.dashboard.PassportStatusDashboardSubfragment;
import com.melrono.ui.dashboard.PassportStatusDashboardSubfragment_MembersInjector;
import com.melrono.ui.dashboard.PhoneNumberDashboardSubfragment;
import com.melrono.ui.dashboard.PhoneNumberDashboardSubfragment_MembersInjector;
import com.melrono.ui.dashboard.RatesDashboardSubfragment;
import com.melrono.ui.dashboard.RatesDashboardSubfragment_MembersInjector;
import com.melrono.ui.dashboard.UserStatusDashboardSubfragment;
import com.melrono.ui.dashboard.UserStatusDashboardSubfragment_MembersInjector;
import com.melrono.ui.document.DocumentFragment;
import com.melrono.ui.document.DocumentFragment_MembersInjector;
import com.melrono.ui.drimclub.DrimClubRouter;
import com.melrono.ui.drimclub.DrimClubRouter_MembersInjector;
import com.melrono.ui.drimclub.ServiceDescriptionFragment_MembersInjector;
import com.melrono.ui.drimclub.TrivialServiceDescriptionFragment_MembersInjector;
import com.melrono.ui.drimclub.audiocourse.AudioPlayerFragment;
import com.melrono.ui.drimclub.audiocourse.AudioPlayerFragment_MembersInjector;
import com.melrono.ui.drimclub.catalog.DrimClubCatalogFragment;
import com.melrono.ui.drimclub.catalog.DrimClubCatalogFragment_MembersInjector;
import com.melrono.ui.drimclub.catalog.DrimClubServicesFragment;
import com.melrono.ui.drimclub.catalog.DrimClubServicesFragment_MembersInjector;
import com.melrono.ui.drimclub.coupon.CouponFragment;
import com.melrono.ui.drimclub.coupon.CouponFragment_MembersInjector;
import com.melrono.ui.drimclub.insurancecashback.InsuranceCashbackFragment;
import com.melrono.ui.drimclub.internetpackage.InternetPackageDetailsFragment;
import com.melrono.ui.drimclub.internetpackage.InternetPackageDetailsFragment_MembersInjector;
import com.melrono.ui.drimclub.internetpackage.InternetPackagesListFragment;
import com.melrono.ui.drimclub.internetpackage.InternetPackagesListFragment_MembersInjector;
import com.melrono.ui.drimclub.membership.MembershipStatusFragment;
import com.melrono.ui.drimclub.membership.MembershipStatusFragment_MembersInjector;
import com.melrono.ui.drimclub.membership.StartMembershipFragment;
import com.melrono.ui.drimclub.membership.StartMembershipFragment_MembersInjector;
import com.melrono.ui.drimclub.promo.DrimClubPromoFragment;
import com.melrono.ui.drimclub.promo.DrimClubPromoFragment_MembersInjector;
import com.melrono.ui.drimclub.referrerbonus.ReferrerBonusFragment;
import com.melrono.ui.drimclub.simrecovery.ReactivateSimFragment;
import com.melrono.ui.drimclub.simrecovery.ReactivateSimFragment_MembersInjector;
import com.melrono.ui.drimclub.simrecovery.RecoveryOrderSimFragment;
import com.melrono.ui.drimclub.simrecovery.RecoveryOrderSimFragment_MembersInjector;
import com.melrono.ui.drimclub.simrecovery.SimRecoveryDescriptionFragment;
import com.melrono.ui.drimclub.telephony.TelephonyDiscountFragment;
import com.melrono.ui.drimclub.visacalculator.VisaCalculatorDescriptionFragment;
import com.melrono.ui.drimclub.visacalculator.VisaCalculatorFragment;
import com.melrono.ui.drimclub.visacalculator.VisaCalculatorFragment_MembersInjector;
import com.melrono.ui.esim.EsimInstallationFragment;
import com.melrono.ui.esim.EsimInstallationFragment_MembersInjector;
import com.melrono.ui.esim.IEsimNavigation;
import com.melrono.ui.esim.ManualInstallationFragment;
import com.melrono.ui.esim.ManualInstallationFragment_MembersInjector;
import com.melrono.ui.esim.QrCodeInstallationFragment;
import com.melrono.ui.esim.QrCodeInstallationFragment_MembersInjector;
import com.melrono.ui.faq.FaqArticleFragment;
import com.melrono.ui.faq.FaqArticleFragment_MembersInjector;
import com.melrono.ui.faq.FaqArticleRateFragment;
import com.melrono.ui.faq.FaqArticleRateFragment_MembersInjector;
import com.melrono.ui.faq.FaqArticlesListFragment;
import com.melrono.ui.faq.FaqArticlesListFragment_MembersInjector;
import com.melrono.ui.faq.FaqCategoryFragment;
import com.melrono.ui.faq.FaqCategoryFragment_MembersInjector;
import com.melrono.ui.faq.FaqSearchFragment;
import com.melrono.ui.faq.FaqSearchFragment_MembersInjector;
import com.melrono.ui.feedback.FeedbackFragment;
import com.melrono.ui.feedback.FeedbackFragment_MembersInjector;
import com.melrono.ui.insurance.order.InsuranceDescriptionFragment;
import com.melrono.ui.insurance.order.InsuranceDescriptionFragment_MembersInjector;
import com.melrono.ui.insurance.order.InsuranceOrderFragment;
import com.melrono.ui.insurance.order.InsuranceOrderFragment_MembersInjector;
import com.melrono.ui.insurance.order.InsuranceOrderStep1Fragment;
import com.melrono.ui.insurance.order.InsuranceOrderStep1Fragment_MembersInjector;
import com.melrono.ui.insurance.order.InsuranceOrderStep2Fragment;
import com.melrono.ui.insurance.order.InsuranceOrderStep2Fragment_MembersInjector;
import com.melrono.ui.insurance.promo.InsuranceBannerDialog;
import com.melrono.ui.insurance.promo.InsuranceBannerDialog_MembersInjector;
import com.melrono.ui.insurance.promo.InsurancePromoFragment;
import com.melrono.ui.insurance.promo.InsurancePromoFragment_MembersInjector;
import com.melrono.ui.insurance.purchased.ContactsFragment;
import com.melrono.ui.insurance.purchased.ContactsFragment_MembersInjector;
import com.melrono.ui.insurance.purchased.PurchasedPoliciesFragment;
import com.melrono.ui.insurance.purchased.PurchasedPoliciesFragment_MembersInjector;
import com.melrono.ui.insurance.purchased.PurchasedPoliciesListFragment;
import com.melrono.ui.insurance.purchased.PurchasedPoliciesListFragment_MembersInjector;
import com.melrono.ui.order.FirstOrderSimFragment;
import com.melrono.ui.order.OrderSimFragment_MembersInjector;
import com.melrono.ui.order.SelectSimTypeFragment;
import com.melrono.ui.order.SelectSimTypeFragment_MembersInjector;
import com.melrono.ui.orderpromo.OrderPromoFragment;
import com.melrono.ui.orderpromo.OrderPromoFragment_MembersInjector;
import com.melrono.ui.payment.AutoPaymentSettingsFragment;
import com.melrono.ui.payment.AutoPaymentSettingsFragment_MembersInjector;
import com.melrono.ui.payment.ManualPaymentFragment;
import com.melrono.ui.payment.ManualPaymentFragment_MembersInjector;
import com.melrono.ui.payment.RefillFragment;
import com.melrono.ui.payment.RefillFragment_MembersInjector;
import com.melrono.ui.payment.card.Card3dsActivity;
import com.melrono.ui.payment.card.Card3dsActivity_MembersInjector;
import com.melrono.ui.payment.card.PaymentFragment;
import com.melrono.ui.payment.card.PaymentFragment_MembersInjector;
import com.melrono.ui.payment.history.PaymentHistoryFragment;
import com.melrono.ui.payment.history.PaymentHistoryFragment_MembersInjector;
import com.melrono.ui.payment.history.PaymentHistoryInternetPackageSpendingViewHolder;
import com.melrono.ui.payment.history.PaymentHistoryInternetViewHolder;
import com.melrono.ui.phonenumbers.RootPhoneNumbersFragment;
import com.melrono.ui.phonenumbers.RootPhoneNumbersFragment_MembersInjector;
import com.melrono.ui.phoneredirect.ConfirmRedirectFragment;
import com.melrono.ui.phoneredirect.ConfirmRedirectFragment_MembersInjector;
import com.melrono.ui.phoneredirect.LinkedNumberDetailsFragment;
import com.melrono.ui.phoneredirect.LinkedNumberDetailsFragment_MembersInjector;
import com.melrono.ui.phoneredirect.RequestRedirectFragment;
import com.melrono.ui.phoneredirect.RequestRedirectFragment_MembersInjector;
import com.melrono.ui.phonerent.RentNumberFragment;
import com.melrono.ui.phonerent.RentNumberFragment_MembersInjector;
import com.melrono.ui.phonerent.RentedNumberDetailsFragment;
import com.melrono.ui.phonerent.RentedNumberDetailsFragment_MembersInjector;
import com.melrono.ui.pickpoint.PickPointSelectionFragment;
import com.melrono.ui.pickpoint.PickPointSelectionFragment_MembersInjector;
import com.melrono.ui.pincode.AuthPinActivity;
import com.melrono.ui.pincode.AuthPinActivity_FingerprintFragment_MembersInjector;
import com.melrono.ui.pincode.AuthPinActivity_MembersInjector;
import com.melrono.ui.place.PlaceSelectionFragment;
import com.melrono.ui.place.PlaceSelectionFragment_MembersInjector;
import com.melrono.ui.profile.MyProfileFragment;
import com.melrono.ui.profile.MyProfileFragment_MembersInjector;
import com.melrono.ui.promo.PromoFragment;
import com.melrono.ui.promo.PromoFragment_MembersInjector;
import com.melrono.ui.promo.ReferrerStatsFragment;
import com.melrono.ui.promo.ReferrerStatsFragment_MembersInjector;
import com.melrono.ui.rateapp.RateAppActivity;
import com.melrono.ui.rateapp.RateAppActivity_MembersInjector;
import com.melrono.ui.rates.RatesFragment;
import com.melrono.ui.rates.RatesFragment_MembersInjector;
import com.melrono.ui.settings.ChangePassFragment;
import com.melrono.ui.settings.ChangePassFragment_MembersInjector;
import com.melrono.ui.settings.PreferencesFragment;
import com.melrono.ui.settings.PreferencesFragment_MembersInjector;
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
import com.melrono.ui.settings.passport.MyPassportFragment;
import com.melrono.ui.settings.passport.MyPassportFragment_MembersInjector;
import com.melrono.ui.simcard.SimCardInfoFragment;
import com.melrono.ui.simcard.SimCardInfoFragment_MembersInjector;
import com.melrono.ui.splash.SplashActivity;
import com.melrono.ui.splash.SplashActivity_MembersInjector;
import com.melrono.ui.voip.ActiveCallActivity;
import com.melrono.ui.voip.ActiveCallActivity_MembersInjector;
import com.melrono.ui.voip.contacts.ContactCardFragment;
import com.melrono.ui.voip.contacts.ContactCardFragment_MembersInjector;
import com.melrono.ui.voip.contacts.ContactSelectionFragment;
import com.melrono.ui.voip.contacts.ContactSelectionFragment_MembersInjector;
import com.melrono.ui.voip.contacts.VoipContactsFragment;
import com.melrono.ui.voip.contacts.VoipContactsFragment_MembersInjector;
import com.melrono.ui.voip.dialer.VoipDialFragment;
import com.melrono.ui.voip.dialer.VoipDialFragment_MembersInjector;
import com.melrono.ui.voip.history.CallHistoryFragment;
import com.melrono.ui.voip.history.CallHistoryFragment_MembersInjector;
import com.melrono.ui.voip.quality.CallQualityDialog;
import com.melrono.ui.voip.quality.CallQualityDialog_MembersInjector;
import com.melrono.ui.webcontent.AppBridge;
import com.melrono.ui.webcontent.AppBridge_MembersInjector;
import com.melrono.ui.webcontent.WebContentFragment;
import com.melrono.ui.webcontent.WebContentFragment_MembersInjector;
import com.melrono.utils.geocoder.IGeocoder;
import com.melrono.utils.location.ILocationHelper;
import com.melrono.widget.BalanceWidgetService;
import com.melrono.widget.BalanceWidgetService_MembersInjector;
import com.melrono.widget.IBalanceWidgetDataProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Each Provider field below is assigned once, in initialize(), and is not
 * reassigned afterwards. The inner classes read these fields directly rather than copying them, so
 * a field must be set before any inner class can call get() on it. Because most fields hold
 * DoubleCheck wrappers, every consumer of this component receives the same object for a given
 * field, including every UserComponentImpl built from it.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Cached application Context from MainModule. The factories for preferenceProvider and
   * locationHelperProvider capture this provider. So do the user-level factories for user
   * preferences, FAQ, payment cards and notification settings, and PreferencesFragment receives it
   * directly. It must be assigned before any of those factories is created.
   */
  private Provider<Context> applicationContextProvider;

  /**
   * Not injected into any class here. It only feeds the module factories for
   * authNavigationProvider, esimNavigationProvider and smsNavigationProvider, which each receive
   * the same cached NavigationProvider when they are first built.
   */
  private Provider<NavigationProvider> navigationProvider;

  /**
   * Static, not per-user, preference store created from applicationContextProvider. Consumers
   * include the location helper, the user-level path guard and notification settings, the auth
   * fragments, SplashActivity, MainActivity and MapDashboardSubfragment. It is separate from the
   * per-user provideUserPreferenceProvider in UserComponentImpl.
   */
  private Provider<IStaticPreferenceProvider> preferenceProvider;

  /**
   * Built from configProvider and serverApiProvider, so it can only be created after both have
   * been assigned. One instance serves the password-recovery screens at this level and several
   * user-level screens such as PreferencesFragment, ChangePassFragment, AuthPinActivity and the
   * auth fragments.
   */
  private Provider<IAuthorizationProvider> authorizationProvider;

  /**
   * Contacts source with no dependencies besides the module. Injected into VoipContactsFragment at
   * this level and, through the outer-instance reference, into the contact-selection and both SMS
   * screens of the user component.
   */
  private Provider<IContactsProvider> contactsProvider;

  /**
   * Configuration object that begins many dependency chains. serverApiProvider and
   * authorizationProvider take it at creation, and it is handed to many user-level factories. It
   * must be assigned before those factories are created, because each factory stores the Provider
   * reference it was given.
   */
  private Provider<IConfig> configProvider;

  /**
   * Server API client built from configProvider. It is the most widely shared dependency: one
   * cached instance serves this component and every user component created from it, because the
   * user-level factories receive this same Provider object.
   */
  private Provider<IServerApiProvider> serverApiProvider;

  /**
   * Auth navigation built by the module from navigationProvider. Used by ResetPassFragment,
   * MainAuthorizationFragment and the login and registration fragments, which all receive the same
   * cached object.
   */
  private Provider<IAuthNavigation> authNavigationProvider;

  /**
   * User storage, injected into UserStorageWrapper and AuthorizationStatusObserver and passed to
   * the user-level userProvider factory. Since it lives at this level, it outlives any one user
   * component.
   */
  private Provider<IUserStorageProvider> userStorageProvider;

  /**
   * Push token source, shared by PushNotificationService, AuthorizationStatusObserver and the
   * user-level telephony, chat and push-token-synchronizer factories.
   */
  private Provider<IPushTokenProvider> pushTokenProvider;

  /**
   * Location helper built from the application context and the static preference store, so both of
   * those must be assigned first. The user-level rates factory and several screens (rates,
   * dashboard, map, pick point, place selection) read it.
   */
  private Provider<ILocationHelper> locationHelperProvider;

  /**
   * Push receiver interface, used by PushNotificationService, the user-level SMS provider factory
   * and SmsMessagesFragment.
   */
  private Provider<IPushReceiver> pushReceiverProvider;

  /**
   * Database for data that is not tied to a user, as opposed to the per-user MainDatabase in
   * UserComponentImpl. The path guard and FAQ factories take both databases.
   */
  private Provider<StaticDatabase> staticDatabaseProvider;

  /**
   * Holds a provider of the password-recovery subcomponent factory, not a factory itself. It is
   * not wrapped in DoubleCheck, so each get() creates a new factory object; these factories keep
   * no state, so that costs nothing. The user component's injector map registers it under
   * RequestRecoveryPassFragment.class.
   */
  private Provider<MainComponentInjectionNodes_ContributeRequestRecoveryPassFragment.RequestRecoveryPassFragmentSubcomponent.Factory>
      requestRecoveryPassFragmentSubcomponentFactoryProvider;

  /**
   * Same pattern as the recovery entry above, registered under ResetPassFragment.class in the
   * injector map.
   */
  private Provider<MainComponentInjectionNodes_ContributeResetPassFragment.ResetPassFragmentSubcomponent.Factory>
      resetPassFragmentSubcomponentFactoryProvider;

  /**
   * Provider of the subcomponent factory registered under PushNotificationService.class. The
   * service can also be filled through UserComponentImpl.inject(PushNotificationService), which
   * sets the same two fields.
   */
  private Provider<MainComponentInjectionNodes_ContributePushNotificationService.PushNotificationServiceSubcomponent.Factory>
      pushNotificationServiceSubcomponentFactoryProvider;

  /**
   * Provider of the subcomponent factory registered under GoogleLoginFragment.class. Its
   * subcomponent sets a single config field on the fragment.
   */
  private Provider<MainComponentInjectionNodes_ContributeGoogleLoginFragment.GoogleLoginFragmentSubcomponent.Factory>
      googleLoginFragmentSubcomponentFactoryProvider;

  /**
   * Read in one place only: AuthorizationStatusObserver in the user component receives it
   * alongside the authorization and storage providers.
   */
  private Provider<IUserObserver> userObserverProvider;

  /**
   * Default menu source, taken by the user-level path guard and main menu factories and injected
   * into MainActivity.
   */
  private Provider<IDefaultMenuProvider> defaultMenuProvider;

  /**
   * Injected only into LinkedNumberDetailsFragment. No factory takes it.
   */
  private Provider<IAutostartProvider> autostartProvider;

  /**
   * Document reader, injected into ScanPasportActivity and the three activation step fragments
   * through their shared base injector.
   */
  private Provider<IDocumentReaderProvider> documentReaderProvider;

  /**
   * eSIM navigation built from navigationProvider. The eSIM installation, manual installation and
   * QR-code installation subcomponents use it.
   */
  private Provider<IEsimNavigation> esimNavigationProvider;

  /**
   * Geocoder, read only by the place-selection subcomponent.
   */
  private Provider<IGeocoder> geocoderProvider;

  /**
   * Photo store, passed to the user-level activation provider factory and injected into the
   * activation step fragments. The passport step receives it twice, through its base class and
   * through its own injector, and gets the same cached object both times.
   */
  private Provider<IPhotoRepository> photoRepositoryProvider;

  /**
   * SMS navigation built from navigationProvider, injected into the SMS conversations and SMS
   * messages fragments.
   */
  private Provider<ISmsNavigation> smsNavigationProvider;

  /**
   * The module is kept as a field, not only passed to initialize(). injectFingerprintFragment
   * calls a module method on every injection, and that binding has no cached provider.
   */
  private final MainModule mainModule;

  /**
   * The module is stored before initialize() runs. initialize() only creates provider wrappers, so
   * no module method executes during construction; each object is built on the first get() of its
   * provider.
   */
  private DaggerMainComponent(MainModule mainModuleParam) {
    this.mainModule = mainModuleParam;
    initialize(mainModuleParam);
  }

  /**
   * Entry point when a custom MainModule is needed. Otherwise create() is enough.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module given, so the Builder supplies a new default
   * MainModule.
   */
  public static MainComponent create() {
    return new Builder().build();
  }

  /**
   * Initialize dependencies
   */
  private void initialize(final MainModule mainModuleParam) {
    this.contactsProvider =
        DoubleCheck.provider(MainModule_ContactsProviderFactory.create(mainModuleParam));
    this.userStorageProvider =
        DoubleCheck.provider(MainModule_UserStorageProviderFactory.create(mainModuleParam));
    this.userObserverProvider =
        DoubleCheck.provider(MainModule_UserObserverFactory.create(mainModuleParam));
    // configProvider is assigned before serverApiProvider and authorizationProvider, which both
    // capture it on the following lines.
    this.configProvider = DoubleCheck.provider(MainModule_ConfigFactory.create(mainModuleParam));
    // Captures configProvider, which already holds its DoubleCheck wrapper, so the API client is
    // built from the one cached config.
    this.serverApiProvider =
        DoubleCheck.provider(
            MainModule_ServerApiProviderFactory.create(mainModuleParam, configProvider));
    // Needs both configProvider and serverApiProvider, and both were assigned just above.
    this.authorizationProvider =
        DoubleCheck.provider(
            MainModule_AuthorizationFactory.create(mainModuleParam, configProvider, serverApiProvider));
    this.pushTokenProvider =
        DoubleCheck.provider(MainModule_PushTokenProviderFactory.create(mainModuleParam));
    // The application context comes before preferenceProvider and locationHelperProvider, whose
    // factories capture it.
    this.applicationContextProvider =
        DoubleCheck.provider(MainModule_ApplicationContextFactory.create(mainModuleParam));
    this.preferenceProvider =
        DoubleCheck.provider(
            MainModule_PreferenceProviderFactory.create(mainModuleParam, applicationContextProvider));
    // Takes the context and the static preferences, so those two lines must stay above this one.
    this.locationHelperProvider =
        DoubleCheck.provider(
            MainModule_LocationHelperFactory.create(
                mainModuleParam, applicationContextProvider, preferenceProvider));
    this.staticDatabaseProvider =
        DoubleCheck.provider(MainModule_StaticDatabaseFactory.create(mainModuleParam));
    this.defaultMenuProvider =
        DoubleCheck.provider(MainModule_DefaultMenuProviderFactory.create(mainModuleParam));
    this.pushReceiverProvider =
        DoubleCheck.provider(MainModule_PushReceiverProviderFactory.create(mainModuleParam));
    this.navigationProvider =
        DoubleCheck.provider(MainModule_NavigationProviderFactory.create(mainModuleParam));
    // Anonymous provider: each get() returns a new, stateless
    // RequestRecoveryPassFragmentSubcomponentFactory. No caching is needed because the factory has
    // no fields; it only reads the outer component's providers when it injects.
    this.requestRecoveryPassFragmentSubcomponentFactoryProvider =
            new Provider<MainComponentInjectionNodes_ContributeRequestRecoveryPassFragment.RequestRecoveryPassFragmentSubcomponent.Factory>() {
                      @Override
                      public MainComponentInjectionNodes_ContributeRequestRecoveryPassFragment.RequestRecoveryPassFragmentSubcomponent.Factory get() {
                        return new RequestRecoveryPassFragmentSubcomponentFactory();
                      }
                    };

    // Same scheme for the reset-password subcomponent factory.
    this.resetPassFragmentSubcomponentFactoryProvider =
            new Provider<MainComponentInjectionNodes_ContributeResetPassFragment.ResetPassFragmentSubcomponent.Factory>() {
                      @Override
                      public MainComponentInjectionNodes_ContributeResetPassFragment.ResetPassFragmentSubcomponent.Factory get() {
                        return new ResetPassFragmentSubcomponentFactory();
                      }
                    };

    // Same scheme for the push notification service subcomponent factory.
    this.pushNotificationServiceSubcomponentFactoryProvider =
            new Provider<MainComponentInjectionNodes_ContributePushNotificationService.PushNotificationServiceSubcomponent.Factory>() {
                      @Override
                      public MainComponentInjectionNodes_ContributePushNotificationService.PushNotificationServiceSubcomponent.Factory get() {
                        return new PushNotificationServiceSubcomponentFactory();
                      }
                    };

    // Same scheme for the Google login subcomponent factory.
    this.googleLoginFragmentSubcomponentFactoryProvider =
                new Provider<MainComponentInjectionNodes_ContributeGoogleLoginFragment.GoogleLoginFragmentSubcomponent.Factory>() {
                      @Override
                      public MainComponentInjectionNodes_ContributeGoogleLoginFragment.GoogleLoginFragmentSubcomponent.Factory get() {
                        return new GoogleLoginFragmentSubcomponentFactory();
                      }
                    };
    // Independent of other providers, so its place in the order does not matter.
    this.autostartProvider =
        DoubleCheck.provider(MainModule_AutostartProviderFactory.create(mainModuleParam));
    // Captures navigationProvider, which was assigned earlier in this method. Moving this line
    // above that assignment would hand the factory null.
    this.authNavigationProvider =
        DoubleCheck.provider(
            MainModule_AuthNavigationFactory.create(mainModuleParam, navigationProvider));
    this.photoRepositoryProvider =
        DoubleCheck.provider(MainModule_PhotoRepositoryFactory.create(mainModuleParam));
    this.documentReaderProvider =
        DoubleCheck.provider(MainModule_DocumentReaderProviderFactory.create(mainModuleParam));
    this.geocoderProvider =
        DoubleCheck.provider(MainModule_GeocoderFactory.create(mainModuleParam));
    // Captures navigationProvider in the same way as auth navigation.
    this.esimNavigationProvider =
        DoubleCheck.provider(
            MainModule_EsimNavigationFactory.create(mainModuleParam, navigationProvider));
    // Like the other two navigation bindings, it receives the shared navigation provider.
    this.smsNavigationProvider =
        DoubleCheck.provider(
            MainModule_SmsNavigationFactory.create(mainModuleParam, navigationProvider));
  }

  /**
   * Injection for Voip contacts fragment
   */
  @Override
  public void inject(VoipContactsFragment voipContactsFragment) {
    injectVoipContactsFragment(voipContactsFragment);
  }

  /**
   * Sets the one contacts field from the cached main-level instance and returns the same fragment
   * so the call can be chained.
   */
  private VoipContactsFragment injectVoipContactsFragment(VoipContactsFragment instance) {
    VoipContactsFragment_MembersInjector.injectMContactsProvider(instance, contactsProvider.get());
    return instance;
  }

  /**
   * Injection for fingerprint fragment
   */
  @Override
  public void inject(AuthPinActivity.FingerprintFragment fingerprintFragment) {
    injectFingerprintFragment(fingerprintFragment);
  }

  /**
   * Calls the module's fingerprint method directly on every injection, with no DoubleCheck. Each
   * fingerprint fragment therefore gets whatever the module returns on that call rather than a
   * shared cached object.
   */
  private AuthPinActivity.FingerprintFragment injectFingerprintFragment(
      AuthPinActivity.FingerprintFragment instance) {
    AuthPinActivity_FingerprintFragment_MembersInjector
        .injectMFingerprintHelper(instance, MainModule_FingerprintHelperFactory.fingerprintHelper(mainModule));
    return instance;
  }

  @Override
  public void inject(UserStorageWrapper userStorageWrapper) {
    injectUserStorageWrapper(userStorageWrapper);
  }

  /**
   * Gives the wrapper the component-wide user storage, the same object that the user-level
   * userProvider factory receives.
   */
  private UserStorageWrapper injectUserStorageWrapper(UserStorageWrapper instance) {
    UserStorageWrapper_MembersInjector.injectMUserStorageProvider(instance, userStorageProvider.get());
    return instance;
  }

  /**
   * PathGuard injection
   */
  @Override
  public void inject(PathGuard pathGuard) {
  }

  /**
   * PathGuard debug injection
   */
  @Override
  public void inject(PathGuardDebug pathGuardDebug) {
  }

  @Override
  public void inject(StaticPreferenceProvider staticPreferenceProvider) {
  }

  /**
   * To create a sub component
   */
  @Override
  public UserComponent.Builder userComponentBuilder() {
    return new UserComponentBuilder();
  }

  /**
   * Builder for the root component. Setting the module is optional.
   */
  public static final class Builder {
    private MainModule mainModule;

    private Builder() {
    }

    /**
     * Passing null throws a NullPointerException right away through checkNotNull, instead of
     * failing later inside a factory.
     */
    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    /**
     * Without an explicit module a new MainModule is used. Calling build() twice gives two
     * independent components with separate caches, though they share the same module object.
     */
    public MainComponent build() {
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      return new DaggerMainComponent(mainModule);
    }
  }

  /**
   * Factory used through the injector map for GoogleLoginFragment. A null fragment throws a
   * NullPointerException. The created subcomponent holds no reference to the fragment.
   */
  private final class GoogleLoginFragmentSubcomponentFactory
      implements MainComponentInjectionNodes_ContributeGoogleLoginFragment.GoogleLoginFragmentSubcomponent.Factory {
    @Override
    public MainComponentInjectionNodes_ContributeGoogleLoginFragment.GoogleLoginFragmentSubcomponent create(GoogleLoginFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new GoogleLoginFragmentSubcomponentImpl(arg0);
    }
  }

  private final class GoogleLoginFragmentSubcomponentImpl
      implements MainComponentInjectionNodes_ContributeGoogleLoginFragment.GoogleLoginFragmentSubcomponent {
    /**
     * The fragment argument is accepted to match the factory contract but is not kept. The
     * fragment to fill arrives again through inject().
     */
    private GoogleLoginFragmentSubcomponentImpl(GoogleLoginFragment arg0) {}

    @Override
    public void inject(GoogleLoginFragment arg0) {
      injectGoogleLoginFragment(arg0);
    }

    /**
     * Sets the fragment's config from the root component's cached config.
     */
    private GoogleLoginFragment injectGoogleLoginFragment(GoogleLoginFragment instance) {
      GoogleLoginFragment_MembersInjector.injectConfig(instance, configProvider.get());
      return instance;
    }
  }

  /**
   * Creates the push service subcomponent. Null input is rejected by checkNotNull.
   */
  private final class PushNotificationServiceSubcomponentFactory
      implements MainComponentInjectionNodes_ContributePushNotificationService.PushNotificationServiceSubcomponent.Factory {
    @Override
    public MainComponentInjectionNodes_ContributePushNotificationService.PushNotificationServiceSubcomponent create(PushNotificationService arg0) {
      Preconditions.checkNotNull(arg0);
      return new PushNotificationServiceSubcomponentImpl(arg0);
    }
  }

  private final class PushNotificationServiceSubcomponentImpl
      implements MainComponentInjectionNodes_ContributePushNotificationService.PushNotificationServiceSubcomponent {
    private PushNotificationServiceSubcomponentImpl(PushNotificationService arg0) {}

    @Override
    public void inject(PushNotificationService arg0) {
      injectPushNotificationService(arg0);
    }

    /**
     * Fills the service with the main-level push token provider and push receiver.
     * UserComponentImpl.injectPushNotificationService sets the same two fields from the same
     * providers, so both routes give the service identical objects.
     */
    private PushNotificationService injectPushNotificationService(PushNotificationService instance) {
      PushNotificationService_MembersInjector.injectMPushTokenProvider(instance, pushTokenProvider.get());
      PushNotificationService_MembersInjector.injectMPushReceiver(instance, pushReceiverProvider.get());
      return instance;
    }
  }

  /**
   * Creates the reset-password subcomponent and rejects null with a NullPointerException.
   */
  private final class ResetPassFragmentSubcomponentFactory
      implements MainComponentInjectionNodes_ContributeResetPassFragment.ResetPassFragmentSubcomponent.Factory {
    @Override
    public MainComponentInjectionNodes_ContributeResetPassFragment.ResetPassFragmentSubcomponent create(ResetPassFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ResetPassFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ResetPassFragmentSubcomponentImpl
      implements MainComponentInjectionNodes_ContributeResetPassFragment.ResetPassFragmentSubcomponent {
    private ResetPassFragmentSubcomponentImpl(ResetPassFragment arg0) {}

    @Override
    public void inject(ResetPassFragment arg0) {
      injectResetPassFragment(arg0);
    }

    /**
     * The authorization provider and auth navigation both come from the root component's caches,
     * so this screen shares them with the login and registration screens.
     */
    private ResetPassFragment injectResetPassFragment(ResetPassFragment instance) {
      ResetPassFragment_MembersInjector.injectMAuthorizationProvider(instance, authorizationProvider.get());
      ResetPassFragment_MembersInjector.injectMNavigation(instance, authNavigationProvider.get());
      return instance;
    }
  }

  /**
   * Creates the password-recovery subcomponent and rejects null.
   */
  private final class RequestRecoveryPassFragmentSubcomponentFactory
      implements MainComponentInjectionNodes_ContributeRequestRecoveryPassFragment.RequestRecoveryPassFragmentSubcomponent.Factory {
    @Override
    public MainComponentInjectionNodes_ContributeRequestRecoveryPassFragment.RequestRecoveryPassFragmentSubcomponent create(RequestRecoveryPassFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RequestRecoveryPassFragmentSubcomponentImpl(arg0);
    }
  }

  private final class RequestRecoveryPassFragmentSubcomponentImpl
      implements MainComponentInjectionNodes_ContributeRequestRecoveryPassFragment.RequestRecoveryPassFragmentSubcomponent {
    private RequestRecoveryPassFragmentSubcomponentImpl(RequestRecoveryPassFragment arg0) {}

    @Override
    public void inject(RequestRecoveryPassFragment arg0) {
      injectRequestRecoveryPassFragment(arg0);
    }

    /**
     * Needs only the authorization provider. Unlike reset-password it receives no navigation
     * object.
     */
    private RequestRecoveryPassFragment injectRequestRecoveryPassFragment(
        RequestRecoveryPassFragment instance) {
      RequestRecoveryPassFragment_MembersInjector.injectMAuthorizationProvider(instance, authorizationProvider.get());
      return instance;
    }
  }

  /**
   * User Component
   */
  private final class UserComponentBuilder implements UserComponent.Builder {
    private UserModule userModule;

    /**
     * Rejects null with a NullPointerException and returns this builder for chaining.
     */
    @Override
    public UserComponentBuilder userModule(UserModule module) {
      this.userModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if userModule() was never called, so a
     * UserComponent cannot exist without its module.
     */
    @Override
    public UserComponent build() {
      Preconditions.checkBuilderRequirement(userModule, UserModule.class);
      return new UserComponentImpl(userModule);
    }
  }

  /**
   * Per-user child component. As a non-static inner class it reaches the root's providers through
   * DaggerMainComponent.this. Objects cached here live as long as this instance; a new instance
   * from userComponentBuilder() starts with an empty cache for each per-user binding.
   */
  private final class UserComponentImpl implements UserComponent {
    /**
     * A/B-testing data built from the user database and the server API. The main menu, banner and
     * activation factories depend on it, and several screens read it directly.
     */
    private Provider<IAbTestingProvider> abTestsProvider;

    /**
     * This and the other fields typed Provider<...Subcomponent.Factory> are filled with anonymous
     * providers in initialize(). They are only referenced from the injector map, where each
     * becomes the entry for one Android class.
     */
    private Provider<UserComponentInjectionNodes_ContributeActivateSimFragment.ActivateSimFragmentSubcomponent.Factory>
        activateSimFragmentSubcomponentFactoryProvider;

    /**
     * Activation provider with many inputs: user, activation status, A/B tests, API, config, user
     * database, photo store and eSIM provider. It is assigned late in initialize() because several
     * of those inputs are assigned first.
     */
    private Provider<IActivationProvider> activationProvider;

    /**
     * Activation status from the user database and the API. It is assigned before userProvider,
     * whose factory takes it.
     */
    private Provider<IActivationStatusProvider> activationStatusProvider;

    private Provider<UserComponentInjectionNodes_ContributeActivationStepAddressFragment.ActivationStepAddressFragmentSubcomponent.Factory>
        activationStepAddressFragmentSubcomponentFactoryProvider;

    private Provider<UserComponentInjectionNodes_ContributeActivationStepPassportFragment.ActivationStepPassportFragmentSubcomponent.Factory>
        activationStepPassportFragmentSubcomponentFactoryProvider;

    private Provider<UserComponentInjectionNodes_ContributeActivationStepSimCardFragment.ActivationStepSimCardFragmentSubcomponent.Factory>
        activationStepSimCardFragmentSubcomponentFactoryProvider;

    private Provider<UserComponentInjectionNodes_ContributeActiveCallService.ActiveCallServiceSubcomponent.Factory>
        activeCallServiceSubcomponentFactoryProvider;

    /**
     * Audio course data from the API and the user database, read only by AudioPlayerFragment.
     */
    private Provider<IAudioCourseProvider> audioCourseProvider;

    private Provider<UserComponentInjectionNodes_ContributeAutoPaymentSettingsFragment.AutoPaymentSettingsFragmentSubcomponent.Factory>
        autoPaymentSettingsFragmentSubcomponentFactoryProvider;

    /**
     * Widget data combined from the balance and rates providers. Shared by the widget service, the
     * dashboard and AuthorizationStatusObserver.
     */
    private Provider<IBalanceWidgetDataProvider> balanceWidgetDataProvider;

    /**
     * Banner source that depends on config, A/B tests, insurance and rate-app, so it is assigned
     * after insuranceProvider and rateAppProvider.
     */
    private Provider<IBannerProvider> bannerProvider;

    private Provider<UserComponentInjectionNodes_ContributeCallQualityDialog.CallQualityDialogSubcomponent.Factory>
        callQualityDialogSubcomponentFactoryProvider;

    /**
     * Call quality reporting from the API, read only by CallQualityDialog.
     */
    private Provider<ICallQualityProvider> callQualityProvider;

    /**
     * Call statistics, an input only to the telephony factory.
     */
    private Provider<ICallStatsProvider> callStatsProvider;

    private Provider<UserComponentInjectionNodes_ContributeCard3dsActivity.Card3dsActivitySubcomponent.Factory>
        card3dsActivitySubcomponentFactoryProvider;

    private Provider<UserComponentInjectionNodes_ContributeContactSelectionFragment.ContactSelectionFragmentSubcomponent.Factory>
        contactSelectionFragmentSubcomponentFactoryProvider;

    /**
     * Coupon data for CouponFragment.
     */
    private Provider<ICouponProvider> couponProvider;

    /**
     * The current User from UserModule, built without other dependencies and cached once per user
     * component. Every screen here that reads it sees the same User object.
     */
    private Provider<User> currentUserProvider;

    private Provider<UserComponentInjectionNodes_ContributeDocumentFragment.DocumentFragmentSubcomponent.Factory>
        documentFragmentSubcomponentFactoryProvider;

    /**
     * Document data shared by SplashActivity and DocumentFragment.
     */
    private Provider<IDocumentsProvider> documentsProvider;

    /**
     * Club catalog from the API and the user database. The membership provider takes it, and many
     * club screens read it directly.
     */
    private Provider<IDrimClubCatalogProvider> drimClubCatalogProvider;

    /**
     * Club membership, built from the API, the user database and the catalog provider assigned
     * just before it.
     */
    private Provider<IDrimClubMembershipProvider> drimClubMembershipProvider;

    private Provider<UserComponentInjectionNodes_ContributeEsimInstallationFragment.EsimInstallationFragmentSubcomponent.Factory>
        esimInstallationFragmentSubcomponentFactoryProvider;

    /**
     * eSIM data from the user database. It is assigned before the order and activation factories,
     * which take it.
     */
    private Provider<IEsimProvider> esimProvider;

    /**
     * FAQ data built from the context, both databases, the API and the user provider.
     */
    private Provider<IFaqProvider> faqProvider;

    private Provider<UserComponentInjectionNodes_ContributeFirstOrderSimFragment.FirstOrderSimFragmentSubcomponent.Factory>
        firstOrderSimFragmentSubcomponentFactoryProvider;

    /**
     * Auto-refill settings built from the user database, API, payment cards, payment provider and
     * config.
     */
    private Provider<IAutorefillSettingsProvider> getAutorefillSettingsProvider;

    /**
     * Balance provider from the user database and the API. It is needed early, because the
     * phone-rent, widget-data and manual-refill factories take it.
     */
    private Provider<IBalanceProvider> getBalanceProvider;

    /**
     * Call history, used by ContactCardFragment, CallHistoryFragment and ActiveCallActivity.
     */
    private Provider<ICallHistoryProvider> getCallHistoryProvider;

    /**
     * Support chat. It needs user preferences, the user provider, the user database, the push
     * token and the API.
     */
    private Provider<IChatProvider> getChatProvider;

    /**
     * Manual refill, depending on cards, payment, config, API, balance and database.
     */
    private Provider<IManualRefillProvider> getManualRefillProvider;

    /**
     * Order provider. It takes esimProvider, which is assigned directly before it.
     */
    private Provider<IOrderProvider> getOrderProvider;

    /**
     * Payment cards, assigned after the block of subcomponent-factory providers. It comes before
     * every factory that takes it (manual refill, auto-refill, order, insurance, SIM recovery).
     */
    private Provider<IPaymentCardsProvider> getPaymentCardsProvider;

    /**
     * Payment history from the user database and the API.
     */
    private Provider<IPaymentHistoryProvider> getPaymentHistoryProvider;

    /**
     * Insurance provider with eight inputs, including cards and payment. It must precede
     * bannerProvider, which takes it.
     */
    private Provider<IInsuranceProvider> insuranceProvider;

    /**
     * Internet package data, read by the package screens and the dashboard.
     */
    private Provider<IInternetPackageProvider> internetPackageProvider;

    private Provider<UserComponentInjectionNodes_ContributeLoginAuthFragment.LoginAuthFragmentSubcomponent.Factory>
        loginAuthFragmentSubcomponentFactoryProvider;

    /**
     * Log provider built from the API, used by FeedbackFragment and the push receiver.
     */
    private Provider<ILogsProvider> logsProvider;

    private Provider<UserComponentInjectionNodes_ContributeMainActivity.MainActivitySubcomponent.Factory>
        mainActivitySubcomponentFactoryProvider;

    private Provider<UserComponentInjectionNodes_ContributeMainAuthorizationFragment.MainAuthorizationFragmentSubcomponent.Factory>
        mainAuthorizationFragmentSubcomponentFactoryProvider;

        /**
         * Per-user database. It is the first assignment in this component's initialize() because
         * most other factories here take it.
         */
        private Provider<MainDatabase> mainDatabaseProvider;

        private Provider<UserComponentInjectionNodes_ContributeMainMenuFragment.MainMenuFragmentSubcomponent.Factory> mainMenuFragmentSubcomponentFactoryProvider;

        /**
         * Main menu, built from the path guard, config, A/B tests, user provider, default menu and
         * phone preferences.
         */
        private Provider<IMainMenuProvider> mainMenuProvider;

        private Provider<UserComponentInjectionNodes_ContributeManualInstallationFragment.ManualInstallationFragmentSubcomponent.Factory> manualInstallationFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeManualPaymentFragment.ManualPaymentFragmentSubcomponent.Factory> manualPaymentFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeMusicService.MusicServiceSubcomponent.Factory> musicServiceSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeMyPassportFragment.MyPassportFragmentSubcomponent.Factory> myPassportFragmentSubcomponentFactoryProvider;

        /**
         * Notification settings, built from static preferences, the context, the user database and
         * the API.
         */
        private Provider<INotificationSettingsProvider> notificationSettingsProvider;

        private Provider<UserComponentInjectionNodes_ContributeOrderPromoFragment.OrderPromoFragmentSubcomponent.Factory> orderPromoFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributePassportStatusDashboardSubfragment.PassportStatusDashboardSubfragmentSubcomponent.Factory> passportStatusDashboardSubfragmentSubcomponentFactoryProvider;

        /**
         * Path guard built only from main-level providers (static database, static preferences,
         * config, API, default menu). It is still cached per user component, so each new user
         * component builds its own.
         */
        private Provider<IPathGuard> pathGuardProvider;

        private Provider<UserComponentInjectionNodes_ContributePaymentFragment.PaymentFragmentSubcomponent.Factory> paymentFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributePaymentHistoryFragment.PaymentHistoryFragmentSubcomponent.Factory> paymentHistoryFragmentSubcomponentFactoryProvider;

        /**
         * Holds a DelegateFactory rather than a DoubleCheck. The redirect provider and the
         * telephony provider depend on each other, and this placeholder lets telephony receive the
         * redirect Provider before the real one exists.
         */
        private Provider<IPhoneRedirectProvider> phoneRedirectProvider;

        /**
         * Phone rent, built from the API, the user provider, the user database and the balance
         * provider.
         */
        private Provider<IPhoneRentProvider> phoneRentProvider;

        private Provider<UserComponentInjectionNodes_ContributePickPointSelectionFragment.PickPointSelectionFragmentSubcomponent.Factory> pickPointSelectionFragmentSubcomponentFactoryProvider;

        /**
         * PIN code logic from user preferences and config, shared by the PIN screens and
         * MainActivity.
         */
        private Provider<IPinCodeProvider> pinCodeProvider;

        private Provider<UserComponentInjectionNodes_ContributePlaceSelectionFragment.PlaceSelectionFragmentSubcomponent.Factory> placeSelectionFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributePromoFragment.PromoFragmentSubcomponent.Factory> promoFragmentSubcomponentFactoryProvider;

        /**
         * Payment provider built by the module with no other dependencies. Cards, refill, order,
         * insurance, SIM recovery and the push receiver share it.
         */
        private Provider<IPaymentProvider> providePaymentProvider;

        /**
         * Phone preferences, built from user preferences, phone redirect, phone rent and the user
         * provider. It must come after the redirect delegate is set, because it is then used by
         * rates and the main menu.
         */
        private Provider<IPhonePreferencesProvider> providePhonePreferencesProvider;

        /**
         * Promo data shared by the promo screens, the SIM order screens and MainActivity.
         */
        private Provider<IPromoProvider> providePromoProvider;

        /**
         * Telephony provider, one half of the redirect cycle described at phoneRedirectProvider.
         */
        private Provider<ITelephonyProvider> provideTelephonyProvider;

        /**
         * Per-user preferences built from the application context. It differs from the root
         * component's static preferenceProvider.
         */
        private Provider<IUserPreferenceProvider> provideUserPreferenceProvider;

        /**
         * Push token synchronizer, read only by MainActivity.
         */
        private Provider<IPushTokenSynchronizer> pushTokenSynchronizerProvider;

        private Provider<UserComponentInjectionNodes_ContributeQrCodeInstallationFragment.QrCodeInstallationFragmentSubcomponent.Factory> qrCodeInstallationFragmentSubcomponentFactoryProvider;

        /**
         * Rate-app data, assigned before bannerProvider, which takes it.
         */
        private Provider<IRateAppProvider> rateAppProvider;

        /**
         * Call rates, built from the user database, location helper, phone preferences, API and
         * config.
         */
        private Provider<IRatesProvider> ratesProvider;

        private Provider<UserComponentInjectionNodes_ContributeRecoveryOrderSimFragment.RecoveryOrderSimFragmentSubcomponent.Factory> recoveryOrderSimFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeReferrerStatsFragment.ReferrerStatsFragmentSubcomponent.Factory> referrerStatsFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeRefillFragment.RefillFragmentSubcomponent.Factory> refillFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeRegistrationAuthFragment.RegistrationAuthFragmentSubcomponent.Factory> registrationAuthFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeRentNumberDetailsFragment.RentNumberFragmentSubcomponent.Factory> rentNumberFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeRentedNumberDetailsFragment.RentedNumberDetailsFragmentSubcomponent.Factory> rentedNumberDetailsFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeRootPhoneNumbersFragment.RootPhoneNumbersFragmentSubcomponent.Factory> rootPhoneNumbersFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeScanPassportActivity.ScanPasportActivitySubcomponent.Factory> scanPasportActivitySubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeSelectCountryFragment.SelectCountryFragmentSubcomponent.Factory> selectCountryFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeSelectSimTypeFragment.SelectSimTypeFragmentSubcomponent.Factory> selectSimTypeFragmentSubcomponentFactoryProvider;

        /**
         * SIM recovery, used only by RecoveryOrderSimFragment through either of its injection
         * routes.
         */
        private Provider<ISimRecoveryProvider> simRecoveryProvider;

        private Provider<UserComponentInjectionNodes_ContributeSmsConversationsFragment.SmsConversationsFragmentSubcomponent.Factory> smsConversationsFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeSmsMessagesFragment.SmsMessagesFragmentSubcomponent.Factory> smsMessagesFragmentSubcomponentFactoryProvider;

        /**
         * SMS provider, built from the user provider, API, user database and push receiver.
         */
        private Provider<ISmsProvider> smsProvider;

        /**
         * Central user provider, built from the user database, API, user storage and activation
         * status. Many later factories take it, so it is assigned early.
         */
        private Provider<IUserProvider> userProvider;

        /**
         * Visa calculator data from the user database.
         */
        private Provider<IVisaCalculatorProvider> visaCalculatorProvider;

        /**
         * The module is not kept in a field. It is used only while initialize() creates the
         * factories, which hold whatever they need from it.
         */
        private UserComponentImpl(UserModule userModuleParam) {

            initialize(userModuleParam);
        }

        /**
         * Builds the class-to-factory map given to the dispatching injector. There are 44 entries,
         * matching the capacity passed to newMapBuilder. The first four use the root component's
         * providers through DaggerMainComponent.this, and the rest use this component's. The raw
         * (Provider) casts are needed because each field's declared type is not a Provider of
         * AndroidInjector.Factory<?> in Java generics. Keys are exact classes, so a subclass of a
         * listed class has no entry of its own.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(
                            44)
                    .put(RequestRecoveryPassFragment.class, (Provider) DaggerMainComponent.this.requestRecoveryPassFragmentSubcomponentFactoryProvider)
                    .put(ResetPassFragment.class, (Provider) DaggerMainComponent.this.resetPassFragmentSubcomponentFactoryProvider)
                    .put(PushNotificationService.class, (Provider) DaggerMainComponent.this.pushNotificationServiceSubcomponentFactoryProvider)
                    .put(GoogleLoginFragment.class, (Provider) DaggerMainComponent.this.googleLoginFragmentSubcomponentFactoryProvider)
                    .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
                    .put(MainMenuFragment.class, (Provider) mainMenuFragmentSubcomponentFactoryProvider)
                    .put(LoginAuthFragment.class, (Provider) loginAuthFragmentSubcomponentFactoryProvider)
                    .put(RegistrationAuthFragment.class, (Provider) registrationAuthFragmentSubcomponentFactoryProvider)
                    .put(ActiveCallService.class, (Provider) activeCallServiceSubcomponentFactoryProvider)
                    .put(MainAuthorizationFragment.class, (Provider) mainAuthorizationFragmentSubcomponentFactoryProvider)
                    .put(DocumentFragment.class, (Provider) documentFragmentSubcomponentFactoryProvider)
                    .put(MusicService.class, (Provider) musicServiceSubcomponentFactoryProvider)
                    .put(ScanPasportActivity.class, (Provider) scanPasportActivitySubcomponentFactoryProvider)
                    .put(ActivateSimFragment.class, (Provider) activateSimFragmentSubcomponentFactoryProvider)
                    .put(ActivationStepSimCardFragment.class, (Provider) activationStepSimCardFragmentSubcomponentFactoryProvider)
                    .put(ActivationStepPassportFragment.class, (Provider) activationStepPassportFragmentSubcomponentFactoryProvider)
                    .put(ActivationStepAddressFragment.class, (Provider) activationStepAddressFragmentSubcomponentFactoryProvider)
                    .put(PickPointSelectionFragment.class, (Provider) pickPointSelectionFragmentSubcomponentFactoryProvider)
                    .put(FirstOrderSimFragment.class, (Provider) firstOrderSimFragmentSubcomponentFactoryProvider)
                    .put(RecoveryOrderSimFragment.class, (Provider) recoveryOrderSimFragmentSubcomponentFactoryProvider)
                    .put(PaymentHistoryFragment.class, (Provider) paymentHistoryFragmentSubcomponentFactoryProvider)
                    .put(PaymentFragment.class, (Provider) paymentFragmentSubcomponentFactoryProvider)
                    .put(RefillFragment.class, (Provider) refillFragmentSubcomponentFactoryProvider)
                    .put(AutoPaymentSettingsFragment.class, (Provider) autoPaymentSettingsFragmentSubcomponentFactoryProvider)
                    .put(ManualPaymentFragment.class, (Provider) manualPaymentFragmentSubcomponentFactoryProvider)
                    .put(PromoFragment.class, (Provider) promoFragmentSubcomponentFactoryProvider)
                    .put(ReferrerStatsFragment.class, (Provider) referrerStatsFragmentSubcomponentFactoryProvider)
                    .put(SelectCountryFragment.class, (Provider) selectCountryFragmentSubcomponentFactoryProvider)
                    .put(PlaceSelectionFragment.class, (Provider) placeSelectionFragmentSubcomponentFactoryProvider)
                    .put(CallQualityDialog.class, (Provider) callQualityDialogSubcomponentFactoryProvider)
                    .put(Card3dsActivity.class, (Provider) card3dsActivitySubcomponentFactoryProvider)
                    .put(OrderPromoFragment.class, (Provider) orderPromoFragmentSubcomponentFactoryProvider)
                    .put(PassportStatusDashboardSubfragment.class, (Provider) passportStatusDashboardSubfragmentSubcomponentFactoryProvider)
                    .put(MyPassportFragment.class, (Provider) myPassportFragmentSubcomponentFactoryProvider)
                    .put(RootPhoneNumbersFragment.class, (Provider) rootPhoneNumbersFragmentSubcomponentFactoryProvider)
                    .put(SelectSimTypeFragment.class, (Provider) selectSimTypeFragmentSubcomponentFactoryProvider)
                    .put(EsimInstallationFragment.class, (Provider) esimInstallationFragmentSubcomponentFactoryProvider)
                    .put(ManualInstallationFragment.class, (Provider) manualInstallationFragmentSubcomponentFactoryProvider)
                    .put(QrCodeInstallationFragment.class, (Provider) qrCodeInstallationFragmentSubcomponentFactoryProvider)
                    .put(RentNumberFragment.class, (Provider) rentNumberFragmentSubcomponentFactoryProvider)
                    .put(RentedNumberDetailsFragment.class, (Provider) rentedNumberDetailsFragmentSubcomponentFactoryProvider)
                    .put(ContactSelectionFragment.class, (Provider) contactSelectionFragmentSubcomponentFactoryProvider)
                    .put(SmsConversationsFragment.class, (Provider) smsConversationsFragmentSubcomponentFactoryProvider)
                    .put(SmsMessagesFragment.class, (Provider) smsMessagesFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * A new map and a new injector are built on every call. The empty second map means no
         * factories are registered by class name, only by the Class keys above.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

    /**
     * Per-user wiring. The same ordering rule as the root initialize() applies: a field must be
     * assigned before any factory that receives it. Main-level providers are reached through
     * DaggerMainComponent.this, so every user component built from the same root shares those
     * objects.
     */
    private void initialize(final UserModule userModuleParam) {
      // Placed first because most user-level factories below take the user database.
      this.mainDatabaseProvider = DoubleCheck.provider(UserModule_MainDatabaseFactory.create(userModuleParam));
      // Activation status is assigned before userProvider, whose factory on the next line takes
      // it.
      this.activationStatusProvider = DoubleCheck.provider(UserModule_ActivationStatusProviderFactory.create(userModuleParam, mainDatabaseProvider, DaggerMainComponent.this.serverApiProvider));
      // Takes the user database and activation status from the two lines above, plus main-level
      // API and user storage.
      this.userProvider = DoubleCheck.provider(UserModule_UserProviderFactory.create(userModuleParam, mainDatabaseProvider, DaggerMainComponent.this.serverApiProvider, DaggerMainComponent.this.userStorageProvider, activationStatusProvider));
      // Balance is created here, ahead of the phone-rent and widget-data factories that need it.
      this.getBalanceProvider = DoubleCheck.provider(UserModule_GetBalanceProviderFactory.create(userModuleParam, mainDatabaseProvider, DaggerMainComponent.this.serverApiProvider));
      this.provideUserPreferenceProvider = DoubleCheck.provider(UserModule_ProvideUserPreferenceProviderFactory.create(userModuleParam, DaggerMainComponent.this.applicationContextProvider));
      // An empty DelegateFactory placeholder. Calling get() on it before its delegate is set
      // throws IllegalStateException. That never happens during initialize(), because nothing here
      // calls get().
      this.phoneRedirectProvider = new DelegateFactory<>();
      // Call stats come just before telephony, which takes them.
      this.callStatsProvider = DoubleCheck.provider(UserModule_CallStatsProviderFactory.create(userModuleParam, DaggerMainComponent.this.serverApiProvider));
      // Telephony receives the still-empty redirect placeholder. It only calls get() on it later,
      // after setDelegate below has run.
      this.provideTelephonyProvider = DoubleCheck.provider(UserModule_ProvideTelephonyFactory.create(userModuleParam, DaggerMainComponent.this.configProvider, DaggerMainComponent.this.serverApiProvider, DaggerMainComponent.this.pushTokenProvider, phoneRedirectProvider, callStatsProvider));
      // Closes the cycle: the real redirect provider, which itself needs telephony, becomes the
      // placeholder's delegate. Telephony and every screen that asks for phoneRedirectProvider
      // then reach this one cached redirect object. DelegateFactory allows the delegate to be set
      // only once.
      DelegateFactory.setDelegate(phoneRedirectProvider, DoubleCheck.provider(UserModule_PhoneRedirectProviderFactory.create(userModuleParam, mainDatabaseProvider, provideUserPreferenceProvider, DaggerMainComponent.this.serverApiProvider, provideTelephonyProvider)));
      // Takes userProvider and getBalanceProvider, both assigned above.
      this.phoneRentProvider = DoubleCheck.provider(UserModule_PhoneRentProviderFactory.create(userModuleParam, DaggerMainComponent.this.serverApiProvider, userProvider, mainDatabaseProvider, getBalanceProvider));
      // Uses the redirect placeholder after its delegate was set, along with phone rent and the
      // user provider.
      this.providePhonePreferencesProvider = DoubleCheck.provider(UserModule_ProvidePhonePreferencesFactory.create(userModuleParam, provideUserPreferenceProvider, phoneRedirectProvider, phoneRentProvider, userProvider));
      // Rates need phone preferences from the line above, so this order must hold.
      this.ratesProvider = DoubleCheck.provider(UserModule_RatesProviderFactory.create(userModuleParam, mainDatabaseProvider, DaggerMainComponent.this.locationHelperProvider, providePhonePreferencesProvider, DaggerMainComponent.this.serverApiProvider, DaggerMainComponent.this.configProvider));
      // Widget data combines balance and rates, both assigned above.
      this.balanceWidgetDataProvider = DoubleCheck.provider(UserModule_BalanceWidgetDataProviderFactory.create(userModuleParam, getBalanceProvider, ratesProvider));
      // Chat needs user preferences, the user provider, the user database, the main-level push
      // token and the API.
      this.getChatProvider = DoubleCheck.provider(UserModule_GetChatProviderFactory.create(userModuleParam, provideUserPreferenceProvider, userProvider, mainDatabaseProvider, DaggerMainComponent.this.pushTokenProvider, DaggerMainComponent.this.serverApiProvider));
      // The module's current user, cached once for this component.
      this.currentUserProvider = DoubleCheck.provider(UserModule_CurrentUserFactory.create(userModuleParam));
      // The path guard is assigned before mainMenuProvider, whose factory takes it.
      this.pathGuardProvider = DoubleCheck.provider(UserModule_PathGuardFactory.create(userModuleParam, DaggerMainComponent.this.staticDatabaseProvider, DaggerMainComponent.this.preferenceProvider, DaggerMainComponent.this.configProvider, DaggerMainComponent.this.serverApiProvider, DaggerMainComponent.this.defaultMenuProvider));
      this.documentsProvider = DoubleCheck.provider(UserModule_DocumentsProviderFactory.create(userModuleParam, mainDatabaseProvider, DaggerMainComponent.this.serverApiProvider));
      this.getCallHistoryProvider = DoubleCheck.provider(UserModule_GetCallHistoryProviderFactory.create(userModuleParam, mainDatabaseProvider, DaggerMainComponent.this.serverApiProvider));
      // SMS provider built with the main-level push receiver.
      this.smsProvider = DoubleCheck.provider(UserModule_SmsProviderFactory.create(userModuleParam, userProvider, DaggerMainComponent.this.serverApiProvider, mainDatabaseProvider, DaggerMainComponent.this.pushReceiverProvider));
      // A/B tests are assigned before the main menu, banner and activation factories.
      this.abTestsProvider = DoubleCheck.provider(UserModule_AbTestsProviderFactory.create(userModuleParam, mainDatabaseProvider, DaggerMainComponent.this.serverApiProvider));
      // The main menu takes the path guard, A/B tests and phone preferences, all assigned above.
      this.mainMenuProvider = DoubleCheck.provider(UserModule_MainMenuProviderFactory.create(userModuleParam, pathGuardProvider, DaggerMainComponent.this.configProvider, abTestsProvider, userProvider, DaggerMainComponent.this.defaultMenuProvider, providePhonePreferencesProvider));
      // FAQ uses both the static database and the per-user database.
      this.faqProvider = DoubleCheck.provider(UserModule_FaqProviderFactory.create(userModuleParam, DaggerMainComponent.this.applicationContextProvider, mainDatabaseProvider, DaggerMainComponent.this.staticDatabaseProvider, DaggerMainComponent.this.serverApiProvider, userProvider));
      // PIN logic from user preferences and config.
      this.pinCodeProvider = DoubleCheck.provider(UserModule_PinCodeProviderFactory.create(userModuleParam, provideUserPreferenceProvider, DaggerMainComponent.this.configProvider));
      // The next 44 entries use the same pattern: an anonymous Provider whose get() returns a new
      // stateless subcomponent factory. None of these providers is cached, and their order has no
      // effect because no factory takes them; only the injector map refers to them.
      this.mainActivitySubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeMainActivity.MainActivitySubcomponent.Factory get(
            ) {
          return new MainActivitySubcomponentFactory();
        }
      };
      this.mainMenuFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeMainMenuFragment.MainMenuFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeMainMenuFragment.MainMenuFragmentSubcomponent.Factory get(
            ) {
          return new MainMenuFragmentSubcomponentFactory();
        }
      };
      this.loginAuthFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeLoginAuthFragment.LoginAuthFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeLoginAuthFragment.LoginAuthFragmentSubcomponent.Factory get(
            ) {
          return new LoginAuthFragmentSubcomponentFactory();
        }
      };
      this.registrationAuthFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeRegistrationAuthFragment.RegistrationAuthFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeRegistrationAuthFragment.RegistrationAuthFragmentSubcomponent.Factory get(
            ) {
          return new RegistrationAuthFragmentSubcomponentFactory();
        }
      };
      this.activeCallServiceSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeActiveCallService.ActiveCallServiceSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeActiveCallService.ActiveCallServiceSubcomponent.Factory get(
            ) {
          return new ActiveCallServiceSubcomponentFactory();
        }
      };
      this.mainAuthorizationFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeMainAuthorizationFragment.MainAuthorizationFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeMainAuthorizationFragment.MainAuthorizationFragmentSubcomponent.Factory get(
            ) {
          return new MainAuthorizationFragmentSubcomponentFactory();
        }
      };
      this.documentFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeDocumentFragment.DocumentFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeDocumentFragment.DocumentFragmentSubcomponent.Factory get(
            ) {
          return new DocumentFragmentSubcomponentFactory();
        }
      };
      this.musicServiceSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeMusicService.MusicServiceSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeMusicService.MusicServiceSubcomponent.Factory get(
            ) {
          return new MusicServiceSubcomponentFactory();
        }
      };
      this.scanPasportActivitySubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeScanPassportActivity.ScanPasportActivitySubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeScanPassportActivity.ScanPasportActivitySubcomponent.Factory get(
            ) {
          return new ScanPasportActivitySubcomponentFactory();
        }
      };
      this.activateSimFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeActivateSimFragment.ActivateSimFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeActivateSimFragment.ActivateSimFragmentSubcomponent.Factory get(
            ) {
          return new ActivateSimFragmentSubcomponentFactory();
        }
      };
      this.activationStepSimCardFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeActivationStepSimCardFragment.ActivationStepSimCardFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeActivationStepSimCardFragment.ActivationStepSimCardFragmentSubcomponent.Factory get(
            ) {
          return new ActivationStepSimCardFragmentSubcomponentFactory();
        }
      };
      this.activationStepPassportFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeActivationStepPassportFragment.ActivationStepPassportFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeActivationStepPassportFragment.ActivationStepPassportFragmentSubcomponent.Factory get(
            ) {
          return new ActivationStepPassportFragmentSubcomponentFactory();
        }
      };
      this.activationStepAddressFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeActivationStepAddressFragment.ActivationStepAddressFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeActivationStepAddressFragment.ActivationStepAddressFragmentSubcomponent.Factory get(
            ) {
          return new ActivationStepAddressFragmentSubcomponentFactory();
        }
      };
      this.pickPointSelectionFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributePickPointSelectionFragment.PickPointSelectionFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributePickPointSelectionFragment.PickPointSelectionFragmentSubcomponent.Factory get(
            ) {
          return new PickPointSelectionFragmentSubcomponentFactory();
        }
      };
      this.firstOrderSimFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeFirstOrderSimFragment.FirstOrderSimFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeFirstOrderSimFragment.FirstOrderSimFragmentSubcomponent.Factory get(
            ) {
          return new FirstOrderSimFragmentSubcomponentFactory();
        }
      };
      this.recoveryOrderSimFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeRecoveryOrderSimFragment.RecoveryOrderSimFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeRecoveryOrderSimFragment.RecoveryOrderSimFragmentSubcomponent.Factory get(
            ) {
          return new RecoveryOrderSimFragmentSubcomponentFactory();
        }
      };
      this.paymentHistoryFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributePaymentHistoryFragment.PaymentHistoryFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributePaymentHistoryFragment.PaymentHistoryFragmentSubcomponent.Factory get(
            ) {
          return new PaymentHistoryFragmentSubcomponentFactory();
        }
      };
      this.paymentFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributePaymentFragment.PaymentFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributePaymentFragment.PaymentFragmentSubcomponent.Factory get(
            ) {
          return new PaymentFragmentSubcomponentFactory();
        }
      };
      this.refillFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeRefillFragment.RefillFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeRefillFragment.RefillFragmentSubcomponent.Factory get(
            ) {
          return new RefillFragmentSubcomponentFactory();
        }
      };
      this.autoPaymentSettingsFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeAutoPaymentSettingsFragment.AutoPaymentSettingsFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeAutoPaymentSettingsFragment.AutoPaymentSettingsFragmentSubcomponent.Factory get(
            ) {
          return new AutoPaymentSettingsFragmentSubcomponentFactory();
        }
      };
      this.manualPaymentFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeManualPaymentFragment.ManualPaymentFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeManualPaymentFragment.ManualPaymentFragmentSubcomponent.Factory get(
            ) {
          return new ManualPaymentFragmentSubcomponentFactory();
        }
      };
      this.promoFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributePromoFragment.PromoFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributePromoFragment.PromoFragmentSubcomponent.Factory get(
            ) {
          return new PromoFragmentSubcomponentFactory();
        }
      };
      this.referrerStatsFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeReferrerStatsFragment.ReferrerStatsFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeReferrerStatsFragment.ReferrerStatsFragmentSubcomponent.Factory get(
            ) {
          return new ReferrerStatsFragmentSubcomponentFactory();
        }
      };
      this.selectCountryFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeSelectCountryFragment.SelectCountryFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeSelectCountryFragment.SelectCountryFragmentSubcomponent.Factory get(
            ) {
          return new SelectCountryFragmentSubcomponentFactory();
        }
      };
      this.placeSelectionFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributePlaceSelectionFragment.PlaceSelectionFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributePlaceSelectionFragment.PlaceSelectionFragmentSubcomponent.Factory get(
            ) {
          return new PlaceSelectionFragmentSubcomponentFactory();
        }
      };
      this.callQualityDialogSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeCallQualityDialog.CallQualityDialogSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeCallQualityDialog.CallQualityDialogSubcomponent.Factory get(
            ) {
          return new CallQualityDialogSubcomponentFactory();
        }
      };
      this.card3dsActivitySubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeCard3dsActivity.Card3dsActivitySubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeCard3dsActivity.Card3dsActivitySubcomponent.Factory get(
            ) {
          return new Card3dsActivitySubcomponentFactory();
        }
      };
      this.orderPromoFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeOrderPromoFragment.OrderPromoFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeOrderPromoFragment.OrderPromoFragmentSubcomponent.Factory get(
            ) {
          return new OrderPromoFragmentSubcomponentFactory();
        }
      };
      this.passportStatusDashboardSubfragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributePassportStatusDashboardSubfragment.PassportStatusDashboardSubfragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributePassportStatusDashboardSubfragment.PassportStatusDashboardSubfragmentSubcomponent.Factory get(
            ) {
          return new PassportStatusDashboardSubfragmentSubcomponentFactory();
        }
        };
      this.myPassportFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeMyPassportFragment.MyPassportFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeMyPassportFragment.MyPassportFragmentSubcomponent.Factory get(
            ) {
          return new MyPassportFragmentSubcomponentFactory();
        }
      };
      this.rootPhoneNumbersFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeRootPhoneNumbersFragment.RootPhoneNumbersFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeRootPhoneNumbersFragment.RootPhoneNumbersFragmentSubcomponent.Factory get(
            ) {
          return new RootPhoneNumbersFragmentSubcomponentFactory();
        }
      };
      this.selectSimTypeFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeSelectSimTypeFragment.SelectSimTypeFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeSelectSimTypeFragment.SelectSimTypeFragmentSubcomponent.Factory get(
            ) {
          return new SelectSimTypeFragmentSubcomponentFactory();
        }
      };
      this.esimInstallationFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeEsimInstallationFragment.EsimInstallationFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeEsimInstallationFragment.EsimInstallationFragmentSubcomponent.Factory get(
            ) {
          return new EsimInstallationFragmentSubcomponentFactory();
        }
      };
      this.manualInstallationFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeManualInstallationFragment.ManualInstallationFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeManualInstallationFragment.ManualInstallationFragmentSubcomponent.Factory get(
            ) {
          return new ManualInstallationFragmentSubcomponentFactory();
        }
      };
      this.qrCodeInstallationFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeQrCodeInstallationFragment.QrCodeInstallationFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeQrCodeInstallationFragment.QrCodeInstallationFragmentSubcomponent.Factory get(
            ) {
          return new QrCodeInstallationFragmentSubcomponentFactory();
        }
      };
      this.rentNumberFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeRentNumberDetailsFragment.RentNumberFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeRentNumberDetailsFragment.RentNumberFragmentSubcomponent.Factory get(
            ) {
          return new RentNumberFragmentSubcomponentFactory();
        }
      };
      this.rentedNumberDetailsFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeRentedNumberDetailsFragment.RentedNumberDetailsFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeRentedNumberDetailsFragment.RentedNumberDetailsFragmentSubcomponent.Factory get(
            ) {
          return new RentedNumberDetailsFragmentSubcomponentFactory();
        }
      };
      this.contactSelectionFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeContactSelectionFragment.ContactSelectionFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeContactSelectionFragment.ContactSelectionFragmentSubcomponent.Factory get(
            ) {
          return new ContactSelectionFragmentSubcomponentFactory();
        }
      };
      this.smsConversationsFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeSmsConversationsFragment.SmsConversationsFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeSmsConversationsFragment.SmsConversationsFragmentSubcomponent.Factory get(
            ) {
          return new SmsConversationsFragmentSubcomponentFactory();
        }
      };
      this.smsMessagesFragmentSubcomponentFactoryProvider = new Provider<UserComponentInjectionNodes_ContributeSmsMessagesFragment.SmsMessagesFragmentSubcomponent.Factory>() {
        @Override
        public UserComponentInjectionNodes_ContributeSmsMessagesFragment.SmsMessagesFragmentSubcomponent.Factory get(
            ) {
          return new SmsMessagesFragmentSubcomponentFactory();
        }
      };
      // Payment cards are placed after the subcomponent-provider block and before the refill,
      // auto-refill, order, insurance and SIM-recovery factories that take them.
      this.getPaymentCardsProvider = DoubleCheck.provider(UserModule_GetPaymentCardsProviderFactory.create(userModuleParam, DaggerMainComponent.this.applicationContextProvider, DaggerMainComponent.this.configProvider, mainDatabaseProvider, DaggerMainComponent.this.serverApiProvider));
      // Built from the module alone. It is assigned before the factories that take it.
      this.providePaymentProvider = DoubleCheck.provider(UserModule_ProvidePaymentProviderFactory.create(userModuleParam));
      // Manual refill takes cards, payment, config, API, balance and the user database.
      this.getManualRefillProvider = DoubleCheck.provider(UserModule_GetManualRefillProviderFactory.create(userModuleParam, getPaymentCardsProvider, providePaymentProvider, DaggerMainComponent.this.configProvider, DaggerMainComponent.this.serverApiProvider, getBalanceProvider, mainDatabaseProvider));
      // Auto-refill settings take the user database, API, cards, payment and config.
      this.getAutorefillSettingsProvider = DoubleCheck.provider(UserModule_GetAutorefillSettingsProviderFactory.create(userModuleParam, mainDatabaseProvider, DaggerMainComponent.this.serverApiProvider, getPaymentCardsProvider, providePaymentProvider, DaggerMainComponent.this.configProvider));
      this.getPaymentHistoryProvider = DoubleCheck.provider(UserModule_GetPaymentHistoryProviderFactory.create(userModuleParam, mainDatabaseProvider, DaggerMainComponent.this.serverApiProvider));
      this.providePromoProvider = DoubleCheck.provider(UserModule_ProvidePromoProviderFactory.create(userModuleParam, mainDatabaseProvider, DaggerMainComponent.this.serverApiProvider));
      this.logsProvider = DoubleCheck.provider(UserModule_LogsProviderFactory.create(userModuleParam, DaggerMainComponent.this.serverApiProvider));
      // Notification settings mix main-level static preferences and context with per-user database
      // access.
      this.notificationSettingsProvider = DoubleCheck.provider(UserModule_NotificationSettingsProviderFactory.create(userModuleParam, DaggerMainComponent.this.preferenceProvider, DaggerMainComponent.this.applicationContextProvider, mainDatabaseProvider, DaggerMainComponent.this.serverApiProvider));
      this.esimProvider = DoubleCheck.provider(UserModule_EsimProviderFactory.create(userModuleParam, mainDatabaseProvider));
      // Order takes esimProvider, assigned just above, along with user, cards, payment, API and
      // config.
      this.getOrderProvider = DoubleCheck.provider(UserModule_GetOrderProviderFactory.create(userModuleParam, userProvider, getPaymentCardsProvider, providePaymentProvider, DaggerMainComponent.this.serverApiProvider, DaggerMainComponent.this.configProvider, esimProvider));
      // Insurance needs user preferences, cards and payment. It must precede bannerProvider.
      this.insuranceProvider = DoubleCheck.provider(UserModule_InsuranceProviderFactory.create(userModuleParam, userProvider, DaggerMainComponent.this.serverApiProvider, mainDatabaseProvider, provideUserPreferenceProvider, DaggerMainComponent.this.configProvider, getPaymentCardsProvider, providePaymentProvider));
      this.rateAppProvider = DoubleCheck.provider(UserModule_RateAppProviderFactory.create(userModuleParam, DaggerMainComponent.this.serverApiProvider, mainDatabaseProvider));
      this.drimClubCatalogProvider = DoubleCheck.provider(UserModule_DrimClubCatalogProviderFactory.create(userModuleParam, DaggerMainComponent.this.serverApiProvider, mainDatabaseProvider));
      // Membership takes the catalog provider assigned on the previous line.
      this.drimClubMembershipProvider = DoubleCheck.provider(UserModule_DrimClubMembershipProviderFactory.create(userModuleParam, DaggerMainComponent.this.serverApiProvider, mainDatabaseProvider, drimClubCatalogProvider));
      this.audioCourseProvider = DoubleCheck.provider(UserModule_AudioCourseProviderFactory.create(userModuleParam, DaggerMainComponent.this.serverApiProvider, mainDatabaseProvider));
      this.visaCalculatorProvider = DoubleCheck.provider(UserModule_VisaCalculatorProviderFactory.create(userModuleParam, mainDatabaseProvider));
      this.internetPackageProvider = DoubleCheck.provider(UserModule_InternetPackageProviderFactory.create(userModuleParam, DaggerMainComponent.this.serverApiProvider, mainDatabaseProvider));
      // SIM recovery takes user, cards, payment, API and config.
      this.simRecoveryProvider = DoubleCheck.provider(UserModule_SimRecoveryProviderFactory.create(userModuleParam, userProvider, getPaymentCardsProvider, providePaymentProvider, DaggerMainComponent.this.serverApiProvider, DaggerMainComponent.this.configProvider));
      this.couponProvider = DoubleCheck.provider(UserModule_CouponProviderFactory.create(userModuleParam, DaggerMainComponent.this.serverApiProvider, mainDatabaseProvider));
      // The banner reads insurance and rate-app, so this line must stay after both.
      this.bannerProvider = DoubleCheck.provider(UserModule_BannerProviderFactory.create(userModuleParam, DaggerMainComponent.this.configProvider, abTestsProvider, insuranceProvider, rateAppProvider));
      // Activation takes the esim, A/B-test, user and activation-status providers assigned above,
      // plus the main-level photo store.
      this.activationProvider = DoubleCheck.provider(UserModule_ActivationProviderFactory.create(userModuleParam, userProvider, activationStatusProvider, abTestsProvider, DaggerMainComponent.this.serverApiProvider, DaggerMainComponent.this.configProvider, mainDatabaseProvider, DaggerMainComponent.this.photoRepositoryProvider, esimProvider));
      // The push token synchronizer combines the main-level token and API with per-user
      // preferences.
      this.pushTokenSynchronizerProvider = DoubleCheck.provider(UserModule_PushTokenSynchronizerFactory.create(userModuleParam, DaggerMainComponent.this.pushTokenProvider, provideUserPreferenceProvider, DaggerMainComponent.this.serverApiProvider, DaggerMainComponent.this.configProvider));
      this.callQualityProvider = DoubleCheck.provider(UserModule_CallQualityProviderFactory.create(userModuleParam, DaggerMainComponent.this.serverApiProvider));
    }

    /**
     * AuthorizationStatusObserver has no subcomponent. It is filled directly through this method.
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

    /**
     * The PIN activity is injected directly, not through the injector map.
     */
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

    /**
     * Each call builds a new dispatching injector from this user component and stores it in the
     * application. The application therefore routes framework injection to whichever user
     * component injected it most recently.
     */
    @Override
    public void inject(MainApplication application) {
      injectMainApplication(application);
    }

    /**
     * RefillFragment can be filled here or through its map subcomponent. Both routes set the same
     * balance and path-guard fields.
     */
    @Override
    public void inject(RefillFragment fragment) {
      injectRefillFragment(fragment);
    }

    /**
     * Sets the same two fields as the root component's push service subcomponent, from the same
     * main-level providers.
     */
    @Override
    public void inject(PushNotificationService pushService) {
      injectPushNotificationService(pushService);
    }

    /**
     * ManualPaymentFragment has both this direct route and a subcomponent route. They set
     * identical fields, so a new dependency has to be added to both injection methods.
     */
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

    /**
     * Direct route for auto-payment settings. The subcomponent route sets the same four fields.
     */
    @Override
    public void inject(AutoPaymentSettingsFragment fragment) {
      injectAutoPaymentSettingsFragment(fragment);
    }

    /**
     * Direct route for PaymentFragment. The subcomponent route sets the same three fields.
     */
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

    /**
     * Direct route for payment history. The subcomponent route sets the same two fields.
     */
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

    /**
     * Both the direct route and the PromoFragment subcomponent set the single promo field.
     */
    @Override
    public void inject(PromoFragment promoFragment) {
      injectPromoFragment(promoFragment);
    }

    /**
     * Both the direct route and the ReferrerStatsFragment subcomponent set the single promo field.
     */
    @Override
    public void inject(ReferrerStatsFragment fragment) {
      injectReferrerStatsFragment(fragment);
    }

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

    /**
     * Direct route for the pick-point screen. The subcomponent route sets the same order and
     * location fields.
     */
    @Override
    public void inject(PickPointSelectionFragment fragment) {
      injectPickPointSelectionFragment(fragment);
    }

    @Override
    public void inject(WebContentFragment fragment) {
      injectWebContentFragment(fragment);
    }

    /**
     * Direct route for DocumentFragment. The subcomponent sets the same documents field.
     */
    @Override
    public void inject(DocumentFragment documentFragment) {
      injectDocumentFragment(documentFragment);
    }

    @Override
    public void inject(AppSettingsFragment.PreferenceFragment fragment) {
      injectPreferenceFragment(fragment);
    }

    /**
     * Direct route for the main authorization fragment. The subcomponent route sets the same path
     * guard, navigation and config.
     */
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

    /**
     * Direct route for the recovery SIM order. The subcomponent route sets the same six fields.
     */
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
     * Fills nine fields. Four come from the root component (user observer, authorization, user
     * storage, push token) and five are per-user (user provider, widget data, user database, user
     * preferences, chat). The first get() on a per-user provider also builds its dependencies;
     * getting the chat provider, for example, builds userProvider and the user database if they do
     * not exist yet.
     */
    private AuthorizationStatusObserver injectAuthorizationStatusObserver(
        AuthorizationStatusObserver instance) {
      AuthorizationStatusObserver_MembersInjector.injectMUserObserver(instance, userObserverProvider.get());
      AuthorizationStatusObserver_MembersInjector.injectMAuthorizationProvider(instance, authorizationProvider.get());
      AuthorizationStatusObserver_MembersInjector.injectMUserProvider(instance, userProvider.get());
      AuthorizationStatusObserver_MembersInjector.injectMUserStorageProvider(instance, userStorageProvider.get());
      AuthorizationStatusObserver_MembersInjector.injectMPushTokenProvider(instance, pushTokenProvider.get());
      AuthorizationStatusObserver_MembersInjector.injectMWidgetDataProvider(instance, balanceWidgetDataProvider.get());
      AuthorizationStatusObserver_MembersInjector.injectMMainDatabase(instance, mainDatabaseProvider.get());
      AuthorizationStatusObserver_MembersInjector.injectMPreferenceProvider(instance, provideUserPreferenceProvider.get());
      AuthorizationStatusObserver_MembersInjector.injectMChatProvider(instance, getChatProvider.get());
      return instance;
    }

    /**
     * Splash receives the static preferences from the root component and per-user user,
     * current-user, path-guard and documents objects.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectMPreferences(instance, preferenceProvider.get());
      SplashActivity_MembersInjector.injectMUserProvider(instance, userProvider.get());
      SplashActivity_MembersInjector.injectMCurrentUser(instance, currentUserProvider.get());
      SplashActivity_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
      SplashActivity_MembersInjector.injectMDocumentsProvider(instance, documentsProvider.get());
      return instance;
    }

    /**
     * The contact card takes seven per-user objects. Getting mainMenuProvider may build the path
     * guard, A/B tests and phone preferences on first use.
     */
    private ContactCardFragment injectContactCardFragment(ContactCardFragment instance) {
      ContactCardFragment_MembersInjector.injectMCallHistoryLoadingProvider(instance, getCallHistoryProvider.get());
      ContactCardFragment_MembersInjector.injectMTelephonyProvider(instance, provideTelephonyProvider.get());
      ContactCardFragment_MembersInjector.injectMSmsProvider(instance, smsProvider.get());
      ContactCardFragment_MembersInjector.injectMPhonePreferencesProvider(instance, providePhonePreferencesProvider.get());
      ContactCardFragment_MembersInjector.injectMRatesProvider(instance, ratesProvider.get());
      ContactCardFragment_MembersInjector.injectMCurrentUser(instance, currentUserProvider.get());
      ContactCardFragment_MembersInjector.injectMMainMenuProvider(instance, mainMenuProvider.get());
      return instance;
    }

    /**
     * The FAQ category screen shares one FAQ provider with the other FAQ screens, plus chat and
     * path guard.
     */
    private FaqCategoryFragment injectFaqCategoryFragment(FaqCategoryFragment instance) {
      FaqCategoryFragment_MembersInjector.injectMFaqProvider(instance, faqProvider.get());
      FaqCategoryFragment_MembersInjector.injectMChatProvider(instance, getChatProvider.get());
      FaqCategoryFragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
      return instance;
    }

    /**
     * Combines main-level authorization, context and static preferences with the per-user user
     * provider and path guard.
     */
    private PreferencesFragment injectPreferencesFragment(PreferencesFragment instance) {
      PreferencesFragment_MembersInjector.injectMAuthorizationProvider(instance, authorizationProvider.get());
      PreferencesFragment_MembersInjector.injectMUserProvider(instance, userProvider.get());
      PreferencesFragment_MembersInjector.injectMApplicationContext(instance, applicationContextProvider.get());
      PreferencesFragment_MembersInjector.injectMPreferenceProvider(instance, preferenceProvider.get());
      PreferencesFragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
      return instance;
    }

        /**
         * The about screen reads the path guard and A/B-test data.
         */
        private AboutFragment injectAboutFragment(AboutFragment instance) {
            AboutFragment_MembersInjector.injectMPathGuard(instance, this.pathGuardProvider.get());
            AboutFragment_MembersInjector.injectMAbTestingProvider(instance, this.abTestsProvider.get());
            return instance;
        }

        /**
         * Rates screen. The location helper comes from the root component; rates and user are
         * per-user.
         */
        private RatesFragment injectRatesFragment(RatesFragment instance) {
            RatesFragment_MembersInjector.injectMLocationHelper(instance, (ILocationHelper) DaggerMainComponent.this.locationHelperProvider.get());
            RatesFragment_MembersInjector.injectMRatesProvider(instance, this.ratesProvider.get());
            RatesFragment_MembersInjector.injectMUserProvider(instance, this.userProvider.get());
            return instance;
        }

        /**
         * Static preferences from the root component plus the per-user database.
         */
        private SwitchLanguageFragment injectSwitchLanguageFragment(SwitchLanguageFragment instance) {
            SwitchLanguageFragment_MembersInjector.injectMPreferenceProvider(instance, (IStaticPreferenceProvider) DaggerMainComponent.this.preferenceProvider.get());
            SwitchLanguageFragment_MembersInjector.injectMMainDatabase(instance, this.mainDatabaseProvider.get());
            return instance;
        }

        /**
         * Change-password screen: per-user user provider and main-level authorization.
         */
        private ChangePassFragment injectChangePassFragment(ChangePassFragment instance) {
            ChangePassFragment_MembersInjector.injectMUserProvider(instance, this.userProvider.get());
            ChangePassFragment_MembersInjector.injectMAuthorizationProvider(instance, (IAuthorizationProvider) DaggerMainComponent.this.authorizationProvider.get());
            return instance;
        }

        /**
         * Receives the shared call history provider only.
         */
        private CallHistoryFragment injectCallHistoryFragment(CallHistoryFragment instance) {
            CallHistoryFragment_MembersInjector.injectMCallHistoryProvider(instance, this.getCallHistoryProvider.get());
            return instance;
        }

        /**
         * The active call screen shares the telephony object with ActiveCallService, so both see
         * the same calling state.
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
         * FAQ search uses the same FAQ, chat and path-guard objects as the category and list
         * screens.
         */
        private FaqSearchFragment injectFaqSearchFragment(FaqSearchFragment instance) {
            FaqSearchFragment_MembersInjector.injectMFaqProvider(instance, this.faqProvider.get());
            FaqSearchFragment_MembersInjector.injectMChatProvider(instance, this.getChatProvider.get());
            FaqSearchFragment_MembersInjector.injectMPathGuard(instance, this.pathGuardProvider.get());
            return instance;
        }

        /**
         * Same three fields as FAQ search.
         */
        private FaqArticlesListFragment injectFaqArticlesListFragment(FaqArticlesListFragment instance) {
            FaqArticlesListFragment_MembersInjector.injectMFaqProvider(instance, this.faqProvider.get());
            FaqArticlesListFragment_MembersInjector.injectMChatProvider(instance, this.getChatProvider.get());
            FaqArticlesListFragment_MembersInjector.injectMPathGuard(instance, this.pathGuardProvider.get());
            return instance;
        }

        /**
         * The rating screen only needs the FAQ provider.
         */
        private FaqArticleRateFragment injectFaqArticleRateFragment(FaqArticleRateFragment instance) {
            FaqArticleRateFragment_MembersInjector.injectMFaqProvider(instance, this.faqProvider.get());
            return instance;
        }

        /**
         * The article screen also reads the current User.
         */
        private FaqArticleFragment injectFaqArticleFragment(FaqArticleFragment instance) {
            FaqArticleFragment_MembersInjector.injectMFaqProvider(instance, this.faqProvider.get());
            FaqArticleFragment_MembersInjector.injectMCurrentUser(instance, this.currentUserProvider.get());
            return instance;
        }

        /**
         * The get() goes through the redirect DelegateFactory, which is valid after initialize()
         * has set its delegate.
         */
        private RequestRedirectFragment injectRequestRedirectFragment(RequestRedirectFragment instance) {
            RequestRedirectFragment_MembersInjector.injectMPhoneRedirectProvider(instance, this.phoneRedirectProvider.get());
            return instance;
        }

        /**
         * Same redirect provider as the request screen, so both steps of a redirect work on one
         * object.
         */
        private ConfirmRedirectFragment injectConfirmRedirectFragment(ConfirmRedirectFragment instance) {
            ConfirmRedirectFragment_MembersInjector.injectMPhoneRedirectProvider(instance, this.phoneRedirectProvider.get());
            return instance;
        }

        /**
         * Linked-number details also receive the main-level autostart provider, its only consumer.
         */
        private LinkedNumberDetailsFragment injectLinkedNumberDetailsFragment(LinkedNumberDetailsFragment instance) {
            LinkedNumberDetailsFragment_MembersInjector.injectMPhoneRedirectProvider(instance, this.phoneRedirectProvider.get());
            LinkedNumberDetailsFragment_MembersInjector.injectMChatProvider(instance, this.getChatProvider.get());
            LinkedNumberDetailsFragment_MembersInjector.injectMPathGuard(instance, this.pathGuardProvider.get());
            LinkedNumberDetailsFragment_MembersInjector.injectMAutostartProvider(instance, (IAutostartProvider) DaggerMainComponent.this.autostartProvider.get());
            LinkedNumberDetailsFragment_MembersInjector.injectMRatesProvider(instance, this.ratesProvider.get());
            return instance;
        }

        /**
         * Payment history with the current user.
         */
        private PaymentHistoryFragment injectPaymentHistoryFragment(PaymentHistoryFragment instance) {
            PaymentHistoryFragment_MembersInjector.injectMPaymentHistoryProvider(instance, this.getPaymentHistoryProvider.get());
            PaymentHistoryFragment_MembersInjector.injectMCurrentUser(instance, this.currentUserProvider.get());
            return instance;
        }

        /**
         * Five payment-related fields. This duplicates the subcomponent's
         * injectManualPaymentFragment.
         */
        private ManualPaymentFragment injectManualPaymentFragment(ManualPaymentFragment instance) {
            ManualPaymentFragment_MembersInjector.injectMCardsProvider(instance, this.getPaymentCardsProvider.get());
            ManualPaymentFragment_MembersInjector.injectMBalanceProvider(instance, this.getBalanceProvider.get());
            ManualPaymentFragment_MembersInjector.injectMManualRefillProvider(instance, this.getManualRefillProvider.get());
            ManualPaymentFragment_MembersInjector.injectMUserPreferenceProvider(instance, this.provideUserPreferenceProvider.get());
            ManualPaymentFragment_MembersInjector.injectMUserProvider(instance, this.userProvider.get());
            return instance;
        }

        /**
         * Balance and path guard, as in the refill subcomponent.
         */
        private RefillFragment injectRefillFragment(RefillFragment instance) {
            RefillFragment_MembersInjector.injectMBalanceProvider(instance, this.getBalanceProvider.get());
            RefillFragment_MembersInjector.injectMPathGuard(instance, this.pathGuardProvider.get());
            return instance;
        }

        /**
         * Cards, balance, auto-refill settings and path guard, as in the subcomponent.
         */
        private AutoPaymentSettingsFragment injectAutoPaymentSettingsFragment(AutoPaymentSettingsFragment instance) {
            AutoPaymentSettingsFragment_MembersInjector.injectMCardsProvider(instance, this.getPaymentCardsProvider.get());
            AutoPaymentSettingsFragment_MembersInjector.injectMBalanceProvider(instance, this.getBalanceProvider.get());
            AutoPaymentSettingsFragment_MembersInjector.injectMAutorefillSettingsProvider(instance, this.getAutorefillSettingsProvider.get());
            AutoPaymentSettingsFragment_MembersInjector.injectMPathGuard(instance, this.pathGuardProvider.get());
            return instance;
        }

        /**
         * Cards, path guard and user, as in the subcomponent.
         */
        private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
            PaymentFragment_MembersInjector.injectMCardsProvider(instance, this.getPaymentCardsProvider.get());
            PaymentFragment_MembersInjector.injectMPathGuard(instance, this.pathGuardProvider.get());
            PaymentFragment_MembersInjector.injectMUserProvider(instance, this.userProvider.get());
            return instance;
        }

        /**
         * Profile screen with user provider and path guard.
         */
        private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
            MyProfileFragment_MembersInjector.injectMUserProvider(instance, this.userProvider.get());
            MyProfileFragment_MembersInjector.injectMPathGuard(instance, this.pathGuardProvider.get());
            return instance;
        }

        /**
         * Promo screen receiving the shared promo provider.
         */
        private PromoFragment injectPromoFragment(PromoFragment instance) {
            PromoFragment_MembersInjector.injectMPromoProvider(instance, this.providePromoProvider.get());
            return instance;
        }

        /**
         * Referrer stats share the promo provider with PromoFragment.
         */
        private ReferrerStatsFragment injectReferrerStatsFragment(ReferrerStatsFragment instance) {
            ReferrerStatsFragment_MembersInjector.injectMPromoProvider(instance, this.providePromoProvider.get());
            return instance;
        }

        /**
         * Auth settings use the per-user preferences, not the static store.
         */
        private AuthSettingsFragment.AuthPreferenceFragment injectAuthPreferenceFragment(AuthSettingsFragment.AuthPreferenceFragment instance) {
            AuthSettingsFragment_AuthPreferenceFragment_MembersInjector.injectMPreferenceProvider(instance, this.provideUserPreferenceProvider.get());
            return instance;
        }

        /**
         * Changing and setting a PIN share one PIN provider per user component.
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
         * The PIN activity adds the user provider and main-level authorization.
         */
        private AuthPinActivity injectAuthPinActivity(AuthPinActivity instance) {
            AuthPinActivity_MembersInjector.injectMPinCodeProvider(instance, this.pinCodeProvider.get());
            AuthPinActivity_MembersInjector.injectMUserProvider(instance, this.userProvider.get());
            AuthPinActivity_MembersInjector.injectMAuthorizationProvider(instance, (IAuthorizationProvider) DaggerMainComponent.this.authorizationProvider.get());
            return instance;
        }

        /**
         * The dialer receives telephony, phone preferences and rates.
         */
        private VoipDialFragment injectVoipDialFragment(VoipDialFragment instance) {
            VoipDialFragment_MembersInjector.injectMTelephonyProvider(instance, this.provideTelephonyProvider.get());
            VoipDialFragment_MembersInjector.injectMPhonePreferencesProvider(instance, this.providePhonePreferencesProvider.get());
            VoipDialFragment_MembersInjector.injectMRatesProvider(instance, this.ratesProvider.get());
            return instance;
        }

        /**
         * Uses a new dispatching injector built from this component's map.
         */
        private MainApplication injectMainApplication(MainApplication instance) {
            MainApplication_MembersInjector.injectMDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            return instance;
        }

        /**
         * The tab bar reads path guard, user, main menu and phone redirect.
         */
        private TabBarFragment injectTabBarFragment(TabBarFragment instance) {
            TabBarFragment_MembersInjector.injectMPathGuard(instance, this.pathGuardProvider.get());
            TabBarFragment_MembersInjector.injectMUserProvider(instance, this.userProvider.get());
            TabBarFragment_MembersInjector.injectMMainMenuProvider(instance, this.mainMenuProvider.get());
            TabBarFragment_MembersInjector.injectMPhoneRedirectProvider(instance, this.phoneRedirectProvider.get());
            return instance;
        }

        /**
         * The feedback screen gets the log provider.
         */
        private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
            FeedbackFragment_MembersInjector.injectMLogsProvider(instance, this.logsProvider.get());
            return instance;
        }

        /**
         * The widget service shares balance, widget data and rates with the dashboard screens.
         */
        private BalanceWidgetService injectBalanceWidgetService(BalanceWidgetService instance) {
            BalanceWidgetService_MembersInjector.injectMUserProvider(instance, this.userProvider.get());
            BalanceWidgetService_MembersInjector.injectMBalanceProvider(instance, this.getBalanceProvider.get());
            BalanceWidgetService_MembersInjector.injectMWidgetData(instance, this.balanceWidgetDataProvider.get());
            BalanceWidgetService_MembersInjector.injectMRatesProvider(instance, this.ratesProvider.get());
            return instance;
        }

        /**
         * SIM card info reads user and A/B tests.
         */
        private SimCardInfoFragment injectSimCardInfoFragment(SimCardInfoFragment instance) {
            SimCardInfoFragment_MembersInjector.injectMUserProvider(instance, this.userProvider.get());
            SimCardInfoFragment_MembersInjector.injectMAbTestingProvider(instance, this.abTestsProvider.get());
            return instance;
        }

        /**
         * Duplicates the pick-point subcomponent's injection of order and location.
         */
        private PickPointSelectionFragment injectPickPointSelectionFragment(PickPointSelectionFragment instance) {
            PickPointSelectionFragment_MembersInjector.injectMOrderProvider(instance, this.getOrderProvider.get());
            PickPointSelectionFragment_MembersInjector.injectMLocationHelper(instance, (ILocationHelper) DaggerMainComponent.this.locationHelperProvider.get());
            return instance;
        }

        /**
         * Notification settings plus user and current user.
         */
        private NotificationSettingsFragment injectNotificationSettingsFragment(NotificationSettingsFragment instance) {
            NotificationSettingsFragment_MembersInjector.injectMNotificationSettingsProvider(instance, this.notificationSettingsProvider.get());
            NotificationSettingsFragment_MembersInjector.injectMUserProvider(instance, this.userProvider.get());
            NotificationSettingsFragment_MembersInjector.injectMCurrentUser(instance, this.currentUserProvider.get());
            return instance;
        }

        /**
         * Matches the root component's push service subcomponent field by field.
         */
        private PushNotificationService injectPushNotificationService(PushNotificationService instance) {
            PushNotificationService_MembersInjector.injectMPushTokenProvider(instance, (IPushTokenProvider) DaggerMainComponent.this.pushTokenProvider.get());
            PushNotificationService_MembersInjector.injectMPushReceiver(instance, (IPushReceiver) DaggerMainComponent.this.pushReceiverProvider.get());
            return instance;
        }

        /**
         * Web content reads path guard and current user.
         */
        private WebContentFragment injectWebContentFragment(WebContentFragment instance) {
            WebContentFragment_MembersInjector.injectMPathGuard(instance, this.pathGuardProvider.get());
            WebContentFragment_MembersInjector.injectMCurrentUser(instance, this.currentUserProvider.get());
            return instance;
        }

    /*
     * Wires user-scoped providers into fragments, activities and dialogs
     * through their members-injector helpers.
     */
    private DocumentFragment injectDocumentFragment(DocumentFragment instance) {
      DocumentFragment_MembersInjector.injectMDocumentsProvider(instance, documentsProvider.get());
      return instance;
    }

    /**
     * Config and API come from the root component, FAQ from this one.
     */
    private AppSettingsFragment.PreferenceFragment injectPreferenceFragment(
        AppSettingsFragment.PreferenceFragment instance) {
      AppSettingsFragment_PreferenceFragment_MembersInjector.injectMConfig(
          instance, configProvider.get());
      AppSettingsFragment_PreferenceFragment_MembersInjector.injectMFaqProvider(
          instance, faqProvider.get());
      AppSettingsFragment_PreferenceFragment_MembersInjector.injectMServerApiProvider(
          instance, serverApiProvider.get());
      return instance;
    }

    /**
     * Matches the main authorization subcomponent's three fields.
     */
    private MainAuthorizationFragment injectMainAuthorizationFragment(
        MainAuthorizationFragment instance) {
      MainAuthorizationFragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
      MainAuthorizationFragment_MembersInjector.injectMNavigation(
          instance, authNavigationProvider.get());
      MainAuthorizationFragment_MembersInjector.injectMConfig(instance, configProvider.get());
      return instance;
    }

    /**
     * The insurance screens below share one cached insurance provider per user component, so state
     * kept by it is visible across the whole order flow.
     */
    private InsurancePromoFragment injectInsurancePromoFragment(InsurancePromoFragment instance) {
      InsurancePromoFragment_MembersInjector.injectMInsuranceProvider(
          instance, insuranceProvider.get());
      InsurancePromoFragment_MembersInjector.injectMUserPreferenceProvider(
          instance, provideUserPreferenceProvider.get());
      return instance;
    }

    /**
     * The order screen adds user preferences to the shared insurance provider.
     */
    private InsuranceOrderFragment injectInsuranceOrderFragment(InsuranceOrderFragment instance) {
      InsuranceOrderFragment_MembersInjector.injectMInsuranceProvider(
          instance, insuranceProvider.get());
      InsuranceOrderFragment_MembersInjector.injectMUserPreferenceProvider(
          instance, provideUserPreferenceProvider.get());
      return instance;
    }

    /**
     * Order step one sees the same insurance object as the parent order screen.
     */
    private InsuranceOrderStep1Fragment injectInsuranceOrderStep1Fragment(
        InsuranceOrderStep1Fragment instance) {
      InsuranceOrderStep1Fragment_MembersInjector.injectMInsuranceProvider(
          instance, insuranceProvider.get());
      return instance;
    }

    /**
     * Order step two works on that same insurance object.
     */
    private InsuranceOrderStep2Fragment injectInsuranceOrderStep2Fragment(
        InsuranceOrderStep2Fragment instance) {
      InsuranceOrderStep2Fragment_MembersInjector.injectMInsuranceProvider(
          instance, insuranceProvider.get());
      return instance;
    }

    private InsuranceDescriptionFragment injectInsuranceDescriptionFragment(
        InsuranceDescriptionFragment instance) {
      InsuranceDescriptionFragment_MembersInjector.injectMInsuranceProvider(
          instance, insuranceProvider.get());
      return instance;
    }

    private PurchasedPoliciesFragment injectPurchasedPoliciesFragment(
        PurchasedPoliciesFragment instance) {
      PurchasedPoliciesFragment_MembersInjector.injectMInsuranceProvider(
          instance, insuranceProvider.get());
      return instance;
    }

    private PurchasedPoliciesListFragment injectPurchasedPoliciesListFragment(
        PurchasedPoliciesListFragment instance) {
      PurchasedPoliciesListFragment_MembersInjector.injectMInsuranceProvider(
          instance, insuranceProvider.get());
      return instance;
    }

    /**
     * The contacts screen under purchased insurance also reads user and main menu.
     */
    private ContactsFragment injectContactsFragment(ContactsFragment instance) {
      ContactsFragment_MembersInjector.injectMInsuranceProvider(instance, insuranceProvider.get());
      ContactsFragment_MembersInjector.injectMUserProvider(instance, userProvider.get());
      ContactsFragment_MembersInjector.injectMMainMenuProvider(instance, mainMenuProvider.get());
      return instance;
    }

    /**
     * Rate-app screen with the shared rate-app provider, which the banner provider also uses.
     */
    private RateAppActivity injectRateAppActivity(RateAppActivity instance) {
      RateAppActivity_MembersInjector.injectMRateAppProvider(instance, rateAppProvider.get());
      return instance;
    }

    /**
     * The banner dialog uses the same insurance provider as the insurance screens.
     */
    private InsuranceBannerDialog injectInsuranceBannerDialog(InsuranceBannerDialog instance) {
      InsuranceBannerDialog_MembersInjector.injectMInsuranceProvider(
          instance, insuranceProvider.get());
      return instance;
    }

    /**
     * Base-class fields (catalog and membership through the service-description injector) are set
     * before the fragment's own audio course field.
     */
    private AudioPlayerFragment injectAudioPlayerFragment(AudioPlayerFragment instance) {
      ServiceDescriptionFragment_MembersInjector.injectMCatalogProvider(
          instance, drimClubCatalogProvider.get());
      ServiceDescriptionFragment_MembersInjector.injectMMembershipProvider(
          instance, drimClubMembershipProvider.get());
      AudioPlayerFragment_MembersInjector.injectMAudioCourseProvider(
          instance, audioCourseProvider.get());
      return instance;
    }

    /**
     * The catalog screen reads catalog and membership.
     */
    private DrimClubCatalogFragment injectDrimClubCatalogFragment(
        DrimClubCatalogFragment instance) {
      DrimClubCatalogFragment_MembersInjector.injectMCatalogProvider(
          instance, drimClubCatalogProvider.get());
      DrimClubCatalogFragment_MembersInjector.injectMClubMembershipProvider(
          instance, drimClubMembershipProvider.get());
      return instance;
    }

    private DrimClubServicesFragment injectDrimClubServicesFragment(
        DrimClubServicesFragment instance) {
      DrimClubServicesFragment_MembersInjector.injectMCatalogProvider(
          instance, drimClubCatalogProvider.get());
      return instance;
    }

    /**
     * Starting membership also reads balance.
     */
    private StartMembershipFragment injectStartMembershipFragment(StartMembershipFragment instance) {
      StartMembershipFragment_MembersInjector.injectMClubMembershipProvider(
          instance, drimClubMembershipProvider.get());
      StartMembershipFragment_MembersInjector.injectMBalanceProvider(
          instance, getBalanceProvider.get());
      return instance;
    }

    private MembershipStatusFragment injectMembershipStatusFragment(
        MembershipStatusFragment instance) {
      MembershipStatusFragment_MembersInjector.injectMClubMembershipProvider(
          instance, drimClubMembershipProvider.get());
      return instance;
    }

    /**
     * The visa calculator receives its provider and the club catalog.
     */
    private VisaCalculatorFragment injectVisaCalculatorFragment(VisaCalculatorFragment instance) {
      VisaCalculatorFragment_MembersInjector.injectMVisaCalculatorProvider(
          instance, visaCalculatorProvider.get());
      VisaCalculatorFragment_MembersInjector.injectMCatalogProvider(
          instance, drimClubCatalogProvider.get());
      return instance;
    }

    /**
     * Three base-level injections. The catalog field of the trivial-description layer receives the
     * same cached catalog as the service-description layer.
     */
    private TelephonyDiscountFragment injectTelephonyDiscountFragment(
        TelephonyDiscountFragment instance) {
      ServiceDescriptionFragment_MembersInjector.injectMCatalogProvider(
          instance, drimClubCatalogProvider.get());
      ServiceDescriptionFragment_MembersInjector.injectMMembershipProvider(
          instance, drimClubMembershipProvider.get());
      TrivialServiceDescriptionFragment_MembersInjector.injectMCatalogProvider(
          instance, drimClubCatalogProvider.get());
      return instance;
    }

    /**
     * The package list reads packages and catalog.
     */
    private InternetPackagesListFragment injectInternetPackagesListFragment(
        InternetPackagesListFragment instance) {
      InternetPackagesListFragment_MembersInjector.injectMInternetPackageProvider(
          instance, internetPackageProvider.get());
      InternetPackagesListFragment_MembersInjector.injectMCatalogProvider(
          instance, drimClubCatalogProvider.get());
      return instance;
    }

    /**
     * Package details read packages and balance.
     */
    private InternetPackageDetailsFragment injectInternetPackageDetailsFragment(
        InternetPackageDetailsFragment instance) {
      InternetPackageDetailsFragment_MembersInjector.injectMInternetPackageProvider(
          instance, internetPackageProvider.get());
      InternetPackageDetailsFragment_MembersInjector.injectMBalanceProvider(
          instance, getBalanceProvider.get());
      return instance;
    }

    /**
     * Same three-layer injection as the telephony discount screen.
     */
    private VisaCalculatorDescriptionFragment injectVisaCalculatorDescriptionFragment(
        VisaCalculatorDescriptionFragment instance) {
      ServiceDescriptionFragment_MembersInjector.injectMCatalogProvider(
          instance, drimClubCatalogProvider.get());
      ServiceDescriptionFragment_MembersInjector.injectMMembershipProvider(
          instance, drimClubMembershipProvider.get());
      TrivialServiceDescriptionFragment_MembersInjector.injectMCatalogProvider(
          instance, drimClubCatalogProvider.get());
      return instance;
    }

    /**
     * Same three-layer pattern, insurance cashback variant.
     */
    private InsuranceCashbackFragment injectInsuranceCashbackFragment(
        InsuranceCashbackFragment instance) {
      ServiceDescriptionFragment_MembersInjector.injectMCatalogProvider(
          instance, drimClubCatalogProvider.get());
      ServiceDescriptionFragment_MembersInjector.injectMMembershipProvider(
          instance, drimClubMembershipProvider.get());
      TrivialServiceDescriptionFragment_MembersInjector.injectMCatalogProvider(
          instance, drimClubCatalogProvider.get());
      return instance;
    }

    /**
     * Same three-layer pattern for the SIM recovery description.
     */
    private SimRecoveryDescriptionFragment injectSimRecoveryDescriptionFragment(
        SimRecoveryDescriptionFragment instance) {
      ServiceDescriptionFragment_MembersInjector.injectMCatalogProvider(
          instance, drimClubCatalogProvider.get());
      ServiceDescriptionFragment_MembersInjector.injectMMembershipProvider(
          instance, drimClubMembershipProvider.get());
      TrivialServiceDescriptionFragment_MembersInjector.injectMCatalogProvider(
          instance, drimClubCatalogProvider.get());
      return instance;
    }

    /**
     * OrderSimFragment base fields come first, then the recovery-specific SIM recovery provider.
     */
    private RecoveryOrderSimFragment injectRecoveryOrderSimFragment(
        RecoveryOrderSimFragment instance) {
      OrderSimFragment_MembersInjector.injectMCardsProvider(instance, getPaymentCardsProvider.get());
      OrderSimFragment_MembersInjector.injectMOrderProvider(instance, getOrderProvider.get());
      OrderSimFragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
      OrderSimFragment_MembersInjector.injectMUserProvider(instance, userProvider.get());
      OrderSimFragment_MembersInjector.injectMPromoProvider(instance, providePromoProvider.get());
      RecoveryOrderSimFragment_MembersInjector.injectMSimRecoveryProvider(
          instance, simRecoveryProvider.get());
      return instance;
    }

    /**
     * Reactivation reads path guard and chat.
     */
    private ReactivateSimFragment injectReactivateSimFragment(ReactivateSimFragment instance) {
      ReactivateSimFragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
      ReactivateSimFragment_MembersInjector.injectMChatProvider(instance, getChatProvider.get());
      return instance;
    }

    /**
     * Service-description base fields, then the coupon provider.
     */
    private CouponFragment injectCouponFragment(CouponFragment instance) {
      ServiceDescriptionFragment_MembersInjector.injectMCatalogProvider(
          instance, drimClubCatalogProvider.get());
      ServiceDescriptionFragment_MembersInjector.injectMMembershipProvider(
          instance, drimClubMembershipProvider.get());
      CouponFragment_MembersInjector.injectMCouponProvider(instance, couponProvider.get());
      return instance;
    }

    /**
     * The app bridge only needs the current User.
     */
    private AppBridge injectAppBridge(AppBridge instance) {
      AppBridge_MembersInjector.injectMCurrentUser(instance, currentUserProvider.get());
      return instance;
    }

    /**
     * The club promo screen reads membership, catalog and user preferences.
     */
    private DrimClubPromoFragment injectDrimClubPromoFragment(DrimClubPromoFragment instance) {
      DrimClubPromoFragment_MembersInjector.injectMDrimClubMembershipProvider(
          instance, drimClubMembershipProvider.get());
      DrimClubPromoFragment_MembersInjector.injectMDrimClubCatalogProvider(
          instance, drimClubCatalogProvider.get());
      DrimClubPromoFragment_MembersInjector.injectMUserPreferenceProvider(
          instance, provideUserPreferenceProvider.get());
      return instance;
    }

    /**
     * The dashboard receives eleven per-user or shared objects. On a fresh user component the
     * first of these get() calls may build long chains, such as rates through phone preferences
     * and redirect.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectMUserProvider(instance, userProvider.get());
      DashboardFragment_MembersInjector.injectMBalanceProvider(
          instance, getBalanceProvider.get());
      DashboardFragment_MembersInjector.injectMLocationHelper(instance, locationHelperProvider.get());
      DashboardFragment_MembersInjector.injectMRatesProvider(instance, ratesProvider.get());
      DashboardFragment_MembersInjector.injectMWidgetDataProvider(
          instance, balanceWidgetDataProvider.get());
      DashboardFragment_MembersInjector.injectMInternetPackageProvider(
          instance, internetPackageProvider.get());
      DashboardFragment_MembersInjector.injectMBannerProvider(instance, bannerProvider.get());
      DashboardFragment_MembersInjector.injectMAbTestingProvider(instance, abTestsProvider.get());
      DashboardFragment_MembersInjector.injectMClubMembershipProvider(
          instance, drimClubMembershipProvider.get());
      DashboardFragment_MembersInjector.injectMActivationStatusProvider(
          instance, activationStatusProvider.get());
      DashboardFragment_MembersInjector.injectMPhoneRentProvider(instance, phoneRentProvider.get());
      return instance;
    }

    /**
     * The club router reads membership and user preferences.
     */
    private DrimClubRouter injectDrimClubRouter(DrimClubRouter instance) {
      DrimClubRouter_MembersInjector.injectMClubMembershipProvider(instance, drimClubMembershipProvider.get());
      DrimClubRouter_MembersInjector.injectMUserPreferenceProvider(instance, provideUserPreferenceProvider.get());
      return instance;
    }

    /**
     * The push receiver gets fourteen fields, so the first injection may build most of the
     * per-user graph. Its telephony, balance and SMS objects are the same ones the screens use.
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
     * Creates the contact-selection subcomponent and rejects null through checkNotNull.
     */
    private final class ContactSelectionFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeContactSelectionFragment.ContactSelectionFragmentSubcomponent.Factory {
      @Override
      public UserComponentInjectionNodes_ContributeContactSelectionFragment.ContactSelectionFragmentSubcomponent create(ContactSelectionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ContactSelectionFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ContactSelectionFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeContactSelectionFragment.ContactSelectionFragmentSubcomponent {
      /**
       * The fragment argument is not kept. This subcomponent has no state.
       */
      private ContactSelectionFragmentSubcomponentImpl(ContactSelectionFragment fragment) {

      }

      @Override
      public void inject(ContactSelectionFragment fragment) {
        injectContactSelectionFragment(fragment);
      }

      /**
       * The contacts field comes from the root component and the phone preferences from this one.
       */
      private ContactSelectionFragment injectContactSelectionFragment(ContactSelectionFragment instance) {
        ContactSelectionFragment_MembersInjector.injectMContactsProvider(instance, contactsProvider.get());
        ContactSelectionFragment_MembersInjector.injectMPhonePreferencesProvider(instance, providePhonePreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Creates the SMS conversations subcomponent and rejects a null fragment.
     */
    private final class SmsConversationsFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeSmsConversationsFragment.SmsConversationsFragmentSubcomponent.Factory {
      @Override
      public UserComponentInjectionNodes_ContributeSmsConversationsFragment.SmsConversationsFragmentSubcomponent create(SmsConversationsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SmsConversationsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SmsConversationsFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeSmsConversationsFragment.SmsConversationsFragmentSubcomponent {
      private SmsConversationsFragmentSubcomponentImpl(SmsConversationsFragment fragment) {

      }

      @Override
      public void inject(SmsConversationsFragment fragment) {
        injectSmsConversationsFragment(fragment);
      }

      /**
       * Sets SMS, user, contacts and SMS navigation. The SMS provider is shared with the messages
       * screen.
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
     * Creates the SMS messages subcomponent and rejects a null fragment.
     */
    private final class SmsMessagesFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeSmsMessagesFragment.SmsMessagesFragmentSubcomponent.Factory {
      @Override
      public UserComponentInjectionNodes_ContributeSmsMessagesFragment.SmsMessagesFragmentSubcomponent create(SmsMessagesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SmsMessagesFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SmsMessagesFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeSmsMessagesFragment.SmsMessagesFragmentSubcomponent {
      private SmsMessagesFragmentSubcomponentImpl(SmsMessagesFragment fragment) {

      }

      @Override
      public void inject(SmsMessagesFragment fragment) {
        injectSmsMessagesFragment(fragment);
      }

      /**
       * Sets six fields, including the main-level push receiver that the SMS provider factory also
       * received.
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

    @Override
    public void inject(PaymentHistoryInternetViewHolder viewHolder) {
    }

    @Override
    public void inject(PaymentHistoryInternetPackageSpendingViewHolder viewHolder) {
    }

    /**
     * The rates subfragment shares the rates provider with the dashboard.
     */
    private RatesDashboardSubfragment injectRatesDashboardSubfragment(RatesDashboardSubfragment instance) {
      RatesDashboardSubfragment_MembersInjector.injectMRatesProvider(instance, ratesProvider.get());
      return instance;
    }

    /**
     * Phone preferences only.
     */
    private PhoneNumberDashboardSubfragment injectPhoneNumberDashboardSubfragment(PhoneNumberDashboardSubfragment instance) {
      PhoneNumberDashboardSubfragment_MembersInjector.injectMPhonePreferencesProvider(instance, providePhonePreferencesProvider.get());
      return instance;
    }

    /**
     * Catalog and internet packages.
     */
    private InternetPackagesDashboardSubfragment injectInternetPackagesDashboardSubfragment(InternetPackagesDashboardSubfragment instance) {
      InternetPackagesDashboardSubfragment_MembersInjector.injectMDrimClubCatalogProvider(instance, drimClubCatalogProvider.get());
      InternetPackagesDashboardSubfragment_MembersInjector.injectMInternetPackageProvider(instance, internetPackageProvider.get());
      return instance;
    }

    /**
     * Location helper and static preferences from the root component, rates from this one.
     */
    private MapDashboardSubfragment injectMapDashboardSubfragment(MapDashboardSubfragment instance) {
      MapDashboardSubfragment_MembersInjector.injectMLocationHelper(instance, locationHelperProvider.get());
      MapDashboardSubfragment_MembersInjector.injectMStaticPreferenceProvider(instance, preferenceProvider.get());
      MapDashboardSubfragment_MembersInjector.injectMRatesProvider(instance, ratesProvider.get());
      return instance;
    }

    /**
     * User status receives user, path guard, activation, activation status and eSIM.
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
     * Balance subfragment with five fields, including phone preferences.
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
     * Same three-layer base injection as the other trivial service screens.
     */
    private ReferrerBonusFragment injectReferrerBonusFragment(ReferrerBonusFragment instance) {
      ServiceDescriptionFragment_MembersInjector.injectMCatalogProvider(instance, drimClubCatalogProvider.get());
      ServiceDescriptionFragment_MembersInjector.injectMMembershipProvider(instance, drimClubMembershipProvider.get());
      TrivialServiceDescriptionFragment_MembersInjector.injectMCatalogProvider(instance, drimClubCatalogProvider.get());
      return instance;
    }

    /**
     * Creates the QR-code installation subcomponent and rejects null.
     */
    private final class QrCodeInstallationFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeQrCodeInstallationFragment.QrCodeInstallationFragmentSubcomponent.Factory {
      @Override
      public UserComponentInjectionNodes_ContributeQrCodeInstallationFragment.QrCodeInstallationFragmentSubcomponent create(QrCodeInstallationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new QrCodeInstallationFragmentSubcomponentImpl(fragment);
      }
    }

    private final class QrCodeInstallationFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeQrCodeInstallationFragment.QrCodeInstallationFragmentSubcomponent {
      private QrCodeInstallationFragmentSubcomponentImpl(QrCodeInstallationFragment fragment) {

      }

      @Override
      public void inject(QrCodeInstallationFragment fragment) {
        injectQrCodeInstallationFragment(fragment);
      }

      /**
       * Path guard and eSIM provider are per-user; navigation comes from the root component's eSIM
       * navigation.
       */
      private QrCodeInstallationFragment injectQrCodeInstallationFragment(QrCodeInstallationFragment instance) {
        QrCodeInstallationFragment_MembersInjector.injectPathGuard(instance, pathGuardProvider.get());
        QrCodeInstallationFragment_MembersInjector.injectNavigation(instance, esimNavigationProvider.get());
        QrCodeInstallationFragment_MembersInjector.injectEsimProvider(instance, esimProvider.get());
        return instance;
      }
    }

    /**
     * Creates the rent-number subcomponent and rejects null.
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
       * Shares the phone rent provider with the dashboard and the phone numbers screen.
       */
      private RentNumberFragment injectRentNumberFragment(RentNumberFragment instance) {
        RentNumberFragment_MembersInjector.injectPhoneRentProvider(instance, phoneRentProvider.get());
        return instance;
      }
    }

    /**
     * Creates the rented-number details subcomponent and rejects null.
     */
    private final class RentedNumberDetailsFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeRentedNumberDetailsFragment.RentedNumberDetailsFragmentSubcomponent.Factory {
      @Override
      public UserComponentInjectionNodes_ContributeRentedNumberDetailsFragment.RentedNumberDetailsFragmentSubcomponent create(RentedNumberDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RentedNumberDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RentedNumberDetailsFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeRentedNumberDetailsFragment.RentedNumberDetailsFragmentSubcomponent {
      private RentedNumberDetailsFragmentSubcomponentImpl(RentedNumberDetailsFragment fragment) {

      }

      @Override
      public void inject(RentedNumberDetailsFragment fragment) {
        injectRentedNumberDetailsFragment(fragment);
      }

      /**
       * Same phone rent provider as the rent screen.
       */
      private RentedNumberDetailsFragment injectRentedNumberDetailsFragment(RentedNumberDetailsFragment instance) {
        RentedNumberDetailsFragment_MembersInjector.injectPhoneRentProvider(instance, phoneRentProvider.get());
        return instance;
      }
    }

        /**
         * Creates the manual eSIM installation subcomponent and rejects null.
         */
        private final class ManualInstallationFragmentSubcomponentFactory implements UserComponentInjectionNodes_ContributeManualInstallationFragment.ManualInstallationFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeManualInstallationFragment.ManualInstallationFragmentSubcomponent create(
                    ManualInstallationFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new ManualInstallationFragmentSubcomponentImpl(arg0);
            }
        }

        private final class ManualInstallationFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeManualInstallationFragment.ManualInstallationFragmentSubcomponent {
            private ManualInstallationFragmentSubcomponentImpl(ManualInstallationFragment arg0) {
            }

            @Override
            public void inject(ManualInstallationFragment arg0) {
                injectManualInstallationFragment(arg0);
            }

            /**
             * The same three fields as the QR-code screen, so both installation paths share eSIM
             * state.
             */
            private ManualInstallationFragment injectManualInstallationFragment(
                    ManualInstallationFragment instance) {
                ManualInstallationFragment_MembersInjector.injectPathGuard(
                        instance, UserComponentImpl.this.pathGuardProvider.get());
                ManualInstallationFragment_MembersInjector.injectNavigation(
                        instance, esimNavigationProvider.get());
                ManualInstallationFragment_MembersInjector.injectEsimProvider(
                        instance, UserComponentImpl.this.esimProvider.get());
                return instance;
            }
        }

        /**
         * Creates the eSIM installation subcomponent and rejects null.
         */
        private final class EsimInstallationFragmentSubcomponentFactory implements UserComponentInjectionNodes_ContributeEsimInstallationFragment.EsimInstallationFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeEsimInstallationFragment.EsimInstallationFragmentSubcomponent create(
                    EsimInstallationFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new EsimInstallationFragmentSubcomponentImpl(arg0);
            }
        }

        private final class EsimInstallationFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeEsimInstallationFragment.EsimInstallationFragmentSubcomponent {
            private EsimInstallationFragmentSubcomponentImpl(EsimInstallationFragment arg0) {
            }

            @Override
            public void inject(EsimInstallationFragment arg0) {
                injectEsimInstallationFragment(arg0);
            }

            /**
             * Only path guard and navigation; this screen gets no eSIM provider.
             */
            private EsimInstallationFragment injectEsimInstallationFragment(
                    EsimInstallationFragment instance) {
                EsimInstallationFragment_MembersInjector.injectPathGuard(
                        instance, UserComponentImpl.this.pathGuardProvider.get());
                EsimInstallationFragment_MembersInjector.injectNavigation(
                        instance, esimNavigationProvider.get());
                return instance;
            }
        }

        /**
         * Creates the SIM type selection subcomponent and rejects null.
         */
        private final class SelectSimTypeFragmentSubcomponentFactory implements UserComponentInjectionNodes_ContributeSelectSimTypeFragment.SelectSimTypeFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeSelectSimTypeFragment.SelectSimTypeFragmentSubcomponent create(
                    SelectSimTypeFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new SelectSimTypeFragmentSubcomponentImpl(arg0);
            }
        }

        private final class SelectSimTypeFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeSelectSimTypeFragment.SelectSimTypeFragmentSubcomponent {
            private SelectSimTypeFragmentSubcomponentImpl(SelectSimTypeFragment arg0) {
            }

            @Override
            public void inject(SelectSimTypeFragment arg0) {
                injectSelectSimTypeFragment(arg0);
            }

            /**
             * The order provider is shared with the SIM order and pick-point screens.
             */
            private SelectSimTypeFragment injectSelectSimTypeFragment(SelectSimTypeFragment instance) {
                SelectSimTypeFragment_MembersInjector.injectOrderProvider(instance,
                        getOrderProvider.get());
                return instance;
            }
        }

        /**
         * Creates the phone numbers subcomponent and rejects null.
         */
        private final class RootPhoneNumbersFragmentSubcomponentFactory implements UserComponentInjectionNodes_ContributeRootPhoneNumbersFragment.RootPhoneNumbersFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeRootPhoneNumbersFragment.RootPhoneNumbersFragmentSubcomponent create(
                    RootPhoneNumbersFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new RootPhoneNumbersFragmentSubcomponentImpl(arg0);
            }
        }

        private final class RootPhoneNumbersFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeRootPhoneNumbersFragment.RootPhoneNumbersFragmentSubcomponent {
            private RootPhoneNumbersFragmentSubcomponentImpl(RootPhoneNumbersFragment arg0) {
            }

            @Override
            public void inject(RootPhoneNumbersFragment arg0) {
                injectRootPhoneNumbersFragment(arg0);
            }

            /**
             * Six fields, including both redirect and rent providers. The redirect object is
             * reached through the DelegateFactory.
             */
            private RootPhoneNumbersFragment injectRootPhoneNumbersFragment(
                    RootPhoneNumbersFragment instance) {
                RootPhoneNumbersFragment_MembersInjector.injectPhonePreferencesProvider(
                        instance, providePhonePreferencesProvider.get());
                RootPhoneNumbersFragment_MembersInjector.injectPhoneRentProvider(
                        instance, phoneRentProvider.get());
                RootPhoneNumbersFragment_MembersInjector.injectPhoneRedirectProvider(
                        instance, phoneRedirectProvider.get());
                RootPhoneNumbersFragment_MembersInjector.injectRatesProvider(
                        instance, ratesProvider.get());
                RootPhoneNumbersFragment_MembersInjector.injectPathGuard(
                        instance, UserComponentImpl.this.pathGuardProvider.get());
                RootPhoneNumbersFragment_MembersInjector.injectMainMenuProvider(
                        instance, mainMenuProvider.get());
                return instance;
            }
        }

        /**
         * Creates the passport subcomponent and rejects null.
         */
        private final class MyPassportFragmentSubcomponentFactory implements UserComponentInjectionNodes_ContributeMyPassportFragment.MyPassportFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeMyPassportFragment.MyPassportFragmentSubcomponent create(
                    MyPassportFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new MyPassportFragmentSubcomponentImpl(arg0);
            }
        }

        private final class MyPassportFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeMyPassportFragment.MyPassportFragmentSubcomponent {
            private MyPassportFragmentSubcomponentImpl(MyPassportFragment arg0) {
            }

            @Override
            public void inject(MyPassportFragment arg0) {
                injectMyPassportFragment(arg0);
            }

            /**
             * User, activation status and path guard.
             */
            private MyPassportFragment injectMyPassportFragment(MyPassportFragment instance) {
                MyPassportFragment_MembersInjector.injectUserProvider(
                        instance, UserComponentImpl.this.userProvider.get());
                MyPassportFragment_MembersInjector.injectActivationStatusProvider(
                        instance, UserComponentImpl.this.activationStatusProvider.get());
                MyPassportFragment_MembersInjector.injectPathGuard(
                        instance, UserComponentImpl.this.pathGuardProvider.get());
                return instance;
            }
        }

        /**
         * Creates the passport status subfragment subcomponent and rejects null.
         */
        private final class PassportStatusDashboardSubfragmentSubcomponentFactory implements UserComponentInjectionNodes_ContributePassportStatusDashboardSubfragment.PassportStatusDashboardSubfragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributePassportStatusDashboardSubfragment.PassportStatusDashboardSubfragmentSubcomponent create(
                    PassportStatusDashboardSubfragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new PassportStatusDashboardSubfragmentSubcomponentImpl(arg0);
            }
        }

        private final class PassportStatusDashboardSubfragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributePassportStatusDashboardSubfragment.PassportStatusDashboardSubfragmentSubcomponent {
            private PassportStatusDashboardSubfragmentSubcomponentImpl(PassportStatusDashboardSubfragment arg0) {
            }

            @Override
            public void inject(PassportStatusDashboardSubfragment arg0) {
                injectPassportStatusDashboardSubfragment(arg0);
            }

            /**
             * Sets the same three providers as the passport screen, in a different order.
             */
            private PassportStatusDashboardSubfragment injectPassportStatusDashboardSubfragment(
                    PassportStatusDashboardSubfragment instance) {
                PassportStatusDashboardSubfragment_MembersInjector.injectUserProvider(
                        instance, UserComponentImpl.this.userProvider.get());
                PassportStatusDashboardSubfragment_MembersInjector.injectPathGuard(
                        instance, UserComponentImpl.this.pathGuardProvider.get());
                PassportStatusDashboardSubfragment_MembersInjector.injectActivationStatusProvider(
                        instance, UserComponentImpl.this.activationStatusProvider.get());
                return instance;
            }
        }

        /**
         * Creates the order promo subcomponent and rejects null.
         */
        private final class OrderPromoFragmentSubcomponentFactory implements UserComponentInjectionNodes_ContributeOrderPromoFragment.OrderPromoFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeOrderPromoFragment.OrderPromoFragmentSubcomponent create(
                    OrderPromoFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new OrderPromoFragmentSubcomponentImpl(arg0);
            }
        }

        private final class OrderPromoFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeOrderPromoFragment.OrderPromoFragmentSubcomponent {
            private OrderPromoFragmentSubcomponentImpl(OrderPromoFragment arg0) {
            }

            @Override
            public void inject(OrderPromoFragment arg0) {
                injectOrderPromoFragment(arg0);
            }

            /**
             * Chat and path guard.
             */
            private OrderPromoFragment injectOrderPromoFragment(OrderPromoFragment instance) {
                OrderPromoFragment_MembersInjector.injectChatProvider(
                        instance, UserComponentImpl.this.getChatProvider.get());
                OrderPromoFragment_MembersInjector.injectPathGuard(
                        instance, UserComponentImpl.this.pathGuardProvider.get());
                return instance;
            }
        }

        /**
         * Creates the 3DS card activity subcomponent and rejects null.
         */
        private final class Card3dsActivitySubcomponentFactory implements UserComponentInjectionNodes_ContributeCard3dsActivity.Card3dsActivitySubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeCard3dsActivity.Card3dsActivitySubcomponent create(
                    Card3dsActivity arg0) {
                Preconditions.checkNotNull(arg0);
                return new Card3dsActivitySubcomponentImpl(arg0);
            }
        }

        private final class Card3dsActivitySubcomponentImpl implements UserComponentInjectionNodes_ContributeCard3dsActivity.Card3dsActivitySubcomponent {
            private Card3dsActivitySubcomponentImpl(Card3dsActivity arg0) {
            }

            @Override
            public void inject(Card3dsActivity arg0) {
                injectCard3dsActivity(arg0);
            }

            /**
             * Config from the root component and the current User from this one.
             */
            private Card3dsActivity injectCard3dsActivity(Card3dsActivity instance) {
                Card3dsActivity_MembersInjector.injectMConfig(
                        instance, configProvider.get());
                Card3dsActivity_MembersInjector.injectMCurrentUser(
                        instance, UserComponentImpl.this.currentUserProvider.get());
                return instance;
            }
        }

        /**
         * Creates the call quality dialog subcomponent and rejects null.
         */
        private final class CallQualityDialogSubcomponentFactory implements UserComponentInjectionNodes_ContributeCallQualityDialog.CallQualityDialogSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeCallQualityDialog.CallQualityDialogSubcomponent create(
                    CallQualityDialog arg0) {
                Preconditions.checkNotNull(arg0);
                return new CallQualityDialogSubcomponentImpl(arg0);
            }
        }

        private final class CallQualityDialogSubcomponentImpl implements UserComponentInjectionNodes_ContributeCallQualityDialog.CallQualityDialogSubcomponent {
            private CallQualityDialogSubcomponentImpl(CallQualityDialog arg0) {
            }

            @Override
            public void inject(CallQualityDialog arg0) {
                injectCallQualityDialog(arg0);
            }

            /**
             * The dialog is the only consumer of callQualityProvider.
             */
            private CallQualityDialog injectCallQualityDialog(CallQualityDialog instance) {
                CallQualityDialog_MembersInjector.injectCallQualityProvider(
                        instance, UserComponentImpl.this.callQualityProvider.get());
                return instance;
            }
        }

        /**
         * Creates the place selection subcomponent and rejects null.
         */
        private final class PlaceSelectionFragmentSubcomponentFactory implements UserComponentInjectionNodes_ContributePlaceSelectionFragment.PlaceSelectionFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributePlaceSelectionFragment.PlaceSelectionFragmentSubcomponent create(
                    PlaceSelectionFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new PlaceSelectionFragmentSubcomponentImpl(arg0);
            }
        }

        private final class PlaceSelectionFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributePlaceSelectionFragment.PlaceSelectionFragmentSubcomponent {
            private PlaceSelectionFragmentSubcomponentImpl(PlaceSelectionFragment arg0) {
            }

            @Override
            public void inject(PlaceSelectionFragment arg0) {
                injectPlaceSelectionFragment(arg0);
            }

            /**
             * Both fields come from the root component; the geocoder has no other consumer.
             */
            private PlaceSelectionFragment injectPlaceSelectionFragment(PlaceSelectionFragment instance) {
                PlaceSelectionFragment_MembersInjector.injectLocationHelper(
                        instance, locationHelperProvider.get());
                PlaceSelectionFragment_MembersInjector.injectGeocoder(
                        instance, geocoderProvider.get());
                return instance;
            }
        }

        /**
         * Creates the country selection subcomponent and rejects null.
         */
        private final class SelectCountryFragmentSubcomponentFactory implements UserComponentInjectionNodes_ContributeSelectCountryFragment.SelectCountryFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeSelectCountryFragment.SelectCountryFragmentSubcomponent create(
                    SelectCountryFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new SelectCountryFragmentSubcomponentImpl(arg0);
            }
        }

        private final class SelectCountryFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeSelectCountryFragment.SelectCountryFragmentSubcomponent {
            private SelectCountryFragmentSubcomponentImpl(SelectCountryFragment arg0) {
            }

            @Override
            public void inject(SelectCountryFragment arg0) {
                injectSelectCountryFragment(arg0);
            }

            /**
             * Activation and activation status, shared with the activation screens.
             */
            private SelectCountryFragment injectSelectCountryFragment(SelectCountryFragment instance) {
                SelectCountryFragment_MembersInjector.injectActivationProvider(
                        instance, UserComponentImpl.this.activationProvider.get());
                SelectCountryFragment_MembersInjector.injectActivationStatusProvider(
                        instance, UserComponentImpl.this.activationStatusProvider.get());
                return instance;
            }
        }

        /**
         * Creates the referrer stats subcomponent and rejects null.
         */
        private final class ReferrerStatsFragmentSubcomponentFactory implements UserComponentInjectionNodes_ContributeReferrerStatsFragment.ReferrerStatsFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeReferrerStatsFragment.ReferrerStatsFragmentSubcomponent create(
                    ReferrerStatsFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new ReferrerStatsFragmentSubcomponentImpl(arg0);
            }
        }

        private final class ReferrerStatsFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeReferrerStatsFragment.ReferrerStatsFragmentSubcomponent {
            private ReferrerStatsFragmentSubcomponentImpl(ReferrerStatsFragment arg0) {
            }

            @Override
            public void inject(ReferrerStatsFragment arg0) {
                injectReferrerStatsFragment(arg0);
            }

            /**
             * Sets the same promo field as the direct inject(ReferrerStatsFragment) route.
             */
            private ReferrerStatsFragment injectReferrerStatsFragment(ReferrerStatsFragment instance) {
                ReferrerStatsFragment_MembersInjector.injectMPromoProvider(
                        instance, providePromoProvider.get());
                return instance;
            }
        }

        /**
         * Creates the promo subcomponent and rejects null.
         */
        private final class PromoFragmentSubcomponentFactory implements UserComponentInjectionNodes_ContributePromoFragment.PromoFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributePromoFragment.PromoFragmentSubcomponent create(
                    PromoFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return new PromoFragmentSubcomponentImpl(arg0);
            }
        }

        private final class PromoFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributePromoFragment.PromoFragmentSubcomponent {
            private PromoFragmentSubcomponentImpl(PromoFragment arg0) {
            }

            @Override
            public void inject(PromoFragment arg0) {
                injectPromoFragment(arg0);
            }

            /**
             * Sets the same promo field as the direct inject(PromoFragment) route.
             */
            private PromoFragment injectPromoFragment(PromoFragment instance) {
                PromoFragment_MembersInjector.injectMPromoProvider(
                        instance, providePromoProvider.get());
                return instance;
            }
        }

        // Subcomponent implementations for the payment, order, pick-point and activation
        // screens, each of which injects its fragment's dependencies.
        private final class ManualPaymentFragmentSubcomponentImpl
            implements UserComponentInjectionNodes_ContributeManualPaymentFragment.ManualPaymentFragmentSubcomponent {
            private ManualPaymentFragmentSubcomponentImpl(ManualPaymentFragment arg0) {}

            @Override
            public void inject(ManualPaymentFragment arg0) {
                injectManualPaymentFragment(arg0);
            }

            /**
             * Identical to UserComponentImpl.injectManualPaymentFragment.
             */
            private ManualPaymentFragment injectManualPaymentFragment(ManualPaymentFragment instance) {
                ManualPaymentFragment_MembersInjector.injectMCardsProvider(instance, getPaymentCardsProvider.get());
                ManualPaymentFragment_MembersInjector.injectMBalanceProvider(instance, getBalanceProvider.get());
                ManualPaymentFragment_MembersInjector.injectMManualRefillProvider(instance, getManualRefillProvider.get());
                ManualPaymentFragment_MembersInjector.injectMUserPreferenceProvider(instance, provideUserPreferenceProvider.get());
                ManualPaymentFragment_MembersInjector.injectMUserProvider(instance, userProvider.get());
                return instance;
            }
        }

        /**
         * Rejects a null fragment, then creates the manual payment subcomponent.
         */
        private final class ManualPaymentFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeManualPaymentFragment.ManualPaymentFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeManualPaymentFragment.ManualPaymentFragmentSubcomponent create(ManualPaymentFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new ManualPaymentFragmentSubcomponentImpl(arg0);
            }
        }

        private final class AutoPaymentSettingsFragmentSubcomponentImpl
            implements UserComponentInjectionNodes_ContributeAutoPaymentSettingsFragment.AutoPaymentSettingsFragmentSubcomponent {
            private AutoPaymentSettingsFragmentSubcomponentImpl(AutoPaymentSettingsFragment arg0) {}

            @Override
            public void inject(AutoPaymentSettingsFragment arg0) {
                injectAutoPaymentSettingsFragment(arg0);
            }

            /**
             * Identical to the direct route's four fields.
             */
            private AutoPaymentSettingsFragment injectAutoPaymentSettingsFragment(AutoPaymentSettingsFragment instance) {
                AutoPaymentSettingsFragment_MembersInjector.injectMCardsProvider(instance, getPaymentCardsProvider.get());
                AutoPaymentSettingsFragment_MembersInjector.injectMBalanceProvider(instance, getBalanceProvider.get());
                AutoPaymentSettingsFragment_MembersInjector.injectMAutorefillSettingsProvider(instance, getAutorefillSettingsProvider.get());
                AutoPaymentSettingsFragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
                return instance;
            }
        }

        /**
         * Rejects null, then creates the auto-payment subcomponent.
         */
        private final class AutoPaymentSettingsFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeAutoPaymentSettingsFragment.AutoPaymentSettingsFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeAutoPaymentSettingsFragment.AutoPaymentSettingsFragmentSubcomponent create(AutoPaymentSettingsFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new AutoPaymentSettingsFragmentSubcomponentImpl(arg0);
            }
        }

        private final class RefillFragmentSubcomponentImpl
            implements UserComponentInjectionNodes_ContributeRefillFragment.RefillFragmentSubcomponent {
            private RefillFragmentSubcomponentImpl(RefillFragment arg0) {}

            @Override
            public void inject(RefillFragment arg0) {
                injectRefillFragment(arg0);
            }

            /**
             * Balance and path guard, matching the direct route.
             */
            private RefillFragment injectRefillFragment(RefillFragment instance) {
                RefillFragment_MembersInjector.injectMBalanceProvider(instance, getBalanceProvider.get());
                RefillFragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
                return instance;
            }
        }

        /**
         * Rejects null, then creates the refill subcomponent.
         */
        private final class RefillFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeRefillFragment.RefillFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeRefillFragment.RefillFragmentSubcomponent create(RefillFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new RefillFragmentSubcomponentImpl(arg0);
            }
        }

        private final class PaymentFragmentSubcomponentImpl
            implements UserComponentInjectionNodes_ContributePaymentFragment.PaymentFragmentSubcomponent {
            private PaymentFragmentSubcomponentImpl(PaymentFragment arg0) {}

            @Override
            public void inject(PaymentFragment arg0) {
                injectPaymentFragment(arg0);
            }

            /**
             * Cards, path guard and user, matching the direct route.
             */
            private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
                PaymentFragment_MembersInjector.injectMCardsProvider(instance, getPaymentCardsProvider.get());
                PaymentFragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
                PaymentFragment_MembersInjector.injectMUserProvider(instance, userProvider.get());
                return instance;
            }
        }

        /**
         * Rejects null, then creates the payment subcomponent.
         */
        private final class PaymentFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributePaymentFragment.PaymentFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributePaymentFragment.PaymentFragmentSubcomponent create(PaymentFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new PaymentFragmentSubcomponentImpl(arg0);
            }
        }

        private final class PaymentHistoryFragmentSubcomponentImpl
            implements UserComponentInjectionNodes_ContributePaymentHistoryFragment.PaymentHistoryFragmentSubcomponent {
            private PaymentHistoryFragmentSubcomponentImpl(PaymentHistoryFragment arg0) {}

            @Override
            public void inject(PaymentHistoryFragment arg0) {
                injectPaymentHistoryFragment(arg0);
            }

            /**
             * History and current user, matching the direct route.
             */
            private PaymentHistoryFragment injectPaymentHistoryFragment(PaymentHistoryFragment instance) {
                PaymentHistoryFragment_MembersInjector.injectMPaymentHistoryProvider(instance, getPaymentHistoryProvider.get());
                PaymentHistoryFragment_MembersInjector.injectMCurrentUser(instance, currentUserProvider.get());
                return instance;
            }
        }

        /**
         * Rejects null, then creates the payment history subcomponent.
         */
        private final class PaymentHistoryFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributePaymentHistoryFragment.PaymentHistoryFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributePaymentHistoryFragment.PaymentHistoryFragmentSubcomponent create(PaymentHistoryFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new PaymentHistoryFragmentSubcomponentImpl(arg0);
            }
        }

        private final class RecoveryOrderSimFragmentSubcomponentImpl
            implements UserComponentInjectionNodes_ContributeRecoveryOrderSimFragment.RecoveryOrderSimFragmentSubcomponent {
            private RecoveryOrderSimFragmentSubcomponentImpl(RecoveryOrderSimFragment arg0) {}

            @Override
            public void inject(RecoveryOrderSimFragment arg0) {
                injectRecoveryOrderSimFragment(arg0);
            }

            /**
             * Base order fields first, then SIM recovery, the same six as the direct route.
             */
            private RecoveryOrderSimFragment injectRecoveryOrderSimFragment(RecoveryOrderSimFragment instance) {
                OrderSimFragment_MembersInjector.injectMCardsProvider(instance, getPaymentCardsProvider.get());
                OrderSimFragment_MembersInjector.injectMOrderProvider(instance, getOrderProvider.get());
                OrderSimFragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
                OrderSimFragment_MembersInjector.injectMUserProvider(instance, userProvider.get());
                OrderSimFragment_MembersInjector.injectMPromoProvider(instance, providePromoProvider.get());
                RecoveryOrderSimFragment_MembersInjector.injectMSimRecoveryProvider(instance, simRecoveryProvider.get());
                return instance;
            }
        }

        /**
         * Rejects null, then creates the recovery order subcomponent.
         */
        private final class RecoveryOrderSimFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeRecoveryOrderSimFragment.RecoveryOrderSimFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeRecoveryOrderSimFragment.RecoveryOrderSimFragmentSubcomponent create(RecoveryOrderSimFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new RecoveryOrderSimFragmentSubcomponentImpl(arg0);
            }
        }

        private final class FirstOrderSimFragmentSubcomponentImpl
            implements UserComponentInjectionNodes_ContributeFirstOrderSimFragment.FirstOrderSimFragmentSubcomponent {
            private FirstOrderSimFragmentSubcomponentImpl(FirstOrderSimFragment arg0) {}

            @Override
            public void inject(FirstOrderSimFragment arg0) {
                injectFirstOrderSimFragment(arg0);
            }

            /**
             * The same five OrderSimFragment base fields as the recovery variant, without SIM
             * recovery.
             */
            private FirstOrderSimFragment injectFirstOrderSimFragment(FirstOrderSimFragment instance) {
                OrderSimFragment_MembersInjector.injectMCardsProvider(instance, getPaymentCardsProvider.get());
                OrderSimFragment_MembersInjector.injectMOrderProvider(instance, getOrderProvider.get());
                OrderSimFragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
                OrderSimFragment_MembersInjector.injectMUserProvider(instance, userProvider.get());
                OrderSimFragment_MembersInjector.injectMPromoProvider(instance, providePromoProvider.get());
                return instance;
            }
        }

        /**
         * Rejects null, then creates the first SIM order subcomponent.
         */
        private final class FirstOrderSimFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeFirstOrderSimFragment.FirstOrderSimFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeFirstOrderSimFragment.FirstOrderSimFragmentSubcomponent create(FirstOrderSimFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new FirstOrderSimFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * Rejects null, then creates the pick-point subcomponent.
         */
        private final class PickPointSelectionFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributePickPointSelectionFragment.PickPointSelectionFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributePickPointSelectionFragment.PickPointSelectionFragmentSubcomponent create(PickPointSelectionFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new com.melrono.di.DaggerMainComponent.UserComponentImpl.PickPointSelectionFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * Rejects null, then creates the address step subcomponent.
         */
        private final class ActivationStepAddressFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeActivationStepAddressFragment.ActivationStepAddressFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeActivationStepAddressFragment.ActivationStepAddressFragmentSubcomponent create(ActivationStepAddressFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new com.melrono.di.DaggerMainComponent.UserComponentImpl.ActivationStepAddressFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * Rejects null, then creates the passport step subcomponent.
         */
        private final class ActivationStepPassportFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeActivationStepPassportFragment.ActivationStepPassportFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeActivationStepPassportFragment.ActivationStepPassportFragmentSubcomponent create(
                ActivationStepPassportFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new com.melrono.di.DaggerMainComponent.UserComponentImpl.ActivationStepPassportFragmentSubcomponentImpl(
                    arg0);
            }
        }

        private final class PickPointSelectionFragmentSubcomponentImpl
            implements UserComponentInjectionNodes_ContributePickPointSelectionFragment.PickPointSelectionFragmentSubcomponent {
            private PickPointSelectionFragmentSubcomponentImpl(PickPointSelectionFragment arg0) {}

            /**
             * Order and location helper, matching the direct route.
             */
            private PickPointSelectionFragment injectPickPointSelectionFragment(PickPointSelectionFragment instance) {
                PickPointSelectionFragment_MembersInjector.injectMOrderProvider(instance, getOrderProvider.get());
                PickPointSelectionFragment_MembersInjector.injectMLocationHelper(instance, locationHelperProvider.get());
                return instance;
            }

            @Override
            public void inject(PickPointSelectionFragment arg0) {
                injectPickPointSelectionFragment(arg0);
            }
        }

        private final class ActivationStepAddressFragmentSubcomponentImpl
            implements UserComponentInjectionNodes_ContributeActivationStepAddressFragment.ActivationStepAddressFragmentSubcomponent {
            private ActivationStepAddressFragmentSubcomponentImpl(ActivationStepAddressFragment arg0) {}

            /**
             * Injection runs from the outermost base class inward: scan-passport fields, then
             * activation-step fields. The address step adds nothing of its own.
             */
            private ActivationStepAddressFragment injectActivationStepAddressFragment(
                ActivationStepAddressFragment instance) {
                ScanPassportInitiationFragment_MembersInjector.injectMDocumentReaderProvider(
                    instance, documentReaderProvider.get());
                ScanPassportInitiationFragment_MembersInjector.injectMPhotoRepository(
                    instance, photoRepositoryProvider.get());
                ActivationStepFragment_MembersInjector.injectActivationProvider(
                    instance, activationProvider.get());
                ActivationStepFragment_MembersInjector.injectActivationStatusProvider(
                    instance, activationStatusProvider.get());
                return instance;
            }

            @Override
            public void inject(ActivationStepAddressFragment arg0) {
                injectActivationStepAddressFragment(arg0);
            }
        }

        private final class ActivationStepPassportFragmentSubcomponentImpl
            implements UserComponentInjectionNodes_ContributeActivationStepPassportFragment.ActivationStepPassportFragmentSubcomponent {
            private ActivationStepPassportFragmentSubcomponentImpl(ActivationStepPassportFragment arg0) {}

            /**
             * After the two base layers the passport step sets its own path guard and photo store.
             * The photo store is the same cached object its base received.
             */
            private ActivationStepPassportFragment injectActivationStepPassportFragment(
                ActivationStepPassportFragment instance) {
                ScanPassportInitiationFragment_MembersInjector.injectMDocumentReaderProvider(
                    instance, documentReaderProvider.get());
                ScanPassportInitiationFragment_MembersInjector.injectMPhotoRepository(
                    instance, photoRepositoryProvider.get());
                ActivationStepFragment_MembersInjector.injectActivationProvider(
                    instance, activationProvider.get());
                ActivationStepFragment_MembersInjector.injectActivationStatusProvider(
                    instance, activationStatusProvider.get());
                ActivationStepPassportFragment_MembersInjector.injectPathGuard(
                    instance, pathGuardProvider.get());
                ActivationStepPassportFragment_MembersInjector.injectPhotoRepository(
                    instance, photoRepositoryProvider.get());
                return instance;
            }

            @Override
            public void inject(ActivationStepPassportFragment arg0) {
                injectActivationStepPassportFragment(arg0);
            }
        }

        private final class ActivationStepSimCardFragmentSubcomponentImpl
            implements UserComponentInjectionNodes_ContributeActivationStepSimCardFragment.ActivationStepSimCardFragmentSubcomponent {
            private ActivationStepSimCardFragmentSubcomponentImpl(ActivationStepSimCardFragment arg0) {}

            /**
             * Two base layers, then the SIM card step's own path guard.
             */
            private ActivationStepSimCardFragment injectActivationStepSimCardFragment(
                ActivationStepSimCardFragment instance) {
                ScanPassportInitiationFragment_MembersInjector.injectMDocumentReaderProvider(
                    instance, documentReaderProvider.get());
                ScanPassportInitiationFragment_MembersInjector.injectMPhotoRepository(
                    instance, photoRepositoryProvider.get());
                ActivationStepFragment_MembersInjector.injectActivationProvider(
                    instance, activationProvider.get());
                ActivationStepFragment_MembersInjector.injectActivationStatusProvider(
                    instance, activationStatusProvider.get());
                ActivationStepSimCardFragment_MembersInjector.injectPathGuard(
                    instance, pathGuardProvider.get());
                return instance;
            }

            @Override
            public void inject(ActivationStepSimCardFragment arg0) {
                injectActivationStepSimCardFragment(arg0);
            }
        }

    /**
     * Rejects null, then creates the SIM card step subcomponent.
     */
    private final class ActivationStepSimCardFragmentSubcomponentFactory implements UserComponentInjectionNodes_ContributeActivationStepSimCardFragment.ActivationStepSimCardFragmentSubcomponent.Factory {
      @Override
      public UserComponentInjectionNodes_ContributeActivationStepSimCardFragment.ActivationStepSimCardFragmentSubcomponent create(
          ActivationStepSimCardFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ActivationStepSimCardFragmentSubcomponentImpl(instance);
      }
    }

    private final class ActivateSimFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeActivateSimFragment.ActivateSimFragmentSubcomponent {
      private ActivateSimFragmentSubcomponentImpl(ActivateSimFragment arg0) {
      }

      /**
       * Activation and activation status, shared with the step fragments.
       */
      private ActivateSimFragment injectActivateSimFragment(ActivateSimFragment instance) {
        ActivateSimFragment_MembersInjector.injectActivationProvider(instance, activationProvider.get());
        ActivateSimFragment_MembersInjector.injectActivationStatusProvider(instance, activationStatusProvider.get());
        return instance;
      }

      @Override
      public void inject(ActivateSimFragment arg0) {
        injectActivateSimFragment(arg0);
      }
    }

    /**
     * Rejects null, then creates the activate-SIM subcomponent.
     */
    private final class ActivateSimFragmentSubcomponentFactory implements UserComponentInjectionNodes_ContributeActivateSimFragment.ActivateSimFragmentSubcomponent.Factory {
      @Override
      public UserComponentInjectionNodes_ContributeActivateSimFragment.ActivateSimFragmentSubcomponent create(
          ActivateSimFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ActivateSimFragmentSubcomponentImpl(instance);
      }
    }

    private final class ScanPasportActivitySubcomponentImpl implements UserComponentInjectionNodes_ContributeScanPassportActivity.ScanPasportActivitySubcomponent {
      private ScanPasportActivitySubcomponentImpl(ScanPasportActivity arg0) {
      }

      /**
       * The scan activity gets the main-level document reader.
       */
      private ScanPasportActivity injectScanPasportActivity(ScanPasportActivity instance) {
        ScanPasportActivity_MembersInjector.injectMReaderProvider(instance, documentReaderProvider.get());
        return instance;
      }

      @Override
      public void inject(ScanPasportActivity arg0) {
        injectScanPasportActivity(arg0);
      }
    }

    /**
     * Rejects null, then creates the scan activity subcomponent.
     */
    private final class ScanPasportActivitySubcomponentFactory implements UserComponentInjectionNodes_ContributeScanPassportActivity.ScanPasportActivitySubcomponent.Factory {
      @Override
      public UserComponentInjectionNodes_ContributeScanPassportActivity.ScanPasportActivitySubcomponent create(
          ScanPasportActivity instance) {
        Preconditions.checkNotNull(instance);
        return new ScanPasportActivitySubcomponentImpl(instance);
      }
    }

    private final class MusicServiceSubcomponentImpl implements UserComponentInjectionNodes_ContributeMusicService.MusicServiceSubcomponent {
      private MusicServiceSubcomponentImpl(MusicService arg0) {
      }

      /**
       * The music service only needs per-user preferences.
       */
      private MusicService injectMusicService(MusicService instance) {
        MusicService_MembersInjector.injectMUserPreferenceProvider(instance, provideUserPreferenceProvider.get());
        return instance;
      }

      @Override
      public void inject(MusicService arg0) {
        injectMusicService(arg0);
      }
    }

    /**
     * Rejects null, then creates the music service subcomponent.
     */
    private final class MusicServiceSubcomponentFactory implements UserComponentInjectionNodes_ContributeMusicService.MusicServiceSubcomponent.Factory {
      @Override
      public UserComponentInjectionNodes_ContributeMusicService.MusicServiceSubcomponent create(
          MusicService instance) {
        Preconditions.checkNotNull(instance);
        return new MusicServiceSubcomponentImpl(instance);
      }
    }

    private final class DocumentFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeDocumentFragment.DocumentFragmentSubcomponent {
      private DocumentFragmentSubcomponentImpl(DocumentFragment arg0) {
      }

      /**
       * Matches the direct route's documents field.
       */
      private DocumentFragment injectDocumentFragment(DocumentFragment instance) {
        DocumentFragment_MembersInjector.injectMDocumentsProvider(instance, documentsProvider.get());
        return instance;
      }

      @Override
      public void inject(DocumentFragment arg0) {
        injectDocumentFragment(arg0);
      }
    }

    /**
     * Rejects null, then creates the document subcomponent.
     */
    private final class DocumentFragmentSubcomponentFactory implements UserComponentInjectionNodes_ContributeDocumentFragment.DocumentFragmentSubcomponent.Factory {
      @Override
      public UserComponentInjectionNodes_ContributeDocumentFragment.DocumentFragmentSubcomponent create(
          DocumentFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DocumentFragmentSubcomponentImpl(instance);
      }
    }

    private final class MainAuthorizationFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeMainAuthorizationFragment.MainAuthorizationFragmentSubcomponent {
      private MainAuthorizationFragmentSubcomponentImpl(MainAuthorizationFragment arg0) {
      }

      /**
       * Matches the direct route's three fields.
       */
      private MainAuthorizationFragment injectMainAuthorizationFragment(
          MainAuthorizationFragment instance) {
        MainAuthorizationFragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
        MainAuthorizationFragment_MembersInjector.injectMNavigation(instance, authNavigationProvider.get());
        MainAuthorizationFragment_MembersInjector.injectMConfig(instance, configProvider.get());
        return instance;
      }

      @Override
      public void inject(MainAuthorizationFragment arg0) {
        injectMainAuthorizationFragment(arg0);
      }
    }

    /**
     * Rejects null, then creates the main authorization subcomponent.
     */
    private final class MainAuthorizationFragmentSubcomponentFactory implements UserComponentInjectionNodes_ContributeMainAuthorizationFragment.MainAuthorizationFragmentSubcomponent.Factory {
      @Override
      public UserComponentInjectionNodes_ContributeMainAuthorizationFragment.MainAuthorizationFragmentSubcomponent create(
          MainAuthorizationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MainAuthorizationFragmentSubcomponentImpl(instance);
      }
    }

    private final class ActiveCallServiceSubcomponentImpl implements UserComponentInjectionNodes_ContributeActiveCallService.ActiveCallServiceSubcomponent {
      private ActiveCallServiceSubcomponentImpl(ActiveCallService arg0) {
      }

      /**
       * The service shares the telephony object with ActiveCallActivity and the push receiver.
       */
      private ActiveCallService injectActiveCallService(ActiveCallService instance) {
        ActiveCallService_MembersInjector.injectMTelephonyProvider(instance, provideTelephonyProvider.get());
        return instance;
      }

      @Override
      public void inject(ActiveCallService arg0) {
        injectActiveCallService(arg0);
      }
    }

    /**
     * Rejects null, then creates the call service subcomponent.
     */
    private final class ActiveCallServiceSubcomponentFactory implements UserComponentInjectionNodes_ContributeActiveCallService.ActiveCallServiceSubcomponent.Factory {
      @Override
      public UserComponentInjectionNodes_ContributeActiveCallService.ActiveCallServiceSubcomponent create(
          ActiveCallService instance) {
        Preconditions.checkNotNull(instance);
        return new ActiveCallServiceSubcomponentImpl(instance);
      }
    }

    private final class RegistrationAuthFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeRegistrationAuthFragment.RegistrationAuthFragmentSubcomponent {
      private RegistrationAuthFragmentSubcomponentImpl(RegistrationAuthFragment arg0) {
      }

      /**
       * Only AbstractAuthFragment base fields are set; the login subcomponent sets the same four.
       */
      private RegistrationAuthFragment injectRegistrationAuthFragment(
          RegistrationAuthFragment instance) {
        AbstractAuthFragment_MembersInjector.injectMPreferenceProvider(instance, preferenceProvider.get());
        AbstractAuthFragment_MembersInjector.injectMAuthorizationProvider(instance, authorizationProvider.get());
        AbstractAuthFragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
        AbstractAuthFragment_MembersInjector.injectMNavigation(instance, authNavigationProvider.get());
        return instance;
      }

      @Override
      public void inject(RegistrationAuthFragment arg0) {
        injectRegistrationAuthFragment(arg0);
      }
    }

    /**
     * Rejects null, then creates the registration subcomponent.
     */
    private final class RegistrationAuthFragmentSubcomponentFactory implements UserComponentInjectionNodes_ContributeRegistrationAuthFragment.RegistrationAuthFragmentSubcomponent.Factory {
      @Override
      public UserComponentInjectionNodes_ContributeRegistrationAuthFragment.RegistrationAuthFragmentSubcomponent create(
          RegistrationAuthFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RegistrationAuthFragmentSubcomponentImpl(instance);
      }
    }

    private final class LoginAuthFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeLoginAuthFragment.LoginAuthFragmentSubcomponent {
      private LoginAuthFragmentSubcomponentImpl(LoginAuthFragment arg0) {
      }

      /**
       * The same four base fields as registration.
       */
      private LoginAuthFragment injectLoginAuthFragment(LoginAuthFragment instance) {
        AbstractAuthFragment_MembersInjector.injectMPreferenceProvider(instance, preferenceProvider.get());
        AbstractAuthFragment_MembersInjector.injectMAuthorizationProvider(instance, authorizationProvider.get());
        AbstractAuthFragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
        AbstractAuthFragment_MembersInjector.injectMNavigation(instance, authNavigationProvider.get());
        return instance;
      }

      @Override
      public void inject(LoginAuthFragment arg0) {
        injectLoginAuthFragment(arg0);
      }
    }

    /**
     * Rejects null, then creates the login subcomponent.
     */
    private final class LoginAuthFragmentSubcomponentFactory implements UserComponentInjectionNodes_ContributeLoginAuthFragment.LoginAuthFragmentSubcomponent.Factory {
      @Override
      public UserComponentInjectionNodes_ContributeLoginAuthFragment.LoginAuthFragmentSubcomponent create(
          LoginAuthFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LoginAuthFragmentSubcomponentImpl(instance);
      }
    }

    private final class MainMenuFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeMainMenuFragment.MainMenuFragmentSubcomponent {
      private MainMenuFragmentSubcomponentImpl(MainMenuFragment arg0) {
      }

      /**
       * Eight fields. Getting the main menu provider first may build path guard, A/B tests and
       * phone preferences.
       */
      private MainMenuFragment injectMainMenuFragment(MainMenuFragment instance) {
        MainMenuFragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
        MainMenuFragment_MembersInjector.injectMMainMenuProvider(instance, mainMenuProvider.get());
        MainMenuFragment_MembersInjector.injectMChatProvider(instance, getChatProvider.get());
        MainMenuFragment_MembersInjector.injectMUserProvider(instance, userProvider.get());
        MainMenuFragment_MembersInjector.injectMBalanceProvider(instance, getBalanceProvider.get());
        MainMenuFragment_MembersInjector.injectMPhonePreferencesProvider(instance, providePhonePreferencesProvider.get());
        MainMenuFragment_MembersInjector.injectMAbTestingProvider(instance, abTestsProvider.get());
        MainMenuFragment_MembersInjector.injectMEsimProvider(instance, esimProvider.get());
        return instance;
      }

      @Override
      public void inject(MainMenuFragment arg0) {
        injectMainMenuFragment(arg0);
      }
    }

    /**
     * Rejects null, then creates the main menu subcomponent.
     */
    private final class MainMenuFragmentSubcomponentFactory implements UserComponentInjectionNodes_ContributeMainMenuFragment.MainMenuFragmentSubcomponent.Factory {
      @Override
      public UserComponentInjectionNodes_ContributeMainMenuFragment.MainMenuFragmentSubcomponent create(
          MainMenuFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MainMenuFragmentSubcomponentImpl(instance);
      }
    }

    private final class MainActivitySubcomponentImpl implements UserComponentInjectionNodes_ContributeMainActivity.MainActivitySubcomponent {
      private MainActivitySubcomponentImpl(MainActivity arg0) {
      }

      /**
       * Fourteen fields. The default menu and static preferences come from the root component and
       * the rest are per-user.
       */
      private MainActivity injectMainActivity(MainActivity instance) {
        MainActivity_MembersInjector.injectMUserProvider(instance, userProvider.get());
        MainActivity_MembersInjector.injectMCurrentUser(instance, currentUserProvider.get());
        MainActivity_MembersInjector.injectMPushTokenSynchronizer(instance, pushTokenSynchronizerProvider.get());
        MainActivity_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
        MainActivity_MembersInjector.injectMTelephonyProvider(instance, provideTelephonyProvider.get());
        MainActivity_MembersInjector.injectMStaticPreferenceProvider(instance, preferenceProvider.get());
        MainActivity_MembersInjector.injectMUserPreferenceProvider(instance, provideUserPreferenceProvider.get());
        MainActivity_MembersInjector.injectMPinCodeProvider(instance, pinCodeProvider.get());
        MainActivity_MembersInjector.injectMPromoProvider(instance, providePromoProvider.get());
        MainActivity_MembersInjector.injectMDrimClubCatalogProvider(instance, drimClubCatalogProvider.get());
        MainActivity_MembersInjector.injectMChatProvider(instance, getChatProvider.get());
        MainActivity_MembersInjector.injectMMainMenuProvider(instance, mainMenuProvider.get());
        MainActivity_MembersInjector.injectMDefaultMenuProvider(instance, defaultMenuProvider.get());
        MainActivity_MembersInjector.injectMSmsProvider(instance, smsProvider.get());
        return instance;
      }

      @Override
      public void inject(MainActivity arg0) {
        injectMainActivity(arg0);
      }
    }

    /**
     * Rejects null, then creates the MainActivity subcomponent.
     */
    private final class MainActivitySubcomponentFactory implements UserComponentInjectionNodes_ContributeMainActivity.MainActivitySubcomponent.Factory {
      @Override
      public UserComponentInjectionNodes_ContributeMainActivity.MainActivitySubcomponent create(
          MainActivity instance) {
        Preconditions.checkNotNull(instance);
        return new MainActivitySubcomponentImpl(instance);
      }
    }
  }

}
