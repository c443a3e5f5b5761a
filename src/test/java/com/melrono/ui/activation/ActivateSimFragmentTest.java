/*
 * Drives SIM activation and the passport update in MainActivity, reached through dashboard tile
 * buttons, against a BackendServer started per test and a user from SimOrderScreens.signUp. open()
 * must run first: it sets mActivity and waits for ActivateSimFragment's visible view pager, and
 * every helper reads from that activity. fill and fillAddress walk the SIM step and then the
 * address step. page() reports the pager's step, which shows where an error sends the user. Some
 * tests first activate through ActivationApi directly and call Injector.recreateComponents before
 * opening the dashboard.
 */
package com.melrono.ui.activation;

import static com.melrono.ui.order.SimOrderScreens.nextStarted;
import static com.melrono.ui.order.SimOrderScreens.openDashboard;
import static com.melrono.ui.order.SimOrderScreens.signUp;
import static com.melrono.ui.order.SimOrderScreens.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.config.ProdConfig;
import com.melrono.core.BaseApplication;
import com.melrono.di.Injector;
import com.melrono.model.network.ServerApiProvider;
import com.melrono.model.user.activation.api.ActivateSimRequest;
import com.melrono.model.user.activation.api.ActivationApi;
import com.melrono.model.user.profile.UserStorageProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.MainActivity;
import com.melrono.ui.leaflet.CongratsActivity;

