/*
 * Screen shown after a linked number is confirmed, giving the gateway number calls should be
 * forwarded to and the tools to set up and test that forwarding. onCreate resolves the linked
 * number from the id in its arguments. onCreateView fills the texts, starts loading the incoming
 * call rate, and wires buttons that dial USSD codes, toggle an alternate form of the gateway
 * number, open autostart settings and place a test call. The toggle lives in the redirect provider
 * and is read by getFixedGatewayNumber, so both the shown number and the redirect-all code follow
 * it.
 */
package com.melrono.ui.phoneredirect;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentRedirectCompleteBinding;
import com.melrono.di.Injector;
import com.melrono.model.autostart.IAutostartProvider;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.payment.Money;
import com.melrono.model.phoneredirect.IPhoneRedirectProvider;
import com.melrono.model.phoneredirect.storage.LinkedNumber;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.supportchat.IChatProvider;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.base.BaseFragment;
import com.melrono.utils.RxUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

import timber.log.Timber;

public class LinkedNumberDetailsFragment extends BaseFragment {

    public static final String ARGUMENT_LINKED_NUMBER_ID = "ARGUMENT_LINKED_NUMBER_ID";
    @Inject
    IPhoneRedirectProvider mPhoneRedirectProvider;
    @Inject
    IRatesProvider mRatesProvider;
    @Inject
    IAutostartProvider mAutostartProvider;
    @Inject
    IPathGuard mPathGuard;
    @Inject
    IChatProvider mChatProvider;
    private LinkedNumber mLinkedNumber;
    /**
     * Held so that cancelling the progress dialog or destroying the view can dispose a running
     * test call.
     */
    private Disposable mTestCallOperation;
    /**
     * Kept so onDestroyView can stop the rate load once the view is gone.
     */
    private Disposable mIncomingRatesLoading;

    private FragmentRedirectCompleteBinding mBinding;

    public LinkedNumberDetailsFragment() {
    }

