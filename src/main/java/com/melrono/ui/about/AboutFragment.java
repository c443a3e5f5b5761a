/*
 * Builds the About screen. In onCreateView it inflates the view binding and fills the version and
 * build labels from the package manager and the build timestamp. The same method wires each link
 * button to open its URL in a Custom Tab. Dependencies are injected in onCreate. onStart then
 * relies on them to ask the path-guard and A/B-testing network resources to refresh every time the
 * screen becomes visible, so injection has to run before the fragment starts.
 */
package com.melrono.ui.about;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.melrono.BuildConfig;
import com.melrono.R;
import com.melrono.databinding.FragmentAboutMelronoBinding;
import com.melrono.di.Injector;
import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.ui.base.BaseFragment;
import com.melrono.utils.LocaleUtils;
import com.melrono.utils.VectorDrawableUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class AboutFragment extends BaseFragment {

    private FragmentAboutMelronoBinding mBinding;

    @Inject
    IPathGuard mPathGuard;

    @Inject
    IAbTestingProvider mAbTestingProvider;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        // Injection must stay in onCreate: onStart dereferences mPathGuard and mAbTestingProvider,
        // which remain null until this call assigns them.
        Injector.userComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = FragmentAboutMelronoBinding.inflate(inflater, container, false);
        // The build label is always set, but the version label is only written when a non-empty
        // version name was found.
        preparePackageInfo(getContext().getPackageManager(), getContext().getPackageName(), mBinding.tvVersion,
                mBinding.tvBuild);

        // Each listener reads its link string at click time, not when the view is created.
        mBinding.btnGooglePlay.setOnClickListener(view -> openUrl(getString(R.string.About_GooglePlayLink)));
        mBinding.btnPrivacyPolicy.setOnClickListener(view -> openUrl(getString(R.string.About_Policy_PrivacyPolicy_Link)));
        mBinding.btnContract.setOnClickListener(view -> openUrl(getString(R.string.About_Policy_PublicOffer_Link)));
        mBinding.btnFb.setOnClickListener(view -> openUrl(getString(R.string.About_FacebookLink)));
        mBinding.btnVk.setOnClickListener(view -> openUrl(getString(R.string.About_VkLink)));
        mBinding.btnSite.setOnClickListener(view -> openUrl(getString(R.string.About_WebsiteLink)));

        VectorDrawableUtils.setLeftVectorDrawableToButton(R.drawable.ic_fb_logo, mBinding.btnFb);
        VectorDrawableUtils.setLeftVectorDrawableToButton(R.drawable.ic_vk_logo, mBinding.btnVk);
        VectorDrawableUtils.setLeftVectorDrawableToButton(R.drawable.ic_open_in_browser_primary_24dp, mBinding.btnSite);

        return mBinding.getRoot();
    }

    private void openUrl(String url) {
        final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // Tints the Custom Tab toolbar with the app's primary color so the opened page matches the
        // app, then launches the parsed URI from the hosting activity.
        builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        final CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
    }

    @Override
    public String getTitle() {
        return getString(R.string.About_Title);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both updates run on every onStart, so leaving the screen and coming back triggers a
        // fresh request each time.
        mPathGuard.getVersionRestrictionsNetworkResource().update();
        mAbTestingProvider.getAbTestsListNetworkResource().update();
    }

    /**
     * Prepares model for version and build TextView.
     *
     * @param packageManager a package manager
     * @param packageName    a package name
     * @param version        the version text view
     * @param build          the build text view
     */
    private void preparePackageInfo(
            final PackageManager packageManager, final String packageName,
            final TextView version, final TextView build
    ) {
        // These defaults survive a failed package lookup: versionCode stays 0 and versionName
        // stays null, so the build label shows 0 and the version label is left with whatever the
        // layout holds.
        String versionName = null;
        int versionCode = 0;
        try {
            final PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The version code fills the build label's format argument, so a code of 42 is rendered as
        // that string with 42 substituted.
        build.setText(build.getResources().getString(R.string.About_BuildLabel, versionCode));

        if (!TextUtils.isEmpty(versionName)) {
            // The pattern is day.month.year with two-digit day and month, so the 5th of month 3
            // starts as "05.03.". The selected app locale is used instead of the system default.
            final SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "dd" + "." + "MM" + "." + "yyyy", LocaleUtils.getSelectedLocaleOrDefault()
            );

            // Fixed build timestamp in milliseconds
            final Date date = new Date(BuildConfig.TIMESTAMP);
            // The label takes two arguments: the version name first and the formatted build date
            // second.
            version.setText(version.getResources().getString(R.string.About_VersionLabel, versionName,
                    dateFormat.format(date)));
        }
    }

}
