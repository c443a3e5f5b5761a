package com.melrono.di;

import com.melrono.config.IConfig;
import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.banner.IBannerProvider;
import com.melrono.model.documents.IDocumentsProvider;
import com.melrono.model.drimclub.audiocourse.IAudioCourseProvider;
import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.coupon.ICouponProvider;
import com.melrono.model.drimclub.internetpackage.IInternetPackageProvider;
import com.melrono.model.drimclub.membership.IDrimClubMembershipProvider;
import com.melrono.model.drimclub.simrecovery.ISimRecoveryProvider;
import com.melrono.model.drimclub.visacalculator.IVisaCalculatorProvider;
import com.melrono.model.faq.IFaqProvider;
import com.melrono.model.insurance.IInsuranceProvider;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.order.IOrderProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.phonerent.IPhoneRentProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.model.promo.IPromoProvider;
import com.melrono.model.rateapp.IRateAppProvider;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.supportchat.IChatProvider;
import com.melrono.model.user.activation.status.IActivationStatusProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.appsettings.AppSettingsFragment;
import com.melrono.ui.appsettings.AppSettingsFragment_PreferenceFragment_MembersInjector;
import com.melrono.ui.auth.IAuthNavigation;
import com.melrono.ui.auth.MainAuthorizationFragment;
import com.melrono.ui.auth.MainAuthorizationFragment_MembersInjector;
import com.melrono.ui.dashboard.DashboardFragment;
import com.melrono.ui.dashboard.DashboardFragment_MembersInjector;
import com.melrono.ui.document.DocumentFragment;
import com.melrono.ui.document.DocumentFragment_MembersInjector;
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
import com.melrono.ui.drimclub.simrecovery.ReactivateSimFragment;
import com.melrono.ui.drimclub.simrecovery.ReactivateSimFragment_MembersInjector;
import com.melrono.ui.drimclub.simrecovery.RecoveryOrderSimFragment;
import com.melrono.ui.drimclub.simrecovery.RecoveryOrderSimFragment_MembersInjector;
import com.melrono.ui.drimclub.simrecovery.SimRecoveryDescriptionFragment;
import com.melrono.ui.drimclub.telephony.TelephonyDiscountFragment;
import com.melrono.ui.drimclub.visacalculator.VisaCalculatorDescriptionFragment;
import com.melrono.ui.drimclub.visacalculator.VisaCalculatorFragment;
import com.melrono.ui.drimclub.visacalculator.VisaCalculatorFragment_MembersInjector;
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
import com.melrono.ui.order.OrderSimFragment_MembersInjector;
import com.melrono.ui.rateapp.RateAppActivity;
import com.melrono.ui.rateapp.RateAppActivity_MembersInjector;
import com.melrono.ui.webcontent.AppBridge;
import com.melrono.ui.webcontent.AppBridge_MembersInjector;
import com.melrono.utils.location.ILocationHelper;
import com.melrono.widget.IBalanceWidgetDataProvider;

import javax.inject.Provider;

