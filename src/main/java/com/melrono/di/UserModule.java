/*
 * Supplies the per-user services for dependency injection, built around the User handed to the
 * constructor. Each provider method builds one service from its injected collaborators and usually
 * the stored user, passes it through registerProvider inherited from BaseModule, and returns what
 * that returns. Most methods return null when the user is null; mainDatabase() also returns null
 * then, so the guarded methods never call getWrapper() on a missing database. Services depend on
 * one another (user data on activation status, telephony on call redirect and call stats, banners
 * on insurance and rate-app), and the injector builds dependencies before the services that need
 * them.
 */
package com.melrono.di;

import android.content.Context;

import com.melrono.config.IConfig;
import com.melrono.core.MainApplication;
import com.melrono.logs.ILogsProvider;
import com.melrono.logs.LogsProvider;
import com.melrono.model.abtesting.AbTestingProvider;
import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.banner.BannerProvider;
import com.melrono.model.banner.IBannerProvider;
import com.melrono.model.callhistory.CallHistoryProvider;
import com.melrono.model.callhistory.ICallHistoryProvider;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.database.StaticDatabase;
import com.melrono.model.documents.DocumentsProvider;
import com.melrono.model.documents.IDocumentsProvider;
import com.melrono.model.drimclub.audiocourse.AudioCourseProvider;
import com.melrono.model.drimclub.audiocourse.IAudioCourseProvider;
import com.melrono.model.drimclub.catalog.DrimClubCatalogProvider;
import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.coupon.CouponProvider;
import com.melrono.model.drimclub.coupon.ICouponProvider;
import com.melrono.model.drimclub.internetpackage.IInternetPackageProvider;
import com.melrono.model.drimclub.internetpackage.InternetPackageProvider;
import com.melrono.model.drimclub.membership.DrimClubMembershipProvider;
import com.melrono.model.drimclub.membership.IDrimClubMembershipProvider;
import com.melrono.model.drimclub.simrecovery.ISimRecoveryProvider;
import com.melrono.model.drimclub.simrecovery.SimRecoveryProvider;
import com.melrono.model.drimclub.visacalculator.IVisaCalculatorProvider;
import com.melrono.model.drimclub.visacalculator.VisaCalculatorProvider;
import com.melrono.model.esim.EsimProvider;
import com.melrono.model.esim.IEsimProvider;
import com.melrono.model.faq.FaqProvider;
import com.melrono.model.faq.IFaqProvider;
import com.melrono.model.insurance.IInsuranceProvider;
import com.melrono.model.insurance.InsuranceProvider;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.model.mainmenu.MainMenuProvider;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.order.IOrderProvider;
import com.melrono.model.order.OrderProvider;
import com.melrono.model.pathguard.IDefaultMenuProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.pathguard.PathGuard;
import com.melrono.model.payment.IPaymentProvider;
import com.melrono.model.payment.PaymentProvider;
import com.melrono.model.payment.autorefill.AutorefillSettingsProvider;
import com.melrono.model.payment.autorefill.IAutorefillSettingsProvider;
import com.melrono.model.payment.balance.BalanceProvider;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.payment.cards.PaymentCardsProvider;
import com.melrono.model.payment.history.IPaymentHistoryProvider;
import com.melrono.model.payment.history.PaymentHistoryProvider;
import com.melrono.model.payment.manualrefill.IManualRefillProvider;
import com.melrono.model.payment.manualrefill.ManualRefillProvider;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.phonepreferences.PhonePreferencesProvider;
import com.melrono.model.phoneredirect.IPhoneRedirectProvider;
import com.melrono.model.phoneredirect.PhoneRedirectProvider;
import com.melrono.model.phonerent.IPhoneRentProvider;
import com.melrono.model.phonerent.PhoneRentProvider;
import com.melrono.model.photos.IPhotoRepository;
import com.melrono.model.pincode.IPinCodeProvider;
import com.melrono.model.pincode.PinCodeProvider;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.model.preferences.UserPreferenceProvider;
import com.melrono.model.promo.IPromoProvider;
import com.melrono.model.promo.PromoProvider;
import com.melrono.model.rateapp.IRateAppProvider;
import com.melrono.model.rateapp.RateAppProvider;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.rates.RatesProvider;
import com.melrono.model.sms.ISmsProvider;
import com.melrono.model.sms.SmsProvider;
import com.melrono.model.supportchat.ChatProvider;
import com.melrono.model.supportchat.IChatProvider;
import com.melrono.model.user.activation.ActivationProvider;
import com.melrono.model.user.activation.IActivationProvider;
import com.melrono.model.user.activation.status.ActivationStatusProvider;
import com.melrono.model.user.activation.status.IActivationStatusProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.IUserStorageProvider;
import com.melrono.model.user.profile.UserProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.push.IPushReceiver;
import com.melrono.push.settings.INotificationSettingsProvider;
import com.melrono.push.settings.NotificationSettingsProvider;
import com.melrono.push.token.IPushTokenProvider;
import com.melrono.push.token.IPushTokenSynchronizer;
import com.melrono.push.token.PushTokenSynchronizer;
import com.melrono.telephony.ITelephonyProvider;
import com.melrono.telephony.quality.CallQualityProvider;
import com.melrono.telephony.quality.ICallQualityProvider;
import com.melrono.telephony.stats.CallStatsProvider;
import com.melrono.telephony.stats.ICallStatsProvider;
import com.melrono.telephony.vox.VoxTelephony;
import com.melrono.utils.location.ILocationHelper;
import com.melrono.widget.BalanceWidgetDataProvider;
import com.melrono.widget.IBalanceWidgetDataProvider;

