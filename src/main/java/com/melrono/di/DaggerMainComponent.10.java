package com.melrono.di;

import com.melrono.audioplayback.MusicService;
import com.melrono.audioplayback.MusicService_MembersInjector;
import com.melrono.config.IConfig;
import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.documentreader.IDocumentReaderProvider;
import com.melrono.model.documents.IDocumentsProvider;
import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.esim.IEsimProvider;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.model.pathguard.IDefaultMenuProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.pincode.IPinCodeProvider;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.model.promo.IPromoProvider;
import com.melrono.model.sms.ISmsProvider;
import com.melrono.model.supportchat.IChatProvider;
import com.melrono.model.user.activation.IActivationProvider;
import com.melrono.model.user.activation.status.IActivationStatusProvider;
import com.melrono.model.user.authorization.IAuthorizationProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.push.token.IPushTokenSynchronizer;
import com.melrono.telephony.ActiveCallService;
import com.melrono.telephony.ActiveCallService_MembersInjector;
import com.melrono.telephony.ITelephonyProvider;
import com.melrono.ui.MainActivity;
import com.melrono.ui.MainActivity_MembersInjector;
import com.melrono.ui.MainMenuFragment;
import com.melrono.ui.MainMenuFragment_MembersInjector;
import com.melrono.ui.activation.ActivateSimFragment;
import com.melrono.ui.activation.ActivateSimFragment_MembersInjector;
import com.melrono.ui.activation.ActivationStepSimCardFragment;
import com.melrono.ui.activation.ScanPasportActivity;
import com.melrono.ui.activation.ScanPasportActivity_MembersInjector;
import com.melrono.ui.auth.AbstractAuthFragment_MembersInjector;
import com.melrono.ui.auth.IAuthNavigation;
import com.melrono.ui.auth.LoginAuthFragment;
import com.melrono.ui.auth.MainAuthorizationFragment;
import com.melrono.ui.auth.MainAuthorizationFragment_MembersInjector;
import com.melrono.ui.auth.RegistrationAuthFragment;
import com.melrono.ui.document.DocumentFragment;
import com.melrono.ui.document.DocumentFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph. The providers held here are read by the nested user component as well, so
 * they serve every user component built from this one.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<IAuthNavigation> authNavigationProvider;

  private Provider<IAuthorizationProvider> authorizationProvider;

  private Provider<IConfig> configProvider;

  private Provider<IDefaultMenuProvider> defaultMenuProvider;

  private Provider<IDocumentReaderProvider> documentReaderProvider;

  private Provider<IStaticPreferenceProvider> preferenceProvider;

  /**
   * Per-user object graph. It is a non-static inner class, so alongside its own providers it reads
   * the outer component's auth navigation, authorization, config, default menu, document reader
   * and static preference providers. Those outer providers can outlive any one user component,
   * while the fields below belong to this instance.
   */
  private final class UserComponentImpl implements UserComponent {
    private Provider<IAbTestingProvider> abTestsProvider;

    private Provider<IActivationProvider> activationProvider;

    private Provider<IActivationStatusProvider> activationStatusProvider;

    private Provider<User> currentUserProvider;

    private Provider<IDocumentsProvider> documentsProvider;

    private Provider<IDrimClubCatalogProvider> drimClubCatalogProvider;

    private Provider<IEsimProvider> esimProvider;

    private Provider<IBalanceProvider> getBalanceProvider;

    private Provider<IChatProvider> getChatProvider;

    private Provider<IMainMenuProvider> mainMenuProvider;

    private Provider<IPathGuard> pathGuardProvider;

    private Provider<IPinCodeProvider> pinCodeProvider;

    private Provider<IPhonePreferencesProvider> providePhonePreferencesProvider;

    private Provider<IPromoProvider> providePromoProvider;

    private Provider<ITelephonyProvider> provideTelephonyProvider;

    private Provider<IUserPreferenceProvider> provideUserPreferenceProvider;

    private Provider<IPushTokenSynchronizer> pushTokenSynchronizerProvider;

    private Provider<ISmsProvider> smsProvider;

    private Provider<IUserProvider> userProvider;

    /**
     * Every factory below follows the same pattern. It rejects a null target and wraps it in a
     * subcomponent whose inject method sets that target's fields.
     */
    private final class ActivationStepSimCardFragmentSubcomponentFactory implements UserComponentInjectionNodes_ContributeActivationStepSimCardFragment.ActivationStepSimCardFragmentSubcomponent.Factory {
      @Override
      public UserComponentInjectionNodes_ContributeActivationStepSimCardFragment.ActivationStepSimCardFragmentSubcomponent create(
          ActivationStepSimCardFragment instance) {
        // Preconditions.checkNotNull throws NullPointerException on null. A missing target
        // therefore fails at create time, not later inside inject.
        Preconditions.checkNotNull(instance);
        return new ActivationStepSimCardFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The constructor below discards its argument and keeps no reference to the target. Only the
     * object passed to inject is populated, so create and inject can be given different instances
     * of the same type.
     */
    private final class ActivateSimFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeActivateSimFragment.ActivateSimFragmentSubcomponent {
      private ActivateSimFragmentSubcomponentImpl(ActivateSimFragment arg0) {
      }

      /**
       * Each get() runs when inject is called, not when the subcomponent is created. Whether two
       * injections receive the same object depends on how each provider is bound. If a get()
       * throws, the fields listed before it are already set and the ones after it are not.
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

      private ScanPasportActivity injectScanPasportActivity(ScanPasportActivity instance) {
        // The document reader provider belongs to the outer component, so this activity's reader
        // does not depend on per-user state.
        ScanPasportActivity_MembersInjector.injectMReaderProvider(instance, documentReaderProvider.get());
        return instance;
      }

      @Override
      public void inject(ScanPasportActivity arg0) {
        injectScanPasportActivity(arg0);
      }
    }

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

      private MusicService injectMusicService(MusicService instance) {
        // This service receives only the user preference provider. Any other dependency it needs
        // must be added both here and in its members injector.
        MusicService_MembersInjector.injectMUserPreferenceProvider(instance, provideUserPreferenceProvider.get());
        return instance;
      }

      @Override
      public void inject(MusicService arg0) {
        injectMusicService(arg0);
      }
    }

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

      private DocumentFragment injectDocumentFragment(DocumentFragment instance) {
        DocumentFragment_MembersInjector.injectMDocumentsProvider(instance, documentsProvider.get());
        return instance;
      }

      @Override
      public void inject(DocumentFragment arg0) {
        injectDocumentFragment(arg0);
      }
    }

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

      private MainAuthorizationFragment injectMainAuthorizationFragment(
          MainAuthorizationFragment instance) {
        // This fragment mixes per-user members (path guard) with members from the outer component
        // (navigation, config). It goes through its own members injector rather than the shared
        // auth-fragment injector used by the login and registration fragments.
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

      private ActiveCallService injectActiveCallService(ActiveCallService instance) {
        ActiveCallService_MembersInjector.injectMTelephonyProvider(instance, provideTelephonyProvider.get());
        return instance;
      }

      @Override
      public void inject(ActiveCallService arg0) {
        injectActiveCallService(arg0);
      }
    }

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

      private RegistrationAuthFragment injectRegistrationAuthFragment(
          RegistrationAuthFragment instance) {
        // These fields live on the shared auth base type and are set through
        // AbstractAuthFragment_MembersInjector. The login fragment's injection below repeats
        // exactly the same four calls in the same order. A member added to or removed from the
        // base type has to be changed in both places.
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

      private LoginAuthFragment injectLoginAuthFragment(LoginAuthFragment instance) {
        // Keep this list identical to the registration fragment's. Both set the same base-type
        // fields.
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
       * Eight providers are resolved for every injection. A failure in any of them, such as the
       * e-SIM provider at the end, leaves the earlier members set and the later ones unset.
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
       * This is the largest injection in the graph: fourteen members drawn from both the per-user
       * and the outer component. Callers should run it before the activity touches any of these
       * fields.
       */
      private MainActivity injectMainActivity(MainActivity instance) {
        MainActivity_MembersInjector.injectMUserProvider(instance, userProvider.get());
        // A User value is fetched here, not a provider. The activity keeps whatever the provider
        // returned at injection time, while the user provider injected just above can be queried
        // again later.
        MainActivity_MembersInjector.injectMCurrentUser(instance, currentUserProvider.get());
        MainActivity_MembersInjector.injectMPushTokenSynchronizer(instance, pushTokenSynchronizerProvider.get());
        MainActivity_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
        MainActivity_MembersInjector.injectMTelephonyProvider(instance, provideTelephonyProvider.get());
        // The static preference provider comes from the outer component, while the user preference
        // provider on the next line is per-user. The two are different bindings and are not
        // interchangeable.
        MainActivity_MembersInjector.injectMStaticPreferenceProvider(instance, preferenceProvider.get());
        MainActivity_MembersInjector.injectMUserPreferenceProvider(instance, provideUserPreferenceProvider.get());
        MainActivity_MembersInjector.injectMPinCodeProvider(instance, pinCodeProvider.get());
        MainActivity_MembersInjector.injectMPromoProvider(instance, providePromoProvider.get());
        MainActivity_MembersInjector.injectMDrimClubCatalogProvider(instance, drimClubCatalogProvider.get());
        MainActivity_MembersInjector.injectMChatProvider(instance, getChatProvider.get());
        MainActivity_MembersInjector.injectMMainMenuProvider(instance, mainMenuProvider.get());
        // The default menu provider is an outer-component binding, while the main menu provider
        // above is per-user. The activity receives both.
        MainActivity_MembersInjector.injectMDefaultMenuProvider(instance, defaultMenuProvider.get());
        MainActivity_MembersInjector.injectMSmsProvider(instance, smsProvider.get());
        return instance;
      }

      @Override
      public void inject(MainActivity arg0) {
        injectMainActivity(arg0);
      }
    }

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
