/*
 * Dashboard card that shows the user's displayed phone number, copies it to the clipboard on tap,
 * and lets the user pick a default number from the numbers they own. onCreate injects the
 * preferences provider, onCreateView inflates the binding and wires the click handlers, and
 * onStart subscribes to two streams from that provider, adding both subscriptions to
 * mDisposeOnStop. The label stream caches the latest label in mDisplayedPhoneNumber, which
 * copyPhoneNumber later reads. The owned-numbers stream shows the selector button only when there
 * is more than one number.
 */
package com.melrono.ui.dashboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.SubfragmentPhoneNumberBinding;
import com.melrono.di.Injector;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.phonepreferences.IOwnedPhoneNumber;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;

import java.util.List;

import javax.inject.Inject;

public class PhoneNumberDashboardSubfragment extends DashboardSubfragment {

    @Inject
    IPhonePreferencesProvider mPhonePreferencesProvider;

    // Data
    private String mDisplayedPhoneNumber;

    // UI elements
    private SubfragmentPhoneNumberBinding mBinding;

    public PhoneNumberDashboardSubfragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs here, before onCreateView and onStart, because both of them and the click
        // handlers read mPhonePreferencesProvider.
        Injector.userComponent().inject(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = SubfragmentPhoneNumberBinding.inflate(inflater, container, false);

        // Set up click listeners
        mBinding.phoneNumberContainer.setOnClickListener(v -> copyPhoneNumber());
        mBinding.selectNumberButton.setOnClickListener(v -> {
            // getValue() takes a snapshot of the owned numbers at click time. The dialog labels
            // are built from this snapshot, and the chosen index is later looked up in the same
            // list.
            List<IOwnedPhoneNumber> numbers = mPhonePreferencesProvider.getOwnedPhoneNumbers().getValue();
            List<String> numbersStrings = Stream.of(numbers)
                    .map(item -> item.getPhoneNumber().getDecoratedNumber())
                    .collect(Collectors.toList());
            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.Numbers_Active_Select)
                    .setItems(numbersStrings.toArray(new CharSequence[0]),
                            (d, i) -> {
                                // The index i lines up with numbers because numbersStrings was
                                // mapped from it in the same order. For example, picking the
                                // second label selects numbers.get(1).
                                IOwnedPhoneNumber selectedNumber = numbers.get(i);
                                mPhonePreferencesProvider.setDefaultPhoneNumber(selectedNumber);
                            })
                    .setCancelable(true)
                    .create();
            dialog.show();
        });

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Display initial phone number
        mDisposeOnStop.add(mPhonePreferencesProvider.getDisplayedPhoneNumberLabel()
            .observeOn(MainSchedulers.getUiScheduler())
            .subscribe(displayedPhoneNumber -> {
                mDisplayedPhoneNumber = displayedPhoneNumber;
                // The logo is made visible only once a label has arrived, together with the number
                // text.
                mBinding.logo.setVisibility(View.VISIBLE);
                mBinding.phoneNumber.setText(mDisplayedPhoneNumber);
            }));
        mDisposeOnStop.add(mPhonePreferencesProvider.getOwnedPhoneNumbers()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(numbers -> {
                    // With zero or one owned number there is nothing to choose from, so the button
                    // is GONE. A list of 2 numbers makes it VISIBLE.
                    int selectNumberButtonVisibility = numbers.size() > 1 ? View.VISIBLE : View.GONE;
                    mBinding.selectNumberButton.setVisibility(selectNumberButtonVisibility);
                }));
    }

    public void copyPhoneNumber() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The cached label is wrapped again as a PhoneNumber, and its decorated form is what gets
        // copied. Until the label stream has emitted, mDisplayedPhoneNumber is still null, and
        // that null is what is passed here.
        ClipData clip = ClipData.newPlainText("", new PhoneNumber(mDisplayedPhoneNumber, true).getDecoratedNumber());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), R.string.SimInfo_Msisdn_CopiedInBuffer, Toast.LENGTH_LONG).show();
    }
}
