package com.melrono.di;

import android.content.Context;
import com.melrono.config.IConfig;
import com.melrono.logs.ILogsProvider;
import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.banner.IBannerProvider;
import com.melrono.model.callhistory.ICallHistoryProvider;
import com.melrono.model.database.StaticDatabase;
import com.melrono.model.documents.IDocumentsProvider;
import com.melrono.model.drimclub.audiocourse.IAudioCourseProvider;
import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.coupon.ICouponProvider;
import com.melrono.model.drimclub.internetpackage.IInternetPackageProvider;
import com.melrono.model.drimclub.membership.IDrimClubMembershipProvider;
import com.melrono.model.esim.IEsimProvider;
import com.melrono.model.faq.IFaqProvider;
import com.melrono.model.insurance.IInsuranceProvider;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.order.IOrderProvider;
import com.melrono.model.pathguard.IDefaultMenuProvider;
import com.melrono.model.payment.autorefill.IAutorefillSettingsProvider;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.payment.history.IPaymentHistoryProvider;
import com.melrono.model.payment.manualrefill.IManualRefillProvider;
import com.melrono.model.photos.IPhotoRepository;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.model.supportchat.IChatProvider;
import com.melrono.model.user.activation.IActivationProvider;
import com.melrono.model.user.activation.status.IActivationStatusProvider;
import com.melrono.model.user.profile.IUserStorageProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.push.IPushReceiver;
import com.melrono.push.token.IPushTokenProvider;
import com.melrono.telephony.quality.ICallQualityProvider;
import com.melrono.telephony.stats.ICallStatsProvider;
import com.melrono.utils.location.ILocationHelper;
import com.melrono.widget.IBalanceWidgetDataProvider;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root component. The providers held here are shared by every UserComponentImpl it creates, so
 * objects cached behind them live as long as this instance, not as long as a user component.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Outer providers are read by UserComponentImpl.initialize at the moment it runs. They must be
   * assigned before any user component is initialized, or the user-scoped factories capture null.
   */
  private Provider<Context> applicationContextProvider;

  private Provider<IConfig> configProvider;

  private Provider<IDefaultMenuProvider> defaultMenuProvider;

  private Provider<ILocationHelper> locationHelperProvider;

  private Provider<IPhotoRepository> photoRepositoryProvider;

  private Provider<IStaticPreferenceProvider> preferenceProvider;

  private Provider<IPushReceiver> pushReceiverProvider;

  private Provider<IPushTokenProvider> pushTokenProvider;

  private Provider<IServerApiProvider> serverApiProvider;

  private Provider<StaticDatabase> staticDatabaseProvider;

  private Provider<IUserStorageProvider> userStorageProvider;

  /**
   * Non-static inner class, so each instance reaches the outer providers through
   * DaggerMainComponent.this. Each instance gets its own set of DoubleCheck-cached objects.
   * Creating a second UserComponentImpl therefore creates a second database, balance provider,
   * chat provider and so on. The outer config, server API and storage providers stay shared.
   */
  private final class UserComponentImpl implements UserComponent {
    /**
     * Cached per component instance, so replacing the user means building a new UserComponentImpl
     * rather than reassigning this field.
     */
    private Provider<User> currentUserProvider;

    private Provider<IChatProvider> getChatProvider;

    private Provider<ILogsProvider> logsProvider;

    private Provider<IDrimClubCatalogProvider> drimClubCatalogProvider;

    private Provider<UserComponentInjectionNodes_ContributeAutoPaymentSettingsFragment.AutoPaymentSettingsFragmentSubcomponent.Factory> autoPaymentSettingsFragmentSubcomponentFactoryProvider;

    private Provider<ICallStatsProvider> callStatsProvider;

    private Provider<IAudioCourseProvider> audioCourseProvider;

    private Provider<IActivationStatusProvider> activationStatusProvider;

    private Provider<UserComponentInjectionNodes_ContributeDocumentFragment.DocumentFragmentSubcomponent.Factory> documentFragmentSubcomponentFactoryProvider;

    private Provider<IActivationProvider> activationProvider;

    private Provider<IFaqProvider> faqProvider;

    private Provider<IEsimProvider> esimProvider;

    private Provider<UserComponentInjectionNodes_ContributeEsimInstallationFragment.EsimInstallationFragmentSubcomponent.Factory> esimInstallationFragmentSubcomponentFactoryProvider;

    private Provider<UserComponentInjectionNodes_ContributeCard3dsActivity.Card3dsActivitySubcomponent.Factory> card3dsActivitySubcomponentFactoryProvider;

    private Provider<UserComponentInjectionNodes_ContributeLoginAuthFragment.LoginAuthFragmentSubcomponent.Factory> loginAuthFragmentSubcomponentFactoryProvider;

    private Provider<IInsuranceProvider> insuranceProvider;

    private Provider<IAutorefillSettingsProvider> getAutorefillSettingsProvider;

    private Provider<UserComponentInjectionNodes_ContributeContactSelectionFragment.ContactSelectionFragmentSubcomponent.Factory> contactSelectionFragmentSubcomponentFactoryProvider;

    private Provider<UserComponentInjectionNodes_ContributeActivateSimFragment.ActivateSimFragmentSubcomponent.Factory> activateSimFragmentSubcomponentFactoryProvider;

    private Provider<IBannerProvider> bannerProvider;

    private Provider<ICallQualityProvider> callQualityProvider;

    private Provider<IInternetPackageProvider> internetPackageProvider;

    private Provider<IManualRefillProvider> getManualRefillProvider;

    private Provider<IBalanceProvider> getBalanceProvider;

    private Provider<ICouponProvider> couponProvider;

    private Provider<IDrimClubMembershipProvider> drimClubMembershipProvider;

    private Provider<IOrderProvider> getOrderProvider;

    private Provider<UserComponentInjectionNodes_ContributeCallQualityDialog.CallQualityDialogSubcomponent.Factory> callQualityDialogSubcomponentFactoryProvider;

    private Provider<IAbTestingProvider> abTestsProvider;

    private Provider<UserComponentInjectionNodes_ContributeActivationStepPassportFragment.ActivationStepPassportFragmentSubcomponent.Factory> activationStepPassportFragmentSubcomponentFactoryProvider;

    private Provider<UserComponentInjectionNodes_ContributeActivationStepSimCardFragment.ActivationStepSimCardFragmentSubcomponent.Factory> activationStepSimCardFragmentSubcomponentFactoryProvider;

    private Provider<UserComponentInjectionNodes_ContributeActiveCallService.ActiveCallServiceSubcomponent.Factory> activeCallServiceSubcomponentFactoryProvider;

    private Provider<ICallHistoryProvider> getCallHistoryProvider;

    private Provider<IPaymentHistoryProvider> getPaymentHistoryProvider;

    private Provider<IPaymentCardsProvider> getPaymentCardsProvider;

    private Provider<UserComponentInjectionNodes_ContributeActivationStepAddressFragment.ActivationStepAddressFragmentSubcomponent.Factory> activationStepAddressFragmentSubcomponentFactoryProvider;

    private Provider<IDocumentsProvider> documentsProvider;

    private Provider<UserComponentInjectionNodes_ContributeFirstOrderSimFragment.FirstOrderSimFragmentSubcomponent.Factory> firstOrderSimFragmentSubcomponentFactoryProvider;

    private Provider<IBalanceWidgetDataProvider> balanceWidgetDataProvider;

    /**
     * Builds every user-scoped provider for this component. Each create(...) call captures the
     * current value of the fields it is given. So a field must be assigned before any later line
     * passes it on, or that factory keeps a null and fails on its first get(). Nothing is
     * instantiated here. DoubleCheck defers each constructor call to the first get(), which makes
     * the line order a wiring order, not a creation order.
     */
    private void initialize(final UserModule userModuleParam) {
      // Assigned first because most providers below take mainDatabaseProvider. Moving it down
      // would hand a null to every factory created above it.
      this.mainDatabaseProvider = DoubleCheck.provider(UserModule_MainDatabaseFactory.create(userModuleParam));
      // Must precede userProvider, which takes activationStatusProvider as its last argument.
      this.activationStatusProvider = DoubleCheck.provider(UserModule_ActivationStatusProviderFactory.create(userModuleParam, mainDatabaseProvider, DaggerMainComponent.this.serverApiProvider));
      // Needs mainDatabaseProvider and activationStatusProvider already set. It must be assigned
      // before phoneRentProvider, providePhonePreferencesProvider, getChatProvider and every later
      // factory that takes userProvider.
      this.userProvider = DoubleCheck.provider(UserModule_UserProviderFactory.create(userModuleParam, mainDatabaseProvider, DaggerMainComponent.this.serverApiProvider, DaggerMainComponent.this.userStorageProvider, activationStatusProvider));
      // Must be set before phoneRentProvider, balanceWidgetDataProvider and
      // getManualRefillProvider, which all take it.
      this.getBalanceProvider = DoubleCheck.provider(UserModule_GetBalanceProviderFactory.create(userModuleParam, mainDatabaseProvider, DaggerMainComponent.this.serverApiProvider));
      // Only needs the application context from the outer component. It must come before the phone
      // redirect, phone preference, chat, pin code, insurance and push token factories that take
      // it.
      this.provideUserPreferenceProvider = DoubleCheck.provider(UserModule_ProvideUserPreferenceProviderFactory.create(userModuleParam, DaggerMainComponent.this.applicationContextProvider));
      // phoneRedirectProvider and provideTelephonyProvider depend on each other. This empty
      // DelegateFactory lets the telephony factory take a handle to the redirect provider before
      // the real redirect provider exists. Calling get() on it before setDelegate has run throws
      // IllegalStateException. So neither provider may be resolved from inside initialize.
      this.phoneRedirectProvider = new DelegateFactory<>();
      this.callStatsProvider = DoubleCheck.provider(UserModule_CallStatsProviderFactory.create(userModuleParam, DaggerMainComponent.this.serverApiProvider));
      // Receives phoneRedirectProvider while it is still an unset DelegateFactory. This works only
      // as long as the telephony object is not requested before the delegate is set two lines
      // below.
      this.provideTelephonyProvider = DoubleCheck.provider(UserModule_ProvideTelephonyFactory.create(userModuleParam, DaggerMainComponent.this.configProvider, DaggerMainComponent.this.serverApiProvider, DaggerMainComponent.this.pushTokenProvider, phoneRedirectProvider, callStatsProvider));
      // This closes the cycle. It must run after provideTelephonyProvider is assigned, because the
      // redirect factory receives that field's current value. It must also run exactly once,
      // because DelegateFactory rejects a second delegate. Wrapping the delegate in DoubleCheck
      // means every holder of phoneRedirectProvider, including the telephony provider, sees one
      // shared instance.
      DelegateFactory.setDelegate(phoneRedirectProvider, DoubleCheck.provider(UserModule_PhoneRedirectProviderFactory.create(userModuleParam, mainDatabaseProvider, provideUserPreferenceProvider, DaggerMainComponent.this.serverApiProvider, provideTelephonyProvider)));
      // Needs userProvider and getBalanceProvider already assigned. It must come before
      // providePhonePreferencesProvider, which takes it.
      this.phoneRentProvider = DoubleCheck.provider(UserModule_PhoneRentProviderFactory.create(userModuleParam, DaggerMainComponent.this.serverApiProvider, userProvider, mainDatabaseProvider, getBalanceProvider));
      // Ties together the user preferences, the redirect cycle and phone rent. It must follow the
      // setDelegate call above so that phoneRedirectProvider is complete before anything can
      // request it through this provider.
      this.providePhonePreferencesProvider = DoubleCheck.provider(UserModule_ProvidePhonePreferencesFactory.create(userModuleParam, provideUserPreferenceProvider, phoneRedirectProvider, phoneRentProvider, userProvider));
      // Depends on providePhonePreferencesProvider, so it cannot move above the redirect and rent
      // wiring.
      this.ratesProvider = DoubleCheck.provider(UserModule_RatesProviderFactory.create(userModuleParam, mainDatabaseProvider, DaggerMainComponent.this.locationHelperProvider, providePhonePreferencesProvider, DaggerMainComponent.this.serverApiProvider, DaggerMainComponent.this.configProvider));
      // Takes both getBalanceProvider and ratesProvider, so it must stay below both of them.
      this.balanceWidgetDataProvider = DoubleCheck.provider(UserModule_BalanceWidgetDataProviderFactory.create(userModuleParam, getBalanceProvider, ratesProvider));
      this.getChatProvider = DoubleCheck.provider(UserModule_GetChatProviderFactory.create(userModuleParam, provideUserPreferenceProvider, userProvider, mainDatabaseProvider, DaggerMainComponent.this.pushTokenProvider, DaggerMainComponent.this.serverApiProvider));
      // Built from the module alone, so the user is whatever userModuleParam yields. DoubleCheck
      // caches the first result, so every consumer of this component sees that same user.
      this.currentUserProvider = DoubleCheck.provider(UserModule_CurrentUserFactory.create(userModuleParam));
      // Takes only outer-component providers and the module. It must be assigned before
      // mainMenuProvider, which takes pathGuardProvider.
      this.pathGuardProvider = DoubleCheck.provider(UserModule_PathGuardFactory.create(userModuleParam, DaggerMainComponent.this.staticDatabaseProvider, DaggerMainComponent.this.preferenceProvider, DaggerMainComponent.this.configProvider, DaggerMainComponent.this.serverApiProvider, DaggerMainComponent.this.defaultMenuProvider));
      this.documentsProvider = DoubleCheck.provider(UserModule_DocumentsProviderFactory.create(userModuleParam, mainDatabaseProvider, DaggerMainComponent.this.serverApiProvider));
      this.getCallHistoryProvider = DoubleCheck.provider(UserModule_GetCallHistoryProviderFactory.create(userModuleParam, mainDatabaseProvider, DaggerMainComponent.this.serverApiProvider));
      this.smsProvider = DoubleCheck.provider(UserModule_SmsProviderFactory.create(userModuleParam, userProvider, DaggerMainComponent.this.serverApiProvider, mainDatabaseProvider, DaggerMainComponent.this.pushReceiverProvider));
      // Must precede mainMenuProvider, bannerProvider and activationProvider, which all take
      // abTestsProvider.
      this.abTestsProvider = DoubleCheck.provider(UserModule_AbTestsProviderFactory.create(userModuleParam, mainDatabaseProvider, DaggerMainComponent.this.serverApiProvider));
      // Needs pathGuardProvider, abTestsProvider, userProvider and
      // providePhonePreferencesProvider, so it must stay below all four.
      this.mainMenuProvider = DoubleCheck.provider(UserModule_MainMenuProviderFactory.create(userModuleParam, pathGuardProvider, DaggerMainComponent.this.configProvider, abTestsProvider, userProvider, DaggerMainComponent.this.defaultMenuProvider, providePhonePreferencesProvider));
      this.faqProvider = DoubleCheck.provider(UserModule_FaqProviderFactory.create(userModuleParam, DaggerMainComponent.this.applicationContextProvider, mainDatabaseProvider, DaggerMainComponent.this.staticDatabaseProvider, DaggerMainComponent.this.serverApiProvider, userProvider));
      this.pinCodeProvider = DoubleCheck.provider(UserModule_PinCodeProviderFactory.create(userModuleParam, provideUserPreferenceProvider, DaggerMainComponent.this.configProvider));
      // The subcomponent factory providers are not wrapped in DoubleCheck. Each get() returns a
      // new factory object. They capture no provider field at this point; they reach this
      // component's fields only when a factory is used. So their position among the other
      // assignments does not affect wiring. They do rely on initialize having finished before any
      // activity, fragment, service or dialog is injected.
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
      // Must be assigned before the manual refill, autorefill, order, insurance and SIM recovery
      // factories, which all take getPaymentCardsProvider.
      this.getPaymentCardsProvider = DoubleCheck.provider(UserModule_GetPaymentCardsProviderFactory.create(userModuleParam, DaggerMainComponent.this.applicationContextProvider, DaggerMainComponent.this.configProvider, mainDatabaseProvider, DaggerMainComponent.this.serverApiProvider));
      // Built from the module alone. Like getPaymentCardsProvider, it must precede every
      // payment-related factory that takes providePaymentProvider.
      this.providePaymentProvider = DoubleCheck.provider(UserModule_ProvidePaymentProviderFactory.create(userModuleParam));
      // Takes getBalanceProvider from the top of initialize as well as the card and payment
      // providers just above.
      this.getManualRefillProvider = DoubleCheck.provider(UserModule_GetManualRefillProviderFactory.create(userModuleParam, getPaymentCardsProvider, providePaymentProvider, DaggerMainComponent.this.configProvider, DaggerMainComponent.this.serverApiProvider, getBalanceProvider, mainDatabaseProvider));
      this.getAutorefillSettingsProvider = DoubleCheck.provider(UserModule_GetAutorefillSettingsProviderFactory.create(userModuleParam, mainDatabaseProvider, DaggerMainComponent.this.serverApiProvider, getPaymentCardsProvider, providePaymentProvider, DaggerMainComponent.this.configProvider));
      this.getPaymentHistoryProvider = DoubleCheck.provider(UserModule_GetPaymentHistoryProviderFactory.create(userModuleParam, mainDatabaseProvider, DaggerMainComponent.this.serverApiProvider));
      this.providePromoProvider = DoubleCheck.provider(UserModule_ProvidePromoProviderFactory.create(userModuleParam, mainDatabaseProvider, DaggerMainComponent.this.serverApiProvider));
      this.logsProvider = DoubleCheck.provider(UserModule_LogsProviderFactory.create(userModuleParam, DaggerMainComponent.this.serverApiProvider));
      this.notificationSettingsProvider = DoubleCheck.provider(UserModule_NotificationSettingsProviderFactory.create(userModuleParam, DaggerMainComponent.this.preferenceProvider, DaggerMainComponent.this.applicationContextProvider, mainDatabaseProvider, DaggerMainComponent.this.serverApiProvider));
      // Must precede getOrderProvider and activationProvider, which both take esimProvider.
      this.esimProvider = DoubleCheck.provider(UserModule_EsimProviderFactory.create(userModuleParam, mainDatabaseProvider));
      // Needs userProvider, getPaymentCardsProvider, providePaymentProvider and esimProvider
      // already assigned.
      this.getOrderProvider = DoubleCheck.provider(UserModule_GetOrderProviderFactory.create(userModuleParam, userProvider, getPaymentCardsProvider, providePaymentProvider, DaggerMainComponent.this.serverApiProvider, DaggerMainComponent.this.configProvider, esimProvider));
      // Must be assigned before bannerProvider, which takes insuranceProvider.
      this.insuranceProvider = DoubleCheck.provider(UserModule_InsuranceProviderFactory.create(userModuleParam, userProvider, DaggerMainComponent.this.serverApiProvider, mainDatabaseProvider, provideUserPreferenceProvider, DaggerMainComponent.this.configProvider, getPaymentCardsProvider, providePaymentProvider));
      // Must be assigned before bannerProvider, which takes rateAppProvider.
      this.rateAppProvider = DoubleCheck.provider(UserModule_RateAppProviderFactory.create(userModuleParam, DaggerMainComponent.this.serverApiProvider, mainDatabaseProvider));
      this.drimClubCatalogProvider = DoubleCheck.provider(UserModule_DrimClubCatalogProviderFactory.create(userModuleParam, DaggerMainComponent.this.serverApiProvider, mainDatabaseProvider));
      // Takes drimClubCatalogProvider, so the catalog provider must stay above this line.
      this.drimClubMembershipProvider = DoubleCheck.provider(UserModule_DrimClubMembershipProviderFactory.create(userModuleParam, DaggerMainComponent.this.serverApiProvider, mainDatabaseProvider, drimClubCatalogProvider));
      this.audioCourseProvider = DoubleCheck.provider(UserModule_AudioCourseProviderFactory.create(userModuleParam, DaggerMainComponent.this.serverApiProvider, mainDatabaseProvider));
      this.visaCalculatorProvider = DoubleCheck.provider(UserModule_VisaCalculatorProviderFactory.create(userModuleParam, mainDatabaseProvider));
      this.internetPackageProvider = DoubleCheck.provider(UserModule_InternetPackageProviderFactory.create(userModuleParam, DaggerMainComponent.this.serverApiProvider, mainDatabaseProvider));
      this.simRecoveryProvider = DoubleCheck.provider(UserModule_SimRecoveryProviderFactory.create(userModuleParam, userProvider, getPaymentCardsProvider, providePaymentProvider, DaggerMainComponent.this.serverApiProvider, DaggerMainComponent.this.configProvider));
      this.couponProvider = DoubleCheck.provider(UserModule_CouponProviderFactory.create(userModuleParam, DaggerMainComponent.this.serverApiProvider, mainDatabaseProvider));
      // Placed after abTestsProvider, insuranceProvider and rateAppProvider because it captures
      // all three.
      this.bannerProvider = DoubleCheck.provider(UserModule_BannerProviderFactory.create(userModuleParam, DaggerMainComponent.this.configProvider, abTestsProvider, insuranceProvider, rateAppProvider));
      // Combines user, activation status, A/B tests, eSIM and the outer photo repository. Every
      // user-scoped argument here must already be assigned above.
      this.activationProvider = DoubleCheck.provider(UserModule_ActivationProviderFactory.create(userModuleParam, userProvider, activationStatusProvider, abTestsProvider, DaggerMainComponent.this.serverApiProvider, DaggerMainComponent.this.configProvider, mainDatabaseProvider, DaggerMainComponent.this.photoRepositoryProvider, esimProvider));
      // Shares the outer push token provider with provideTelephonyProvider and getChatProvider.
      // All three see the same token source for the life of the outer component.
      this.pushTokenSynchronizerProvider = DoubleCheck.provider(UserModule_PushTokenSynchronizerFactory.create(userModuleParam, DaggerMainComponent.this.pushTokenProvider, provideUserPreferenceProvider, DaggerMainComponent.this.serverApiProvider, DaggerMainComponent.this.configProvider));
      this.callQualityProvider = DoubleCheck.provider(UserModule_CallQualityProviderFactory.create(userModuleParam, DaggerMainComponent.this.serverApiProvider));
    }

  }
}
