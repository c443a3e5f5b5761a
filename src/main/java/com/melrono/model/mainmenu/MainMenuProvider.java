/*
 * Computes which side-menu entries to show and four feature flags, and exposes each one through a
 * BehaviorSubject so a new subscriber immediately gets the latest value. The constructor seeds the
 * menu with a fallback of seven entries from the default menu provider, and the flags start as
 * false. onCreate starts two reactive pipelines. The first turns customer, SIM card and
 * owned-number data into the four flags. The second combines server menu restrictions, A/B tests,
 * customer data and two of those flags into the filtered menu. Until onCreate has run, subscribers
 * see only the seeded values.
 */
package com.melrono.model.mainmenu;

import android.text.TextUtils;

import com.melrono.config.MelronoConfigConstants;
import com.melrono.config.IConfig;
import com.melrono.core.MainSchedulers;
import com.melrono.di.BaseProvider;
import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.abtesting.storage.AbTestType;
import com.melrono.model.pathguard.IDefaultMenuProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.pathguard.storage.AppMenuItem;
import com.melrono.model.phonepreferences.IOwnedPhoneNumber;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.phoneredirect.storage.LinkedNumber;
import com.melrono.model.phonerent.storage.RentedNumber;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.Customer;
import com.melrono.model.user.profile.storage.CustomerStatus;
import com.melrono.model.user.profile.storage.SimCard;
import com.melrono.utils.Tuple3;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/**
 * Предоставляет значения видимости пунктов бокового меню.
 */
public class MainMenuProvider extends BaseProvider implements IMainMenuProvider {

    private final IPathGuard mPathGuard;
    private final IConfig mConfig;
    private final IAbTestingProvider mAbTestingProvider;
    private final IUserProvider mUserProvider;
    private final IDefaultMenuProvider mDefaultMenuProvider;
    private final IPhonePreferencesProvider mPhonePreferencesProvider;

    /**
     * Fallback entries, used when the server supplies no menu list; also the initial value of
     * mMenuSubject.
     */
    private List<AppMenuItem> mMenuItems;
    /**
     * Holds the latest menu list and replays it to each new subscriber.
     */
    private BehaviorSubject<List<AppMenuItem>> mMenuSubject;

    /**
     * The four flags default to false, so subscribers and the second pipeline in onCreate get a
     * value before any data arrives.
     */
    private BehaviorSubject<Boolean> mTelephonyEnabled = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> mSmsEnabled = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> mPhoneRentEnabled = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> mPhoneLinkingEnabled = BehaviorSubject.createDefault(false);

