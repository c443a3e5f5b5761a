/*
 * Toolbar and activity helpers: installing a Toolbar as the action bar, handling the Up button,
 * starting intents with a toast fallback, and finding the Activity or another Context type behind
 * a View.
 */
package com.melrono.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.melrono.base.R;

public final class ActivityUtils {
    private ActivityUtils() {}

    /**
     * Claims only the home item and returns true for it even when nothing happens; the activity
     * finishes only if the action bar shows the Up arrow. Any other id returns false for the
     * caller to handle.
     */
    public static boolean onOptionsItemSelected(AppCompatActivity activity, MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                ActionBar actionBar = activity.getSupportActionBar();
                if (actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
                    activity.finish();
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public static ActionBar initToolbar(AppCompatActivity activity, Toolbar toolbar, boolean displayHomeAsUpEnabled) {
        // A null toolbar keeps whatever action bar the activity already has; the result is null
        // when the activity has none.
        if (toolbar != null) {
            activity.setSupportActionBar(toolbar);
        }

        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(displayHomeAsUpEnabled);
        }
        return actionBar;
    }

    public static ActionBar initToolbar(AppCompatActivity activity, boolean displayHomeAsUpEnabled) {
        // If the layout has no view with the shared toolbar id, the lookup returns null and the
        // overload above keeps the existing action bar.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        return initToolbar(activity, toolbar, displayHomeAsUpEnabled);
    }

    public static void safeStartActivity(Context context, Intent intent, @StringRes int appNotFoundResId) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, appNotFoundResId, Toast.LENGTH_LONG).show();
        }
    }

    public static Activity getHostActivity(View view) {
        return getHostContext(view, Activity.class);
    }

    /**
     * Walks the ContextWrapper chain from the view's context, because a view's context may be a
     * wrapper around the Activity. It returns the first match, or null once it reaches a context
     * that is not a wrapper; the cast holds because isInstance passed.
     */
    public static <T extends Context> T getHostContext(View view, Class<T> cls) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (cls.isInstance(context)) {
                return (T) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
