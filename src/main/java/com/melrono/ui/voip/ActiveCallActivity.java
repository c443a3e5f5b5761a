/*
 * Shows and controls a single VoIP call, incoming or outgoing, on top of the telephony provider.
 * The static helpers build the launch intent with the peer number, direction flag, caller ID and
 * optional gateway number. onCreate either attaches to the provider's current call or, for an
 * outgoing call, waits for microphone permission before startCall reconnects and then creates and
 * starts the call. After that the activity is the call's listener: state callbacks rebuild the
 * action buttons, ringing starts a repeating beep, audio start runs the duration timer, and the
 * end of the call shows an error or a status before the screen finishes. mCurrentCall is shared by
 * the listener callbacks, the button handlers and both Handler runnables; onCallOver clears it,
 * and onDestroy detaches the listener, cancels subscriptions and stops sounds.
 */
package com.melrono.ui.voip;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.melrono.R;
import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.SimpleEvent;
import com.melrono.core.MainApplication;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.ActivityActiveCallBinding;
import com.melrono.di.Injector;
import com.melrono.model.callhistory.ICallHistoryProvider;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.payment.Money;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.phonepreferences.IOwnedPhoneNumber;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.phoneredirect.storage.LinkedNumber;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.telephony.ITelephoneErrorCode;
import com.melrono.telephony.ITelephonyCall;
import com.melrono.telephony.ITelephonyCallException;
import com.melrono.telephony.ITelephonyCallListener;
import com.melrono.telephony.ITelephonyProvider;
import com.melrono.telephony.TelephonyCallState;
import com.melrono.ui.MainActivity;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.views.CircleImageView;
import com.melrono.ui.views.ColorCircleView;
import com.melrono.ui.voip.dialer.SimpleDialpadEventHandler;
import com.melrono.ui.voip.dialer.VoipDialFragment;
import com.melrono.ui.voip.quality.CallQualityDialog;
import com.melrono.utils.LocaleUtils;
import com.melrono.utils.MediaPlayerUtils;
import com.melrono.utils.RecordAudioPermission;
import com.melrono.utils.RxUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.Duration;

import timber.log.Timber;

/*** Activity which displays ongoing and incoming calls.
 * If no call is in progress, these arguments are used to set up the call:
 * <ul>
 * <li>NUMBER_KEY   - phone number of the peer.</li>
 * <li>IS_INCOMING  - for proper handling of incoming calls. Defaults to true.</li>
 * <li>GATEWAY_KEY  - (optional) gateway number of a linked number, for new outgoing calls.</li>
 * <li>MY_PHONE_NUMBER_KEY - The used caller ID, if known</li>
 * </ul>
 * */
