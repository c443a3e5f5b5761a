/*
 * Shows referrer statistics for one selected time period, with the data loaded through the network
 * resource that the overridden getters hand to NetworkResourceFragment. onCreate injects
 * dependencies and takes the resource from the promo provider. onCreateView inflates the layout,
 * adds one tag button per period to the SelectableTags container and preselects WEEK. A period
 * click and a data update both end in displayStats, which looks up the selected period in the
 * latest list and fills the four counters. onDataChanged receives each new list, and isDataEmpty
 * decides whether that list counts as empty.
 */
package com.melrono.ui.promo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.model.base.NetworkResource;
import com.melrono.model.promo.IPromoProvider;
import com.melrono.model.promo.storage.ReferrerStats;
import com.melrono.model.promo.storage.ReferrerStatsNetworkResource;
import com.melrono.model.promo.storage.ReferrerStatsPeriod;
import com.melrono.ui.base.NetworkResourceFragment;
import com.melrono.ui.promo.databinding.FragmentReferrerStatsBinding;
import com.melrono.ui.views.NetworkResourceErrorView;
import com.melrono.ui.views.SelectableTags;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ReferrerStatsFragment extends NetworkResourceFragment<List<ReferrerStats>> {
	private FragmentReferrerStatsBinding mBinding;
	@Inject IPromoProvider mPromoProvider;

	private ReferrerStatsNetworkResource mStatsNetworkResource;
	/**
	 * Starts as an empty list so that displayStats, which onCreateView calls before any data
	 * arrives, finds no match and clears the counters instead of iterating a null list.
	 */
	private List<ReferrerStats> mStats = Collections.emptyList();
	private ReferrerStatsPeriod mSelectedPeriod;
	/**
	 * Built in onCreateView and iterated by setSelectedPeriod, so it must be filled before the
	 * first selection is made.
	 */
	private List<View> mPeriodSwitches;

	public static ReferrerStatsFragment newInstance() {
		final Bundle arguments = new Bundle();
		final ReferrerStatsFragment fragment = new ReferrerStatsFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		// Injection has to run before mPromoProvider is read below; placing it ahead of
		// super.onCreate keeps the usual dagger-android order.
		AndroidSupportInjection.inject(this);
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);

		mStatsNetworkResource = mPromoProvider.getReferrerStatsNetworkResource();
	}

	private View createPeriodButton(final ViewGroup parent, final ReferrerStatsPeriod period, final int stringResId) {
		// Styling comes only from the Dashboard_Tag theme wrapped around the context, because
		// attrs is null and defStyleAttr is 0.
		TextView button = new TextView(new ContextThemeWrapper(getContext(), R.style.Dashboard_Tag), null, 0);
		button.setText(stringResId);
		// The period is stored as the view tag so that setSelectedPeriod can match each button
		// against the chosen constant.
		button.setTag(period);
		button.setOnClickListener(v -> setSelectedPeriod(period));
		final SelectableTags.LayoutParams layoutParams = new SelectableTags.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Every button except DAY, the first one added, gets an 8dp left gap; at density 2.75 that
		// is round(22.0) = 22 px.
		if (period != ReferrerStatsPeriod.DAY)
			layoutParams.leftMargin = Math.round(8f * getResources().getDisplayMetrics().density);
		parent.addView(button, layoutParams);
		return button;
	}

	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		mBinding = FragmentReferrerStatsBinding.inflate(inflater, container, false);

		// The list is rebuilt on every view creation, so it only references the current view's
		// buttons, in the same order as they appear on screen.
		mPeriodSwitches = new ArrayList<>();
		mPeriodSwitches.add(createPeriodButton(mBinding.timeperiodsView, ReferrerStatsPeriod.DAY, R.string.PromoStats_1dayButton));
		mPeriodSwitches.add(createPeriodButton(mBinding.timeperiodsView, ReferrerStatsPeriod.WEEK, R.string.PromoStats_1weekButton));
		mPeriodSwitches.add(createPeriodButton(mBinding.timeperiodsView, ReferrerStatsPeriod.TWO_WEEKS, R.string.PromoStats_2weeksButton));
		mPeriodSwitches.add(createPeriodButton(mBinding.timeperiodsView, ReferrerStatsPeriod.MONTH, R.string.PromoStats_1monthButton));
		mPeriodSwitches.add(createPeriodButton(mBinding.timeperiodsView, ReferrerStatsPeriod.THREE_MONTHS, R.string.PromoStats_3monthButton));
		mPeriodSwitches.add(createPeriodButton(mBinding.timeperiodsView, ReferrerStatsPeriod.YEAR, R.string.PromoStats_YearButton));
		mPeriodSwitches.add(createPeriodButton(mBinding.timeperiodsView, ReferrerStatsPeriod.ALL_TIME, R.string.PromoStats_AllTimeButton));
		// This also runs displayStats, so mBinding must already be assigned; if a list arrived for
		// an earlier view, the stored mStats fills the counters straight away.
		setSelectedPeriod(ReferrerStatsPeriod.WEEK);

		return mBinding.getRoot();
	}

	@Override
	public String getTitle() {
		return getString(R.string.PromoStats_Title);
	}

	private void setSelectedPeriod(final ReferrerStatsPeriod selectedPeriod) {
		for (View button : mPeriodSwitches) {
			// Period constants are enum singletons, so reference comparison is exact and only the
			// button tagged with the chosen period is marked selected.
			button.setSelected(button.getTag() == selectedPeriod);
		}
		mSelectedPeriod = selectedPeriod;
		displayStats();
	}

	/**
	 * Uses the first entry whose period matches. When none matches, the counters are cleared.
	 */
	private void displayStats() {

		ReferrerStats stats = null;
		for (ReferrerStats statsIterator : mStats) {
			if (statsIterator.getPeriod() == mSelectedPeriod) {
				stats = statsIterator;
				break;
			}
		}

		// Counters are shown with Integer.toString and earnings with the value's own toString; for
		// example, 42 hits shows as "42".
		if (stats != null) {
			mBinding.clicks.setText(Integer.toString(stats.getHits()));
			mBinding.installs.setText(Integer.toString(stats.getInstalls()));
			mBinding.orders.setText(Integer.toString(stats.getSimOrders()));
			mBinding.reward.setText(stats.getEarnings().toString());
		} else {
			mBinding.clicks.setText("");
			mBinding.installs.setText("");
			mBinding.orders.setText("");
			mBinding.reward.setText("");
		}
	}

	@Override
	protected NetworkResource<?, List<ReferrerStats>> getNetworkResource() {
		return mStatsNetworkResource;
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
		return mBinding.emptyData;
	}

	@Override
	protected NetworkResourceErrorView getErrorView() {
		return mBinding.errorView;
	}

	@Override
	protected boolean isDataEmpty(final List<ReferrerStats> referrerStats) {
		// Only a list with no entries counts as empty, so a list holding only other periods still
		// shows the data view, with blank counters.
		return referrerStats.size() == 0;
	}

	@Override
	protected void onDataChanged(final List<ReferrerStats> referrerStats) {
		// The list is kept so that later period switches are answered from it without a new
		// request.
		mStats = referrerStats;
		displayStats();
	}
}