import dagger.Lazy;
import dagger.Provides;

/**
 * Зависимости, внедряемые при наличии данных текущего пользователя
 */
@dagger.Module
public class UserModule extends BaseModule {

    /**
     * The user every per-user service is built for; it may be null, and that null is the case
     * every guard below checks. It is assigned only in the constructor.
     */
    private User mUser;

    /**
     * A null user is accepted and produces a module whose guarded providers all resolve to null.
     */
    public UserModule(User user) {
        mUser = user;
    }

    /**
     * Returns the stored user as it is, null included; there is no guard here.
     */
    @Provides
    User currentUser() {
        return mUser;
    }

    /**
     * Провайдер A/B-тестов
     */
    @Provides
    IAbTestingProvider abTestsProvider(MainDatabase database,
                                       IServerApiProvider serverApiProvider) {
        // The guard must come before database.getWrapper(): mainDatabase() in this module returns
        // null exactly when mUser is null, so checking the user first keeps the null database from
        // being dereferenced.
        if (mUser == null) {
            return null;
        }
        // The provider gets the database wrapper, not the database object, along with the server
        // API and the user.
        return registerProvider(new AbTestingProvider(database.getWrapper(), serverApiProvider, mUser));
    }

    /**
     * Провайдер активации
     */
    @Provides
    IActivationProvider activationProvider(IUserProvider userProvider,
                                           IActivationStatusProvider statusProvider,
                                           IAbTestingProvider abTestsProvider,
                                           IServerApiProvider serverApiProvider,
                                           IConfig config,
                                           MainDatabase mainDatabase,
                                           IPhotoRepository photoRepository,
                                           IEsimProvider esimProvider) {
        // With no user, the user, status, A/B and eSIM providers injected here also resolve to
        // null, and this guard returns before any of them or the database is touched.
        if (mUser == null) {
            return null;
        }
        // The database is handed over as its wrapper; the other collaborators are passed in the
        // same order as the parameters.
        return registerProvider(new ActivationProvider(userProvider,
                statusProvider,
                abTestsProvider,
                serverApiProvider,
                config,
                mainDatabase.getWrapper(),
                photoRepository,
                esimProvider));
    }

    /**
     * Провайдер статуса активации
     */
    @Provides
    IActivationStatusProvider activationStatusProvider(MainDatabase database,
                                                       IServerApiProvider serverApiProvider) {
        // Same guard as above; the user provider depends on this one, so with no user both are
        // null.
        if (mUser == null) {
            return null;
        }
        return registerProvider(new ActivationStatusProvider(mUser, serverApiProvider, database.getWrapper()));
    }

