/*
 * Screen for requesting a password-reset token by email. Injection fills the authorization
 * provider before super.onCreate. The view then starts at status 2 with this fragment as the
 * submit handler. Between onStart and onStop a validation watcher on the email field enables Send
 * only while the field is non-empty. Submitting sets status 1 and sends the request off the main
 * thread. Success records an analytics event, restores status 2 and shows a message whose
 * dismissal pops this screen. Failure sets status 3 and passes the error to ServerErrorHandler.
 * The request's subscription is kept in mDisposeOnDestroy.
 */
package com.melrono.ui.auth.restore;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.SimpleEvent;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.model.user.authorization.IAuthorizationProvider;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.auth.R;
import com.melrono.ui.auth.databinding.FragmentRequestRecoveryPassBinding;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.base.handler.SubmitActionHandler;
import com.melrono.ui.utils.TextInputLayoutUtils;
import com.melrono.utils.TextInputUtils;
import com.melrono.utils.TextValidationWatcher;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RequestRecoveryPassFragment extends BaseFragment implements SubmitActionHandler, TextValidationWatcher.TextChangeListener {
    private FragmentRequestRecoveryPassBinding mBinding;

    @Inject
    IAuthorizationProvider mAuthorizationProvider;
    private TextValidationWatcher mValidationWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fields are injected before super.onCreate, so mAuthorizationProvider is set before any
        // later lifecycle step can submit.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentRequestRecoveryPassBinding.inflate(getLayoutInflater(), container, false);
        mBinding.toolbar.setTitle(R.string.ResetPass_Title);
        mBinding.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        // The back arrow pops this fragment through the routing activity instead of finishing the
        // host.
        mBinding.toolbar.setNavigationOnClickListener(v -> getRoutingActivity().popFragment());

        mBinding.setLayoutStatus(2);
        mBinding.setActionHandler(this);

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new watcher is built on each start; its listener id is the email input's view id,
        // which onTextChange does not check because only one field is watched.
        mValidationWatcher = new TextValidationWatcher(this, mBinding.emailInput.getId());
        TextInputLayoutUtils.addTextChangedListener(mBinding.emailInput, mValidationWatcher);
        // The watcher reports only changes, so the button is set from the current text here, e.g.
        // after returning to the screen with an address already typed.
        mBinding.sendButton.setEnabled(!TextUtils.isEmpty(mBinding.emailEditText.getText()));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the same instance added in onStart, so a stopped fragment gets no text
        // callbacks.
        TextInputLayoutUtils.removeTextChangedListener(mBinding.emailInput, mValidationWatcher);
    }

    @Override
    public void onTextChange(int textChangeListenerId, boolean isEmpty) {
        mBinding.sendButton.setEnabled(!isEmpty);
    }

    @Override
    public void onSubmitClick(View v) {
        // Status 1 is set before the request starts and is replaced by 2 on success or 3 on
        // failure.
        mBinding.setLayoutStatus(1);
        mDisposeOnDestroy.add(mAuthorizationProvider.requestPasswordResetToken(TextInputUtils.getText(mBinding.emailInput))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                            ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.RECOVER_PASSWORD);
                            mBinding.setLayoutStatus(2);
                            // The screen is popped only when the message dialog's callback runs,
                            // not right after success.
                            AlertDialogFragment.showSimpleMessage(getContext(), R.string.ResetPass_Success, (dialogInterface -> getRoutingActivity().popFragment()));
                        }, error -> {
                            mBinding.setLayoutStatus(3);
                            ServerErrorHandler.handleError(error, getContext(), true, null);
                        }));
    }
}
