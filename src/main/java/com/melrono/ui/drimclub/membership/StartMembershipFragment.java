/*
 * Shows a screen where the user picks a paid membership level or an optional trial level, then
 * either confirms the purchase or is sent to refill their balance. Three sources feed it. The base
 * NetworkResourceFragment delivers the levels list to onDataChanged, and onStart subscribes to
 * membership status and balance. Each update re-runs refreshStateForMember or
 * refreshStateForSelectedLevel, which rewrite the bound views. The chosen level lives in
 * mSelectedMembershipLevel and is mirrored into two radio buttons, with
 * mProgrammaticMembershipLevelChange stopping the buttons' listeners from echoing those changes.
 * Injection in onCreate must happen before any provider is read.
 */
package com.melrono.ui.drimclub.membership;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.SimpleEvent;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentStartMembershipBinding;
import com.melrono.di.Injector;
import com.melrono.model.base.NetworkResource;
import com.melrono.model.drimclub.membership.IDrimClubMembershipProvider;
import com.melrono.model.drimclub.membership.storage.MembershipLevel;
import com.melrono.model.drimclub.membership.storage.MembershipStatus;
import com.melrono.model.drimclub.membership.storage.MembershipStatusWithDependencies;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.payment.balance.storage.Balance;
import com.melrono.ui.base.NetworkResourceFragment;
import com.melrono.ui.payment.RefillFragment;
import com.melrono.ui.views.NetworkResourceErrorView;
import com.melrono.utils.DateFormatUtils;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class StartMembershipFragment extends NetworkResourceFragment<List<MembershipLevel>> {

    @Inject
    IDrimClubMembershipProvider mClubMembershipProvider;
    @Inject
    IBalanceProvider mBalanceProvider;

    /**
     * These four fields are cached from onDataChanged and the observables. Each stays null until
     * its source delivers data, and the refresh methods return early while a value they need is
     * still null.
     */
    private MembershipLevel mPrimeMembershipLevel;
    private MembershipLevel mTrialMembershipLevel;
    private Balance mCurrentBalance;
    private MembershipStatus mMembershipStatus;

    /**
     * Compared by reference with mPrimeMembershipLevel and mTrialMembershipLevel to decide which
     * radio button is checked. That is why onDataChanged always reassigns it to an object from the
     * latest list.
     */
    private MembershipLevel mSelectedMembershipLevel;
    // Set while radio buttons are checked from code so their listeners ignore the change
    private boolean mProgrammaticMembershipLevelChange;

    /**
     * Created in onCreateView; every refresh method writes to the screen through it.
     */
    private FragmentStartMembershipBinding mBinding;

    public StartMembershipFragment() {
    }

    /**
     * The arguments Bundle is empty; nothing is read back from it.
     */
    public static StartMembershipFragment newInstance() {
        Bundle args = new Bundle();
        StartMembershipFragment fragment = new StartMembershipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Inject fields stay null until this runs, so it must come before the provider reads
        // below.
        Injector.userComponent().inject(this);

        // Seeds the balance and status from whatever the resources already hold, so early
        // refreshes can use them before the observables in onStart emit. Either value may be null.
        mCurrentBalance = mBalanceProvider.getBalanceNetworkResource().getCurrentData();
        MembershipStatusWithDependencies status = mClubMembershipProvider.getMembershipStatusNetworkResource().getCurrentData();
        if (status != null) {
            mMembershipStatus = status.getMembershipStatus();
        }
    }

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentStartMembershipBinding.inflate(inflater, container, false);
        // Acts only on a user-made check. An uncheck is ignored because checking the other button
        // fires that button's own handler.
        mBinding.primeMembershipLevel.radioButton.setOnCheckedChangeListener((compoundButton, b) -> {
            if (mProgrammaticMembershipLevelChange) {
                return;
            }

            if (b) {
                setSelectedMembershipLevel(mPrimeMembershipLevel);
            }
        });
        // A tap anywhere on the level card goes to the radio button's performClick, which checks
        // it and fires the listener above.
        mBinding.primeMembershipLevel.getRoot().setOnClickListener(v -> mBinding.primeMembershipLevel.radioButton.performClick());
        mBinding.trialMembershipLevel.radioButton.setOnCheckedChangeListener((compoundButton, b) -> {
            if (mProgrammaticMembershipLevelChange) {
                return;
            }

            if (b) {
                setSelectedMembershipLevel(mTrialMembershipLevel);
            }
        });
        mBinding.trialMembershipLevel.getRoot().setOnClickListener(v -> mBinding.trialMembershipLevel.radioButton.performClick());
        mBinding.negativeButton.setOnClickListener(view -> getRoutingActivity().popFragment());

        // Wide screens show the levels side by side
        int width = getResources().getDisplayMetrics().widthPixels;
        // The width in pixels is passed through pxToDp before comparing. If that gives, say, 360,
        // the levels stay stacked vertically.
        if (pxToDp(width) >= 410) {
            mBinding.levelsContainers.setOrientation(LinearLayout.HORIZONTAL);
            mBinding.primeMembershipLevel.getRoot().setLayoutParams(createHorizontalLayoutParams());
            mBinding.trialMembershipLevel.getRoot().setLayoutParams(createHorizontalLayoutParams());
        }

        return mBinding.getRoot();
    }

    private LinearLayout.LayoutParams createHorizontalLayoutParams() {
        // A zero width with weight 1 on both cards splits the row equally between them.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        return params;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Asks for a status reload only if the resource considers one due. The result comes back
        // through the observable below.
        mClubMembershipProvider.getMembershipStatusNetworkResource().updateIfNeeded();

        // Both subscriptions go into mDisposeOnStop, so they live only from onStart to onStop.
        // Handlers are moved to the UI scheduler because they touch views.
        mDisposeOnStop.add(mClubMembershipProvider.getMembershipStatusNetworkResource().getObservable()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(snapshot -> {
                    // Snapshots without data are skipped, so the last known status is kept.
                    if (snapshot.getData() != null) {
                        mMembershipStatus = snapshot.getData().getMembershipStatus();
                        refreshStateForMember();
                    }
                }));
        mDisposeOnStop.add(mBalanceProvider.getBalanceNetworkResource().getObservable()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(snapshot -> {
                    // The balance is taken as-is, even null. With a null balance,
                    // refreshStateForSelectedLevel treats funds as insufficient unless the level
                    // is free.
                    mCurrentBalance = snapshot.getData();
                    refreshStateForSelectedLevel();
                }));

        ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.DRIMCLUB_MEMBERSHIP_PURCHASE_STARTED);
    }

    @Override
    public String getTitle() {
        return getString(R.string.DrimClub_Title);
    }

    @Override
    protected NetworkResource<?, List<MembershipLevel>> getNetworkResource() {
        return mClubMembershipProvider.getMembershipLevelsNetworkResource();
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return mBinding.swipeRefreshLayout;
    }

    @Override
    protected View getDataView() {
        return mBinding.dataView;
    }

    @Override
    protected NetworkResourceErrorView getErrorView() {
        return mBinding.errorView;
    }

    @Override
    protected boolean isDataEmpty(List<MembershipLevel> data) {
        return data.size() == 0;
    }

    @Override
    protected View getEmptyDataView() {
        return null;
    }

    /**
     * The cost, rendered by toString(0, 2), and the formatted duration both fill the price format
     * string.
     */
    private String formatMembershipPrice(MembershipLevel membershipLevel) {
        return getString(R.string.DrimClub_Membership_Start_PriceFormat,
                membershipLevel.getCost().toString(0, 2),
                DateFormatUtils.formatPeriod(membershipLevel.getDuration()));
    }

    @Override
    protected void onDataChanged(List<MembershipLevel> data) {
        if (isDataEmpty(data)) {
            return;
        }

        MembershipLevel primeMembershipLevel = null;
        MembershipLevel trialMembershipLevel = null;

        // Archived levels are skipped. The first non-trial level becomes prime and the first trial
        // becomes trial; later matches are ignored. For example, [archived A, trial T1, B, trial
        // T2] gives prime B and trial T1.
        for (MembershipLevel level : data) {
            if (level.isArchive()) {
                continue;
            }
            if (!level.isTrial() && primeMembershipLevel == null) {
                primeMembershipLevel = level;
            }
            if (level.isTrial() && trialMembershipLevel == null) {
                trialMembershipLevel = level;
            }
        }

        // A list with no active non-trial level throws NullPointerException here.
        Objects.requireNonNull(primeMembershipLevel);
        mPrimeMembershipLevel = primeMembershipLevel;
        mTrialMembershipLevel = trialMembershipLevel;

        // A reload yields new objects, so the selection is carried over by id to keep the
        // reference checks working. An unknown id, or no earlier selection, falls back to prime.
        if (mSelectedMembershipLevel != null) {
            if (mSelectedMembershipLevel.getId() == primeMembershipLevel.getId()) {
                setSelectedMembershipLevel(primeMembershipLevel);
            } else if (trialMembershipLevel != null && trialMembershipLevel.getId() == mSelectedMembershipLevel.getId()) {
                setSelectedMembershipLevel(trialMembershipLevel);
            } else {
                setSelectedMembershipLevel(primeMembershipLevel);
            }
        } else {
            setSelectedMembershipLevel(primeMembershipLevel);
        }
        // The texts are re-rendered because the level objects they quote have just been replaced.
        refreshStateForMember();
    }

    private void refreshStateForMember() {
        // Both the levels and the status are required, so whichever arrives last triggers the
        // first render.
        if (mPrimeMembershipLevel == null || mMembershipStatus == null) {
            return;
        }
        // Members get the AlreadyTrial title and premium texts and no description.
        if (mMembershipStatus.isMember()) {
            mBinding.title.setText(getString(R.string.DrimClub_Membership_Start_Title_AlreadyTrial, DateFormatUtils.formatPeriod(mTrialMembershipLevel.getDuration())));
            mBinding.description.setVisibility(View.GONE);
            mBinding.primeMembershipLevel.title.setText(R.string.DrimClub_Membership_Start_Premium_AlreadyTrial);
        } else {
            mBinding.title.setText(getString(R.string.DrimClub_Membership_Start_Title, DateFormatUtils.formatPeriod(mTrialMembershipLevel.getDuration())));
            mBinding.description.setVisibility(View.VISIBLE);
            mBinding.primeMembershipLevel.title.setText(R.string.DrimClub_Membership_Start_Premium);
        }
        mBinding.primeMembershipLevel.price.setText(formatMembershipPrice(mPrimeMembershipLevel));

        // The trial card is shown only to non-members when a trial level exists. Its description
        // quotes the prime level's cost and period.
        if (mTrialMembershipLevel != null && !mMembershipStatus.isMember()) {
            mBinding.trialMembershipLevel.getRoot().setVisibility(View.VISIBLE);
            mBinding.trialMembershipLevel.title.setText(R.string.DrimClub_Membership_Start_Trial);
            mBinding.trialMembershipLevel.price.setText(formatMembershipPrice(mTrialMembershipLevel));
            mBinding.trialMembershipLevel.description.setText(getString(R.string.DrimClub_Membership_Start_Trial_Warning,
                    mPrimeMembershipLevel.getCost().toString(0, 2),
                    DateFormatUtils.formatPeriod(mPrimeMembershipLevel.getDuration())));
        } else {
            mBinding.trialMembershipLevel.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * This is the single entry point for changing the selection, so the radio buttons and the
     * payment section stay in step.
     */
    private void setSelectedMembershipLevel(MembershipLevel level) {
        mSelectedMembershipLevel = level;
        refreshStateForSelectedLevel();
    }

    private void refreshStateForSelectedLevel() {
        if (mSelectedMembershipLevel == null) {
            return;
        }

        // The flag is held during setChecked so the listeners set in onCreateView do not call
        // setSelectedMembershipLevel again.
        mProgrammaticMembershipLevelChange = true;
        mBinding.primeMembershipLevel.radioButton.setChecked(mSelectedMembershipLevel == mPrimeMembershipLevel);
        mBinding.trialMembershipLevel.radioButton.setChecked(mSelectedMembershipLevel == mTrialMembershipLevel);
        mProgrammaticMembershipLevelChange = false;

        // Compares server values of balance and cost; a free level passes even without a balance.
        // For example, a balance of 500 against a cost of 499 shows the join rules, while 400
        // against 499 shows the refill button.
        if ((mCurrentBalance != null && mCurrentBalance.getAmount().getServerValue() >= mSelectedMembershipLevel.getCost().getServerValue()) ||
                mSelectedMembershipLevel.getCost().isZero()) {
            mBinding.paymentRules.setVisibility(View.VISIBLE);
            mBinding.insufficientFundsWarning.setVisibility(View.GONE);

            // Free levels omit the payment warning. Otherwise a trailing space separates it from
            // the rest of the rules text.
            String paymentWarning = mSelectedMembershipLevel.getCost().isZero() ? "" : getString(R.string.DrimClub_Membership_Start_Rules_PaymentWarning) + " ";
            // The expiry is today plus the level's duration. It is combined with the current time
            // only so it can be formatted.
            LocalDate expiresAt = LocalDate.now().plus(mSelectedMembershipLevel.getDuration());
            mBinding.paymentRules.setText(getString(R.string.DrimClub_Membership_Start_Rules,
                    paymentWarning,
                    DateFormatUtils.formatDayMonthLong(expiresAt.toLocalDateTime(LocalTime.now()))));
            mBinding.positiveButton.setText(R.string.DrimClub_Membership_Start_Join);
            // The lambda reads mSelectedMembershipLevel when clicked, not when this line runs.
            mBinding.positiveButton.setOnClickListener(view -> buySubscription(mSelectedMembershipLevel));
        } else {
            mBinding.paymentRules.setVisibility(View.GONE);
            mBinding.insufficientFundsWarning.setVisibility(View.VISIBLE);
            mBinding.positiveButton.setText(R.string.DrimClub_Membership_Start_RefillBalance);
            mBinding.positiveButton.setOnClickListener(view -> refillBalance());
        }
    }

    private void buySubscription(MembershipLevel level) {
        // The confirmation text depends on the level: a free trial, a paid trial with its price,
        // or a paid level with its price and period.
        String confirmation;
        if (level.isTrial()) {
            if (level.getCost().isZero()) {
                confirmation = getString(R.string.DrimClub_Membership_Start_Confirm_Trial);
            } else {
                confirmation = getString(R.string.DrimClub_Membership_Start_Confirm_PaidTrial, level.getCost().toString(0, 2));
            }
        } else {
            confirmation = getString(R.string.DrimClub_Membership_Start_Confirm_Premium,
                    level.getCost().toString(0, 2), DateFormatUtils.formatPeriod(level.getDuration()));
        }
        // Only the positive button starts the purchase; the negative button just closes the
        // dialog.
        new AlertDialog.Builder(getContext())
                .setMessage(confirmation)
                .setPositiveButton(R.string.DrimClub_Membership_Start_Confirm_Yes, ((dialogInterface, i) -> {
                    if (level.isTrial()) {
                        ConsolidatedAnalytics.getInstance().
                                trackSimpleEvent(SimpleEvent.DRIMCLUB_MEMBERSHIP_PURCHASE_TRIAL);
                    } else {
                        ConsolidatedAnalytics.getInstance().
                                trackSimpleEvent(SimpleEvent.DRIMCLUB_MEMBERSHIP_PURCHASE_PREMIUM);
                    }
                    showProgressDialog(R.string.Generic_Progress, false);
                    // The request is held in mDisposeOnDestroy, so it outlives onStop. The call
                    // runs on the network scheduler and the results on the UI scheduler, and
                    // doFinally closes the progress dialog after either success or error.
                    mDisposeOnDestroy.add(mClubMembershipProvider.subscribe(level)
                            .subscribeOn(MainSchedulers.getNetworkScheduler())
                            .observeOn(MainSchedulers.getUiScheduler())
                            .doFinally(() -> dismissProgressDialog())
                            .subscribe(dependencies -> {
                                // On success the balance is reloaded, then this screen is popped
                                // and the status screen is pushed in its place.
                                mBalanceProvider.getBalanceNetworkResource().update();
                                getRoutingActivity().popFragment();
                                getRoutingActivity().pushFragment(MembershipStatusFragment.newInstance());
                            }, throwable -> ServerErrorHandler.handleError(throwable, getContext(), true, null)));
                }))
                .setNegativeButton(R.string.DrimClub_Membership_Start_Confirm_No, null)
                .create()
                .show();
    }

    private void refillBalance() {
        getRoutingActivity().pushFragment(RefillFragment.newInstance(null));
    }
}
