/*
 * Checks the rates screen by category, starting from the country of the device's location. setUp
 * grants coarse location and sets Tallinn as the last known network location, and the test then
 * waits until the from-country field shows "Estonia". page finds the category fragment inside
 * RatesCategoriesFragment. The test then picks a destination by typing into the to-country field
 * and tapping the single filtered row, and reads the prices from the rate tables.
 */
package com.melrono.ui.rates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.core.BaseApplication;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.model.rates.storage.RatesCategory;
import com.melrono.ui.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** Rates from the side menu: by category, from the current location's country to a chosen one. */
@RunWith(RobolectricTestRunner.class)
public class RatesTest {
    private BackendServer backend;
    private MainActivity activity;

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
        TestApp.signIn(backend, "rates-ui@example.com", 100000);
        // the phone is in Tallinn; the country comes from the geocoding stand-in
        Application app = (Application) BaseApplication.getContext();
        // Without this permission the app would not read the last known location set below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location tallinn = new Location(LocationManager.NETWORK_PROVIDER);
        tallinn.setLatitude(59.43);
        tallinn.setLongitude(24.75);
        // The fix is stamped with the current time so it counts as recent.
        tallinn.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, tallinn);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Returns null until the categories screen is on top and a child fragment for this category
     * has its view, so it can serve as a waitFor condition.
     */
    private RatesFragment page(RatesCategory category) {
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        if (!(top instanceof RatesCategoriesFragment)) return null;
        for (Fragment page : top.getChildFragmentManager().getFragments()) {
            if (page instanceof RatesFragment && page.getView() != null
                    && page.getArguments().getSerializable(RatesFragment.ARGUMENT_RATES_CATEGORY) == category) {
                return (RatesFragment) page;
            }
        }
        return null;
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    /** A finger's tap on a list row (a tap is confirmed after the double-tap timeout). */
    private static void tap(View row) {
        long now = SystemClock.uptimeMillis();
        // Both events land at (1, 1) inside the row; the up event comes 50 ms after the down
        // event, so together they read as a tap.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void ratesFromTheCurrentCountryToAChosenOneByCategory() {
        activity = TestApp.open(IMainMenuProvider.RATES);
        TestApp.waitFor(() -> page(RatesCategory.STANDARD) != null && page(RatesCategory.ESIM) != null);
        RatesFragment standard = page(RatesCategory.STANDARD), esim = page(RatesCategory.ESIM);

        // The incoming rate is checked only for containing "0.02", so currency formatting around
        // it does not matter.
        TestApp.waitFor(() -> text(standard, R.id.from_country_edit_text).equals("Estonia")
                && text(standard, R.id.incoming_rate).contains("0.02"));
        ViewGroup fromTable = standard.getView().findViewById(R.id.from_country_rates_table);
        // header, VoIP to mobile, landline, the app, SMS to country, SMS to the app
        TestApp.waitFor(() -> fromTable.getChildCount() == 6);
        // eSIM rates of Estonia hold internet only: no call rows under the header
        TestApp.waitFor(() -> text(esim, R.id.from_country_edit_text).equals("Estonia"));
        // A count of 1 means only the header row is present.
        assertEquals(1, ((ViewGroup) esim.getView().findViewById(R.id.from_country_rates_table)).getChildCount());

        // The field gets focus before the text is set, and then "Germ" has to narrow the list to
        // exactly one country.
        standard.getView().findViewById(R.id.to_country_edit_text).requestFocus();
        ((TextView) standard.getView().findViewById(R.id.to_country_edit_text)).setText("Germ");
        RecyclerView countries = standard.getView().findViewById(R.id.countries_list);
        TestApp.waitFor(() -> countries.getAdapter().getItemCount() == 1 && countries.getChildCount() == 1);
        tap(countries.getChildAt(0));

        ViewGroup toTable = standard.getView().findViewById(R.id.to_country_rates_table);
        TestApp.waitFor(() -> toTable.getVisibility() == View.VISIBLE && toTable.getChildCount() > 0);
        assertEquals("Germany", text(standard, R.id.to_country_edit_text));
        // Reads the second cell of the first row of the destination table.
        TextView voipToMobile = (TextView) ((ViewGroup) toTable.getChildAt(0)).getChildAt(1);
        // The cell text is passed as the assertion message, so a failure shows the actual price.
        assertTrue(voipToMobile.getText().toString(), voipToMobile.getText().toString().contains("0.06"));
    }
}
