/*
 * Lets the user pick a refill amount and send a manual payment for it, either as one of four
 * preset radio buttons or as a whole number typed into a text field, while showing the current
 * balance and when it was last updated. The amount goes from pay() into the confirmation dialog's
 * arguments, then back through onDialogButtonPressed to chargeBalance. chargeBalance reuses the
 * previous ManualPaymentOperation when the amount and payment method match, otherwise creates a
 * new one, and then calls sendPaymentOperation. The checked-change listener and the text watcher
 * share mIsCustomAmount and mProgrammaticPredefinedAmountChange, which keep the presets and the
 * typed amount mutually exclusive. A payment result that arrives while the fragment is stopped is
 * parked in mPendingInterfaceAction and run by the next onStart, and a 3ds challenge comes back
 * through onActivityResult, which resends or drops the operation.
 */
package com.melrono.ui.payment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.core.MainSchedulers;
import com.melrono.model.base.NetworkResourceSnapshot;
import com.melrono.model.base.NetworkResourceState;
import com.melrono.model.network.errors.ServerError;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.model.payment.ClientSecret;
import com.melrono.model.payment.Money;
import com.melrono.model.payment.PaymentErrorHandler;
import com.melrono.model.payment.PaymentMethod;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.payment.balance.storage.Balance;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.model.payment.cards.storage.Card;
import com.melrono.model.payment.manualrefill.IManualRefillProvider;
import com.melrono.model.payment.manualrefill.ManualPaymentOperation;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.CustomerStatus;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.payment.card.Card3dsActivity;
import com.melrono.ui.payment.card.PaymentFragment;
import com.melrono.ui.payment.databinding.FragmentManualPaymentBinding;
import com.melrono.utils.DateFormatUtils;
import com.melrono.utils.LocaleUtils;
import com.melrono.utils.RxUtils;
import com.melrono.utils.TextInputUtils;
import com.google.android.material.snackbar.Snackbar;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

import timber.log.Timber;

/**
 * Serves as the pull-to-refresh listener for the balance and as the button listener for the
 * confirmation dialog it shows as a child fragment.
 */
public class ManualPaymentFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AlertDialogFragment.OnDialogButtonPressedListener {

    @Inject IPaymentCardsProvider mCardsProvider;
    @Inject IBalanceProvider mBalanceProvider;
    @Inject IManualRefillProvider mManualRefillProvider;
    @Inject IUserPreferenceProvider mUserPreferenceProvider;
    @Inject IUserProvider mUserProvider;

    private FragmentManualPaymentBinding mBinding;
    /**
     * True when pay() should use the typed amount rather than a checked preset; only the two
     * listeners in onCreateView and the initial-amount setup change it.
     */
    private boolean mIsCustomAmount = false;
    private Disposable mDataSubscription;
    /**
     * UI work from a payment result that arrived while the fragment was not started; onStart runs
     * it once and clears it.
     */
    private Runnable mPendingInterfaceAction;

    /**
     * The operation last sent, together with the amount and method it was created for below;
     * chargeBalance reuses it only while both still match, and all three are saved and restored
     * with instance state.
     */
    private ManualPaymentOperation mPaymentOperation;
    private Money mPendingAmount;
    private PaymentMethod mPendingPaymentMethod;

    /**
     * Amount from the parent's "amount" argument, read only on first creation and applied once in
     * onCreateView.
     */
    private Money mInitialAmount;

    /**
     * The id lets onDialogButtonPressed recognise the confirmation dialog, and the key stores the
     * chosen whole-unit amount inside that dialog's own arguments.
     */
    private static final int DIALOG_ID_PAYMENT = 14;
    private static final String DIALOG_ARGUMENT_AMOUNT = "amount";

    private List<PredefinedAmountRadioButton> mPredefinedAmountButtons;
    /**
     * Tag string of the last preset checked, used by onViewStateRestored to check it again; it is
     * not written to the bundle.
     */
    private String mSelectedPredefinedAmount;
    /**
     * True while the text watcher checks or unchecks presets, so the checked listener can tell
     * those changes from user taps.
     */
    private boolean mProgrammaticPredefinedAmountChange;

    private static final int REQUEST_CODE_VERIFY_3DS = 21350;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Members are injected before super.onCreate so the providers are set before the
        // superclass and any restored child fragments run.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);

