package com.melrono.di;

import com.melrono.audioplayback.MusicService;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.drimclub.simrecovery.ISimRecoveryProvider;
import com.melrono.model.drimclub.visacalculator.IVisaCalculatorProvider;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.payment.IPaymentProvider;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.phoneredirect.IPhoneRedirectProvider;
import com.melrono.model.phonerent.IPhoneRentProvider;
import com.melrono.model.pincode.IPinCodeProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.model.promo.IPromoProvider;
import com.melrono.model.rateapp.IRateAppProvider;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.sms.ISmsProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.push.PushNotificationService;
import com.melrono.push.settings.INotificationSettingsProvider;
import com.melrono.push.token.IPushTokenSynchronizer;
import com.melrono.telephony.ActiveCallService;
import com.melrono.telephony.ITelephonyProvider;
import com.melrono.ui.MainActivity;
import com.melrono.ui.MainMenuFragment;
import com.melrono.ui.SmsConversationsFragment;
import com.melrono.ui.SmsMessagesFragment;
import com.melrono.ui.activation.ActivateSimFragment;
import com.melrono.ui.activation.ActivationStepAddressFragment;
import com.melrono.ui.activation.ActivationStepPassportFragment;
import com.melrono.ui.activation.ActivationStepSimCardFragment;
import com.melrono.ui.activation.ScanPasportActivity;
import com.melrono.ui.activation.SelectCountryFragment;
import com.melrono.ui.auth.LoginAuthFragment;
import com.melrono.ui.auth.MainAuthorizationFragment;
import com.melrono.ui.auth.RegistrationAuthFragment;
import com.melrono.ui.auth.google.GoogleLoginFragment;
import com.melrono.ui.auth.restore.RequestRecoveryPassFragment;
import com.melrono.ui.auth.restore.ResetPassFragment;
import com.melrono.ui.dashboard.PassportStatusDashboardSubfragment;
import com.melrono.ui.document.DocumentFragment;
import com.melrono.ui.drimclub.simrecovery.RecoveryOrderSimFragment;
import com.melrono.ui.esim.EsimInstallationFragment;
import com.melrono.ui.esim.ManualInstallationFragment;
import com.melrono.ui.esim.QrCodeInstallationFragment;
import com.melrono.ui.order.FirstOrderSimFragment;
import com.melrono.ui.order.SelectSimTypeFragment;
import com.melrono.ui.orderpromo.OrderPromoFragment;
import com.melrono.ui.payment.AutoPaymentSettingsFragment;
import com.melrono.ui.payment.ManualPaymentFragment;
import com.melrono.ui.payment.RefillFragment;
import com.melrono.ui.payment.card.Card3dsActivity;
import com.melrono.ui.payment.card.PaymentFragment;
import com.melrono.ui.payment.history.PaymentHistoryFragment;
import com.melrono.ui.phonenumbers.RootPhoneNumbersFragment;
import com.melrono.ui.phonerent.RentNumberFragment;
import com.melrono.ui.phonerent.RentedNumberDetailsFragment;
import com.melrono.ui.pickpoint.PickPointSelectionFragment;
import com.melrono.ui.place.PlaceSelectionFragment;
import com.melrono.ui.promo.PromoFragment;
import com.melrono.ui.promo.ReferrerStatsFragment;
import com.melrono.ui.settings.passport.MyPassportFragment;
import com.melrono.ui.voip.contacts.ContactSelectionFragment;
import com.melrono.ui.voip.quality.CallQualityDialog;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the four factory providers from MainComponentInjectionNodes. Everything from
 * UserComponentInjectionNodes lives in UserComponentImpl, whose dispatcher merges both sets into
 * one lookup table.
 */
public final class DaggerMainComponent implements MainComponent {
    private Provider<MainComponentInjectionNodes_ContributeGoogleLoginFragment.GoogleLoginFragmentSubcomponent.Factory> googleLoginFragmentSubcomponentFactoryProvider;

