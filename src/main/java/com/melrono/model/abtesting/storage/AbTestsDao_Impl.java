/*
 * Room-style data access for the AbTest table, which stores each test as a type name plus a
 * parameters string. The constructor prepares one insert adapter and two reusable delete
 * statements tied to the same database. Each write method runs its statement inside a begin,
 * mark-successful, end transaction. Each read builds a query, maps cursor rows into AbTest
 * objects, and releases the cursor and query in finally. Enum values pass through
 * AbTestTypeTypeConvertor in both directions.
 */
package com.melrono.model.abtesting.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AbTestsDao_Impl implements AbTestsDao {
  private final RoomDatabase __db;

  // Binds an AbTest to the INSERT OR REPLACE statement, so a uniqueness conflict replaces the old
  // row instead of failing the insert.
  private final EntityInsertionAdapter<AbTest> __insertionAdapterOfAbTest;

  // Shared statements are acquired and released on each call so that one compiled statement can be
  // reused; each acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTests;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAbTest;

  public AbTestsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAbTest = new EntityInsertionAdapter<AbTest>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AbTest` (`type`,`parametersString`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AbTest value) {
        final String _tmp;
        _tmp = AbTestTypeTypeConvertor.toString(value.getType());
        // Type goes into placeholder 1 and parametersString into placeholder 2, matching the
        // column order in createQuery; nulls are bound explicitly as NULL.
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getParametersString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParametersString());
        }
      }
    };
    this.__preparedStmtOfDeleteTests = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AbTest";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAbTest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AbTest WHERE type = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveAbTest(final AbTest abTest) {
    // Throws if called inside a suspending transaction; the insert and the commit then run in one
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAbTest.insert(abTest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAbTests(final List<AbTest> abTests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With the whole list inserted inside one transaction, a failure on any element rolls back
      // every row of the list.
      __insertionAdapterOfAbTest.insert(abTests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTests() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTests.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTests.release(_stmt);
    }
  }

  @Override
  public void deleteAbTest(final AbTestType abTestType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAbTest.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = AbTestTypeTypeConvertor.toString(abTestType);
    // A null type binds NULL, and "type = NULL" matches no row in SQL, so deleteAbTest(null)
    // deletes nothing.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAbTest.release(_stmt);
    }
  }

  @Override
  public List<AbTest> getTests() {
    final String _sql = "SELECT * FROM AbTest";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfParametersString = CursorUtil.getColumnIndexOrThrow(_cursor, "parametersString");
      // Capacity is sized from the row count; an empty table yields an empty list, never null.
      final List<AbTest> _result = new ArrayList<AbTest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AbTest _item;
        final AbTestType _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        // An unknown stored name makes toType throw, which aborts the whole read rather than
        // skipping that row.
        _tmpType = AbTestTypeTypeConvertor.toType(_tmp);
        final String _tmpParametersString;
        if (_cursor.isNull(_cursorIndexOfParametersString)) {
          _tmpParametersString = null;
        } else {
          _tmpParametersString = _cursor.getString(_cursorIndexOfParametersString);
        }
        _item = new AbTest(_tmpType,_tmpParametersString);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AbTest getAbTest(final AbTestType abTestType) {
    final String _sql = "SELECT * FROM AbTest WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = AbTestTypeTypeConvertor.toString(abTestType);
    // As in deleteAbTest, a null type matches no row, so getAbTest(null) returns null.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfParametersString = CursorUtil.getColumnIndexOrThrow(_cursor, "parametersString");
      final AbTest _result;
      // Only the first matching row is read; when nothing matches, the result is null.
      if(_cursor.moveToFirst()) {
        final AbTestType _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AbTestTypeTypeConvertor.toType(_tmp_1);
        final String _tmpParametersString;
        if (_cursor.isNull(_cursorIndexOfParametersString)) {
          _tmpParametersString = null;
        } else {
          _tmpParametersString = _cursor.getString(_cursorIndexOfParametersString);
        }
        _result = new AbTest(_tmpType,_tmpParametersString);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No extra converters need to be supplied to the database, because the convertor used here has
  // only static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
