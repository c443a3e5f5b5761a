/*
 * Shows one contact card with its name, photo, phone numbers and each number's VoIP and SMS rates,
 * plus an optional call history entry, and lets the user call or text a number. A contact id in
 * the arguments loads the contact from the address book. A call history unit id loads that entry
 * first and then looks the contact up by the other party's number. Both paths meet in loadContact,
 * and setPhoneNumbers then builds the number rows and fetches their rates. Taps go through
 * proceedSelection to callPhone or sendSms, and loads are disposed with the view.
 */
package com.melrono.ui.voip.contacts;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentContactCardBinding;
import com.melrono.di.Injector;
import com.melrono.model.callhistory.ICallHistoryProvider;
import com.melrono.model.callhistory.storage.CallHistoryItem;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.model.payment.Money;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.rates.storage.CallCost;
import com.melrono.model.sms.ISmsProvider;
import com.melrono.model.sms.storage.SmsConversation;
import com.melrono.model.user.profile.storage.User;
import com.melrono.telephony.ITelephonyProvider;
import com.melrono.ui.MainActivity;
import com.melrono.ui.SmsMessagesFragment;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.voip.ActiveCallActivity;
import com.melrono.utils.ContactLoader;
import com.melrono.utils.ContactLoader.ContactInformation;
import com.melrono.utils.InternationalPhoneNumber;
import com.melrono.utils.InternetConnectionUtils;
import com.melrono.utils.RecordAudioPermission;
import com.melrono.utils.RxUtils;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements the dialog listener so that button presses on the audio-permission dialog shown by
 * showNoAudioError come back to onDialogButtonPressed.
 */
public class ContactCardFragment extends BaseFragment implements AlertDialogFragment.OnDialogButtonPressedListener {

    /**
     * Argument keys. A contact card carries the id, name and mode; a history card carries the unit
     * id, callback number and mode.
     */
    private static final String INTENT_EXTRA_CONTACT_ID = "contactId";
    private static final String INTENT_EXTRA_CONTACT_NAME = "contactName";
    private static final String INTENT_EXTRA_CALL_HISTORY_UNIT_ID = "callHistoryUnitId";
    private static final String INTENT_EXTRA_CALLBACK_NUMBER = "callbackNumber";
    private static final String INTENT_EXTRA_MODE = "mode";
    /**
     * Default for reading the unit id in loadCallHistoryData; the contact factory never puts that
     * key, so its cards skip the history load.
     */
    private static final long NO_CALL_HISTORY_UNIT = -1;
    /**
     * Passed to the AlertDialogFragment builder and matched in onDialogButtonPressed to tell this
     * dialog apart.
     */
    private static final int DIALOG_ID_NO_AUDIO_PERMISSION = 2345;
    /**
     * Request code handed to ActiveCallActivity when an outgoing call starts.
     */
    private static final int ACTIVE_CALL_REQUEST_CODE = 1000;

    @Inject
    ICallHistoryProvider mCallHistoryLoadingProvider;
    @Inject
    ITelephonyProvider mTelephonyProvider;
    @Inject
    ISmsProvider mSmsProvider;
    @Inject
    IPhonePreferencesProvider mPhonePreferencesProvider;
    @Inject
    IRatesProvider mRatesProvider;
    @Inject
    User mCurrentUser;
    @Inject
    IMainMenuProvider mMainMenuProvider;
    /**
     * Stays null until a contact lookup succeeds; onPrepareOptionsMenu and the
     * non-international-number dialog branch on it.
     */
    private ContactInformation mContactInformation;
    private FragmentContactCardBinding mBinding;
    /**
     * Set only when a history entry has loaded; the add-contact menu item needs it non-null.
     */
    private CallHistoryItem mCallHistoryItem;
    /**
     * Numbers currently shown, replaced on each setPhoneNumbers call; selectPhoneNumber chooses
     * from it.
     */
    private List<PhoneNumber> mAddressBookNumbers;
    /**
     * Maps each shown number to its row so the rate results can be written into the right row;
     * lookups depend on PhoneNumber equality.
     */
    private HashMap<PhoneNumber, View> mPhoneNumberViews;
    /**
     * The one rate query in flight; it is disposed before a new query starts.
     */
    private Disposable mCallCostLoading;
    private Mode mMode;
    /**
     * Read once in onCreate and fixed for the fragment's lifetime; it controls the action buttons,
     * the tap behaviour on rows and the SMS rate column.
     */
    private boolean mSmsEnabled;