    private Provider<MainComponentInjectionNodes_ContributePushNotificationService.PushNotificationServiceSubcomponent.Factory> pushNotificationServiceSubcomponentFactoryProvider;

    private Provider<MainComponentInjectionNodes_ContributeRequestRecoveryPassFragment.RequestRecoveryPassFragmentSubcomponent.Factory> requestRecoveryPassFragmentSubcomponentFactoryProvider;

    private Provider<MainComponentInjectionNodes_ContributeResetPassFragment.ResetPassFragmentSubcomponent.Factory> resetPassFragmentSubcomponentFactoryProvider;

    /**
     * A non-static inner class, so its map can reach the four factory providers held by
     * DaggerMainComponent. An instance therefore cannot exist without an enclosing
     * DaggerMainComponent.
     */
    private final class UserComponentImpl implements UserComponent {
        private Provider<UserComponentInjectionNodes_ContributeActivateSimFragment.ActivateSimFragmentSubcomponent.Factory> activateSimFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeActivationStepAddressFragment.ActivationStepAddressFragmentSubcomponent.Factory> activationStepAddressFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeActivationStepPassportFragment.ActivationStepPassportFragmentSubcomponent.Factory> activationStepPassportFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeActivationStepSimCardFragment.ActivationStepSimCardFragmentSubcomponent.Factory> activationStepSimCardFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeActiveCallService.ActiveCallServiceSubcomponent.Factory> activeCallServiceSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeAutoPaymentSettingsFragment.AutoPaymentSettingsFragmentSubcomponent.Factory> autoPaymentSettingsFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeCallQualityDialog.CallQualityDialogSubcomponent.Factory> callQualityDialogSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeCard3dsActivity.Card3dsActivitySubcomponent.Factory> card3dsActivitySubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeContactSelectionFragment.ContactSelectionFragmentSubcomponent.Factory> contactSelectionFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeDocumentFragment.DocumentFragmentSubcomponent.Factory> documentFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeEsimInstallationFragment.EsimInstallationFragmentSubcomponent.Factory> esimInstallationFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeFirstOrderSimFragment.FirstOrderSimFragmentSubcomponent.Factory> firstOrderSimFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeLoginAuthFragment.LoginAuthFragmentSubcomponent.Factory> loginAuthFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeMainAuthorizationFragment.MainAuthorizationFragmentSubcomponent.Factory> mainAuthorizationFragmentSubcomponentFactoryProvider;

        /**
         * mainDatabaseProvider and the I*Provider fields are not keys in the dispatcher map below.
         * Only the fields ending in SubcomponentFactoryProvider are registered there.
         */
        private Provider<MainDatabase> mainDatabaseProvider;

        private Provider<UserComponentInjectionNodes_ContributeMainMenuFragment.MainMenuFragmentSubcomponent.Factory> mainMenuFragmentSubcomponentFactoryProvider;

        private Provider<IMainMenuProvider> mainMenuProvider;

        private Provider<UserComponentInjectionNodes_ContributeManualInstallationFragment.ManualInstallationFragmentSubcomponent.Factory> manualInstallationFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeManualPaymentFragment.ManualPaymentFragmentSubcomponent.Factory> manualPaymentFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeMusicService.MusicServiceSubcomponent.Factory> musicServiceSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeMyPassportFragment.MyPassportFragmentSubcomponent.Factory> myPassportFragmentSubcomponentFactoryProvider;

        private Provider<INotificationSettingsProvider> notificationSettingsProvider;

        private Provider<UserComponentInjectionNodes_ContributeOrderPromoFragment.OrderPromoFragmentSubcomponent.Factory> orderPromoFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributePassportStatusDashboardSubfragment.PassportStatusDashboardSubfragmentSubcomponent.Factory> passportStatusDashboardSubfragmentSubcomponentFactoryProvider;

        private Provider<IPathGuard> pathGuardProvider;

