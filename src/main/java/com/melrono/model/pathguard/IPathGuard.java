/*
 * Declares the path guard: access to the version-restriction and app-version network resources,
 * opening a path that runs a callback once access is granted, and a content resource for a given
 * path.
 */
package com.melrono.model.pathguard;

import android.content.Context;

import com.melrono.model.pathguard.storage.AppVersionNetworkResource;
import com.melrono.model.pathguard.storage.PathContentNetworkResource;
import com.melrono.model.pathguard.storage.VersionRestrictionsNetworkResource;

public interface IPathGuard {

    VersionRestrictionsNetworkResource getVersionRestrictionsNetworkResource();
    AppVersionNetworkResource getAppVersionNetworkResource();

    void openGuardedPath(Context context, String path, Runnable onAllowed);
    /**
     * onCancelled is the callback for when the user backs out. The three-argument form is the same
     * call without it.
     */
    void openGuardedPath(Context context, String path, Runnable onAllowed, Runnable onCancelled);

    PathContentNetworkResource getPathContentNetworkResource(String path);
}