    /**
     * Creates new instance of contact card, gives caller an opportunity to select
     * phone number for action.
     * @param contactInformation contact information
     * @param mode contacts operation mode
     * @return new instance of {@link ContactCardFragment}
     */
    public static ContactCardFragment newInstance(ContactInformation contactInformation, Mode mode) {
        // No history unit id is stored, so loadCallHistoryData does nothing, and the name gives
        // the title before the contact loads.
        Bundle parameters = new Bundle();
        parameters.putLong(INTENT_EXTRA_CONTACT_ID, contactInformation.getId());
        parameters.putString(INTENT_EXTRA_CONTACT_NAME, contactInformation.getName());
        parameters.putSerializable(INTENT_EXTRA_MODE, mode);
        ContactCardFragment contactCard = new ContactCardFragment();
        contactCard.setArguments(parameters);
        return contactCard;
    }

    /**
     * Creates new instance of contact card from call history unit.
     * @param callHistoryUnitId call history unit id
     * @param phoneNumber selected number to call
     * @return new instance of {@link ContactCardFragment}
     */
    public static ContactCardFragment newInstance(long callHistoryUnitId, String phoneNumber) {
        // No contact id is stored, so onCreateView skips the id lookup and the contact is found
        // later by phone number. DISPLAY_CALL limits the list to that one number.
        Bundle parameters = new Bundle();
        parameters.putLong(INTENT_EXTRA_CALL_HISTORY_UNIT_ID, callHistoryUnitId);
        parameters.putString(INTENT_EXTRA_CALLBACK_NUMBER, phoneNumber);
        parameters.putSerializable(INTENT_EXTRA_MODE, Mode.DISPLAY_CALL);
        ContactCardFragment contactCard = new ContactCardFragment();
        contactCard.setArguments(parameters);
        return contactCard;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because the next lines use mMainMenuProvider and
        // mTelephonyProvider.
        Injector.userComponent().inject(this);
        mMode = (Mode) getArguments().getSerializable(INTENT_EXTRA_MODE);
        // blockingFirst waits on the calling thread for the first emitted value, so the flag is
        // known before the view is built.
        mSmsEnabled = mMainMenuProvider.isSmsServiceEnabled().blockingFirst();
        mTelephonyProvider.bindToLifecycle(getLifecycle());
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentContactCardBinding.inflate(inflater, container, false);
        // Hidden until setPhoneNumbers knows whether there are numbers to act on.
        mBinding.actionButtons.setVisibility(View.GONE);
        // Only the contact mode wires the call and SMS buttons; setPhoneNumbers never shows the
        // button bar in other modes.
        if (mMode == Mode.DISPLAY_CONTACT) {
            mBinding.call.setOnClickListener(view -> selectPhoneNumber(Action.CALL));
            mBinding.sendSms.setOnClickListener(view -> selectPhoneNumber(Action.SEND_SMS));
        }
        // Tapping the history row redials the callback number. That argument exists only on
        // history cards, so on contact cards the tap does nothing.
        mBinding.getRoot().findViewById(R.id.history_container).setOnClickListener(view -> {
            String callbackNumber = getArguments().getString(INTENT_EXTRA_CALLBACK_NUMBER);
            if (!TextUtils.isEmpty(callbackNumber)) {
                callPhone(new PhoneNumber(callbackNumber));
            }
        });
        // History cards skip this, and their contact is loaded through loadCallHistoryData
        // instead.
        if (getArguments().containsKey(INTENT_EXTRA_CONTACT_ID)) {
            loadContactDataFromIntent();
        }
        loadCallHistoryData();
        return mBinding.getRoot();
    }

    private MainActivity getMainActivity() {
        return (MainActivity)getActivity();
    }

    private void loadContactDataFromIntent() {
        long contactId = getArguments().getLong(INTENT_EXTRA_CONTACT_ID);
        // Gives a title right away; setContactInformation replaces it with the loaded name.
        getRoutingActivity().setTitle(getArguments().getString(INTENT_EXTRA_CONTACT_NAME));
        loadContactDataById(contactId);
    }

