/*
 * Contract for choosing default call and SMS numbers among a user's owned numbers. The owned lists
 * are exposed as BehaviorSubjects that hold their latest value, and a label stream supplies text
 * for display.
 */
package com.melrono.model.phonepreferences;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public interface IPhonePreferencesProvider {

    IOwnedPhoneNumber getDefaultPhoneNumber();

    void setDefaultPhoneNumber(IOwnedPhoneNumber phoneNumber);

    IOwnedPhoneNumber getDefaultSmsPhoneNumber();

    void setDefaultSmsPhoneNumber(IOwnedPhoneNumber phoneNumber);

    BehaviorSubject<List<IOwnedPhoneNumber>> getOwnedPhoneNumbers();

    BehaviorSubject<List<IOwnedPhoneNumber>> getSmsCapableOwnerPhoneNumbers();

    Observable<String> getDisplayedPhoneNumberLabel();

    boolean shouldDisplayDefaultPhoneNumberPicker();
}
