/*
 * Reads the device's contacts through the Android contacts content provider and returns each query
 * as an RxJava stream. The constructor fixes the projection, the starred selections and the sort
 * order used by the two public cursor methods, which share one private builder and query the
 * injected ContentResolver. The four loaders instead query the resolver of the Context passed in,
 * map rows into ContactInformation or PhoneNumber values, and all subscribe on one single-thread
 * scheduler, so their queries run one at a time off the caller's thread. Every loader closes its
 * cursor in a finally block, and getUri turns nullable photo columns into Uri values.
 */
package com.melrono.model.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.melrono.di.BaseProvider;
import com.melrono.model.contacts.storage.ContactInformation;
import com.melrono.model.entities.PhoneNumber;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.collections.CollectionsKt;

public class ContactsProvider extends BaseProvider implements IContactsProvider {
    private final String mSelectionStarredWithFilteredName;
    private final String mSelectionUnstarredWithFilteredName;
    private final String mOrderByFirstNameNoCase;
    /**
     * Columns returned by the two cursor methods: id, display name, lookup key and starred flag,
     * in that order.
     */
    private final String[] mProjection;
    private ContentResolver mContentResolver;
    private Scheduler mContactsScheduler;

    public ContactsProvider(ContentResolver contentResolver) {
        super();

        // Backed by a single thread, so work from the loaders that subscribe on it is queued and
        // never overlaps.
        mContactsScheduler = Schedulers.from(Executors.newSingleThreadExecutor());

        // Both selections take one bound argument, which getContactCursor always sets to "1":
        // starred rows match STARRED=1 and every other row matches STARRED<>1.
        mSelectionStarredWithFilteredName = ContactsContract.Contacts.STARRED + "=?";
        mSelectionUnstarredWithFilteredName = ContactsContract.Contacts.STARRED + "<>?";
        // Rows are ordered by display name using SQLite's UNICODE collation rather than plain byte
        // order.
        mOrderByFirstNameNoCase = ContactsContract.Contacts.DISPLAY_NAME + " COLLATE UNICODE";
        mProjection = new String[] { ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.LOOKUP_KEY, ContactsContract.Contacts.STARRED };

        mContentResolver = contentResolver;
    }

    public Observable<Cursor> getStarredContactCursor(String filter) {
        return getContactCursor(true, filter);
    }

    public Observable<Cursor> getUnstarredContactCursor(String filter) {
        return getContactCursor(false, filter);
    }

    /**
     * Builds a deferred query; the provider is only called when the Observable is subscribed. No
     * scheduler is applied here, so the query runs on the subscribing thread unless the caller
     * adds one.
     */
    private Observable<Cursor> getContactCursor(boolean starred, String filter) {

        return Observable.fromCallable(() -> {
            Uri uri;
            String selection;

            // TextUtils.isEmpty is true for both null and "", so either one lists all contacts
            // instead of filtering.
            if (TextUtils.isEmpty(filter)) {
                uri = ContactsContract.Contacts.CONTENT_URI;
            } else {
                // The filter is percent-encoded before being appended as a path segment, e.g. "Ann
                // Lee" becomes ".../filter/Ann%20Lee", so spaces or slashes cannot break the URI.
                uri = Uri.withAppendedPath(
                        ContactsContract.Contacts.CONTENT_FILTER_URI, Uri.encode(filter));
            }

            if (starred) {
                selection = mSelectionStarredWithFilteredName;
            } else {
                selection = mSelectionUnstarredWithFilteredName;
            }

            // The returned cursor is left open and belongs to the subscriber, which must close it.
            // If the resolver returns null, RxJava 2 reports a NullPointerException through
            // onError instead of emitting.
            return mContentResolver.query(uri, mProjection, selection, new String[] { "1" }, mOrderByFirstNameNoCase);

        });

    }

    /**
     * Returns null when the column holds SQL NULL, so contacts without a photo get a null Uri
     * instead of a parse of a null string.
     */
    private Uri getUri(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        if (cursor.isNull(index)) {
            return null;
        }
        return Uri.parse(cursor.getString(index));
    }

