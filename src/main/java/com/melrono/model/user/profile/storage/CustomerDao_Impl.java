/*
 * Stores the customer as rows of the Customer table and reads back the first one. saveCustomer
 * upserts with INSERT OR REPLACE inside a transaction, deleteCustomer clears the table, and
 * getCustomer turns the first row back into a Customer. Phone, status, MSISDN list, birthday and
 * passport pass through converter classes on the way in and out. The nested passport is flattened
 * into the state and expiryDate columns, and both are NULL when there is no passport.
 */
package com.melrono.model.user.profile.storage;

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

import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerDao_Impl implements CustomerDao {
  // Every method asserts it is not inside a suspending transaction before using the database.
  private final RoomDatabase db;

  // Compiled once and reused for every insert.
  private final EntityInsertionAdapter<Customer> __insertionAdapterOfCustomer;

  // Shared statement: each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCustomer;

  public CustomerDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes 1 to 14 in bind(), so a column change must be
        // made in both places. A conflicting row is replaced rather than raising an error.
        return "INSERT OR REPLACE INTO `Customer` (`id`,`email`,`phone`,`firstName`,`lastName`,`middleName`,`nationality`,`status`,`msisdnList`,`externalId`,`isTestUser`,`birthday`,`state`,`expiryDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        stmt.bindLong(1, value.getId());
        // Nullable strings are checked so that a null becomes SQL NULL through bindNull instead of
        // reaching bindString.
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        final String _tmp;
        // The phone is stored as the converter's string form, and a null result becomes NULL.
        _tmp = PhoneNumberConvertor.toString(value.getPhone());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMiddleName());
        }
        if (value.getNationality() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNationality());
        }
        final String _tmp_1;
        // Stores the enum's toString text; for example ACTIVE is stored as "ACTIVE", and a null
        // status becomes NULL.
        _tmp_1 = CustomerStatusTypeConvertor.toString(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2;
        // The whole MSISDN list is packed into one text column.
        _tmp_2 = StringListConvertor.toString(value.getMsisdnList());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getExternalId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExternalId());
        }
        final int _tmp_3;
        // The boolean is stored as the integer 1 or 0.
        _tmp_3 = value.isTestUser() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final long _tmp_4;
        // Bound as a long with no null branch, so whatever LocalDateConvertor returns for the
        // birthday is written.
        _tmp_4 = LocalDateConvertor.toInstant(value.getBirthday());
        stmt.bindLong(12, _tmp_4);
        // A present passport fills columns 13 and 14. An absent one writes NULL to both, which
        // getCustomer reads back as a null passport.
        final CurrentPassport _tmp_5 = value.getPassport();
        if (_tmp_5 != null) {
          final String _tmp_6;
          _tmp_6 = PassportStateTypeConvertor.toString(_tmp_5.getState());
          if (_tmp_6 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_6);
          }
          final long _tmp_7;
          _tmp_7 = LocalDateConvertor.toInstant(_tmp_5.getExpiryDate());
          stmt.bindLong(14, _tmp_7);
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    // Has no WHERE clause, so it removes every row.
    this.__preparedStmtOfDeleteCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Customer";
        return _query;
      }
    };
  }

  @Override
  public long saveCustomer(final Customer customer) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the row id of the inserted row to the caller.
      long _result = __insertionAdapterOfCustomer.insertAndReturnId(customer);
      // Marking success before endTransaction commits the insert. If the insert throws, the
      // finally block ends the transaction without that mark and it rolls back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteCustomer() {
    db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after endTransaction, so
    // it is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomer.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteCustomer.release(_stmt);
    }
  }

  @Override
  public Customer getCustomer() {
    // No ORDER BY or LIMIT; only the first row the cursor yields is used.
    final String _sql = "SELECT * FROM Customer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are located by name. getColumnIndexOrThrow throws if the table lacks one, for
      // example after a schema mismatch.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMsisdnList = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdnList");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfIsTestUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestUser");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final Customer _result;
      // An empty table makes getCustomer return null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final PhoneNumber _tmpPhone;
        final String _tmp;
        // A NULL phone column is passed to the converter as null, and the converter decides the
        // result.
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPhone);
        }
        _tmpPhone = PhoneNumberConvertor.toPhoneNumber(_tmp);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpMiddleName;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null;
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpNationality;
        if (_cursor.isNull(_cursorIndexOfNationality)) {
          _tmpNationality = null;
        } else {
          _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
        }
        final CustomerStatus _tmpStatus;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        }
        // valueOf inside the converter throws for any text that is not an enum name.
        _tmpStatus = CustomerStatusTypeConvertor.toType(_tmp_1);
        final List<String> _tmpMsisdnList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMsisdnList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMsisdnList);
        }
        _tmpMsisdnList = StringListConvertor.toStringList(_tmp_2);
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        final boolean _tmpIsTestUser;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTestUser);
        // Any non-zero integer reads back as true.
        _tmpIsTestUser = _tmp_3 != 0;
        final LocalDate _tmpBirthday;
        final long _tmp_4;
        _tmp_4 = _cursor.getLong(_cursorIndexOfBirthday);
        _tmpBirthday = LocalDateConvertor.toLocalDateTime(_tmp_4);
        final CurrentPassport _tmpPassport;
        // The passport is null only when both columns are NULL. If either has a value, a
        // CurrentPassport is built, possibly with a null state.
        if (_cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpPassport = null;
        } else {
          final PassportState _tmpState;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfState)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfState);
          }
          _tmpState = PassportStateTypeConvertor.toType(_tmp_5);
          final LocalDate _tmpExpiryDate;
          final long _tmp_6;
          _tmp_6 = _cursor.getLong(_cursorIndexOfExpiryDate);
          _tmpExpiryDate = LocalDateConvertor.toLocalDateTime(_tmp_6);
          _tmpPassport = new CurrentPassport(_tmpState,_tmpExpiryDate);
        }
        // The constructor takes isTestUser before externalId, unlike the column order.
        _result = new Customer(_tmpId,_tmpEmail,_tmpPhone,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpNationality,_tmpStatus,_tmpMsisdnList,_tmpIsTestUser,_tmpExternalId,_tmpBirthday,_tmpPassport);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the converters here are called statically rather than supplied to the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
