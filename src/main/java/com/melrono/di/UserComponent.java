/*
 * Declares a Dagger subcomponent whose bindings come from UserModule and which owns the Android
 * injectors contributed by UserComponentInjectionNodes. A parent component creates it through the
 * nested Builder, which takes a UserModule. The built component is then used in two ways:
 * framework classes registered in UserComponentInjectionNodes are injected by dagger.android
 * lookup, while each type listed here must be handed to its inject method by its own code. Each
 * inject call fills the @Inject members of the given object from the bindings of this component
 * and its ancestors.
 */
package com.melrono.di;

import com.melrono.core.MainApplication;
import com.melrono.push.MelronoPushReceiver;
import com.melrono.push.PushNotificationService;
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
import com.melrono.ui.payment.history.PaymentHistoryInternetPackageSpendingViewHolder;
import com.melrono.ui.payment.history.PaymentHistoryInternetViewHolder;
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
import com.melrono.ui.settings.auth.AuthSettingsFragment;
import com.melrono.ui.settings.auth.ChangePinFragment;
import com.melrono.ui.settings.auth.SetPinFragment;
import com.melrono.ui.settings.language.SwitchLanguageFragment;
import com.melrono.ui.settings.notifications.NotificationSettingsFragment;
import com.melrono.ui.simcard.SimCardInfoFragment;
import com.melrono.ui.splash.SplashActivity;
import com.melrono.ui.voip.ActiveCallActivity;
import com.melrono.ui.voip.contacts.ContactCardFragment;
import com.melrono.ui.voip.dialer.VoipDialFragment;
import com.melrono.ui.voip.history.CallHistoryFragment;
import com.melrono.ui.webcontent.AppBridge;
import com.melrono.ui.webcontent.WebContentFragment;
import com.melrono.widget.BalanceWidgetService;

import dagger.Subcomponent;

/**
 * Listing UserComponentInjectionNodes as a module makes the injector subcomponents it contributes
 * children of this component, so they can see every binding UserModule provides.
 */
@Subcomponent(
    modules = {
        UserModule.class,
        UserComponentInjectionNodes.class
    }
)
public interface UserComponent {
    // Dagger implements this builder. Each build() call creates a new, separate component, so
    // state held in one component's scoped bindings is not shared with a component built earlier.
    @Subcomponent.Builder
    interface Builder {
        /**
         * Supplies the UserModule instance whose provider methods back this component. It returns
         * the Builder so the call can be chained before build().
         */
        Builder userModule(UserModule userModule);

        UserComponent build();
    }

    // MainApplication gets its fields from this component, so the application can be injected only
    // after a UserComponent has been built.
    void inject(MainApplication application);

    // AuthorizationStatusObserver is in this package and is injected only through this call, so
    // the code that owns the observer must invoke it.
    void inject(AuthorizationStatusObserver observer);

    // MelronoPushReceiver and PushNotificationService are injected only through these explicit
    // calls; they are not registered in UserComponentInjectionNodes.
    void inject(MelronoPushReceiver receiver);

    void inject(PushNotificationService service);

    // Members injection works from the declared parameter type. If a subclass of TabBarFragment is
    // passed here, only the @Inject members of TabBarFragment and its superclasses are filled, not
    // those the subclass adds.
    void inject(TabBarFragment tabBarFragment);

    void inject(AboutFragment aboutFragment);

    // The nested PreferenceFragment is injected as its own type. Injecting the enclosing
    // AppSettingsFragment does not reach the nested fragment's fields.
    void inject(AppSettingsFragment.PreferenceFragment preferenceFragment);

    // MainAuthorizationFragment is also contributed in UserComponentInjectionNodes, so it can be
    // filled either by this call or through dagger.android. Both paths draw on this component's
    // bindings.
    void inject(MainAuthorizationFragment mainAuthorizationFragment);

    //dashboard submodules
    void inject(BalanceDashboardSubfragment balanceDashboardSubfragment);

    // Injecting DashboardFragment does not cascade into the subfragments it hosts. Each dashboard
    // subfragment needs its own inject call.
    void inject(DashboardFragment dashboardFragment);

    void inject(InternetPackagesDashboardSubfragment internetPackagesDashboardSubfragment);

    void inject(MapDashboardSubfragment mapDashboardSubfragment);

    void inject(PhoneNumberDashboardSubfragment phoneNumberDashboardSubfragment);

    void inject(RatesDashboardSubfragment ratesDashboardSubfragment);

    void inject(UserStatusDashboardSubfragment userStatusDashboardSubfragment);

    // DocumentFragment also has a contributed injector in UserComponentInjectionNodes, so this
    // explicit call is one of two injection paths for it.
    void inject(DocumentFragment documentFragment);

    //drimclub submodules
    void inject(DrimClubRouter drimClubRouter);

    void inject(AudioPlayerFragment audioPlayerFragment);

    void inject(DrimClubCatalogFragment drimClubCatalogFragment);

    void inject(DrimClubServicesFragment drimClubServicesFragment);

    void inject(CouponFragment couponFragment);

    void inject(InsuranceCashbackFragment insuranceCashbackFragment);

    void inject(InternetPackageDetailsFragment internetPackageDetailsFragment);

    void inject(InternetPackagesListFragment internetPackagesListFragment);

    void inject(MembershipStatusFragment membershipStatusFragment);

