/*
 * Shows the user's club membership: member or not, trial or full level, end date, price and
 * renewal rules, plus buttons to upgrade, resume auto-renewal or cancel. Two inputs feed it. The
 * status comes from the membership status resource through onDataChanged and from the results of
 * the resume and cancel calls. The level list is observed from the levels resource in onStart.
 * Every change runs findLevels and then refreshInterface, so the current and upgrade levels
 * derived from both inputs are recomputed before the views read them.
 */
package com.melrono.ui.drimclub.membership;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.SimpleEvent;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentMembershipStatusBinding;
import com.melrono.di.Injector;
import com.melrono.model.base.NetworkResource;
import com.melrono.model.drimclub.membership.IDrimClubMembershipProvider;
import com.melrono.model.drimclub.membership.storage.MembershipLevel;
import com.melrono.model.drimclub.membership.storage.MembershipStatus;
import com.melrono.model.drimclub.membership.storage.MembershipStatusWithDependencies;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.ui.base.NetworkResourceFragment;
import com.melrono.ui.views.NetworkResourceErrorView;
import com.melrono.utils.DateFormatUtils;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;

public class MembershipStatusFragment extends NetworkResourceFragment<MembershipStatusWithDependencies> {

    @Inject
    IDrimClubMembershipProvider mClubMembershipProvider;

    private FragmentMembershipStatusBinding mBinding;

    /**
     * Latest status: cached data from onCreate, then onDataChanged or a resume or cancel result.
     */
    @Nullable
    private MembershipStatus mCurrentStatus;
    @Nullable
    private List<MembershipLevel> mMembershipLevels;

    /**
     * Set by findLevels to the level matching the member's level id, or null for a non-member.
     */
    @Nullable
    private MembershipLevel mCurrentLevel;
    /**
     * Set by findLevels to the level offered by the upgrade button, or null for a full member.
     */
    @Nullable
    private MembershipLevel mUpgradeLevel;

    public static MembershipStatusFragment newInstance() {
        Bundle args = new Bundle();
        MembershipStatusFragment fragment = new MembershipStatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.userComponent().inject(this);

        // Seeds status and levels from data the providers already hold, so the derived levels can
        // exist before the first network result; either may still be null here.
        MembershipStatusWithDependencies data = mClubMembershipProvider.getMembershipStatusNetworkResource().getCurrentData();
        if (data != null) {
            mCurrentStatus = data.getMembershipStatus();
        }

        mMembershipLevels = mClubMembershipProvider.getMembershipLevelsNetworkResource().getCurrentData();
        findLevels();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentMembershipStatusBinding.inflate(inflater, container, false);
        mBinding.switchToFullSubscription.setOnClickListener(v -> upgrade());
        mBinding.resumeSubscription.setOnClickListener(v -> enableAutorenew());
        mBinding.cancelSubscription.setOnClickListener(v -> unsubscribe());
        return mBinding.getRoot();
    }

    @Nullable
    @Override
    public String getTitle() {
        return getString(R.string.DrimClub_Title);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Follows the levels resource while started, with the subscription kept in mDisposeOnStop.
        // Snapshots are moved to the UI scheduler because the handler updates views.
        mDisposeOnStop.add(mClubMembershipProvider.getMembershipLevelsNetworkResource()
                .getObservable()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(snapshot -> {
                    // New levels can change both derived levels, so findLevels must run before
                    // refreshInterface reads them.
                    mMembershipLevels = snapshot.getData();
                    findLevels();
                    refreshInterface();
                }));
    }


