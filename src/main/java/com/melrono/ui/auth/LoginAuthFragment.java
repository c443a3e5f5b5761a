/*
 * Login page of the auth pager: it reuses the shared auth layout, inflates the email and password
 * section from a stub, shows the forgot-password button and hides the rules checkbox.
 * authObservable wraps the login request and toggles the forgot-password button around it.
 * onAuthComplete records a successful email login event and calls onSignInComplete.
 */
package com.melrono.ui.auth;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.SimpleEvent;
import com.melrono.ui.auth.databinding.FragmentAuthBinding;
import com.melrono.ui.views.RulesCheckbox;
import com.google.android.material.textfield.TextInputLayout;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginAuthFragment extends AbstractAuthFragment<FragmentAuthBinding> {
    /**
     * Login has no rules checkbox, so this returns null even when the view exists.
     */
    @Nullable
    @Override
    protected RulesCheckbox getRulesCheckbox() {
        return null;
    }

    /**
     * Set in onViewCreated and read by the callbacks in authObservable, so a login request must
     * come after the view is created.
     */
    private View mForgotPasswordButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are set before the base
        // class's onCreate runs.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View root = mBinding.getRoot();
        ViewStub children = (ViewStub) root.findViewById(R.id.auth_login_password_stub);
        // The stub is replaced by the inflated view, and the button and checkbox are looked up
        // inside that returned view.
        View inflate = children.inflate();

        mForgotPasswordButton = inflate.findViewById(R.id.forgot_password_button);
        mForgotPasswordButton.setVisibility(View.VISIBLE);

        inflate.findViewById(R.id.rules_checkbox).setVisibility(View.GONE);

        mBinding.submitButton.setText(R.string.Auth_Login_Button);
    }

    @Override
    protected Completable authObservable(String email, String password) {
        // The request runs on a new thread and its outcome is delivered on the main thread, where
        // the visibility callbacks touch views. The forgot-password button is hidden while the
        // request runs and shown again by doFinally on completion, error or disposal.
        return mAuthorizationProvider
                .login(email, password)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> mForgotPasswordButton.setVisibility(View.GONE))
                .doFinally(() -> mForgotPasswordButton.setVisibility(View.VISIBLE));
    }

    @Override
    protected void onAuthComplete(String email) {
        ConsolidatedAnalytics.getInstance().
                trackSimpleEvent(SimpleEvent.LOG_BY_EMAIL_SUCCESSFUL_LOGIN);

        onSignInComplete();
    }

    @Override
    protected TextInputLayout getEmailTextInputLayout() {
        // Returns null once the binding is gone; otherwise it finds the input under the root,
        // including inside the inflated stub.
        return mBinding != null ? (TextInputLayout) mBinding.getRoot().findViewById(R.id.email_input) : null;
    }

    @Override
    protected TextInputLayout getPasswordTextInputLayout() {
        return mBinding != null ? (TextInputLayout) mBinding.getRoot().findViewById(R.id.password_input) : null;
    }

    @Override
    protected View getFacebookButton() {
        return mBinding != null ? mBinding.facebookButton : null;
    }

    @Override
    protected Button getAuthButton() {
        return mBinding != null ? mBinding.submitButton : null;
    }
}
