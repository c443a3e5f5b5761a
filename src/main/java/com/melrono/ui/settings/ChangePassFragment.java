/*
 * Screen for changing the account password. Three text fields each get a TextValidationWatcher
 * that reports whether the field is empty back through onTextChange, and this keeps the send
 * button enabled only while all three hold text. onSubmitClick validates the fields, reads the old
 * and new passwords, and asks the authorization provider to change them for the current user on a
 * background thread. Dependencies are injected in the constructor, so they already exist when
 * onCreateView wires up the views.
 */
package com.melrono.ui.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.R;
import com.melrono.databinding.FragmentChangePassBinding;
import com.melrono.di.Injector;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.model.user.authorization.IAuthorizationProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.base.handler.SubmitActionHandler;
import com.melrono.ui.utils.TextInputLayoutUtils;
import com.melrono.utils.TextInputUtils;
import com.melrono.utils.TextValidationWatcher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ChangePassFragment extends BaseFragment implements SubmitActionHandler, TextValidationWatcher.TextChangeListener {

    /**
     * Field ids double as indexes into the three-element mWatchers and mEmptyFields arrays and are
     * the ids the watchers pass back to onTextChange, so they have to stay within 0 to 2.
     */
    private final int OLD_PASSWD = 0;
    private final int NEW_PASSWD = 1;
    private final int CONFIRM_PASSWD = 2;

    @Inject IUserProvider mUserProvider;
    @Inject IAuthorizationProvider mAuthorizationProvider;

    protected FragmentChangePassBinding mBinding;

    private TextValidationWatcher[] mWatchers = new TextValidationWatcher[3];
    /**
     * Every field starts as empty, matching the disabled send button in onCreateView; a flag only
     * turns false once its watcher reports text.
     */
    private boolean[] mEmptyFields = {true, true, true};

    public static ChangePassFragment newInstance() {
        return new ChangePassFragment();
    }

    public ChangePassFragment() {
        // Injection runs at construction, so mUserProvider and mAuthorizationProvider are set even
        // before the fragment is attached or its view exists.
        Injector.userComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentChangePassBinding.inflate(inflater, container, false);
        // Status 2 is also the value restored after a successful request; status 1 is set while
        // the request runs and status 3 after a failure.
        mBinding.setLayoutStatus(2);
        mBinding.setActionHandler(this);

        // Each watcher carries its own field id, so the single onTextChange callback can tell the
        // three inputs apart.
        mWatchers[OLD_PASSWD] = new TextValidationWatcher(this, OLD_PASSWD);
        TextInputLayoutUtils.addTextChangedListener(mBinding.oldPasswordInput, mWatchers[OLD_PASSWD]);
        mWatchers[NEW_PASSWD] = new TextValidationWatcher(this, NEW_PASSWD);
        TextInputLayoutUtils.addTextChangedListener(mBinding.passwordInput, mWatchers[NEW_PASSWD]);
        mWatchers[CONFIRM_PASSWD] = new TextValidationWatcher(this, CONFIRM_PASSWD);
        TextInputLayoutUtils.addTextChangedListener(mBinding.confirmPasswordInput, mWatchers[CONFIRM_PASSWD]);

        // Starts disabled because every mEmptyFields flag begins true.
        mBinding.sendButton.setEnabled(false);

        return mBinding.getRoot();
    }

    @Override
    public String getTitle() {
        return getString(R.string.ChangePass_Title);
    }

    @Override
    public void onStop() {
        super.onStop();
        TextInputUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onTextChange(int fieldId, boolean isEmpty) {
        // An id outside 0 to 2 changes no flag, but the button state is still recomputed below.
        switch (fieldId) {
            case OLD_PASSWD:
                mEmptyFields[OLD_PASSWD] = isEmpty;
                break;
            case NEW_PASSWD:
                mEmptyFields[NEW_PASSWD] = isEmpty;
                break;
            case CONFIRM_PASSWD:
                mEmptyFields[CONFIRM_PASSWD] = isEmpty;
                break;
        }

        // Example: with text in the old and new fields but not the confirm field, mEmptyFields is
        // {false, false, true}, so the button stays disabled.
        mBinding.sendButton.setEnabled(!mEmptyFields[OLD_PASSWD] && !mEmptyFields[NEW_PASSWD] && !mEmptyFields[CONFIRM_PASSWD]);
    }

    @Override
    public void onSubmitClick(View v) {
        // The && chain stops at the first failing check, so one click reports only the first empty
        // field or the mismatch; each check is given the message for its own field.
        if (TextInputUtils.fieldNotEmpty(mBinding.oldPasswordInput, getString(R.string.Generic_FieldCantBeEmpty))
            && TextInputUtils.fieldNotEmpty(mBinding.passwordInput, getString(R.string.Generic_FieldCantBeEmpty))
            && TextInputUtils.fieldNotEmpty(mBinding.confirmPasswordInput, getString(R.string.Generic_FieldCantBeEmpty))
            && TextInputUtils.fieldsEqual(mBinding.passwordInput, mBinding.confirmPasswordInput, getString(R.string.ChangePass_NotMatchError))) {

            // Text is read from the inner edit texts, while the checks above are given the
            // surrounding input layouts.
            String oldPass = mBinding.oldPasswordEditText.getText().toString();
            String newPass = mBinding.passwordEditText.getText().toString();
            String confirmNewPass = mBinding.confirmPasswordEditText.getText().toString();

            // Compares the raw new and confirm strings once more and answers a mismatch with a
            // dialog rather than a field message, sending no request.
            if (!TextUtils.equals(newPass, confirmNewPass)) {
                AlertDialogFragment.showSimpleMessage(getChildFragmentManager(), R.string.ChangePass_NotMatchError);
                return;
            }

            mBinding.setLayoutStatus(1);
            // The request runs on a new thread and its result comes back on the main thread, where
            // the binding and routing are touched. The subscription is handed to
            // disposeOnDestroyView. On success, status 2 is restored and this fragment is popped;
            // on error, status 3 is set and the error goes to ServerErrorHandler.
            disposeOnDestroyView(mAuthorizationProvider.changePassword(mUserProvider.getUser(), oldPass, newPass)
                    .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        mBinding.setLayoutStatus(2);
                        getRoutingActivity().popFragment();
                    }, error -> {
                        mBinding.setLayoutStatus(3);
                        ServerErrorHandler.handleError(error, getContext(), true, null);
                    }));
        }
    }
}
