package com.melrono.di;

import com.melrono.model.documentreader.IDocumentReaderProvider;
import com.melrono.model.drimclub.simrecovery.ISimRecoveryProvider;
import com.melrono.model.order.IOrderProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.payment.autorefill.IAutorefillSettingsProvider;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.payment.history.IPaymentHistoryProvider;
import com.melrono.model.payment.manualrefill.IManualRefillProvider;
import com.melrono.model.photos.IPhotoRepository;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.model.promo.IPromoProvider;
import com.melrono.model.user.activation.IActivationProvider;
import com.melrono.model.user.activation.status.IActivationStatusProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.activation.ActivationStepAddressFragment;
import com.melrono.ui.activation.ActivationStepFragment_MembersInjector;
import com.melrono.ui.activation.ActivationStepPassportFragment;
import com.melrono.ui.activation.ActivationStepPassportFragment_MembersInjector;
import com.melrono.ui.activation.ActivationStepSimCardFragment;
import com.melrono.ui.activation.ActivationStepSimCardFragment_MembersInjector;
import com.melrono.ui.activation.ScanPassportInitiationFragment_MembersInjector;
import com.melrono.ui.drimclub.simrecovery.RecoveryOrderSimFragment;
import com.melrono.ui.drimclub.simrecovery.RecoveryOrderSimFragment_MembersInjector;
import com.melrono.ui.order.FirstOrderSimFragment;
import com.melrono.ui.order.OrderSimFragment_MembersInjector;
import com.melrono.ui.payment.AutoPaymentSettingsFragment;
import com.melrono.ui.payment.AutoPaymentSettingsFragment_MembersInjector;
import com.melrono.ui.payment.ManualPaymentFragment;
import com.melrono.ui.payment.ManualPaymentFragment_MembersInjector;
import com.melrono.ui.payment.RefillFragment;
import com.melrono.ui.payment.RefillFragment_MembersInjector;
import com.melrono.ui.payment.card.PaymentFragment;
import com.melrono.ui.payment.card.PaymentFragment_MembersInjector;
import com.melrono.ui.payment.history.PaymentHistoryFragment;
import com.melrono.ui.payment.history.PaymentHistoryFragment_MembersInjector;
import com.melrono.ui.pickpoint.PickPointSelectionFragment;
import com.melrono.ui.pickpoint.PickPointSelectionFragment_MembersInjector;
import com.melrono.utils.location.ILocationHelper;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Subcomponent implementations for the payment, order, pick-point and activation
// screens, each of which injects its fragment's dependencies.
public final class DaggerMainComponent implements MainComponent {
    /**
     * These three providers live on the outer component, not on UserComponentImpl, yet the
     * activation and pick-point injectors below read them. Every UserComponentImpl therefore
     * shares the same three providers. They must be assigned before any fragment that uses them is
     * injected, or get() throws NullPointerException.
     */
    private Provider<IDocumentReaderProvider> documentReaderProvider;
    private Provider<ILocationHelper> locationHelperProvider;
    private Provider<IPhotoRepository> photoRepositoryProvider;

    /**
     * Holds the providers the per-fragment subcomponents draw from. Each provider field must be
     * set before the first inject call that reads it, because an unset field throws
     * NullPointerException at get().
     */
    private final class UserComponentImpl implements UserComponent {
        private Provider<IActivationProvider> activationProvider;
        private Provider<IActivationStatusProvider> activationStatusProvider;
        /**
         * Unlike the other fields, this one supplies a User value rather than a service.
         */
        private Provider<User> currentUserProvider;
        private Provider<IAutorefillSettingsProvider> getAutorefillSettingsProvider;
        private Provider<IBalanceProvider> getBalanceProvider;
        private Provider<IManualRefillProvider> getManualRefillProvider;
        private Provider<IOrderProvider> getOrderProvider;
        private Provider<IPaymentCardsProvider> getPaymentCardsProvider;
        private Provider<IPaymentHistoryProvider> getPaymentHistoryProvider;
        private Provider<IPathGuard> pathGuardProvider;
        private Provider<IPromoProvider> providePromoProvider;
        private Provider<IUserPreferenceProvider> provideUserPreferenceProvider;
        private Provider<ISimRecoveryProvider> simRecoveryProvider;
        private Provider<IUserProvider> userProvider;