    private void loadContactDataById(long id) {
        Single<ContactInformation> contactInformation = ContactLoader.load(getContext(), id);
        // There is no backup number for an id lookup, so a failed lookup leaves the number list
        // empty.
        loadContact(contactInformation, null);
    }

    private void loadContactDataByPhone(PhoneNumber number) {
        Single<ContactInformation> contactInformation = ContactLoader.loadByPhone(getContext(), number.getRawNumber());
        // The history number is kept as a backup so the card still shows it when no contact
        // matches.
        loadContact(contactInformation, number);
    }

    private void loadContact(Single<ContactInformation> contact, PhoneNumber backupNumber) {
        // flatMap runs on the database scheduler, so the header update is posted to the UI
        // scheduler. The chain then loads every number of the found contact by its id.
        disposeOnDestroyView(contact.flatMap(contactInformation -> {
            MainSchedulers.getUiScheduler().scheduleDirect(() -> setContactInformation(contactInformation));
            return ContactLoader.loadPhoneNumbers(getContext(), contactInformation.getId());
        }).subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .doFinally(() -> getRoutingActivity().invalidateOptionsMenu())
                .subscribe(phoneNumbers -> {
                    // A history card shows only the called number. If the contact has an equal
                    // entry, that entry is used instead, so the row gets its type label. For
                    // example, a history number equal to the contact's mobile entry shows with the
                    // Mobile label.
                    if (mMode == Mode.DISPLAY_CALL) {
                        PhoneNumber number = backupNumber;
                        for (PhoneNumber phoneNumber : phoneNumbers) {
                            if (phoneNumber.equals(number)) {
                                number = phoneNumber;
                                break;
                            }
                        }
                        setPhoneNumbers(Collections.singletonList(number));
                    } else {
                        setPhoneNumbers(phoneNumbers);
                    }
                }, throwable -> {
                    // Reached when the contact or its numbers can't be loaded, such as a history
                    // number with no matching contact. Only phone lookups carry a backup number to
                    // show.
                    Timber.w("Failed to find any phone numbers for contact");
                    if (backupNumber != null) {
                        setPhoneNumbers(Collections.singletonList(backupNumber));
                    }
                }));
    }

    /**
     * Runs on the UI scheduler; the photo goes into the shared app bar of MainActivity.
     */
    private void setContactInformation(ContactInformation contactInformation) {
        mContactInformation = contactInformation;
        getRoutingActivity().setTitle(contactInformation.getName());
        getMainActivity().getSharedAppBar().setImage(mContactInformation.getPhotoUri());
    }

