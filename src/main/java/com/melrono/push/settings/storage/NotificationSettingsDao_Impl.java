/*
 * Room DAO implementation that stores the notification settings in the NotificationSettings table
 * through an insert-or-replace write, a delete of every row, and a read of the first row. Money
 * values cross the table as strings through MoneyConvertor, both on write and on read. Each write
 * opens its own transaction, which nests inside any transaction the caller already holds, such as
 * the clear-then-save step in the network resource.
 */
package com.melrono.push.settings.storage;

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
public final class NotificationSettingsDao_Impl implements NotificationSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationSettings> __insertionAdapterOfNotificationSettings;

  private final SharedSQLiteStatement __preparedStmtOfClearSettings;

  public NotificationSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationSettings = new EntityInsertionAdapter<NotificationSettings>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a conflicting row is replaced rather than raising a constraint error.
        return "INSERT OR REPLACE INTO `NotificationSettings` (`id`,`lowBalanceLimit`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationSettings value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // A null string from the converter is bound as SQL NULL, because bindString does not
        // accept null.
        _tmp = MoneyConvertor.toString(value.getLowBalanceLimit());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfClearSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotificationSettings";
        return _query;
      }
    };
  }

  @Override
  public void saveSettings(final NotificationSettings settings) {
    // Room rejects this blocking call while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationSettings.insert(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearSettings() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so later
    // calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSettings.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSettings.release(_stmt);
    }
  }

  @Override
  public NotificationSettings getSettings() {
    // There is no WHERE or LIMIT, so the first row the cursor returns is used. The table is
    // expected to hold at most one row, which saveData keeps true by clearing before inserting.
    final String _sql = "SELECT * FROM NotificationSettings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, and the lookup throws if the schema lacks the
      // column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLowBalanceLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "lowBalanceLimit");
      final NotificationSettings _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Money _tmpLowBalanceLimit;
        final String _tmp;
        // A NULL column becomes a null string before conversion, so MoneyConvertor decides what a
        // missing limit turns into.
        if (_cursor.isNull(_cursorIndexOfLowBalanceLimit)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLowBalanceLimit);
        }
        _tmpLowBalanceLimit = MoneyConvertor.toMoney(_tmp);
        _result = new NotificationSettings(_tmpId,_tmpLowBalanceLimit);
      } else {
        // An empty table yields null rather than a default settings object.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query object are both released even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters have to be supplied from outside, since MoneyConvertor is called
  // statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