    @Inject
    public MainMenuProvider(
            final IPathGuard pPathGuard,
            final IConfig pConfig,
            final IAbTestingProvider pAbTestingProvider,
            final IUserProvider pUserProvider,
            final IDefaultMenuProvider pDefaultMenuProvider,
            final IPhonePreferencesProvider pPhonePreferencesProvider) {
        mPathGuard = pPathGuard;
        mConfig = pConfig;
        mAbTestingProvider = pAbTestingProvider;
        mUserProvider = pUserProvider;
        mDefaultMenuProvider = pDefaultMenuProvider;
        mPhonePreferencesProvider = pPhonePreferencesProvider;
        mMenuItems = new ArrayList<>();
        mMenuItems.add(mDefaultMenuProvider.getDefaultMenuItem(IMainMenuProvider.MAIN));
        mMenuItems.add(mDefaultMenuProvider.getDefaultMenuItem(IMainMenuProvider.RATES));
        mMenuItems.add(mDefaultMenuProvider.getDefaultMenuItem(IMainMenuProvider.SHARE));
        mMenuItems.add(mDefaultMenuProvider.getDefaultMenuItem(IMainMenuProvider.PARTNER_STATS));
        mMenuItems.add(mDefaultMenuProvider.getDefaultMenuItem(IMainMenuProvider.FAQ));
        mMenuItems.add(mDefaultMenuProvider.getDefaultMenuItem(IMainMenuProvider.PROFILE));
        mMenuItems.add(mDefaultMenuProvider.getDefaultMenuItem(IMainMenuProvider.ABOUT));
        // Seeding lets getMenuItems emit the fallback list at once instead of waiting for network
        // data.
        mMenuSubject = BehaviorSubject.createDefault(mMenuItems);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // combineLatest waits until the customer, SIM card and owned-number sources have each
        // emitted once. After that it recomputes all four flags whenever any of the three emits.
        // The subscription is registered through disposeOnDestroy.
        disposeOnDestroy(
                Observable.combineLatest(
                        mUserProvider.getCustomerNetworkResource().getObservable(),
                        mUserProvider.getSimCardNetworkResource().getObservable(),
                        mPhonePreferencesProvider.getOwnedPhoneNumbers(),
                        Tuple3::new)
                        .observeOn(MainSchedulers.getDatabaseScheduler())
                        .subscribeOn(MainSchedulers.getUiScheduler())
                        .subscribe(
                                snapshots -> {
                                    Customer customer = snapshots.item1.getData();
                                    SimCard simCard = snapshots.item2.getData();
                                    List<IOwnedPhoneNumber> numbers = snapshots.item3;
                                    // Demo mode forces every flag below to false, because each
                                    // expression requires userMode.
                                    boolean userMode = !mUserProvider.getUser().isDemoMode();
                                    boolean notNull = simCard != null;
                                    boolean telephonyAvailable = notNull && simCard.getSimProvider().isMsisdnValidPhoneNumber();
                                    // A customer whose status is SIM_DISABLED, SIM_EXPIRED or
                                    // AWAITING_RECOVERY counts as blocked; a missing customer
                                    // counts as not blocked.
                                    boolean blocked = customer != null &&
                                            EnumSet.of(CustomerStatus.SIM_DISABLED, CustomerStatus.SIM_EXPIRED, CustomerStatus.AWAITING_RECOVERY)
                                                    .contains(customer.getStatus());
                                    boolean hasLinkedNumbers = CollectionsKt.any(numbers, myNumber -> myNumber instanceof LinkedNumber);
                                    boolean hasRentedNumbers = CollectionsKt.any(numbers, myNumber -> myNumber instanceof RentedNumber);
                                    // Telephony needs a non-demo, non-blocked user plus at least
                                    // one way to call: a SIM whose MSISDN is a valid phone number,
                                    // a linked number or a rented number. For example, a user with
                                    // no SIM card, one rented number and ACTIVE status gets true.
                                    mTelephonyEnabled.onNext(userMode && (telephonyAvailable || hasLinkedNumbers || hasRentedNumbers) && !blocked);
                                    mSmsEnabled.onNext(userMode && notNull && simCard.isSmsEnabled());
                                    mPhoneRentEnabled.onNext(userMode && notNull && simCard.isPhoneRentEnabled());
                                    // Phone linking ignores the SIM card and depends only on the
                                    // config constant, non-demo mode and not being blocked.
                                    mPhoneLinkingEnabled.onNext(mConfig.getBooleanConstant(MelronoConfigConstants.PHONE_LINKING_ENABLED) &&
                                            userMode && !blocked);
                                })
        );
        // The two flag subjects start with false, so this pipeline waits only for the three
        // network resources. Any later change to linking or rent availability runs the filter
        // again.
        disposeOnDestroy(Observable.combineLatest(
                mPathGuard.getVersionRestrictionsNetworkResource().getObservable(),
                mAbTestingProvider.getAbTestsListNetworkResource().getObservable(),
                mUserProvider.getCustomerNetworkResource().getObservable(),
                mPhoneLinkingEnabled,
                mPhoneRentEnabled,
                (finalRestrictions, abTestsList, customerNetworkResourceSnapshot, phoneLinkingEnabled, phoneRentEnabled) -> {
                    Customer customer = customerNetworkResourceSnapshot.getData();
                    List<AppMenuItem> menuItems = mMenuItems;
                    // The server's menu list replaces the fallback only when it is present and
                    // non-empty; an empty list keeps the seven fallback entries.
                    if (finalRestrictions.getData() != null) {
                        List<AppMenuItem> finalList = finalRestrictions.getData().getMenuItems();
                        if (finalList != null) {
                            if (finalList.size() > 0) menuItems = finalList;
                        }
                    }
                    List<AppMenuItem> filteredItems = new ArrayList<>();
                    // Items keep their source order. An item survives only if it is marked visible
                    // and passes every condition below.
                    for (AppMenuItem item : menuItems) {
                        if (item.isVisible()) {
                            // Each clause drops one entry. BUY_SIM goes when the additional-SIM
                            // config is off, or when the customer is missing or below ACTIVE.
                            // FEEDBACK goes when its config is off. INSURANCE and DRIM_CLUB go
                            // when their A/B tests are inactive. NUMBERS goes when neither linking
                            // nor renting is enabled, and LINK_NUMBER goes in every case. Entries
                            // with other paths pass unchanged.
                            if (!(TextUtils.equals(item.getPath(), BUY_SIM) && !mConfig.getBooleanConstant(MelronoConfigConstants.ADDITIONAL_SIM_ENABLED)) &&
                                    !(TextUtils.equals(item.getPath(), FEEDBACK) && !mConfig.getBooleanConstant(MelronoConfigConstants.FEEDBACK_ENABLED)) &&
                                    !(TextUtils.equals(item.getPath(), INSURANCE)
                                            && !mAbTestingProvider.isAbTestActive(AbTestType.OFFER_INSURANCE)) &&
                                    !(TextUtils.equals(item.getPath(), DRIM_CLUB)
                                            && !mAbTestingProvider.isAbTestActive(AbTestType.DRIMCLUB)) &&
                                    !(TextUtils.equals(item.getPath(), BUY_SIM) && (customer == null || customer.getStatus().isLessThan(CustomerStatus.ACTIVE))) &&
                                    !(TextUtils.equals(item.getPath(), NUMBERS) && !phoneLinkingEnabled && !phoneRentEnabled) &&
                                    !TextUtils.equals(item.getPath(), LINK_NUMBER)) {
                                filteredItems.add(item);
                            }
                        }
                    }
                    return filteredItems;
                })
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .subscribe(items -> mMenuSubject.onNext(items))
        );
    }

    @Override
    public Observable<List<AppMenuItem>> getMenuItems() {
        return mMenuSubject;
    }

    /**
     * Each flag getter returns its subject typed as Observable, so callers subscribe to it and
     * cannot push values through this interface.
     */
    @Override
    public Observable<Boolean> isTelephonyEnabled() {
        return mTelephonyEnabled;
    }

    @Override
    public Observable<Boolean> isSmsServiceEnabled() {
        return mSmsEnabled;
    }

    @Override
    public Observable<Boolean> isPhoneNumberRentEnabled() {
        return mPhoneRentEnabled;
    }

    @Override
    public Observable<Boolean> isPhoneLinkingEnabled() {
        return mPhoneLinkingEnabled;
    }
}
