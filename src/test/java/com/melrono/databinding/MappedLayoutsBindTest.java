/*
 * Inflates every layout that the app's data-binding mapper knows, except the three that need a
 * hosting activity. For each one it checks that the binding's public view fields are all filled.
 * Failures are collected instead of thrown, so a single run lists every layout that does not
 * match, and the number of layouts checked is pinned.
 */
package com.melrono.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.DataBinderMapperImpl;
import com.melrono.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every layout the app mapper registers must inflate through DataBindingUtil into its Impl with
 * all id'd views found: the processed layouts and the hand-written bindings must agree.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MappedLayoutsBindTest {

    /** These hold a fragment tag, which only an activity's fragment manager can inflate. */
    private static final List<String> HOSTED = Arrays.asList("activity_rate_app", "fragment_app_settings",
            "fragment_insurance_order_step_3");

    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        // Wrapping the application in the app theme lets layouts that refer to theme attributes
        // resolve during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // The mapper returns 0 for a tag it does not know. Tags are "layout/" + name + "_0",
            // for example "layout/activity_rate_app_0".
            if (mapper.getLayoutId("layout/" + name + "_0") == 0 || HOSTED.contains(name)) {
                continue;
            }
            mapped++;
            try {
                // The FrameLayout serves as a parent for layout parameters only. Passing false
                // keeps the inflated view detached from it.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        layout.getInt(null), new FrameLayout(context), false);
                // The public view fields are declared on the abstract binding class that the Impl
                // extends, so that superclass is scanned. A field that is still null means no view
                // with that id was found.
                for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                    if (Modifier.isPublic(view.getModifiers()) && view.get(binding) == null) {
                        failures.add(name + ": no view for " + view.getName());
                    }
                }
            } catch (RuntimeException e) {
                // An inflation or binding error is recorded and the loop goes on to the next
                // layout.
                failures.add(name + ": " + e);
            }
        }
        // 102 is the number of mapped layouts after the three hosted ones are skipped. Adding or
        // removing a mapped layout requires changing this number.
        assertEquals(102, mapped);
        // Comparing against an empty list makes a failure message show every collected problem at
        // once.
        assertEquals(new ArrayList<String>(), failures);
    }
}