        // Parse parent fragment arguments
        if (savedInstanceState == null) {
            // The arguments are the parent fragment's, not this fragment's; a missing or empty
            // "amount" leaves mInitialAmount null.
            final Bundle arguments = getParentFragment().getArguments();
            final String amountString = arguments.getString("amount");
            if (!TextUtils.isEmpty(amountString)) {
                mInitialAmount = Money.fromString(amountString);
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        mBinding = FragmentManualPaymentBinding.inflate(inflater, container, false);

        mBinding.confirmPay.setOnClickListener(view -> pay());

        mBinding.pullToUpdateBalance.setOnRefreshListener(this);

        // Setup predefined values
        mPredefinedAmountButtons = new ArrayList<>();
        mPredefinedAmountButtons.add(mBinding.firstAmount);
        mPredefinedAmountButtons.add(mBinding.secondAmount);
        mPredefinedAmountButtons.add(mBinding.thirdAmount);
        mPredefinedAmountButtons.add(mBinding.fourthAmount);

        // The first preset starts checked, so pay() finds a checked preset when nothing has been
        // typed.
        mBinding.firstAmount.setChecked(true);
        // Each preset wraps its own radio button, so the listener makes them act as one group by
        // hand: events for unchecking are ignored, and checking one unchecks every other preset by
        // comparing tags.
        final CompoundButton.OnCheckedChangeListener onCheckedListener = (buttonView, isChecked) -> {
            if (isChecked) {
                if (!mProgrammaticPredefinedAmountChange) {
                    // Only a user tap hides the keyboard; a check made from the text watcher
                    // leaves the field's focus alone.
                    if (mBinding.customAmount.hasFocus()) {
                        hideKeyboard();
                    }
                }

                // The flag is flipped before the text is cleared, so the watcher's empty-text
                // branch sees false and does not check the first preset over the user's choice.
                // For example, with "730" typed, tapping the third preset clears the text and
                // leaves the third preset checked.
                if (!mBinding.customAmount.getText().toString().isEmpty() && mIsCustomAmount) {
                    mIsCustomAmount = !mIsCustomAmount;
                    mBinding.customAmount.setText("");
                }
                final String buttonTag = (String) buttonView.getTag();
                mSelectedPredefinedAmount = buttonTag;
                // Unchecking the others calls this same listener with isChecked false, which does
                // nothing.
                for (PredefinedAmountRadioButton button : mPredefinedAmountButtons) {
                    if (!button.getTag().equals(buttonTag)) {
                        button.setChecked(false);
                    }
                }
            }
        };
        for (PredefinedAmountRadioButton button : mPredefinedAmountButtons) {
            button.setOnCheckedChangeListener(onCheckedListener);
        }

        // Typing a custom amount unchecks the predefined ones; clearing it falls back to the first one
        mBinding.customAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag is held for the whole callback, because checking the first preset here
                // runs the checked listener synchronously.
                mProgrammaticPredefinedAmountChange = true;
                if (s.toString().isEmpty()) {
                    // Clearing the field goes back to the first preset only when a typed amount
                    // was active, which is not the case when the clear came from a preset tap.
                    if (mIsCustomAmount) {
                        mIsCustomAmount = !mIsCustomAmount;
                        mBinding.firstAmount.setChecked(true);
                    }
                } else {
                    // Any text at all, even one that is not a number, makes the typed amount
                    // active; pay() rejects it later if it does not parse.
                    mIsCustomAmount = true;
                    for (PredefinedAmountRadioButton button : mPredefinedAmountButtons) {
                        button.setChecked(false);
                    }
                }
                mProgrammaticPredefinedAmountChange = false;
            }
        });

        // Set up initial amount from parent fragment's arguments
        if (mInitialAmount != null) {
            mIsCustomAmount = true;
            for (PredefinedAmountRadioButton button : mPredefinedAmountButtons) {
                // Only the whole-unit part is compared, because the tags are plain integer
                // strings.
                boolean predefinedAmountButtonIsInitialAmount = Integer.parseInt((String) button.getTag()) == mInitialAmount.getWholeUnits();
                button.setChecked(predefinedAmountButtonIsInitialAmount);
                if (predefinedAmountButtonIsInitialAmount) {
                    mIsCustomAmount = false;
                    break;
                }
            }

            if (mIsCustomAmount) {
                mBinding.customAmount.setText(String.format(LocaleUtils.getSelectedLocaleOrDefault(), "%d", mInitialAmount.getWholeUnits()));
            }
            // Cleared so that a later rebuild of the view by the same fragment instance does not
            // apply the argument a second time.
            mInitialAmount = null;
        }

        return mBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // These values let a recreated fragment continue the same operation, for example when the
        // 3ds screen returns to a new instance.
        if (mPendingAmount != null) {
            outState.putSerializable("mPendingAmount", mPendingAmount);
        }

        if (mPendingPaymentMethod != null) {
            outState.putSerializable("mPendingPaymentMethod", mPendingPaymentMethod);
        }

        if (mPaymentOperation != null) {
            mPaymentOperation.saveState(outState);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("mPendingAmount")) {
                mPendingAmount = (Money) savedInstanceState.getSerializable("mPendingAmount");
            }

            if (savedInstanceState.containsKey("mPendingPaymentMethod")) {
                mPendingPaymentMethod = (PaymentMethod) savedInstanceState.getSerializable("mPendingPaymentMethod");
            }

            // The operation is rebuilt by the refill provider, and only when its state was saved
            // into this bundle.
            if (ManualPaymentOperation.Companion.containedInsideBundle(savedInstanceState)) {
                mPaymentOperation = mManualRefillProvider.restorePaymentOperation(savedInstanceState);
            }
        }

        // Because mSelectedPredefinedAmount is an instance field, this check again only has an
        // effect when the same instance rebuilds its view.
        if (!mIsCustomAmount && mSelectedPredefinedAmount != null) {
            for (PredefinedAmountRadioButton button : mPredefinedAmountButtons) {
                if (button.getTag().equals(mSelectedPredefinedAmount)) {
                    button.setChecked(true);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Data that is already current is not fetched again; onRefresh forces the update instead.
        mBalanceProvider.getBalanceNetworkResource().updateIfNeeded();
        mCardsProvider.getCardsNetworkResource().updateIfNeeded();

        // combineLatest emits nothing until both resources have emitted once, then emits on each
        // change of either. throttleLast passes on only the newest pair in each 100 ms window, so
        // a burst of updates redraws the views once.
        mDataSubscription = Observable.combineLatest(
                mBalanceProvider.getBalanceNetworkResource().getObservable(),
                mCardsProvider.getCardsNetworkResource().getObservable(),
                Pair::new
        ).throttleLast(100, TimeUnit.MILLISECONDS)
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(p -> refreshInterface(
                        ((NetworkResourceSnapshot) p.first).getState(), (Balance) ((NetworkResourceSnapshot) p.first).getData(),
                        ((NetworkResourceSnapshot) p.second).getState(), (List) ((NetworkResourceSnapshot) p.second).getData())
                );

        // Shows a payment result that arrived while the fragment was stopped.
        if (mPendingInterfaceAction != null) {
            mPendingInterfaceAction.run();
            mPendingInterfaceAction = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Ends the subscription made in onStart; the payment subscription is kept in
        // mDisposeOnDestroy instead.
        RxUtils.safeUnsubscribe(mDataSubscription);
    }

    private void refreshInterface(NetworkResourceState balanceState, Balance balance,
                                  NetworkResourceState cardsState, List<? extends Card> cards) {

        // The refresh spinner stays on while either the balance or the cards are still updating.
        mBinding.pullToUpdateBalance.setRefreshing(balanceState.isUpdating() || cardsState.isUpdating());
        if (balance != null) {

            mBinding.currentBalance.setVisibility(View.VISIBLE);
            mBinding.date.setVisibility(View.VISIBLE);
            mBinding.currentBalance.setText(balance.getAmount().toString());
            LocalDateTime lastUpdateTime = new LocalDateTime(balanceState.getLastSuccessfulUpdate(), DateTimeZone.UTC);

            String balanceInfo;
            // The formatters take UTC wall time and show it in the device's zone, where the
            // calendar dates are compared. An update at 22:00 checked at 09:00 the next day is
            // 1 day earlier, so it gets the full date rather than the "today" title.
            if (Days.daysBetween(new LocalDate(balanceState.getLastSuccessfulUpdate()), LocalDate.now()).getDays() == 0) {
                balanceInfo = getString(R.string.Payment_Single_BalanceTitleToday, DateFormatUtils.formatHourMinute(lastUpdateTime));
            } else {
                balanceInfo = DateFormatUtils.formatDateShort(lastUpdateTime) + " " + DateFormatUtils.formatHourMinute(lastUpdateTime);
            }

            mBinding.date.setText(getString(R.string.Payment_Single_BalanceTitle, balanceInfo));
        } else {
            // INVISIBLE keeps the space these views take in the layout while no balance is known.
            mBinding.currentBalance.setVisibility(View.INVISIBLE);
            mBinding.date.setVisibility(View.INVISIBLE);
        }
    }

    private PaymentFragment findPaymentFragment() {
        // The card picker is the child fragment in this layout's payment_fragment container; pay()
        // and chargeBalance depend on it being there.
        return (PaymentFragment) getChildFragmentManager().findFragmentById(R.id.payment_fragment);
    }

    private void pay() {
        hideKeyboard();

        // A valid card is checked before the amount is read, so an amount that does not parse is
        // reported only after a card has been chosen.
        if (!findPaymentFragment().isValidCardSelected()) {
            Snackbar.make(mBinding.getRoot(), R.string.Payment_Single_CardNotSelected, Snackbar.LENGTH_SHORT).show();
        } else {
            String selectedAmountStr = null;

            if (!mIsCustomAmount) {
                for (PredefinedAmountRadioButton button : mPredefinedAmountButtons) {
                    if (button.isChecked()) {
                        selectedAmountStr = button.getTag().toString();
                        break;
                    }
                }
                // Fails fast if neither a typed amount nor a checked preset exists.
                Objects.requireNonNull(selectedAmountStr);
            } else {
                selectedAmountStr = mBinding.customAmount.getText().toString();
            }

            Timber.d("Selected manual payment amount: " + selectedAmountStr);

            int selectedAmount;
            try {
                // Text such as "12.5", an empty string or a number outside int range throws here
                // and shows the snackbar.
                selectedAmount = Integer.parseInt(selectedAmountStr);
            } catch (NumberFormatException exception) {
                Snackbar.make(mBinding.getRoot(), R.string.Payment_Single_OnlyIntegerAmount, Snackbar.LENGTH_SHORT).show();
                return;
            }

            // Creating the alert
            final Money selectedMoney = Money.fromWholeUnits(selectedAmount);
            // The dialog cannot be cancelled, so it is closed only through one of its two buttons.
            AlertDialogFragment confirmPayment = new AlertDialogFragment.Builder(DIALOG_ID_PAYMENT)
                    .setMessage(getString(R.string.Payment_Single_ConfirmAlert_Message,
                            selectedMoney))
                    .setNegativeButton(R.string.Payment_Single_ConfirmAlert_CancelButton)
                    .setPositiveButton(R.string.Payment_Single_ConfirmAlert_PayButton)
                    .setTitle(R.string.Payment_Single_ConfirmAlert_Title)
                    .setCancelable(false)
                    .create();

            // Feed it with amount value
            Bundle dialogArguments = confirmPayment.getArguments();
            // The builder's arguments are copied into a new Bundle with the amount added; the
            // dialog is shown only when the builder returned arguments.
            if (dialogArguments != null) {
                Bundle dialogArgumentsWithAmount = new Bundle(dialogArguments);
                dialogArgumentsWithAmount.putInt(DIALOG_ARGUMENT_AMOUNT, selectedAmount);
                confirmPayment.setArguments(dialogArgumentsWithAmount);
                confirmPayment.show(getChildFragmentManager(), null);
            }
        }
    }

    @Override
    public void onDialogButtonPressed(int dialogId, @NonNull AlertDialogFragment fragment, int which) {
        if (dialogId == DIALOG_ID_PAYMENT) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    // The amount is read back from the dialog's arguments, so it does not rely on
                    // any field of this fragment; the negative button does nothing.
                    chargeBalance(Money.fromWholeUnits(arguments.getInt(DIALOG_ARGUMENT_AMOUNT)));
                }
            }
        }
    }

    private void chargeBalance(Money amount) {
        final PaymentMethod selectedPaymentMethod = findPaymentFragment().getSelectedPaymentMethod();

        // If everything is the same as during previous operation, continue old operation.
        if (mPendingAmount != null && mPendingAmount.equals(amount)
                && mPendingPaymentMethod != null && mPendingPaymentMethod.equals(selectedPaymentMethod)) {

            sendPaymentOperation();
        } else {
            mPendingAmount = amount;
            mPendingPaymentMethod = selectedPaymentMethod;

            mPaymentOperation = mManualRefillProvider.createPaymentOperation(mPendingPaymentMethod, mPendingAmount);

            sendPaymentOperation();
        }
    }

    private void sendPaymentOperation() {
        // Sets up the spinner before the request; both result paths dismiss it inside the deferred
        // action.
        showProgressDialog(R.string.Payment_Single_DialogTitle, false);

        // Held in mDisposeOnDestroy rather than mDataSubscription, so a result that arrives after
        // onStop still reaches these callbacks, which then defer their UI work.
        mDisposeOnDestroy.add(mPaymentOperation
                .send()
                .subscribeOn(MainSchedulers.getNetworkScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(
                        (result) -> {
                            // Success screen
                            mBalanceProvider.getBalanceNetworkResource().update();

                            // After a successful payment, the customer resource is refreshed only
                            // when the customer's status is AWAITING_REFILL.
                            mUserProvider.getCustomer()
                                    .subscribeOn(MainSchedulers.getNetworkScheduler())
                                    .observeOn(MainSchedulers.getUiScheduler())
                                    .subscribe(
                                            customer -> {
                                                if (customer.getStatus() == CustomerStatus.AWAITING_REFILL) {
                                                    mUserProvider.getCustomerNetworkResource().update();
                                                }
                                            },
                                            throwable -> {
                                                Timber.e(throwable, "No customer");
                                            }
                                    ).isDisposed();

                            // Shows the server's message; both OK and cancelling the dialog pop
                            // this screen.
                            mPendingInterfaceAction = () -> {
                                dismissProgressDialog();

                                new AlertDialog.Builder(getContext())
                                        .setMessage(result.getMessage())
                                        .setPositiveButton(R.string.Generic_Ok, (dialogInterface, which) -> getRoutingActivity().popFragment())
                                        .setOnCancelListener(dialogInterface -> getRoutingActivity().popFragment())
                                        .setCancelable(true)
                                        .create().show();
                            };

                            // When the fragment is not started, the action waits for onStart.
                            if (isStarted()) {
                                mPendingInterfaceAction.run();
                                mPendingInterfaceAction = null;
                            }
                        },
                        (throwable) -> {
                            // Failure screen

                            mPendingInterfaceAction = () -> {
                                dismissProgressDialog();

                                // Of the three callbacks, the first starts the 3ds screen with the
                                // client secret, and its result returns to onActivityResult; the
                                // other two return false for every error.
                                PaymentErrorHandler.handleError(
                                        throwable,
                                        getContext(),
                                        (ClientSecret clientSecret) -> {
                                            Card3dsActivity.startActivityForResult(
                                                    this,
                                                    clientSecret,
                                                    REQUEST_CODE_VERIFY_3DS);
                                        },
                                        (ServerError error) -> {
                                            return false;
                                        },
                                        (Throwable error) -> {
                                            return false;
                                        }
                                );
                            };

                            if (isStarted()) {
                                mPendingInterfaceAction.run();
                                mPendingInterfaceAction = null;
                            }
                        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_VERIFY_3DS:
                switch (resultCode) {
                    // RESULT_OK and result code 9 resend the current mPaymentOperation unchanged.
                    case Activity.RESULT_OK:
                        Timber.d("3ds screen completed normally");
                        sendPaymentOperation();
                        break;
                    case Activity.RESULT_CANCELED:
                        Timber.d("3ds screen cancelled");
                        // With the method set to null, the reuse check in chargeBalance fails on
                        // the next attempt, so a new operation is created even though
                        // mPendingAmount is kept.
                        mPendingPaymentMethod = null;
                        mPaymentOperation = null;
                        break;
                    case 9:
                        Timber.d("3ds screen denied");
                        sendPaymentOperation();
                        break;
                    case 10:
                        // The error is read from the "error" extra of the result intent and passed
                        // to ServerErrorHandler, then the operation is dropped, as for
                        // RESULT_CANCELED.
                        Exception error = (Exception) data.getSerializableExtra("error");
                        Timber.d(error, "3ds screen completed with error");
                        ServerErrorHandler.handleError(
                                error,
                                getContext(),
                                true,
                                null
                        );
                        mPendingPaymentMethod = null;
                        mPaymentOperation = null;
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    private void hideKeyboard() {
        TextInputUtils.hideKeyboard(getActivity());
        // Clearing focus makes the later hasFocus check in the checked listener return false.
        mBinding.customAmount.clearFocus();
    }

    @Override
    public void onRefresh() {
        // Unlike onStart, this forces both updates whether or not the data is current.
        mBalanceProvider.getBalanceNetworkResource().update();
        mCardsProvider.getCardsNetworkResource().update();
    }
}
