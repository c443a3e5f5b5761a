/*
 * Room data access for the stored autorefill settings in the AutorefillSettings table. Saving uses
 * insert-or-replace inside a transaction, deleting clears the whole table, and reading returns the
 * first row or null. Money values pass through MoneyConvertor as strings in both directions, and
 * the boolean flag is stored as 0 or 1.
 */
package com.melrono.model.payment.autorefill.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrono.model.database.convertors.MoneyConvertor;
import com.melrono.model.payment.Money;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AutorefillDao_Impl implements AutorefillDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<AutorefillSettings> __insertionAdapter;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAutorefillSettings;

  public AutorefillDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter reused by every save; its placeholders are bound in column order, with the
    // id first.
    this.__insertionAdapter = new EntityInsertionAdapter<AutorefillSettings>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of an id of 0, which lets the database pick the key. Any
        // other id goes through OR REPLACE and overwrites the row with that id.
        return "INSERT OR REPLACE INTO `AutorefillSettings` (`id`,`isAutorechargeEnabled`,`autorechargeAmount`,`autorechargeLimit`,`cardId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AutorefillSettings value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // Stored as 1 for enabled and 0 otherwise; reading treats any non-zero value as enabled.
        _tmp = value.isAutorechargeEnabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final String _tmp_1;
        _tmp_1 = MoneyConvertor.toString(value.getAutorechargeAmount());
        // A null string from the convertor is bound as SQL NULL, so an absent amount is read back
        // through MoneyConvertor.toMoney(null).
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = MoneyConvertor.toString(value.getAutorechargeLimit());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        if (value.getCardId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCardId());
        }
      }
    };
    this.__preparedStmtOfDeleteAutorefillSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AutorefillSettings";
        return _query;
      }
    };
  }

  @Override
  public long saveAutorefillSettings(final AutorefillSettings settings) {
    // The insert commits only if it returns normally; on an exception, endTransaction runs without
    // a successful mark and the exception reaches the caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replaced row.
      final long _result = __insertionAdapter.insertAndReturnId(settings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAutorefillSettings() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it is
    // handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAutorefillSettings.acquire();
    __db.beginTransaction();
    try {
      // The statement has no WHERE clause, so every stored settings row is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAutorefillSettings.release(_stmt);
    }
  }

  @Override
  public AutorefillSettings getAutorefillSettings() {
    final String _sql = "SELECT * FROM AutorefillSettings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled query are both released in finally, whatever happens while
    // reading.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a missing column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsAutorechargeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutorechargeEnabled");
      final int _cursorIndexOfAutorechargeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "autorechargeAmount");
      final int _cursorIndexOfAutorechargeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "autorechargeLimit");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final AutorefillSettings _result;
      // Only the first row is read. With an empty table the method returns null, and with several
      // rows the others are ignored, in whatever order SQLite returns them.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpIsAutorechargeEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAutorechargeEnabled);
        _tmpIsAutorechargeEnabled = _tmp != 0;
        final Money _tmpAutorechargeAmount;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAutorechargeAmount)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAutorechargeAmount);
        }
        _tmpAutorechargeAmount = MoneyConvertor.toMoney(_tmp_1);
        final Money _tmpAutorechargeLimit;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAutorechargeLimit)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAutorechargeLimit);
        }
        _tmpAutorechargeLimit = MoneyConvertor.toMoney(_tmp_2);
        final String _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        }
        _result = new AutorefillSettings(_tmpId,_tmpIsAutorechargeEnabled,_tmpAutorechargeAmount,_tmpAutorechargeLimit,_tmpCardId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
