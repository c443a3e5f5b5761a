/*
 * Builds the user's owned phone numbers from the SIM card's number, confirmed linked numbers and
 * active rented numbers, and keeps the default call and SMS choices over them. onCreate combines
 * the three network resources and lets through at most one update per second. On the UI scheduler
 * it then rebuilds the owned and SMS-capable lists and the display label. The getters read the
 * latest subject values, so before the first emission they work from empty lists. Choices are
 * saved through the user preference provider together with a fingerprint of the owned set, which
 * later decides whether the picker should appear again.
 */
package com.melrono.model.phonepreferences;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.melrono.core.MainSchedulers;
import com.melrono.di.BaseProvider;
import com.melrono.model.base.NetworkResourceSnapshot;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.phoneredirect.IPhoneRedirectProvider;
import com.melrono.model.phoneredirect.storage.LinkedNumber;
import com.melrono.model.phonerent.IPhoneRentProvider;
import com.melrono.model.phonerent.storage.RentedNumber;
import com.melrono.model.phonerent.storage.RentedNumberStatus;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.SimCard;
import com.melrono.model.user.profile.storage.SimCardProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.utils.Tuple3;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PhonePreferencesProvider extends BaseProvider implements IPhonePreferencesProvider {

    private final IUserPreferenceProvider mPreferenceProvider;
    private final IPhoneRedirectProvider mPhoneRedirectProvider;
    private final IPhoneRentProvider mPhoneRentProvider;
    private final IUserProvider mUserProvider;
    private final User mCurrentUser;

    /**
     * Starts as an empty list so getValue never returns null; each combined update replaces the
     * whole list.
     */
    private BehaviorSubject<List<IOwnedPhoneNumber>> mOwnedNumbers = BehaviorSubject.createDefault(Collections.emptyList());

    private BehaviorSubject<List<IOwnedPhoneNumber>> mSmsCapableOwnedPhoneNumbers = BehaviorSubject.createDefault(Collections.emptyList());

    /**
     * Starts empty until the first update or default change pushes a real label.
     */
    private BehaviorSubject<String> mDisplayedPhoneNumberLabel = BehaviorSubject.createDefault("");

    public PhonePreferencesProvider(IUserPreferenceProvider preferenceProvider,
                                    IPhoneRedirectProvider phoneRedirectProvider,
                                    IPhoneRentProvider phoneRentProvider,
                                    IUserProvider userProvider,
                                    User currentUser) {
        mPreferenceProvider = preferenceProvider;
        mPhoneRedirectProvider = phoneRedirectProvider;
        mPhoneRentProvider = phoneRentProvider;
        mUserProvider = userProvider;
        mCurrentUser = currentUser;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // combineLatest emits only after each of the three resources has emitted once.
        // throttleLast then forwards only the newest tuple in each one-second window, so a burst
        // of changes causes a single rebuild. disposeOnDestroy ends the subscription with the
        // provider.
        disposeOnDestroy(Observable.combineLatest(
                mPhoneRedirectProvider.getLinkedNumbersListNetworkResource().getObservable(),
                mPhoneRentProvider.getRentedNumbersNetworkResource().getObservable(),
                mUserProvider.getSimCardNetworkResource().getObservable(),
                Tuple3::new
            ).throttleLast(1, TimeUnit.SECONDS)
            .observeOn(MainSchedulers.getUiScheduler())
            .subscribe(tuple -> {
                // Any of these data values may be null, and each one is checked before use below.
                List<LinkedNumber> linkedNumbers = tuple.item1.getData();
                List<RentedNumber> rentedNumbers = tuple.item2.getData();
                SimCard simCard = tuple.item3.getData();


                List<IOwnedPhoneNumber> updatedOwnedNumbers = new LinkedList<>();

                // SIM numbers from the two listed providers that start with 972 are kept out of
                // the owned list even when otherwise valid.
                boolean shouldExcludeMsisdnFromOwnedNumbersList = false;
                if (simCard != null &&
                    (simCard.getSimProvider() == SimCardProvider.ROAMABILITY_WITH_BILLING || simCard.getSimProvider() == SimCardProvider.INTERNAL_ROAMABILITY) &&
                    simCard.getMsisdn().startsWith("972")) {
                    shouldExcludeMsisdnFromOwnedNumbersList = true;
                }

                // The list order is SIM number, then confirmed linked numbers, then active rented
                // numbers. The label falls back to the first entry, so this order decides it when
                // no default is set.
                if (simCard != null && simCard.getSimProvider().isMsisdnValidPhoneNumber() &&
                    !shouldExcludeMsisdnFromOwnedNumbersList) {
                    updatedOwnedNumbers.add(new BasicOwnedPhoneNumber(new PhoneNumber(simCard.getMsisdn(), true)));
                }

                if (linkedNumbers != null) {
                    for (LinkedNumber linkedNumber : linkedNumbers) {
                        if (linkedNumber.isConfirmed()) {
                            updatedOwnedNumbers.add(linkedNumber);
                        }
                    }
                }

                if (rentedNumbers != null) {
                    for (RentedNumber rentedNumber : rentedNumbers) {
                        if (rentedNumber.getStatus() == RentedNumberStatus.ACTIVE) {
                            updatedOwnedNumbers.add(rentedNumber);
                        }
                    }
                }

                // The subject must be updated before the label, because updateDisplayedLabel reads
                // mOwnedNumbers through getDefaultPhoneNumber.
                mOwnedNumbers.onNext(updatedOwnedNumbers);
                updateDisplayedLabel();

                // Only rented numbers count as SMS-capable. The ACTIVE check repeats the filter
                // above, so every rented entry here already passed it.
                List<IOwnedPhoneNumber> smsOwnedPhoneNumbers = new ArrayList<>();
                for (IOwnedPhoneNumber ownedNumber : updatedOwnedNumbers) {
                    if (ownedNumber instanceof RentedNumber) {
                        RentedNumber rentedNumber = (RentedNumber) ownedNumber;
                        if (rentedNumber.getStatus() == RentedNumberStatus.ACTIVE) {
                            smsOwnedPhoneNumbers.add(rentedNumber);
                        }
                    }
                }
                mSmsCapableOwnedPhoneNumbers.onNext(smsOwnedPhoneNumbers);
        }));
    }

    /**
     * Sorting by raw number makes the hash independent of source order, so the same numbers
     * arriving in a different order give the same value. List.hashCode then combines each
     * PhoneNumber's hash in sorted order.
     */
    private int getNumbersFingerprint() {
        List<PhoneNumber> phoneNumbers = Stream.of(mOwnedNumbers.getValue())
                .map(IOwnedPhoneNumber::getPhoneNumber)
                .collect(Collectors.toList());
        Collections.sort(phoneNumbers, (first, second) -> first.getRawNumber().compareTo(second.getRawNumber()));
        return phoneNumbers.hashCode();
    }

    /**
     * The label is chosen in this order: the default number's decorated form, the first owned
     * number, the user's email, then an empty string. For example, two owned numbers and no stored
     * default show the first number, which is the SIM number when it is included.
     */
    private void updateDisplayedLabel() {
        IOwnedPhoneNumber defaultPhoneNumber = getDefaultPhoneNumber();
        if (defaultPhoneNumber != null) {
            mDisplayedPhoneNumberLabel.onNext(defaultPhoneNumber.getPhoneNumber().getDecoratedNumber());
        } else {
            List<IOwnedPhoneNumber> ownedPhoneNumbers = mOwnedNumbers.getValue();
            if (ownedPhoneNumbers.size() > 0) {
                mDisplayedPhoneNumberLabel.onNext(ownedPhoneNumbers.get(0).getPhoneNumber().getDecoratedNumber());
            } else {
                if (!TextUtils.isEmpty(mCurrentUser.getEmail())) {
                    mDisplayedPhoneNumberLabel.onNext(mCurrentUser.getEmail());
                } else {
                    mDisplayedPhoneNumberLabel.onNext("");
                }
            }
        }
    }

    @Override
    public IOwnedPhoneNumber getDefaultPhoneNumber() {
        List<IOwnedPhoneNumber> ownedNumbers = mOwnedNumbers.getValue();
        if (ownedNumbers.size() == 1) {
            return ownedNumbers.get(0);
        }

        PhoneNumber storedPhoneNumber = mPreferenceProvider.getDefaultPhoneNumber();
        if (storedPhoneNumber == null) {
            return null;
        }

        for (IOwnedPhoneNumber ownedPhoneNumber : ownedNumbers) {
            if (ownedPhoneNumber.getPhoneNumber().equals(storedPhoneNumber)) {
                return ownedPhoneNumber;
            }
        }

        return null;
    }

    @Override
    public void setDefaultPhoneNumber(IOwnedPhoneNumber phoneNumber) {
        mPreferenceProvider.setDefaultPhoneNumber(phoneNumber.getPhoneNumber());
        mPreferenceProvider.setOwnerNumbersFingerprint(getNumbersFingerprint());
        updateDisplayedLabel();
    }

    @Override
    public IOwnedPhoneNumber getDefaultSmsPhoneNumber() {
        final List<IOwnedPhoneNumber> ownedNumbers = mSmsCapableOwnedPhoneNumbers.getValue();
        if (ownedNumbers.size() == 0) {
            return null;
        }
        if (ownedNumbers.size() == 1) {
            return ownedNumbers.get(0);
        }

        PhoneNumber phoneNumber = mPreferenceProvider.getDefaultSmsPhoneNumber();
        for (IOwnedPhoneNumber ownedNumber : ownedNumbers) {
            if (ownedNumber.getPhoneNumber().equals(phoneNumber)) {
                return ownedNumber;
            }
        }

        return ownedNumbers.get(0);
    }

    @Override
    public void setDefaultSmsPhoneNumber(IOwnedPhoneNumber phoneNumber) {
        mPreferenceProvider.setDefaultSmsPhoneNumber(phoneNumber.getPhoneNumber());
    }

    @Override
    public BehaviorSubject<List<IOwnedPhoneNumber>> getOwnedPhoneNumbers() {
        return mOwnedNumbers;
    }

    @Override
    public BehaviorSubject<List<IOwnedPhoneNumber>> getSmsCapableOwnerPhoneNumbers() {
        return mSmsCapableOwnedPhoneNumbers;
    }

    @Override
    public Observable<String> getDisplayedPhoneNumberLabel() {
        return mDisplayedPhoneNumberLabel;
    }

    @Override
    public boolean shouldDisplayDefaultPhoneNumberPicker() {
        if (mOwnedNumbers.getValue().size() < 2) {
            return false;
        }

        if (getDefaultPhoneNumber() == null) {
            return true;
        }

        return mPreferenceProvider.getOwnedNumbersFingerprint() != getNumbersFingerprint();
    }
}
