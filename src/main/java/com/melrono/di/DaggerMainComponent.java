package com.melrono.di;

import android.content.Context;
import com.melrono.config.IConfig;
import com.melrono.core.NavigationProvider;
import com.melrono.logs.ILogsProvider;
import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.autostart.IAutostartProvider;
import com.melrono.model.banner.IBannerProvider;
import com.melrono.model.callhistory.ICallHistoryProvider;
import com.melrono.model.contacts.IContactsProvider;
import com.melrono.model.database.StaticDatabase;
import com.melrono.model.documentreader.IDocumentReaderProvider;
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
import com.melrono.model.pathguard.PathGuard;
import com.melrono.model.pathguard.PathGuardDebug;
import com.melrono.model.payment.autorefill.IAutorefillSettingsProvider;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.payment.history.IPaymentHistoryProvider;
import com.melrono.model.payment.manualrefill.IManualRefillProvider;
import com.melrono.model.photos.IPhotoRepository;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.model.preferences.StaticPreferenceProvider;
import com.melrono.model.supportchat.IChatProvider;
import com.melrono.model.user.activation.IActivationProvider;
import com.melrono.model.user.activation.status.IActivationStatusProvider;
import com.melrono.model.user.authorization.IAuthorizationProvider;
import com.melrono.model.user.profile.IUserObserver;
import com.melrono.model.user.profile.IUserStorageProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.push.IPushReceiver;
import com.melrono.push.PushNotificationService;
import com.melrono.push.PushNotificationService_MembersInjector;
import com.melrono.push.token.IPushTokenProvider;
import com.melrono.telephony.quality.ICallQualityProvider;
import com.melrono.telephony.stats.ICallStatsProvider;
import com.melrono.ui.ISmsNavigation;
import com.melrono.ui.auth.IAuthNavigation;
import com.melrono.ui.auth.google.GoogleLoginFragment;
import com.melrono.ui.auth.google.GoogleLoginFragment_MembersInjector;
import com.melrono.ui.auth.restore.RequestRecoveryPassFragment;
import com.melrono.ui.auth.restore.RequestRecoveryPassFragment_MembersInjector;
import com.melrono.ui.auth.restore.ResetPassFragment;
import com.melrono.ui.auth.restore.ResetPassFragment_MembersInjector;
import com.melrono.ui.esim.IEsimNavigation;
import com.melrono.ui.pincode.AuthPinActivity;
import com.melrono.ui.pincode.AuthPinActivity_FingerprintFragment_MembersInjector;
import com.melrono.ui.voip.contacts.VoipContactsFragment;
import com.melrono.ui.voip.contacts.VoipContactsFragment_MembersInjector;
import com.melrono.utils.geocoder.IGeocoder;
import com.melrono.utils.location.ILocationHelper;
import com.melrono.widget.IBalanceWidgetDataProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  private Provider<Context> applicationContextProvider;

  private Provider<NavigationProvider> navigationProvider;

  private Provider<IStaticPreferenceProvider> preferenceProvider;

  private Provider<IAuthorizationProvider> authorizationProvider;

  private Provider<IContactsProvider> contactsProvider;

  private Provider<IConfig> configProvider;

  private Provider<IServerApiProvider> serverApiProvider;

  private Provider<IAuthNavigation> authNavigationProvider;

  private Provider<IUserStorageProvider> userStorageProvider;

  private Provider<IPushTokenProvider> pushTokenProvider;

  private Provider<ILocationHelper> locationHelperProvider;

  private Provider<IPushReceiver> pushReceiverProvider;

  private Provider<StaticDatabase> staticDatabaseProvider;

  private Provider<MainComponentInjectionNodes_ContributeRequestRecoveryPassFragment.RequestRecoveryPassFragmentSubcomponent.Factory>
      requestRecoveryPassFragmentSubcomponentFactoryProvider;

  private Provider<MainComponentInjectionNodes_ContributeResetPassFragment.ResetPassFragmentSubcomponent.Factory>
      resetPassFragmentSubcomponentFactoryProvider;

  private Provider<MainComponentInjectionNodes_ContributePushNotificationService.PushNotificationServiceSubcomponent.Factory>
      pushNotificationServiceSubcomponentFactoryProvider;

  private Provider<MainComponentInjectionNodes_ContributeGoogleLoginFragment.GoogleLoginFragmentSubcomponent.Factory>
      googleLoginFragmentSubcomponentFactoryProvider;

  private Provider<IUserObserver> userObserverProvider;

  private Provider<IDefaultMenuProvider> defaultMenuProvider;

  private Provider<IAutostartProvider> autostartProvider;

  private Provider<IDocumentReaderProvider> documentReaderProvider;

  private Provider<IEsimNavigation> esimNavigationProvider;

  private Provider<IGeocoder> geocoderProvider;

  private Provider<IPhotoRepository> photoRepositoryProvider;

  private Provider<ISmsNavigation> smsNavigationProvider;

  private final MainModule mainModule;

  private DaggerMainComponent(MainModule mainModuleParam) {
    this.mainModule = mainModuleParam;
    // The module is passed directly instead of read from the field. initialize() only wires the
    // providers, and no provided object exists yet when the constructor returns.
    initialize(mainModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds with a default MainModule. Use builder() to supply a specific module instance.
   */
  public static MainComponent create() {
    return new Builder().build();
  }

  /**
   * Initialize dependencies
   */
  private void initialize(final MainModule mainModuleParam) {
    // Each DoubleCheck.provider calls its factory at most once and caches the result, with locking
    // so concurrent first calls still get one instance. Every field wrapped this way gives one
    // shared object for the life of this component. Nothing is built in this method; each object
    // is created on its first get().
    this.contactsProvider =
        DoubleCheck.provider(MainModule_ContactsProviderFactory.create(mainModuleParam));
    this.userStorageProvider =
        DoubleCheck.provider(MainModule_UserStorageProviderFactory.create(mainModuleParam));
    this.userObserverProvider =
        DoubleCheck.provider(MainModule_UserObserverFactory.create(mainModuleParam));
    this.configProvider = DoubleCheck.provider(MainModule_ConfigFactory.create(mainModuleParam));
    // Must stay after configProvider is assigned. The factory receives the field's current value,
    // so moving this line earlier would hand it null and fail only when the server API is first
    // requested.
    this.serverApiProvider =
        DoubleCheck.provider(
            MainModule_ServerApiProviderFactory.create(mainModuleParam, configProvider));
    // Depends on both configProvider and serverApiProvider, so it has to follow both assignments.
    // Getting the authorization provider builds the config and server API first, if they do not
    // exist yet.
    this.authorizationProvider =
        DoubleCheck.provider(
            MainModule_AuthorizationFactory.create(mainModuleParam, configProvider, serverApiProvider));
    this.pushTokenProvider =
        DoubleCheck.provider(MainModule_PushTokenProviderFactory.create(mainModuleParam));
    this.applicationContextProvider =
        DoubleCheck.provider(MainModule_ApplicationContextFactory.create(mainModuleParam));
    // Needs applicationContextProvider to be assigned above. locationHelperProvider below depends
    // on this one in turn, so the three lines keep this order.
    this.preferenceProvider =
        DoubleCheck.provider(
            MainModule_PreferenceProviderFactory.create(mainModuleParam, applicationContextProvider));
    // Reads both the application context and the preference provider, so it must follow both of
    // their assignments.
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
    // This provider is not wrapped in DoubleCheck. Each get() returns a new factory, which holds
    // no state, so there is nothing to cache. Because it is an inner class, what it injects comes
    // from this component's cached providers.
    this.requestRecoveryPassFragmentSubcomponentFactoryProvider =
            new Provider<MainComponentInjectionNodes_ContributeRequestRecoveryPassFragment.RequestRecoveryPassFragmentSubcomponent.Factory>() {
                      @Override
                      public MainComponentInjectionNodes_ContributeRequestRecoveryPassFragment.RequestRecoveryPassFragmentSubcomponent.Factory get() {
                        return new RequestRecoveryPassFragmentSubcomponentFactory();
                      }
                    };

    this.resetPassFragmentSubcomponentFactoryProvider =
            new Provider<MainComponentInjectionNodes_ContributeResetPassFragment.ResetPassFragmentSubcomponent.Factory>() {
                      @Override
                      public MainComponentInjectionNodes_ContributeResetPassFragment.ResetPassFragmentSubcomponent.Factory get() {
                        return new ResetPassFragmentSubcomponentFactory();
                      }
                    };

    this.pushNotificationServiceSubcomponentFactoryProvider =
            new Provider<MainComponentInjectionNodes_ContributePushNotificationService.PushNotificationServiceSubcomponent.Factory>() {
                      @Override
                      public MainComponentInjectionNodes_ContributePushNotificationService.PushNotificationServiceSubcomponent.Factory get() {
                        return new PushNotificationServiceSubcomponentFactory();
                      }
                    };

    this.googleLoginFragmentSubcomponentFactoryProvider =
                new Provider<MainComponentInjectionNodes_ContributeGoogleLoginFragment.GoogleLoginFragmentSubcomponent.Factory>() {
                      @Override
                      public MainComponentInjectionNodes_ContributeGoogleLoginFragment.GoogleLoginFragmentSubcomponent.Factory get() {
                        return new GoogleLoginFragmentSubcomponentFactory();
                      }
                    };
    this.autostartProvider =
        DoubleCheck.provider(MainModule_AutostartProviderFactory.create(mainModuleParam));
    // Must follow the navigationProvider assignment. The auth, eSIM and SMS navigation providers
    // all wrap that one cached NavigationProvider, so they share a single instance.
    this.authNavigationProvider =
        DoubleCheck.provider(
            MainModule_AuthNavigationFactory.create(mainModuleParam, navigationProvider));
    this.photoRepositoryProvider =
        DoubleCheck.provider(MainModule_PhotoRepositoryFactory.create(mainModuleParam));
    this.documentReaderProvider =
        DoubleCheck.provider(MainModule_DocumentReaderProviderFactory.create(mainModuleParam));
    this.geocoderProvider =
        DoubleCheck.provider(MainModule_GeocoderFactory.create(mainModuleParam));
    // Must follow the navigationProvider assignment; it wraps the same shared navigation instance.
    this.esimNavigationProvider =
        DoubleCheck.provider(
            MainModule_EsimNavigationFactory.create(mainModuleParam, navigationProvider));
    // Must follow the navigationProvider assignment; it wraps the same shared navigation instance.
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

  private VoipContactsFragment injectVoipContactsFragment(VoipContactsFragment instance) {
    // contactsProvider is cached, so every VoipContactsFragment gets the same contacts provider
    // instance.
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

  private AuthPinActivity.FingerprintFragment injectFingerprintFragment(
      AuthPinActivity.FingerprintFragment instance) {
    // The module method is called on every injection without caching, so each fingerprint fragment
    // gets whatever that call returns rather than a shared instance. This is the only reason the
    // mainModule field is kept after initialization.
    AuthPinActivity_FingerprintFragment_MembersInjector
        .injectMFingerprintHelper(instance, MainModule_FingerprintHelperFactory.fingerprintHelper(mainModule));
    return instance;
  }

  @Override
  public void inject(UserStorageWrapper userStorageWrapper) {
    injectUserStorageWrapper(userStorageWrapper);
  }

  private UserStorageWrapper injectUserStorageWrapper(UserStorageWrapper instance) {
    // The wrapper gets the component-wide user storage instance, the same one that any other
    // consumer of userStorageProvider receives.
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
    // Each call returns a new builder, and each build() makes a separate UserComponentImpl. All of
    // them still read the main component's shared singletons through the outer instance.
    return new UserComponentBuilder();
  }

  public static final class Builder {
    private MainModule mainModule;

    private Builder() {
    }

    public Builder mainModule(MainModule mainModule) {
      // Passing null throws NullPointerException right away, rather than falling back to the
      // default module in build().
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    /**
     * A module is optional. Without one, a default MainModule is created, so create() and
     * builder().build() give the same result.
     */
    public MainComponent build() {
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      return new DaggerMainComponent(mainModule);
    }
  }

  private final class GoogleLoginFragmentSubcomponentFactory
      implements MainComponentInjectionNodes_ContributeGoogleLoginFragment.GoogleLoginFragmentSubcomponent.Factory {
    @Override
    public MainComponentInjectionNodes_ContributeGoogleLoginFragment.GoogleLoginFragmentSubcomponent create(GoogleLoginFragment arg0) {
      // A null fragment is rejected with NullPointerException. The argument is only checked and is
      // not kept by the subcomponent.
      Preconditions.checkNotNull(arg0);
      return new GoogleLoginFragmentSubcomponentImpl(arg0);
    }
  }

  private final class GoogleLoginFragmentSubcomponentImpl
      implements MainComponentInjectionNodes_ContributeGoogleLoginFragment.GoogleLoginFragmentSubcomponent {
    private GoogleLoginFragmentSubcomponentImpl(GoogleLoginFragment arg0) {}

    @Override
    public void inject(GoogleLoginFragment arg0) {
      injectGoogleLoginFragment(arg0);
    }

    private GoogleLoginFragment injectGoogleLoginFragment(GoogleLoginFragment instance) {
      // The fragment gets the same cached IConfig that the server API and authorization providers
      // were built with.
      GoogleLoginFragment_MembersInjector.injectConfig(instance, configProvider.get());
      return instance;
    }
  }

  private final class PushNotificationServiceSubcomponentFactory
      implements MainComponentInjectionNodes_ContributePushNotificationService.PushNotificationServiceSubcomponent.Factory {
    @Override
    public MainComponentInjectionNodes_ContributePushNotificationService.PushNotificationServiceSubcomponent create(PushNotificationService arg0) {
      // A null service is rejected here. The instance to inject is passed again to inject(), so
      // the constructor ignores it.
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

    private PushNotificationService injectPushNotificationService(PushNotificationService instance) {
      // Both members come from component-wide singletons, so every push service instance gets the
      // same token provider and receiver.
      PushNotificationService_MembersInjector.injectMPushTokenProvider(instance, pushTokenProvider.get());
      PushNotificationService_MembersInjector.injectMPushReceiver(instance, pushReceiverProvider.get());
      return instance;
    }
  }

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

    private ResetPassFragment injectResetPassFragment(ResetPassFragment instance) {
      // The first call may build the config, server API and navigation objects as a chain behind
      // these two providers. Later injections reuse the cached instances.
      ResetPassFragment_MembersInjector.injectMAuthorizationProvider(instance, authorizationProvider.get());
      ResetPassFragment_MembersInjector.injectMNavigation(instance, authNavigationProvider.get());
      return instance;
    }
  }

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

    private RequestRecoveryPassFragment injectRequestRecoveryPassFragment(
        RequestRecoveryPassFragment instance) {
      // The fragment gets the shared authorization provider, the same instance ResetPassFragment
      // receives.
      RequestRecoveryPassFragment_MembersInjector.injectMAuthorizationProvider(instance, authorizationProvider.get());
      return instance;
    }
  }

  /**
   * User Component
   */
  private final class UserComponentBuilder implements UserComponent.Builder {
    private UserModule userModule;

    @Override
    public UserComponentBuilder userModule(UserModule module) {
      this.userModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public UserComponent build() {
      // Unlike the main builder, there is no default here. build() throws IllegalStateException if
      // userModule(...) was never called.
      Preconditions.checkBuilderRequirement(userModule, UserModule.class);
      return new UserComponentImpl(userModule);
    }
  }

  /**
   * Fields declared here belong to one UserComponentImpl instance. They are not shared between
   * user components, unlike the outer fields, which all of them share.
   */
  private final class UserComponentImpl implements UserComponent {
    private Provider<IAbTestingProvider> abTestsProvider;

    private Provider<UserComponentInjectionNodes_ContributeActivateSimFragment.ActivateSimFragmentSubcomponent.Factory>
        activateSimFragmentSubcomponentFactoryProvider;

    private Provider<IActivationProvider> activationProvider;

    private Provider<IActivationStatusProvider> activationStatusProvider;

    private Provider<UserComponentInjectionNodes_ContributeActivationStepAddressFragment.ActivationStepAddressFragmentSubcomponent.Factory>
        activationStepAddressFragmentSubcomponentFactoryProvider;

    private Provider<UserComponentInjectionNodes_ContributeActivationStepPassportFragment.ActivationStepPassportFragmentSubcomponent.Factory>
        activationStepPassportFragmentSubcomponentFactoryProvider;

    private Provider<UserComponentInjectionNodes_ContributeActivationStepSimCardFragment.ActivationStepSimCardFragmentSubcomponent.Factory>
        activationStepSimCardFragmentSubcomponentFactoryProvider;

    private Provider<UserComponentInjectionNodes_ContributeActiveCallService.ActiveCallServiceSubcomponent.Factory>
        activeCallServiceSubcomponentFactoryProvider;

    private Provider<IAudioCourseProvider> audioCourseProvider;

    private Provider<UserComponentInjectionNodes_ContributeAutoPaymentSettingsFragment.AutoPaymentSettingsFragmentSubcomponent.Factory>
        autoPaymentSettingsFragmentSubcomponentFactoryProvider;

    private Provider<IBalanceWidgetDataProvider> balanceWidgetDataProvider;

    private Provider<IBannerProvider> bannerProvider;

    private Provider<UserComponentInjectionNodes_ContributeCallQualityDialog.CallQualityDialogSubcomponent.Factory>
        callQualityDialogSubcomponentFactoryProvider;

    private Provider<ICallQualityProvider> callQualityProvider;

    private Provider<ICallStatsProvider> callStatsProvider;

    private Provider<UserComponentInjectionNodes_ContributeCard3dsActivity.Card3dsActivitySubcomponent.Factory>
        card3dsActivitySubcomponentFactoryProvider;

    private Provider<UserComponentInjectionNodes_ContributeContactSelectionFragment.ContactSelectionFragmentSubcomponent.Factory>
        contactSelectionFragmentSubcomponentFactoryProvider;

    private Provider<ICouponProvider> couponProvider;

    private Provider<User> currentUserProvider;

    private Provider<UserComponentInjectionNodes_ContributeDocumentFragment.DocumentFragmentSubcomponent.Factory>
        documentFragmentSubcomponentFactoryProvider;

    private Provider<IDocumentsProvider> documentsProvider;

    private Provider<IDrimClubCatalogProvider> drimClubCatalogProvider;

    private Provider<IDrimClubMembershipProvider> drimClubMembershipProvider;

    private Provider<UserComponentInjectionNodes_ContributeEsimInstallationFragment.EsimInstallationFragmentSubcomponent.Factory>
        esimInstallationFragmentSubcomponentFactoryProvider;

    private Provider<IEsimProvider> esimProvider;

    private Provider<IFaqProvider> faqProvider;

    private Provider<UserComponentInjectionNodes_ContributeFirstOrderSimFragment.FirstOrderSimFragmentSubcomponent.Factory>
        firstOrderSimFragmentSubcomponentFactoryProvider;

    private Provider<IAutorefillSettingsProvider> getAutorefillSettingsProvider;

    private Provider<IBalanceProvider> getBalanceProvider;

    private Provider<ICallHistoryProvider> getCallHistoryProvider;

    private Provider<IChatProvider> getChatProvider;

    private Provider<IManualRefillProvider> getManualRefillProvider;

    private Provider<IOrderProvider> getOrderProvider;

    private Provider<IPaymentCardsProvider> getPaymentCardsProvider;

    private Provider<IPaymentHistoryProvider> getPaymentHistoryProvider;

    private Provider<IInsuranceProvider> insuranceProvider;

    private Provider<IInternetPackageProvider> internetPackageProvider;

    private Provider<UserComponentInjectionNodes_ContributeLoginAuthFragment.LoginAuthFragmentSubcomponent.Factory>
        loginAuthFragmentSubcomponentFactoryProvider;

    private Provider<ILogsProvider> logsProvider;

    private Provider<UserComponentInjectionNodes_ContributeMainActivity.MainActivitySubcomponent.Factory>
        mainActivitySubcomponentFactoryProvider;

    private Provider<UserComponentInjectionNodes_ContributeMainAuthorizationFragment.MainAuthorizationFragmentSubcomponent.Factory>
        mainAuthorizationFragmentSubcomponentFactoryProvider;

  }

}