    @Override
    protected NetworkResource<?, MembershipStatusWithDependencies> getNetworkResource() {
        return mClubMembershipProvider.getMembershipStatusNetworkResource();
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
    protected View getEmptyDataView() {
        // No empty view is given, which matches isDataEmpty never reporting empty data.
        return null;
    }
    @Override
    protected NetworkResourceErrorView getErrorView() {
        return mBinding.errorView;
    }
    @Override
    protected boolean isDataEmpty(@NonNull MembershipStatusWithDependencies data) {
        // Always suppose we have data
        return false;
    }
    @Override
    protected void onDataChanged(@NonNull MembershipStatusWithDependencies data) {
        // Same order as every other update: store status, derive levels, then redraw.
        mCurrentStatus = data.getMembershipStatus();
        findLevels();
        refreshInterface();
    }

    /**
     * Derives mCurrentLevel and mUpgradeLevel, leaving both untouched while status or levels are
     * missing or the list is empty. A member gets the level whose id equals the status level id. A
     * trial member is offered the first level that is neither trial nor archived, and a full
     * member gets no upgrade. A non-member has no current level and is offered that same first
     * non-trial, non-archived level.
     */
    private void findLevels() {
        if (mCurrentStatus == null || mMembershipLevels == null || mMembershipLevels.size() == 0) {
            return;
        }

        if (mCurrentStatus.isMember()) {
            mCurrentLevel = null;

            // Find current level
            for (MembershipLevel level : mMembershipLevels) {
                if (level.getId() == mCurrentStatus.getLevelId()) {
                    mCurrentLevel = level;
                    break;
                }
            }

            assert mCurrentLevel != null;

            // Example: levels [trial id 1, archived full id 2, full id 3] with a member on id 1
            // give current id 1 and upgrade id 3. The same list for a non-member gives no current
            // level and upgrade id 3.
            if (mCurrentLevel.isTrial()) {
                // In trial, offer the first full level
                for (MembershipLevel level : mMembershipLevels) {
                    if (!level.isTrial() && !level.isArchive()) {
                        mUpgradeLevel = level;
                        break;
                    }
                }
            } else {
                // In full, do not find upgrade
                mUpgradeLevel = null;
            }

        } else {
            mCurrentLevel = null;

            // First level that is neither trial nor archived
            for (MembershipLevel level : mMembershipLevels) {
                if (level.isTrial() || level.isArchive()) {
                    continue;
                }

                mUpgradeLevel = level;
                break;
            }
        }
    }

    /**
     * Pushes the derived state into the views. It reads mCurrentLevel and, for an auto-renewing
     * trial, mUpgradeLevel, so findLevels must run first; the same guard makes it do nothing until
     * both inputs exist.
     */
    private void refreshInterface() {
        if (mCurrentStatus == null || mMembershipLevels == null || mMembershipLevels.size() == 0) {
            return;
        }

        if (mCurrentStatus.isMember()) {
            mBinding.priceDescription.setVisibility(View.VISIBLE);
            mBinding.paymentRules.setVisibility(View.VISIBLE);

            // Auto-renewal decides which of resume and cancel is offered; for a member exactly one
            // is visible.
            if (mCurrentStatus.isAutorenew()) {
                mBinding.resumeSubscription.setVisibility(View.GONE);
                mBinding.cancelSubscription.setVisibility(View.VISIBLE);
            } else {
                mBinding.resumeSubscription.setVisibility(View.VISIBLE);
                mBinding.cancelSubscription.setVisibility(View.GONE);
            }

            // Trial or full wording comes from the current level and is then combined with the
            // membership end date.
            String level = getString(mCurrentLevel.isTrial() ? R.string.DrimClub_Status_TrialMember : R.string.DrimClub_Status_FullMember);
            mBinding.membershipDescription.setText(getString(
                    R.string.DrimClub_Status_DescriptionFormat,
                    level,
                    DateFormatUtils.formatDateShort(mCurrentStatus.getEnd())));

            if (mCurrentStatus.isAutorenew()) {
                mBinding.priceDescription.setVisibility(View.VISIBLE);
                // An auto-renewing trial quotes the upgrade level's cost and duration; a full
                // membership quotes its own level's.
                if (mCurrentLevel.isTrial()) {
                    mBinding.priceDescription.setText(
                            getString(R.string.DrimClub_Status_Trial_PriceDescription,
                                    mUpgradeLevel.getCost().toString(0, 2),
                                    DateFormatUtils.formatPeriod(mUpgradeLevel.getDuration())));
                } else {
                    mBinding.priceDescription.setText(
                            getString(R.string.DrimClub_Status_Premium_PriceDescription,
                                    mCurrentLevel.getCost().toString(0, 2),
                                    DateFormatUtils.formatPeriod(mCurrentLevel.getDuration())));
                }
            } else {
                mBinding.priceDescription.setVisibility(View.GONE);
            }

            if (mCurrentStatus.isAutorenew()) {
                // The next charge date is used when known, otherwise the end date; the same date
                // feeds both the rules line and the cancel note.
                LocalDateTime rulesDate =
                        mCurrentStatus.getNextCharge() == null
                        ? mCurrentStatus.getEnd()
                        : mCurrentStatus.getNextCharge();
                mBinding.paymentRules.setText(getString(
                        R.string.DrimClub_Status_Autorenew_PriceRulesFormat,
                        DateFormatUtils.formatDateShort(rulesDate)));
                mBinding.paymentRulesFooter.setVisibility(View.VISIBLE);
                mBinding.paymentRulesFooter.setText(getString(
                        R.string.DrimClub_Status_CancelSubscription_Note,
                        DateFormatUtils.formatDayMonthLong(rulesDate)
                ));
            } else {
                mBinding.paymentRules.setText(getString(
                        R.string.DrimClub_Status_NoAutorenew_PriceRulesFormat,
                        DateFormatUtils.formatDateShort(mCurrentStatus.getEnd())));
                mBinding.paymentRulesFooter.setVisibility(View.GONE);
            }

        } else {
            // A non-member sees only the not-member text; every price, rule and subscription
            // button is hidden.
            mBinding.membershipDescription.setText(R.string.DrimClub_Status_NotMember);
            mBinding.priceDescription.setVisibility(View.GONE);
            mBinding.paymentRules.setVisibility(View.GONE);
            mBinding.paymentRulesFooter.setVisibility(View.GONE);
            mBinding.resumeSubscription.setVisibility(View.GONE);
            mBinding.cancelSubscription.setVisibility(View.GONE);
        }

        // The upgrade button depends only on mUpgradeLevel, so it appears for non-members and
        // trial members whenever findLevels found a qualifying level.
        if (mUpgradeLevel != null) {
            mBinding.switchToFullSubscription.setVisibility(View.VISIBLE);
        } else {
            mBinding.switchToFullSubscription.setVisibility(View.GONE);
        }
    }

    private void upgrade() {
        // Upgrading opens StartMembershipFragment rather than calling the provider here.
        getRoutingActivity().pushFragment(StartMembershipFragment.newInstance());
    }

    private void enableAutorenew() {
        // doFinally dismisses this dialog after either success or error.
        showProgressDialog(R.string.Generic_Progress, false);

        // Subscribes again at the current level: the request runs on the network scheduler and the
        // result arrives on the UI scheduler. Success replaces the status and redraws, and errors
        // go to ServerErrorHandler.
        mDisposeOnStop.add(mClubMembershipProvider
                .subscribe(mCurrentLevel)
                .subscribeOn(MainSchedulers.getNetworkScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .doFinally(this::dismissProgressDialog)
                .subscribe(dependencies -> {
                    mCurrentStatus = dependencies.getMembershipStatus();
                    findLevels();
                    refreshInterface();
                }, error -> ServerErrorHandler.handleError(error, getContext(), true, null)));
    }

    private void unsubscribe() {
        showProgressDialog(R.string.Generic_Progress, false);

        mDisposeOnStop.add(mClubMembershipProvider.unsubscribe()
                .subscribeOn(MainSchedulers.getNetworkScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .doFinally(this::dismissProgressDialog)
                .subscribe(dependencies -> {
                    // The analytics event is sent only when the unsubscribe call succeeds.
                    ConsolidatedAnalytics
                            .getInstance()
                            .trackSimpleEvent(SimpleEvent.DRIMCLUB_DEACTIVATED);

                    mCurrentStatus = dependencies.getMembershipStatus();
                    findLevels();
                    refreshInterface();
                }, error -> ServerErrorHandler.handleError(error, getContext(), true, null)));
    }

}
