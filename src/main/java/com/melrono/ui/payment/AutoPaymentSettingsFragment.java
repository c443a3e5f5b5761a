/*
 * Lets the user view and change auto-recharge settings: a switch, a threshold amount, a recharge
 * amount and a card picked in a child PaymentFragment. Loaded settings arrive through
 * onDataChanged and are kept as mOldSettings, while the views write into the editable copy
 * mNewSettings; mEditing records whether the two differ. Confirming either disables auto-recharge
 * or sends an AutorefillPaymentOperation, which may pass through a 3DS screen whose result resends
 * or drops the operation. Async results are applied through mPendingInterfaceAction, and edits and
 * pending operation state survive recreation via the Bundle.
 */
package com.melrono.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.core.MainSchedulers;
import com.melrono.model.base.NetworkResource;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.payment.Money;
import com.melrono.model.payment.PaymentErrorHandler;
import com.melrono.model.payment.PaymentMethod;
import com.melrono.model.payment.autorefill.AutorefillPaymentOperation;
import com.melrono.model.payment.autorefill.IAutorefillSettingsProvider;
import com.melrono.model.payment.autorefill.storage.AutorefillSettings;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.payment.cards.IPaymentCardsProvider;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.base.NetworkResourceFragment;
import com.melrono.ui.payment.card.Card3dsActivity;
import com.melrono.ui.payment.card.PaymentFragment;
import com.melrono.ui.payment.databinding.FragmentAutoPaymentSettingsBinding;
import com.melrono.ui.views.NetworkResourceErrorView;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import timber.log.Timber;

public class AutoPaymentSettingsFragment extends NetworkResourceFragment<AutorefillSettings> {

    @Inject IBalanceProvider                   mBalanceProvider;
    @Inject IPaymentCardsProvider              mCardsProvider;
    @Inject IAutorefillSettingsProvider        mAutorefillSettingsProvider;
    @Inject IPathGuard mPathGuard;

    private FragmentAutoPaymentSettingsBinding mBinding;

    /**
     * True while mNewSettings differs from mOldSettings. It is saved with the edits, so after
     * recreation the first onDataChanged keeps the restored edits instead of overwriting them.
     */
    private boolean            mEditing;
    /**
     * Last settings delivered by the network resource. It is null until the first delivery, and
     * mNewSettings is reset to a copy of it after a send.
     */
    private AutorefillSettings mOldSettings;
    /**
     * Editable copy that the switch, text fields and card listener write into. It is created or
     * restored in onCreate, before any view exists.
     */
    private AutorefillSettings mNewSettings;

    /**
     * UI work produced by an async result. It is held while the fragment is not started, then run
     * once from onStart and cleared.
     */
    private Runnable                mPendingInterfaceAction;
    /**
     * Settings and card of the last attempted send, and the operation built from them.
     * sendNewSettings reuses the operation while both still match, and the 3DS result resends it.
     */
    private AutorefillSettings      mPendingSettings;
    private PaymentMethod           mPendingPaymentMethod;
    private AutorefillPaymentOperation  mPaymentOperation;

    private static final String SAVE_INSTANCE_NEW_AUTHORECHARGE_SETTINGS = "autorechargeSettings";
    private static final String SAVE_INSTANCE_EDITING                    = "editing";

