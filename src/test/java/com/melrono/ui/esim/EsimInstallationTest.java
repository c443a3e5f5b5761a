/*
 * Checks the two ways the installation screen hands out a bought eSIM. On the manual screen,
 * tapping the areas copies the smdp address and the activation code to the clipboard. On the QR
 * screen, the image is shared through a content URI, which the test reads back from the files
 * folder and decodes with ZXing. setUp signs up a new account and buys an eSIM for it before each
 * test, and installation() opens the screen from that account's dashboard tile. The NATIVE
 * graphics mode makes Robolectric draw real bitmap pixels, which the QR decode needs.
 */
package com.melrono.ui.esim;

import static com.melrono.ui.order.SimOrderScreens.click;
import static com.melrono.ui.order.SimOrderScreens.openDashboard;
import static com.melrono.ui.order.SimOrderScreens.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.ui.MainActivity;
import com.melrono.ui.order.SimOrderScreens;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stub.backend.BackendServer;

/** Installing a bought eSIM, from the dashboard tile of the user who ordered it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EsimInstallationTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
        SimOrderScreens.signUp("esim@example.com");
        SimOrderScreens.buyEsim(backend, "esim@example.com");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // The pixels are copied row by row with a stride equal to the width, so a 200 by 200
        // bitmap fills 40000 ints.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // HybridBinarizer turns luminance into black and white for QRCodeReader, which throws when
        // it finds no code, hence the throws Exception.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The installation screen, opened by the dashboard tile of the user who bought the eSIM. */
    private static MainActivity installation() {
        MainActivity activity = openDashboard(R.id.activate_esim_button);
        // click looks the id up from the view it is given, so the root of the tile's button is
        // passed.
        click(activity.findViewById(R.id.activate_esim_button).getRootView(), R.id.activate_esim_button);
        screen(activity, EsimInstallationFragment.class);
        return activity;
    }

    @Test
    public void manualInstallationCopiesTheCodes() {
        MainActivity activity = installation();
        click(screen(activity, EsimInstallationFragment.class), R.id.install_manual);
        View manual = screen(activity, ManualInstallationFragment.class);
        // Waits for the smdp value, so the copy taps run against loaded text.
        TestApp.waitFor(() -> text(manual, R.id.smdp_value).length() > 0);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        click(manual, R.id.smdp_area);
        // The clip's first item must hold exactly the address tapped.
        assertEquals("smdp.melrono.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(manual, R.id.activation_code_area);
        // The activation code is compared with whatever the screen shows, not with a fixed value.
        assertEquals(text(manual, R.id.activation_code_value), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void qrCodeIsSharedThroughTheFileProvider() throws Exception {
        MainActivity activity = installation();
        click(screen(activity, EsimInstallationFragment.class), R.id.install_qr);
        View qr = screen(activity, QrCodeInstallationFragment.class);
        // The share runs only after the QR drawable exists.
        TestApp.waitFor(() -> ((ImageView) qr.findViewById(R.id.qrcode_image)).getDrawable() != null);

        click(qr, R.id.share_button);
        // The share tap starts an activity and does not return a result, so it is read with
        // getNextStartedActivity.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The FileProvider (provider_paths: files-path "files") serves the image from the files folder.
        assertEquals("com.melrono.provider", uri.getAuthority());
        assertEquals("files", uri.getPathSegments().get(0));
        // The URI's last segment is the file name, which is resolved under the app's files folder
        // to read the bytes that were shared.
        byte[] png = Files.readAllBytes(new File(activity.getFilesDir(), uri.getLastPathSegment()).toPath());
        // The decoded text must start with "LPA:1$", then the smdp address and a "$", with the
        // activation code after it.
        assertTrue(decode(BitmapFactory.decodeByteArray(png, 0, png.length)).startsWith("LPA:1$smdp.melrono.example$"));
    }
}