    /**
     * Builds the rate label. A grey 12 dp span covers either the whole "not available" text or
     * only the " / period" suffix. For example, if the rate text is 0.05 and the period string is
     * min, the text is "0.05 / min" and the span starts at index 4.
     */
    private CharSequence formatRate(Money rate, int period) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        int start;
        int end;
        if (rate == null) {
            text.append(getString(R.string.Rates_NA));
            start = 0;
            end = text.length();
        } else {
            text.append(rate.toString(2, 4));
            start = text.length();
            text.append(" / ");
            text.append(getString(period));
            end = text.length();
        }
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.grey));
        text.setSpan(colorSpan, start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
        text.setSpan(sizeSpan, start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    private void setPhoneNumbers(List<PhoneNumber> numbers) {
        // The call and SMS bar needs at least one number, the contact mode and SMS enabled;
        // without SMS the rows themselves start calls.
        if (numbers.size() > 0 && mMode == Mode.DISPLAY_CONTACT && mSmsEnabled) {
            mBinding.actionButtons.setVisibility(View.VISIBLE);
        } else {
            mBinding.actionButtons.setVisibility(View.GONE);
        }
        // A private copy, so the caller's list can be immutable, as the singleton lists passed in
        // are.
        mAddressBookNumbers = new ArrayList<>(numbers);
        mPhoneNumberViews = new HashMap<>();
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (final PhoneNumber number : mAddressBookNumbers) {
            View layoutNumber = layoutInflater.inflate(R.layout.item_contact_number,
                    mBinding.numberList, false);
            TextView numberDescription = layoutNumber.findViewById(R.id.contact_number_description);
            // Only home, work and mobile types get a label; any other type leaves the description
            // blank.
            switch (number.getType()) {
                case HOME:
                    numberDescription.setText(R.string.Voip_Contacts_PhoneType_Home);
                    break;
                case WORK:
                    numberDescription.setText(R.string.Voip_Contacts_PhoneType_Work);
                    break;
                case MOBILE:
                    numberDescription.setText(R.string.Voip_Contacts_PhoneType_Mobile);
                    break;
                default:
                    numberDescription.setText("");
                    break;
            }
            TextView numberText = layoutNumber.findViewById(R.id.contact_number_lbl);
            numberText.setText(number.getDecoratedNumber());
            // With SMS on, a tap asks which action to take; otherwise it calls at once.
            layoutNumber.setOnClickListener(view -> {
                if (mSmsEnabled) {
                    selectAction(number);
                } else {
                    proceedSelection(Action.CALL, number);
                }
            });
            // Both rates stay hidden until the rate query returns a cost for this number.
            layoutNumber.findViewById(R.id.voip_rate).setVisibility(View.GONE);
            layoutNumber.findViewById(R.id.sms_rate).setVisibility(View.GONE);
            mPhoneNumberViews.put(number, layoutNumber);
            mBinding.numberList.addView(layoutNumber, mBinding.numberList.getChildCount());
        }
        // Disposes any earlier rate query so an old result can't write into rows built for a newer
        // list.
        RxUtils.safeUnsubscribe(mCallCostLoading);
        if (mAddressBookNumbers.size() > 0) {
            // One request covers all shown numbers and returns costs keyed by number.
            mCallCostLoading = mRatesProvider.getCallCost(mAddressBookNumbers)
                    .subscribeOn(MainSchedulers.getNetworkScheduler())
                    .observeOn(MainSchedulers.getUiScheduler())
                    .subscribe(costs -> {
                        // Numbers missing from the result keep their rates hidden. INVISIBLE,
                        // unlike GONE, keeps the SMS rate's space in the row.
                        for (PhoneNumber phoneNumber : mAddressBookNumbers) {
                            View layoutNumber = mPhoneNumberViews.get(phoneNumber);
                            TextView voipRate = layoutNumber.findViewById(R.id.voip_rate);
                            TextView smsRate = layoutNumber.findViewById(R.id.sms_rate);
                            CallCost cost = costs.get(phoneNumber);
                            if (cost != null) {
                                voipRate.setVisibility(View.VISIBLE);
                                voipRate.setText(formatRate(cost.getVoipRate(), R.string.Generic_Minute_Short));
                                if (mSmsEnabled) {
                                    smsRate.setVisibility(View.VISIBLE);
                                    smsRate.setText(formatRate(cost.getSmsRate(), R.string.Generic_SMS));
                                } else {
                                    smsRate.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }, throwable -> Timber.e(throwable, "Failed to query call costs"));
            // Also tied to the view, so a result can't arrive after the rows are gone.
            disposeOnDestroyView(mCallCostLoading);
        }
    }

    private void loadCallHistoryData() {
        // Only history cards carry this key.
        long callHistoryUnitId = getArguments().getLong(INTENT_EXTRA_CALL_HISTORY_UNIT_ID, NO_CALL_HISTORY_UNIT);
        if (callHistoryUnitId != NO_CALL_HISTORY_UNIT) {
            // The subscription is disposed with the view. The contact lookup it starts is
            // disposed with the view as well.
            Disposable disposable = mCallHistoryLoadingProvider.getCallHistoryItem(callHistoryUnitId)
                    .subscribeOn(MainSchedulers.getDatabaseScheduler())
                    .observeOn(MainSchedulers.getUiScheduler())
                    .subscribe(callHistoryItem -> {
                        // Stored for onPrepareOptionsMenu, which shows add-contact when no contact
                        // is found.
                        mCallHistoryItem = callHistoryItem;
                        mBinding.callHistoryItem.setVisibility(View.VISIBLE);
                        mBinding.callHistorySeparator.setVisibility(View.VISIBLE);
                        // The history row sits in the layout hidden and is shown only when an
                        // entry loads.
                        mBinding.callHistoryItem.setHistoryItem(callHistoryItem);
                        // Вызываем также, чтобы получить данные по телефонному номеру.
                        loadContactDataByPhone(callHistoryItem.getOpponentNumber());
                    });
            disposeOnDestroyView(disposable);
        }
    }

    private void callPhone(PhoneNumber numberToCall) {
        // Without a selected number the account is in demo mode, and calling is refused with a
        // warning.
        if (TextUtils.isEmpty(mCurrentUser.getSelectedMsisdn())) {
            AlertDialogFragment.showSimpleMessage(getChildFragmentManager(), R.string.SimInfo_DemoMode_CallWarning);
            return;
        }
        // A call needs a network, so the check runs before any number handling.
        if (!InternetConnectionUtils.isNetworkAvailable(getContext())) {
            AlertDialogFragment.showSimpleMessage(getChildFragmentManager(), R.string.Voip_NoConnection);
            return;
        }
        // A tap during an ongoing call is ignored with no message.
        if (mTelephonyProvider.isCallInProgress()) {
            return;
        }
        String rawNumber;
        // Numbers already in international form are dialled as they are; any other number goes
        // through guessInternationalNumber first.
        if (InternationalPhoneNumber.isInternationalNumber(numberToCall.getRawNumber())) {
            rawNumber = numberToCall.getRawNumber();
        } else {
            // A null result means the number could not be turned into an international one. The
            // user is then offered to edit the contact, or add one when none matches, and fix it.
            rawNumber = InternationalPhoneNumber.guessInternationalNumber(numberToCall.getRawNumber());
            if (rawNumber == null) {
                new AlertDialog.Builder(getContext())
                        .setTitle(getString(R.string.Voip_NonInternationalNumber_Title))
                        .setMessage(getString(R.string.Voip_NonInternationalNumber_Message))
                        .setNegativeButton(getString(R.string.Voip_NonInternationalNumber_NegativeButton), (dialog, which) -> {
                            // Отмена.
                        })
                        .setPositiveButton(getString(R.string.Voip_NonInternationalNumber_PositiveButton), (dialog, which) -> {
                            Intent editContactIntent;
                            // A known contact opens in the system contact editor by its id.
                            // Otherwise the insert screen opens with the number filled in.
                            if (mContactInformation != null) {
                                editContactIntent = new Intent(Intent.ACTION_EDIT);
                                editContactIntent.setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, mContactInformation.getId()));
                            } else {
                                editContactIntent = new Intent(ContactsContract.Intents.Insert.ACTION);
                                editContactIntent.putExtra(ContactsContract.Intents.Insert.PHONE, numberToCall.getRawNumber());
                                editContactIntent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                            }
                            startActivity(editContactIntent);
                        })
                        .setCancelable(true)
                        .create().show();
                return;
            }
        }
        // Only with a network is the microphone permission requested; the call itself starts from
        // that permission result.
        if (InternetConnectionUtils.isNetworkAvailable(getContext())) {
            requestAudioPermissionForCall(rawNumber);
        } else {
            AlertDialogFragment.showSimpleMessage(getChildFragmentManager(), R.string.Voip_NoConnection);
        }
    }

    private void requestAudioPermissionForCall(String numberToCall) {
        // Granting leads to startCall, and both a denial and an error in the request show the
        // settings dialog.
        new RecordAudioPermission(getRoutingActivity())
                .request()
                .subscribe(allowed -> {
                    if (allowed) {
                        startCall(numberToCall);
                    } else {
                        showNoAudioError();
                    }
                }, throwable -> showNoAudioError());
    }

    private void showNoAudioError() {
        // The dialog id sends the Settings button back to onDialogButtonPressed; Cancel only
        // closes it.
        new AlertDialogFragment.Builder(DIALOG_ID_NO_AUDIO_PERMISSION)
                .setMessage(getString(R.string.Voip_AudioPermissionDenied))
                .setPositiveButton(getString(R.string.Voip_AudioPermissionDenied_Settings))
                .setNegativeButton(getString(R.string.Generic_Cancel))
                .setCancelable(true)
                .create()
                .show(getChildFragmentManager(), null);
    }

    private void startCall(String numberToCall) {
        // The result comes back under ACTIVE_CALL_REQUEST_CODE; the phone preferences are passed
        // to the call screen.
        ActiveCallActivity.startActivityForOutgoingCall(this,
                mPhonePreferencesProvider, ACTIVE_CALL_REQUEST_CODE, numberToCall);
    }

    @Override
    public void onDialogButtonPressed(int dialogId, AlertDialogFragment dialog, int button) {
        // The positive button opens this app's details page in system settings, where the
        // microphone permission can be granted.
        if (dialogId == DIALOG_ID_NO_AUDIO_PERMISSION) {
            if (button == AlertDialog.BUTTON_POSITIVE) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        }
    }

    private void sendSms(PhoneNumber phoneNumber) {
        // Pops the fragment stack by the name contactsSelection, then opens the conversation for
        // this number on top.
        getRoutingActivity().popFragment("contactsSelection", true);
        SmsConversation conversation = new SmsConversation(phoneNumber);
        getRoutingActivity().pushFragment(SmsMessagesFragment.Companion.newInstance(conversation));
    }

    private void selectAction(PhoneNumber phoneNumber) {
        // The labels must be in the same order as the Action constants, because the tapped index
        // is mapped with Action.values(). For example, index 1 gives SEND_SMS.
        String[] actions = new String[]{getString(R.string.Voip_Contacts_Details_Call),
                getString(R.string.Voip_Contacts_Details_SendSms) };
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.Voip_Contacts_Details_SelectAction)
                .setItems(actions, (dialog, item) -> {
                    proceedSelection(Action.values()[item], phoneNumber);
                    dialog.dismiss();
                })
                .create().show();
    }

    private void selectPhoneNumber(Action action) {
        // With one number there is nothing to choose, so the action runs on it directly.
        if (mAddressBookNumbers.size() == 1) {
            proceedSelection(action, mAddressBookNumbers.get(0));
            return;
        }
        // A snapshot, so each dialog index still matches the number shown even if the field is
        // replaced while the dialog is open.
        List<PhoneNumber> numbers = new ArrayList<>(mAddressBookNumbers);
        List<String> decoratedNumbers = new ArrayList<>();
        for (PhoneNumber phoneNumber : numbers) {
            decoratedNumbers.add(phoneNumber.getDecoratedNumber());
        }
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.Voip_Contacts_Details_SelectNumber)
                .setItems(decoratedNumbers.toArray(new String[0]), (dialog, item) -> {
                    PhoneNumber phoneNumber = numbers.get(item);
                    proceedSelection(action, phoneNumber);
                    dialog.dismiss();
                })
                .create().show();
    }

    /**
     * The only point where call and SMS paths split, used by the rows, the buttons and both
     * chooser dialogs.
     */
    private void proceedSelection(Action action, PhoneNumber phoneNumberToCall) {
        switch (action) {
            case CALL:
                callPhone(phoneNumberToCall);
                break;
            case SEND_SMS:
                sendSms(phoneNumberToCall);
                break;
        }
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.contact_card_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Add-contact shows only for a loaded history entry with no matching contact.
        // loadContact's doFinally calls invalidateOptionsMenu, which runs this check again after
        // each lookup.
        if (mCallHistoryItem != null && mContactInformation == null) {
            MenuItem addContactMenuItem = menu.findItem(R.id.add_contact);
            addContactMenuItem.setVisible(true);
        } else {
            MenuItem addContactMenuItem = menu.findItem(R.id.add_contact);
            addContactMenuItem.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.add_contact) {
            Intent addContactIntent = new Intent(ContactsContract.Intents.Insert.ACTION);
            // The new contact is filled in with the raw number of the other party in the history
            // entry.
            addContactIntent.putExtra(ContactsContract.Intents.Insert.PHONE, mCallHistoryItem.getOpponentNumber().getRawNumber());
            addContactIntent.setType(ContactsContract.Contacts.CONTENT_TYPE);
            getContext().startActivity(addContactIntent);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean isExpandableToolbarSupported() {
        return true;
    }

    /**
     * SELECT_NUMBER, like DISPLAY_CALL, wires no action buttons and keeps the bar hidden, but
     * loadContact still lists all of the contact's numbers.
     */
    public enum Mode {
        DISPLAY_CONTACT,
        DISPLAY_CALL,
        SELECT_NUMBER
    }

    /**
     * Declaration order is relied on by selectAction, which maps the dialog index to a constant.
     */
    public enum Action {
        CALL,
        SEND_SMS
    }
}
