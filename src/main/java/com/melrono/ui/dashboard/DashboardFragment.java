/*
 * Hosts the dashboard screen: a fixed set of containers, one per subfragment type, whose contents
 * are swapped according to the customer's status and whether any internet package has been
 * purchased. onStart triggers resource updates and subscribes to the customer, internet-package
 * and A/B test streams; each emission stores its value and calls scheduleRefresh, which debounces
 * through a main-thread Handler so that a burst of updates produces one child-fragment
 * transaction. Pull-to-refresh runs reload, which updates the customer first and then, depending
 * on status, further resources in parallel, reporting only the first recorded error. onStart also
 * looks up and shows the next pending banner.
 */
package com.melrono.ui.dashboard;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentDashboardBinding;
import com.melrono.di.Injector;
import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.abtesting.storage.AbTestType;
import com.melrono.model.banner.IBannerProvider;
import com.melrono.model.banner.ShowBannerRequest;
import com.melrono.model.base.NetworkResource;
import com.melrono.model.base.NetworkResourceSnapshot;
import com.melrono.model.drimclub.internetpackage.IInternetPackageProvider;
import com.melrono.model.drimclub.internetpackage.storage.InternetPackage;
import com.melrono.model.drimclub.membership.IDrimClubMembershipProvider;
import com.melrono.model.insurance.storage.BannerRequest;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.phonerent.IPhoneRentProvider;
import com.melrono.model.rateapp.storage.RateAppRequest;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.user.activation.status.IActivationStatusProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.Customer;
import com.melrono.model.user.profile.storage.CustomerStatus;
import com.melrono.ui.MainActivity;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.insurance.promo.InsuranceBannerDialog;
import com.melrono.ui.rateapp.RateAppActivity;
import com.melrono.utils.DemoModeException;
import com.melrono.utils.location.ILocationHelper;
import com.melrono.widget.IBalanceWidgetDataProvider;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DashboardFragment extends BaseFragment {

    @Inject
    IActivationStatusProvider mActivationStatusProvider;
    @Inject
    IBannerProvider mBannerProvider;
    @Inject
    IUserProvider mUserProvider;
    @Inject
    IRatesProvider mRatesProvider;
    @Inject
    IBalanceProvider mBalanceProvider;
    @Inject
    IInternetPackageProvider mInternetPackageProvider;
    @Inject
    IPhoneRentProvider mPhoneRentProvider;
    @Inject
    IDrimClubMembershipProvider mClubMembershipProvider;
    @Inject
    IBalanceWidgetDataProvider mWidgetDataProvider;
    @Inject
    IAbTestingProvider mAbTestingProvider;
    @Inject
    ILocationHelper mLocationHelper;

    private FragmentDashboardBinding mBinding;

    /**
     * Maps each subfragment Type to the FrameLayout whose id serves as its child-fragment
     * container; refreshDisplayedSubfragments looks up every Type value here, so each one needs an
     * entry.
     */
    private EnumMap<DashboardSubfragment.Type, FrameLayout> mSubfragmentContainers;

    /**
     * Main-thread Handler used to debounce mRefresh.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Errors collected by allowError during one reload; cleared at the start of each reload.
     */
    private List<Throwable> mRecorderErrors = new ArrayList<>();

    private Customer mCustomer;

    private boolean mDrimClubVisible;
    private boolean mHasPurchasedInternetPackets;

    /**
     * Reads mCustomer without a null check. scheduleRefresh cancels any pending run first and
     * posts this only when mCustomer is non-null, so a customer that later becomes null also
     * removes the queued refresh.
     */
    private Runnable mRefresh = () -> refreshDisplayedSubfragments(mCustomer.getStatus(), mDrimClubVisible, mHasPurchasedInternetPackets);

    public static DashboardFragment newInstance() {
        Bundle args = new Bundle();
        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.userComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentDashboardBinding.inflate(inflater, container, false);

        mSubfragmentContainers = new EnumMap<>(DashboardSubfragment.Type.class);
        mSubfragmentContainers.put(DashboardSubfragment.Type.USER_STATUS, mBinding.userStatusContainer);
        mSubfragmentContainers.put(DashboardSubfragment.Type.PHONE_NUMBER, mBinding.phoneNumberContainer);
        mSubfragmentContainers.put(DashboardSubfragment.Type.PASSPORT_STATUS, mBinding.passportStatusContainer);
        mSubfragmentContainers.put(DashboardSubfragment.Type.BALANCE, mBinding.balanceContainer);
        mSubfragmentContainers.put(DashboardSubfragment.Type.RATES, mBinding.ratesContainer);
        mSubfragmentContainers.put(DashboardSubfragment.Type.INTERNET_PACKAGES, mBinding.internetPackagesContainer);
        mSubfragmentContainers.put(DashboardSubfragment.Type.MAP, mBinding.mapContainer);

        // Pull-to-refresh always forces a full reload, whether or not the data is stale.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::reload);

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with disconnectToLocationAPI in onStop.
        mLocationHelper.connectToLocationAPI();

        // Forces a reload with the spinner when the customer is stale, or when a number is
        // selected and the balance is stale; with no selected number, a stale balance alone does
        // not trigger it.
        if (mUserProvider.getCustomerNetworkResource().needsUpdate()
                || (mUserProvider.getUser().getSelectedMsisdn() != null && mBalanceProvider.getBalanceNetworkResource().needsUpdate())) {
            reload();
        }

        // Each resource then refreshes itself only if it considers an update due.
        mUserProvider.getCustomerNetworkResource().updateIfNeeded();
        mUserProvider.getSimCardNetworkResource().updateIfNeeded();
        mBalanceProvider.getBalanceNetworkResource().updateIfNeeded();
        mRatesProvider.getCurrentLocationRatesNetworkResource().updateIfNeeded();
        mPhoneRentProvider.getRentedNumbersNetworkResource().updateIfNeeded();

        // All three subscriptions feed scheduleRefresh, so the displayed set reflects the latest
        // customer, package and A/B values together.
        mDisposeOnStop.add(mUserProvider.getCustomerNetworkResource().getObservable()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(this::customerUpdated));

        mDisposeOnStop.add(mInternetPackageProvider.getInternetPackagesListNetworkResource().getObservable()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(this::userPackagesUpdated));

        mDisposeOnStop.add(mAbTestingProvider.getAbTestsListNetworkResource().getObservable()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(testsList -> {
                    // The emitted list is not used directly; instead the provider is asked whether
                    // the DRIMCLUB test is active.
                    mDrimClubVisible = mAbTestingProvider.isAbTestActive(AbTestType.DRIMCLUB);
                    scheduleRefresh();
                }));

        // Check if we need to show banner
        mDisposeOnStop.add(mBannerProvider.calculateNextBannerRequest()
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(request -> {
                    // An empty result means no banner is due; the lookup runs on the database
                    // scheduler and the result is handled on the UI scheduler.
                    if (request.isPresent()) {
                        ShowBannerRequest banner = request.get();
                        // RATE_APP starts a separate activity and INSURANCE shows a dialog tied to
                        // the hosting MainActivity; each case casts the request to its concrete
                        // class, so a request must be of the class that matches its type.
                        switch (banner.getBannerType()) {
                            case RATE_APP: {
                                RateAppActivity.startActivity(getContext(), (RateAppRequest) banner);
                                break;
                            }
                            case INSURANCE: {
                                new InsuranceBannerDialog((MainActivity) getActivity(), (BannerRequest) banner).show();
                                break;
                            }
                            default: {
                                throw new RuntimeException("Unknown banner type: " + banner.getBannerType());
                            }
                        }
                    }
                }, e -> Timber.e(e, "Cannot determine next banner to show")));
    }

    /**
     * Sets mHasPurchasedInternetPackets to whether any package in the snapshot is purchased,
     * stopping at the first one found; null data counts as none. For example, packages [not
     * purchased, purchased, not purchased] give true after the second item, while an empty or
     * missing list gives false.
     */
    private void userPackagesUpdated(NetworkResourceSnapshot<List<InternetPackage>> snapshot) {
        List<InternetPackage> packages = snapshot.getData();
        mHasPurchasedInternetPackets = false;
        if (packages != null) {
            for (InternetPackage pack : packages) {
                if (pack.isPurchased()) {
                    mHasPurchasedInternetPackets = true;
                    break;
                }
            }
        }

        scheduleRefresh();
    }

    private void customerUpdated(NetworkResourceSnapshot<Customer> snapshot) {
        // A snapshot without data sets mCustomer to null, and scheduleRefresh then cancels any
        // pending refresh.
        mCustomer = snapshot.getData();
        scheduleRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops a pending refresh so that no child-fragment transaction is committed after the
        // fragment has stopped.
        mHandler.removeCallbacks(mRefresh);

        mLocationHelper.disconnectToLocationAPI();
    }

    /**
     * Turns any failure into normal completion so that one failing resource does not end the
     * merged reload early; Completable.merge would otherwise stop at the first error and dispose
     * the rest. A DemoModeException is swallowed without being recorded, and other errors go to
     * mRecorderErrors.
     */
    private Completable allowError(Completable completable) {
        return completable
                .onErrorResumeNext(e -> {
                    if (!(e instanceof DemoModeException)) {
                        mRecorderErrors.add(e);
                    }
                    return Completable.complete();
                });
    }

    private void reload() {
        // Errors from a previous reload must not be reported again.
        mRecorderErrors.clear();

        // The customer is updated first because its status decides which other resources to
        // refresh.
        mDisposeOnStop.add(mUserProvider.getCustomerNetworkResource().update()
                .observeOn(MainSchedulers.getNetworkScheduler())
                .flatMapCompletable(customerSnapshot -> {
                    List<NetworkResource> resourcesToUpdate = new ArrayList<>();

                    // Rates are refreshed for every status; ACTIVE and AWAITING_RECOVERY add six
                    // more resources, so either one or seven updates run.
                    resourcesToUpdate.add(mRatesProvider.getCurrentLocationRatesNetworkResource());
                    CustomerStatus customerStatus = customerSnapshot.getData().getStatus();
                    switch (customerStatus) {
                        case ACTIVE:
                        case AWAITING_RECOVERY: {
                            resourcesToUpdate.add(mUserProvider.getSimCardNetworkResource());
                            resourcesToUpdate.add(mBalanceProvider.getBalanceNetworkResource());
                            resourcesToUpdate.add(mAbTestingProvider.getAbTestsListNetworkResource());
                            resourcesToUpdate.add(mClubMembershipProvider.getMembershipStatusNetworkResource());
                            resourcesToUpdate.add(mInternetPackageProvider.getInternetPackagesListNetworkResource());
                            resourcesToUpdate.add(mPhoneRentProvider.getRentedNumbersNetworkResource());
                            break;
                        }
                        default: {
                            break;
                        }
                    }

                    List<Completable> completables = new ArrayList<>();
                    for (NetworkResource networkResource : resourcesToUpdate) {
                        completables.add(allowError(networkResource.update().toCompletable()));
                    }

                    // Completes once all wrapped updates have finished, each having either
                    // succeeded or been recorded.
                    return Completable.merge(completables);
                })
                .observeOn(MainSchedulers.getUiScheduler())
                .doOnSubscribe(disposable -> mBinding.swipeRefreshLayout.setRefreshing(true))
                .doFinally(() -> mBinding.swipeRefreshLayout.setRefreshing(false))
                .subscribe(() -> {
                    // Only the first recorded error is shown, even if several resources failed. If
                    // the customer update itself fails, the other updates never start and the
                    // error goes to the error consumer.
                    if (mRecorderErrors.size() > 0) {
                        ServerErrorHandler.handleError(mRecorderErrors.get(0), getContext(), false, null);
                    }
                }, e -> ServerErrorHandler.handleError(e, getContext(), false, null)));
    }

    /**
     * Each call cancels the pending refresh and, if a customer is known, reposts it 300 ms later.
     * For example, a customer update at 0 ms followed by a package update at 100 ms yields a
     * single refresh at about 400 ms.
     */
    private void scheduleRefresh() {
        mHandler.removeCallbacks(mRefresh);

        if (mCustomer != null) {
            mHandler.postDelayed(mRefresh, 300);
        }
    }

    /**
     * Builds the set of Types to show for the status, then applies it in one transaction. A
     * visible Type with no fragment in its container gets a new one, a hidden Type with a fragment
     * loses it, and anything already matching is left alone, so existing subfragments keep their
     * state. For example, ACTIVE with a purchased package shows phone number, passport status,
     * balance, rates, internet packages and map, and IDLE_FEE adds user status. A status not
     * listed yields an empty set, which removes every subfragment.
     */
    private void refreshDisplayedSubfragments(CustomerStatus status, boolean drimClubVisible, boolean hasInternetPackages) {
        EnumSet<DashboardSubfragment.Type> visibleSubfragments = EnumSet.noneOf(DashboardSubfragment.Type.class);
        switch (status) {
            case REGISTERED:
            case SIM_ORDERED:
            case AWAITING_ACTIVATION:
            case ACTIVATION_REJECTED: {
                visibleSubfragments.add(DashboardSubfragment.Type.USER_STATUS);
                visibleSubfragments.add(DashboardSubfragment.Type.RATES);
                visibleSubfragments.add(DashboardSubfragment.Type.MAP);
                break;
            }
            case AWAITING_REFILL:
            case SIM_DISABLED:
            case SIM_EXPIRED: {
                visibleSubfragments.add(DashboardSubfragment.Type.USER_STATUS);
                visibleSubfragments.add(DashboardSubfragment.Type.RATES);
                visibleSubfragments.add(DashboardSubfragment.Type.MAP);
                break;
            }
            case ACTIVE:
            case IDLE_FEE: {
                if (status == CustomerStatus.IDLE_FEE) { // Display status just about the idle fee.
                    visibleSubfragments.add(DashboardSubfragment.Type.USER_STATUS);
                }
                visibleSubfragments.add(DashboardSubfragment.Type.PHONE_NUMBER);
                visibleSubfragments.add(DashboardSubfragment.Type.PASSPORT_STATUS);
                visibleSubfragments.add(DashboardSubfragment.Type.BALANCE);
                visibleSubfragments.add(DashboardSubfragment.Type.RATES);
                if (hasInternetPackages) {
                    visibleSubfragments.add(DashboardSubfragment.Type.INTERNET_PACKAGES);
                }
                visibleSubfragments.add(DashboardSubfragment.Type.MAP);
                break;
            }
            case AWAITING_RECOVERY: {
                visibleSubfragments.add(DashboardSubfragment.Type.USER_STATUS);
                visibleSubfragments.add(DashboardSubfragment.Type.PHONE_NUMBER);
                visibleSubfragments.add(DashboardSubfragment.Type.PASSPORT_STATUS);
                visibleSubfragments.add(DashboardSubfragment.Type.BALANCE);
                visibleSubfragments.add(DashboardSubfragment.Type.RATES);
                visibleSubfragments.add(DashboardSubfragment.Type.MAP);
                break;
            }
            default: {
                break;
            }
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (DashboardSubfragment.Type type : DashboardSubfragment.Type.values()) {
            FrameLayout parent = mSubfragmentContainers.get(type);
            // Whether a Type is displayed is judged by whatever fragment occupies its container,
            // found by the container's view id.
            DashboardSubfragment fragment = (DashboardSubfragment) getChildFragmentManager().findFragmentById(parent.getId());
            boolean visible = visibleSubfragments.contains(type);
            boolean displayed = fragment != null;
            if (visible) {
                if (!displayed) {
                    transaction.replace(parent.getId(), type.createFragment());
                }
            } else {
                if (displayed) {
                    transaction.remove(fragment);
                }
            }
        }
        transaction.commit();
    }
}