import com.squareup.picasso.PicassoProvider;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.joda.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/** SIM activation and the passport update, from the dashboard's tiles, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ActivateSimFragmentTest {
    private static final String EMAIL = "sim@example.com";
    private BackendServer mBackend;
    /**
     * Set only by open(); the helpers below read views from it.
     */
    private MainActivity mActivity;

    @Before
    public void setUp() {
        mBackend = TestApp.startBackend();
        signUp(EMAIL);
    }

    @After
    public void tearDown() {
        mBackend.stop();
    }

    /** Opens the activation screen from the dashboard tile's button. */
    private void open(int button) {
        mActivity = openDashboard(button);
        click(button);
        // The pager must be visible before page() or the step fields are used.
        TestApp.waitFor(() -> top(mActivity) instanceof ActivateSimFragment && mActivity.findViewById(R.id.view_pager) != null
                && mActivity.findViewById(R.id.view_pager).getVisibility() == View.VISIBLE);
    }

    private void type(int id, String text) {
        ((EditText) mActivity.findViewById(id)).setText(text);
    }

    /**
     * TextInputLayout error of the field; it is null when the field shows none.
     */
    private CharSequence error(int inputId) {
        return ((TextInputLayout) mActivity.findViewById(inputId)).getError();
    }

    private int page() {
        return ((ViewPager) mActivity.findViewById(R.id.view_pager)).getCurrentItem();
    }

    /**
     * Each click is followed by idle, so the next read sees its effect.
     */
    private void click(int id) {
        mActivity.findViewById(id).performClick();
        TestApp.idle();
    }

    /** Fills the SIM card and address steps, leaving the street as given. */
    private void fill(String iccid, String puk, String street) {
        type(R.id.iccid_edit_text, iccid);
        type(R.id.puk_edit_text, puk);
        fillAddress(street);
    }

    private void fillAddress(String street) {
        // Leaves the SIM step; page 1 is the address step.
        click(R.id.next_step_button);
        assertEquals(1, page());
        // The country comes from the country list screen, which closes on a choice.
        click(R.id.country_edit_text);
        // Waits for the country list, then clicks the parent of the first location_name row found,
        // which the assertion below expects to be Afghanistan.
        TestApp.waitFor(() -> mActivity.findViewById(R.id.location_name) != null);
        ((View) mActivity.findViewById(R.id.location_name).getParent()).performClick();
        TestApp.waitFor(() -> top(mActivity) instanceof ActivateSimFragment && mActivity.findViewById(R.id.view_pager) != null
                && mActivity.findViewById(R.id.view_pager).getVisibility() == View.VISIBLE);
        assertEquals("Afghanistan", ((EditText) mActivity.findViewById(R.id.country_edit_text)).getText().toString());
        type(R.id.postcode_edit_text, "10111");
        type(R.id.city_edit_text, "Tallinn");
        type(R.id.street_edit_text, street);
        type(R.id.building_edit_text, "4");
        ((CheckBox) mActivity.findViewById(R.id.confirm_checkbox)).setChecked(true);
    }

    @Test
    public void activatesTheSimAndOpensCongrats() {
        open(R.id.activate_sim_button);
        // The SIM card's codes come from the scanner screen.
        shadowOf(mActivity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(R.id.scan_sim_button);
        // Opening the scanner starts ScanSimActivity; the result with extra_iccid and extra_puk
        // fills the SIM step as a scan would.
        Intent scan = nextStarted(mActivity);
        assertEquals(ScanSimActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(mActivity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("extra_iccid", "8937201000000000012").putExtra("extra_puk", "12345678"));
        fillAddress("Viru väljak");
        click(R.id.activate_button);

        // Success starts CongratsActivity, which is built so it runs, and the backend marks the
        // account ACTIVE.
        Intent congrats = nextStarted(mActivity);
        assertEquals(CongratsActivity.class.getName(), congrats.getComponent().getClassName());
        Robolectric.buildActivity(CongratsActivity.class, congrats).setup();
        assertEquals("ACTIVE", mBackend.accounts().status(EMAIL));
    }

    @Test
    public void showsAnEmptyStreetAndTheServersIccidErrorOnTheirFields() {
        // Another subscriber has already activated this SIM card.
        User me = new UserStorageProvider().loadUser();
        // A second account activates the SIM card through the API, then the first user is saved
        // back and the components are recreated.
        signUp("other@example.com");
        new ServerApiProvider(new ProdConfig()).createApi(ActivationApi.class, new UserStorageProvider().loadUser())
                .activateFirstSim(new ActivateSimRequest("8937201000000000012", "12345678", "", "", "", "", "", "", "", "",
                        "EE", "Tallinn", "Viru väljak", "4", null, "10111")).blockingAwait();
        new UserStorageProvider().saveUser(me);
        Injector.recreateComponents();
        open(R.id.activate_sim_button);
        // An empty street is refused on its own field before the server is asked.
        fill("8937201000000000012", "12345678", "");
        click(R.id.activate_button);
        TestApp.waitFor(() -> error(R.id.street_input) != null);
        assertEquals(mActivity.getString(R.string.ActivateSim_IncorrectStreet), error(R.id.street_input).toString());

        // Typing a street clears the error at once.
        type(R.id.street_edit_text, "Viru väljak");
        assertNull(error(R.id.street_input));
        click(R.id.activate_button);
        // The server's refusal sends the pager back to the SIM step and shows the server's text on
        // the ICCID field.
        TestApp.waitFor(() -> page() == 0 && error(R.id.iccid_input) != null);
        assertEquals("This SIM card is already activated", error(R.id.iccid_input).toString());
    }

    @Test
    public void passportUpdateFromTheDashboardSendsThePhotoAndThePassport() throws Exception {
        // The SIM was activated without a passport, which the service then asks for.
        new ServerApiProvider(new ProdConfig()).createApi(ActivationApi.class, new UserStorageProvider().loadUser())
                .activateFirstSim(new ActivateSimRequest("8937201000000000012", "12345678", "", "", "", "", "", "", "", "",
                        "EE", "Tallinn", "Viru väljak", "4", null, "10111")).blockingAwait();
        Injector.recreateComponents();
        // Android creates the manifest's providers at start; Picasso's gives Picasso.get() its context.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.melrono.com.squareup.picasso");
        open(R.id.passport_renew_button);
        // The passport tile opens the pager on step 2.
        assertEquals(2, page());
        // The document reader refuses its licence, so the fields open for typing.
        TestApp.waitFor(() -> mActivity.findViewById(R.id.nationality_edit_text).isFocusable());

        // A photo picked from the gallery.
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(BaseApplication.getContext().getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(mActivity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        passportStep().requestPhoto();
        // requestPhoto starts a picker for a result, which is answered with the URI as data.
        TestApp.waitFor(() -> shadowOf(mActivity).peekNextStartedActivityForResult() != null);
        shadowOf(mActivity).receiveResult(shadowOf(mActivity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picked));
        // The photo reaches the activation data asynchronously.
        TestApp.waitFor(() -> passportStep().getActivationData().getPassportPhoto() != null);

        type(R.id.nationality_edit_text, "Estonian");
        type(R.id.document_number_edit_text, "KA1234567");
        type(R.id.surname_edit_text, "Tamm");
        type(R.id.name_edit_text, "Mari");
        // The expiry date is five years ahead; the birthday is fixed.
        pickDate(R.id.expire_date_edit_text, LocalDate.now().plusYears(5));
        pickDate(R.id.birthday_edit_text, new LocalDate(1990, 5, 17));
        click(R.id.gender_edit_text);
        AlertDialog genders = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the gender at list position 1.
        genders.getListView().performItemClick(null, 1, 1);
        click(R.id.activate_button);

        // The service takes the passport only with its photo; back on the dashboard, the passport tile hides.
        TestApp.waitFor(() -> !(top(mActivity) instanceof ActivateSimFragment));
        Thread.sleep(300);
        TestApp.idle();
        assertFalse(mActivity.findViewById(R.id.passport_renew_button).isShown());
    }

    /**
     * Searches the activation fragment's child fragments and fails if none is the passport step.
     */
    private ActivationStepPassportFragment passportStep() {
        for (Fragment step : top(mActivity).getChildFragmentManager().getFragments()) {
            if (step instanceof ActivationStepPassportFragment) {
                return (ActivationStepPassportFragment) step;
            }
        }
        throw new AssertionError("no passport step");
    }

    private void pickDate(int id, LocalDate date) {
        click(id);
        DatePickerDialog picker = (DatePickerDialog) mActivity.getSupportFragmentManager().findFragmentByTag("dialog");
        // DatePickerDialog takes zero-based months while Joda's getMonthOfYear is 1–12; for
        // example 17 May 1990 is sent as (1990, 4, 17).
        picker.getOnDateSetListener().onDateSet(picker, date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        // Dismissed and idled, so the next field gets focus from a closed dialog.
        picker.dismiss();
        TestApp.idle();
    }
}
