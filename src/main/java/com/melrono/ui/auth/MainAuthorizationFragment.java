/*
 * Hosts the login and registration tabs in a ViewPager tied to a tab layout. Selecting the
 * registration tab asks the path guard about /signup/ and passes a callback that moves the pager
 * back to the login tab. onStart asks the guard about / each time the fragment starts. In the
 * development flavor an extra button opens app settings through the navigation interface.
 */
package com.melrono.ui.auth;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melrono.config.IConfig;
import com.melrono.config.SharedConfigConstants;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.ui.auth.databinding.FragmentMainAuthorizationBinding;
import com.melrono.ui.base.BaseFragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class MainAuthorizationFragment extends BaseFragment {

    public static final int FRAGMENT_TYPE_LOGIN = 1;
    public static final int FRAGMENT_TYPE_REGISTRATION = 2;

    private FragmentMainAuthorizationBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field so the page listener can move the pager later.
        mBinding = FragmentMainAuthorizationBinding.inflate(getLayoutInflater(), container, false);

        final String type = mConfig.getStringConstant(SharedConfigConstants.FLAVOR);

        // The flavor is compared ignoring case; in any other flavor the settings button keeps its
        // layout visibility.
        if (type.equalsIgnoreCase("development")) {
            mBinding.selectParamsButton.setVisibility(View.VISIBLE);
            mBinding.selectParamsButton.setOnClickListener(v -> selectAppParams());
        }

        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        AuthPagerAdapter mWalkthroughPagerAdapter = new AuthPagerAdapter(getChildFragmentManager(), getContext());

        mBinding.viewPager.setAdapter(mWalkthroughPagerAdapter);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //empty
            }

            @Override
            public void onPageSelected(int position) {
                // the second page is the registration page
                if (position == 1) {
                    // The first callback does nothing; the second animates back to page 0, the
                    // login tab.
                    mPathGuard.openGuardedPath(getContext(), "/signup/",
                            () -> {},
                            () -> mBinding.viewPager.setCurrentItem(0, true));

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //empty
            }
        });

        // Called after setAdapter so the tabs take their labels from getPageTitle.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        return mBinding.getRoot();
    }

    /**
     * These fields are filled by MainAuthorizationFragment_MembersInjector during the inject call
     * in onCreate, so mConfig is set before onCreateView reads it.
     */
    @Inject
    IPathGuard mPathGuard;
    @Inject
    IAuthNavigation mNavigation;
    @Inject
    IConfig mConfig;


    private void selectAppParams() {
        mNavigation.openAppSettings(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, not only the first, with a single callback that does nothing.
        mPathGuard.openGuardedPath(getContext(), "/",
                () -> {});
    }

    private static class AuthPagerAdapter extends FragmentPagerAdapter {

        private String[] mPageTitles;

        AuthPagerAdapter(FragmentManager fm, Context context) {
            super(fm);

            // The title array also sets the page count, which makes two pages.
            mPageTitles = new String[]{
                    context.getString(R.string.Auth_Login_Tab),
                    context.getString(R.string.Auth_SignUp_Tab)
            };
        }

        @Override
        public Fragment getItem(int position) {
            // Every position other than 0 gives a registration page.
            if (position != 0) {
                return new RegistrationAuthFragment();
            }
            return new LoginAuthFragment();
        }

        @Override
        public int getCount() {
            return mPageTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // No bounds check; the position comes from the pager and stays below getCount.
            return mPageTitles[position];
        }
    }


}
