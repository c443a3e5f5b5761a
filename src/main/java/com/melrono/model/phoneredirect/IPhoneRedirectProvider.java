/*
 * Contract for linking a number through a request-then-confirm pair of calls, unlinking it,
 * reading linked numbers, storing a toll-free flag and running a test call.
 */
package com.melrono.model.phoneredirect;

import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.phoneredirect.storage.LinkedNumber;
import com.melrono.model.phoneredirect.storage.LinkedNumbersListNetworkResource;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface IPhoneRedirectProvider {

    Single<LinkedNumber> requestPhoneNumberRedirect(PhoneNumber phoneNumber);

    /**
     * Takes the number produced by the request step together with the code the user received.
     */
    Single<LinkedNumber> confirmPhoneNumberRedirect(LinkedNumber number, String code);

    Completable unlinkPhoneNumber(LinkedNumber number);

    LinkedNumbersListNetworkResource getLinkedNumbersListNetworkResource();

    LinkedNumber getLinkedNumber(long id);

    boolean isTollFreeNumberFixNeeded();

    void setTollNumberFixNeeded(boolean value);

    Completable performTestCall(LinkedNumber linkedNumber);
}
