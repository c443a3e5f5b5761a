/*
 * Shows a single congratulations screen bound through data binding, with the activity itself set
 * as the layout's click handler. Confirming simply leaves the screen.
 */
package com.melrono.ui.leaflet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.melrono.ui.activation.R;
import com.melrono.ui.activation.databinding.ActivityCongratsBinding;

public class CongratsActivity extends AppCompatActivity implements CongratsActionHandler {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CongratsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCongratsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_congrats);
        binding.setActionHandler(this);
    }

    @Override
    public void onConfirmClick(View v) {
        // Goes through the back-press path rather than calling finish directly, so the screen
        // closes exactly as the system back button would close it.
        onBackPressed();
    }
}
