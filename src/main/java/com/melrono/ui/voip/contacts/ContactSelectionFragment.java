/*
 * Shows the device contacts in a filterable list so the user can pick a recipient and open an SMS
 * conversation. On creation it asks for READ_CONTACTS. If the permission is granted, or was
 * already held, it loads contacts on the database scheduler and hands them to ContactsAdapter; if
 * not, it shows an error group with a retry button. Each edit of the filter field reloads the list
 * with the typed text and, for number-like input, adds a "new contact" row on top. A picked row
 * leads either to one phone number, which opens the conversation through sendSms, or to a contact
 * card where the user chooses a number.
 */
package com.melrono.ui.voip.contacts;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentContactSelectionBinding;
import com.melrono.model.contacts.IContactsProvider;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.sms.storage.SmsConversation;
import com.melrono.ui.SmsMessagesFragment;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.views.LetterAscDividerItemDecorator;
import com.melrono.utils.ContactLoader;
import com.melrono.utils.RxUtils;
import com.melrono.utils.SimpleTextWatcher;
import com.melrono.utils.TextInputUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ContactSelectionFragment extends BaseFragment {

    /**
     * Tag passed to popFragment in sendSms before the conversation screen is pushed.
     */
    public static final String SELECTION_TAG = "contactsSelection";

    @Inject
    IContactsProvider mContactsProvider;

    @Inject
    IPhonePreferencesProvider mPhonePreferencesProvider;

    private FragmentContactSelectionBinding mBinding;
    private ContactsAdapter mAdapter;

    /**
     * Last loaded list. It outlives the view, because onDestroyView clears only mBinding, so a
     * rebuilt view can refill its new adapter without loading again.
     */
    private List<ContactLoader.ContactInformation> mContacts;

    /**
     * Permission request in progress; set back to null when it fails or completes.
     */
    private Disposable mSubscription;
    /**
     * Contact load in progress; doFinally resets it to null, so a non-null value means a load is
     * still running.
     */
    private Disposable mLoadContactListSubscription;


    public static ContactSelectionFragment newInstance() {

        Bundle args = new Bundle();
        ContactSelectionFragment fragment = new ContactSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fills the @Inject fields before the rest of onCreate runs.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Asked once per fragment instance; the retry button in the error group asks again.
        requestContactsPermission();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentContactSelectionBinding.inflate(inflater, container, false);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        LetterAscDividerItemDecorator decorator = new LetterAscDividerItemDecorator(getContext(), 0);
        decorator.showHeaderView(false);
        mAdapter = new ContactsAdapter(decorator, new ContactsAdapter.OnItemClickListener() {
            @Override
            public void onNewContactSelected(@NonNull PhoneNumber phoneNumber) {
                sendSms(phoneNumber);
            }

            @Override
            public void onContactSelected(@NonNull ContactLoader.ContactInformation contactInformation) {
                // Numbers are read on the database scheduler and handled on the UI scheduler; the
                // subscription is handed to disposeOnDestroyView.
                disposeOnDestroyView(ContactLoader.loadPhoneNumbers(getContext(), contactInformation.getId())
                        .subscribeOn(MainSchedulers.getDatabaseScheduler())
                        .observeOn(MainSchedulers.getUiScheduler())
                        .subscribe(phoneNumbers -> {

                            TextInputUtils.hideKeyboard(getActivity());
                            // Exactly one number goes straight to the conversation. Zero or
                            // several open the contact card in SELECT_NUMBER mode. For example, a
                            // contact with a mobile and a work number gets the card.
                            if (phoneNumbers.size() == 1) {
                                sendSms(phoneNumbers.get(0));
                            } else {
                                getRoutingActivity().pushFragment(ContactCardFragment.newInstance(contactInformation, ContactCardFragment.Mode.SELECT_NUMBER));
                            }
                        }));
            }
        });
        mBinding.recyclerView.addItemDecoration(decorator);
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.retry.setOnClickListener(view -> requestContactsPermission());

        mBinding.filterEdit.addTextChangedListener(new SimpleTextWatcher(s -> {
            // An empty filter loads every contact (filter null) and removes the new-number row.
            if (TextUtils.isEmpty(s)) {
                loadContactList(null);
                mAdapter.setNewContact(null);
            } else {
                loadContactList(s);
                // Offer the typed text as a new number when it looks like a phone number
                if (s.matches("[+0-9\\-)(\\s]+")) {
                    PhoneNumber phoneNumber = new PhoneNumber(s, true);
                    // Text like "+1 (555)" passes the pattern, but the row appears only when
                    // PhoneNumber yields a non-empty decorated number; text like "anna" skips the
                    // pattern and clears the row.
                    if (!TextUtils.isEmpty(phoneNumber.getDecoratedNumber())) {
                        mAdapter.setNewContact(phoneNumber);
                    } else {
                        mAdapter.setNewContact(null);
                    }
                } else {
                    mAdapter.setNewContact(null);
                }
            }
        }));

        // Order matters: a cached list is reused first, then a fresh load runs if the permission
        // is already held, and otherwise the error is shown. A load started here may overlap the
        // request from onCreate; loadContactList disposes the older load, so only one stays
        // active.
        if (mContacts != null) {
            mAdapter.setContacts(mContacts);
            hidePermissionsError();
        } else if (ContactLoader.isPermissionGranted(getContext())) {
            loadContactList(null);
            hidePermissionsError();
        } else {
            showPermissionError();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Focuses the filter and asks for the soft keyboard so typing can start at once;
        // SHOW_IMPLICIT lets the system decline.
        mBinding.filterEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mBinding.filterEdit, InputMethodManager.SHOW_IMPLICIT);
    }


    /**
     * Does nothing while the fragment has no activity. The result is observed on the main thread
     * because both branches change view visibility.
     */
    private void requestContactsPermission() {
        FragmentActivity activity = getActivity();
        if (null == activity) {
            return;
        }
        mSubscription = new RxPermissions(activity)
                .request(Manifest.permission.READ_CONTACTS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    if (b) {
                        loadContactList(null);
                        hidePermissionsError();
                    } else {
                        showPermissionError();
                    }
                }, e -> {
                    Timber.e(e, "Failed to get contacts permission");
                    mSubscription = null;
                }, () -> {
                    mSubscription = null;
                });
    }


    private void loadContactList(@Nullable String filter) {
        // The field holds only the newest load, since each keystroke starts another one. Results
        // also go into mContacts for a rebuilt view. A running older load is disposed first.
        RxUtils.safeUnsubscribe(mLoadContactListSubscription);
        mLoadContactListSubscription = ContactLoader.loadContacts(getContext(), filter)
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .doFinally(() -> mLoadContactListSubscription = null)
                .subscribe(list -> {
                    mContacts = list;
                    mAdapter.setContacts(list);
                }, throwable -> Timber.e(throwable, "Failed to load contacts"));
    }

    /**
     * The list and the error group are toggled together, so exactly one of them is visible.
     */
    private void showPermissionError() {
        mBinding.recyclerView.setVisibility(View.GONE);
        mBinding.errorGroup.setVisibility(View.VISIBLE);
    }

    private void hidePermissionsError() {
        mBinding.recyclerView.setVisibility(View.VISIBLE);
        mBinding.errorGroup.setVisibility(View.GONE);
    }

    @Override
    public String getTitle() {
        return getString(R.string.Sms_SelectContact);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the permission request and any pending contact load.
        RxUtils.safeUnsubscribe(mSubscription);
        RxUtils.safeUnsubscribe(mLoadContactListSubscription);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding; the cached contacts stay for the next onCreateView.
        mBinding = null;
    }

    /**
     * Shared end point for a typed new number and for a contact resolved to a single number.
     */
    private void sendSms(@Nullable PhoneNumber phoneNumber) {
        getRoutingActivity().popFragment(SELECTION_TAG, true);
        SmsConversation smsConversation = new SmsConversation(phoneNumber);
        getRoutingActivity().pushFragment(SmsMessagesFragment.Companion.newInstance(smsConversation));
    }



}