/**
 * Root component. Its four providers live here rather than in UserComponentImpl, so every user
 * component made from one instance of this class reads the same config, server API, auth
 * navigation and location helper providers through the enclosing instance.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<IAuthNavigation> authNavigationProvider;
  private Provider<IConfig> configProvider;
  private Provider<ILocationHelper> locationHelperProvider;
  private Provider<IServerApiProvider> serverApiProvider;

  /*
   * Wires user-scoped providers into fragments, activities and dialogs
   * through their members-injector helpers.
   */
  private final class UserComponentImpl implements UserComponent {
    /**
     * Every provider field below must be assigned before any inject method runs. Each method calls
     * get() on the fields it needs, and a field still null fails with NullPointerException at the
     * first injection that uses it.
     */
    private Provider<IAbTestingProvider> abTestsProvider;
    private Provider<IActivationStatusProvider> activationStatusProvider;
    private Provider<IAudioCourseProvider> audioCourseProvider;
    private Provider<IBalanceWidgetDataProvider> balanceWidgetDataProvider;
    private Provider<IBannerProvider> bannerProvider;
    private Provider<ICouponProvider> couponProvider;
    private Provider<User> currentUserProvider;
    private Provider<IDocumentsProvider> documentsProvider;
    private Provider<IDrimClubCatalogProvider> drimClubCatalogProvider;
    private Provider<IDrimClubMembershipProvider> drimClubMembershipProvider;
    private Provider<IFaqProvider> faqProvider;
    private Provider<IBalanceProvider> getBalanceProvider;
    private Provider<IChatProvider> getChatProvider;
    private Provider<IOrderProvider> getOrderProvider;
    private Provider<IPaymentCardsProvider> getPaymentCardsProvider;
    private Provider<IInsuranceProvider> insuranceProvider;
    private Provider<IInternetPackageProvider> internetPackageProvider;
    private Provider<IMainMenuProvider> mainMenuProvider;
    private Provider<IPathGuard> pathGuardProvider;
    private Provider<IPhoneRentProvider> phoneRentProvider;
    private Provider<IPromoProvider> providePromoProvider;
    private Provider<IUserPreferenceProvider> provideUserPreferenceProvider;
    private Provider<IRateAppProvider> rateAppProvider;
    private Provider<IRatesProvider> ratesProvider;
    private Provider<ISimRecoveryProvider> simRecoveryProvider;
    private Provider<IUserProvider> userProvider;
    private Provider<IVisaCalculatorProvider> visaCalculatorProvider;

    /**
     * Each inject method fills the fields of the instance it is given and returns that same
     * instance, so a caller can inject and use the result in one expression. Values come from
     * get() at call time, and the instance keeps what it got then, whatever the provider returns
     * later.
     */
    private DocumentFragment injectDocumentFragment(DocumentFragment instance) {
      DocumentFragment_MembersInjector.injectMDocumentsProvider(instance, documentsProvider.get());
      return instance;
    }

    /**
     * This nested preference fragment mixes providers from both levels. Config and server API come
     * from the enclosing DaggerMainComponent, while the FAQ provider is user-level.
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
     * Path guard is user-level, but navigation and config are read from the outer component.
     * Replacing the user component does not change which navigation object later injections
     * receive.
     */
    private MainAuthorizationFragment injectMainAuthorizationFragment(
        MainAuthorizationFragment instance) {
      MainAuthorizationFragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
      MainAuthorizationFragment_MembersInjector.injectMNavigation(
          instance, authNavigationProvider.get());
      MainAuthorizationFragment_MembersInjector.injectMConfig(instance, configProvider.get());
      return instance;
    }

    private InsurancePromoFragment injectInsurancePromoFragment(InsurancePromoFragment instance) {
      // The user preference provider is shared in kind with InsuranceOrderFragment and
      // DrimClubPromoFragment. Each injection still makes its own get() call.
      InsurancePromoFragment_MembersInjector.injectMInsuranceProvider(
          instance, insuranceProvider.get());
      InsurancePromoFragment_MembersInjector.injectMUserPreferenceProvider(
          instance, provideUserPreferenceProvider.get());
      return instance;
    }

    private InsuranceOrderFragment injectInsuranceOrderFragment(InsuranceOrderFragment instance) {
      InsuranceOrderFragment_MembersInjector.injectMInsuranceProvider(
          instance, insuranceProvider.get());
      InsuranceOrderFragment_MembersInjector.injectMUserPreferenceProvider(
          instance, provideUserPreferenceProvider.get());
      return instance;
    }

    private InsuranceOrderStep1Fragment injectInsuranceOrderStep1Fragment(
        InsuranceOrderStep1Fragment instance) {
      InsuranceOrderStep1Fragment_MembersInjector.injectMInsuranceProvider(
          instance, insuranceProvider.get());
      return instance;
    }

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

    private ContactsFragment injectContactsFragment(ContactsFragment instance) {
      // Three fields declared on ContactsFragment: insurance, user and main menu, each fetched
      // with its own get() call.
      ContactsFragment_MembersInjector.injectMInsuranceProvider(instance, insuranceProvider.get());
      ContactsFragment_MembersInjector.injectMUserProvider(instance, userProvider.get());
      ContactsFragment_MembersInjector.injectMMainMenuProvider(instance, mainMenuProvider.get());
      return instance;
    }

    private RateAppActivity injectRateAppActivity(RateAppActivity instance) {
      RateAppActivity_MembersInjector.injectMRateAppProvider(instance, rateAppProvider.get());
      return instance;
    }

    private InsuranceBannerDialog injectInsuranceBannerDialog(InsuranceBannerDialog instance) {
      InsuranceBannerDialog_MembersInjector.injectMInsuranceProvider(
          instance, insuranceProvider.get());
      return instance;
    }

    /**
     * Fields declared in ServiceDescriptionFragment are set before the audio course field.
     * javax.inject requires supertype members to be injected before subtype members, so keep
     * base-class calls ahead of the fragment's own calls when adding fields.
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

    private DrimClubCatalogFragment injectDrimClubCatalogFragment(
        DrimClubCatalogFragment instance) {
      // Two independent fields: catalog and club membership, both declared on
      // DrimClubCatalogFragment.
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

    private StartMembershipFragment injectStartMembershipFragment(StartMembershipFragment instance) {
      // The balance provider reaches this fragment, InternetPackageDetailsFragment and
      // DashboardFragment. Each receives whatever getBalanceProvider returns at its own injection
      // time.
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
     * The visa calculator and catalog fields are declared on VisaCalculatorFragment. It does not
     * go through ServiceDescriptionFragment, unlike VisaCalculatorDescriptionFragment.
     */
    private VisaCalculatorFragment injectVisaCalculatorFragment(VisaCalculatorFragment instance) {
      VisaCalculatorFragment_MembersInjector.injectMVisaCalculatorProvider(
          instance, visaCalculatorProvider.get());
      VisaCalculatorFragment_MembersInjector.injectMCatalogProvider(
          instance, drimClubCatalogProvider.get());
      return instance;
    }

    private TelephonyDiscountFragment injectTelephonyDiscountFragment(
        TelephonyDiscountFragment instance) {
      // Three levels are filled in supertype-first order: ServiceDescriptionFragment, then
      // TrivialServiceDescriptionFragment. This fragment adds no fields of its own.
      // drimClubCatalogProvider.get() is called twice, so the two catalog fields hold one object
      // only if that binding hands back a shared instance.
      ServiceDescriptionFragment_MembersInjector.injectMCatalogProvider(
          instance, drimClubCatalogProvider.get());
      ServiceDescriptionFragment_MembersInjector.injectMMembershipProvider(
          instance, drimClubMembershipProvider.get());
      TrivialServiceDescriptionFragment_MembersInjector.injectMCatalogProvider(
          instance, drimClubCatalogProvider.get());
      return instance;
    }

    private InternetPackagesListFragment injectInternetPackagesListFragment(
        InternetPackagesListFragment instance) {
      InternetPackagesListFragment_MembersInjector.injectMInternetPackageProvider(
          instance, internetPackageProvider.get());
      InternetPackagesListFragment_MembersInjector.injectMCatalogProvider(
          instance, drimClubCatalogProvider.get());
      return instance;
    }

    private InternetPackageDetailsFragment injectInternetPackageDetailsFragment(
        InternetPackageDetailsFragment instance) {
      InternetPackageDetailsFragment_MembersInjector.injectMInternetPackageProvider(
          instance, internetPackageProvider.get());
      InternetPackageDetailsFragment_MembersInjector.injectMBalanceProvider(
          instance, getBalanceProvider.get());
      return instance;
    }

    /**
     * Same three-level pattern as TelephonyDiscountFragment, and the same two separate get() calls
     * for the catalog fields.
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
     * Same three-level pattern as TelephonyDiscountFragment: base-class fields first, and two
     * independent catalog lookups.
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
     * Same three-level pattern as TelephonyDiscountFragment: base-class fields first, and two
     * independent catalog lookups.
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

    private RecoveryOrderSimFragment injectRecoveryOrderSimFragment(
        RecoveryOrderSimFragment instance) {
      // The five OrderSimFragment fields are set before the SIM recovery field declared on
      // RecoveryOrderSimFragment, keeping supertype-first order. Among the five, order is free,
      // since javax.inject leaves order within one class unspecified.
      OrderSimFragment_MembersInjector.injectMCardsProvider(instance, getPaymentCardsProvider.get());
      OrderSimFragment_MembersInjector.injectMOrderProvider(instance, getOrderProvider.get());
      OrderSimFragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
      OrderSimFragment_MembersInjector.injectMUserProvider(instance, userProvider.get());
      OrderSimFragment_MembersInjector.injectMPromoProvider(instance, providePromoProvider.get());
      RecoveryOrderSimFragment_MembersInjector.injectMSimRecoveryProvider(
          instance, simRecoveryProvider.get());
      return instance;
    }

    private ReactivateSimFragment injectReactivateSimFragment(ReactivateSimFragment instance) {
      // This fragment takes a path guard directly, not through OrderSimFragment, so its injector
      // sets its own field rather than a base-class one.
      ReactivateSimFragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
      ReactivateSimFragment_MembersInjector.injectMChatProvider(instance, getChatProvider.get());
      return instance;
    }

    /**
     * Base ServiceDescriptionFragment fields come first, then the coupon provider declared on
     * CouponFragment.
     */
    private CouponFragment injectCouponFragment(CouponFragment instance) {
      ServiceDescriptionFragment_MembersInjector.injectMCatalogProvider(
          instance, drimClubCatalogProvider.get());
      ServiceDescriptionFragment_MembersInjector.injectMMembershipProvider(
          instance, drimClubMembershipProvider.get());
      CouponFragment_MembersInjector.injectMCouponProvider(instance, couponProvider.get());
      return instance;
    }

    private AppBridge injectAppBridge(AppBridge instance) {
      // The bridge stores the User returned at injection time. If the current user changes
      // afterwards, this bridge keeps the earlier User until it is injected again.
      AppBridge_MembersInjector.injectMCurrentUser(instance, currentUserProvider.get());
      return instance;
    }

    /**
     * All three fields are declared on DrimClubPromoFragment itself, so their order carries no
     * requirement.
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
     * All eleven fields are declared on DashboardFragment, so their relative order carries no
     * requirement under javax.inject. Only the location helper comes from the outer component; the
     * rest are user-level.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectMUserProvider(instance, userProvider.get());
      DashboardFragment_MembersInjector.injectMBalanceProvider(
          instance, getBalanceProvider.get());
      // Read from the enclosing DaggerMainComponent, not from this user component.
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
  }
}
