package com.melrono.di;

import com.melrono.config.IConfig;
import com.melrono.model.esim.IEsimProvider;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.model.order.IOrderProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.phoneredirect.IPhoneRedirectProvider;
import com.melrono.model.phonerent.IPhoneRentProvider;
import com.melrono.model.promo.IPromoProvider;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.supportchat.IChatProvider;
import com.melrono.model.user.activation.IActivationProvider;
import com.melrono.model.user.activation.status.IActivationStatusProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.telephony.quality.ICallQualityProvider;
import com.melrono.ui.activation.SelectCountryFragment;
import com.melrono.ui.activation.SelectCountryFragment_MembersInjector;
import com.melrono.ui.dashboard.PassportStatusDashboardSubfragment;
import com.melrono.ui.dashboard.PassportStatusDashboardSubfragment_MembersInjector;
import com.melrono.ui.esim.EsimInstallationFragment;
import com.melrono.ui.esim.EsimInstallationFragment_MembersInjector;
import com.melrono.ui.esim.IEsimNavigation;
import com.melrono.ui.esim.ManualInstallationFragment;
import com.melrono.ui.esim.ManualInstallationFragment_MembersInjector;
import com.melrono.ui.order.SelectSimTypeFragment;
import com.melrono.ui.order.SelectSimTypeFragment_MembersInjector;
import com.melrono.ui.orderpromo.OrderPromoFragment;
import com.melrono.ui.orderpromo.OrderPromoFragment_MembersInjector;
import com.melrono.ui.payment.ManualPaymentFragment;
import com.melrono.ui.payment.card.Card3dsActivity;
import com.melrono.ui.payment.card.Card3dsActivity_MembersInjector;
import com.melrono.ui.phonenumbers.RootPhoneNumbersFragment;
import com.melrono.ui.phonenumbers.RootPhoneNumbersFragment_MembersInjector;
import com.melrono.ui.place.PlaceSelectionFragment;
import com.melrono.ui.place.PlaceSelectionFragment_MembersInjector;
import com.melrono.ui.promo.PromoFragment;
import com.melrono.ui.promo.PromoFragment_MembersInjector;
import com.melrono.ui.promo.ReferrerStatsFragment;
import com.melrono.ui.promo.ReferrerStatsFragment_MembersInjector;
import com.melrono.ui.settings.passport.MyPassportFragment;
import com.melrono.ui.settings.passport.MyPassportFragment_MembersInjector;
import com.melrono.ui.voip.quality.CallQualityDialog;
import com.melrono.ui.voip.quality.CallQualityDialog_MembersInjector;
import com.melrono.utils.geocoder.IGeocoder;
import com.melrono.utils.location.ILocationHelper;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds the app-wide providers that do not depend on a signed-in user.
 * UserComponentImpl is an inner class, so every user component and every screen subcomponent built
 * from it reads these same four providers.
 */
public final class DaggerMainComponent implements MainComponent {
    /**
     * App-wide provider. Inner classes reach it without a UserComponentImpl.this qualifier because
     * it belongs to the outer component, not to a user component.
     */
    private Provider<IConfig> configProvider;

    private Provider<IEsimNavigation> esimNavigationProvider;

    private Provider<IGeocoder> geocoderProvider;

    private Provider<ILocationHelper> locationHelperProvider;

    /**
     * Per-user child of the main component. As a non-static inner class, each instance is tied to
     * the DaggerMainComponent that created it. That lets a screen combine user-scoped providers
     * with the outer app-wide ones in one injection.
     */
    private final class UserComponentImpl implements UserComponent {
        /**
         * User-scoped providers start here. A screen that needs any of them has to be injected
         * through a user component, because the main component holds no such field.
         */
        private Provider<User> currentUserProvider;

        private Provider<IPathGuard> pathGuardProvider;

        private Provider<IActivationStatusProvider> activationStatusProvider;

        private Provider<IActivationProvider> activationProvider;

        private Provider<IEsimProvider> esimProvider;

        private Provider<IUserProvider> userProvider;

        private Provider<IRatesProvider> ratesProvider;

        private Provider<IPhoneRedirectProvider> phoneRedirectProvider;

        private Provider<IPhonePreferencesProvider> providePhonePreferencesProvider;

        private Provider<IPhoneRentProvider> phoneRentProvider;

        private Provider<ICallQualityProvider> callQualityProvider;

        private Provider<IMainMenuProvider> mainMenuProvider;

        private Provider<IOrderProvider> getOrderProvider;

        private Provider<IChatProvider> getChatProvider;

        private Provider<IPromoProvider> providePromoProvider;

