/*
 * Entry activity for the signed-out state: it ends any Facebook session, then on first creation
 * shows the main authorization screen. A view intent whose host is resetpass and which has exactly
 * one path segment also pushes the reset password screen on top, passing that segment.
 */
package com.melrono.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.melrono.ui.auth.restore.ResetPassFragment;
import com.melrono.ui.base.BaseSharedAppBar;
import com.melrono.ui.base.RoutingActivity;
import com.facebook.login.LoginManager;

import java.util.List;

public class UnauthorizedActivity extends RoutingActivity {
    @Override
    protected int getContainerId() {
        return R.id.fullscreen_container;
    }

    @Override
    public BaseSharedAppBar getSharedAppBar() {
        return null;
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, UnauthorizedActivity.class);
        // These flags clear the existing task so this activity starts a new one with nothing
        // behind it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unauthorized);
        // Runs on every creation, including recreation after a configuration change.
        LoginManager.getInstance().logOut();//disable facebook session

        // On recreation the pushed fragments are restored, so nothing is pushed again.
        if (savedInstanceState == null) {

            String action = getIntent().getAction();
            Uri data = getIntent().getData();
            if (Intent.ACTION_VIEW.equals(action) && data != null) {
                List<String> segments = data.getPathSegments();

                // The host is compared ignoring case. A link with host resetpass and the single
                // segment abc pushes the main screen first and then ResetPassFragment with abc, so
                // the main screen sits beneath it. Any other host or segment count shows only the
                // main screen.
                if (segments.size() == 1 && data.getHost().equalsIgnoreCase("resetpass")) {
                    openDefaultFirstScreen();
                    pushFragment(ResetPassFragment.newInstance(segments.get(0)));
                } else {
                    openDefaultFirstScreen();
                }
            } else {
                openDefaultFirstScreen();
            }
        }
    }

    private void openDefaultFirstScreen() {
        pushFragment(new MainAuthorizationFragment(), false, null, false);
    }
}