    /**
     * Провайдер документов
     */
    @Provides
    IDocumentsProvider documentsProvider(MainDatabase database,
                                         IServerApiProvider serverApiProvider) {
        // No user guard here: the service is always built, so the database null check is needed.
        // For example, with no user it becomes DocumentsProvider(null, serverApi, null).
        return registerProvider(new DocumentsProvider(database == null ? null : database.getWrapper(), serverApiProvider, mUser));
    }

    /**
     * Провайдер FAQ
     */
    @Provides
    IFaqProvider faqProvider(Context context,
                             MainDatabase database,
                             StaticDatabase staticDatabase,
                             IServerApiProvider serverApiProvider,
                             IUserProvider userProvider) {
        // No user guard and no null check: the MainDatabase itself (null with no user) is passed
        // rather than its wrapper, together with the user provider, which is also null with no
        // user.
        return registerProvider(new FaqProvider(context, database, staticDatabase, serverApiProvider, userProvider, mUser));
    }

    /**
     * Основная база данных, используемая для хранения и кэширования данных
     * дополняющая информацию, получаемую через сервер
     */
    @Provides
    MainDatabase mainDatabase() {
        // The main database is tied to a signed-in user; with none, null is provided, and the
        // guarded providers rely on that pairing.
        if (mUser == null) {
            return null;
        }
        // The context comes from MainApplication.getContext(), not from an injected Context.
        return MainDatabase.getDatabase(MainApplication.getContext());
    }

    /**
     * Контролер пути (причина, по которой идет ограничение/запрет на вход в то или иное меню)
     */
    @Provides
    IPathGuard pathGuard(StaticDatabase staticDatabase,
                         IStaticPreferenceProvider preferenceProvider,
                         IConfig config,
                         IServerApiProvider serverApiProvider,
                         IDefaultMenuProvider defaultMenuProvider) {
        // The static database is not provided by this module, so getWrapper() is called without a
        // guard, while mUser may still be null.
        return registerProvider(new PathGuard(staticDatabase.getWrapper(), preferenceProvider, config, serverApiProvider, defaultMenuProvider, mUser));
    }

    /**
     * Провайдер переадресации звонков
     */
    @Provides
    IPhoneRedirectProvider phoneRedirectProvider(MainDatabase mainDatabase,
                                                 IUserPreferenceProvider preferenceProvider,
                                                 IServerApiProvider serverApiProvider,
                                                 Lazy<ITelephonyProvider> telephonyProvider) {
        // The telephony dependency is a dagger Lazy because provideTelephony itself requires
        // IPhoneRedirectProvider; the telephony service is created only on its first get(), not
        // while this provider is being built.
        if (mUser == null) {
            return null;
        }
        // The MainDatabase is passed whole here, not its wrapper, and the user goes between the
        // server API and the lazy telephony.
        return registerProvider(new PhoneRedirectProvider(mainDatabase,
                preferenceProvider,
                serverApiProvider,
                mUser,
                telephonyProvider));
    }

    /**
     * Провайдер ПИН-кодов приложения
     */
    @Provides
    IPinCodeProvider pinCodeProvider(IUserPreferenceProvider userPreferenceProvider, IConfig config) {
        // The user is not passed to PinCodeProvider, yet the guard still applies, so there is no
        // PIN service without a user.
        if (mUser == null) {
            return null;
        }
        return registerProvider(new PinCodeProvider(userPreferenceProvider, config));
    }

    /**
     * Провайдер тарифов
     */
    @Provides
    IRatesProvider ratesProvider(MainDatabase mainDatabase,
                                 ILocationHelper locationHelper,
                                 IPhonePreferencesProvider phonePreferencesProvider,
                                 IServerApiProvider serverApiProvider,
                                 IConfig config) {
        if (mUser == null) {
            return null;
        }
        // The rates provider takes the MainDatabase itself plus location and phone preferences;
        // the balance widget below depends on it.
        return registerProvider(new RatesProvider(mainDatabase,
                locationHelper,
                phonePreferencesProvider,
                serverApiProvider,
                config,
                mUser));
    }

