/*
 * Hosts a ViewPager from a subclass layout and keeps its adapter and current page in a retained
 * headless fragment, so both survive activity recreation. Page changes update that fragment,
 * redraw one indicator view per page with the current one filled, and record the page as the
 * activity result. The adapter reaches the pager only through setPagerAdapter, which restores the
 * retained page. The pager listener is attached only between onResume and onPause.
 */
package com.melrono.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melrono.design.blue.R;

public abstract class PagerActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    /**
     * This extra is read only on a fresh start and defaults to page 0.
     */
    public static final String INTENT_EXTRA_CURRENT_ITEM = "currentItem";
    /**
     * The result intent carries the pager's current item under this key.
     */
    public static final String INTENT_RESULT_CURRENT_ITEM = "resultCurrentItem";

    private RetainFragment mRetainFragment;
    private ViewPager mViewPager;
    private ViewGroup mIndicatorsViewGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is looked up by tag so that a retained instance from before recreation is
        // reused instead of being added a second time.
        mRetainFragment = (RetainFragment) getSupportFragmentManager().findFragmentByTag(RetainFragment.class.getName());
        if (mRetainFragment == null) {
            mRetainFragment = new RetainFragment();
            getSupportFragmentManager().beginTransaction().add(mRetainFragment, RetainFragment.class.getName()).commit();
        }

        setContentView(getContentViewId());

        // After recreation, the retained fragment already holds the last selected page, so the
        // intent value is applied only on the first creation.
        if (savedInstanceState == null) {
            mRetainFragment.setCurrentItem(getIntent().getIntExtra(INTENT_EXTRA_CURRENT_ITEM, 0));
        }

        // Either view may be missing from the layout, and most uses check for null. onResume and
        // onPause do not, so the layout must contain R.id.view_pager.
        mViewPager = findViewById(R.id.view_pager);
        mIndicatorsViewGroup = findViewById(R.id.indicators_view_group);
    }

    protected abstract int getContentViewId();

    protected void selectPage(int pageIndex) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(pageIndex);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (mViewPager != null) {
            // The indicators are redrawn after the pager's own restored state so that the filled
            // indicator matches the restored page.
            fillIndicators(mViewPager.getCurrentItem());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewPager.removeOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int index) {
        // The index is stored in the retained fragment so that a later setPagerAdapter, even after
        // recreation, reopens on this page.
        mRetainFragment.setCurrentItem(index);
        fillIndicators(index);

        setResultData();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * The adapter is stored in the retained fragment before the pager uses it, and the pager then
     * jumps without animation to the retained page. For example, starting with currentItem 2 opens
     * on page 2 and returns 2 as the result.
     */
    protected void setPagerAdapter(PagerAdapter pagerAdapter) {
        mRetainFragment.setPagerAdapter(pagerAdapter);
        if (mViewPager != null) {
            mViewPager.setAdapter(mRetainFragment.getPagerAdapter());
            mViewPager.setCurrentItem(mRetainFragment.getCurrentItem(), false);
            fillIndicators(mViewPager.getCurrentItem());
        }

        setResultData();
    }

    protected abstract int getIndicatorViewId();
    protected abstract int getFilledIndicatorViewId();

    /**
     * All indicator children are rebuilt on each call. With 3 pages and currentIndex 1, the result
     * is plain, filled, plain. An index outside 0..size-1 leaves every indicator plain.
     */
    private void fillIndicators(int currentIndex) {
        if (mIndicatorsViewGroup != null && mViewPager != null && mViewPager.getAdapter() != null) {
            int size = mViewPager.getAdapter().getCount();
            LayoutInflater inflater = getLayoutInflater();

            mIndicatorsViewGroup.removeAllViews();
            for (int i = 0; i < size; i++) {
                if (i == currentIndex) {
                    inflater.inflate(getFilledIndicatorViewId(), mIndicatorsViewGroup, true);
                } else {
                    inflater.inflate(getIndicatorViewId(), mIndicatorsViewGroup, true);
                }
            }
        }
    }

    /**
     * The result is RESULT_OK with the pager's current item. Nothing is set when there is no
     * pager.
     */
    private void setResultData() {
        if (mViewPager != null) {
            Intent intent = new Intent();
            intent.putExtra(INTENT_RESULT_CURRENT_ITEM, mViewPager.getCurrentItem());
            setResult(Activity.RESULT_OK, intent);
        }
    }

    /**
     * A view-less fragment that uses setRetainInstance(true) so that its adapter and page index
     * outlive configuration changes of the activity.
     */
    public static final class RetainFragment extends Fragment {

        private PagerAdapter mPagerAdapter;
        /**
         * This defaults to 0 until it is set from the intent or from a page selection.
         */
        private int mCurrentItem;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        public void setPagerAdapter(PagerAdapter pagerAdapter) {
            mPagerAdapter = pagerAdapter;
        }

        public PagerAdapter getPagerAdapter() {
            return mPagerAdapter;
        }

        public void setCurrentItem(int currentItem) {
            mCurrentItem = currentItem;
        }

        public int getCurrentItem() {
            return mCurrentItem;
        }
    }
}
