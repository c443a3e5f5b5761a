/*
 * Checks which tiles the dashboard places for two kinds of customer, each run against a stub
 * backend that setUp starts and tearDown stops. openDashboard opens MainActivity, finds the
 * dashboard fragment under the tab bar by its tag and waits for its rates tile. tile then reads
 * whichever fragment sits in one of the dashboard's containers. The first test delivers a rate-app
 * push before the activity opens, so the banner request is already stored when the dashboard
 * starts. The second registers a new account through the authorization provider and rebuilds the
 * injected components, so the app starts on that account.
 */
package com.melrono.ui.dashboard;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.config.ProdConfig;
import com.melrono.core.MainSchedulers;
import com.melrono.di.Injector;
import com.melrono.model.network.ServerApiProvider;
import com.melrono.model.user.ISession;
import com.melrono.model.user.authorization.AuthorizationProvider;
import com.melrono.model.user.authorization.IAuthorizationProvider;
import com.melrono.model.user.profile.UserStorageProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.push.PushNotificationService;
import com.melrono.ui.MainActivity;
import com.melrono.ui.TabBarFragment;
import com.melrono.ui.rateapp.RateAppActivity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** The dashboard, the tab bar's first tab at the app's start: its tiles by customer status, and its banner. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private BackendServer backend;
    /**
     * Set only by openDashboard; tile reads it, so tile must not run before openDashboard has
     * returned.
     */
    private DashboardFragment dashboard;

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the app at its first tab and waits until the dashboard has placed its tiles. */
    private MainActivity openDashboard() {
        // Null opens no menu screen, unlike the menu items other tests pass, so the activity stays
        // on its tab bar.
        MainActivity activity = TestApp.open(null);
        TabBarFragment tabs = (TabBarFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The dashboard is a child of the tab bar's fragment manager, not the activity's, so it is
        // looked up there by its tag.
        dashboard = (DashboardFragment) tabs.getChildFragmentManager().findFragmentByTag("tag:sim_info");
        // Both customer kinds get a rates tile, so its arrival marks that the tiles are placed;
        // checking other containers before this would race the fragment transactions.
        TestApp.waitFor(() -> tile(R.id.rates_container) != null);
        return activity;
    }

    /**
     * Returns null when the container holds no fragment, which the tests use to prove a tile is
     * absent.
     */
    private Fragment tile(int container) {
        return dashboard.getChildFragmentManager().findFragmentById(container);
    }

    @Test
    public void anActiveSubscriberSeesItsTilesAndTheBannerAPushAskedFor() {
        // The customer is signed in before any activity exists, so the dashboard loads this active
        // subscriber from its first start.
        TestApp.signIn(backend, "dash@example.com", 100000);
        Bundle push = new Bundle();
        // The type selects the rate-app banner, which the end of the test checks by the start of
        // RateAppActivity.
        push.putString("type", "rate-app");
        push.putString("video", "intro");
        push.putString("preview", "https://example.com/preview.png");
        // The service is built by Robolectric and handed the message directly, as the messaging
        // library would on delivery.
        Robolectric.buildService(PushNotificationService.class).create().get().onMessageReceived(new RemoteMessage(push));
        // the push stores the request on the database thread
        Completable.complete().subscribeOn(MainSchedulers.getDatabaseScheduler()).blockingAwait();

        // Opened only after the push has been stored, so the dashboard finds the banner request at
        // start.
        MainActivity activity = openDashboard();

        assertTrue(tile(R.id.phone_number_container) instanceof PhoneNumberDashboardSubfragment);
        assertTrue(tile(R.id.passport_status_container) instanceof PassportStatusDashboardSubfragment);
        assertTrue(tile(R.id.balance_container) instanceof BalanceDashboardSubfragment);
        assertTrue(tile(R.id.rates_container) instanceof RatesDashboardSubfragment);
        assertTrue(tile(R.id.map_container) instanceof MapDashboardSubfragment);
        assertNull(tile(R.id.user_status_container));
        assertNull(tile(R.id.internet_packages_container));
        // the map tile asks for the location permission first; then comes the banner
        TestApp.waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && RateAppActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void aCustomerWithoutASimSeesItsStatusRatesAndMap() {
        // Built by hand rather than through TestApp.signIn, so the account comes from the app's
        // own register call.
        IAuthorizationProvider auth = new AuthorizationProvider(new ProdConfig(), new ServerApiProvider(new ProdConfig()));
        // Starting a session here only saves the user to storage and returns it as the session;
        // ending one does nothing.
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
        // Waits up to 10 seconds; an error from register is rethrown by blockingAwait and fails
        // the test.
        auth.register("new@example.com", TestApp.PASSWORD).blockingAwait(10, TimeUnit.SECONDS);
        // Rebuilt after registration so the components the activity injects are made after the new
        // user has been saved.
        Injector.recreateComponents();

        openDashboard();

        // A freshly registered account holds no SIM, so the status tile replaces the number,
        // passport and balance tiles.
        assertTrue(tile(R.id.user_status_container) instanceof UserStatusDashboardSubfragment);
        assertTrue(tile(R.id.map_container) instanceof MapDashboardSubfragment);
        assertNull(tile(R.id.phone_number_container));
        assertNull(tile(R.id.passport_status_container));
        assertNull(tile(R.id.balance_container));
    }
}