    /**
     * Провайдер для работы с SMS
     */
    @Provides
    ISmsProvider smsProvider(IUserProvider userProvider,
                             IServerApiProvider serverApiProvider,
                             MainDatabase mainDatabase,
                             IPushReceiver pushReceiver) {
        if (mUser == null) {
            return null;
        }
        // The argument order differs from the parameter order: the push receiver comes before the
        // database wrapper.
        return registerProvider(new SmsProvider(userProvider,
                serverApiProvider,
                pushReceiver,
                mainDatabase.getWrapper()));
    }

    /**
     * Провайдер данных по текущему пользователю
     */
    @Provides
    IUserProvider userProvider(MainDatabase database,
                               IServerApiProvider serverApiProvider,
                               IUserStorageProvider userStorageProvider,
                               IActivationStatusProvider activationStatusProvider) {
        // The activation status provider injected here is built from the same user, so both are
        // null or both exist together.
        if (mUser == null) {
            return null;
        }
        // Several services below (SMS, chat, orders, insurance, SIM recovery, phone rent, main
        // menu, phone preferences) take this provider as a collaborator.
        return registerProvider(new UserProvider(mUser,
                database.getWrapper(),
                serverApiProvider,
                userStorageProvider,
                activationStatusProvider));
    }

    @Provides
    public IPaymentCardsProvider getPaymentCardsProvider(Context context,
                                                         IConfig config,
                                                         MainDatabase database,
                                                         IServerApiProvider serverApiProvider) {
        // Order, refill, autorefill, insurance and SIM recovery all consume this card provider, so
        // with no user they are all null.
        if (mUser == null) {
            return null;
        }
        // Only the database wrapper, the server API and the user are passed on.
        return registerProvider(new PaymentCardsProvider(database.getWrapper(),
                serverApiProvider,
                mUser
        ));
    }

    @Provides
    public IManualRefillProvider getManualRefillProvider(IPaymentCardsProvider paymentCardsProvider,
                                                         IPaymentProvider paymentProvider,
                                                         IConfig config,
                                                         IServerApiProvider serverApiProvider,
                                                         IBalanceProvider balanceProvider,
                                                         MainDatabase mainDatabase) {
        if (mUser == null) {
            return null;
        }
        // Manual refill combines cards, payment processing and balance; the user goes in fourth
        // place, between config and the server API.
        return registerProvider(new ManualRefillProvider(paymentCardsProvider,
                paymentProvider,
                config,
                mUser,
                serverApiProvider,
                balanceProvider,
                mainDatabase.getWrapper()));
    }

    @Provides
    public IAutorefillSettingsProvider getAutorefillSettingsProvider(MainDatabase database,
                                                                     IServerApiProvider serverApiProvider,
                                                                     IPaymentCardsProvider paymentCardsProvider,
                                                                     IPaymentProvider paymentProvider,
                                                                     IConfig config) {
        if (mUser == null) {
            return null;
        }
        // Arguments follow the constructor's order: database wrapper, server API, user, cards,
        // payment, config.
        return registerProvider(new AutorefillSettingsProvider(
                database.getWrapper(),
                serverApiProvider,
                mUser,
                paymentCardsProvider,
                paymentProvider,
                config
        ));
    }

    @Provides
    public IChatProvider getChatProvider(IUserPreferenceProvider preferenceProvider,
                                         IUserProvider userProvider,
                                         MainDatabase mainDatabase,
                                         IPushTokenProvider pushTokenProvider,
                                         IServerApiProvider serverApiProvider) {
        if (mUser == null) {
            return null;
        }
        // The MainDatabase is passed whole, and the push token provider goes in so the chat can
        // work with the device token; the user is last.
        return registerProvider(new ChatProvider(preferenceProvider, userProvider, mainDatabase, pushTokenProvider, mUser));
    }

    @Provides
    public IOrderProvider getOrderProvider(IUserProvider userProvider,
                                           IPaymentCardsProvider paymentCardsProvider,
                                           IPaymentProvider paymentProvider,
                                           IServerApiProvider serverApiProvider,
                                           IConfig config,
                                           IEsimProvider esimProvider) {
        if (mUser == null) {
            return null;
        }
        // The eSIM provider is passed so orders can involve eSIM data; the user sits between the
        // server API and config.
        return registerProvider(new OrderProvider(userProvider,
                paymentCardsProvider,
                paymentProvider,
                serverApiProvider,
                mUser,
                config,
                esimProvider));
    }

