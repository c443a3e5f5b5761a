/*
 * Implements the path guard without checking any restrictions. Every openGuardedPath call shows a
 * dialog with the raw path as its message and leaves the choice to the user. It builds the same
 * two network resources as the restricted guard, using an API created without a session, but never
 * subscribes to them, so it keeps no restriction or version state. Continue runs the allow
 * callback. Cancel, Update and dismissing the dialog run the cancel callback when one is given,
 * and Update then opens the store listing.
 */
package com.melrono.model.pathguard;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melrono.R;
import com.melrono.config.IConfig;
import com.melrono.config.SharedConfigConstants;
import com.melrono.model.database.IDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.pathguard.api.PathGuardApi;
import com.melrono.model.pathguard.storage.AppVersionNetworkResource;
import com.melrono.model.pathguard.storage.PathContentNetworkResource;
import com.melrono.model.pathguard.storage.VersionRestrictionsNetworkResource;
import com.melrono.model.preferences.IStaticPreferenceProvider;

public class PathGuardDebug implements IPathGuard {

    private final IDatabase mStaticDatabase;
    private final IStaticPreferenceProvider mPreferenceProvider;
    private final IConfig mConfig;
    private final IServerApiProvider mServerApiProvider;
    private final IDefaultMenuProvider mDefaultMenuProvider;

    private PathGuardApi mApi;

    /**
     * These two resources are only built and handed out through the getters; nothing in this class
     * reads their data.
     */
    private VersionRestrictionsNetworkResource mRestrictionsNetworkResource;
    private AppVersionNetworkResource mAppVersionNetworkResource;


    public PathGuardDebug(IDatabase staticDatabase, IStaticPreferenceProvider preferenceProvider,
                          IConfig config, IServerApiProvider serverApiProvider, IDefaultMenuProvider defaultMenuProvider) {

        mStaticDatabase = staticDatabase;
        mPreferenceProvider = preferenceProvider;
        mConfig = config;
        mServerApiProvider = serverApiProvider;
        mDefaultMenuProvider = defaultMenuProvider;

        // No session is passed to createApi, unlike the restricted guard.
        mApi = mServerApiProvider.createApi(PathGuardApi.class, null);

        mRestrictionsNetworkResource = new VersionRestrictionsNetworkResource(defaultMenuProvider, mStaticDatabase, mApi);
        mAppVersionNetworkResource = new AppVersionNetworkResource(mStaticDatabase, mPreferenceProvider);
    }

    @Override
    public VersionRestrictionsNetworkResource getVersionRestrictionsNetworkResource() {
        return mRestrictionsNetworkResource;
    }

    @Override
    public AppVersionNetworkResource getAppVersionNetworkResource() {
        return mAppVersionNetworkResource;
    }

    @Override
    public void openGuardedPath(Context context, String path, Runnable onAllow) {
        openGuardedPath(context, path, onAllow, null);
    }

    @Override
    public void openGuardedPath(Context context, String path, Runnable onAllow, Runnable onCancel) {
        // Every path, restricted or not, goes through this dialog, so onAllow runs only after the
        // user taps Continue. When onCancel is null, Cancel and back just close the dialog.
        new AlertDialog.Builder(context)
            .setMessage(path)
            .setCancelable(true)
            .setPositiveButton(R.string.Generic_Continue, (dialog, which) -> onAllow.run())
            .setNegativeButton(R.string.Generic_Cancel, (dialog, which) -> {
                if (onCancel != null) {
                    onCancel.run();
                }
            })
            .setNeutralButton(R.string.Generic_Update, (dialog, which) -> {
                if (onCancel != null) {
                    onCancel.run();
                }
                final String appPackageName = context.getPackageName();
                // The development flavor links to the com.melrono listing instead of its own
                // package name.
                Uri uri = Uri.parse(String.format("market://details?id=%s", mConfig.getStringConstant(SharedConfigConstants.FLAVOR).equals("development") ? "com.melrono" : appPackageName));
                context.startActivity(new Intent(Intent.ACTION_VIEW).setData(uri));
            })
            .setOnCancelListener(dialog -> {
                if (onCancel != null) {
                    onCancel.run();
                }
            })
            .create()
            .show();
    }

    @Override
    public PathContentNetworkResource getPathContentNetworkResource(String path) {
        // A fresh resource is returned on every call, exactly as in the restricted guard.
        return new PathContentNetworkResource(path, mStaticDatabase);
    }
}
