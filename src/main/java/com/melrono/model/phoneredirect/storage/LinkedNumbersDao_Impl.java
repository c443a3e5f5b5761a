/*
 * Room implementation of the DAO that turns each call into SQL on the LinkedNumber table. Three
 * reusable statement holders are built once in the constructor: an INSERT OR REPLACE adapter, a
 * delete-by-id adapter and a shared delete-all statement. Every write runs inside a transaction
 * that is marked successful only after the statement returns and is always ended in finally, so an
 * exception rolls the write back. Reads bind their arguments, look up column indexes by name and
 * map each row back to a LinkedNumber through PhoneNumberConvertor.
 */
package com.melrono.model.phoneredirect.storage;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrono.model.database.convertors.PhoneNumberConvertor;
import com.melrono.model.entities.PhoneNumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LinkedNumbersDao_Impl implements LinkedNumbersDao {
  // Every statement and transaction in this class goes through this database.
  private final RoomDatabase __db;

  // Shared by the single and the list save, so both use the same SQL and bindings.
  private final EntityInsertionAdapter<LinkedNumber> __insertionAdapterOfLinkedNumber;

  private final EntityDeletionOrUpdateAdapter<LinkedNumber> __deletionAdapterOfLinkedNumber;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLinkedPhoneNumbers;

  public LinkedNumbersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Columns bind by position: 1 is the id, 2 to 5 are the four numbers as converter strings, and
    // 6 is the confirmed flag.
    this.__insertionAdapterOfLinkedNumber = new EntityInsertionAdapter<LinkedNumber>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LinkedNumber` (`mId`,`mPhoneNumber`,`mGatewayNumber`,`mBackupGatewayNumber`,`mTestCallCallerId`,`mConfirmed`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LinkedNumber value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = PhoneNumberConvertor.toString(value.getPhoneNumber());
        // A null converter result is bound as SQL NULL instead of being passed to bindString,
        // which rejects null.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = PhoneNumberConvertor.toString(value.getGatewayNumber());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = PhoneNumberConvertor.toString(value.getBackupGatewayNumber());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = PhoneNumberConvertor.toString(value.getTestCallCallerId());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final int _tmp_4;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Reads treat any
        // nonzero value as true.
        _tmp_4 = value.isConfirmed() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
      }
    };
    // Deletes match only on mId, so the other fields of the passed entity play no part.
    this.__deletionAdapterOfLinkedNumber = new EntityDeletionOrUpdateAdapter<LinkedNumber>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LinkedNumber` WHERE `mId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LinkedNumber value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The delete-all statement is compiled once and reused through acquire and release.
    this.__preparedStmtOfDeleteLinkedPhoneNumbers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LinkedNumber";
        return _query;
      }
    };
  }

  @Override
  public void saveLinkedPhoneNumber(final LinkedNumber number) {
    // Rejects calls made while a suspending transaction is active, before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replace semantics mean a row with the same id is overwritten, so repeated saves of one
      // number leave exactly one row.
      __insertionAdapterOfLinkedNumber.insert(number);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveLinkedPhoneNumbers(final List<LinkedNumber> numbers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so if any insert throws, none of the list is kept. An
      // empty list inserts nothing.
      __insertionAdapterOfLinkedNumber.insert(numbers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLinkedPhoneNumber(final LinkedNumber number) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no matching row deletes nothing and raises no error.
      __deletionAdapterOfLinkedNumber.handle(number);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLinkedPhoneNumbers() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement goes
    // back to its holder even when the delete fails.
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLinkedPhoneNumbers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLinkedPhoneNumbers.release(_stmt);
    }
  }

  @Override
  public List<LinkedNumber> getLinkedPhoneNumbers() {
    final String _sql = "SELECT * FROM LinkedNumber";
    // The query takes no arguments. The pooled query object is handed back by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is closed in finally, whether mapping succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once, before the loop, and throw if a column is
      // missing, so a renamed column fails here rather than yielding wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mPhoneNumber");
      final int _cursorIndexOfGatewayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mGatewayNumber");
      final int _cursorIndexOfBackupGatewayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mBackupGatewayNumber");
      final int _cursorIndexOfTestCallCallerId = CursorUtil.getColumnIndexOrThrow(_cursor, "mTestCallCallerId");
      final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "mConfirmed");
      // Presized to the row count. An empty table returns an empty list, never null.
      final List<LinkedNumber> _result = new ArrayList<LinkedNumber>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LinkedNumber _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final PhoneNumber _tmpPhoneNumber;
        final String _tmp;
        // A NULL column goes to the converter as null rather than being read as a string; the
        // converter alone decides what such a field becomes.
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _tmpPhoneNumber = PhoneNumberConvertor.toPhoneNumber(_tmp);
        final PhoneNumber _tmpGatewayNumber;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGatewayNumber)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGatewayNumber);
        }
        _tmpGatewayNumber = PhoneNumberConvertor.toPhoneNumber(_tmp_1);
        final PhoneNumber _tmpBackupGatewayNumber;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBackupGatewayNumber)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBackupGatewayNumber);
        }
        _tmpBackupGatewayNumber = PhoneNumberConvertor.toPhoneNumber(_tmp_2);
        final PhoneNumber _tmpTestCallCallerId;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTestCallCallerId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTestCallCallerId);
        }
        _tmpTestCallCallerId = PhoneNumberConvertor.toPhoneNumber(_tmp_3);
        final boolean _tmpConfirmed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfConfirmed);
        _tmpConfirmed = _tmp_4 != 0;
        // The entity is built through the six-argument constructor in the same column order that
        // the insert binds.
        _item = new LinkedNumber(_tmpId,_tmpPhoneNumber,_tmpGatewayNumber,_tmpBackupGatewayNumber,_tmpTestCallCallerId,_tmpConfirmed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LinkedNumber getLinkedPhoneNumber(final long id) {
    final String _sql = "SELECT * FROM LinkedNumber WHERE mId = ?";
    // The query takes one argument: the id is bound to the placeholder at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mPhoneNumber");
      final int _cursorIndexOfGatewayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mGatewayNumber");
      final int _cursorIndexOfBackupGatewayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mBackupGatewayNumber");
      final int _cursorIndexOfTestCallCallerId = CursorUtil.getColumnIndexOrThrow(_cursor, "mTestCallCallerId");
      final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "mConfirmed");
      final LinkedNumber _result;
      // Only the first row is read; since mId is the primary key, at most one row can match.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final PhoneNumber _tmpPhoneNumber;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _tmpPhoneNumber = PhoneNumberConvertor.toPhoneNumber(_tmp);
        final PhoneNumber _tmpGatewayNumber;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGatewayNumber)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGatewayNumber);
        }
        _tmpGatewayNumber = PhoneNumberConvertor.toPhoneNumber(_tmp_1);
        final PhoneNumber _tmpBackupGatewayNumber;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBackupGatewayNumber)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBackupGatewayNumber);
        }
        _tmpBackupGatewayNumber = PhoneNumberConvertor.toPhoneNumber(_tmp_2);
        final PhoneNumber _tmpTestCallCallerId;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTestCallCallerId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTestCallCallerId);
        }
        _tmpTestCallCallerId = PhoneNumberConvertor.toPhoneNumber(_tmp_3);
        final boolean _tmpConfirmed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfConfirmed);
        _tmpConfirmed = _tmp_4 != 0;
        _result = new LinkedNumber(_tmpId,_tmpPhoneNumber,_tmpGatewayNumber,_tmpBackupGatewayNumber,_tmpTestCallCallerId,_tmpConfirmed);
      } else {
        // A missing row yields null instead of throwing, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converters that must be given to the database as instances; PhoneNumberConvertor is
  // called through static methods above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
