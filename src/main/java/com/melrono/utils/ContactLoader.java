/*
 * Reads the Android contacts provider through ContentResolver queries, each wrapped in an RxJava
 * Single so the query runs only when subscribed, on whatever scheduler the caller chooses.
 * loadContacts lists contacts with an optional text filter, load and loadByPhone fetch one contact
 * by row id or by phone lookup, and loadPhoneNumbers returns the numbers stored for a contact id.
 * The contact methods map cursor rows into ContactInformation and use getUri for the nullable
 * photo columns. isPermissionGranted and requestPermission deal with READ_CONTACTS, which Android
 * requires before these queries can succeed. Every query closes its cursor in a finally block,
 * whether it returns or throws.
 */
package com.melrono.utils;

import static android.Manifest.permission.READ_CONTACTS;
import static android.provider.ContactsContract.Contacts.DISPLAY_NAME;
import static android.provider.ContactsContract.Contacts.PHOTO_THUMBNAIL_URI;
import static android.provider.ContactsContract.Contacts.PHOTO_URI;
import static android.provider.ContactsContract.Contacts.STARRED;
import static android.provider.ContactsContract.Contacts._ID;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.PhoneLookup;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.melrono.model.entities.PhoneNumber;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class ContactLoader {

    /**
     * Mutable holder for one contact row. The setters for id, name and photo are package-private
     * so that only code in this package fills them, while thumbnail and favorite can also be set
     * from outside.
     */
    public static class ContactInformation {

        /**
         * Package-private constructor, so instances are created only inside this package.
         */
        ContactInformation(){}

        /**
         * Boxed Long that stays null until setId is called.
         */
        private Long mId;

        private String mName;

        private Uri mThumbnailUri;

        private Uri mPhotoUri;

        private boolean mFavorite;

        public Long getId() {
            return mId;
        }

        void setId(Long contactId) {
            mId = contactId;
        }

        public String getName() {
            return mName;
        }

        void setName(String name) {
            mName = name;
        }

        public Uri getThumbnailUri() {
            return mThumbnailUri;
        }

        public void setThumbnailUri(Uri thumbnailUri) {
            mThumbnailUri = thumbnailUri;
        }

        public Uri getPhotoUri() {
            return mPhotoUri;
        }

        void setPhotoUri(Uri photoUri) {
            mPhotoUri = photoUri;
        }

        public boolean isFavorite() {
            return mFavorite;
        }

        public void setFavorite(boolean favorite) {
            mFavorite = favorite;
        }
    }

    /**
     * Reads a text column as a Uri and returns null when the value is SQL NULL, for example a
     * contact with no photo, instead of passing null to Uri.parse. getColumnIndex returns -1 for a
     * column missing from the projection, so callers pass only projected columns.
     */
    private static Uri getUri(Cursor cursor, String columnName) {
       @SuppressLint("Range")
       int columnIndex = cursor.getColumnIndex(columnName);
       if(cursor.isNull(columnIndex)) {
           return null;
       } else {
           String uriText = cursor.getString(columnIndex);
           return Uri.parse(uriText);
       }
    }

    /**
     * Checks READ_CONTACTS synchronously and never prompts the user.
     */
    public static boolean isPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows the system prompt through RxPermissions and turns the boolean result into a
     * Completable. It completes when the permission is granted and errors with a message naming
     * the permission when it is denied, so callers can chain the load methods after it with
     * andThen.
     */
    public static Completable requestPermission(Activity activity) {
        return new RxPermissions(activity)
                .request(READ_CONTACTS)
                .flatMapCompletable(granted -> {
                    if (granted) {
                        return Completable.complete();
                    } else {
                        return Completable.error(new Exception(READ_CONTACTS + " is not granted"));
                    }
                });
    }

    /**
     * Queries the phone data table for rows whose CONTACT_ID equals contactId, which is bound as a
     * selection argument, sorts them by TYPE and builds one PhoneNumber per row. An unknown
     * contact or a null cursor gives an empty list rather than an error.
     */
    public static Single<List<PhoneNumber>> loadPhoneNumbers(final Context context, final long contactId) {
        return Single.fromCallable(() -> {
            List<PhoneNumber> result = new ArrayList<>();
            Cursor cursor = null;
            try {
                final String[] numberAndTypeColumns = new String[]{ Phone.NUMBER, Phone.TYPE };
                cursor = context.getContentResolver().query(Phone.CONTENT_URI,
                        numberAndTypeColumns,
                        Phone.CONTACT_ID + " = ?",
                        new String[] { Long.toString(contactId) },
                        Phone.TYPE);

                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        @SuppressLint("Range")
                        String phoneNumber = cursor.getString(cursor.getColumnIndex(Phone.NUMBER));
                        @SuppressLint("Range")
                        int type = cursor.getInt(cursor.getColumnIndex(Phone.TYPE));
                        result.add(new PhoneNumber(phoneNumber, type));
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Kotlin's distinct keeps the first occurrence of each element in order. It compares
            // with PhoneNumber.equals, so it removes repeats only as far as that class defines
            // equality.
            return CollectionsKt.distinct(result);
        });
    }

    /**
     * Resolves a phone number through PhoneLookup's filter URI, where the provider matches stored
     * numbers against the given one, and reads only the first matching row. If nothing matches or
     * the cursor is null, the Single fails with "Contact not found".
     */
    public static Single<ContactInformation> loadByPhone(final Context context, String phone) {
        return Single.fromCallable(() -> {
            // Uri.encode escapes characters such as '+' and spaces so the whole number stays a
            // single path segment.
            Uri contactLookupUri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone));
            final String[] columnIds = new String[] { PhoneLookup._ID, PhoneLookup.NUMBER, PhoneLookup.DISPLAY_NAME, PhoneLookup.PHOTO_THUMBNAIL_URI, PhoneLookup.PHOTO_URI, PhoneLookup.STARRED, PhoneLookup.TYPE };
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(contactLookupUri, columnIds, null, null, null);

                if (cursor != null && cursor.moveToFirst()) {

                    ContactInformation data = new ContactInformation();

                    @SuppressLint("Range")
                    Long contactId = cursor.getLong(cursor.getColumnIndexOrThrow(PhoneLookup._ID));
                    data.setId(contactId);

                    @SuppressLint("Range")
                    String contactName = cursor.getString(cursor.getColumnIndexOrThrow(PhoneLookup.DISPLAY_NAME));
                    data.setName(contactName);

                    Uri thumbnailUri = getUri(cursor, PhoneLookup.PHOTO_THUMBNAIL_URI);
                    data.setThumbnailUri(thumbnailUri);

                    Uri photoUri = getUri(cursor, PhoneLookup.PHOTO_URI);
                    data.setPhotoUri(photoUri);

                    @SuppressLint("Range")
                    int isFavorite = cursor.getInt(cursor.getColumnIndexOrThrow(PhoneLookup.STARRED));
                    // STARRED is stored as an integer, and any positive value counts as a
                    // favorite.
                    data.setFavorite(isFavorite > 0);

                    return data;
                } else {
                    throw new Exception("Contact not found");
                }

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Loads one contact by its Contacts row id. _ID is not in the projection, so the contactId
     * argument is copied into the result. An empty cursor makes the Single fail with "Contact not
     * found".
     */
    public static Single<ContactInformation> load(final Context context, final long contactId) {
        return Single.fromCallable(() -> {
            Cursor cursor = null;
            try {
                String[] projection = { ContactsContract.Contacts.DISPLAY_NAME,
                        ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
                        ContactsContract.Contacts.PHOTO_URI,
                        ContactsContract.Contacts.STARRED };
                String selection = ContactsContract.Contacts._ID + " = ?";
                String[] selectionArgs = new String[] { Long.toString(contactId) };

                ContentResolver cr = context.getContentResolver();
                cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, projection, selection, selectionArgs, null);

                if (cursor != null && cursor.moveToFirst()) {
                    ContactInformation data = new ContactInformation();
                    data.setId(contactId);
                    @SuppressLint("Range")
                    String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    data.setName(contactName);
                    Uri thumbnailUri = getUri(cursor, ContactsContract.Contacts.PHOTO_THUMBNAIL_URI);
                    data.setThumbnailUri(thumbnailUri);
                    Uri photoUri = getUri(cursor, ContactsContract.Contacts.PHOTO_URI);
                    data.setPhotoUri(photoUri);
                    @SuppressLint("Range")
                    int isFavorite = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.STARRED));
                    data.setFavorite(isFavorite > 0);
                    return data;
                } else {
                    throw new Exception("Contact not found");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Lists every contact when filter is null or empty, and otherwise the contacts the provider
     * matches against the filter through CONTENT_FILTER_URI. No matches, or a null cursor, give an
     * empty list and never an error.
     */
    public static Single<List<ContactInformation>> loadContacts(final Context context, final String filter) {
        return Single.fromCallable(() -> {
            List<ContactInformation> contacts = new ArrayList<>();
            Cursor cursor = null;
            try {
                final String[] projection = {
                        _ID,
                        DISPLAY_NAME,
                        PHOTO_THUMBNAIL_URI,
                        PHOTO_URI,
                        STARRED
                };

                Uri queryUri;
                if (TextUtils.isEmpty(filter)) {
                    queryUri = ContactsContract.Contacts.CONTENT_URI;
                } else {
                    Uri filterUri = ContactsContract.Contacts.CONTENT_FILTER_URI;
                    queryUri = Uri.withAppendedPath(filterUri, Uri.encode(filter));
                }

                // From API 21 on, REMOVE_DUPLICATE_ENTRIES=1 asks the provider to collapse
                // duplicate rows. Older versions send the query without this parameter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    queryUri = queryUri.buildUpon()
                            .appendQueryParameter(ContactsContract.REMOVE_DUPLICATE_ENTRIES, "1")
                            .build();
                }
                cursor = context.getContentResolver().query(queryUri, projection, null, null, null);

                if (cursor == null || !cursor.moveToFirst()) {
                    return contacts;
                }

                do {
                    @SuppressLint("Range")
                    String contactName = cursor.getString(cursor.getColumnIndex(DISPLAY_NAME));
                    // Skips rows with no display name. In a do-while, continue still evaluates
                    // moveToNext, so the loop moves on instead of repeating the same row.
                    if (TextUtils.isEmpty(contactName)) {
                        continue;
                    }

                    ContactInformation contact = new ContactInformation();
                    @SuppressLint("Range")
                    Long contactId = cursor.getLong(cursor.getColumnIndex(_ID));
                    contact.setId(contactId);
                    contact.setName(contactName);
                    Uri thumbnailUri = getUri(cursor, ContactsContract.Contacts.PHOTO_THUMBNAIL_URI);
                    contact.setThumbnailUri(thumbnailUri);
                    Uri photoUri = getUri(cursor, ContactsContract.Contacts.PHOTO_URI);
                    contact.setPhotoUri(photoUri);
                    @SuppressLint("Range")
                    int isFavorite = cursor.getInt(cursor.getColumnIndex(STARRED));
                    contact.setFavorite(isFavorite > 0);

                    contacts.add(contact);
                } while (cursor.moveToNext());

                // Rows keep the provider's default order, because the query passes a null
                // sortOrder.
                return contacts;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        });
    }
}
