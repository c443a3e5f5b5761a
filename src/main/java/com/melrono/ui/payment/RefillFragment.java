/*
 * Shows the refill screen. It is injected in onCreate and builds a two-page pager of child
 * fragments linked to a tab strip. newInstance carries an optional amount in the arguments bundle.
 * The inner adapter picks each page and its title by position, and getCount fixes the number of
 * pages at two.
 */
package com.melrono.ui.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.payment.Money;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.payment.databinding.FragmentRefillBinding;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Refill screen: one tab pays once (ManualPaymentFragment), the other sets up auto-recharge
 * (AutoPaymentSettingsFragment). The pages read the amount to preselect from this fragment's
 * arguments.
 */
public class RefillFragment extends BaseFragment {

    /**
     * Bundle key for the amount; the key is absent when newInstance got null.
     */
    private static final String ARG_AMOUNT = "amount";

    @Inject IBalanceProvider mBalanceProvider;
    @Inject IPathGuard mPathGuard;

    private FragmentRefillBinding mBinding;

    /**
     * The amount travels as a plain decimal string ("12.5"), the form ManualPaymentFragment reads
     * with Money.fromString. The arguments are set even without an amount.
     */
    public static RefillFragment newInstance(@Nullable Money amount) {
        Bundle args = new Bundle();
        if (amount != null) {
            // toPlainString writes no exponent, so a value of 1E+2 is stored as "100" rather than
            // "1E+2".
            args.putString(ARG_AMOUNT, amount.getBigDecimalValue().toPlainString());
        }
        RefillFragment fragment = new RefillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the @Inject fields are filled before the base
        // class and any restored child fragments run their own creation.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentRefillBinding.inflate(inflater, container, false);

        // The child fragment manager ties the pages to this fragment's lifecycle and saved state
        // rather than the activity's.
        mBinding.viewPager.setAdapter(new PagerAdapter(getChildFragmentManager()));
        // Builds one tab per page from getPageTitle and keeps tab selection and page swipes in
        // step.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        return mBinding.getRoot();
    }

    @Override
    public String getTitle() {
        return getString(R.string.Payment_Title);
    }

    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fm) {
            // Only the visible page is resumed; the other page is held at most at the started
            // state.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Position 0 is the one-time payment page and any other position the auto-recharge
            // settings. The adapter calls this only when no fragment for the position exists yet,
            // so a restored page is reused rather than rebuilt.
            return position == 0 ? new ManualPaymentFragment() : new AutoPaymentSettingsFragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same position split as getItem, so each tab title matches its page.
            return getString(position == 0 ? R.string.Payment_Single_Title : R.string.Payment_Auto_Title);
        }

        @Override
        public int getCount() {
            // Must agree with the positions getItem and getPageTitle handle.
            return 2;
        }
    }
}
