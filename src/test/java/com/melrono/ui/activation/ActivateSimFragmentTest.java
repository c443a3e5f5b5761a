package com.melrono.ui.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.melrono.R;
import com.melrono.config.ProdConfig;
import com.melrono.config.SharedConfigConstants;
import com.melrono.core.BaseApplication;
import com.melrono.di.BaseModule;
import com.melrono.model.abtesting.AbTestingProvider;
import com.melrono.model.documentreader.DocumentReaderProvider;
import com.melrono.model.esim.EsimProvider;
import com.melrono.model.network.ServerApiProvider;
import com.melrono.model.order.SimTestDatabase;
import com.melrono.model.photos.PhotoRepository;
import com.melrono.model.user.activation.ActivationProvider;
import com.melrono.model.user.activation.status.ActivationStatusProvider;
import com.melrono.model.user.authorization.api.AuthorizationApi;
import com.melrono.model.user.authorization.api.SignInRequest;
import com.melrono.model.user.authorization.api.SignUpRequest;
import com.melrono.model.user.profile.UserProvider;
import com.melrono.model.user.profile.UserStorageProvider;
import com.melrono.model.user.profile.storage.Customer;
import com.melrono.model.user.profile.storage.PassportState;
import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.base.FragmentWrapperActivity;
import com.melrono.ui.leaflet.CongratsActivity;

import com.squareup.picasso.PicassoProvider;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;