    @Provides
    public IBalanceProvider getBalanceProvider(MainDatabase database,
                                               IServerApiProvider serverApiProvider) {
        if (mUser == null) {
            return null;
        }
        // The balance service feeds manual refill, phone rent and the balance widget.
        return registerProvider(new BalanceProvider(database.getWrapper(), mUser, serverApiProvider));
    }

    /**
     * Провайдер данных о платежах
     */
    @Provides
    public IPaymentHistoryProvider getPaymentHistoryProvider(MainDatabase database,
                                                             IServerApiProvider serverApiProvider) {
        if (mUser == null) {
            return null;
        }
        // History reads through the database wrapper and the server API for the given user.
        return registerProvider(new PaymentHistoryProvider(database.getWrapper(),
                serverApiProvider,
                mUser));
    }

    /**
     * Провайдер для получения данных по истории звонков
     */
    @Provides
    public ICallHistoryProvider getCallHistoryProvider(MainDatabase database,
                                                       IServerApiProvider serverApiProvider) {
        if (mUser == null) {
            return null;
        }
        // Unlike most services, call history takes the MainDatabase object rather than its
        // wrapper.
        return registerProvider(new CallHistoryProvider(database, serverApiProvider, mUser));
    }

    /**
     * Провайдер для работы с акциями
     */
    @Provides
    IPromoProvider providePromoProvider(MainDatabase database,
                                        IServerApiProvider serverApiProvider) {
        if (mUser == null) {
            return null;
        }
        // Promotions are built from the database wrapper, the server API and the user.
        return registerProvider(new PromoProvider(database.getWrapper(), serverApiProvider, mUser));
    }

    /**
     * Per-user preferences are the base for PIN codes, phone preferences, chat, push token sync
     * and insurance.
     */
    @Provides
    IUserPreferenceProvider provideUserPreferenceProvider(Context context) {
        if (mUser == null) {
            return null;
        }
        // Built from the injected context and the user; with no user every dependent service above
        // also resolves to null.
        return registerProvider(new UserPreferenceProvider(context, mUser));
    }

    /**
     * Combines preferences, call redirect, number rental and user data; the rates and main-menu
     * services depend on it.
     */
    @Provides
    IPhonePreferencesProvider providePhonePreferences(IUserPreferenceProvider preferenceProvider,
                                                      IPhoneRedirectProvider phoneRedirectProvider,
                                                      IPhoneRentProvider phoneRentProvider,
                                                      IUserProvider userProvider) {
        if (mUser == null) {
            return null;
        }
        // The user is passed last, after the four collaborator services.
        return registerProvider(new PhonePreferencesProvider(preferenceProvider,
                phoneRedirectProvider,
                phoneRentProvider,
                userProvider,
                mUser));
    }

    /**
     * Takes no collaborators, yet is still guarded, so payment-dependent services never receive a
     * provider without a user.
     */
    @Provides
    IPaymentProvider providePaymentProvider() {
        if (mUser == null) {
            return null;
        }
        return registerProvider(new PaymentProvider());
    }

    /**
     * Depends on IPhoneRedirectProvider directly; the redirect service reaches back to telephony
     * only lazily, so the two can refer to each other.
     */
    @Provides
    ITelephonyProvider provideTelephony(IConfig config,
                                        IServerApiProvider serverApiProvider,
                                        IPushTokenProvider pushTokenProvider,
                                        IPhoneRedirectProvider phoneRedirectProvider,
                                        ICallStatsProvider callStatsProvider) {
        if (mUser == null) {
            return null;
        }
        // VoxTelephony is the telephony implementation supplied for ITelephonyProvider, built with
        // config, server API, user, push token, redirect and call stats.
        return registerProvider(new VoxTelephony(
                config,
                serverApiProvider,
                mUser,
                pushTokenProvider,
                phoneRedirectProvider,
                callStatsProvider));
    }