        /**
         * Fills the five fields ManualPaymentFragment needs. Each get() is called at inject time,
         * not when the subcomponent is created, so a fragment receives whatever the provider
         * returns at that moment.
         */
        private final class ManualPaymentFragmentSubcomponentImpl
            implements UserComponentInjectionNodes_ContributeManualPaymentFragment.ManualPaymentFragmentSubcomponent {
            /**
             * The fragment argument is not stored. The same fragment must be passed again to
             * inject().
             */
            private ManualPaymentFragmentSubcomponentImpl(ManualPaymentFragment arg0) {}

            @Override
            public void inject(ManualPaymentFragment arg0) {
                // The returned instance is the argument itself, so it is ignored here.
                injectManualPaymentFragment(arg0);
            }

            private ManualPaymentFragment injectManualPaymentFragment(ManualPaymentFragment instance) {
                ManualPaymentFragment_MembersInjector.injectMCardsProvider(instance, getPaymentCardsProvider.get());
                ManualPaymentFragment_MembersInjector.injectMBalanceProvider(instance, getBalanceProvider.get());
                ManualPaymentFragment_MembersInjector.injectMManualRefillProvider(instance, getManualRefillProvider.get());
                ManualPaymentFragment_MembersInjector.injectMUserPreferenceProvider(instance, provideUserPreferenceProvider.get());
                ManualPaymentFragment_MembersInjector.injectMUserProvider(instance, userProvider.get());
                return instance;
            }
        }

        private final class ManualPaymentFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeManualPaymentFragment.ManualPaymentFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeManualPaymentFragment.ManualPaymentFragmentSubcomponent create(ManualPaymentFragment arg0) {
                // A null fragment fails here with NullPointerException, when the subcomponent is
                // created, and never reaches inject().
                Preconditions.checkNotNull(arg0);

                return new ManualPaymentFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * Like ManualPaymentFragment, it gets cards and balance. It swaps manual refill and user
         * data for autorefill settings and the path guard.
         */
        private final class AutoPaymentSettingsFragmentSubcomponentImpl
            implements UserComponentInjectionNodes_ContributeAutoPaymentSettingsFragment.AutoPaymentSettingsFragmentSubcomponent {
            private AutoPaymentSettingsFragmentSubcomponentImpl(AutoPaymentSettingsFragment arg0) {}

            @Override
            public void inject(AutoPaymentSettingsFragment arg0) {
                injectAutoPaymentSettingsFragment(arg0);
            }

            private AutoPaymentSettingsFragment injectAutoPaymentSettingsFragment(AutoPaymentSettingsFragment instance) {
                AutoPaymentSettingsFragment_MembersInjector.injectMCardsProvider(instance, getPaymentCardsProvider.get());
                AutoPaymentSettingsFragment_MembersInjector.injectMBalanceProvider(instance, getBalanceProvider.get());
                AutoPaymentSettingsFragment_MembersInjector.injectMAutorefillSettingsProvider(instance, getAutorefillSettingsProvider.get());
                AutoPaymentSettingsFragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
                return instance;
            }
        }

