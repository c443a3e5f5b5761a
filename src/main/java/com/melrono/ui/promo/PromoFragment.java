/*
 * Shows the user's referral link and rewards, with pull-to-refresh and a share button. onStart
 * requests an update and subscribes to the referrer link resource. Each snapshot sets the refresh
 * spinner and calls refreshScreen, which stores the link in mReferrerLink and picks between the
 * content, empty-data and error views. shareLink reads that stored link, so it relies on
 * refreshScreen having run with a non-null link.
 */
package com.melrono.ui.promo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.SimpleEvent;
import com.melrono.core.MainSchedulers;
import com.melrono.model.base.NetworkResourceState;
import com.melrono.model.network.errors.ServerErrorException;
import com.melrono.model.network.errors.ServerErrorType;
import com.melrono.model.promo.IPromoProvider;
import com.melrono.model.promo.storage.ReferrerLink;
import com.melrono.model.promo.storage.ReferrerLinkType;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.promo.databinding.FragmentPromoBinding;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Promo screen.
 */
public class PromoFragment extends BaseFragment {
    @Inject
    IPromoProvider mPromoProvider;

    private FragmentPromoBinding mBinding;

    private ReferrerLink mReferrerLink;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mPromoProvider is set before any lifecycle
        // method that uses it.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = FragmentPromoBinding.inflate(inflater, container, false);

        // shareLink uses mReferrerLink without a null check. The button is visible only when
        // refreshScreen has a successful update and a non-null link.
        mBinding.promoShareButton.setOnClickListener((v) -> shareLink());
        // Pull-to-refresh forces update() rather than updateIfNeeded(), and the result arrives
        // through the same onStart subscription.
        mBinding.pullToUpdate.setOnRefreshListener(() -> mPromoProvider.getReferrerLinkNetworkResource().update());

        return mBinding.getRoot();
    }

    @Override
    public String getTitle() {
        return getString(R.string.Share_NavbarTitle);
    }

    @Override
    public void onStart() {
        super.onStart();

        mPromoProvider.getReferrerLinkNetworkResource().updateIfNeeded();

        mDisposeOnStop.add(mPromoProvider.getReferrerLinkNetworkResource().getObservable()
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(referrerLinkSnapshot -> {
                    // The spinner follows isUpdating on every snapshot, so it also stops when an
                    // update started by onStart finishes.
                    mBinding.pullToUpdate.setRefreshing(referrerLinkSnapshot.getState().isUpdating());
                    refreshScreen(referrerLinkSnapshot.getState(), referrerLinkSnapshot.getData());
                }));
    }

    private void refreshScreen(final NetworkResourceState state, final ReferrerLink referrerLink) {
        mReferrerLink = referrerLink;

        // Content appears only after at least one successful update (timestamp not 0) and with a
        // non-null link. For example, a first launch with no network has a timestamp of 0, so the
        // content stays hidden.
        final boolean arePromoComponentsVisible = state.getLastSuccessfulUpdate() != 0 && mReferrerLink != null;

        if (!arePromoComponentsVisible) {
            mBinding.mainContent.setVisibility(View.GONE);
            mBinding.promoShareButton.setVisibility(View.GONE);

            // With no error (for example while the first load runs), every panel is hidden. A
            // BAD_REQUEST server error shows the empty view with the server's message, and any
            // other error shows the generic error view.
            if (state.getLastError() == null) {
                mBinding.errorView.setVisibility(View.GONE);
                mBinding.emptyDataView.setVisibility(View.GONE);
            } else if (state.getLastError() instanceof ServerErrorException &&
                    ((ServerErrorException) state.getLastError()).getServerError().getType() == ServerErrorType.BAD_REQUEST) {
                mBinding.errorView.setVisibility(View.GONE);
                mBinding.emptyDataView.setVisibility(View.VISIBLE);
                mBinding.emptyDataView.setAppearance(0, ((ServerErrorException) state.getLastError()).getServerError().getMessage());
            } else {
                mBinding.errorView.setVisibility(View.VISIBLE);
                mBinding.errorView.setError(state.getLastError());
                mBinding.emptyDataView.setVisibility(View.GONE);
            }
        } else {
            mBinding.mainContent.setVisibility(View.VISIBLE);
            mBinding.promoShareButton.setVisibility(View.VISIBLE);
            mBinding.errorView.setVisibility(View.GONE);
            mBinding.emptyDataView.setVisibility(View.GONE);
            // The step-3 text gets the referrer reward in whole units.
            mBinding.promoStep3Text.setText(getString(R.string.Share_PromoStep3, mReferrerLink.getReferrerReward().getWholeUnits()));

            // INVITE shows both reward amounts, BLOGGER_OR_MEDIA shows the bare link, and any
            // other type throws.
            if (mReferrerLink.getReferrerType() == ReferrerLinkType.INVITE) {
                mBinding.inviteReferrerContainer.setVisibility(View.VISIBLE);
                mBinding.bloggerReferrerContainer.setVisibility(View.GONE);

                mBinding.promoBonusYourValue.setText(mReferrerLink.getReferrerReward().toString(0, 2));
                mBinding.promoBonusReferralValue.setText(mReferrerLink.getReferralReward().toString(0, 2));
            } else if (mReferrerLink.getReferrerType() == ReferrerLinkType.BLOGGER_OR_MEDIA) {
                mBinding.inviteReferrerContainer.setVisibility(View.GONE);
                mBinding.bloggerReferrerContainer.setVisibility(View.VISIBLE);

                mBinding.bloggerReferrerContainer.setText(mReferrerLink.getLink());
            } else {
                throw new RuntimeException("Unknown referrer link type: " + mReferrerLink.getReferrerType());
            }
        }
    }

    private void shareLink() {
        ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.INVITE_LINK_SHARE);

        // A plain-text ACTION_SEND intent is sent through a chooser, so the user picks the target
        // app.
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        // For INVITE the format string gets four arguments: the referral reward, the link, the
        // referrer reward, and the referral reward again, all in whole units. Other types share
        // only the link.
        final String sharingMessage = mReferrerLink.getReferrerType() == ReferrerLinkType.INVITE ?
                getString(R.string.Share_SharingText, mReferrerLink.getReferralReward().getWholeUnits(), mReferrerLink.getLink(),
                        mReferrerLink.getReferrerReward().getWholeUnits(), mReferrerLink.getReferralReward().getWholeUnits()) : mReferrerLink.getLink();
        shareIntent.putExtra(Intent.EXTRA_TEXT, sharingMessage);

        startActivity(Intent.createChooser(shareIntent, getString(R.string.Share_ShareButton_Promt)));
    }
}