    @Provides
    INotificationSettingsProvider notificationSettingsProvider(IStaticPreferenceProvider preferenceProvider,
                                                               Context context, MainDatabase mainDatabase,
                                                               IServerApiProvider serverApiProvider) {
        // No user guard, so the database is unwrapped null-safely: with no user the wrapper and
        // the user are both null, but a settings provider is still built.
        MainDatabase.Wrapper database = mainDatabase == null ? null : mainDatabase.getWrapper();
        return registerProvider(new NotificationSettingsProvider(
                preferenceProvider, context, database, mUser, serverApiProvider));
    }

    @Provides
    IPushTokenSynchronizer pushTokenSynchronizer(IPushTokenProvider pushTokenProvider,
                                                 IUserPreferenceProvider userPreferenceProvider,
                                                 IServerApiProvider serverApiProvider,
                                                 IConfig config) {
        // Braceless form of the same guard used above.
        if (mUser == null)
            return null;

        // Built into a local first, then registered and returned.
        PushTokenSynchronizer pushTokenSynchronizer = new PushTokenSynchronizer(pushTokenProvider, userPreferenceProvider, serverApiProvider, mUser, config);
        return registerProvider(pushTokenSynchronizer);
    }

    @Provides
    IInsuranceProvider insuranceProvider(IUserProvider userProvider,
                                         IServerApiProvider serverApiProvider,
                                         MainDatabase mainDatabase,
                                         IUserPreferenceProvider userPreferenceProvider,
                                         IConfig config,
                                         IPaymentCardsProvider paymentCardsProvider,
                                         IPaymentProvider paymentProvider) {
        if (mUser == null)
            return null;

        // Insurance takes the MainDatabase whole, plus cards and payment for purchases, with the
        // user first.
        return registerProvider(new InsuranceProvider(
                mUser, userProvider, serverApiProvider, mainDatabase,
                userPreferenceProvider, config, paymentCardsProvider, paymentProvider));
    }

    /**
     * The banner service below depends on this one.
     */
    @Provides
    IRateAppProvider rateAppProvider(IServerApiProvider serverApiProvider, MainDatabase mainDatabase) {
        if (mUser == null)
            return null;

        return registerProvider(new RateAppProvider(serverApiProvider, mainDatabase, mUser));
    }

    /**
     * Banners draw on config, A/B tests, insurance and rate-app; with a user, all four are built
     * before this one.
     */
    @Provides
    IBannerProvider bannerProvider(IConfig config, IAbTestingProvider abTestingProvider, IInsuranceProvider insuranceProvider, IRateAppProvider rateAppProvider) {
        if (mUser == null)
            return null;

        // The user is not passed directly; it reaches banners only through the collaborators.
        return registerProvider(new BannerProvider(config, abTestingProvider, insuranceProvider, rateAppProvider));
    }

    @Provides
    IAudioCourseProvider audioCourseProvider(IServerApiProvider serverApiProvider, MainDatabase mainDatabase) {
        if (mUser == null)
            return null;

        // The MainDatabase is passed whole, with the user last.
        return registerProvider(new AudioCourseProvider(serverApiProvider, mainDatabase, mUser));
    }

    @Provides
    IDrimClubCatalogProvider drimClubCatalogProvider(IServerApiProvider serverApiProvider, MainDatabase mainDatabase) {
        if (mUser == null)
            return null;

        // The catalog is also required by the membership provider below.
        return registerProvider(new DrimClubCatalogProvider(mUser, serverApiProvider, mainDatabase));
    }

    @Provides
    IDrimClubMembershipProvider drimClubMembershipProvider(IServerApiProvider serverApiProvider, MainDatabase mainDatabase,
                                                           IDrimClubCatalogProvider catalogProvider) {
        if (mUser == null)
            return null;

        // Membership depends on the catalog provider, so the catalog is always built first for the
        // same user.
        return registerProvider(new DrimClubMembershipProvider(mUser, serverApiProvider, mainDatabase, catalogProvider));
    }

    @Provides
    IVisaCalculatorProvider visaCalculatorProvider(MainDatabase mainDatabase) {
        if (mUser == null)
            return null;

        // Only the database is passed, yet the user guard still applies.
        return registerProvider(new VisaCalculatorProvider(mainDatabase));
    }

