/*
 * Base screen for a club service's description, run through NetworkResourceFragment with a data
 * type chosen by each subclass. On start it loads the service named by the fragment argument from
 * the catalog and subscribes to the membership status; both work off the UI thread and deliver on
 * it. Two flags record which side has arrived, and whichever arrives second calls
 * onMembershipDetailsLoaded. That method either reveals the action area or shows the membership
 * warning with a join button. Subclasses hook in through onClubServiceLoaded and may override
 * isServiceAllowed and onMembershipDetailsLoaded.
 */
package com.melrono.ui.drimclub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentServiceDescriptionBinding;
import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.catalog.storage.ClubService;
import com.melrono.model.drimclub.membership.IDrimClubMembershipProvider;
import com.melrono.model.drimclub.membership.storage.MembershipLevel;
import com.melrono.ui.base.NetworkResourceFragment;
import com.melrono.ui.drimclub.membership.StartMembershipFragment;
import com.melrono.ui.views.NetworkResourceErrorView;

import javax.inject.Inject;

public abstract class ServiceDescriptionFragment<DataType> extends NetworkResourceFragment<DataType> {

    /**
     * Key of the string argument holding the service id. onStart reads it through getArguments, so
     * the fragment must be created with arguments that include it.
     */
    protected static final String ARGUMENT_CLUB_SERVICE_ID = "club_service_id";

    @Inject
    protected IDrimClubCatalogProvider mCatalogProvider;
    @Inject
    protected IDrimClubMembershipProvider mMembershipProvider;
    protected FragmentServiceDescriptionBinding mBinding;
    protected ClubService mClubService;

    /**
     * Level the service requires, from the catalog load. mCurrentLevel is the user's level from
     * the latest membership status that carried data.
     */
    protected MembershipLevel mMinimalLevel;
    protected MembershipLevel mCurrentLevel;

    /**
     * Both flags start false and are only ever set to true. After the first pair of loads, every
     * later emission from either source calls onMembershipDetailsLoaded again.
     */
    private boolean mCurrentLevelLoaded;
    private boolean mServiceLoaded;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentServiceDescriptionBinding.inflate(inflater, container, false);
        // The action area, warning and button stay hidden but keep their space until
        // onMembershipDetailsLoaded decides which of them to show.
        mBinding.actionContainer.setVisibility(View.INVISIBLE);
        mBinding.membershipWarning.setVisibility(View.INVISIBLE);
        mBinding.actionButton.setVisibility(View.INVISIBLE);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requests a status refresh if the resource needs one; any new status arrives through the
        // observable subscribed below.
        mMembershipProvider.getMembershipStatusNetworkResource().updateIfNeeded();
        mDisposeOnStop.add(mCatalogProvider.loadClubService(getArguments().getString(ARGUMENT_CLUB_SERVICE_ID))
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(dependencies -> {
                    mClubService = dependencies.getService();
                    // The hook runs before mMinimalLevel and mServiceLoaded are updated, so an
                    // override still sees the values from any earlier load.
                    onClubServiceLoaded(mClubService);
                    mMinimalLevel = dependencies.getMembershipLevel();
                    mServiceLoaded = true;
                    if (mCurrentLevelLoaded) {
                        onMembershipDetailsLoaded(mMinimalLevel, mCurrentLevel);
                    }
                }, error -> {
                    // A failed service load closes the screen instead of showing an error.
                    onBackPressed();
                })
        );
        mDisposeOnStop.add(mMembershipProvider.getMembershipStatusNetworkResource().getObservable()
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(membershipData -> {
                    // Emissions without data are skipped, so an empty status never counts as
                    // loaded.
                    if (membershipData.getData() != null) {
                        mCurrentLevel = membershipData.getData().getMembershipLevel();
                        mCurrentLevelLoaded = true;
                        if (mServiceLoaded) {
                            onMembershipDetailsLoaded(mMinimalLevel, mCurrentLevel);
                        }
                    }
                })
        );
    }

    protected boolean isServiceAllowed() {
        // By default the catalog's unlocked flag alone decides access; the levels are used only
        // for the warning text.
        return mClubService.isUnlocked();
    }

    protected void onClubServiceLoaded(ClubService clubService) {
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return mBinding.pullToUpdate;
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
    protected View getEmptyDataView() {
        return null;
    }

    @Override
    protected boolean isDataEmpty(DataType data) {
        return false;
    }

    protected void onMembershipDetailsLoaded(MembershipLevel minimalLevel, MembershipLevel currentLevel) {
        // Example: for a locked service and a trial member, this hides the action area and shows
        // the warning plus a join button that pushes the start-membership screen.
        if (isServiceAllowed()) {
            mBinding.actionContainer.setVisibility(View.VISIBLE);
            mBinding.membershipWarning.setVisibility(View.GONE);
        } else {
            mBinding.actionContainer.setVisibility(View.GONE);
            mBinding.membershipWarning.setVisibility(View.VISIBLE);
            mBinding.membershipWarning.setStatus(minimalLevel, currentLevel);
            mBinding.actionButton.setVisibility(View.VISIBLE);
            mBinding.actionButton.setText(R.string.DrimClub_Membership_Start_Join);
            mBinding.actionButton.setOnClickListener(v -> getRoutingActivity().pushFragment(StartMembershipFragment.newInstance()));
        }
    }
}
