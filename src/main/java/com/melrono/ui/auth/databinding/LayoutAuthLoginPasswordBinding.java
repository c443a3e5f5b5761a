/*
 * Abstract binding for the layout_auth_login_password layout. It holds eight views as final fields
 * plus the bindable layout status and SubmitActionHandler, and provides factories to inflate or
 * attach that layout. Each inflate or bind overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the component overload, which calls ViewDataBinding
 * with R.layout.layout_auth_login_password. The abstract setters leave rebinding to the subclass,
 * and the getters return the protected fields as stored.
 */
package com.melrono.ui.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrono.ui.auth.R;
import com.melrono.ui.views.RulesCheckbox;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutAuthLoginPasswordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText emailEditText;
    @NonNull
    public final AppCompatImageView emailIcon;
    @NonNull
    public final TextInputLayout emailInput;
    @NonNull
    public final AppCompatButton forgotPasswordButton;
    @NonNull
    public final AppCompatEditText passwordEditText;
    @NonNull
    public final AppCompatImageView passwordIcon;
    @NonNull
    public final TextInputLayout passwordInput;
    @NonNull
    public final RulesCheckbox rulesCheckbox;
    /**
     * The subclass compares this with 1: a value of 1 disables the email and password fields, and
     * any other value enables them.
     */
    @Bindable
    protected int mLayoutStatus;
    /**
     * May be null, in which case the subclass clears the forgot-password button's click listener.
     */
    @Bindable
    protected com.melrono.ui.base.handler.SubmitActionHandler mActionHandler;
    /**
     * Receives views already located and cast by the subclass constructor. _localFieldCount is
     * forwarded to ViewDataBinding unchanged.
     */
    protected LayoutAuthLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText emailEditText, AppCompatImageView emailIcon, TextInputLayout emailInput, AppCompatButton forgotPasswordButton, AppCompatEditText passwordEditText, AppCompatImageView passwordIcon, TextInputLayout passwordInput, RulesCheckbox rulesCheckbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEditText = emailEditText;
        this.emailIcon = emailIcon;
        this.emailInput = emailInput;
        this.forgotPasswordButton = forgotPasswordButton;
        this.passwordEditText = passwordEditText;
        this.passwordIcon = passwordIcon;
        this.passwordInput = passwordInput;
        this.rulesCheckbox = rulesCheckbox;
    }
    /**
     * Implementations flag a rebind; the field alone does not update the fields' enabled state.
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
    public static LayoutAuthLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot decides whether the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAuthLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen in one call, and the binding type comes from the layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_auth_login_password, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAuthLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAuthLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<LayoutAuthLoginPasswordBinding>inflateInternal(inflater, R.layout.layout_auth_login_password, null, false, component);
    }

    public static LayoutAuthLoginPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAuthLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view tree that is already inflated. The cast assumes the tree is this
        // layout.
        return (LayoutAuthLoginPasswordBinding)bind(component, view, R.layout.layout_auth_login_password);
    }

}