        private final class AutoPaymentSettingsFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeAutoPaymentSettingsFragment.AutoPaymentSettingsFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeAutoPaymentSettingsFragment.AutoPaymentSettingsFragmentSubcomponent create(AutoPaymentSettingsFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new AutoPaymentSettingsFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * The smallest payment screen: only balance and path guard.
         */
        private final class RefillFragmentSubcomponentImpl
            implements UserComponentInjectionNodes_ContributeRefillFragment.RefillFragmentSubcomponent {
            private RefillFragmentSubcomponentImpl(RefillFragment arg0) {}

            @Override
            public void inject(RefillFragment arg0) {
                injectRefillFragment(arg0);
            }

            private RefillFragment injectRefillFragment(RefillFragment instance) {
                RefillFragment_MembersInjector.injectMBalanceProvider(instance, getBalanceProvider.get());
                RefillFragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
                return instance;
            }
        }

        private final class RefillFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeRefillFragment.RefillFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeRefillFragment.RefillFragmentSubcomponent create(RefillFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new RefillFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * Gets cards, path guard and user provider, but no balance provider.
         */
        private final class PaymentFragmentSubcomponentImpl
            implements UserComponentInjectionNodes_ContributePaymentFragment.PaymentFragmentSubcomponent {
            private PaymentFragmentSubcomponentImpl(PaymentFragment arg0) {}

            @Override
            public void inject(PaymentFragment arg0) {
                injectPaymentFragment(arg0);
            }

            private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
                PaymentFragment_MembersInjector.injectMCardsProvider(instance, getPaymentCardsProvider.get());
                PaymentFragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
                PaymentFragment_MembersInjector.injectMUserProvider(instance, userProvider.get());
                return instance;
            }
        }

        private final class PaymentFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributePaymentFragment.PaymentFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributePaymentFragment.PaymentFragmentSubcomponent create(PaymentFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new PaymentFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * The fragment stores the User object returned at inject time. If currentUserProvider
         * later returns another user, an already injected fragment keeps the old one.
         */
        private final class PaymentHistoryFragmentSubcomponentImpl
            implements UserComponentInjectionNodes_ContributePaymentHistoryFragment.PaymentHistoryFragmentSubcomponent {
            private PaymentHistoryFragmentSubcomponentImpl(PaymentHistoryFragment arg0) {}

            @Override
            public void inject(PaymentHistoryFragment arg0) {
                injectPaymentHistoryFragment(arg0);
            }

            private PaymentHistoryFragment injectPaymentHistoryFragment(PaymentHistoryFragment instance) {
                PaymentHistoryFragment_MembersInjector.injectMPaymentHistoryProvider(instance, getPaymentHistoryProvider.get());
                PaymentHistoryFragment_MembersInjector.injectMCurrentUser(instance, currentUserProvider.get());
                return instance;
            }
        }

        private final class PaymentHistoryFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributePaymentHistoryFragment.PaymentHistoryFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributePaymentHistoryFragment.PaymentHistoryFragmentSubcomponent create(PaymentHistoryFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new PaymentHistoryFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * The instance is handed to OrderSimFragment's injector as well, so
         * RecoveryOrderSimFragment must stay assignable to the type that injector accepts. Its
         * five shared fields match FirstOrderSimFragment exactly. Only the sim recovery provider
         * is extra.
         */
        private final class RecoveryOrderSimFragmentSubcomponentImpl
            implements UserComponentInjectionNodes_ContributeRecoveryOrderSimFragment.RecoveryOrderSimFragmentSubcomponent {
            private RecoveryOrderSimFragmentSubcomponentImpl(RecoveryOrderSimFragment arg0) {}

            @Override
            public void inject(RecoveryOrderSimFragment arg0) {
                injectRecoveryOrderSimFragment(arg0);
            }

            private RecoveryOrderSimFragment injectRecoveryOrderSimFragment(RecoveryOrderSimFragment instance) {
                OrderSimFragment_MembersInjector.injectMCardsProvider(instance, getPaymentCardsProvider.get());
                OrderSimFragment_MembersInjector.injectMOrderProvider(instance, getOrderProvider.get());
                OrderSimFragment_MembersInjector.injectMPathGuard(instance, pathGuardProvider.get());
                OrderSimFragment_MembersInjector.injectMUserProvider(instance, userProvider.get());
                OrderSimFragment_MembersInjector.injectMPromoProvider(instance, providePromoProvider.get());
                // Set after the shared order fields. Any change to the shared set has to be
                // mirrored in both order subcomponents.
                RecoveryOrderSimFragment_MembersInjector.injectMSimRecoveryProvider(instance, simRecoveryProvider.get());
                return instance;
            }
        }

        private final class RecoveryOrderSimFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeRecoveryOrderSimFragment.RecoveryOrderSimFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeRecoveryOrderSimFragment.RecoveryOrderSimFragmentSubcomponent create(RecoveryOrderSimFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new RecoveryOrderSimFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * Same five OrderSimFragment fields as the recovery screen, and nothing of its own.
         */
        private final class FirstOrderSimFragmentSubcomponentImpl
            implements UserComponentInjectionNodes_ContributeFirstOrderSimFragment.FirstOrderSimFragmentSubcomponent {
            private FirstOrderSimFragmentSubcomponentImpl(FirstOrderSimFragment arg0) {}

            @Override
            public void inject(FirstOrderSimFragment arg0) {
                injectFirstOrderSimFragment(arg0);
            }

            /**
             * A provider added to OrderSimFragment_MembersInjector must be passed here and in
             * injectRecoveryOrderSimFragment. Otherwise one of the two screens is left with an
             * unset field.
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

        private final class FirstOrderSimFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeFirstOrderSimFragment.FirstOrderSimFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeFirstOrderSimFragment.FirstOrderSimFragmentSubcomponent create(FirstOrderSimFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new FirstOrderSimFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * Builds the subcomponent by its fully qualified inner name. The Impl class is declared
         * further down, which Java allows inside the same enclosing class.
         */
        private final class PickPointSelectionFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributePickPointSelectionFragment.PickPointSelectionFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributePickPointSelectionFragment.PickPointSelectionFragmentSubcomponent create(PickPointSelectionFragment arg0) {
                Preconditions.checkNotNull(arg0);

                // Only the non-null fragment check precedes this. The Impl constructor discards
                // the argument.
                return new com.melrono.di.DaggerMainComponent.UserComponentImpl.PickPointSelectionFragmentSubcomponentImpl(arg0);
            }
        }

        private final class ActivationStepAddressFragmentSubcomponentFactory
            implements UserComponentInjectionNodes_ContributeActivationStepAddressFragment.ActivationStepAddressFragmentSubcomponent.Factory {
            @Override
            public UserComponentInjectionNodes_ContributeActivationStepAddressFragment.ActivationStepAddressFragmentSubcomponent create(ActivationStepAddressFragment arg0) {
                Preconditions.checkNotNull(arg0);

                return new com.melrono.di.DaggerMainComponent.UserComponentImpl.ActivationStepAddressFragmentSubcomponentImpl(arg0);
            }
        }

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

        /**
         * Mixes scopes: the order provider comes from this user component, the location helper
         * from the outer component.
         */
        private final class PickPointSelectionFragmentSubcomponentImpl
            implements UserComponentInjectionNodes_ContributePickPointSelectionFragment.PickPointSelectionFragmentSubcomponent {
            private PickPointSelectionFragmentSubcomponentImpl(PickPointSelectionFragment arg0) {}

            /**
             * The two fields are independent, so their order here carries no meaning.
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

        /**
         * The three activation-step injectors all start with the same four calls. Two set the
         * fields reached through ScanPassportInitiationFragment_MembersInjector, and two the
         * fields reached through ActivationStepFragment_MembersInjector. The address step adds
         * nothing further.
         */
        private final class ActivationStepAddressFragmentSubcomponentImpl
            implements UserComponentInjectionNodes_ContributeActivationStepAddressFragment.ActivationStepAddressFragmentSubcomponent {
            private ActivationStepAddressFragmentSubcomponentImpl(ActivationStepAddressFragment arg0) {}

            private ActivationStepAddressFragment injectActivationStepAddressFragment(
                ActivationStepAddressFragment instance) {
                // Document reader and photo repository come from the outer component. The
                // activation providers below come from this user component.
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

        /**
         * Adds a path guard and a second photo repository assignment to the four shared activation
         * calls.
         */
        private final class ActivationStepPassportFragmentSubcomponentImpl
            implements UserComponentInjectionNodes_ContributeActivationStepPassportFragment.ActivationStepPassportFragmentSubcomponent {
            private ActivationStepPassportFragmentSubcomponentImpl(ActivationStepPassportFragment arg0) {}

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
                // This is a separate injector method from ScanPassportInitiationFragment's.
                // photoRepositoryProvider.get() is called twice per injection, once for each
                // method. Whether both calls yield the same object depends on how
                // photoRepositoryProvider was built.
                ActivationStepPassportFragment_MembersInjector.injectPhotoRepository(
                    instance, photoRepositoryProvider.get());
                return instance;
            }

            @Override
            public void inject(ActivationStepPassportFragment arg0) {
                injectActivationStepPassportFragment(arg0);
            }
        }

        /**
         * The four shared activation calls plus a path guard. Unlike the passport step, it gets no
         * second photo repository assignment.
         */
        private final class ActivationStepSimCardFragmentSubcomponentImpl
            implements UserComponentInjectionNodes_ContributeActivationStepSimCardFragment.ActivationStepSimCardFragmentSubcomponent {
            private ActivationStepSimCardFragmentSubcomponentImpl(ActivationStepSimCardFragment arg0) {}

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
                // Uses ActivationStepSimCardFragment's own injector for the path guard, distinct
                // from ActivationStepPassportFragment's injectPathGuard.
                ActivationStepSimCardFragment_MembersInjector.injectPathGuard(
                    instance, pathGuardProvider.get());
                return instance;
            }

            @Override
            public void inject(ActivationStepSimCardFragment arg0) {
                injectActivationStepSimCardFragment(arg0);
            }
        }
    }
}
