/*
 * Shows the club promotion as a swipeable set of advantage pages with two exits, join or skip, and
 * each exit hands off to the club catalog. The pager's adapter builds one page per
 * DrimClubAdvantage constant, in declaration order, from that constant's icon, title and
 * description resource ids. The three providers are injected in onCreate and are used only in
 * onStart. There the fragment asks for membership and catalog data, marks the promotion as seen in
 * user preferences and logs a promo analytics event.
 */
package com.melrono.ui.drimclub.promo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.viewpager.widget.PagerAdapter;

import com.melrono.R;
import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.SimpleEvent;
import com.melrono.databinding.FragmentDrimClubPromoBinding;
import com.melrono.databinding.ViewDrimClubAdvantageBinding;
import com.melrono.di.Injector;
import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.membership.IDrimClubMembershipProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.drimclub.DrimClubRouter;
import com.melrono.ui.drimclub.catalog.DrimClubCatalogFragment;

import javax.inject.Inject;

public class DrimClubPromoFragment extends BaseFragment {

    @Inject IDrimClubMembershipProvider mDrimClubMembershipProvider;
    @Inject IDrimClubCatalogProvider mDrimClubCatalogProvider;
    @Inject IUserPreferenceProvider mUserPreferenceProvider;

    /**
     * Supplies the membership screen that the join button pushes on top of the catalog.
     */
    private DrimClubRouter mClubRouter = new DrimClubRouter();
    private FragmentDrimClubPromoBinding mBinding;
    private DrimClubAdvantageAdapter mAdapter;

    public static DrimClubPromoFragment newInstance() {
        Bundle args = new Bundle();
        DrimClubPromoFragment fragment = new DrimClubPromoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.userComponent().inject(this);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, so the fragment system adds the returned
        // root itself.
        mBinding = FragmentDrimClubPromoBinding.inflate(inflater, container, false);
        mAdapter = new DrimClubAdvantageAdapter();
        mBinding.viewPager.setAdapter(mAdapter);

        // Pops this promo first, then pushes the catalog and the membership screen, so the
        // membership screen sits above the catalog instead of above the promo.
        mBinding.joinClub.setOnClickListener(view -> {
            getRoutingActivity().popFragment();
            getRoutingActivity().pushFragment(DrimClubCatalogFragment.newInstance(), true, "tag:drimclub");
            getRoutingActivity().pushFragment(mClubRouter.getMembershipFragment());
        });

        // Same replacement as the join path but stops at the catalog, with no membership screen
        // pushed.
        mBinding.skip.setOnClickListener(view -> {
            getRoutingActivity().popFragment();
            getRoutingActivity().pushFragment(DrimClubCatalogFragment.newInstance(), true, "tag:drimclub");
        });

        return mBinding.getRoot();
    }

    @Override public String getTitle() {
        return getString(R.string.Sidebar_Drimclub);
    }

    /**
     * onStart runs on every return to the started state, so the three updateIfNeeded calls, the
     * visited flag and the analytics event repeat each time. Whether a network request actually
     * follows is left to updateIfNeeded.
     */
    @Override public void onStart() {
        super.onStart();
        // START loading remote data
        mDrimClubMembershipProvider.getMembershipStatusNetworkResource().updateIfNeeded();
        mDrimClubMembershipProvider.getMembershipLevelsNetworkResource().updateIfNeeded();
        mDrimClubCatalogProvider.getCatalogNetworkResource().updateIfNeeded();
        // Save that we have viewed promotion
        mUserPreferenceProvider.setDrimClubPromotionVisited(true);
        // Analytics event
        ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.DRIMCLUB_PROMO);
    }

    /**
     * Static and stateless, so it holds no reference to the fragment. Page count and content come
     * straight from the enum, so adding a constant adds a page.
     */
    private static class DrimClubAdvantageAdapter extends PagerAdapter {

        @Override public int getCount() {
            return DrimClubAdvantage.values().length;
        }

        @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Position maps directly to ordinal; for example, position 2 gives LIFEHACKS and its
            // third icon.
            final DrimClubAdvantage advantage = DrimClubAdvantage.values()[position];

            // attachToParent is true, so the page view is added to the pager here, as
            // instantiateItem requires.
            ViewDrimClubAdvantageBinding binding = ViewDrimClubAdvantageBinding.inflate(
                    LayoutInflater.from(container.getContext()), container, true);
            binding.icon.setImageResource(advantage.mIcon);
            binding.title.setText(advantage.mTitle);
            binding.description.setText(advantage.mDescription);

            // The page view itself is the page key, which is why isViewFromObject compares by
            // identity and destroyItem casts it back to a View to remove it.
            return binding.getRoot();
        }

        @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Declaration order is page order: WELCOME, SERVICES, LIFEHACKS, DISCOUNTS give four pages,
     * numbered 0 to 3.
     */
    public enum DrimClubAdvantage {
        WELCOME(
                R.string.DrimClub_Advantage_Welcome_Title,
                R.string.DrimClub_Advantage_Welcome_Description,
                R.drawable.ic_drim_club_advantage_1
        ),
        SERVICES(
                R.string.DrimClub_Advantage_Services_Title,
                R.string.DrimClub_Advantage_Services_Description,
                R.drawable.ic_drim_club_advantage_2
        ),
        LIFEHACKS(
                R.string.DrimClub_Advantage_Lifehacks_Title,
                R.string.DrimClub_Advantage_Lifehacks_Description,
                R.drawable.ic_drim_club_advantage_3
        ),
        DISCOUNTS(
                R.string.DrimClub_Advantage_Discounts_Title,
                R.string.DrimClub_Advantage_Discounts_Description,
                R.drawable.ic_drim_club_advantage_4
        );

        /**
         * Hold resource ids rather than resolved text, so the adapter resolves them against the
         * pager's context when each page is built.
         */
        private final int mTitle;
        private final int mDescription;
        private final int mIcon;

        DrimClubAdvantage(@StringRes int titleId, @StringRes int descriptionId, @DrawableRes int iconId) {
            mTitle = titleId;
            mDescription = descriptionId;
            mIcon = iconId;
        }
    }
}