    /**
     * Request code that onActivityResult matches to recognise the 3DS screen's result.
     */
    private static final int REQUEST_CODE_VERIFY_3DS = 21351;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injected first so the providers exist before onViewCreated restores an operation through
        // mAutorefillSettingsProvider.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mNewSettings = (AutorefillSettings) savedInstanceState.getSerializable(SAVE_INSTANCE_NEW_AUTHORECHARGE_SETTINGS);
            mEditing = savedInstanceState.getBoolean(SAVE_INSTANCE_EDITING);
        } else {
            // A fresh start begins with empty settings until onDataChanged copies in the loaded
            // ones.
            mNewSettings = new AutorefillSettings();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Edits and the editing flag are saved so recreation keeps unsaved changes on screen.
        outState.putSerializable(SAVE_INSTANCE_NEW_AUTHORECHARGE_SETTINGS, mNewSettings);
        outState.putBoolean(SAVE_INSTANCE_EDITING, mEditing);

        // save objects of in-progress payment operations
        if (mPendingSettings != null) {
            outState.putSerializable("mPendingSettings", mPendingSettings);
        }
        if (mPendingPaymentMethod != null) {
            outState.putSerializable("mPendingPaymentMethod", mPendingPaymentMethod);
        }
        if (mPaymentOperation != null) {
            // The operation writes its own state. onViewCreated detects it with
            // containedInsideBundle and rebuilds it through the provider.
            mPaymentOperation.saveState(outState);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null) {
            // Keys match those written in onSaveInstanceState. An absent key leaves the field as
            // it is, so sendNewSettings then builds a new operation.
            if (savedInstanceState.containsKey("mPendingSettings")) {
                mPendingSettings = (AutorefillSettings) savedInstanceState.getSerializable("mPendingSettings");
            }
            if (savedInstanceState.containsKey("mPendingPaymentMethod")) {
                mPendingPaymentMethod = (PaymentMethod) savedInstanceState.getSerializable("mPendingPaymentMethod");
            }
            if (AutorefillPaymentOperation.containedInsideBundle(savedInstanceState)) {
                mPaymentOperation = mAutorefillSettingsProvider.restoreAutofillOperation(savedInstanceState);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment system adds the returned root to the container.
        mBinding = FragmentAutoPaymentSettingsBinding.inflate(inflater, container, false);

        // Listeners are attached after this. Setting field values later also fires them, so
        // mNewSettings is then rewritten from the displayed text, bar a fraction it does not show.
        refreshFieldsVisibility();
        // listen for changes in "Auto-payment" flag
        mBinding.switchAutoPayment.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The switch writes straight into mNewSettings, then shows or hides the settings block
            // and recomputes mEditing.
            mNewSettings.setAutorechargeEnabled(isChecked);
            refreshFieldsVisibility();
            refreshEditingStatus();
        });

        // listen for changes in "amount when approaching" field
        mBinding.limitInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Money limit = Money.fromString(editable.toString());
                // The field shows whole units only, so text that still reads as the held limit
                // keeps that limit's fractional part.
                if (limit == null || mNewSettings.getAutorechargeLimit() == null
                        || limit.getWholeUnits() != mNewSettings.getAutorechargeLimit().getWholeUnits()) {
                    // Example: a held limit of 100.50 is shown as "100", so when the watcher sees
                    // "100" the whole units match and 100.50 stays. Typing "150" replaces it with
                    // the parsed value. A null parse result is stored as is, clearing the limit.
                    mNewSettings.setAutorechargeLimit(limit);
                }
                // Recomputed after every change so pull-to-refresh tracks unsaved edits.
                refreshEditingStatus();
            }
        });

        // listen for changes in "amount to recharge" field
        mBinding.customAmount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Money amount = Money.fromString(editable.toString());
                // As for the limit, text that still reads as the held amount keeps its fraction.
                if (amount == null || mNewSettings.getAutorechargeAmount() == null
                        || amount.getWholeUnits() != mNewSettings.getAutorechargeAmount().getWholeUnits()) {
                    // Same rule as the limit: only a null parse or a change in whole units
                    // replaces the stored amount.
                    mNewSettings.setAutorechargeAmount(amount);
                }
                refreshEditingStatus();
            }
        });

        // listen for changes in selected credit card
        final PaymentFragment paymentFragment = findPaymentFragment();
        // findPaymentFragment's result is used without a null check, so the inflated layout must
        // already hold a PaymentFragment under R.id.payment_fragment.
        paymentFragment.addOnCreditCardSelectionChangedListener(() -> {
            mNewSettings.setCardId(paymentFragment.getSelectedCardId());
            refreshEditingStatus();
        });

        mBinding.confirmAutoPay.setOnClickListener(view -> {
            // A disabled setting needs no card. An enabled one without a valid card stops here
            // with a toast; sendNewSettings repeats the check with a dialog.
            if (mNewSettings.isAutorechargeEnabled() && !findPaymentFragment().isValidCardSelected()) {
                Toast.makeText(getContext(), R.string.Payment_Single_CardNotSelected, Toast.LENGTH_SHORT).show();
                return;
            }
            sendNewSettings(mNewSettings);
        });

        // Fills the views from mNewSettings only after every listener is attached.
        refreshAutorechargeInterface();

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs work that an async result deferred while the fragment was stopped. Clearing it
        // makes it run only once.
        if (mPendingInterfaceAction != null) {
            mPendingInterfaceAction.run();
            mPendingInterfaceAction = null;
        }
    }

    private PaymentFragment findPaymentFragment() {
        return (PaymentFragment) getChildFragmentManager().findFragmentById(R.id.payment_fragment);
    }

    private void refreshFieldsVisibility() {
        // Follows the switch's checked state rather than mNewSettings, so it must be called again
        // after the switch changes.
        mBinding.autopaySettingsContainer.setVisibility(mBinding.switchAutoPayment.isChecked()
                ? View.VISIBLE
                : View.GONE);
    }

    /**
     * Example: after recreation with mEditing true and no data yet, the flag stays true. Once
     * loaded settings equal to the edits arrive, equals makes it false and pull-to-refresh is
     * enabled again.
     */
    private void refreshEditingStatus() {
        // Keeps its current (possibly restored) value until the first data arrives. Pull-to-refresh
        // is off while edits are unsaved.
        mEditing = mOldSettings != null && mNewSettings != null
                ? !mOldSettings.equals(mNewSettings)
                : mEditing;
        mBinding.swipeRefreshLayout.setEnabled(!mEditing);
    }

    @Override
    protected NetworkResource<?, AutorefillSettings> getNetworkResource() {
        return mAutorefillSettingsProvider.getAutorefillSettingsNetworkResource();
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return mBinding.swipeRefreshLayout;
    }

    @Override
    protected View getDataView() {
        return mBinding.scrollView;
    }

    @Override
    protected View getEmptyDataView() {
        // No empty view is supplied, matching isDataEmpty, which reports every settings object as
        // non-empty.
        return null;
    }

    @Override
    protected NetworkResourceErrorView getErrorView() {
        return mBinding.errorView;
    }

    @Override
    protected boolean isDataEmpty(AutorefillSettings data) {
        return false;
    }

    @Override
    protected void onDataChanged(AutorefillSettings autopay) {
        // The latest loaded settings always become the comparison base, but edits are replaced
        // only while not editing, so a reload never wipes unsaved changes.
        mOldSettings = autopay;
        if (!mEditing) {
            // A copy, so edits never alter mOldSettings, which equals compares against.
            mNewSettings = new AutorefillSettings(mOldSettings);

            refreshAutorechargeInterface();
        }
    }

    private void sendNewSettings(AutorefillSettings newSettings) {
        // Turning the switch off only calls disableAutorecharge; no card is needed.
        if (!newSettings.isAutorechargeEnabled()) {
            disableAutorecharge();
        } else {
            final PaymentFragment paymentFragment = findPaymentFragment();
            if (!paymentFragment.isValidCardSelected()) {
                AlertDialogFragment.showSimpleMessage(getChildFragmentManager(), R.string.Payment_ChooseCard);
                return;
            }

            PaymentMethod method = paymentFragment.getSelectedPaymentMethod();
            // Example: a send that failed without 3DS leaves all three pending fields set.
            // Confirming again with the same settings and card resends that same operation instead
            // of creating another.
            if (mPendingSettings != null
                    && mPendingSettings.equals(newSettings)
                    && mPendingPaymentMethod != null
                    && mPendingPaymentMethod.equals(method)) {
                sendPaymentOperation();
                return;
            }

            // Copied so later edits to mNewSettings cannot change what the pending operation was
            // built from.
            mPendingSettings = new AutorefillSettings(newSettings);
            mPendingPaymentMethod = method;
            mPaymentOperation = mAutorefillSettingsProvider.createAutofillOperation(method,mPendingSettings);
            sendPaymentOperation();
        }
    }

    private void disableAutorecharge() {
        // The progress dialog stays up until the queued action dismisses it, on success or error.
        showProgressDialog(R.string.Payment_Auto_Confirm_Dialog_Title,false);
        mDisposeOnDestroy.add(mAutorefillSettingsProvider.disableAutorefill()
                .subscribeOn(MainSchedulers.getNetworkScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(
                        autopay -> {
                            // Edits are reset to the last loaded settings; this method does not
                            // update mOldSettings.
                            mNewSettings = new AutorefillSettings(mOldSettings);
                            mPendingInterfaceAction = () -> {
                                dismissProgressDialog();
                                refreshAutorechargeInterface();
                            };
                            // Runs now if started. Otherwise onStart runs it when the fragment
                            // starts again.
                            if (isStarted()) {
                                mPendingInterfaceAction.run();
                                mPendingInterfaceAction = null;
                            }
                        },
                        e -> {
                            mPendingInterfaceAction = () -> {
                                dismissProgressDialog();
                                ServerErrorHandler.handleError(e, getContext(), true, null);
                            };
                            if (isStarted()) {
                                mPendingInterfaceAction.run();
                                mPendingInterfaceAction = null;
                            }
                        }
                ));
    }

    private void sendPaymentOperation() {
        showProgressDialog(R.string.Payment_Auto_Confirm_Dialog_Title,false);
        mDisposeOnDestroy.add(mPaymentOperation.send()
                .subscribeOn(MainSchedulers.getNetworkScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(
                        response -> {
                            // Same handling as disableAutorecharge: edits reset to the loaded copy
                            // and UI work is queued until the fragment is started.
                            mNewSettings = new AutorefillSettings(mOldSettings);
                            mPendingInterfaceAction = () -> {
                                dismissProgressDialog();
                                refreshAutorechargeInterface();
                            };
                            if (isStarted()) {
                                mPendingInterfaceAction.run();
                                mPendingInterfaceAction = null;
                            }
                        },
                        e -> {
                            mPendingInterfaceAction = () -> {
                                dismissProgressDialog();
                                // A 3DS challenge reaches the first callback, which opens
                                // Card3dsActivity with the secret under REQUEST_CODE_VERIFY_3DS;
                                // its outcome returns through onActivityResult.
                                PaymentErrorHandler.handleError(
                                        e,
                                        getContext(),
                                        secret -> Card3dsActivity.startActivityForResult(AutoPaymentSettingsFragment.this, secret, REQUEST_CODE_VERIFY_3DS),
                                        e2 -> false,
                                        e2 -> false
                                );
                            };
                            if (isStarted()) {
                                mPendingInterfaceAction.run();
                                mPendingInterfaceAction = null;
                            }
                        }
                ));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 and 0 are the platform's Activity.RESULT_OK and RESULT_CANCELED. Codes other than the
        // four listed are ignored.
        if (requestCode == REQUEST_CODE_VERIFY_3DS) {
            // result codes of the 3ds screen
            switch (resultCode) {
                case -1:
                    Timber.d("3ds screen completed normally");
                    // Both of these codes resend the pending operation, so mPaymentOperation must
                    // still be set, either from this instance or restored from the Bundle.
                    sendPaymentOperation();
                    break;
                case 9:
                    Timber.d("3ds screen denied");
                    sendPaymentOperation();
                    break;
                case 10:
                    // The error arrives as a serializable extra under "error", so data must be
                    // non-null on this path.
                    Exception e = (Exception) data.getSerializableExtra("error");
                    Timber.d(e, "3ds screen completed with error");
                    ServerErrorHandler.handleError(e, getContext(), true, null);
                    // Dropping the method and operation makes the match in sendNewSettings fail,
                    // so the next confirm builds a new operation; mPendingSettings is kept.
                    mPendingPaymentMethod = null;
                    mPaymentOperation = null;
                    break;
                case 0:
                    Timber.d("3ds screen cancelled");
                    mPendingPaymentMethod = null;
                    mPaymentOperation = null;
                    break;
            }
        }
    }

    private void refreshAutorechargeInterface() {
        // setChecked fires the switch listener only when the state changes, which also refreshes
        // visibility. The text setters below always fire their watchers.
        mBinding.switchAutoPayment.setChecked(mNewSettings.isAutorechargeEnabled());
        setMoney(mBinding.customAmount, mNewSettings.getAutorechargeAmount());
        setMoney(mBinding.limitInput, mNewSettings.getAutorechargeLimit());
        findPaymentFragment().setSelectedCard(mNewSettings.getCardId());
    }

    private void setMoney(EditText editText, Money money) {
        if (money == null) {
            editText.setText("");
        } else {
            // Only whole units are shown; the fraction survives in mNewSettings through the
            // watchers' whole-unit comparison. Example: 100.50 is displayed as "100".
            editText.setText(Integer.toString(money.getWholeUnits()));
        }
    }
}
