/*
 * Shows the welcome tips by placing a TipsFragment into a single-fragment layout with the toolbar
 * hidden.
 */
package com.melrono.ui.leaflet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melrono.R;
import com.melrono.ui.base.BaseActivity;

public class TipsActivity extends BaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, TipsActivity.class);
        // Together these flags clear the existing task, so the tips screen starts a new task with
        // no activity left behind it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);

        findViewById(R.id.toolbar).setVisibility(View.GONE);

        // On recreation the fragment manager restores the fragment on its own; replacing it again
        // would discard the restored one and its pager position. Zero animations make the first
        // display instant.
        if (savedInstanceState == null) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.setCustomAnimations(0, 0);
            transaction.replace(R.id.container, TipsFragment.newInstance(), null);
            transaction.commit();
        }
    }
}
