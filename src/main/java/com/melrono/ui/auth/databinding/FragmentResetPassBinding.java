/*
 * Abstract binding for the fragment_reset_pass layout. It exposes seven views as final fields,
 * holds the two bindable variables, and offers static factories that inflate or attach the layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to their component
 * variants, which reach ViewDataBinding.inflateInternal or bind with R.layout.fragment_reset_pass.
 * Setters are abstract, so every write goes through the subclass that marks views for rebinding,
 * while getters read the protected fields directly.
 */
package com.melrono.ui.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.auth.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentResetPassBinding extends ViewDataBinding {
    @NonNull
    public final EditText confirmPasswordEditText;
    @NonNull
    public final TextInputLayout confirmPasswordInput;
    @NonNull
    public final EditText passwordEditText;
    @NonNull
    public final TextInputLayout passwordInput;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Read by the subclass when it binds: a value of 1 means busy (inputs disabled, progress
     * shown), and any other value means idle.
     */
    @Bindable
    protected int mLayoutStatus;
    /**
     * Null is allowed. The subclass then installs no click listener on the send button.
     */
    @Bindable
    protected com.melrono.ui.base.handler.SubmitActionHandler mActionHandler;
    /**
     * Views arrive already located and cast by the subclass. _localFieldCount is passed on to
     * ViewDataBinding, and the subclass gives 0 because it observes no fields.
     */
    protected FragmentResetPassBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText confirmPasswordEditText, TextInputLayout confirmPasswordInput, EditText passwordEditText, TextInputLayout passwordInput, ProgressBar progressBar, Button sendButton, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.confirmPasswordInput = confirmPasswordInput;
        this.passwordEditText = passwordEditText;
        this.passwordInput = passwordInput;
        this.progressBar = progressBar;
        this.sendButton = sendButton;
        this.toolbar = toolbar;
    }
    /**
     * Implementations must also flag a rebind; assigning mLayoutStatus alone would leave the views
     * unchanged.
     */
    public abstract void setLayoutStatus(int LayoutStatus);
    public int getLayoutStatus() {
        return mLayoutStatus;
    }
    public abstract void setActionHandler(@Nullable com.melrono.ui.base.handler.SubmitActionHandler ActionHandler);
    @Nullable
    public com.melrono.ui.base.handler.SubmitActionHandler getActionHandler() {
        return mActionHandler;
    }

    @NonNull
    public static FragmentResetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentResetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result's concrete type comes from inflateInternal for this layout id and is returned
        // as FragmentResetPassBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_pass, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResetPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentResetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view.
        return ViewDataBinding.<FragmentResetPassBinding>inflateInternal(inflater, R.layout.fragment_reset_pass, null, false, component);
    }

    public static FragmentResetPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentResetPassBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds views that are already inflated rather than inflating new ones. The cast assumes
        // the view was inflated from fragment_reset_pass.
        return (FragmentResetPassBinding)bind(component, view, R.layout.fragment_reset_pass);
    }

}