        /**
         * Each screen type gets a Factory/Impl pair. The factory checks its argument and builds
         * the Impl, and the Impl performs the field injection. The same pattern repeats for every
         * screen below.
         */
        private final class ManualInstallationFragmentSubcomponentFactory implements UserComponentInjectionNodes_ContributeManualInstallationFragment.ManualInstallationFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeManualInstallationFragment.ManualInstallationFragmentSubcomponent create(
                    ManualInstallationFragment arg0) {
                // A null screen fails here with a NullPointerException, before any subcomponent is
                // built.
                Preconditions.checkNotNull(arg0);
                return new ManualInstallationFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * Holds no state of its own. Every dependency is fetched from the enclosing components
         * when inject runs, not when the subcomponent is created.
         */
        private final class ManualInstallationFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeManualInstallationFragment.ManualInstallationFragmentSubcomponent {
            /**
             * The screen passed at creation is not stored. Only the instance handed to inject gets
             * its members set.
             */
            private ManualInstallationFragmentSubcomponentImpl(ManualInstallationFragment arg0) {
            }

            /**
             * Returns nothing; the instance returned by the helper below is dropped.
             */
            @Override
            public void inject(ManualInstallationFragment arg0) {
                injectManualInstallationFragment(arg0);
            }

            /**
             * Sets members in the order written, with one provider get() per member. Each inject
             * call fetches again. Whether two screens end up sharing one object depends on how
             * that provider is scoped, not on this method.
             */
            private ManualInstallationFragment injectManualInstallationFragment(
                    ManualInstallationFragment instance) {
                // The path guard comes from the user component, while the navigation two lines
                // down comes from the app-wide component.
                ManualInstallationFragment_MembersInjector.injectPathGuard(
                        instance, UserComponentImpl.this.pathGuardProvider.get());
                ManualInstallationFragment_MembersInjector.injectNavigation(
                        instance, esimNavigationProvider.get());
                // This eSIM provider is the one member that separates this screen's injection from
                // EsimInstallationFragment's.
                ManualInstallationFragment_MembersInjector.injectEsimProvider(
                        instance, UserComponentImpl.this.esimProvider.get());
                return instance;
            }
        }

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
             * Gets the same path guard and navigation as the manual installation screen, but no
             * eSIM provider.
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
             * The order provider is the only member set, and no path guard is injected into this
             * screen.
             */
            private SelectSimTypeFragment injectSelectSimTypeFragment(SelectSimTypeFragment instance) {
                SelectSimTypeFragment_MembersInjector.injectOrderProvider(instance,
                        getOrderProvider.get());
                return instance;
            }
        }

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
             * All six members come from the user component, so this screen cannot be injected
             * without a user component. The path guard and main menu provider are set after the
             * four phone and rates providers.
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
             * Gets the same three user-scoped providers as PassportStatusDashboardSubfragment, but
             * in a different order. Keep this in mind if a getter in one provider depends on
             * another having been fetched first.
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
             * Same dependencies as MyPassportFragment, with the path guard fetched second instead
             * of last.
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
             * The chat provider is set before the path guard. Both come from the user component.
             */
            private OrderPromoFragment injectOrderPromoFragment(OrderPromoFragment instance) {
                OrderPromoFragment_MembersInjector.injectChatProvider(
                        instance, UserComponentImpl.this.getChatProvider.get());
                OrderPromoFragment_MembersInjector.injectPathGuard(
                        instance, UserComponentImpl.this.pathGuardProvider.get());
                return instance;
            }
        }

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
             * Mixes scopes. The config is app-wide, and the current user is per-user. Because of
             * the user, this activity can only be injected through a user component.
             */
            private Card3dsActivity injectCard3dsActivity(Card3dsActivity instance) {
                // Unqualified access, so this reads the outer component's config provider.
                Card3dsActivity_MembersInjector.injectMConfig(
                        instance, configProvider.get());
                // Supplies the User object itself rather than a provider of user data. The value
                // is whatever currentUserProvider returns at the moment of injection.
                Card3dsActivity_MembersInjector.injectMCurrentUser(
                        instance, UserComponentImpl.this.currentUserProvider.get());
                return instance;
            }
        }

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
             * Only the call quality provider is injected. It is user-scoped even though the dialog
             * takes no path guard.
             */
            private CallQualityDialog injectCallQualityDialog(CallQualityDialog instance) {
                CallQualityDialog_MembersInjector.injectCallQualityProvider(
                        instance, UserComponentImpl.this.callQualityProvider.get());
                return instance;
            }
        }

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
             * Uses only app-wide providers, yet it is still reached through this user component's
             * factory. Moving it to the main component would need no user-scoped dependency.
             */
            private PlaceSelectionFragment injectPlaceSelectionFragment(PlaceSelectionFragment instance) {
                // The location helper is set before the geocoder. Both come from the outer
                // component.
                PlaceSelectionFragment_MembersInjector.injectLocationHelper(
                        instance, locationHelperProvider.get());
                PlaceSelectionFragment_MembersInjector.injectGeocoder(
                        instance, geocoderProvider.get());
                return instance;
            }
        }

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
             * The activation provider and the activation status provider are separate user-scoped
             * bindings, and both are set on the screen.
             */
            private SelectCountryFragment injectSelectCountryFragment(SelectCountryFragment instance) {
                SelectCountryFragment_MembersInjector.injectActivationProvider(
                        instance, UserComponentImpl.this.activationProvider.get());
                SelectCountryFragment_MembersInjector.injectActivationStatusProvider(
                        instance, UserComponentImpl.this.activationStatusProvider.get());
                return instance;
            }
        }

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
             * Uses the same providePromoProvider field as PromoFragment, so any scoping on that
             * provider applies to both screens.
             */
            private ReferrerStatsFragment injectReferrerStatsFragment(ReferrerStatsFragment instance) {
                ReferrerStatsFragment_MembersInjector.injectMPromoProvider(
                        instance, providePromoProvider.get());
                return instance;
            }
        }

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

            private PromoFragment injectPromoFragment(PromoFragment instance) {
                PromoFragment_MembersInjector.injectMPromoProvider(
                        instance, providePromoProvider.get());
                return instance;
            }
        }

        private final class ManualPaymentFragmentSubcomponentImpl implements UserComponentInjectionNodes_ContributeManualPaymentFragment.ManualPaymentFragmentSubcomponent {
            private ManualPaymentFragmentSubcomponentImpl(ManualPaymentFragment arg0) {
            }
        }
    }
}
