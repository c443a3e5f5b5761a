package com.melrono.ui.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.melrono.R;
import com.melrono.core.BaseApplication;
import com.melrono.model.database.IDatabase;
import com.melrono.model.esim.EsimProvider;
import com.melrono.model.esim.storage.Esim;
import com.melrono.model.esim.storage.EsimDao;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The QR code screen draws the purchased eSIM's code and shares it as a PNG through the FileProvider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeInstallationFragmentTest {

    /** Hosts the screen and injects the app's eSIM provider the way the DI graph does. */
    public static class Host extends AppCompatActivity implements HasAndroidInjector {
        static EsimProvider sEsimProvider;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> QrCodeInstallationFragment_MembersInjector.injectEsimProvider((QrCodeInstallationFragment) instance, sEsimProvider);
        }
    }

    /** The stored eSIM row, as the Esim table keeps it. */
    static class EsimTable implements IDatabase, EsimDao {
        Esim mRow;

        @Override public void runInTransaction(Runnable body) { body.run(); }
        @Override public void clearAllTables() { mRow = null; }
        @SuppressWarnings("unchecked")
        @Override public <T> T getDao(Class<T> daoClass) { return (T) this; }
        @Override public Esim loadEsim() { return mRow; }
        @Override public void saveEsim(Esim esim) { mRow = esim; }
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void sharesTheQrCodeOfThePurchasedEsim() throws Exception {
        Host.sEsimProvider = new EsimProvider(new EsimTable());
        Host.sEsimProvider.savePurchasedEsim(new Esim("8937201000000104729", "00000031", "smdp.melrono.example",
                "K3X9", "LPA:1$smdp.melrono.example$K3X9"));
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        QrCodeInstallationFragment fragment = QrCodeInstallationFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ImageView image = fragment.requireView().findViewById(R.id.qrcode_image);
        assertNotNull(image.getDrawable());

        fragment.requireView().findViewById(R.id.share_button).performClick();
        Intent share = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The FileProvider (provider_paths: files-path "files") serves the image from the files folder.
        assertEquals("com.melrono.provider", uri.getAuthority());
        assertEquals("files", uri.getPathSegments().get(0));
        byte[] bytes = Files.readAllBytes(new File(host.getFilesDir(), uri.getLastPathSegment()).toPath());
        assertEquals("LPA:1$smdp.melrono.example$K3X9", decode(BitmapFactory.decodeByteArray(bytes, 0, bytes.length)));
    }
}
