/*
 * Shown when the app judges its installation broken. It inflates the invalid-installation layout
 * through data binding and wires two buttons. Each button opens a download location through an
 * ACTION_VIEW intent: one location comes from a string resource and the other from a fixed
 * constant.
 */
package com.melrono.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.melrono.R;
import com.melrono.databinding.ActivityInvalidInstallationBinding;
import com.melrono.ui.base.BaseActivity;

public class InvalidInstallationActivity extends BaseActivity {
    private static final String OFFICIAL_SITE_DOWNLOAD_LINK = "https://vendor.example/android/app.apk";
    private ActivityInvalidInstallationBinding mBinding;

    private void openUrl(String url) {
        // The system picks an app able to handle the URI. If no app can handle it, startActivity
        // throws.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_invalid_installation);
        mBinding.installViaGooglePlay.setOnClickListener(view -> openUrl(getString(R.string.About_GooglePlayLink)));
        mBinding.installViaOfficialSite.setOnClickListener(view -> openUrl(OFFICIAL_SITE_DOWNLOAD_LINK));
    }
}
