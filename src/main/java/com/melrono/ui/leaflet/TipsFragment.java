/*
 * Presents the Tip enum as swipeable slides in a ViewPager. A skip button leaves at once, and a
 * continue button advances one slide or, on the last slide, opens MainActivity and finishes the
 * host activity. Each slide shown and each skip is reported to ConsolidatedAnalytics with a
 * one-based slide number.
 */
package com.melrono.ui.leaflet;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melrono.R;
import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.databinding.FragmentTipsBinding;
import com.melrono.databinding.ViewTipBinding;
import com.melrono.ui.MainActivity;
import com.melrono.ui.base.BaseFragment;

public class TipsFragment extends BaseFragment {
    private FragmentTipsBinding mBinding;
    private TipsAdapter mAdapter;

    public static TipsFragment newInstance() {
        Bundle args = new Bundle();

        TipsFragment fragment = new TipsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds slide views directly from Tip, one page per enum constant, in declaration order.
     */
    private static class TipsAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return Tip.values().length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Tip tip = Tip.values()[position];
            // Passing true attaches the inflated view to the pager, which a PagerAdapter has to do
            // itself in instantiateItem.
            ViewTipBinding binding = ViewTipBinding.inflate(LayoutInflater.from(container.getContext()),
                    container, true);
            binding.icon.setImageResource(tip.mIcon);
            binding.title.setText(tip.mTitle);
            binding.description.setText(tip.mDescription);
            // The root view doubles as the page key, which is why isViewFromObject compares by
            // identity and destroyItem casts the key back to a View.
            return binding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Each constant holds string ids for the title and description and a drawable id for the icon;
     * reordering the constants reorders the slides.
     */
    public enum Tip {

        CHEAP_SERVICES(R.string.Welcome_CheapServices_Title,
                R.string.Welcome_CheapServices_Description, R.drawable.ic_welcome_1),
        SUBSCRIPTION_FEE(R.string.Welcome_NoSubscriptionFee_Title,
                R.string.Welcome_NoSubscriptionFee_Description, R.drawable.ic_welcome_2),
        FAST_DELIVERY(R.string.Welcome_FastDelivery_Title,
                R.string.Welcome_FastDelivery_Description, R.drawable.ic_welcome_3),
        BONUSES(R.string.Welcome_Bonuses_Title,
                R.string.Welcome_Bonuses_Description, R.drawable.ic_welcome_4);

        private final int mTitle;
        private final int mDescription;
        private final int mIcon;

        Tip(int title, int description, int icon) {
            this.mTitle = title;
            this.mDescription = description;
            this.mIcon = icon;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTipsBinding.inflate(inflater, container, false);

        mAdapter = new TipsAdapter();
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions start at 0, so the first slide is reported as 1.
                ConsolidatedAnalytics.getInstance().trackWelcomeSlideImpression(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The listener does not fire for the page shown at start, so the first slide's impression
        // is sent here.
        ConsolidatedAnalytics.getInstance().trackWelcomeSlideImpression(1);

        mBinding.skipButton.setOnClickListener(v -> {
            // Reports the slide on which the user skipped, one-based like the impressions.
            ConsolidatedAnalytics.getInstance().trackWelcomeSkip(getCurrentSlideIndex() + 1);
            openMainActivity();
        });
        mBinding.continueButton.setOnClickListener(v -> {
            // With four tips the last index is 3: on slides 0 to 2, continue animates to the next
            // slide, and on slide 3 it opens the main screen.
            if (getCurrentSlideIndex() < Tip.values().length - 1) {
                mBinding.viewPager.setCurrentItem(getCurrentSlideIndex() + 1, true);
            } else {
                openMainActivity();
            }
        });

        return mBinding.getRoot();
    }

    private int getCurrentSlideIndex() {
        return mBinding.viewPager.getCurrentItem();
    }

    private void openMainActivity() {
        Activity activity = getActivity();
        MainActivity.startActivity(activity);
        // Finishing after starting the main screen removes the tips screen from the back stack.
        activity.finish();
    }

    @Override
    public String getTitle() {
        return null;
    }

}
