/*
 * Scans SIM card barcodes until both an ICCID and a PUK are known, then returns them to the caller
 * as RESULT_OK extras and closes. A CaptureManager drives the camera view. Each decoded code is
 * tested as an ICCID, as a PUK and as a combined code; a match fills the field and ticks its check
 * mark, and the scanner is restarted for the next code. Values survive recreation through the
 * saved state, checkAndFinish runs after each change, the menu toggles the torch, and the submit
 * action closes without a result.
 */
package com.melrono.ui.activation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.melrono.ui.activation.databinding.ActivityScanSimBinding;
import com.melrono.ui.base.handler.SubmitActionHandler;
import com.melrono.utils.ActivityUtils;
import com.melrono.utils.SimValidationUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;

public class ScanSimActivity extends AppCompatActivity implements SubmitActionHandler {

    /**
     * These keys name both the result extras and the saved-state entries.
     */
    public static final String ICCID_KEY_EXTRA = "extra_iccid";
    public static final String PUK_KEY_EXTRA = "extra_puk";


    private ActivityScanSimBinding mBinding;
    private Vibrator mVibrator;
    private CaptureManager mCaptureManager;

    private String mPuk;
    private String mIccid;

    /**
     * Not saved in the instance state, so it starts as false after recreation.
     */
    private boolean mFlashlightEnabled;

    /**
     * Both overloads start the scanner with a request code; the result arrives through
     * onActivityResult of the given activity or fragment.
     */
    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ScanSimActivity.class), requestCode);
    }
    public static void startForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), ScanSimActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_scan_sim);

        ActivityUtils.initToolbar(this, true)
                .setTitle(R.string.ActivateSim_ScanSim_Title);

        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        if (savedInstanceState != null) {
            mIccid = savedInstanceState.getString(ICCID_KEY_EXTRA);
            mPuk = savedInstanceState.getString(PUK_KEY_EXTRA);
        }

        // Finishes right away if both restored values are set; on a fresh start both are null and
        // nothing happens.
        checkAndFinish();

        if (mIccid != null) {
            mBinding.iccidTv.setText(mIccid);
            mBinding.iccidImageCheck.setVisibility(View.VISIBLE);
        }
        if (mPuk != null) {
            mBinding.pukTv.setText(mPuk);
            mBinding.pukImageCheck.setVisibility(View.VISIBLE);
        }

        mBinding.setActionHandler(this);
        // Reaches into the scanner view's status text to centre it and pad it with the medium
        // margin.
        TextView statusTv = mBinding.scanner.findViewById(R.id.zxing_status_view);
        statusTv.setGravity(Gravity.CENTER);
        int margin = getResources().getDimensionPixelOffset(R.dimen.medium_margin);
        statusTv.setPadding(margin, 0, margin, margin);

        mCaptureManager = new CaptureManager(this, mBinding.scanner) {
            @Override
            protected void returnResult(BarcodeResult rawResult) {
                String str = rawResult.getText();
                // A value equal to the stored one is skipped, so rescanning the same code does not
                // vibrate again. ICCID is tested before PUK, so a string valid as both fills only
                // the ICCID.
                if (SimValidationUtils.isIccidValid(str) && (mIccid == null || !mIccid.equals(str))) {
                    mVibrator.vibrate(75);
                    mIccid = str;
                    mBinding.iccidImageCheck.setVisibility(View.VISIBLE);
                    checkAndFinish();
                } else if (SimValidationUtils.isPukValid(str) && (mPuk == null || !mPuk.equals(str))) {
                    mVibrator.vibrate(75);
                    mPuk = str;
                    mBinding.pukImageCheck.setVisibility(View.VISIBLE);
                    checkAndFinish();
                }

                // Checked on every scan, regardless of the branches above. A combined code
                // overwrites both fields, with index 0 as the ICCID and index 1 as the PUK.
                String[] iccidAndPuk = SimValidationUtils.getIccidAndPuk(str);
                if (iccidAndPuk != null) {
                    mVibrator.vibrate(75);
                    mIccid = iccidAndPuk[0];
                    mPuk = iccidAndPuk[1];
                    mBinding.pukImageCheck.setVisibility(View.VISIBLE);
                    mBinding.iccidImageCheck.setVisibility(View.VISIBLE);
                    checkAndFinish();
                }

                // Resuming the preview and requesting another decode keeps scanning until both
                // values arrive; this also runs after checkAndFinish has called finish.
                mBinding.scanner.resume();
                mCaptureManager.decode();
            }
        };
        // Builds the scan configuration from an integrator intent with the beep disabled, leaving
        // vibration and the check marks as the feedback.
        mCaptureManager.initializeFromIntent(new IntentIntegrator(this)
                .setBeepEnabled(false)
                .createScanIntent(), null);
        mCaptureManager.decode();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Lifecycle calls are forwarded so the capture manager follows the activity's pause,
        // resume and destroy.
        mCaptureManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCaptureManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCaptureManager.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ICCID_KEY_EXTRA, mIccid);
        outState.putString(PUK_KEY_EXTRA, mPuk);
        // ICCID and PUK are stored next to the capture manager's own state; a null value is stored
        // and restored as null.
        mCaptureManager.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.scan_sim_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem flashlightMenuItem = menu.findItem(R.id.flashlight);
        // The torch item is hidden on devices without a camera flash.
        flashlightMenuItem.setVisible(getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH));

        if (mFlashlightEnabled) {
            flashlightMenuItem.setIcon(R.drawable.ic_flashlight_on);
        }
        else {
            flashlightMenuItem.setIcon(R.drawable.ic_flashlight_off);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.flashlight) {
            // Toggles the flag and switches the torch; invalidateOptionsMenu then makes
            // onPrepareOptionsMenu swap the icon.
            mFlashlightEnabled = !mFlashlightEnabled;
            if (mFlashlightEnabled) {
                mBinding.scanner.setTorchOn();
            }
            else {
                mBinding.scanner.setTorchOff();
            }

            invalidateOptionsMenu();
        }

        // Every item, the flashlight included, then goes to ActivityUtils and, failing that, to
        // the default handling.
        return ActivityUtils.onOptionsItemSelected(this, item) || super.onOptionsItemSelected(item);
    }

    private void checkAndFinish() {
        // Empty strings count as missing; the result is set and the activity finished only when
        // both values are present.
        if (!TextUtils.isEmpty(mIccid) && !TextUtils.isEmpty(mPuk)) {
            Intent data = new Intent();
            data.putExtra(ICCID_KEY_EXTRA, mIccid);
            data.putExtra(PUK_KEY_EXTRA, mPuk);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onSubmitClick(View view) {
        // No result is set here, so the caller receives the default cancelled result.
        finish();
    }
}
