/*
 * Serves fake contacts under Robolectric to code that queries ContactsContract. install() fills a
 * static list and registers this provider under the contacts authority. query() then filters that
 * list by the URI's path and answers with a MatrixCursor built for whatever projection was asked.
 * The list is static and cleared on each install(), so every later query sees the contacts from
 * the latest call.
 */
package com.melrono.ui.voip;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * The device's address book for tests (Robolectric has no contacts provider): contacts with one
 * mobile number each, answering the queries of the contacts list, filter, phone numbers by contact
 * and phone lookup by number.
 */
public class AddressBook extends ContentProvider {
    /**
     * Each entry is {id, name, number}; ids are decimal strings counting up from 1 in install
     * order.
     */
    private static final List<String[]> sContacts = new ArrayList<>();

    /** Registers the address book with these contacts: name, number, name, number … */
    public static void install(String... nameNumber) {
        sContacts.clear();
        // Arguments are taken in pairs, so an odd count makes nameNumber[i + 1] throw
        // ArrayIndexOutOfBoundsException. With ("Anna Tamm", n1, "Bob Smith", n2), i is 0 and then
        // 2, which gives ids 1 and 2.
        for (int i = 0; i < nameNumber.length; i += 2) {
            sContacts.add(new String[]{String.valueOf(i / 2 + 1), nameNumber[i], nameNumber[i + 1]});
        }
        // Registering under ContactsContract.AUTHORITY sends ContentResolver queries on contacts
        // URIs to this class.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
    }

    private static String digits(String s) {
        // Keeps only digits, so numbers match whatever their +, spaces or dashes: "+372 5555 0101"
        // becomes "37255550101".
        return s.replaceAll("[^0-9]", "");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        MatrixCursor cursor = new MatrixCursor(projection);
        for (String[] c : sContacts) {
            boolean match;
            // A phone lookup URI carries the number in its second path segment, and the match
            // compares digits only.
            if (path.get(0).equals("phone_lookup")) {
                match = digits(c[2]).equals(digits(path.get(1)));
            } else if (path.size() > 2 && path.get(1).equals("filter")) {
                match = c[1].toLowerCase().contains(path.get(2).toLowerCase());
            } else {
                // Any other URI is treated as a query by contact. Without selection arguments
                // every contact is returned; otherwise only the one whose id equals the first
                // argument. The selection string itself is not read.
                match = selectionArgs == null || c[0].equals(selectionArgs[0]);
            }
            if (!match) continue;
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // Columns are filled by name, so one row builder serves every projection. _id and
                // contact_id give the id, number and data1 give the number, type and data2 give
                // TYPE_MOBILE, and any other column is null.
                switch (projection[i]) {
                    case "_id":
                    case "contact_id":
                        row[i] = Long.parseLong(c[0]);
                        break;
                    case "display_name":
                        row[i] = c[1];
                        break;
                    case "number":
                    case "data1":
                        row[i] = c[2];
                        break;
                    case "type":
                    case "data2":
                        row[i] = ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
                        break;
                    case "starred":
                        row[i] = 0;
                        break;
                    default:
                        row[i] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        // There is nothing to set up here; the data lives in the static list.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The provider only answers queries: insert, delete and update all throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
