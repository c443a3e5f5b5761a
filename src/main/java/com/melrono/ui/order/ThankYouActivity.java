/*
 * Shows a two-page swipeable thank-you screen. The activity gives its pager base class the page
 * count and one ThankYouFragment per position, and it closes itself when a finish request arrives.
 * Each fragment inflates its own data-binding layout, then hands itself and its page number to
 * that binding.
 */
package com.melrono.ui.order;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.melrono.ui.leaflet.LeafletFragment;
import com.melrono.ui.leaflet.LeafletPagerActivity;
import com.melrono.ui.order.databinding.FragmentThankYouBinding;

public class ThankYouActivity extends LeafletPagerActivity {

    /**
     * Starts this screen with an explicit intent from the caller's context. The plain
     * startActivity call means no result is ever returned to the caller.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ThankYouActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragmentNewInstance(int position) {
        return ThankYouFragment.newInstance(position);
    }

    @Override
    public int getPagesCount() {
        return 2;
    }

    @Override
    public void onFinishRequest() {
        finish();
    }

    public static class ThankYouFragment extends LeafletFragment {

        /**
         * The arguments Bundle for a position comes from LeafletFragment, so the fragment can be
         * recreated with the same page.
         */
        private static ThankYouFragment newInstance(int position) {
            ThankYouFragment fragment = new ThankYouFragment();
            fragment.setArguments(LeafletFragment.getArguments(position));
            return fragment;
        }

        private FragmentThankYouBinding mBinding;

        @Override
        protected View getView(LayoutInflater inflater, ViewGroup container) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_thank_you, container, false);
            return mBinding.getRoot();
        }

        @Override
        protected void initLayout(int page) {
            // Uses mBinding assigned in getView, so it must run after getView; an earlier call
            // throws NullPointerException.
            mBinding.setActionHandler(this);
            mBinding.setPage(page);
        }
    }
}
