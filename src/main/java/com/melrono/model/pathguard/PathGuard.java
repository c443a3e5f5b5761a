/*
 * Decides whether the app may open a path by checking the path against version restrictions held
 * in memory. onCreate subscribes on the database scheduler to two network resources: one replaces
 * the restriction list, the other replaces the latest store version. Until they emit, no
 * restrictions apply and the store version equals the running version. openGuardedPath takes the
 * first restriction whose path matches. If the running version lies within that restriction's
 * range, it shows a warning that either blocks or offers Continue, and can add an Update button
 * that opens the store listing. Non-blocking warnings are shown at most once every five minutes
 * per path.
 */
package com.melrono.model.pathguard;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melrono.R;
import com.melrono.config.IConfig;
import com.melrono.config.SharedConfigConstants;
import com.melrono.core.MainSchedulers;
import com.melrono.di.BaseProvider;
import com.melrono.model.database.IDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.pathguard.api.PathGuardApi;
import com.melrono.model.pathguard.storage.AppVersion;
import com.melrono.model.pathguard.storage.AppVersionNetworkResource;
import com.melrono.model.pathguard.storage.Path;
import com.melrono.model.pathguard.storage.PathContentNetworkResource;
import com.melrono.model.pathguard.storage.PathRestriction;
import com.melrono.model.pathguard.storage.VersionRestrictionsNetworkResource;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.model.user.ISession;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.Minutes;

import timber.log.Timber;

public class PathGuard extends BaseProvider implements IPathGuard {

    private final IDatabase mStaticDatabase;
    private final IStaticPreferenceProvider mPreferenceProvider;
    private final IConfig mConfig;
    private final IServerApiProvider mServerApiProvider;
    private final IDefaultMenuProvider mDefaultMenuProvider;
    private final ISession mSession;

    private PathGuardApi mApi;

    /**
     * Empty until the first restrictions snapshot with data arrives, so before then every path is
     * opened directly.
     */
    private List<PathRestriction> mRestrictions = Collections.emptyList();
    private VersionRestrictionsNetworkResource mRestrictionsNetworkResource;

    /**
     * Maps a path string to the epoch millis of its last warning. It lives only in memory, so
     * throttling starts over with each new instance.
     */
    private Map<String, Long> mLastDisplayTime = new HashMap<>();

    private AppVersionNetworkResource mAppVersionNetworkResource;
    /**
     * Starts as the running version and is replaced by each non-null app-version snapshot.
     * openGuardedPath compares it with a restriction's upper version to decide whether to offer
     * Update.
     */
    private AppVersion mGooglePlayVersion = AppVersion.currentVersion();

    public PathGuard(IDatabase staticDatabase, IStaticPreferenceProvider preferenceProvider,
                     IConfig config, IServerApiProvider serverApiProvider, IDefaultMenuProvider defaultMenuProvider,
                     ISession session) {

        mStaticDatabase = staticDatabase;
        mPreferenceProvider = preferenceProvider;
        mConfig = config;
        mServerApiProvider = serverApiProvider;
        mDefaultMenuProvider = defaultMenuProvider;
        mSession = session;

        mApi = mServerApiProvider.createApi(PathGuardApi.class, session);

        mRestrictionsNetworkResource = new VersionRestrictionsNetworkResource(defaultMenuProvider, mStaticDatabase, mApi);
        mAppVersionNetworkResource = new AppVersionNetworkResource(mStaticDatabase, mPreferenceProvider);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        disposeOnDestroy(mRestrictionsNetworkResource
                .getObservable()
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .subscribe(menuItemListNetworkResourceSnapshot -> {
                    // Snapshots without data are skipped, so the last known restrictions stay in
                    // force.
                    if (menuItemListNetworkResourceSnapshot.getData() !=null) {
                        mRestrictions = menuItemListNetworkResourceSnapshot.getData().getPathRestrictions();
                    }
                }));

        disposeOnDestroy(mAppVersionNetworkResource
                .getObservable()
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .subscribe(appVersionNetworkResourceSnapshot -> {
                    if (appVersionNetworkResourceSnapshot.getData() != null) {
                        // As above, a snapshot without data leaves the previous store version in
                        // place.
                        mGooglePlayVersion = appVersionNetworkResourceSnapshot.getData();
                        Timber.d("Google play version changed to: " + mGooglePlayVersion.toString() + " update available: " + mGooglePlayVersion.isLaterThan(AppVersion.currentVersion()));
                    }
                }));
    }

    @Override
    public VersionRestrictionsNetworkResource getVersionRestrictionsNetworkResource() {
        return mRestrictionsNetworkResource;
    }

    @Override
    public AppVersionNetworkResource getAppVersionNetworkResource() {
        return mAppVersionNetworkResource;
    }

