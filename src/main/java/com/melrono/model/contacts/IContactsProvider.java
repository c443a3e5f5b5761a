/*
 * Contract for reading contacts: single lookups and full lists as Singles, plus starred and
 * unstarred contact cursors, optionally filtered by name, as Observables.
 */
package com.melrono.model.contacts;

import android.content.Context;
import android.database.Cursor;

import com.melrono.model.contacts.storage.ContactInformation;
import com.melrono.model.entities.PhoneNumber;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IContactsProvider {
    Single<List<PhoneNumber>> loadPhoneNumbers(Context context, String contactId);
    Single<ContactInformation> loadByPhone(Context context, String phone);
    Single<ContactInformation> load(Context context, String contactId);
    Single<List<ContactInformation>> loadContacts(Context context);

    Observable<Cursor> getStarredContactCursor(String filter);

    Observable<Cursor> getUnstarredContactCursor(String filter);

}