public class ActiveCallActivity extends AppCompatActivity implements
        MediaPlayer.OnCompletionListener,
        SimpleDialpadEventHandler,
        ITelephonyCallListener {

    /**
     * Intent extra keys: NUMBER_KEY holds the peer number as a plain String, MY_PHONE_NUMBER_KEY
     * and GATEWAY_KEY hold serialized PhoneNumber objects, and IS_INCOMING_KEY is a boolean read
     * with a default of true.
     */
    private static final String NUMBER_KEY = "phoneNumberKey";
    private static final String IS_INCOMING_KEY = "incoming";
    private static final String MY_PHONE_NUMBER_KEY = "myPhoneNumber";
    private static final String GATEWAY_KEY = "gateway";

    /**
     * Tag used when the in-call dialpad fragment is added; toggleDialpad removes the fragment by
     * popping the back stack, not by looking up this tag.
     */
    private static final String FRAGMENT_TAG_SIMPLE_DIALPAD = "ftSimpleDialpad";

    /**
     * Interval at which mTimerRunnable reposts itself; at 500 ms the mm:ss text refreshes twice a
     * second, so a new second shows at most half a second late.
     */
    private static final long TIMER_UPDATE_DELAY_MILLIS = 500;
    /**
     * Gap of 3000 ms between ringback replays, used first by startBeepingSound and then by
     * mBeepRepeat each time it reposts itself.
     */
    private static final long BEEP_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(3);

    private ActivityActiveCallBinding mBinding;

    /**
     * The call this screen shows. It is null before an outgoing call has been created, after
     * startCall fails, and after onCallOver has handled the end, so every handler must check for
     * null.
     */
    private ITelephonyCall mCurrentCall;
    @Inject ITelephonyProvider mTelephonyProvider;
    @Inject ICallHistoryProvider mCallHistoryProvider;
    @Inject IRatesProvider mRatesProvider;
    @Inject IBalanceProvider mBalanceProvider;
    @Inject User mCurrentUser;

    /**
     * Set from the intent in onCreate. Because the default is true, an intent without the flag is
     * treated as incoming and needs a live call in the provider.
     */
    private boolean mIncoming;
    /**
     * True while the dialpad fragment is on screen; only toggleDialpad flips it, and onBackPressed
     * reads it to close the dialpad before anything else.
     */
    private boolean mUseSimpleDialpad;
    /**
     * Per-minute cost, taken from the live call or from onCallCostChanged; null makes
     * refreshCallRate hide the rate text.
     */
    private Money mRate;
    private PhoneNumber mMyPhoneNumber;
    private PhoneNumber mHisPhoneNumber;
    /**
     * Gateway of a linked caller ID, set only on the outgoing path from GATEWAY_KEY and null when
     * that extra is absent; startCall passes it to createCall.
     */
    private PhoneNumber mGatewayNumber;
    /**
     * Proximity-screen-off wake lock built by reflection in onCreate, acquired in onResume and
     * released in onPause.
     */
    private PowerManager.WakeLock mWakeLock;
    /**
     * Main-thread Handler created in onCreate that runs both mBeepRepeat and mTimerRunnable;
     * onDestroy clears all of its pending work.
     */
    private Handler mHandler;
    /**
     * Pending media-player creation for the ringback or an end-of-call tone. Each new sound
     * overwrites it, and stopAllSounds disposes of it.
     */
    private Disposable mMediaPlayerSubscription;
    /**
     * The ringback player, the only player kept in a field. End-of-call tones are never stored
     * here and release themselves through onCompletion.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Timer for the delayed finish after a call ends; callBack disposes of it so that redialling
     * from the busy state keeps the screen open.
     */
    private Disposable mFinishDisposable;
    /**
     * The reconnect-and-create chain of startCall; it is disposed before each new attempt and in
     * onDestroy.
     */
    private Disposable mStartCallDisposable;
    /**
     * True between onResume and onPause; finishAfterDelay uses it to decide whether the quality
     * dialog can be shown.
     */
    private boolean mResumed;

    /**
     * Helper method to start the activity for a new outgoing call
     * @param fragment The fragment to start from, which receives the result
     * @param phonePreferencesProvider The phone preferences provider for getting the caller ID
     * @param requestCode The request code
     * @param phoneNumber The destination phone number
     */
    public static void startActivityForOutgoingCall(@NonNull final Fragment fragment, @NonNull final IPhonePreferencesProvider phonePreferencesProvider,
                                                    int requestCode, @NonNull final String phoneNumber) {
        // requireActivity throws if the fragment is not attached. The activity is captured by both
        // dialogs and by the acceptor lambda below.
        final Activity activity = fragment.requireActivity();

        // The owned numbers are read synchronously. Their order matches the picker items built
        // below, so the tapped index selects from this list.
        @NonNull List<IOwnedPhoneNumber> ownedPhoneNumbers = phonePreferencesProvider.getOwnedPhoneNumbers().getValue();
        // Without an owned number there is no caller ID to call from, so the user is offered a
        // jump to the numbers screen and nothing is started.
        if (ownedPhoneNumbers.size() == 0) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.Generic_Error)
                    .setMessage(R.string.Numbers_Active_NoneAvailable)
                    .setPositiveButton(R.string.Numbers_Active_NoneAvailable_Action, (dialog, which) ->
                        MainActivity.startActivity(activity, "/numbers/"))
                    .setNegativeButton(R.string.Generic_Cancel, null)
                    .create()
                    .show();
            return;
        }

        // Builds the outgoing-call intent for the chosen caller ID. It starts the activity through
        // the fragment, so the fragment's onActivityResult receives the RESULT_OK or
        // RESULT_CANCELED that this screen sets.
        Consumer<IOwnedPhoneNumber> acceptor = (ownedPhoneNumber) -> {
            Intent intent = new Intent(activity, ActiveCallActivity.class);
            intent.putExtra(NUMBER_KEY, phoneNumber);
            intent.putExtra(IS_INCOMING_KEY, false);
            // onCreate reads this extra back with getSerializableExtra and casts it to
            // PhoneNumber.
            intent.putExtra(MY_PHONE_NUMBER_KEY, ownedPhoneNumber.getPhoneNumber());

            // For a linked number the gateway is also passed; onCreate reads it into
            // mGatewayNumber and startCall hands it to createCall.
            if (ownedPhoneNumber instanceof LinkedNumber) {
                // also provide data about linked numbers if known
                intent.putExtra(GATEWAY_KEY, ((LinkedNumber)ownedPhoneNumber).getGatewayNumber());
            }

            fragment.startActivityForResult(intent, requestCode);
        };

        // When the provider says no picker is needed, the default number is used at once and no
        // dialog is shown.
        if (!phonePreferencesProvider.shouldDisplayDefaultPhoneNumberPicker()) {
            acceptor.accept(phonePreferencesProvider.getDefaultPhoneNumber());
            return;
        }

        // One label per owned number, in the same order as ownedPhoneNumbers, so the dialog's
        // "which" index maps straight back to the list.
        List<String> names = Stream.of(ownedPhoneNumbers)
                .map(number -> number.getPhoneNumber().getDecoratedNumber())
                .collect(Collectors.toList());

        new AlertDialog.Builder(activity)
                .setTitle(R.string.Numbers_Active_Select_Outgoing)
                .setItems(names.toArray(new CharSequence[0]), ((dialog, which) -> {
                    IOwnedPhoneNumber selectedItem = ownedPhoneNumbers.get(which);
                    // The picked number is stored as the new default before the call screen
                    // starts, so the next call can skip the picker if the provider allows it.
                    phonePreferencesProvider.setDefaultPhoneNumber(selectedItem);
                    acceptor.accept(selectedItem);
                }))
                .create()
                .show();
    }

    /**
     * Creates the intent for an incoming call
     * @param phoneNumber The phone number that is calling
     * @param callerId The caller ID that is called
     * @return The intent to start the call for
     */
    public static Intent getIntentForIncomingCall(@NonNull final String phoneNumber, @Nullable final String callerId) {
        // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed for
        // startActivity to accept the intent.
        Intent intent = new Intent(MainApplication.getContext(), ActiveCallActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(NUMBER_KEY, phoneNumber);
        intent.putExtra(IS_INCOMING_KEY, true);
        // The caller ID extra is added only when it is non-empty. For incoming calls, onCreate
        // takes both numbers from the live call anyway.
        if (!TextUtils.isEmpty(callerId)) {
            intent.putExtra(MY_PHONE_NUMBER_KEY, new PhoneNumber(callerId, true));
        }

        return intent;
    }

    /**
     * Start the activity for an incoming call
     * @param phoneNumber The remote phone number that is calling
     * @param callerId The caller ID number used
     */
    public static void startActivityForIncomingCall(@NonNull final String phoneNumber, @Nullable final String callerId) {
        // Starts from the application context, so it can be called without a visible activity.
        MainApplication.getContext().startActivity(getIntentForIncomingCall(phoneNumber, callerId));
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any use of the injected providers, starting with the
        // lifecycle binding on the next line.
        Injector.userComponent().inject(this);
        mTelephonyProvider.bindToLifecycle(getLifecycle());

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_active_call);
        mHandler = new Handler();

        // A missing extra counts as incoming.
        mIncoming = getIntent().getBooleanExtra(IS_INCOMING_KEY, true);

        // A call already known to the provider always wins over the intent's numbers. An incoming
        // intent with no live call closes the screen at once, because there is nothing to answer.
        if (mTelephonyProvider.getCurrentCall() != null || mIncoming == true) {
            // check current call or fallback to input parameters
            mCurrentCall = mTelephonyProvider.getCurrentCall();

            // fail, if no call is available == error
            if (mCurrentCall == null) {
                finish();
                return;
            }

            // In this branch both numbers and the rate come from the live call, not from the
            // intent extras.
            mMyPhoneNumber = mCurrentCall.getMyPhoneNumber();
            mHisPhoneNumber = mCurrentCall.getHisPhoneNumber();
            mRate = mCurrentCall.getCallCost();
            // Registering here routes state, audio, mute, loudspeaker and cost callbacks to this
            // activity; onDestroy removes the registration.
            mCurrentCall.addCallListener(this);

            // update button states with current call statuses
            updateButtonState(mBinding.callMute, mCurrentCall.isMuted());
            // The screen can open in the middle of a call, so the mute and loudspeaker buttons
            // copy the call's current state instead of assuming off.
            updateButtonState(mBinding.callLoudspeaker, mCurrentCall.isLoudspeakersEnabled());

            ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.INCOMING_CALL);
        } else {
            // Outgoing path: the peer number comes from the string extra. The caller ID comes from
            // the extra if present, otherwise from the user's selected caller ID.
            mHisPhoneNumber = new PhoneNumber(getIntent().getExtras().getString(NUMBER_KEY, null), true);
            if (getIntent().getExtras().containsKey(MY_PHONE_NUMBER_KEY)) {
                mMyPhoneNumber = (PhoneNumber) getIntent().getSerializableExtra(MY_PHONE_NUMBER_KEY);
            } else {
                mMyPhoneNumber = new PhoneNumber(mCurrentUser.getSelectedCallerId(), true);
            }

            // getSerializableExtra returns null when GATEWAY_KEY is absent, which is the case for
            // numbers that are not linked.
            mGatewayNumber = (PhoneNumber) getIntent().getSerializableExtra(GATEWAY_KEY);

            // initialize button states as default for a new call
            updateButtonState(mBinding.callMute, false);
            updateButtonState(mBinding.callLoudspeaker, false);
        }

        // Both branches above have set mMyPhoneNumber by this point, so the caller-ID label can be
        // filled in.
        mBinding.callCallerId.setText(getString(R.string.Voip_ActiveCall_CallerId, mMyPhoneNumber.getDecoratedNumber()));

        // check mic-permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED) {
            // user already granted permission
            if (!mIncoming) {
                // Outgoing calls start only once RECORD_AUDIO is held; otherwise
                // requestMicroPermission starts them after a grant. Incoming calls never reach
                // startCall and are taken through the answer button.
                startCall();
            }
        } else {
            // ask user for permission
            requestMicroPermission();
        }

        // The cost is hidden. The rate is hidden too and then shown again by refreshCallRate if
        // mRate is already known.
        mBinding.callCost.setVisibility(View.GONE);
        mBinding.callRate.setVisibility(View.GONE);
        refreshCallRate();

        // The phone-type placeholder starts empty; loadContactDetails fills it if a contact
        // matches.
        mBinding.callPhoneNumber.setText(getString(R.string.Voip_ActiveCall_PeerNumber, "", mHisPhoneNumber.getDecoratedNumber()));

        // action-buttons
        mBinding.callLoudspeaker.setOnClickListener(view -> toggleLoudspeaker());
        mBinding.callMute.setOnClickListener(view -> toggleMute());
        mBinding.callDialpad.setOnClickListener(view -> toggleDialpad());

        // set initial dialpad state
        updateButtonState(mBinding.callDialpad, mUseSimpleDialpad);

        try {
            // The wake-lock level is read by reflection. Any failure is swallowed and leaves
            // mWakeLock null. The lock's tag is the local class name.
            final int field = PowerManager.class.getField("PROXIMITY_SCREEN_OFF_WAKE_LOCK").getInt(null);
            mWakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(field, getLocalClassName());
        } catch (Throwable ignore) {
        }

        // For an outgoing call mCurrentCall is still null here, so every action button stays
        // hidden until startCall succeeds and refreshes them.
        refreshActionButtons();
        loadContactDetails();
    }

    /**
     * Looks up the peer's raw number in the device contacts on the calling thread. A match shows
     * the contact's name, a phone-type label and the photo. No match, or no READ_CONTACTS
     * permission, shows the decorated number as the name and hides the separate number line.
     */
    private void loadContactDetails() {
        // These views are found by id and null-checked before use, so a layout without them is
        // tolerated.
        TextView callContactName = findViewById(R.id.call_contact_name);
        ColorCircleView contactBackground = findViewById(R.id.call_contact_no_photo_background);
        CircleImageView contactImage = findViewById(R.id.call_contact_photo);
        ImageView noContactImage = findViewById(R.id.call_contact_no_photo);

        // The PhoneLookup filter URI matches by phone number; the raw number is URI-encoded so
        // that characters such as '+' survive as a path segment.
        Uri contactLookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(mHisPhoneNumber.getRawNumber()));
        String[] contactLookupColumns = {
                ContactsContract.Data._ID,
                ContactsContract.PhoneLookup.NUMBER,
                ContactsContract.PhoneLookup.DISPLAY_NAME,
                ContactsContract.PhoneLookup.TYPE
        };

        Cursor contactLookupCursor = null;
        try {
            int permissionCheck = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_CONTACTS);

            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                contactLookupCursor = getContentResolver().query(
                        contactLookupUri, contactLookupColumns, null, null, null);

                if (contactLookupCursor != null) {
                    if (contactLookupCursor.moveToFirst()) {
                        String name = contactLookupCursor.getString(contactLookupCursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME));
                        // Contacts._ID and Data._ID are the same "_id" column name, so this reads
                        // the projected _ID value; it is later parsed as the contact id for the
                        // photo URI.
                        String contactId = contactLookupCursor.getString(contactLookupCursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                        if (callContactName != null) {
                            callContactName.setText(name);
                            callContactName.setVisibility(View.VISIBLE);
                        }
                        String type = "";
                        // Only home, mobile and work types get a label; any other type leaves the
                        // label empty, so the peer line shows just the number.
                        int index = contactLookupCursor.getInt(contactLookupCursor.getColumnIndex(ContactsContract.PhoneLookup.TYPE));

                        switch (index) {
                            case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                                type = getResources().getString(R.string.Voip_Contacts_PhoneType_Home);
                                break;
                            case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                                type = getResources().getString(R.string.Voip_Contacts_PhoneType_Mobile);
                                break;
                            case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                                type = getResources().getString(R.string.Voip_Contacts_PhoneType_Work);
                                break;
                        }

                        mBinding.callPhoneNumber.setText(getString(R.string.Voip_ActiveCall_PeerNumber, type, mHisPhoneNumber.getDecoratedNumber()));

                        if (contactImage != null) {
                            // Long.parseLong throws NumberFormatException if the id text is not
                            // numeric; the finally block still closes the cursor.
                            Uri photoUri =  Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId)),
                                    ContactsContract.Contacts.Photo.DISPLAY_PHOTO);
                            // Picasso loads the display photo asynchronously. Success shows the
                            // photo over its background and hides the placeholder icon. Failure
                            // hides the photo and shows the background, leaving the placeholder
                            // icon as it was.
                            Picasso.get().load(photoUri)
                                    .fit()
                                    .centerCrop()
                                    .into(contactImage, new Callback() {
                                        @Override
                                        public void onSuccess() {
                                            contactImage.setVisibility(View.VISIBLE);
                                            if (contactBackground != null) {
                                                contactBackground.setVisibility(View.VISIBLE);
                                            }
                                            if (noContactImage != null) {
                                                noContactImage.setVisibility(View.GONE);
                                            }
                                        }
                                        @Override
                                        public void onError(Exception e) {
                                            contactImage.setVisibility(View.GONE);
                                            if (contactBackground != null) {
                                                contactBackground.setVisibility(View.VISIBLE);
                                            }
                                        }

                            });
                        }

                    } else {
                        // No contact matched: the number is shown as the name, and the separate
                        // number line is hidden so the number does not appear twice.
                        if (callContactName != null) {
                            callContactName.setText(mHisPhoneNumber.getDecoratedNumber());
                            callContactName.setVisibility(View.VISIBLE);
                        }
                        mBinding.callPhoneNumber.setVisibility(View.GONE);
                    }
                }
            } else {
                // Without the contacts permission no lookup is made, and the screen shows the same
                // layout as for an unmatched number.
                if (callContactName != null) {
                    callContactName.setText(mHisPhoneNumber.getDecoratedNumber());
                    callContactName.setVisibility(View.VISIBLE);
                }
                mBinding.callPhoneNumber.setVisibility(View.GONE);
            }
        } finally {
            // The cursor is closed on every path, including exceptions thrown by
            // getColumnIndexOrThrow or parseLong.
            if (contactLookupCursor != null) {
                contactLookupCursor.close();
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Window flags make the call screen wake the display, stay on, and appear over the lock
        // screen; the activity methods below request the same on newer platform levels.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        // available since O_MR1
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        }

        // available since OREO
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Asks the system to dismiss a keyguard, if one is shown. The outcome is only logged
            // and does not change the flow.
            KeyguardManager keyguardManager = getSystemService(KeyguardManager.class);
            if (keyguardManager != null) {
                keyguardManager.requestDismissKeyguard(this, new KeyguardManager.KeyguardDismissCallback() {
                    @Override
                    public void onDismissError() {
                        super.onDismissError();
                        Timber.e("Keyguard Dismiss Error");
                    }

                    @Override
                    public void onDismissSucceeded() {
                        super.onDismissSucceeded();
                        Timber.d("Keyguard Dismiss Success");
                    }

                    @Override
                    public void onDismissCancelled() {
                        super.onDismissCancelled();
                        Timber.w("Keyguard Dismiss Cancelled");
                    }
                });
            }
        }
    }

    /**
     * Resolves a colour resource into a single-colour state list, used for both background and
     * icon tints.
     */
    private ColorStateList getTintColor(final @ColorRes int color) {
        return ColorStateList.valueOf(getResources().getColor(color));
    }

    /**
     * Hides all four button groups first, then reveals only those for the current state, so no
     * stale button survives a state change. Any state not listed below, such as ENDED or ERROR,
     * leaves every button hidden.
     */
    private void refreshActionButtons() {
        mBinding.negativeButtonArea.setVisibility(View.GONE);
        mBinding.positiveButtonArea.setVisibility(View.GONE);
        mBinding.answerButton.setVisibility(View.GONE);
        mBinding.rejectButton.setVisibility(View.GONE);

        // There is no call before an outgoing call is created, or after onCallOver has handled the
        // end.
        if (mCurrentCall == null) {
            return;
        }

        switch (mCurrentCall.getCurrentState()) {
            case INCOMING_WAITING_FOR_ANSWER:
                mBinding.answerButton.setVisibility(View.VISIBLE);
                mBinding.rejectButton.setVisibility(View.VISIBLE);
                // If answering throws, a message is shown and the screen finishes when it is
                // dismissed.
                mBinding.answerButton.setOnActivatedListener(() -> {
                    try {
                        mCurrentCall.answer();
                    } catch (ITelephonyCallException e) {
                        // in doubt end the call screen
                        AlertDialogFragment.showSimpleMessage(this, R.string.Voip_NoConnection, dialog -> finish());
                    }
                });

                mBinding.rejectButton.setOnActivatedListener(() -> {
                    try {
                        // If rejecting throws, the failure is handled as a call end with the
                        // exception's error code, going through the normal end-of-call path.
                        mCurrentCall.reject();
                    } catch (ITelephonyCallException e) {
                        Timber.e(e, "Failed to reject call");
                        onCallOver(mCurrentCall, e.getErrorCode());
                    }
                });

                break;

            // While connected, the only action is a red hang-up button.
            case IN_CALL:
                mBinding.negativeButtonArea.setVisibility(View.VISIBLE);
                mBinding.negativeButtonCaption.setText(R.string.Voip_ActiveCall_Hangup);
                mBinding.negativeButton.setBackgroundTintList(getTintColor(R.color.hang_up_red));
                mBinding.negativeButton.setImageResource(R.drawable.ic_call_hangup_black_24dp);
                setImageTintColor(mBinding.negativeButton, R.color.white);
                mBinding.negativeButton.setOnClickListener(v -> hangup());
                break;

            // When the peer is busy, a call-back button is offered; callBack cancels the pending
            // finish and dials again.
            case OUTGOING_CALL_BUSY:
                mBinding.positiveButtonArea.setVisibility(View.VISIBLE);
                mBinding.positiveButtonCaption.setText(R.string.Voip_ActiveCall_CallBack);
                mBinding.positiveButton.setBackgroundTintList(getTintColor(R.color.white));
                mBinding.positiveButton.setImageResource(R.drawable.ic_call_black_24dp);
                setImageTintColor(mBinding.positiveButton, R.color.colorPrimary);
                mBinding.positiveButton.setOnClickListener(v -> callBack());
                break;

            // While dialing, the red button reads "cancel" but uses the same hangup path.
            case OUTGOING_DIALING:
                mBinding.negativeButtonArea.setVisibility(View.VISIBLE);
                mBinding.negativeButtonCaption.setText(R.string.Voip_ActiveCall_Cancel);
                mBinding.negativeButton.setBackgroundTintList(getTintColor(R.color.hang_up_red));
                mBinding.negativeButton.setImageResource(R.drawable.ic_call_end);
                setImageTintColor(mBinding.negativeButton, R.color.white);
                mBinding.negativeButton.setOnClickListener(v -> hangup());
                break;
        }
    }

    private void setImageTintColor(final FloatingActionButton actionButton, final int color) {
        ImageViewCompat.setImageTintList(actionButton, getTintColor(color));
    }

    /**
     * Starts the call to the peer number
     */
    private void startCall() {
        // Any earlier attempt is disposed first, so a retry from the error dialog never runs two
        // setups at once.
        RxUtils.safeUnsubscribe(mStartCallDisposable);
        // The reconnect runs on the network scheduler, and doOnComplete creates and starts the
        // call on that same thread after the reconnect completes. The subscribe callbacks then run
        // on the UI scheduler.
        mStartCallDisposable = mTelephonyProvider.requestReconnect()
                .doOnComplete(() -> {
                    mCurrentCall = mTelephonyProvider.createCall(mHisPhoneNumber,
                            mMyPhoneNumber,
                            mGatewayNumber,
                            mRate);
                    // The listener is registered before start, so no early state callback is
                    // missed.
                    mCurrentCall.addCallListener(ActiveCallActivity.this);
                    mCurrentCall.start();
                })
                .subscribeOn(MainSchedulers.getNetworkScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(
                        () -> {
                            ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.OUTGOING_CALL);

                            // update UI
                            refreshCallRate();
                            refreshActionButtons();
                        },
                        throwable -> {
                            // On failure the reference is dropped so that the buttons hide. The
                            // dialog offers retry, details (which finishes once read) or cancel,
                            // and cancelling with back also finishes.
                            mCurrentCall = null;
                            refreshActionButtons();

                            Timber.e(throwable, "Cannot call " + mHisPhoneNumber);
                            new AlertDialog.Builder(this)
                                    .setMessage(R.string.Voip_ActiveCall_TelephonyError_Title)
                                    .setPositiveButton(R.string.Voip_ActiveCall_TelephonyError_Retry, (dialog, which) -> startCall())
                                    .setNeutralButton(R.string.Generic_Details, (dialog, which) ->
                                            AlertDialogFragment.showSimpleMessage(this, throwable.getLocalizedMessage(), dismissed -> finish())
                                    )
                                    .setNegativeButton(R.string.Generic_Cancel, (dialog, which) -> finish())
                                    .setCancelable(true)
                                    .setOnCancelListener(dialog -> finish())
                                    .create()
                                    .show();
                        }
                );
    }

    /** Callback for the "onResume" event */
    @Override
    protected void onResume() {
        super.onResume();
        // The wake lock is held only while the screen is in front. The isHeld checks keep acquire
        // and release paired, since wake locks are reference counted by default.
        if (!mWakeLock.isHeld()) mWakeLock.acquire();
        mResumed = true;

        // The answer and reject animations run only while the activity is resumed.
        mBinding.answerButton.startAnimations();
        mBinding.rejectButton.startAnimations();
    }

    /** Callback for the "onPause" event */
    @Override
    protected void onPause() {
        super.onPause();
        if (mWakeLock.isHeld()) mWakeLock.release();
        mResumed = false;

        mBinding.answerButton.stopAnimations();
        mBinding.rejectButton.stopAnimations();
    }

    /** Called when an Audio track is complete playing. Will release the passed media player. */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // Only the end-of-call tones register this listener, and those players are kept in no
        // field, so this is where they are released.
        mp.release();
    }

    /**
     * Sends a keycode to the telephony provider
     * @param keycode The defined Keycode @see DialpadView#KEYCODE_* constants
     */
    @Override
    public void onClickNumber(@NonNull final String keycode) {
        // Key presses are ignored when there is no call.
        if (mCurrentCall == null) return;
        mCurrentCall.sendDTMF(keycode);
    }

    /**
     * Finalisation method used to clean up the activity.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaching ensures the call, which may still be running, no longer calls into this
        // destroyed activity.
        if (mCurrentCall != null) { mCurrentCall.removeCallListener(this); }

        // Remove audio subscription
        RxUtils.safeUnsubscribe(mMediaPlayerSubscription);

        // Cancel a pending call setup
        RxUtils.safeUnsubscribe(mStartCallDisposable);

        // Stop timer
        mBeepRepeat = null;
        // Passing null removes every pending runnable and message, which stops both the timer loop
        // and the beep loop.
        mHandler.removeCallbacksAndMessages(null);

        // refresh call history
        mCallHistoryProvider.getCallHistoryNetworkResource().update();

        // stop all sounds
        stopAllSounds();
    }

    /**
     * Switches the state of the Loudspeaker to ON/OFF
     */
    private void toggleLoudspeaker() {
        // The button colour is not changed here; it follows the call's
        // onLoudspeakersEnabledChanged callback.
        if (mCurrentCall == null) return;
        mCurrentCall.setLoudspeakersEnabled(!mCurrentCall.isLoudspeakersEnabled());
    }

    /**
     * Switches the state of the auto-mute mode.
     */
    private void toggleMute() {
        // As with the loudspeaker, the mute button only changes colour when onMutedChanged reports
        // the new state.
        if (mCurrentCall == null) return;
        mCurrentCall.setMuted(!mCurrentCall.isMuted());
    }

    /**
     * Shows or hides the simple in-call dialpad.
     */
    private void toggleDialpad() {
        // The flag flips first, so the button colour and the add-or-pop choice below both use the
        // new value.
        mUseSimpleDialpad = !mUseSimpleDialpad;
        updateButtonState(mBinding.callDialpad, mUseSimpleDialpad);

        if (mUseSimpleDialpad) {
            // The dialpad gets this activity as its handler, so its digits reach onClickNumber and
            // are sent as DTMF. Adding it to the back stack lets popBackStack remove it again.
            VoipDialFragment fragment = VoipDialFragment.newInstance(null);
            fragment.setSimpleDialpadHandler(this);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.dialer_container, fragment, FRAGMENT_TAG_SIMPLE_DIALPAD)
                    .addToBackStack(null)
                    .commit();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    private void callBack() {
        // The busy state has scheduled a delayed finish; cancelling it keeps the screen alive for
        // the new attempt.
        RxUtils.safeUnsubscribe(mFinishDisposable);
        mBinding.callStatus.setText(getString(R.string.Voip_ActiveCall_Connecting));

        startCall();
    }

    /**
     * Ends the call, or closes the screen if no call is in progress
     */
    private void hangup() {
        // If the provider has no call in progress, hang-up just closes the screen with
        // RESULT_CANCELED.
        if (!mTelephonyProvider.isCallInProgress()) {
            // Hang up when we have no own call
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        // The balance is refreshed only when the call was connected; cancelling while still
        // dialing skips the refresh.
        if (mCurrentCall.getCurrentState() == TelephonyCallState.IN_CALL) {
            mBalanceProvider.getBalanceNetworkResource().update();
        }

        // Hang up our own call
        mCurrentCall.hangup();

        // Stop the current tone
        if (mMediaPlayer != null) {
            // The ringback player is only stopped here; stopAllSounds releases it later, when the
            // call ends or the screen is destroyed.
            mMediaPlayer.stop();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the dialpad. Otherwise it leaves only when there is no call, or when
        // the call has ended, failed or met a busy line; while dialing, ringing or talking, back
        // is ignored.
        if (mUseSimpleDialpad) {
            toggleDialpad();
        } else if (mCurrentCall == null
                || EnumSet.of(TelephonyCallState.ENDED, TelephonyCallState.ERROR, TelephonyCallState.OUTGOING_CALL_BUSY)
                    .contains(mCurrentCall.getCurrentState())) {
            super.onBackPressed();
        }
    }

    /** Request permission to record audio on this device. */
    @SuppressLint("CheckResult")
    private void requestMicroPermission() {
        // A grant starts an outgoing call. A denial or an error shows a message and finishes once
        // it is dismissed. The subscription is not stored, so nothing disposes of it in onDestroy.
        RecordAudioPermission check = new RecordAudioPermission(this);
        check.request()
                .subscribe(
                        granted -> {
                            if (granted) {
                                if (!mIncoming) {
                                    startCall();
                                }
                            } else {
                                AlertDialogFragment.showSimpleMessage(this, R.string.Voip_AudioPermissionDenied, dialog -> finish());
                            }
                        },
                        error -> AlertDialogFragment.showSimpleMessage(this, R.string.Voip_AudioPermissionDenied, dialog -> finish()))
                .isDisposed();
    }

    /**
     * Update the state of an (image-)button.
     * @param button The button
     * @param enabled True, to set the button enabled, false to disable it
     */
    private void updateButtonState(@NonNull final ImageButton button, final boolean enabled) {
        // SRC_IN paints the icon's shape in solid white when enabled, or in a translucent white
        // when disabled, so the icon's own colours never show.
        if (enabled) {
            int white = ContextCompat.getColor(this, android.R.color.white);
            button.setColorFilter(white, PorterDuff.Mode.SRC_IN);
        } else {
            int off = ContextCompat.getColor(this, R.color.white_30_transparent);
            button.setColorFilter(off, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Refreshes the call rate.
     */
    private void refreshCallRate() {
        // INVISIBLE, not GONE, so the layout keeps the rate's space while no rate is known.
        if (mRate == null) {
            mBinding.callRate.setVisibility(View.INVISIBLE);
        } else {
            mBinding.callRate.setVisibility(View.VISIBLE);
            // The text is the rate from toString(2, 4), a slash, and the localized short word for
            // minute, formatted with the user's selected locale.
            mBinding.callRate.setText(String.format(LocaleUtils.getSelectedLocaleOrDefault(),"%s / %s",
                    mRate.toString(2, 4),
                    getString(R.string.Generic_Minute_Short)));
        }
    }

    /**
     * Run when the media stream is connected.
     */
    private void switchToCallAudioStarted() {
        // remove ringing audio
        stopAllSounds();

        // hide call caller id
        mBinding.callCallerId.setVisibility(View.INVISIBLE);

        // start call-time counter
        mTimerRunnable.run();
    }

    /**
     * Start the ringing sound.
     */
    private void startBeepingSound() {
        // Earlier sounds are stopped first, so at most one ringback player exists. The player is
        // created on a new thread and delivered on the main thread.
        stopAllSounds();
        mMediaPlayerSubscription = MediaPlayerUtils
                .create(getApplicationContext(), R.raw.beep_10, false)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        player -> mMediaPlayer = player,
                        error -> Timber.e(error, "Failed to create media player"),
                        () -> {
                            // If creation failed, no player was delivered, so neither the sound
                            // nor the repeat loop starts.
                            if (mMediaPlayer != null) {
                                mMediaPlayer.start();
                                // start ring-repeat
                                mHandler.postDelayed(mBeepRepeat, BEEP_DELAY_MILLIS);
                            }
                        });
    }

    /**
     * Stop all sounds.
     */
    private void stopAllSounds() {
        // Cancels a player creation that may still be pending, then stops and releases the
        // ringback player and clears the field, so that hangup and mBeepRepeat see no stale
        // player.
        RxUtils.safeUnsubscribe(mMediaPlayerSubscription);
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        // Drops a pending beep replay, so the ringback loop cannot restart after this point.
        mHandler.removeCallbacks(mBeepRepeat);
    }

    /**
     * Finish the activity gracefully
     */
    private void finishAfterDelay() {
        // If the screen is visible and the call lasted at least one whole second, the quality
        // dialog is shown, and the screen closes through onCallQualityDialogDismissed. Otherwise
        // it finishes with RESULT_OK after 3 seconds; for example, an 800 ms call gives
        // getStandardSeconds() 0 and takes the timer path.
        if (mResumed && mCurrentCall.getCallDurationMilliseconds().getStandardSeconds() > 0) {
            CallQualityDialog.show(getSupportFragmentManager());
        } else {
            // The timer is kept in mFinishDisposable so that callBack can cancel it when the user
            // redials from the busy state.
            mFinishDisposable = Single.timer(3L, TimeUnit.SECONDS)
                    .subscribeOn(MainSchedulers.getDatabaseScheduler())
                    .observeOn(MainSchedulers.getUiScheduler())
                    .subscribe(aLong -> {
                        setResult(RESULT_OK);
                        finish();
                    });
        }
    }

    /**
     * Ends the screen with RESULT_OK; the quality-dialog branch of finishAfterDelay has no other
     * way to close the screen.
     */
    public void onCallQualityDialogDismissed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCallStateChanged(@NonNull final ITelephonyCall call,
                                   @NonNull final TelephonyCallState state) {
        // Every state change rebuilds the buttons from scratch, based on the call's current state.
        refreshActionButtons();
    }

    @Override public void onCallConnected(@NonNull final ITelephonyCall call) { /* nothing */ }

    /**
     * Start ringing-signal on outgoing call.
     * @param call The call
     */
    @Override
    public void onCallRinging(@NonNull final ITelephonyCall call) {
        // The sound is started through runOnUiThread because the player field and the Handler are
        // used from the main thread.
        runOnUiThread(() -> startBeepingSound());
    }

    /**
     * Hide the call-id label and start the timer notification.
     * @param call The call
     */
    @Override
    public void onCallAudioStarted(@NonNull final ITelephonyCall call) {
        Timber.d("Litstener: call audio started");
        // Switching to the connected view also goes through runOnUiThread: it stops the ringback,
        // hides the caller-ID label and starts the timer loop.
        runOnUiThread(() -> switchToCallAudioStarted());
    }

    /**
     * Reload the balance on hangup or display an error message.
     * @param call The call
     * @param errorCode The error code (null for no error)
     */
    @Override
    public void onCallOver(@NonNull final ITelephonyCall call, @Nullable final ITelephoneErrorCode errorCode) {
        // All end-of-call handling runs on the UI thread. Only the call this screen shows gets
        // dialogs or sounds, but mCurrentCall is cleared either way.
        runOnUiThread(() -> {
            if (call == mCurrentCall) {
                Timber.d("Call ended with error code: " + errorCode);
                // The balance is reloaded only if the call had any connected duration at all.
                if (call.getCallDurationMilliseconds().getMillis() > 0) {
                    mBalanceProvider.getBalanceNetworkResource().update();
                }

                if (errorCode != null) {
                    stopAllSounds();

                    // These errors get a modal dialog, the SIT tone and a finish with
                    // RESULT_CANCELED when the dialog is dismissed. All other codes get a status
                    // line, the busy tone and the delayed finish instead.
                    if (EnumSet.of(ITelephoneErrorCode.INSUFFICIENT_FUNDS,
                            ITelephoneErrorCode.NO_SERVICE,
                            ITelephoneErrorCode.PAID_NUMBER,
                            ITelephoneErrorCode.INVALID_NUMBER,
                            ITelephoneErrorCode.PSTN_ERROR,
                            ITelephoneErrorCode.INVALID_CALLERID,
                            ITelephoneErrorCode.INTERNAL_ERROR,
                            ITelephoneErrorCode.CONNECTION_ERROR).contains(errorCode)) {

                        @StringRes int resource;
                        switch (errorCode) {
                            case INSUFFICIENT_FUNDS: resource = R.string.Voip_ActiveCall_Status_InsufficientFunds; break;
                            case NO_SERVICE: resource = R.string.Voip_ActiveCall_Status_NoService; break;
                            case PAID_NUMBER: resource = R.string.Voip_ActiveCall_Status_PaidNumber; break;
                            case INVALID_NUMBER: resource = R.string.Voip_ActiveCall_Status_InvalidNumber; break;
                            case PSTN_ERROR: resource = R.string.Voip_ActiveCall_Status_PstnError; break;
                            case INVALID_CALLERID: resource = R.string.Voip_ActiveCall_Status_InvalidCallerId; break;
                            case INTERNAL_ERROR: resource = R.string.Voip_ActiveCall_Status_GeneralError; break;
                            case CONNECTION_ERROR: resource = R.string.Voip_ActiveCall_Status_ConnectionError; break;
                            // The default cannot be reached, because the EnumSet check above lets
                            // through only the eight cases listed.
                            default: throw new RuntimeException("Unhandled error: " + errorCode);
                        }
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.Generic_Error)
                                .setMessage(resource)
                                .setPositiveButton(R.string.Generic_Ok, null)
                                .setOnDismissListener(dialog -> {
                                    setResult(RESULT_CANCELED);
                                    finish();
                                })
                                .create()
                                .show();

                        // The tone player is never stored in mMediaPlayer; it releases itself
                        // through onCompletion when playback ends.
                        mMediaPlayerSubscription = MediaPlayerUtils
                                .create(getApplicationContext(), R.raw.io_sit, false)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(player -> {
                                            player.setOnCompletionListener(ActiveCallActivity.this);
                                            player.start();
                                        },
                                        error -> Timber.e(error, "Failed to create media player"));
                    } else {
                        // show error message
                        @StringRes int resource;
                        switch (errorCode) {
                            case BUSY:      resource = R.string.Voip_ActiveCall_Status_Busy; break;
                            // REJECTED reads as "rejected" on an incoming call, but an outgoing
                            // caller sees it reported as busy.
                            case REJECTED:  resource = mIncoming? R.string.Voip_ActiveCall_Status_Rejected:R.string.Voip_ActiveCall_Status_Busy; break;
                            case UNAVAILABLE:  resource = R.string.Voip_ActiveCall_Status_Unavailable; break;
                            case TIMEOUT: resource = R.string.Voip_ActiveCall_Status_Timeout; break;
                            default: resource = 0;
                        }

                        mBinding.callStatus.setText(resource);

                        mMediaPlayerSubscription = MediaPlayerUtils
                                .create(getApplicationContext(), R.raw.signal_busy, false)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(player -> {
                                            player.setOnCompletionListener(this);
                                            player.start();
                                        },
                                        error -> Timber.e(error, "Failed to create media player"));

                        // finishAfterDelay runs while mCurrentCall is still set, since it reads
                        // the call's duration; the field is cleared only afterwards.
                        finishAfterDelay();
                    }
                } else {
                    // A normal end with no error code goes straight to the quality dialog or the
                    // delayed finish.
                    finishAfterDelay();
                }
            }

            // After this point button handlers, DTMF and both runnables all see no call.
            mCurrentCall = null;
        });
    }

    @Override
    public void onMutedChanged(@NonNull final ITelephonyCall call, boolean isMuted) {
        // The mute button colour follows the state the call reports, not the click itself.
        updateButtonState(mBinding.callMute, isMuted);
    }

    @Override
    public void onLoudspeakersEnabledChanged(@NonNull final ITelephonyCall call, boolean isEnabled) {
        updateButtonState(mBinding.callLoudspeaker, isEnabled);
    }

    @Override
    public void onCallCostChanged(@NonNull final ITelephonyCall call, @NonNull final Money rate) {
        // A rate pushed by the call replaces the rate taken when the call was created, and the
        // label is redrawn at once.
        mRate = rate;
        refreshCallRate();
    }

    /**
     * Replays the ringback every 3 seconds while the outgoing call is still dialing. Once the call
     * is null or has left OUTGOING_DIALING, it stops reposting and the loop ends by itself.
     */
    private Runnable mBeepRepeat = new Runnable() {
        @Override
        public void run() {
            if (mCurrentCall != null &&
                    mCurrentCall.getCurrentState() == TelephonyCallState.OUTGOING_DIALING) {
                mMediaPlayer.start();
                // repeat
                if (mHandler != null) {
                    mHandler.postDelayed(mBeepRepeat, BEEP_DELAY_MILLIS);
                }
            }
        }
    };

    /**
     * Shows the connected time as mm:ss and reposts itself every 500 ms, even when there is no
     * call, until onDestroy clears the Handler.
     */
    private final Runnable mTimerRunnable = new Runnable() {

        @Override
        public void run() {
            // update the duration
            if (mCurrentCall != null) {
                Duration duration = mCurrentCall.getCallDurationMilliseconds();
                // Minutes are the whole minutes and seconds the remainder: 125 s gives 2 and 125 -
                // 120 = 5, shown as "02:05"; 6000 s shows as "100:00", since %02d only pads.
                String timeFormatted = String.format(LocaleUtils.getSelectedLocaleOrDefault(),"%02d:%02d",
                        duration.getStandardMinutes(),
                        duration.getStandardSeconds() - duration.getStandardMinutes() * 60);
                mBinding.callStatus.setText(timeFormatted);
            }

            // run again after the update delay
            if (mHandler != null) {
                mHandler.postDelayed(this, TIMER_UPDATE_DELAY_MILLIS);
            }
        }
    };
}
