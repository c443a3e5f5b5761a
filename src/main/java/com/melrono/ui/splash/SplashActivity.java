/*
 * Splash screen that decides where the app starts. onCreate injects dependencies and checks that
 * bundled resources are present, sending the user to InvalidInstallationActivity if they are not.
 * onStart refreshes version restrictions and initializes Branch to record an install referring
 * link. It waits for that and a two-second timer, then openFirstScreen routes to the unauthorized
 * flow or to MainActivity with a path taken from the launching intent.
 */
package com.melrono.ui.splash;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.melrono.R;
import com.melrono.analytics.usertracking.BranchManager;
import com.melrono.core.BaseApplication;
import com.melrono.core.MainSchedulers;
import com.melrono.di.Injector;
import com.melrono.model.documents.IDocumentsProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.MainActivity;
import com.melrono.ui.auth.UnauthorizedActivity;
import com.melrono.ui.base.BaseActivity;
import com.melrono.utils.CrashlyticsNonFatal;

import io.branch.referral.Branch;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class SplashActivity extends BaseActivity {
    private static final int DELAY_SECONDS = 2;
    public static final String INTENT_PARAM_INITIAL_PATH = "APP_PATH";

    @Inject
    IStaticPreferenceProvider mPreferences;
    @Inject
    IUserProvider mUserProvider;
    @Inject
    User mCurrentUser;
    @Inject
    IPathGuard mPathGuard;
    @Inject
    IDocumentsProvider mDocumentsProvider;

    /**
     * Static, so it reflects any instance. It is set in onStart and cleared nowhere in this class.
     */
    private static boolean displayed;

    public static boolean isDisplayed() {
        return displayed;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onStart, which reads mPathGuard, mCurrentUser and
        // mPreferences.
        Injector.userComponent().inject(this);
        if (isValidInstallation()) {
            setContentView(R.layout.activity_splash);
        } else {
            CrashlyticsNonFatal.trackError(new Exception("Invalid installation"));
            startActivity(new Intent(this, InvalidInstallationActivity.class));
            // Finishing keeps the splash out of the back stack. Because no layout was set, the
            // user only sees the invalid-installation screen.
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.d("Splash activity on new intent: %s", intent.getExtras() != null ? intent.getExtras().toString() : "");
    }

    private boolean isValidInstallation() {
        // чтобы проверить наличие ресурсов в файле apk (или обложке)
        boolean exists;
        try {
            // Loading a known drawable is the probe. A null result or any exception, such as a
            // missing resource, counts as an invalid installation.
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.logo, null);
            exists = (drawable != null);
        } catch (Exception e) {
            exists = false;
        }
        if (!exists) {
            Timber.e("No drawable resources detected inside app");
        }
        return exists;
    }

    @Override
    protected void onStart() {
        super.onStart();
        displayed = true;

        // update path guard data while branch is retrieving data
        mPathGuard.getVersionRestrictionsNetworkResource().updateIfNeeded();

        // The callback only ever completes the emitter. It completes at once on a session error,
        // when there is no referring object, or when a user is logged in. Otherwise it first
        // stores the ~referring_link metadata value, if present, as the referring link.
        Completable inititializeBranch = BranchManager.initialize(BaseApplication.getContext())
                .observeOn(MainSchedulers.getUiScheduler())
                .andThen(Completable.create(emitter -> Branch.getInstance().initSession((referringObject, linkProperties, error) -> {
                    if (error != null || referringObject == null || mCurrentUser != null) { // currentUser is logged in
                        emitter.onComplete();
                        return;
                    }
                    if (referringObject.getMetadata().containsKey("~referring_link")) {
                        String referringLink = referringObject.getMetadata().get("~referring_link");
                        Timber.i("App installed via referring link: " + referringLink);
                        mPreferences.setReferringLink(referringLink);
                    }
                    emitter.onComplete();
                }, getIntent().getData(), SplashActivity.this)));

        // mergeArray completes only when both sources complete. The splash therefore lasts at
        // least two seconds, and longer if Branch is slower; the default value 2 is ignored by the
        // subscriber.
        Completable delay = Completable.timer(DELAY_SECONDS, TimeUnit.SECONDS);
        Single<Integer> pathGuard = Completable
                .mergeArray(
                        inititializeBranch,
                        delay
                )
                .toSingleDefault(2);

        // The error handler also calls openFirstScreen, so a failure in either source still moves
        // the user on from the splash.
        mDisposeOnStop.add(pathGuard.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(integer -> openFirstScreen(), throwable -> openFirstScreen()));
    }

    private void openFirstScreen() {
        if (mCurrentUser == null) {
            UnauthorizedActivity.startActivity(this);
        } else {
            // This is the default path. For a VIEW intent with data, the path and query are used
            // instead: data with path /docs/5 and query tab=a gives /docs/5?tab=a.
            String path = "/";
            if (getIntent().getAction() != null && getIntent().getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
                if (getIntent().getData() != null) {
                    path = getIntent().getData().getPath();
                    if (!TextUtils.isEmpty(getIntent().getData().getQuery())) {
                        path = path + "?" + getIntent().getData().getQuery();
                    }
                }
            }

            // An APP_PATH extra, when present, overrides the path derived from the intent data.
            MainActivity.startActivity(this,
                    getIntent().getExtras() != null && getIntent().getExtras().containsKey(INTENT_PARAM_INITIAL_PATH) ?
                            getIntent().getStringExtra(INTENT_PARAM_INITIAL_PATH) : path);
        }
    }
}
