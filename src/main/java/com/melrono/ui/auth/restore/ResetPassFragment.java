/*
 * Screen that sets a new password with a reset token and then signs the user in. newInstance
 * stores the token in the arguments, and onCreate reads it back after injection. Two validation
 * watchers, one for the password and one for the confirmation, live from onStart to onStop. Their
 * listener ids 0 and 1 double as indexes into mEmptyFields, and Send is enabled only when both
 * entries are false. On submit, if the two inputs match, the server reset yields a login, and that
 * login plus the same password are used to sign in. The whole chain runs off the main thread and
 * its subscription is handed to disposeOnDestroyView. Success opens the main screen; failure sets
 * status 3 and passes the error to ServerErrorHandler.
 */
package com.melrono.ui.auth.restore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.model.user.authorization.IAuthorizationProvider;
import com.melrono.ui.auth.IAuthNavigation;
import com.melrono.ui.auth.R;
import com.melrono.ui.auth.databinding.FragmentResetPassBinding;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.base.handler.SubmitActionHandler;
import com.melrono.ui.utils.TextInputLayoutUtils;
import com.melrono.utils.TextInputUtils;
import com.melrono.utils.TextValidationWatcher;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ResetPassFragment extends BaseFragment implements SubmitActionHandler, TextValidationWatcher.TextChangeListener {
    protected FragmentResetPassBinding mBinding;

    @Inject
    IAuthorizationProvider mAuthorizationProvider;

    private static final String ARGUMENT_TOKEN = "ARGUMENT_TOKEN";
    private String mToken;

    @Inject
    IAuthNavigation mNavigation;

    /**
     * Used as watcher ids, array indexes and switch cases, so these two values must stay 0 and 1
     * and distinct.
     */
    private final int PASSWD = 0;
    private final int CONFIRM_PASSWD = 1;

    private TextValidationWatcher[] mWatchers = new TextValidationWatcher[2];
    /**
     * Both fields start out counted as empty, so Send stays disabled until each one has reported
     * non-empty text.
     */
    private boolean[] mEmptyFields = {true, true};

    public static ResetPassFragment newInstance(String resetToken) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT_TOKEN, resetToken);
        ResetPassFragment fragment = new ResetPassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // getArguments returns null if the fragment was not built through newInstance, and this
        // line would then throw; a missing key yields a null token.
        mToken = getArguments().getString(ARGUMENT_TOKEN);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentResetPassBinding.inflate(inflater, container, false);
        mBinding.toolbar.setTitle(R.string.ResetPass_Title);
        // Status 2 is the resting state, restored after a successful submit; 1 marks a running
        // request and 3 a failure.
        mBinding.setLayoutStatus(2);
        mBinding.setActionHandler(this);

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        mWatchers[PASSWD] = new TextValidationWatcher(this, PASSWD);
        TextInputLayoutUtils.addTextChangedListener(mBinding.passwordInput, mWatchers[PASSWD]);
        mWatchers[CONFIRM_PASSWD] = new TextValidationWatcher(this, CONFIRM_PASSWD);
        TextInputLayoutUtils.addTextChangedListener(mBinding.confirmPasswordInput, mWatchers[CONFIRM_PASSWD]);
        // Send reflects the last known field state on each start; onTextChange keeps it current.
        mBinding.sendButton.setEnabled(!(mEmptyFields[PASSWD] || mEmptyFields[CONFIRM_PASSWD]));
    }

    @Override
    public void onStop() {
        super.onStop();
        TextInputLayoutUtils.removeTextChangedListener(mBinding.passwordInput, mWatchers[PASSWD]);
        TextInputLayoutUtils.removeTextChangedListener(mBinding.confirmPasswordInput, mWatchers[CONFIRM_PASSWD]);
    }

    @Override
    public void onTextChange(int textChangeListenerId, boolean isEmpty) {
        switch (textChangeListenerId) {
            case PASSWD: {
                mEmptyFields[PASSWD] = isEmpty;
                break;
            }
            case CONFIRM_PASSWD: {
                mEmptyFields[CONFIRM_PASSWD] = isEmpty;
                break;
            }
        }
        // An unknown listener id updates no entry but still recomputes the button. For example,
        // after typing only the password the flags are {false, true}, so Send stays disabled.
        mBinding.sendButton.setEnabled(!(mEmptyFields[PASSWD] || mEmptyFields[CONFIRM_PASSWD]));
    }

    @Override
    public void onSubmitClick(View v) {
        // Nothing is sent unless the helper reports matching values; the mismatch message is
        // passed to it for the fields.
        if (TextInputUtils.fieldsEqual(mBinding.passwordInput, mBinding.confirmPasswordInput, getString(R.string.ChangePass_NotMatchError))) {
            String password = mBinding.passwordEditText.getText().toString();
            mBinding.setLayoutStatus(1);
            disposeOnDestroyView(mAuthorizationProvider.resetPassword(mToken, password)
                    .flatMapCompletable(login -> mAuthorizationProvider.login(login, password))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                                mBinding.setLayoutStatus(2);
                                mNavigation.openMainScreen(getRoutingActivity());
                            }, error -> {
                                mBinding.setLayoutStatus(3);
                                ServerErrorHandler.handleError(error, getContext(), true, null);
                            }));
        }
    }
}
