/*
 * Lets the user enter or scan an ICCID and PUK, check both, and send them to support chat to
 * recover a SIM. Each field gets a green check icon as soon as its text passes SimValidationUtils.
 * Scanning goes through the path guard, then a camera permission request, then ScanSimActivity,
 * and its result fills both fields in onActivityResult. Pressing activate validates both fields
 * again. On success it logs completion, pops this screen and opens support chat with a message
 * built from both values.
 */
package com.melrono.ui.drimclub.simrecovery;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.melrono.R;
import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.SimpleEvent;
import com.melrono.databinding.FragmentReactivateSimBinding;
import com.melrono.di.Injector;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.supportchat.IChatProvider;
import com.melrono.ui.activation.ScanSimActivity;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.utils.TextInputLayoutWatcher;
import com.melrono.utils.SimValidationUtils;
import com.melrono.utils.TextInputUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class ReactivateSimFragment extends BaseFragment {

    /**
     * Request code shared by startForResult and onActivityResult; it must match in both for
     * scanned values to be applied.
     */
    private static final int SCAN_SIM_REQUEST_CODE = 401;

    @Inject IPathGuard mPathGuard;

    @Inject IChatProvider mChatProvider;

    private FragmentReactivateSimBinding mBinding;

    private Drawable mCheckDrawable;

    public static ReactivateSimFragment newInstance() {
        // The open event is tracked when an instance is created, not when the view is shown.
        ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.ACTIVATION_RECOVERED_OPEN);

        Bundle args = new Bundle();
        ReactivateSimFragment fragment = new ReactivateSimFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.userComponent().inject(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentReactivateSimBinding.inflate(inflater, container, false);

        // Wrapped before tinting so the tint applies through DrawableCompat on all API levels. The
        // same tinted instance is shared by both input fields.
        mCheckDrawable = DrawableCompat.wrap(
                ContextCompat.getDrawable(getContext(), R.drawable.ic_check_circle));
        DrawableCompat.setTint(mCheckDrawable,
                ContextCompat.getColor(getContext(), R.color.positive_value));
        DrawableCompat.setTintMode(mCheckDrawable, PorterDuff.Mode.MULTIPLY);

        TextInputLayoutWatcher.Delegate activationFormDelegate = new TextInputLayoutWatcher.Delegate() {
            @Override
            public void onTextChanged(TextInputLayout inputLayout, CharSequence s, int start,
                                      int before, int count) {
                // Any edit clears the field's current error, including errors set by activateSim.
                TextInputUtils.setError(inputLayout, null);
                // Only the field that fired is checked, and each field uses its own rule. For
                // example, text typed into the PUK field never passes the ICCID rule, because the
                // equals check fails first.
                boolean isIccidValid = inputLayout.equals(mBinding.iccidInput)
                        && SimValidationUtils.isIccidValid(s.toString());
                boolean isPukValid = inputLayout.equals(mBinding.pukInput)
                        && SimValidationUtils.isPukValid(s.toString());
                if (isIccidValid || isPukValid) {
                    inputLayout.getEditText()
                            .setCompoundDrawablesWithIntrinsicBounds(null, null, mCheckDrawable, null);
                } else {
                    inputLayout.getEditText()
                            .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        };
        // Both fields share one delegate, which tells them apart by the inputLayout argument.
        TextInputLayoutWatcher.wrap(mBinding.iccidInput, activationFormDelegate);
        TextInputLayoutWatcher.wrap(mBinding.pukInput, activationFormDelegate);

        // Add compound drawable for scan button
        {
            Drawable compoundDrawable = ContextCompat.getDrawable(getContext(),
                    R.drawable.ic_scan_sim_new);
            mBinding.scanSimButton.setCompoundDrawablesWithIntrinsicBounds(
                    compoundDrawable, null, null, null);
        }

        mBinding.scanSimButton.setOnClickListener(view -> {
            // requestScan runs only if the path guard lets "/activatesim/scansim/" through.
            mPathGuard.openGuardedPath(getContext(), "/activatesim/scansim/", () -> {
                requestScan();
            });
        });

        mBinding.activateSimButton.setOnClickListener(view -> {
            activateSim();
        });

        return mBinding.getRoot();
    }

    @Override public String getTitle() {
        return getContext().getString(R.string.ActivateSim_Title);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; a cancelled scan leaves the fields as
        // they were.
        if (resultCode == Activity.RESULT_OK && requestCode == SCAN_SIM_REQUEST_CODE) {
            if (data != null) {
                // Retrieve scanned data
                mBinding.iccidEditText.setText(data.getStringExtra("extra_iccid"));
                mBinding.pukEditText.setText(data.getStringExtra("extra_puk"));
            }
        }
    }

    private void requestScan() {
        // The subscription is added to mDisposeOnDestroy so it can be disposed together with the
        // fragment.
        mDisposeOnDestroy.add(new RxPermissions(getActivity())
                .request(Manifest.permission.CAMERA)
                .observeOn(Schedulers.newThread())
                .map((isGranted) -> {
                    // Polls every 100 ms on a new thread until the fragment is resumed again after
                    // the permission prompt. This way the scan activity or the dialog starts only
                    // from a resumed fragment. If the thread is interrupted, it restores the
                    // interrupt flag, stops waiting and still passes the result on.
                    while (!isResumed()) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            Timber.e(e, "Failed to request permission");
                            Thread.currentThread().interrupt();
                            break;
                        }
                    }
                    return isGranted;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(isGranted -> {
                    // The result arrives back on the main thread, so UI and startForResult calls
                    // are made there.
                    if (isGranted) {
                        ScanSimActivity.startForResult(ReactivateSimFragment.this, SCAN_SIM_REQUEST_CODE);
                    } else {
                        showNoCameraPermissionDialog();
                    }
                }, throwable -> {
                    // An error in the chain is treated like a refusal, and the same dialog is
                    // shown.
                    showNoCameraPermissionDialog();
                    Timber.e("No camera permission");
                }));
    }

    private void showNoCameraPermissionDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage(getString(R.string.ActivateSim_Passport_Source_NoCameraPermission))
                .setPositiveButton(getString(R.string.Generic_Settings),
                        (dialog, which) -> {
                            final Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // A "package" URI with this app's package name opens this app's own
                            // system settings page, where camera access can be granted.
                            intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));

                            startActivity(intent);
                        })
                .setNegativeButton(getString(R.string.Generic_Cancel), null)
                .setCancelable(true)
                .create()
                .show();
    }

    private void activateSim() {
        String iccid = mBinding.iccidEditText.getText().toString();
        String puk = mBinding.pukEditText.getText().toString();

        // Both fields are checked with no early exit, so both errors can appear at once.
        boolean isCorrect = true;

        if (!SimValidationUtils.isIccidValid(iccid)) {
            isCorrect = false;
            mBinding.iccidInput.setError(getString(R.string.ActivateSim_IncorrectICCIDError));
        }

        if (!SimValidationUtils.isPukValid(puk)) {
            isCorrect = false;
            mBinding.pukInput.setError(getString(R.string.ActivateSim_IncorrectPUKError));
        }

        // The screen is popped before the chat opens; the ICCID and PUK fill the format arguments
        // of the support text in that order.
        if (isCorrect) {
            ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.ACTIVATION_RECOVERED_COMPLETED);
            getRoutingActivity().popFragment();
            mChatProvider.openSupportChat(getContext(), null,
                    getString(R.string.SimRecovery_Support_ActivationText, iccid, puk));
        }
    }
}
