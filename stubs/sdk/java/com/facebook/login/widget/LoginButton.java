// A stand-in for Facebook Login's button (see com.facebook.login.LoginManager): a plain button that
// starts the stand-in sign-in for the read permissions it was given, from its fragment if it has one.
// Only the members the app calls.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoginButton extends Button {
    private List<String> mReadPermissions = new ArrayList<>();
    private Fragment mFragment;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setText("Continue with Facebook");
        // Every click starts a sign-in, while the SDK's button offers to log out when a token is
        // current and changes its text to match.
        setOnClickListener(v -> {
            if (mFragment != null) {
                LoginManager.getInstance().logIn(mFragment, mReadPermissions);
            } else {
                LoginManager.getInstance().logIn(activity(getContext()), mReadPermissions);
            }
        });
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public void setReadPermissions(String... permissions) {
        mReadPermissions = new ArrayList<>(Arrays.asList(permissions));
    }

    public void setFragment(Fragment fragment) {
        mFragment = fragment;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        LoginManager.getInstance().registerCallback(callbackManager, callback);
    }
}
