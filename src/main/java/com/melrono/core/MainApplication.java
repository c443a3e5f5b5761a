/*
 * Prepares process-wide services in onCreate, in a fixed order: shared config defaults, date-time
 * support, logging trees, error handlers for RxJava and for uncaught exceptions, SDKs, locale,
 * dependency components, analytics back ends and notification channels. Later steps rely on
 * earlier ones. Timber must have its trees before anything logs, and the previous default
 * exception handler must be captured before it is wrapped. The activity lifecycle callbacks hand
 * each activity to LanguageSwitcher. androidInjector exposes the injected dispatcher for framework
 * injection.
 */
package com.melrono.core;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.melrono.BuildConfig;
import com.melrono.analytics.AppsFlyerAnalytics;
import com.melrono.analytics.BranchAnalytics;
import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.FacebookAnalytics;
import com.melrono.analytics.FirebaseAnalyticsWrapper;
import com.melrono.analytics.VkontakteAnalytics;
import com.melrono.analytics.usertracking.BranchManager;
import com.melrono.config.SharedConfigConstants;
import com.melrono.di.Injector;
import com.melrono.logs.CrashlyticsTree;
import com.melrono.logs.FileLogger;
import com.melrono.model.supportchat.FreshchatManager;
import com.melrono.push.MelronoNotificationChannel;
import com.melrono.utils.LanguageSwitcher;
import com.melrono.utils.LocaleUtils;
import com.facebook.FacebookSdk;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

import timber.log.Timber;

public class MainApplication extends BaseApplication implements HasAndroidInjector {
    /**
     * Written by MainApplication_MembersInjector and returned by androidInjector, so it stays null
     * until that injection has run.
     */
    @Inject
    DispatchingAndroidInjector<Object> mDispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();

        // These defaults go in before any other setup step, so code run later in onCreate that
        // reads these config entries already sees them.
        SharedConfigConstants.APP.setDefaultValue("melrono");
        SharedConfigConstants.VERSION_CODE.setDefaultValue(BuildConfig.VERSION_CODE);
        SharedConfigConstants.VERSION_NAME.setDefaultValue("1.30.00");
        SharedConfigConstants.DEBUG.setDefaultValue(false);
        SharedConfigConstants.FLAVOR.setDefaultValue("production");
        SharedConfigConstants.SERVER_BUILD_TYPE.setDefaultValue("prod");
        SharedConfigConstants.API_BASE_PATH.setDefaultValue("https://api.sim-service.example/");

        JodaTimeAndroid.init(this);

        // Both trees are planted before the first Timber call, so the start message and every
        // later log line pass through both of them.
        Timber.plant(new FileLogger.Tree());
        Timber.plant(new CrashlyticsTree());
        Timber.d("Application started");

        // RxJava sends errors that no subscriber can receive to this handler. An
        // UndeliverableException is only logged. Any other error goes to the current thread's
        // uncaught handler, which, unless the thread has its own, reaches the default handler
        // installed below.
        RxJavaPlugins.setErrorHandler(e -> {
            if (e instanceof UndeliverableException)
                Timber.e(e, "Undeliverable exeception");
            else {
                Thread currentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler fatalExceptionHandler = currentThread.getUncaughtExceptionHandler();
                fatalExceptionHandler.uncaughtException(currentThread, e);
            }
        });

        // enable vector drawables from resources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // The application id is set before sdkInitialize so that initialization can read it.
        FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
        FacebookSdk.sdkInitialize(this);

        // initialize Branch
        BranchManager.initialize(this);

        // set default locale for the whole app
        LanguageSwitcher.setContextLocale(this, LocaleUtils.getSelectedLocaleOrDefault());

        // Fresh Chat: initialized before the default uncaught exception handler is replaced
        FreshchatManager.initialize();

        // log uncaught exceptions, then pass them on to the previous default handler
        Thread.UncaughtExceptionHandler fatalExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The lambda closes over the handler captured just above, so each uncaught exception is
        // logged first and then passed on unchanged; whatever default handler was in place at this
        // point, including one set by the calls above, stays in the chain.
        Thread.setDefaultUncaughtExceptionHandler((thread, exception) -> {
            Timber.e(exception, "Uncaught exception");
            fatalExceptionHandler.uncaughtException(thread, exception);
        });

        Injector.recreateComponents();

        // Back ends are added to the shared instance before initialize(this) is called on it; the
        // Firebase wrapper is kept in a local so it can be reached again below.
        ConsolidatedAnalytics analyticsServiceModule = ConsolidatedAnalytics.getInstance();
        FirebaseAnalyticsWrapper firebaseAnalyticsWrapper = new FirebaseAnalyticsWrapper();
        analyticsServiceModule.addAnalyticsSystem(firebaseAnalyticsWrapper);
        analyticsServiceModule.addAnalyticsSystem(new FacebookAnalytics());
        analyticsServiceModule.addAnalyticsSystem(new BranchAnalytics());
        analyticsServiceModule.addAnalyticsSystem(new VkontakteAnalytics());
        analyticsServiceModule.addAnalyticsSystem(new AppsFlyerAnalytics());
        analyticsServiceModule.initialize(this);

        // Once analytics is initialized, two user properties are recorded: the app's selected
        // language and the device's system language, e.g. "de" and "en" when the user picked
        // German on an English phone.
        firebaseAnalyticsWrapper.getFirebaseAnalytics().setUserProperty("Language", LocaleUtils.getSelectedLocaleOrDefault().getLanguage());
        firebaseAnalyticsWrapper.getFirebaseAnalytics().setUserProperty("System Language", Resources.getSystem().getConfiguration().locale.getLanguage());

        // Runs createChannel once for each channel returned by getChannels.
        for (MelronoNotificationChannel notificationChannel : MelronoNotificationChannel.getChannels()) {
            notificationChannel.createChannel();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The create, resume and destroy callbacks pass each activity straight to the matching
        // LanguageSwitcher method.
        LanguageSwitcher.onActivityCreate(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LanguageSwitcher.onActivityResume(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LanguageSwitcher.onActivityDestroy(activity);
    }

    @Override
    public AndroidInjector<Object> androidInjector() { return mDispatchingAndroidInjector; }
}
