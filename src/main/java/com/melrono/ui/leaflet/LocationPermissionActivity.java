/*
 * Explains why location access is needed and, when the user confirms, asks for coarse and fine
 * location through RxPermissions. It then finishes with a result that the calling fragment
 * receives in onActivityResult.
 */
package com.melrono.ui.leaflet;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.melrono.R;
import com.melrono.databinding.ActivityLocationPermissionBinding;
import com.melrono.ui.base.handler.ConfirmActionHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class LocationPermissionActivity extends AppCompatActivity implements
        ConfirmActionHandler {

    /**
     * Started from a fragment so the result goes back to that fragment under the given request
     * code.
     */
    public static void startActivityForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), LocationPermissionActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLocationPermissionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_location_permission);
        binding.setActionHandler(this);
    }


    private void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits true only when every requested permission is granted, so denying
        // either one yields RESULT_CANCELED.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                    }
                }, e -> {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                });
    }

    @Override
    public void onConfirmClick(View v) {
        requestPermission();
    }
}
