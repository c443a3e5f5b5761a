package com.melrono;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import com.melrono.config.IConfig;
import com.melrono.config.MelronoConfigConstants;
import com.melrono.config.ProdConfig;
import com.melrono.config.SharedConfigConstants;
import com.melrono.core.BaseApplication;
import com.melrono.di.Injector;
import com.melrono.model.network.ServerApiProvider;
import com.melrono.model.user.ISession;
import com.melrono.model.user.authorization.AuthorizationProvider;
import com.melrono.model.user.authorization.IAuthorizationProvider;
import com.melrono.model.user.profile.UserStorageProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.MainActivity;
import com.melrono.ui.splash.SplashActivity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/**
 * The app as a test starts it: the backend stand-in on a free port, the app's settings pointed at it,
 * a signed-in subscriber, and MainActivity opened at a path as the splash or a deep link opens it.
 */
public final class TestApp {
    public static final String PASSWORD = "secret12";

    private TestApp() {
    }

    /** Starts the backend stand-in and rebuilds the app's components against it. */
    public static BackendServer startBackend() {
        BackendServer backend = BackendServer.start(0);
        SharedConfigConstants.API_BASE_PATH.setDefaultValue(backend.baseUrl());
        MelronoConfigConstants.GEOCODING_BASE_PATH.setDefaultValue(backend.baseUrl());
        Injector.recreateComponents();
        return backend;
    }

    /**
     * The backend stand-in with the settings that the app's build gives, for providers that a test
     * builds by hand under BaseApplication (no app components).
     */
    public static BackendServer startBackendForProviders() {
        BackendServer backend = BackendServer.start(0);
        SharedConfigConstants.APP.setDefaultValue("melrono");
        SharedConfigConstants.VERSION_CODE.setDefaultValue(13000);
        SharedConfigConstants.VERSION_NAME.setDefaultValue("1.30.00");
        SharedConfigConstants.SERVER_BUILD_TYPE.setDefaultValue("prod");
        SharedConfigConstants.API_BASE_PATH.setDefaultValue(backend.baseUrl());
        return backend;
    }

    /**
     * An active subscriber of the stand-in (balance in 1/10000 units) signs in through the app's
     * AuthorizationProvider; the stored user is what the app's components find from then on.
     */
    public static void signIn(BackendServer backend, String email, long balance) {
        backend.accounts().activeSubscriber(email, PASSWORD, balance);
        IConfig config = new ProdConfig();
        AuthorizationProvider auth = new AuthorizationProvider(config, new ServerApiProvider(config));
        auth.setUserSessionController(new IAuthorizationProvider.UserSessionController() {
            @Override
            public Single<ISession> startUserSession(User user) {
                new UserStorageProvider().saveUser(user);
                return Single.just(user);
            }

            @Override
            public Completable destroyUserSession() {
                return Completable.complete();
            }
        });
        auth.login(email, PASSWORD).blockingAwait(10, TimeUnit.SECONDS);
        Injector.recreateComponents();
    }

    /** MainActivity, resumed, at the path (null: its first tab), as SplashActivity hands it on. */
    public static MainActivity open(String path) {
        Intent intent = new Intent(BaseApplication.getContext(), MainActivity.class);
        if (path != null) {
            intent.putExtra(SplashActivity.INTENT_PARAM_INITIAL_PATH, path);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** A dialog other than a progress dialog (which shows while a request runs) is up. */
    public static boolean dialogShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && !(dialog instanceof ProgressDialog);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (where network results are published) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
