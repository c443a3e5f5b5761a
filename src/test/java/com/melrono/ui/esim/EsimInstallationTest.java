package com.melrono.ui.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.melrono.R;
import com.melrono.core.BaseApplication;
import com.melrono.model.esim.EsimProvider;
import com.melrono.model.esim.storage.Esim;
import com.melrono.model.order.SimTestDatabase;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.base.FragmentWrapperActivity;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The eSIM installation screens over the purchased eSIM kept by the app's EsimProvider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EsimInstallationTest.App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EsimInstallationTest {

    /** Injects the eSIM screens the way the DI graph does. */
    public static class App extends BaseApplication implements HasAndroidInjector {
        static EsimProvider sEsimProvider;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                if (instance instanceof QrCodeInstallationFragment) {
                    QrCodeInstallationFragment_MembersInjector.injectEsimProvider((QrCodeInstallationFragment) instance, sEsimProvider);
                } else {
                    ManualInstallationFragment_MembersInjector.injectEsimProvider((ManualInstallationFragment) instance, sEsimProvider);
                }
            };
        }
    }

    private SimTestDatabase mDatabase;

    @Before
    public void setUp() {
        mDatabase = SimTestDatabase.create();
        new EsimProvider(mDatabase.getWrapper()).savePurchasedEsim(new Esim("8937201000000104729", "00000031",
                "smdp.melrono.example", "K3X9", "LPA:1$smdp.melrono.example$K3X9"));
        // A new provider reads the eSIM back from its table, as after an app restart.
        App.sEsimProvider = new EsimProvider(mDatabase.getWrapper());
    }

    @After
    public void tearDown() {
        mDatabase.close();
    }

    /** Opens the screen and waits until it shows the eSIM, which the provider loads on the database thread. */
    private static FragmentWrapperActivity open(Class<? extends BaseFragment> screen, int viewId) throws InterruptedException {
        Intent intent = new Intent(BaseApplication.getContext(), FragmentWrapperActivity.class)
                .putExtra("INTENT_PARAM_FRAGMENT_CLASS", screen.getName());
        FragmentWrapperActivity activity = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().get();
        long deadline = System.currentTimeMillis() + 5000;
        while (!shown(activity.findViewById(viewId))) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return activity;
    }

    private static boolean shown(View view) {
        return view instanceof ImageView ? ((ImageView) view).getDrawable() != null : ((TextView) view).length() > 0;
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void manualInstallationCopiesTheCodes() throws Exception {
        FragmentWrapperActivity activity = open(ManualInstallationFragment.class, R.id.smdp_value);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        activity.findViewById(R.id.smdp_area).performClick();
        assertEquals("smdp.melrono.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        activity.findViewById(R.id.activation_code_area).performClick();
        assertEquals("K3X9", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void qrCodeInstallationSharesTheCode() throws Exception {
        FragmentWrapperActivity activity = open(QrCodeInstallationFragment.class, R.id.qrcode_image);

        activity.findViewById(R.id.share_button).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The FileProvider (provider_paths: files-path "files") serves the image from the files folder.
        assertEquals("com.melrono.provider", uri.getAuthority());
        assertEquals("files", uri.getPathSegments().get(0));
        byte[] png = Files.readAllBytes(new File(activity.getFilesDir(), uri.getLastPathSegment()).toPath());
        assertEquals("LPA:1$smdp.melrono.example$K3X9", decode(BitmapFactory.decodeByteArray(png, 0, png.length)));
    }
}