        private Provider<UserComponentInjectionNodes_ContributePaymentFragment.PaymentFragmentSubcomponent.Factory> paymentFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributePaymentHistoryFragment.PaymentHistoryFragmentSubcomponent.Factory> paymentHistoryFragmentSubcomponentFactoryProvider;

        private Provider<IPhoneRedirectProvider> phoneRedirectProvider;

        private Provider<IPhoneRentProvider> phoneRentProvider;

        private Provider<UserComponentInjectionNodes_ContributePickPointSelectionFragment.PickPointSelectionFragmentSubcomponent.Factory> pickPointSelectionFragmentSubcomponentFactoryProvider;

        private Provider<IPinCodeProvider> pinCodeProvider;

        private Provider<UserComponentInjectionNodes_ContributePlaceSelectionFragment.PlaceSelectionFragmentSubcomponent.Factory> placeSelectionFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributePromoFragment.PromoFragmentSubcomponent.Factory> promoFragmentSubcomponentFactoryProvider;

        private Provider<IPaymentProvider> providePaymentProvider;

        private Provider<IPhonePreferencesProvider> providePhonePreferencesProvider;

        private Provider<IPromoProvider> providePromoProvider;

        private Provider<ITelephonyProvider> provideTelephonyProvider;

        private Provider<IUserPreferenceProvider> provideUserPreferenceProvider;

        private Provider<IPushTokenSynchronizer> pushTokenSynchronizerProvider;

        private Provider<UserComponentInjectionNodes_ContributeQrCodeInstallationFragment.QrCodeInstallationFragmentSubcomponent.Factory> qrCodeInstallationFragmentSubcomponentFactoryProvider;

        private Provider<IRateAppProvider> rateAppProvider;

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

        private Provider<ISimRecoveryProvider> simRecoveryProvider;

        private Provider<UserComponentInjectionNodes_ContributeSmsConversationsFragment.SmsConversationsFragmentSubcomponent.Factory> smsConversationsFragmentSubcomponentFactoryProvider;

        private Provider<UserComponentInjectionNodes_ContributeSmsMessagesFragment.SmsMessagesFragmentSubcomponent.Factory> smsMessagesFragmentSubcomponentFactoryProvider;

        private Provider<ISmsProvider> smsProvider;

        private Provider<IUserProvider> userProvider;

        private Provider<IVisaCalculatorProvider> visaCalculatorProvider;

        /**
         * Private, so only DaggerMainComponent can create a UserComponentImpl. userModuleParam is
         * passed straight to initialize and is not kept in a field.
         */
        private UserComponentImpl(UserModule userModuleParam) {

            // The provider fields above are not final and start out null. initialize has to assign
            // them before either map-building method runs. The map stores whatever reference each
            // field holds at the moment put is called, and a later reassignment of a field is not
            // seen by a map that was already built.
            initialize(userModuleParam);
        }

        /**
         * Keys are the concrete classes that get injected. Values are the providers of their
         * subcomponent factories, and a factory is only fetched when its provider is asked for
         * one. The first four rows read the enclosing component's fields through
         * DaggerMainComponent.this, so this injector also covers RequestRecoveryPassFragment,
         * ResetPassFragment, PushNotificationService and GoogleLoginFragment. Every (Provider)
         * cast is raw because Java generics are invariant. Without it, a Provider of one specific
         * Factory type would not convert to Provider<AndroidInjector.Factory<?>>. A class can
         * appear only once as a key, since a Map holds one value per key. A new map is built on
         * every call.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Expected size 44 is the number of put calls below: 4 entries taken from the
            // enclosing component plus 40 owned here. Keep this figure equal to the put count when
            // a screen is added or removed.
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

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // Only class-keyed factories are registered; the empty map means nothing is registered
            // by class name. An object whose class is a key in neither map cannot be injected
            // through this dispatcher. Each call builds a new dispatcher over a newly built map,
            // so a caller that wants a single instance has to keep the result.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }
    }
}
