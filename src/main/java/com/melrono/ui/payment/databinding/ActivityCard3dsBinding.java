/*
 * Holds typed references to the four views of the activity_card_3ds layout and offers static
 * factories that inflate that layout or bind to an already inflated root. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout ID, and every bind overload ends in
 * ViewDataBinding.bind; both return the concrete subclass, which fills the final fields once in
 * its constructor.
 */
package com.melrono.ui.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.payment.R;

public abstract class ActivityCard3dsBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View screen;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    /**
     * Subclasses must pass the views in this parameter order; screen is typed as a plain View, so
     * any view passed in its place would still compile.
     */
    protected ActivityCard3dsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, View screen, Toolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.screen = screen;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityCard3dsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered as default with DataBindingUtil; the inflated root joins
        // root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCard3dsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCard3dsBinding>inflateInternal(inflater, R.layout.activity_card_3ds, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCard3dsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCard3dsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent and the caller must
        // add it to a hierarchy.
        return ViewDataBinding.<ActivityCard3dsBinding>inflateInternal(inflater, R.layout.activity_card_3ds, null, false, component);
    }

    public static ActivityCard3dsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCard3dsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when view is the root inflated from activity_card_3ds, because the lookup
        // is keyed by that layout ID.
        return (ActivityCard3dsBinding)bind(component, view, R.layout.activity_card_3ds);
    }
}
