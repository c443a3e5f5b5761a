/*
 * Stores and reads three tables of insurance data, namely policies, banner requests and a single
 * contacts record, on a Room database. Each save runs its entity's INSERT OR REPLACE adapter
 * inside one transaction, and each delete runs a shared statement that empties its table inside a
 * transaction. Each read runs a SELECT * and maps the cursor columns back into entities by column
 * name. Lists, dates and phone numbers pass through static convertors in both directions, so the
 * formats written by the binds must match what the reads parse. Every call blocks and runs on the
 * caller's thread.
 */
package com.melrono.model.insurance.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrono.model.database.convertors.LocalDateConvertor;
import com.melrono.model.database.convertors.PhoneNumberConvertor;
import com.melrono.model.database.convertors.StringListConvertor;
import com.melrono.model.entities.PhoneNumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsuranceDao_Impl implements InsuranceDao {
  // Every statement, transaction and query below goes through this database.
  private final RoomDatabase __db;

  // Each adapter compiles its entity's INSERT OR REPLACE once and binds one object per row; a row
  // that clashes with an existing key is replaced rather than rejected.
  private final EntityInsertionAdapter<Policy> __insertionAdapterOfPolicy;

  private final EntityInsertionAdapter<BannerRequest> __insertionAdapterOfBannerRequest;

  private final EntityInsertionAdapter<Contacts> __insertionAdapterOfContacts;

  // Reusable DELETE statements; each use must acquire and later release one, as the delete methods
  // do in their finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfDeletePolicies;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBannerRequests;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContacts;

  public InsuranceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Builds the three insert adapters and the three delete statements once; they are reused by
    // every call on this instance.
    this.__insertionAdapterOfPolicy = new EntityInsertionAdapter<Policy>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 7 used in bind() below.
        return "INSERT OR REPLACE INTO `Policy` (`mId`,`mNumber`,`mArea`,`mCountries`,`mStartDate`,`mEndDate`,`mActive`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Policy value) {
        // The id is bound with no null check.
        stmt.bindLong(1, value.getId());
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
        if (value.getArea() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArea());
        }
        final String _tmp;
        // The country list is stored as one string made by StringListConvertor, and getPolicies
        // turns it back with toStringList, so both directions must agree on the format.
        _tmp = StringListConvertor.toString(value.getCountries());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final long _tmp_1;
        // Dates are stored as longs from LocalDateConvertor and bound with no null check, so these
        // columns never receive NULL from this adapter; the reads apply toLocalDateTime to the
        // same longs.
        _tmp_1 = LocalDateConvertor.toInstant(value.getStartDate());
        stmt.bindLong(5, _tmp_1);
        final long _tmp_2;
        _tmp_2 = LocalDateConvertor.toInstant(value.getEndDate());
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        // Booleans are stored as 1 or 0 and read back as true for any non-zero value.
        _tmp_3 = value.isActive() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
      }
    };
    this.__insertionAdapterOfBannerRequest = new EntityInsertionAdapter<BannerRequest>(__db) {
      @Override
      public String createQuery() {
        // Same layout as Policy, with a string trip duration and a nullable integer day count in
        // place of the dates.
        return "INSERT OR REPLACE INTO `BannerRequest` (`mId`,`mMessage`,`mArea`,`mCountries`,`mTripDuration`,`mDayCount`,`mDisplayed`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerRequest value) {
        // The id is bound with no null check, as for Policy.
        stmt.bindLong(1, value.getId());
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        if (value.getArea() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArea());
        }
        final String _tmp;
        // Countries use the same string format as in Policy and are read back with toStringList.
        _tmp = StringListConvertor.toString(value.getCountries());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getTripDuration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTripDuration());
        }
        // A null day count stays NULL rather than 0, and getBannerRequests keeps that distinction
        // by reading it into an Integer.
        if (value.getDayCount() == null) {
          stmt.bindNull(6);
        } else {
          // bindLong widens the Integer day count to a long.
          stmt.bindLong(6, value.getDayCount());
        }
        final int _tmp_1;
        _tmp_1 = value.isDisplayed() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    this.__insertionAdapterOfContacts = new EntityInsertionAdapter<Contacts>(__db) {
      @Override
      public String createQuery() {
        // The two nested objects are flattened into prefixed columns: eight for the service group
        // (indexes 2 to 9) and two for the other group (10 and 11).
        return "INSERT OR REPLACE INTO `Contacts` (`mId`,`service_mTitle`,`service_mPhone`,`service_mSms`,`service_mEmail`,`service_mSkype`,`service_mWhatsApp`,`service_mViber`,`service_mTelegram`,`tinkoff_mRussianPhone`,`tinkoff_mInternational`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contacts value) {
        stmt.bindLong(1, value.getId());
        // When the service object is null, the else branch binds NULL to all eight of its columns.
        final Contacts.Service _tmpService = value.getService();
        if (_tmpService != null) {
          if (_tmpService.getTitle() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpService.getTitle());
          }
          final String _tmp;
          // Phone numbers are written as strings by PhoneNumberConvertor, and a null result
          // becomes NULL.
          _tmp = PhoneNumberConvertor.toString(_tmpService.getPhone());
          if (_tmp == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmp);
          }
          final String _tmp_1;
          _tmp_1 = PhoneNumberConvertor.toString(_tmpService.getSms());
          if (_tmp_1 == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp_1);
          }
          if (_tmpService.getEmail() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpService.getEmail());
          }
          if (_tmpService.getSkype() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpService.getSkype());
          }
          final String _tmp_2;
          _tmp_2 = PhoneNumberConvertor.toString(_tmpService.getWhatsApp());
          if (_tmp_2 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp_2);
          }
          final String _tmp_3;
          _tmp_3 = PhoneNumberConvertor.toString(_tmpService.getViber());
          if (_tmp_3 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmp_3);
          }
          final String _tmp_4;
          _tmp_4 = PhoneNumberConvertor.toString(_tmpService.getTelegram());
          if (_tmp_4 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_4);
          }
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // The second nested object follows the same rule: when present, its two phone numbers are
        // converted; when absent, columns 10 and 11 are NULL.
        final Contacts.Tinkoff _tmpTinkoff = value.getTinkoff();
        if (_tmpTinkoff != null) {
          final String _tmp_5;
          _tmp_5 = PhoneNumberConvertor.toString(_tmpTinkoff.getRussianPhone());
          if (_tmp_5 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_5);
          }
          final String _tmp_6;
          _tmp_6 = PhoneNumberConvertor.toString(_tmpTinkoff.getInternational());
          if (_tmp_6 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_6);
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    // No WHERE clause: this statement and the two below empty their whole table.
    this.__preparedStmtOfDeletePolicies = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Policy";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBannerRequests = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BannerRequest";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteContacts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Contacts";
        return _query;
      }
    };
  }

  // The whole list is written in one transaction: if any insert throws, endTransaction runs
  // without setTransactionSuccessful and every row of this call is rolled back. An empty list
  // commits nothing.
  @Override
  public void savePolicies(final List<Policy> policies) {
    // Room's check that this blocking call is not made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert(list) binds and executes the statement once per element.
      __insertionAdapterOfPolicy.insert(policies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePolicies() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released in finally after it ends,
    // so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePolicies.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePolicies.release(_stmt);
    }
  }

  // Same one-transaction, all-or-nothing write as savePolicies.
  @Override
  public void saveBannerRequests(final List<BannerRequest> bannerRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBannerRequest.insert(bannerRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties BannerRequest with the same acquire, transaction and release order as deletePolicies.
  @Override
  public void deleteBannerRequests() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBannerRequests.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBannerRequests.release(_stmt);
    }
  }

  // Writes one record; with INSERT OR REPLACE, a record whose key already exists is overwritten.
  @Override
  public void saveContacts(final Contacts contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert(entity) binds and executes a single row.
      __insertionAdapterOfContacts.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties Contacts with the same acquire, transaction and release order.
  @Override
  public void deleteContacts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContacts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteContacts.release(_stmt);
    }
  }

  // Reads every Policy row with no transaction and in no set order, since the query has no ORDER
  // BY; an empty table gives an empty list, never null.
  @Override
  public List<Policy> getPolicies() {
    final String _sql = "SELECT * FROM Policy";
    // A query with zero arguments; the pooled query object is released in finally together with
    // the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, and it is closed and the statement released in finally on every
    // exit path.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once before the loop; a missing column throws, so a column
      // rename must be matched in these lookups.
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfMNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mNumber");
      final int _cursorIndexOfMArea = CursorUtil.getColumnIndexOrThrow(_cursor, "mArea");
      final int _cursorIndexOfMCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "mCountries");
      final int _cursorIndexOfMStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mStartDate");
      final int _cursorIndexOfMEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mEndDate");
      final int _cursorIndexOfMActive = CursorUtil.getColumnIndexOrThrow(_cursor, "mActive");
      // Sized from the row count so the list does not grow while filling.
      final List<Policy> _result = new ArrayList<Policy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Policy _item;
        final long _tmpMId;
        _tmpMId = _cursor.getLong(_cursorIndexOfMId);
        final String _tmpMNumber;
        if (_cursor.isNull(_cursorIndexOfMNumber)) {
          _tmpMNumber = null;
        } else {
          _tmpMNumber = _cursor.getString(_cursorIndexOfMNumber);
        }
        final String _tmpMArea;
        if (_cursor.isNull(_cursorIndexOfMArea)) {
          _tmpMArea = null;
        } else {
          _tmpMArea = _cursor.getString(_cursorIndexOfMArea);
        }
        final String _tmp;
        // A NULL country column is passed to toStringList as null, so the convertor sees either
        // the stored string or null.
        if (_cursor.isNull(_cursorIndexOfMCountries)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMCountries);
        }
        final List<String> _tmpMCountries;
        _tmpMCountries = StringListConvertor.toStringList(_tmp);
        final LocalDate _tmpMStartDate;
        // Dates are read with getLong and no isNull check, mirroring the binding in the adapter,
        // which has no null check either.
        _tmpMStartDate = LocalDateConvertor.toLocalDateTime(_cursor.getLong(_cursorIndexOfMStartDate));
        final LocalDate _tmpMEndDate;
        _tmpMEndDate = LocalDateConvertor.toLocalDateTime(_cursor.getLong(_cursorIndexOfMEndDate));
        final boolean _tmpMActive;
        _tmpMActive = _cursor.getInt(_cursorIndexOfMActive) != 0;
        // Arguments follow the constructor's order, not the order of the lookups above; keep both
        // in step when adding a field.
        _item = new Policy(_tmpMId,_tmpMNumber,_tmpMArea,_tmpMCountries,_tmpMStartDate,_tmpMEndDate,_tmpMActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BannerRequest> getBannerRequests() {
    // Same mapping as getPolicies, applied to BannerRequest rows.
    final String _sql = "SELECT * FROM BannerRequest";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfMMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "mMessage");
      final int _cursorIndexOfMArea = CursorUtil.getColumnIndexOrThrow(_cursor, "mArea");
      final int _cursorIndexOfMCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "mCountries");
      final int _cursorIndexOfMTripDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mTripDuration");
      final int _cursorIndexOfMDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "mDayCount");
      final int _cursorIndexOfMDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "mDisplayed");
      final List<BannerRequest> _result = new ArrayList<BannerRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BannerRequest _item;
        final long _tmpMId;
        _tmpMId = _cursor.getLong(_cursorIndexOfMId);
        final String _tmpMMessage;
        if (_cursor.isNull(_cursorIndexOfMMessage)) {
          _tmpMMessage = null;
        } else {
          _tmpMMessage = _cursor.getString(_cursorIndexOfMMessage);
        }
        final String _tmpMArea;
        if (_cursor.isNull(_cursorIndexOfMArea)) {
          _tmpMArea = null;
        } else {
          _tmpMArea = _cursor.getString(_cursorIndexOfMArea);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMCountries)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMCountries);
        }
        final String _tmpMTripDuration;
        if (_cursor.isNull(_cursorIndexOfMTripDuration)) {
          _tmpMTripDuration = null;
        } else {
          _tmpMTripDuration = _cursor.getString(_cursorIndexOfMTripDuration);
        }
        final List<String> _tmpMCountries;
        _tmpMCountries = StringListConvertor.toStringList(_tmp);
        final Integer _tmpMDayCount;
        // NULL stays null here instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfMDayCount)) {
          _tmpMDayCount = null;
        } else {
          _tmpMDayCount = _cursor.getInt(_cursorIndexOfMDayCount);
        }
        final boolean _tmpMDisplayed;
        // Non-zero reads as true, as for Policy.mActive.
        _tmpMDisplayed = _cursor.getInt(_cursorIndexOfMDisplayed) != 0;
        _item = new BannerRequest(_tmpMId,_tmpMMessage,_tmpMArea,_tmpMCountries,_tmpMTripDuration,_tmpMDayCount,_tmpMDisplayed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns null for an empty table; with more than one row, only the first is read and the rest
  // are ignored.
  @Override
  public Contacts getContacts() {
    final String _sql = "SELECT * FROM Contacts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      // Column names carry the nested object's prefix, matching the flattened INSERT.
      final int _cursorIndexOfServiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "service_mTitle");
      final int _cursorIndexOfServicePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "service_mPhone");
      final int _cursorIndexOfServiceSms = CursorUtil.getColumnIndexOrThrow(_cursor, "service_mSms");
      final int _cursorIndexOfServiceEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "service_mEmail");
      final int _cursorIndexOfServiceSkype = CursorUtil.getColumnIndexOrThrow(_cursor, "service_mSkype");
      final int _cursorIndexOfServiceWhatsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "service_mWhatsApp");
      final int _cursorIndexOfServiceViber = CursorUtil.getColumnIndexOrThrow(_cursor, "service_mViber");
      final int _cursorIndexOfServiceTelegram = CursorUtil.getColumnIndexOrThrow(_cursor, "service_mTelegram");
      final int _cursorIndexOfTinkoffRussianPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "tinkoff_mRussianPhone");
      final int _cursorIndexOfTinkoffInternational = CursorUtil.getColumnIndexOrThrow(_cursor, "tinkoff_mInternational");
      final Contacts _result;
      if(_cursor.moveToFirst()) {
        final long _tmpMId;
        _tmpMId = _cursor.getLong(_cursorIndexOfMId);
        final String _tmpMTitle;
        if (_cursor.isNull(_cursorIndexOfServiceTitle)) {
          _tmpMTitle = null;
        } else {
          _tmpMTitle = _cursor.getString(_cursorIndexOfServiceTitle);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfServicePhone)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfServicePhone);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServiceSms)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfServiceSms);
        }
        final String _tmpMEmail;
        if (_cursor.isNull(_cursorIndexOfServiceEmail)) {
          _tmpMEmail = null;
        } else {
          _tmpMEmail = _cursor.getString(_cursorIndexOfServiceEmail);
        }
        final String _tmpMSkype;
        if (_cursor.isNull(_cursorIndexOfServiceSkype)) {
          _tmpMSkype = null;
        } else {
          _tmpMSkype = _cursor.getString(_cursorIndexOfServiceSkype);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServiceWhatsApp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfServiceWhatsApp);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfServiceViber)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfServiceViber);
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfServiceTelegram)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfServiceTelegram);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTinkoffRussianPhone)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTinkoffRussianPhone);
        }
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTinkoffInternational)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTinkoffInternational);
        }
        final Contacts.Service _tmpService;
        // Both nested objects are always built from the column values, even when all of them are
        // NULL, so a record saved with a null nested object comes back with a non-null one that
        // holds the convertor results for null.
        _tmpService = new Contacts.Service(_tmpMTitle,PhoneNumberConvertor.toPhoneNumber(_tmp),PhoneNumberConvertor.toPhoneNumber(_tmp_1),_tmpMEmail,_tmpMSkype,PhoneNumberConvertor.toPhoneNumber(_tmp_2),PhoneNumberConvertor.toPhoneNumber(_tmp_3),PhoneNumberConvertor.toPhoneNumber(_tmp_4));
        final Contacts.Tinkoff _tmpTinkoff;
        // The second nested object is built the same way from columns 10 and 11.
        _tmpTinkoff = new Contacts.Tinkoff(PhoneNumberConvertor.toPhoneNumber(_tmp_5),PhoneNumberConvertor.toPhoneNumber(_tmp_6));
        _result = new Contacts(_tmpMId,_tmpService,_tmpTinkoff);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: the convertors here are called as static methods, so no converter
  // instances need to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
