/*
 * Checks both home-screen balance widget providers from manifest entry to rendered views. setUp
 * signs a user in, grants coarse location with a last known network fix, and empties
 * JobIntentService's static enqueuer map. Widgets are placed through the shadow AppWidgetManager.
 * runJob then takes the one job the app scheduled, cancels every job, and runs
 * BalanceWidgetService's work on a worker thread. This update-then-refresh pair runs twice, before
 * and after a server-side charge, and the texts of both widgets are read after each pair.
 */
package com.melrono.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.JobIntentService;

import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.core.BaseApplication;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** The home-screen balance widgets, as the launcher places them and the job scheduler runs their service. */
@RunWith(RobolectricTestRunner.class)
public class BalanceWidgetTest {
    private BackendServer backend;
    private Application app;
    private JobScheduler jobs;

    @Before
    public void setUp() throws ReflectiveOperationException {
        backend = TestApp.startBackend();
        TestApp.signIn(backend, "widget@example.com", 100000);
        // the phone is in Tallinn; the country comes from the geocoding stand-in
        app = (Application) BaseApplication.getContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location tallinn = new Location(LocationManager.NETWORK_PROVIDER);
        tallinn.setLatitude(59.43);
        tallinn.setLongitude(24.75);
        tallinn.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, tallinn);
        jobs = app.getSystemService(JobScheduler.class);
        // JobIntentService keeps the job scheduler it first saw in a static map, which outlives an
        // earlier test's app in Robolectric's class loader; a new process starts without it.
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        // The field is reached by reflection because it is not visible from this package.
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The widget service's pending job, run as the job scheduler runs it: the service handles the work on a thread of its own. */
    private void runJob(String action) {
        // get(0) throws when nothing is pending, so an action that failed to schedule the service
        // fails the test here.
        JobInfo job = jobs.getAllPendingJobs().get(0);
        assertEquals(BalanceWidgetService.class.getName(), job.getService().getClassName());
        // Cancelling every job means the next runJob sees only the jobs scheduled after this one.
        jobs.cancelAll();
        BalanceWidgetService service = Robolectric.buildService(BalanceWidgetService.class).create().get();
        // JobIntentService delivers onHandleWork off the main thread, so the work runs on a thread
        // of its own. Once that thread ends, the main looper is idled so anything the work posted
        // there also runs.
        Thread worker = new Thread(() -> service.onHandleWork(new Intent(action)));
        worker.start();
        TestApp.waitFor(() -> !worker.isAlive());
        TestApp.idle();
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    @Test
    public void placedWidgetsShowBalanceMinutesAndDataLeftAndRefreshOnTap() throws Exception {
        PackageManager pm = app.getPackageManager();
        // A non-null metaData shows that each provider declares its widget metadata in the
        // manifest.
        assertNotNull(pm.getReceiverInfo(new ComponentName(app, BalanceWidget.class), PackageManager.GET_META_DATA).metaData);
        assertNotNull(pm.getReceiverInfo(new ComponentName(app, BalanceWidgetBlack.class), PackageManager.GET_META_DATA).metaData);
        // JobScheduler only binds a job service that is protected by BIND_JOB_SERVICE.
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, pm.getServiceInfo(new ComponentName(app, BalanceWidgetService.class), 0).permission);

        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        int white = shadowOf(widgets).createWidget(BalanceWidget.class, R.layout.balance_widget_white);
        int black = shadowOf(widgets).createWidget(BalanceWidgetBlack.class, R.layout.balance_widget_black);

        // Neither widget shows the values below until both actions have run, the update and then
        // the refresh.
        runJob(BalanceWidgetService.ACTION_UPDATE_BALANCE);
        runJob(BalanceWidgetService.ACTION_REFRESH_WIDGETS);

        for (int id : new int[]{white, black}) {
            View widget = shadowOf(widgets).getViewFor(id);
            // The sign-in's 100000 shows as 10.00 €. After the charge of 40000 below it shows 6.00
            // €, so 10000 units make 1 €.
            assertEquals("10.00 €", text(widget, R.id.balance));
            assertEquals("100 min", text(widget, R.id.remaining_minutes));
            assertEquals("1.11 GB", text(widget, R.id.remaining_internet));
            assertEquals(View.VISIBLE, widget.findViewById(R.id.refresh_indicator).getVisibility());
        }

        // A tap on the widget asks for a new balance.
        backend.billing().charge("widget@example.com", 40000, 100, "INTERNET");
        // Only the white widget is tapped, while the black one is checked afterwards, so this also
        // shows that the refresh reaches every placed widget.
        shadowOf(widgets).getViewFor(white).findViewById(R.id.container).performClick();
        TestApp.idle();
        runJob(BalanceWidgetService.ACTION_UPDATE_BALANCE);
        runJob(BalanceWidgetService.ACTION_REFRESH_WIDGETS);
        assertEquals("6.00 €", text(shadowOf(widgets).getViewFor(black), R.id.balance));
        assertEquals("60 min", text(shadowOf(widgets).getViewFor(black), R.id.remaining_minutes));
    }
}