    public static LinkedNumberDetailsFragment newInstance(LinkedNumber linkedNumber) {
        Bundle args = new Bundle();
        args.putLong(ARGUMENT_LINKED_NUMBER_ID, linkedNumber.getId());
        LinkedNumberDetailsFragment fragment = new LinkedNumberDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.userComponent().inject(this);

        // Resolved after injection; an id that maps to no number throws here instead of failing
        // later in onCreateView.
        mLinkedNumber = mPhoneRedirectProvider.getLinkedNumber(getArguments().getLong(ARGUMENT_LINKED_NUMBER_ID));
        if (mLinkedNumber == null) {
            throw new RuntimeException("Invalid linked phone number: " + getArguments().getLong(ARGUMENT_LINKED_NUMBER_ID));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentRedirectCompleteBinding.inflate(inflater, container, false);
        mBinding.description.setText(
            getString(R.string.Numbers_Link_Complete_Description,
                mLinkedNumber.getGatewayNumber().getDecoratedNumber()
            )
        );
        // Shows the gateway number in its current form, which can differ from the number in the
        // description above when the toggle is on.
        refreshGatewayNumber();
        mIncomingRatesLoading = mRatesProvider.getIncomingCallCost()
            .observeOn(MainSchedulers.getUiScheduler())
            .subscribe(
                money -> mBinding.incomingRate.setText(getString(R.string.Rates_Details_IncomingLinked, money.toString())),
                e -> {
                    Timber.e(e, "Failed to fetch incoming call price");
                    mBinding.incomingRate.setText(getString(R.string.Rates_Details_IncomingLinked, Money.fromString("0.10")));
                }
            );
        mBinding.gatewayNumber.setOnClickListener(
            view -> {
                ClipboardManager clipboard = ((ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE));
                if (clipboard != null) {
                    // Copies the raw gateway number, which ignores the toggle, so the copied text
                    // can differ from the number shown on screen.
                    clipboard.setPrimaryClip(ClipData.newPlainText("", mLinkedNumber.getGatewayNumber().getRawNumber()));
                    Toast.makeText(
                        getContext(),
                        R.string.SimInfo_Msisdn_CopiedInBuffer,
                        Toast.LENGTH_LONG
                    ).show();
                }
            }
        );
        mBinding.gatewayNumber.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(getContext(), R.drawable.ic_copy_small),
            null
        );
        // The %s receives the raw number from getFixedGatewayNumber; the disable code has no
        // placeholder, so formatting leaves it unchanged.
        mBinding.redirectAllButton.setOnClickListener(view -> runUssdRedirectionCode("**21*%s#"));
        mBinding.disableRedirectButton.setOnClickListener(view -> runUssdRedirectionCode(" ##002#"));
        mBinding.mmiError.setOnClickListener(view -> {
            // Flips the stored flag and redraws the number at once, so a second tap brings back
            // the first form.
            mPhoneRedirectProvider.setTollNumberFixNeeded(!mPhoneRedirectProvider.isTollFreeNumberFixNeeded());
            refreshGatewayNumber();
            new AlertDialog.Builder(getContext())
                .setMessage(R.string.Numbers_Link_MMIError_Alert_Message)
                .setPositiveButton(R.string.Generic_Ok, (dialogInterface, i) -> {})
                .setNeutralButton(
                    R.string.Numbers_Link_MMIError_Alert_Support,
                    (dialogInterface, i) -> mPathGuard.openGuardedPath(
                        getContext(),
                        "/faq/support/",
                        () -> mChatProvider.openSupportChat(getContext(), null, null)
                    )
                )
                .create()
                .show();
        });
        // The autostart section appears only when the provider reports that an autostart
        // restriction is possible.
        mBinding.autostartContainer.setVisibility(mAutostartProvider.isAutostartRestrictionPossible() ? View.VISIBLE : View.GONE);
        mBinding.enableAutostartButton.setOnClickListener(view -> {
            // A false return means the settings screen could not be opened, so a message is shown
            // instead.
            if (!mAutostartProvider.openAutostartSettings(getContext())) {
                AlertDialogFragment.showSimpleMessage(getChildFragmentManager(), R.string.Numbers_Link_Autostart_SettingsError);
            }
        });
        mBinding.testCallButton.setOnClickListener(view -> {
            ProgressDialog progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.Numbers_Link_Confirm_TestCall_Progress));
            // Cancelling disposes the test call, and doFinally dismisses the dialog after success,
            // error or that disposal.
            progressDialog.setCancelable(true);
            progressDialog.setOnCancelListener(dialogInterface -> RxUtils.safeUnsubscribe(mTestCallOperation));
            progressDialog.show();
            mTestCallOperation = mPhoneRedirectProvider.performTestCall(mLinkedNumber)
                .observeOn(MainSchedulers.getUiScheduler())
                .doFinally(progressDialog::dismiss)
                .subscribe(
                    () -> AlertDialogFragment.showSimpleMessage(
                        getChildFragmentManager(),
                        R.string.Numbers_Link_Confirm_TestCall_Success
                    ),
                    e -> ServerErrorHandler.handleError(e, getContext(), true, null, e1 -> {
                        // Only a TimeoutException gets this dialog, which offers forwarding to the
                        // backup gateway number; that code has the backup number inlined and no
                        // placeholder, so the toggle does not change it. The callback returns true
                        // for a timeout and false for any other error.
                        if (e1 instanceof TimeoutException) {
                            new AlertDialog.Builder(getContext())
                                .setMessage(
                                    getString(R.string.Numbers_Link_Confirm_TestCall_Timeout, mLinkedNumber.getBackupGatewayNumber().getDecoratedNumber())
                                )
                                .setPositiveButton(
                                    getString(R.string.Numbers_Link_Confirm_TestCall_SetupAlternativeRedirection, mLinkedNumber.getBackupGatewayNumber().getDecoratedNumber()),
                                    (dialogInterface, i) -> runUssdRedirectionCode("**21*" + mLinkedNumber.getBackupGatewayNumber().getRawNumber() + "#")
                                )
                                .setNegativeButton(R.string.Generic_Cancel, null)
                                .create()
                                .show();
                            return true;
                        }
                        return false;
                    })
                );
        });
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both subscriptions write to mBinding or show dialogs in their callbacks, so they end
        // with the view.
        RxUtils.safeUnsubscribe(mTestCallOperation);
        RxUtils.safeUnsubscribe(mIncomingRatesLoading);
    }

    /**
     * Returns the gateway number unchanged unless the provider's flag is set, in which case it
     * switches the raw number between its two prefix forms. For example, 78001234567 and
     * +78001234567 both become 88001234567, while 88001234567 becomes +78001234567. The else
     * branch drops the first character whatever it is, so any number not starting with 7 or +7 is
     * prefixed this way.
     */
    private PhoneNumber getFixedGatewayNumber() {
        if (mPhoneRedirectProvider.isTollFreeNumberFixNeeded()) {
            String phone = mLinkedNumber.getGatewayNumber().getRawNumber();
            // Switch the toll-free gateway number between the "+7" and the "8" prefix form
            if (phone.startsWith("7")) {
                // 8(800)...
                phone = "8" + phone.substring(1);
            } else if (phone.startsWith("+7")) {
                // 8(800)
                phone = "8" + phone.substring(2);
            } else {
                // +7(800)
                phone = "+7" + phone.substring(1);
            }
            return new PhoneNumber(phone, false);
        }
        return mLinkedNumber.getGatewayNumber();
    }

    private void refreshGatewayNumber() {
        mBinding.gatewayNumber.setText(getFixedGatewayNumber().getDecoratedNumber());
    }

    private void runUssdRedirectionCode(String ussdCodeFormat) {
        // Uri.fromParts encodes the # in the code so it is not read as a URI fragment; the URI is
        // built once and used by every branch below.
        final Uri phone = Uri.fromParts("tel", String.format(Locale.US, ussdCodeFormat, getFixedGatewayNumber().getRawNumber()), null);
        new RxPermissions(getActivity())
            .request(Manifest.permission.CALL_PHONE)
            .subscribe(
                granted -> {
                    // With CALL_PHONE granted the code is dialed directly; if it is denied or the
                    // request errors, the dialer opens with the code filled in for the user to
                    // place.
                    if (granted) {
                        startActivity(new Intent(Intent.ACTION_CALL, phone));
                    } else {
                        startActivity(new Intent(Intent.ACTION_DIAL, phone));
                    }
                },
                e -> startActivity(new Intent(Intent.ACTION_DIAL, phone))
            )
            .isDisposed();
    }

    @Override
    public String getTitle() {
        return getString(R.string.Numbers_Link_Complete_Title);
    }

    @Override
    public boolean onBackPressed() {
        // Back pops the stack to the entry tagged tag:numbers, and the method returns true for
        // every press.
        getRoutingActivity().popFragment("tag:numbers", false);
        return true;
    }

}