    void inject(StartMembershipFragment startMembershipFragment);

    void inject(DrimClubPromoFragment drimClubPromoFragment);

    void inject(ReferrerBonusFragment referrerBonusFragment);

    void inject(ReactivateSimFragment reactivateSimFragment);

    // RecoveryOrderSimFragment is registered in UserComponentInjectionNodes as well, so
    // dagger.android lookup can also inject it.
    void inject(RecoveryOrderSimFragment recoveryOrderSimFragment);

    void inject(SimRecoveryDescriptionFragment simRecoveryDescriptionFragment);

    void inject(TelephonyDiscountFragment telephonyDiscountFragment);

    void inject(VisaCalculatorDescriptionFragment visaCalculatorDescriptionFragment);

    void inject(VisaCalculatorFragment visaCalculatorFragment);

    //helpdesk submodules
    void inject(FaqArticleFragment faqArticleFragment);

    void inject(FaqArticleRateFragment faqArticleRateFragment);

    void inject(FaqArticlesListFragment faqArticlesListFragment);

    void inject(FaqCategoryFragment faqCategoryFragment);

    void inject(FaqSearchFragment faqSearchFragment);

    void inject(FeedbackFragment feedbackFragment);

    //insurance submodules
    void inject(InsuranceDescriptionFragment insuranceDescriptionFragment);

    void inject(InsuranceOrderFragment insuranceOrderFragment);

    void inject(InsuranceOrderStep1Fragment insuranceOrderStep1Fragment);

    void inject(InsuranceOrderStep2Fragment insuranceOrderStep2Fragment);

    // A dialog is injected the same way as a fragment here. Its code must pass itself to this
    // method before it reads any injected field.
    void inject(InsuranceBannerDialog insuranceBannerDialog);

    void inject(InsurancePromoFragment insurancePromoFragment);

    void inject(ContactsFragment contactsFragment);

    void inject(PurchasedPoliciesFragment purchasedPoliciesFragment);

    void inject(PurchasedPoliciesListFragment purchasedPoliciesListFragment);

    //payment submodules
    void inject(AutoPaymentSettingsFragment autoPaymentSettingsFragment);

    // ManualPaymentFragment, RefillFragment, PaymentFragment and PaymentHistoryFragment are each
    // contributed in UserComponentInjectionNodes too. If a fragment goes through both paths, its
    // fields are assigned twice from the same bindings.
    void inject(ManualPaymentFragment manualPaymentFragment);

    void inject(RefillFragment refillFragment);

    void inject(PaymentFragment paymentFragment);

    void inject(PaymentHistoryFragment paymentHistoryFragment);

    // View holders are not framework components that dagger.android can reach. Whoever creates one
    // must pass it here, or its @Inject fields stay unset.
    void inject(PaymentHistoryInternetPackageSpendingViewHolder paymentHistoryInternetPackageSpendingViewHolder);

    void inject(PaymentHistoryInternetViewHolder paymentHistoryInternetViewHolder);

    //phoneRedirect submodules
    void inject(ConfirmRedirectFragment confirmRedirectFragment);

    void inject(LinkedNumberDetailsFragment linkedNumberDetailsFragment);

    void inject(RequestRedirectFragment requestRedirectFragment);

    //pickpoint submodules
    void inject(PickPointSelectionFragment pickPointSelectionFragment);

    //profile
    void inject(AuthPinActivity authPinActivity);
    void inject(MyProfileFragment myProfileFragment);

    //promo submodules
    void inject(PromoFragment promoFragment);

    // PromoFragment and ReferrerStatsFragment are also contributed in UserComponentInjectionNodes,
    // so each has both an explicit and a map-based injection path.
    void inject(ReferrerStatsFragment referrerStatsFragment);

    //rateApp submodules
    void inject(RateAppActivity rateAppActivity);

    //rates submodule
    void inject(RatesFragment fragment);

    //settings submodules
    void inject(ChangePassFragment changePassFragment);

    void inject(PreferencesFragment fragment);

    // Like the app settings case above, the nested AuthPreferenceFragment is injected on its own
    // and not through AuthSettingsFragment.
    void inject(AuthSettingsFragment.AuthPreferenceFragment authPreferenceFragment);

    void inject(ChangePinFragment changePinFragment);

    void inject(SetPinFragment setPinFragment);

    void inject(SwitchLanguageFragment fragment);

    void inject(NotificationSettingsFragment notificationSettingsFragment);

    void inject(SimCardInfoFragment simCardInfoFragment);

    // SplashActivity, ActiveCallActivity and the other activities listed here have no contributed
    // injector, unlike MainActivity and Card3dsActivity, so each must call its own inject method.
    void inject(SplashActivity splashActivity);

    void inject(ActiveCallActivity activeCallActivity);

    void inject(ContactCardFragment contactCardFragment);

    void inject(VoipDialFragment voipDialFragment);

    void inject(CallHistoryFragment callHistoryFragment);

    // AppBridge is a plain object outside the Android injector map. It is filled only when its
    // owner passes it to this method.
    void inject(AppBridge appBridge);

    void inject(WebContentFragment webContentFragment);

    // BalanceWidgetService has no contributed injector in UserComponentInjectionNodes, so the
    // service itself must call this method before it uses its injected fields.
    void inject(BalanceWidgetService balanceWidgetService);
}
