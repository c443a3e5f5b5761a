/*
 * Shows a feedback form and uploads the device logs together with the typed message. A text
 * watcher on the message field enables the send button when the text is non-empty and disables it
 * when it is empty. Tapping send shows a progress dialog, runs the upload on the network scheduler
 * and handles the result on the UI scheduler. Success clears the field and shows a sent message,
 * failure shows an error, and the dialog is dismissed in both cases. mLogsProvider is injected in
 * onCreate, so it is set before onCreateView wires the click handler that uses it.
 */
package com.melrono.ui.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentFeedbackBinding;
import com.melrono.di.Injector;
import com.melrono.logs.ILogsProvider;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.alerts.DialogFragmentUtils;
import com.melrono.ui.alerts.ProgressDialogFragment;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.utils.TextInputLayoutWatcher;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

public class FeedbackFragment extends BaseFragment {

    /**
     * The tag is built from the class's canonical name, so the dialog shown on send is found and
     * dismissed by this same tag in doFinally.
     */
    private static final String PROGRESS_DIALOG_TAG = FeedbackFragment.class.getCanonicalName()
            + ".PROGRESS_DIALOG_TAG";

    @Inject
    ILogsProvider mLogsProvider;

    private FragmentFeedbackBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Injection must happen here, before onCreateView, because the send handler calls
        // mLogsProvider.
        Injector.userComponent().inject(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        mBinding = FragmentFeedbackBinding.inflate(inflater, container, false);

        TextInputLayoutWatcher.Delegate delegate = new TextInputLayoutWatcher.Delegate() {
            @Override
            public void onTextChanged(TextInputLayout inputLayout, CharSequence s, int start, int before, int count) {
                // enable/disable send button
                mBinding.sendButton.setEnabled(!TextUtils.isEmpty(s));
            }
        };

        TextInputLayoutWatcher.wrap(mBinding.messageInput, delegate);

        mBinding.sendButton.setOnClickListener(view -> {

            ProgressDialogFragment.show(
                    getChildFragmentManager(),
                    0,
                    R.string.Generic_Progress,
                    PROGRESS_DIALOG_TAG,
                    false);

            // The message is read when the button is tapped, not when the view is created, so it
            // holds the field's contents at that moment.
            String message = mBinding.messageEditText.getText().toString();
            // doFinally runs on both completion and error, so the progress dialog is closed
            // whichever callback follows. The subscription is handed to the base fragment's
            // disposeOnDestroyView.
            disposeOnDestroyView(mLogsProvider.uploadLogsToServer(getContext(), message, 128)
                    .subscribeOn(MainSchedulers.getNetworkScheduler())
                    .observeOn(MainSchedulers.getUiScheduler())
                    .doFinally(() -> DialogFragmentUtils.dismiss(getChildFragmentManager(), PROGRESS_DIALOG_TAG))
                    .subscribe(() -> {
                        // The field is cleared only on success, so after a failed upload the typed
                        // message stays in place for another try.
                        mBinding.messageEditText.setText("");
                        AlertDialogFragment.showSimpleMessage(getContext(), R.string.Feedback_Sent, null);
                    }, e -> AlertDialogFragment.showSimpleMessage(getContext(), R.string.Feedback_Error, null)));

        });

        return mBinding.getRoot();
    }

    @Override
    public String getTitle() {
        return getString(R.string.Feedback_Title);
    }
}
