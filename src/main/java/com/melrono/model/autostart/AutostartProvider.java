/*
 * Detects and opens a device settings screen that controls whether the app may start in the
 * background. Both public methods walk AUTOSTART_SETTINGS in order and probe each entry with
 * PackageManager.resolveActivity. isAutostartRestrictionPossible stops at the first entry that
 * resolves. openAutostartSettings tries to launch each resolving entry until one starts.
 */
package com.melrono.model.autostart;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.melrono.core.BaseApplication;
import com.melrono.di.BaseProvider;

import timber.log.Timber;

/**
 * Some vendors stop apps from starting in the background unless the user allows it in their own
 * settings screen. A restriction counts as possible when one of those screens is installed.
 */
public class AutostartProvider extends BaseProvider implements IAutostartProvider {

    /**
     * These are explicit package and activity pairs, and array order sets priority. A package
     * listed twice falls back to its second activity when the first does not resolve or fails to
     * open.
     */
    private static final ComponentName[] AUTOSTART_SETTINGS = {
            new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
            new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
            new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            new ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
            new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
            new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.entry.FunctionActivity"),
    };

    private static Intent settingsIntent(ComponentName componentName) {
        // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not an Activity,
        // such as the application context.
        return new Intent().setComponent(componentName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private static boolean isInstalled(PackageManager packageManager, ComponentName componentName) {
        // MATCH_DEFAULT_ONLY limits the match to activities that accept the DEFAULT category. A
        // null result means this device lacks that screen.
        return packageManager.resolveActivity(settingsIntent(componentName), PackageManager.MATCH_DEFAULT_ONLY) != null;
    }

    @Override
    public boolean isAutostartRestrictionPossible() {
        // This uses the application context, so callers need not pass one.
        PackageManager packageManager = BaseApplication.getContext().getPackageManager();
        for (ComponentName componentName : AUTOSTART_SETTINGS) {
            if (isInstalled(packageManager, componentName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean openAutostartSettings(@NonNull Context context) {
        PackageManager packageManager = context.getPackageManager();
        for (ComponentName componentName : AUTOSTART_SETTINGS) {
            if (isInstalled(packageManager, componentName)) {
                try {
                    context.startActivity(settingsIntent(componentName));
                    return true;
                } catch (ActivityNotFoundException | SecurityException e) {
                    Timber.e(e, "Failed to open autostart settings");
                }
            }
        }
        // Reached when no entry resolved or every launch attempt threw.
        return false;
    }
}
