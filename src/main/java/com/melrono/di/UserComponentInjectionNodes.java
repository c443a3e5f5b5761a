/*
 * Registers the Android classes that dagger.android can inject from UserComponent without a
 * matching inject method there. For each abstract method marked @ContributesAndroidInjector,
 * Dagger builds a small child subcomponent of UserComponent for the returned type and adds its
 * injector to a class-keyed map that a dispatching injector reads. The methods are never called,
 * and only their return types matter. At run time the framework object is matched by its concrete
 * class, its injector is found in that map, and its fields are filled from UserComponent's
 * bindings.
 */
package com.melrono.di;

import com.melrono.audioplayback.MusicService;
import com.melrono.telephony.ActiveCallService;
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

import dagger.android.ContributesAndroidInjector;

/**
 * The class is abstract because it only declares bindings. Dagger never instantiates it, and
 * UserComponent installs it through its modules list.
 */
@dagger.Module
public abstract class UserComponentInjectionNodes {

    /**
     * The annotation names no modules, so the injector for MainActivity sees only the bindings of
     * UserComponent and its ancestors.
     */
    @ContributesAndroidInjector
    abstract MainActivity contributeMainActivity();

    @ContributesAndroidInjector
    abstract MainMenuFragment contributeMainMenuFragment();

    @ContributesAndroidInjector
    abstract SmsConversationsFragment contributeSmsConversationsFragment();

    @ContributesAndroidInjector
    abstract SmsMessagesFragment contributeSmsMessagesFragment();

    /**
     * Services can be registered here alongside activities and fragments. The service must still
     * trigger injection itself, for example through AndroidInjection.inject(this), before it reads
     * its fields.
     */
    @ContributesAndroidInjector
    abstract MusicService contributeMusicService();

    @ContributesAndroidInjector
    abstract ActiveCallService contributeActiveCallService();

    @ContributesAndroidInjector
    abstract SelectCountryFragment contributeSelectCountryFragment();

    @ContributesAndroidInjector
    abstract ActivateSimFragment contributeActivateSimFragment();

    @ContributesAndroidInjector
    abstract MyPassportFragment contributeMyPassportFragment();

    @ContributesAndroidInjector
    abstract EsimInstallationFragment contributeEsimInstallationFragment();

    /**
     * Lookup uses the exact runtime class, so this entry for PassportStatusDashboardSubfragment
     * does not cover its subclasses. A subclass would need its own entry.
     */
    @ContributesAndroidInjector
    abstract PassportStatusDashboardSubfragment contributePassportStatusDashboardSubfragment();

    @ContributesAndroidInjector
    abstract SelectSimTypeFragment contributeSelectSimTypeFragment();

    @ContributesAndroidInjector
    abstract FirstOrderSimFragment contributeFirstOrderSimFragment();

    @ContributesAndroidInjector
    abstract PromoFragment contributePromoFragment();

    @ContributesAndroidInjector
    abstract ReferrerStatsFragment contributeReferrerStatsFragment();

    /**
     * PaymentFragment and the other payment fragments below are also listed in UserComponent.
     * Dagger accepts both forms, because an explicit members-injection method is not an entry in
     * the injector map.
     */
    @ContributesAndroidInjector
    abstract PaymentFragment contributePaymentFragment();

    @ContributesAndroidInjector
    abstract Card3dsActivity contributeCard3dsActivity();

    @ContributesAndroidInjector
    abstract PaymentHistoryFragment contributePaymentHistoryFragment();

    @ContributesAndroidInjector
    abstract ManualPaymentFragment contributeManualPaymentFragment();

    @ContributesAndroidInjector
    abstract RefillFragment contributeRefillFragment();

    @ContributesAndroidInjector
    abstract AutoPaymentSettingsFragment contributeAutoPaymentSettingsFragment();

    @ContributesAndroidInjector
    abstract ActivationStepPassportFragment contributeActivationStepPassportFragment();

    @ContributesAndroidInjector
    abstract ActivationStepAddressFragment contributeActivationStepAddressFragment();

    @ContributesAndroidInjector
    abstract ActivationStepSimCardFragment contributeActivationStepSimCardFragment();

    @ContributesAndroidInjector
    abstract ScanPasportActivity contributeScanPassportActivity();

    @ContributesAndroidInjector
    abstract RentedNumberDetailsFragment contributeRentedNumberDetailsFragment();

    /**
     * The class that gets registered is decided by the return type, RentNumberFragment, not by the
     * method name.
     */
    @ContributesAndroidInjector
    abstract RentNumberFragment contributeRentNumberDetailsFragment();

    @ContributesAndroidInjector
    abstract RootPhoneNumbersFragment contributeRootPhoneNumbersFragment();

    @ContributesAndroidInjector
    abstract ContactSelectionFragment contributeContactSelectionFragment();

    @ContributesAndroidInjector
    abstract CallQualityDialog contributeCallQualityDialog();

    @ContributesAndroidInjector
    abstract OrderPromoFragment contributeOrderPromoFragment();

    @ContributesAndroidInjector
    abstract RegistrationAuthFragment contributeRegistrationAuthFragment();

    @ContributesAndroidInjector
    abstract LoginAuthFragment contributeLoginAuthFragment();

    @ContributesAndroidInjector
    abstract PlaceSelectionFragment contributePlaceSelectionFragment();

    @ContributesAndroidInjector
    abstract RecoveryOrderSimFragment contributeRecoveryOrderSimFragment();

    /**
     * MainAuthorizationFragment also has an explicit inject method in UserComponent. Both
     * declarations can coexist because they are separate mechanisms.
     */
    @ContributesAndroidInjector
    abstract MainAuthorizationFragment contributeMainAuthorizationFragment();

    @ContributesAndroidInjector
    abstract QrCodeInstallationFragment contributeQrCodeInstallationFragment();

    @ContributesAndroidInjector
    abstract ManualInstallationFragment contributeManualInstallationFragment();

    @ContributesAndroidInjector
    abstract PickPointSelectionFragment contributePickPointSelectionFragment();

    /**
     * Each return type may appear only once in this module. The injector map is keyed by class, so
     * a second entry for the same class fails the Dagger build.
     */
    @ContributesAndroidInjector
    abstract DocumentFragment contributeDocumentFragment();
}
