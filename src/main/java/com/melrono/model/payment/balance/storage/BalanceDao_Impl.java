/*
 * Stores a Balance in a Room table and reads it back through three operations: an
 * insert-or-replace write, a delete of every row, and a read of the first row. The constructor
 * prepares the insertion adapter and the shared delete statement once for reuse. Both writes run
 * in a transaction that is committed only after setTransactionSuccessful. The amount crosses the
 * database boundary as text through MoneyConvertor.
 */
package com.melrono.model.payment.balance.storage;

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
public final class BalanceDao_Impl implements BalanceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Balance> __insertionAdapterOfBalance;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBalance;

  public BalanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that saving a Balance whose id already exists overwrites that row
    // instead of failing on the key.
    this.__insertionAdapterOfBalance = new EntityInsertionAdapter<Balance>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Balance` (`id`,`amount`,`isPostpaid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Balance value) {
        stmt.bindLong(1, value.getId());
        final String _tmp = MoneyConvertor.toString(value.getAmount());
        // A null converted amount is stored as SQL NULL, and getBalance turns it back into a null
        // string before calling toMoney.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The flag is stored as the integer 1 or 0, and getBalance treats any nonzero value as
        // true.
        final int _tmp_1 = value.isPostpaid() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteBalance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Balance";
        return _query;
      }
    };
  }

  @Override
  public long saveBalance(final Balance balance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replaced row.
      long _result = __insertionAdapterOfBalance.insertAndReturnId(balance);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If setTransactionSuccessful was never reached, endTransaction rolls the write back, so an
      // exception leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBalance() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBalance.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is returned for reuse only after its transaction has ended.
      __preparedStmtOfDeleteBalance.release(_stmt);
    }
  }

  @Override
  public Balance getBalance() {
    final String _sql = "SELECT * FROM Balance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws when its column is missing, so a schema mismatch fails here instead of
      // reading the wrong columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfIsPostpaid = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostpaid");
      final Balance _result;
      // Only the first row is read: an empty table gives null, and any later rows are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Money _tmpAmount;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAmount);
        }
        _tmpAmount = MoneyConvertor.toMoney(_tmp);
        final boolean _tmpIsPostpaid;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPostpaid);
        _tmpIsPostpaid = _tmp_1 != 0;
        _result = new Balance(_tmpId,_tmpAmount,_tmpIsPostpaid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no converter classes are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