import org.joda.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/** SIM activation on the app's providers and Room tables, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ActivateSimFragmentTest.App.class)
public class ActivateSimFragmentTest {

    /** Injects the activation screens the way the DI graph does. */
    public static class App extends BaseApplication implements HasAndroidInjector {
        static AndroidInjector<Object> sInjector;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return sInjector;
        }
    }

    private BackendServer mBackend;
    private SimTestDatabase mDatabase;
    private FragmentWrapperActivity mActivity;
    private UserProvider mUsers;

    @Before
    public void setUp() {
        mBackend = BackendServer.start(0);
        // The values MainApplication sets at start.
        SharedConfigConstants.APP.setDefaultValue("melrono");
        SharedConfigConstants.VERSION_CODE.setDefaultValue(13000);
        SharedConfigConstants.VERSION_NAME.setDefaultValue("1.30.00");
        SharedConfigConstants.SERVER_BUILD_TYPE.setDefaultValue("prod");
        SharedConfigConstants.API_BASE_PATH.setDefaultValue(mBackend.baseUrl());
        ServerApiProvider api = new ServerApiProvider(new ProdConfig());
        AuthorizationApi auth = api.createApi(AuthorizationApi.class, null);
        auth.signUp(new SignUpRequest("sim@example.com", "secret1")).blockingGet();
        User user = new User(auth.signIn(new SignInRequest("sim@example.com", "secret1")).blockingGet());

        mDatabase = SimTestDatabase.create();
        // Registered as UserModule and MainModule register them.
        BaseModule module = new BaseModule() { };
        ActivationStatusProvider status = module.registerProvider(new ActivationStatusProvider(user, api, mDatabase.getWrapper()));
        UserProvider users = module.registerProvider(new UserProvider(user, mDatabase.getWrapper(), api, new UserStorageProvider(), status));
        PhotoRepository photos = new PhotoRepository(BaseApplication.getContext());
        ActivationProvider activation = module.registerProvider(new ActivationProvider(users, status,
                module.registerProvider(new AbTestingProvider(mDatabase.getWrapper(), api, user)), api, new ProdConfig(),
                mDatabase.getWrapper(), photos, module.registerProvider(new EsimProvider(mDatabase.getWrapper()))));
        DocumentReaderProvider reader = module.registerProvider(new DocumentReaderProvider(BaseApplication.getContext()));
        App.sInjector = instance -> {
            if (instance instanceof ActivateSimFragment) {
                ActivateSimFragment_MembersInjector.injectActivationProvider((ActivateSimFragment) instance, activation);
                ActivateSimFragment_MembersInjector.injectActivationStatusProvider((ActivateSimFragment) instance, status);
            } else if (instance instanceof SelectCountryFragment) {
                SelectCountryFragment_MembersInjector.injectActivationProvider((SelectCountryFragment) instance, activation);
                SelectCountryFragment_MembersInjector.injectActivationStatusProvider((SelectCountryFragment) instance, status);
            } else {
                ActivationStepFragment step = (ActivationStepFragment) instance;
                ScanPassportInitiationFragment_MembersInjector.injectMPhotoRepository(step, photos);
                ScanPassportInitiationFragment_MembersInjector.injectMDocumentReaderProvider(step, reader);
                ActivationStepFragment_MembersInjector.injectActivationProvider(step, activation);
                ActivationStepFragment_MembersInjector.injectActivationStatusProvider(step, status);
                if (step instanceof ActivationStepPassportFragment) {
                    ActivationStepPassportFragment_MembersInjector.injectPhotoRepository((ActivationStepPassportFragment) step, photos);
                }
            }
        };

        mUsers = users;
    }

    /** Opens the activation screen: a first activation or a passport update. */
    private void open(boolean firstActivation) {
        Bundle arguments = ActivateSimFragment.newInstance(firstActivation).getArguments();
        Intent intent = new Intent(BaseApplication.getContext(), FragmentWrapperActivity.class)
                .putExtra("INTENT_PARAM_FRAGMENT_CLASS", ActivateSimFragment.class.getName())
                .putExtra("INTENT_PARAM_FRAGMENT_ARGUMENTS", arguments);
        mActivity = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().get();
        waitFor(() -> mActivity.findViewById(R.id.view_pager).getVisibility() == View.VISIBLE);
    }

    @After
    public void tearDown() {
        mDatabase.close();
        mBackend.stop();
    }

    private static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private void type(int id, String text) {
        ((EditText) mActivity.findViewById(id)).setText(text);
    }

    private CharSequence error(int inputId) {
        return ((TextInputLayout) mActivity.findViewById(inputId)).getError();
    }

    private int page() {
        return ((ViewPager) mActivity.findViewById(R.id.view_pager)).getCurrentItem();
    }

    private void click(int id) {
        mActivity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the SIM card and address steps, leaving the street as given. */
    private void fill(String iccid, String puk, String street) {
        type(R.id.iccid_edit_text, iccid);
        type(R.id.puk_edit_text, puk);
        click(R.id.next_step_button);
        assertEquals(1, page());
        // The country comes from the country list screen, which closes on a choice.
        click(R.id.country_edit_text);
        waitFor(() -> mActivity.findViewById(R.id.location_name) != null);
        ((View) mActivity.findViewById(R.id.location_name).getParent()).performClick();
        waitFor(() -> mActivity.findViewById(R.id.location_name) == null && mActivity.findViewById(R.id.view_pager) != null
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
        open(true);
        fill("8937201000000000012", "12345678", "Viru väljak");
        click(R.id.activate_button);
        waitFor(() -> shadowOf(mActivity).peekNextStartedActivity() != null);

        assertEquals(CongratsActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        assertNotEquals("REGISTERED", mBackend.accounts().status("sim@example.com"));
    }

    @Test
    public void showsAnEmptyStreetAndTheServersIccidErrorOnTheirFields() {
        open(true);
        fill("1234567890123456789", "12345678", "");
        click(R.id.activate_button);
        waitFor(() -> error(R.id.street_input) != null);
        assertEquals(mActivity.getString(R.string.ActivateSim_IncorrectStreet), error(R.id.street_input).toString());

        type(R.id.street_edit_text, "Viru väljak");
        assertNull(error(R.id.street_input));
        click(R.id.activate_button);
        waitFor(() -> page() == 0 && error(R.id.iccid_input) != null);
        assertEquals("The ICCID has 18 to 20 digits and starts with 89", error(R.id.iccid_input).toString());
    }

    @Test
    public void passportUpdateSendsThePhotoAndThePassport() throws Exception {
        // Android creates the manifest's providers at start; Picasso's gives Picasso.get() its context.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.melrono.com.squareup.picasso");
        open(false);
        assertEquals(2, page());
        // The document reader refuses its licence, so the fields open for typing.
        waitFor(() -> mActivity.findViewById(R.id.nationality_edit_text).isFocusable());

        // A photo picked from the gallery.
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(BaseApplication.getContext().getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(mActivity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        passportStep().requestPhoto();
        waitFor(() -> shadowOf(mActivity).peekNextStartedActivityForResult() != null);
        shadowOf(mActivity).receiveResult(shadowOf(mActivity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picked));
        waitFor(() -> passportStep().getActivationData().getPassportPhoto() != null);

        type(R.id.nationality_edit_text, "Estonian");
        type(R.id.document_number_edit_text, "KA1234567");
        type(R.id.surname_edit_text, "Tamm");
        type(R.id.name_edit_text, "Mari");
        pickDate(R.id.expire_date_edit_text, LocalDate.now().plusYears(5));
        pickDate(R.id.birthday_edit_text, new LocalDate(1990, 5, 17));
        click(R.id.gender_edit_text);
        AlertDialog genders = (AlertDialog) ShadowDialog.getLatestDialog();
        genders.getListView().performItemClick(null, 1, 1);
        click(R.id.activate_button);

        // The service takes the passport only with its photo; the reloaded customer shows it active.
        waitFor(() -> {
            Customer customer = mUsers.getCustomerNetworkResource().getCurrentData();
            return customer != null && customer.getPassport() != null && customer.getPassport().getState() == PassportState.ACTIVE;
        });
    }

    private ActivationStepPassportFragment passportStep() {
        Fragment screen = mActivity.getSupportFragmentManager().findFragmentById(R.id.container);
        for (Fragment step : screen.getChildFragmentManager().getFragments()) {
            if (step instanceof ActivationStepPassportFragment) {
                return (ActivationStepPassportFragment) step;
            }
        }
        throw new AssertionError("no passport step");
    }

    private void pickDate(int id, LocalDate date) {
        click(id);
        DatePickerDialog picker = (DatePickerDialog) mActivity.getSupportFragmentManager().findFragmentByTag("dialog");
        picker.getOnDateSetListener().onDateSet(picker, date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        picker.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