    /**
     * Collects all phone numbers of one contact, in order of phone type, as a list with duplicates
     * removed; a null cursor or no matching rows yields an empty list rather than an error.
     */
    public Single<List<PhoneNumber>> loadPhoneNumbers(Context context, String contactId) {
        return Single.fromCallable(() -> {
            List<PhoneNumber> phones = new ArrayList<>();
            Cursor phonesCursor = null;
            try {
                String[] projection = new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.TYPE };
                // The contact id is passed as a bound argument, not concatenated into the
                // selection, and rows are sorted by the numeric TYPE column.
                phonesCursor = context.getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        new String[] { contactId }, ContactsContract.CommonDataKinds.Phone.TYPE);
                // moveToFirst returns false on an empty cursor, so the do-while body runs only
                // when at least one row exists.
                if (phonesCursor != null && phonesCursor.moveToFirst()) {
                    do {
                        String phoneNumberStr = phonesCursor.getString(
                                phonesCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        phones.add(new PhoneNumber(phoneNumberStr,
                                phonesCursor.getInt(phonesCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))));
                    } while (phonesCursor.moveToNext());
                }
            } finally {
                if (phonesCursor != null) {
                    phonesCursor.close();
                }
            }
            // Kotlin's distinct keeps the first of any entries equal under PhoneNumber.equals and
            // preserves their order, e.g. [A, B, A] becomes [A, B].
            return CollectionsKt.distinct(phones);

        }).subscribeOn(mContactsScheduler);
    }

    /**
     * Finds the first contact whose number matches the given phone via the PhoneLookup filter URI;
     * the Single fails with "Contact not found" when nothing matches.
     */
    public Single<ContactInformation> loadByPhone(Context context, String phone) {
        return Single.fromCallable(() -> {
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone));
            String[] projection = new String[]{
                    ContactsContract.PhoneLookup._ID,
                    ContactsContract.PhoneLookup.NUMBER,
                    ContactsContract.PhoneLookup.DISPLAY_NAME,
                    ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI,
                    ContactsContract.PhoneLookup.PHOTO_URI,
                    ContactsContract.PhoneLookup.STARRED,
                    ContactsContract.PhoneLookup.TYPE,
            };

            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, projection, null, null, null);

                // Only the first matching row is used, even when several contacts share the
                // number.
                if (cursor != null && cursor.moveToFirst()) {

                    // The finally block still closes the cursor before this value reaches the
                    // subscriber. getColumnIndexOrThrow throws IllegalArgumentException if a
                    // column is absent, and STARRED values above zero map to true.
                    return new ContactInformation(
                            cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID)),
                            cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME)),
                            getUri(cursor, ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI),
                            getUri(cursor, ContactsContract.PhoneLookup.PHOTO_URI),
                            cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.STARRED)) > 0
                    );
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Reached only when the cursor was null or empty; the exception becomes the Single's
            // error.
            throw new Exception("Contact not found");

        }).subscribeOn(mContactsScheduler);
    }

    /**
     * Loads one contact by its id; the id passed in is reused as the result's id instead of being
     * read back from the row.
     */
    public Single<ContactInformation> load(Context context, String contactId) {
        return Single.fromCallable(() ->
        {
            Cursor cursor = null;
            ContactInformation contact = null;
            try {
                String[] projection = new String[]{
                        ContactsContract.Contacts.DISPLAY_NAME,
                        ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
                        ContactsContract.Contacts.PHOTO_URI,
                        ContactsContract.Contacts.STARRED,
                };

                cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, projection,
                        ContactsContract.Contacts._ID + " = ?",
                        new String[]{contactId}, null);
                // With no matching row contact stays null, and RxJava 2 turns a null result from
                // fromCallable into a NullPointerException error for subscribers.
                if (cursor != null && cursor.moveToFirst()) {
                    contact = new ContactInformation(
                            contactId,
                            cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)),
                            getUri(cursor, ContactsContract.Contacts.PHOTO_THUMBNAIL_URI),
                            getUri(cursor, ContactsContract.Contacts.PHOTO_URI),
                            cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.STARRED)) > 0
                    );
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return contact;

        }).subscribeOn(mContactsScheduler);
    }

    /**
     * Loads every contact with id, name, photo URIs and starred flag; an empty or null cursor
     * yields an empty list.
     */
    public Single<List<ContactInformation>> loadContacts(Context context) {
        return Single.fromCallable(() ->
        {
            List<ContactInformation> contacts = new ArrayList<>();
            Cursor cursor = null;
            try {
                String[] projection = new String[]{
                        ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.DISPLAY_NAME,
                        ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
                        ContactsContract.Contacts.PHOTO_URI,
                        ContactsContract.Contacts.STARRED,
                };

                // No selection and no sort order, so every contact is returned in the provider's
                // default order.
                cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, projection, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        // Display name may be SQL NULL; it is replaced by "" below so each
                        // ContactInformation gets a non-null name.
                        String displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        contacts.add(new ContactInformation(
                                cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID)),
                                displayName == null ? "" : displayName,
                                getUri(cursor, ContactsContract.Contacts.PHOTO_THUMBNAIL_URI),
                                getUri(cursor, ContactsContract.Contacts.PHOTO_URI),
                                cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.STARRED)) > 0)
                        );
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return contacts;

        }).subscribeOn(mContactsScheduler);
    }

}