    @Provides
    IInternetPackageProvider internetPackageProvider(IServerApiProvider serverApiProvider, MainDatabase mainDatabase) {
        if (mUser == null)
            return null;

        // The user comes first, then the server API and the whole MainDatabase.
        return registerProvider(new InternetPackageProvider(mUser, serverApiProvider, mainDatabase));
    }

    @Provides
    ISimRecoveryProvider simRecoveryProvider(IUserProvider userProvider,
                                             IPaymentCardsProvider paymentCardsProvider,
                                             IPaymentProvider paymentProvider,
                                             IServerApiProvider serverApiProvider,
                                             IConfig config) {
        if (mUser == null)
            return null;

        // The user is not passed; SIM recovery gets it indirectly through the user provider and
        // pays through the card and payment providers.
        return registerProvider(new SimRecoveryProvider(serverApiProvider, userProvider, paymentCardsProvider, paymentProvider, config));
    }

    @Provides
    ICouponProvider couponProvider(IServerApiProvider serverApiProvider, MainDatabase mainDatabase) {
        if (mUser == null)
            return null;

        // Coupons use the server API, the MainDatabase and the user.
        return registerProvider(new CouponProvider(serverApiProvider, mainDatabase, mUser));
    }

    @Provides
    IMainMenuProvider mainMenuProvider(IPathGuard pathGuard,
                                       IConfig config,
                                       IAbTestingProvider abTestingProvider,
                                       IUserProvider userProvider,
                                       IDefaultMenuProvider defaultMenuProvider,
                                       IPhonePreferencesProvider phonePreferencesProvider) {
        if (mUser == null)
            return null;

        // The menu combines path guard, config, A/B tests, user data, default menu and phone
        // preferences; the user itself is not passed.
        return registerProvider(new MainMenuProvider(pathGuard, config, abTestingProvider, userProvider, defaultMenuProvider, phonePreferencesProvider));
    }

    @Provides
    IBalanceWidgetDataProvider balanceWidgetDataProvider(
            IBalanceProvider balanceProvider, IRatesProvider ratesProvider) {
        // No user guard: with no user, the balance and rates providers resolve to null, and the
        // widget provider is still built, with a null user and null collaborators.
        return registerProvider(new BalanceWidgetDataProvider(mUser, balanceProvider, ratesProvider));
    }

    @Provides
    ILogsProvider logsProvider(IServerApiProvider serverApiProvider) {
        // No user guard, so a logs provider exists even with a null user.
        return registerProvider(new LogsProvider(serverApiProvider, mUser));
    }

    @Provides
    ICallQualityProvider callQualityProvider(IServerApiProvider serverApiProvider) {
        if (mUser == null) {
            return null;
        }
        // Call quality is built from the server API and the user.
        return registerProvider(new CallQualityProvider(serverApiProvider, mUser));
    }

    @Provides
    ICallStatsProvider callStatsProvider(IServerApiProvider serverApiProvider) {
        if (mUser == null) {
            return null;
        }
        // Call stats are required by provideTelephony, so they are built before the telephony
        // service.
        return registerProvider(new CallStatsProvider(serverApiProvider, mUser));
    }

    @Provides
    IPhoneRentProvider phoneRentProvider(IServerApiProvider serverApiProvider,
                                         IUserProvider userProvider,
                                         MainDatabase mainDatabase,
                                         IBalanceProvider balanceProvider) {
        if (mUser == null) {
            return null;
        }
        // The user is not passed directly; rental uses the user provider, the database wrapper and
        // balance, and phone preferences depend on it.
        return registerProvider(new PhoneRentProvider(userProvider, serverApiProvider, mainDatabase.getWrapper(), balanceProvider));
    }

    @Provides
    IEsimProvider esimProvider(MainDatabase mainDatabase) {
        if (mUser == null) {
            return null;
        }
        // Only the database wrapper is passed; the activation and order providers consume this
        // eSIM service.
        return registerProvider(new EsimProvider(mainDatabase.getWrapper()));
    }

}
