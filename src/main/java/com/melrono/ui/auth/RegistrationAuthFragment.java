/*
 * Registration page of the auth pager. It uses the same layout and stub as the login page but
 * hides forgot-password, shows the rules checkbox and labels the submit button for sign-up. Its
 * request hook calls register on the authorization provider, and on success it calls
 * onSignUpComplete.
 */
package com.melrono.ui.auth;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.ui.auth.databinding.FragmentAuthBinding;
import com.melrono.ui.views.RulesCheckbox;
import com.google.android.material.textfield.TextInputLayout;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegistrationAuthFragment extends AbstractAuthFragment<FragmentAuthBinding> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View root = mBinding.getRoot();
        ViewStub children = (ViewStub) root.findViewById(R.id.auth_login_password_stub);
        View inflate = children.inflate();
        // Visibility is set in code because both pages inflate the same stub layout.
        inflate.findViewById(R.id.forgot_password_button).setVisibility(View.GONE);
        inflate.findViewById(R.id.rules_checkbox).setVisibility(View.VISIBLE);

        mBinding.submitButton.setText(R.string.Auth_SignUp_Button);
    }

    @Override
    protected Completable authObservable(String email, String password) {
        // Registration runs on a new thread with results on the main thread; unlike login, no view
        // is changed while it runs.
        return mAuthorizationProvider.register(email, password)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected void onAuthComplete(String email) {
        // The email is not used; the sign-up completion call takes no arguments.
        onSignUpComplete();
    }

    @Override
    protected TextInputLayout getEmailTextInputLayout() {
        return mBinding != null ? (TextInputLayout) mBinding.getRoot().findViewById(R.id.email_input) : null;
    }

    @Override
    protected TextInputLayout getPasswordTextInputLayout() {
        return mBinding != null ? (TextInputLayout) mBinding.getRoot().findViewById(R.id.password_input) : null;
    }

    @Nullable
    @Override
    protected RulesCheckbox getRulesCheckbox() {
        // Unlike the login page this returns the checkbox, which is found under the root after the
        // stub has been inflated.
        return mBinding != null ? (RulesCheckbox) mBinding.getRoot().findViewById(R.id.rules_checkbox) : null;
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
