/*
 * A VoIP dialpad screen. Digit keys insert characters at the cursor of an input that takes no soft
 * keyboard and play a short DTMF tone. Each text change runs onNumberChanged, which cancels
 * earlier lookups and starts a call-cost query and a contact query; refreshNumberDescription
 * merges their results into a coloured label. The call button converts the number to international
 * form, asks for the record-audio permission, then opens the active-call screen, or shows a dialog
 * whose positive button opens the app's settings page. If a SimpleDialpadEventHandler is set
 * before the view is built, the screen becomes a bare keypad that forwards keys to that handler.
 */
package com.melrono.ui.voip.dialer;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.melrono.R;
import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.core.MainSchedulers;
import com.melrono.di.Injector;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.rates.api.CallCostDto;
import com.melrono.model.rates.storage.CallCost;
import com.melrono.telephony.ITelephonyProvider;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.voip.ActiveCallActivity;
import com.melrono.utils.ContactLoader;
import com.melrono.utils.InternationalPhoneNumber;
import com.melrono.utils.ManualLifecycle;
import com.melrono.utils.MediaPlayerUtils;
import com.melrono.utils.InternetConnectionUtils;
import com.melrono.utils.RecordAudioPermission;
import com.melrono.utils.RegexPatterns;
import com.melrono.utils.RxUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import javax.inject.Inject;

import timber.log.Timber;

