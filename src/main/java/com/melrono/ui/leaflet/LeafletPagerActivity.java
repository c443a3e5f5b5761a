/*
 * Hosts leaflet pages in the pager that PagerActivity sets up. Subclasses create the fragment for
 * each position and report the page count, and the adapter defined here pulls both from them. A
 * page's request to select another page is passed on to selectPage, while finishing is left to
 * subclasses.
 */
package com.melrono.ui.leaflet;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.melrono.design.blue.R;
import com.melrono.ui.base.PagerActivity;
import com.melrono.utils.ActivityUtils;

public abstract class LeafletPagerActivity extends PagerActivity implements LeafletFragmentListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPagerAdapter(new LeafletSlideAdapter(getSupportFragmentManager()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The shared helper gets the menu item first; the base class sees it only when the helper
        // returns false.
        return ActivityUtils.onOptionsItemSelected(this, item) ||
                super.onOptionsItemSelected(item);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_leaflet_pager;
    }

    @Override
    protected int getIndicatorViewId() {
        return R.layout.view_pager_filled_indicator;
    }

    @Override
    protected int getFilledIndicatorViewId() {
        return R.layout.view_pager_white_indicator;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
    }

    @Override
    public void onSelectPageRequest(int page) {
        selectPage(page);
    }


    protected abstract Fragment getFragmentNewInstance(int position);


    /**
     * Inner class, so getItem and getCount can call the enclosing activity's abstract methods
     * directly.
     */
    private class LeafletSlideAdapter extends FragmentStatePagerAdapter {

        public LeafletSlideAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return getFragmentNewInstance(position);
        }

        @Override
        public int getCount() {
            // Read on every call, so the count a subclass returns must already be valid whenever
            // the pager asks.
            return getPagesCount();
        }

        /**
         * Returns null, so no fragment states are saved with the pager, and pages are built again
         * through getItem after a restore.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }

}
