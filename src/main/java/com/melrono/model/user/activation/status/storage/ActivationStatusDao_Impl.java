/*
 * Reads and writes ActivationError rows through Room. saveActivationErrors inserts a batch of
 * errors. Four delete methods each run one prepared DELETE: all rows, rows by server origin, rows
 * by field, or one row by id. getActivationErrors reads every row back in id order. Each write
 * runs in a transaction that is committed only once setTransactionSuccessful is reached, so a
 * failing statement leaves the table unchanged. Enums are stored as their constant names and
 * booleans as 0 or 1.
 */
package com.melrono.model.user.activation.status.storage;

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

/**
 * Storage for activation errors in the ActivationError table. Step and field are stored by their
 * enum constant names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivationStatusDao_Impl implements ActivationStatusDao {
  // Database that every statement and query here runs against; its transaction calls wrap each
  // write.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so a row whose id already exists is overwritten
  // rather than duplicated.
  private final EntityInsertionAdapter<ActivationError> __insertionAdapterOfActivationError;

  // Built once in the constructor and shared between calls; each delete method acquires its
  // statement, binds it and releases it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteActivationErrors;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActivationErrors_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActivationError;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActivationError_1;

  public ActivationStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivationError = new EntityInsertionAdapter<ActivationError>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL, so the database assigns the next id.
        return "INSERT OR REPLACE INTO `ActivationError` (`id`,`isCreatedByServer`,`step`,`field`,`message`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivationError value) {
        // Bind indexes follow the column list of the query: id, isCreatedByServer, step, field,
        // message.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; getActivationErrors
        // reads any nonzero value as true.
        _tmp = value.isCreatedByServer() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // The step must be non-null because name() is called on it directly. Renaming a constant
        // leaves older rows with names that valueOf in getActivationErrors can no longer read.
        stmt.bindString(3, value.getStep().name());
        // The field is optional: null is stored as NULL and read back as null.
        if (value.getField() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getField().name());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessage());
        }
      }
    };
    this.__preparedStmtOfDeleteActivationErrors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ActivationError";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteActivationErrors_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ActivationError WHERE isCreatedByServer = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteActivationError = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ActivationError WHERE field = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteActivationError_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ActivationError WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveActivationErrors(final List<ActivationError> activationError) {
    // Throws if a suspending transaction is open on this thread, since this blocking write would
    // run outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item in the list is inserted inside one transaction, so either all of them are
      // written or, on failure, none; an empty list writes nothing.
      __insertionAdapterOfActivationError.insert(activationError);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteActivationErrors() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally, so the next call can reuse it even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivationErrors.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteActivationErrors.release(_stmt);
    }
  }

  @Override
  public void deleteActivationErrors(final boolean createdByServer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivationErrors_1.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The flag is bound as 1 or 0 to match the values saveActivationErrors stores.
    _tmp = createdByServer ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteActivationErrors_1.release(_stmt);
    }
  }

  @Override
  public void deleteActivationError(final ActivationField field) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivationError.acquire();
    int _argIndex = 1;
    // The constant name matches the stored text. A null field throws here, before any transaction
    // begins.
    _stmt.bindString(_argIndex, field.name());
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteActivationError.release(_stmt);
    }
  }

  @Override
  public void deleteActivationError(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivationError_1.acquire();
    int _argIndex = 1;
    // An id with no matching row deletes nothing and does not fail.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteActivationError_1.release(_stmt);
    }
  }

  @Override
  public List<ActivationError> getActivationErrors() {
    // Rows come back in ascending id order; with no rows the result is an empty list, not null.
    final String _sql = "SELECT * FROM ActivationError ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping does not depend on column order; a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsCreatedByServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isCreatedByServer");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfField = CursorUtil.getColumnIndexOrThrow(_cursor, "field");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final List<ActivationError> _result = new ArrayList<ActivationError>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActivationError _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsCreatedByServer;
        _tmpIsCreatedByServer = _cursor.getInt(_cursorIndexOfIsCreatedByServer) != 0;
        final ActivationStep _tmpStep;
        // A stored step name with no matching constant makes valueOf throw
        // IllegalArgumentException, which aborts the whole read.
        _tmpStep = ActivationStep.valueOf(_cursor.getString(_cursorIndexOfStep));
        final ActivationField _tmpField;
        if (_cursor.isNull(_cursorIndexOfField)) {
          _tmpField = null;
        } else {
          _tmpField = ActivationField.valueOf(_cursor.getString(_cursorIndexOfField));
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item = new ActivationError(_tmpId,_tmpIsCreatedByServer,_tmpStep,_tmpField,_tmpMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because enums and booleans are converted inline above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