    /**
     * A path never warned about gets Long.MAX_VALUE, so the five-minute check in openGuardedPath
     * fails and the warning is shown.
     */
    private long timeSinceLastWarning(String path) {
        if (mLastDisplayTime.containsKey(path)) {
            return System.currentTimeMillis() - mLastDisplayTime.get(path);
        } else {
            return Long.MAX_VALUE;
        }
    }

    private void updateWarningLastShow(String path) {
        mLastDisplayTime.put(path, System.currentTimeMillis());
    }

    /**
     * With a null onContinue, the dialog has only an OK button that runs onCancel, so the user
     * cannot proceed. Otherwise Continue runs onContinue and Cancel runs onCancel. Back or outside
     * dismissal also runs onCancel.
     */
    private void showWarning(Context context, Runnable onContinue, Runnable onCancel, boolean showUpdate, String reason) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(reason)
                .setCancelable(true);

        if (onContinue == null) {
            builder.setPositiveButton(R.string.Generic_Ok, (dialog, which) -> {
                if (onCancel != null) {
                    onCancel.run();
                }
            });
        } else {
            builder.setPositiveButton(R.string.Generic_Continue, (dialog, which) -> onContinue.run())
                    .setNegativeButton(R.string.Generic_Cancel, (dialog, which) -> {
                        if (onCancel != null) {
                            onCancel.run();
                        }
                    });
        }

        if (showUpdate) {
            // Update counts as cancelling: onCancel runs first, then the store listing is opened.
            builder.setNeutralButton(R.string.Generic_Update, (dialog, which) -> {
                if (onCancel != null) {
                    onCancel.run();
                }
                final String appPackageName = context.getPackageName();
                // The development flavor links to the com.melrono store listing instead of its own
                // package name.
                Uri uri = Uri.parse(String.format("market://details?id=%s", mConfig.getStringConstant(SharedConfigConstants.FLAVOR).equals("development") ? "com.melrono" : appPackageName));
                context.startActivity(new Intent(Intent.ACTION_VIEW).setData(uri));
            });
        }

        builder.setOnCancelListener(dialog -> {
            if (onCancel != null) {
                onCancel.run();
            }
        });

        builder.create()
                .show();
    }

    @Override
    public void openGuardedPath(Context context, String path, Runnable onAllow) {
        openGuardedPath(context, path, onAllow, null);
    }

    @Override
    public void openGuardedPath(Context context, String path, Runnable onAllow, Runnable onCancel) {
        Path p = new Path(path);
        PathRestriction restriction = null;
        // The first match wins, so the list order decides which restriction applies when several
        // match a path.
        for (PathRestriction r : mRestrictions) {
            if (r.getPath().matches(p)) {
                restriction = r;
                break;
            }
        }

        // No matching restriction means the path opens straight away without a dialog.
        if (restriction == null) {
            onAllow.run();
        } else {
            /* check if the current app version is between the restriction's two versions */
            boolean isWithinCurrentAppVersion =
                    restriction.getFromVersion().isEarlierOrEqualThan(AppVersion.currentVersion()) &&
                            restriction.getToVersion().isLaterOrEqualThan(AppVersion.currentVersion());

            /* a non-blocking warning is skipped if it was shown for this path within the last 5 minutes */
            if (isWithinCurrentAppVersion) {
                // The root path is never treated as blocking here, so it can take the five-minute
                // skip. Below, however, it still gets a null onContinue, so when its warning does
                // appear it offers only OK.
                boolean block = restriction.isBlocking() && !p.getPath().equals("/");
                // Example: a non-blocking warning for a path shown 3 minutes ago gives 180000 <
                // 300000 ms, so onAllow runs with no dialog. At 6 minutes (360000 ms) the dialog
                // appears again. Blocking warnings skip this check and are shown every time.
                if (!block && timeSinceLastWarning(p.getPath()) < Minutes.minutes(5).toStandardDuration().getMillis()) {
                    onAllow.run();
                } else {
                    // The time is recorded before the dialog appears, including for blocking
                    // warnings, whatever the user then chooses.
                    updateWarningLastShow(p.getPath());
                    showWarning(
                            context,
                            block || p.getPath().equals("/") ? null : onAllow ,
                            onCancel,
                            mGooglePlayVersion.isLaterThan(restriction.getToVersion()),
                            restriction.getReason().getReason());
                }
            } else {
                // A restriction matched, but the running version lies outside its range, so the
                // path opens.
                onAllow.run();
            }
        }
    }

    @Override
    public PathContentNetworkResource getPathContentNetworkResource(String path) {
        // A new resource is created on every call, and nothing is cached here.
        return new PathContentNetworkResource(path, mStaticDatabase);
    }
}