public class VoipDialFragment extends Fragment implements View.OnClickListener, View.OnLongClickListener,
        AlertDialogFragment.OnDialogButtonPressedListener {

    /**
     * Argument key for a number to prefill. onViewCreated reads it only on a fresh creation, and
     * when it is present it takes priority over sSavedNumber.
     */
    public static final String INTENT_EXTRA_INITIAL_NUMBER = "initialNumber";

    /**
     * The three injected fields are filled from the constructor, so they are ready before any
     * lifecycle callback. They are package-visible so the members injector can assign them
     * directly.
     */
    @Inject
    IRatesProvider mRatesProvider;
    @Inject
    ITelephonyProvider mTelephonyProvider;
    @Inject
    IPhonePreferencesProvider mPhonePreferencesProvider;

    /**
     * Dialog id that lets onDialogButtonPressed pick out the permission dialog's buttons from any
     * other dialog.
     */
    private static final int DIALOG_ID_NO_AUDIO_PERMISSION = 2345;
    /**
     * Request code for the active-call screen; onActivityResult reacts only to results that carry
     * it.
     */
    private static final int ACTIVE_CALL_REQUEST_CODE = 1000;
    /**
     * Subscriptions for the two lookups started on each text change. Both are cancelled at the
     * next change and in onDestroyView, so a stale result never overwrites a newer one.
     */
    private Disposable mCallCostLoading;
    private Disposable mContactNameLoading;

    private EditText mNumberInput;
    private TextView mNumberDescription;
    private FloatingActionButton mCallButton;

    private Vibrator mVibrator;
    /**
     * True when the fragment is rebuilt from saved state; onCreateAnimation then skips the
     * slide-in.
     */
    private boolean mExisted;

    /**
     * Lookup cache. The contact stays valid only while the typed number equals
     * mLoadedContactPhoneNumber. The cost stays valid only while the number starts with the cost's
     * prefix.
     */
    private PhoneNumber mLoadedContactPhoneNumber;
    private ContactLoader.ContactInformation mLoadedContact;
    private CallCostDto mCallCostDto;
    private CallCost mLoadedCallCost;

    /**
     * Static, so it is shared by every instance in the process and outlives any single fragment.
     * It is written in onDestroyView.
     */
    @Nullable
    private static String sSavedNumber;

    /**
     * A non-null handler switches the screen to keypad mode. It must be set before onViewCreated,
     * because the layout is chosen there.
     */
    @Nullable
    private SimpleDialpadEventHandler mSimpleDialpadEventHandler;

    /**
     * Empty input does nothing. Otherwise the network is checked first, then the characters
     * matched by CLEAR_MASK_FROM_PHONE are removed. A number that is not international is replaced
     * by its guessed international form, and a null guess stops with a dialog.
     * requestAudioPermissionForCall therefore only receives a number that passed
     * isInternationalNumber or came from a successful guess.
     */
    private View.OnClickListener mOnCallButtonClicked = view -> {
        if (mNumberInput.getText() != null && !mNumberInput.getText().toString().isEmpty()) {
            if (!InternetConnectionUtils.isNetworkAvailable(getContext())) {
                AlertDialogFragment.showSimpleMessage(getChildFragmentManager(), R.string.Voip_NoConnection);
                return;
            }
            String number = mNumberInput.getText().toString().replaceAll(RegexPatterns.CLEAR_MASK_FROM_PHONE, "");
            if (!InternationalPhoneNumber.isInternationalNumber(number)) {
                number = InternationalPhoneNumber.guessInternationalNumber(number);
                if (number == null) {
                    // Dialog id 0 is not matched in onDialogButtonPressed, so pressing OK there
                    // only closes the dialog.
                    new AlertDialogFragment.Builder(0)
                            .setTitle(getString(R.string.Voip_NonInternationalNumber_Title))
                            .setMessage(getString(R.string.Voip_NonInternationalNumber_Message_Short))
                            .setPositiveButton(getString(R.string.Generic_Ok)).setCancelable(true).create()
                            .show(getChildFragmentManager(), null);
                    return;
                }
            }
            requestAudioPermissionForCall(number);
        }
    };

    /**
     * Arguments are attached only for a non-null number. With null the fragment has no arguments,
     * and onViewCreated can fall back to sSavedNumber.
     */
    public static VoipDialFragment newInstance(@Nullable String initialNumber) {
        VoipDialFragment result = new VoipDialFragment();
        if (initialNumber != null) {
            Bundle args = new Bundle();
            args.putString(INTENT_EXTRA_INITIAL_NUMBER, initialNumber);
            result.setArguments(args);
        }
        return result;
    }

    /**
     * A null handler is ignored, so this method cannot switch keypad mode back off once it is set.
     */
    public void setSimpleDialpadHandler(final SimpleDialpadEventHandler simpleDialpadEventHandler) {
        if (simpleDialpadEventHandler != null) {
            mSimpleDialpadEventHandler = simpleDialpadEventHandler;
        }
    }

    public VoipDialFragment() {
        super();
        // Injection runs in the constructor. The user component must therefore already exist
        // whenever this fragment is instantiated, including when the system recreates it.
        Injector.userComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mExisted = savedInstanceState != null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dial, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

        mNumberInput = view.findViewById(R.id.phoneInput);
        mNumberInput.clearFocus();
        // Reformats the number while it is typed. This is why the call button strips the mask
        // before dialling.
        mNumberInput.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        // Input comes only from the on-screen dialpad, never from the soft keyboard
        mNumberInput.setInputType(InputType.TYPE_NULL);
        // The raw type keeps phone semantics without a keyboard. Selection stays enabled because
        // the cursor position decides where onClick inserts and deletes.
        mNumberInput.setRawInputType(InputType.TYPE_CLASS_PHONE);
        mNumberInput.setTextIsSelectable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setShowSoftInputOnFocus exists only from API 21, hence the version check.
            mNumberInput.setShowSoftInputOnFocus(false);
        }
        mNumberInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override public void afterTextChanged(Editable s) {
                // Also fires on the programmatic setText of the initial or saved number, so both
                // lookups start at once for a prefilled number.
                onNumberChanged(s.toString());
            }
        });

        mNumberDescription = view.findViewById(R.id.number_description);

        // Runs only on first creation; on recreation the EditText brings back its own text.
        if (savedInstanceState == null && getArguments() != null) {
            String initialNumber = getArguments().getString(INTENT_EXTRA_INITIAL_NUMBER);
            if (initialNumber != null) {
                mNumberInput.setText(initialNumber);
            }
        }

        mCallButton = view.findViewById(R.id.call);

        View backspace = view.findViewById(R.id.backspace);
        backspace.setOnClickListener(this);
        backspace.setOnLongClickListener(this);

        mCallButton.setOnClickListener(mOnCallButtonClicked);

        view.findViewById(R.id.btn0).setOnClickListener(this);
        view.findViewById(R.id.btn0).setOnLongClickListener(this);
        view.findViewById(R.id.btn1).setOnClickListener(this);
        view.findViewById(R.id.btn2).setOnClickListener(this);
        view.findViewById(R.id.btn3).setOnClickListener(this);
        view.findViewById(R.id.btn4).setOnClickListener(this);
        view.findViewById(R.id.btn5).setOnClickListener(this);
        view.findViewById(R.id.btn6).setOnClickListener(this);
        view.findViewById(R.id.btn7).setOnClickListener(this);
        view.findViewById(R.id.btn8).setOnClickListener(this);
        view.findViewById(R.id.btn9).setOnClickListener(this);
        view.findViewById(R.id.btn_asterisk).setOnClickListener(this);
        view.findViewById(R.id.btn_hash).setOnClickListener(this);

        // Keypad mode shrinks the root to its content and hides the input, description and call
        // area. The * and # keys stay visible only in this mode, because the full dialer hides
        // them.
        if (mSimpleDialpadEventHandler != null) {
            view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.requestLayout();
            view.findViewById(R.id.dialpad_input).setVisibility(View.GONE);
            view.findViewById(R.id.number_description).setVisibility(View.GONE);
            view.findViewById(R.id.dialpad_call_area).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.btn_asterisk).setVisibility(View.GONE);
            view.findViewById(R.id.btn_hash).setVisibility(View.GONE);
        }

        // sSavedNumber is static and is written in onDestroyView. It is applied only when no
        // initial-number argument was given, so it never replaces a requested number.
        if (!TextUtils.isEmpty(sSavedNumber)
                && (getArguments() == null || getArguments().getString(INTENT_EXTRA_INITIAL_NUMBER) == null)) {
            mNumberInput.setText(sSavedNumber, TextView.BufferType.EDITABLE);
        }
    }

    @Override public void onStart() {
        super.onStart();
        // Screen tracking runs only in full dialer mode, so an embedded keypad is not reported as
        // a screen.
        if (mSimpleDialpadEventHandler == null) {
            ConsolidatedAnalytics.getInstance().trackScreen(VoipDialFragment.this.getActivity(), this.getClass().getSimpleName());
        }
    }

    /**
     * On entry the screen slides in only on a fresh creation; a recreated fragment uses
     * R.anim.none. On exit it always slides out.
     */
    @Override public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            if (!mExisted) {
                return AnimationUtils.loadAnimation(getContext(), R.anim.dialpad_slide_in);
            }
            return AnimationUtils.loadAnimation(getContext(), R.anim.none);
        } else {
            return AnimationUtils.loadAnimation(getContext(), R.anim.dialpad_slide_out);
        }
    }

    /**
     * Each request creates its own ManualLifecycle and moves it to RESUMED, which binds the
     * telephony provider for the permission flow. doFinally moves it to DESTROYED whether the
     * request succeeds, is denied or errors. Both denial and error lead to the settings dialog.
     */
    private void requestAudioPermissionForCall(@NonNull String numberToCall) {
        final ManualLifecycle lifecycle = ManualLifecycle.create();
        mTelephonyProvider.bindToLifecycle(lifecycle);
        lifecycle.markState(Lifecycle.State.RESUMED);

        new RecordAudioPermission(getActivity()).request()
                .doFinally(() -> lifecycle.markState(Lifecycle.State.DESTROYED))
                .subscribe(
                        success -> {
                            if (success) {
                                startCall(numberToCall);
                            } else {
                                showNoAudioError();
                            }
                        },
                        err -> showNoAudioError()).isDisposed();
    }

    private void showNoAudioError() {
        // Uses DIALOG_ID_NO_AUDIO_PERMISSION so that onDialogButtonPressed sends the positive
        // button to the app settings page.
        new AlertDialogFragment.Builder(DIALOG_ID_NO_AUDIO_PERMISSION)
                .setMessage(getString(R.string.Voip_AudioPermissionDenied))
                .setPositiveButton(getString(R.string.Voip_AudioPermissionDenied_Settings))
                .setNegativeButton(getString(R.string.Generic_Cancel))
                .setCancelable(true)
                .create()
                .show(getChildFragmentManager(), null);
    }

    private void startCall(@NonNull String numberToCall) {
        // Started for a result with ACTIVE_CALL_REQUEST_CODE, so onActivityResult can report how
        // the call ended.
        ActiveCallActivity.startActivityForOutgoingCall(this, mPhonePreferencesProvider, ACTIVE_CALL_REQUEST_CODE, numberToCall);
    }

    /**
     * Builds the asset path from the duration and the key. For example, '*' with shortSound gives
     * "dtmf/short_star.aac", and '0' with a long sound gives "dtmf/long_0.aac". The player is
     * created on a new thread and started on the main thread.
     */
    private void playDtmf(String number, boolean shortSound, boolean speakers) {
        if (number.equals("*")) {
            number = "star";
        } else if (number.equals("#")) {
            number = "hash";
        }
        String duration = shortSound ? "short" : "long";
        MediaPlayerUtils.create(getContext(), "dtmf/" + duration + "_" + number + ".aac", speakers)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(final_player -> {
                    final_player.setVolume(0.3f, 0.3f);
                    // Each player releases itself when playback completes, so fast repeated taps
                    // each play their own tone.
                    final_player.setOnCompletionListener(mp -> mp.release());
                    final_player.start();
                }, err -> {
                    Timber.e(err, "Failed to create media player");
                }).isDisposed();
    }

    /**
     * Keys are recognised by a String tag that holds their character. A view without a tag falls
     * through to the id switch, where only backspace is handled.
     */
    @Override
    public void onClick(View v) {
        if (v.getTag() != null && v.getTag() instanceof String) {
            String dtmf = ((String) v.getTag());
            playDtmf(dtmf, true, true);
            if (mSimpleDialpadEventHandler != null) {
                mSimpleDialpadEventHandler.onClickNumber(dtmf);
            } else {
                // Inserts at the cursor rather than at the end, so digits can be added in the
                // middle of the number.
                final int cursorPos = mNumberInput.getSelectionStart();
                mNumberInput.getText().insert(cursorPos, dtmf);
                mVibrator.vibrate(50);
            }
            return;
        }
        switch (v.getId()) {
            case R.id.backspace:
                if (mNumberInput != null) {
                    final int cursorPos = mNumberInput.getSelectionStart();
                    // Removes the character before the cursor; at position 0 nothing is deleted.
                    if (cursorPos > 0) {
                        mNumberInput.getText().delete(cursorPos - 1, cursorPos);
                    }
                }
                break;
        }
    }

    /**
     * Cancels both earlier lookups, then handles the number. Empty text or a lone "+" clears the
     * label and every cache. Otherwise stale cache entries are dropped, both lookups start, and
     * the label is redrawn at once with whatever cache is still valid. For example, with a cost
     * for prefix "44" loaded, typing "4420" keeps that cost while "43" drops it.
     */
    private void onNumberChanged(@NonNull String phoneNumberString) {
        RxUtils.safeUnsubscribe(mCallCostLoading);
        RxUtils.safeUnsubscribe(mContactNameLoading);

        if (TextUtils.isEmpty(phoneNumberString) || phoneNumberString.equals("+")) {
            mNumberDescription.setText("");
            mLoadedCallCost = null;
            mLoadedContactPhoneNumber = null;
            mLoadedContact = null;
            return;
        }

        PhoneNumber phoneNumber = new PhoneNumber(phoneNumberString, true);
        if (mLoadedCallCost != null) {
            // Compares raw forms of both numbers, so formatting characters do not break the prefix
            // match.
            if (!phoneNumber.getRawNumber().startsWith(new PhoneNumber(mLoadedCallCost.getPrefix(), true).getRawNumber())) {
                mLoadedCallCost = null;
            }
        }
        if (mLoadedContact != null) {
            // A contact is tied to the exact number, so any change clears it.
            // mLoadedContactPhoneNumber is always set together with mLoadedContact, so it is
            // non-null here.
            if (!mLoadedContactPhoneNumber.equals(phoneNumber)) {
                mLoadedContactPhoneNumber = null;
                mLoadedContact = null;
            }
        }

        mCallCostLoading = mRatesProvider.getCallCost(Collections.singletonList(phoneNumber))
                .subscribeOn(MainSchedulers.getNetworkScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(loadedCallCostMap -> {
                    // If the result map has no entry for this number, the cost that survived the
                    // prefix check stays displayed.
                    CallCost maybeCallCost = loadedCallCostMap.get(phoneNumber);
                    if (maybeCallCost != null) {
                        mLoadedCallCost = maybeCallCost;
                        refreshNumberDescription();
                    }
                }, err -> {
                    Timber.e(err, "Failed to load call cost");
                });

        // Errors from the contact lookup are ignored, and the label simply shows no name.
        mContactNameLoading = ContactLoader.loadByPhone(getContext(), phoneNumber.getRawNumber())
                .subscribeOn(MainSchedulers.getNetworkScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(contactInformation -> {
                    if (contactInformation != null) {
                        mLoadedContactPhoneNumber = phoneNumber;
                        mLoadedContact = contactInformation;
                        refreshNumberDescription();
                    }
                }, err -> {

                });
        refreshNumberDescription();
    }

    /**
     * Builds the label as the rate in black, then " - " only when both parts exist, then the
     * contact name in the primary colour. A cost with a rate and a contact gives "<rate text> -
     * <name>", and a cost whose rate is null shows Rates_NA instead. With neither part, the empty
     * builder clears the label.
     */
    private void refreshNumberDescription() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (mLoadedCallCost != null) {
            if (mLoadedCallCost.getVoipRate() == null) {
                builder.append(getString(R.string.Rates_NA));
            } else {
                builder.append(getString(R.string.Voip_Dialer_CallRate,
                        mLoadedCallCost.getVoipRate().toString(2, 4)));
            }
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.black)), 0, builder.length(), 0);
        }
        if (mLoadedCallCost != null && mLoadedContact != null) {
            builder.append(" - ");
        }
        if (mLoadedContact != null) {
            int start = builder.length();
            builder.append(mLoadedContact.getName());
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), start, builder.length(), 0);
        }
        mNumberDescription.setText(builder);
    }

    /**
     * In keypad mode long presses are not consumed. Otherwise a long press on backspace clears the
     * whole number, and a long press on 0 inserts "+" with the long tone, which is how an
     * international prefix is typed.
     */
    @Override public boolean onLongClick(View v) {
        if (mSimpleDialpadEventHandler != null) {
            return false;
        }
        switch (v.getId()) {
            case R.id.backspace:
                mNumberInput.getText().clear();
                return true;
            case R.id.btn0:
                playDtmf("0", false, true);
                mNumberInput.getText().insert(mNumberInput.getSelectionStart(), "+");
                mVibrator.vibrate(50);
                return true;
        }
        return false;
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Shows a toast only for results from the call screen; any other request code is ignored.
        if (requestCode == ACTIVE_CALL_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Toast.makeText(getContext(), "call ended", Toast.LENGTH_SHORT).show();
        }
        if (requestCode == ACTIVE_CALL_REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(getContext(), "call canceled", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Saved before the view reference is cleared, so the next instance can restore the number.
        sSavedNumber = mNumberInput.getText().toString();

        // Cancelling here keeps late lookup results from writing to the label after the view is
        // gone.
        RxUtils.safeUnsubscribe(mCallCostLoading);
        RxUtils.safeUnsubscribe(mContactNameLoading);

        mCallButton = null;
        mNumberInput = null;
    }


    @Override
    public void onDialogButtonPressed(final int dialogId, final AlertDialogFragment dialog, final int which) {
        // Opens this app's details page in the system settings, where the denied audio permission
        // can be granted.
        if (dialogId == DIALOG_ID_NO_AUDIO_PERMISSION && which == DialogInterface.BUTTON_POSITIVE) {
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }
    }

}
