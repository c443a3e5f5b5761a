/*
 * Room DAO implementation for the ReferrerLink table. It has an insert-or-replace statement, a
 * statement that empties the table, and a query that reads the first row. Money and link-type
 * fields go through string converters on the way in and out, and null values are bound or read as
 * SQL NULL. Each write runs in its own transaction, and the delete statement is taken from a
 * shared pool and returned after use. The network resource wraps delete and save in an outer
 * transaction, so only one row is stored.
 */
package com.melrono.model.promo.storage;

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
public final class ReferrerLinkDao_Impl implements ReferrerLinkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReferrerLink> __insertionAdapterOfReferrerLink;

  private final SharedSQLiteStatement __preparedStmtOfDeleteReferrerLink;

  public ReferrerLinkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReferrerLink = new EntityInsertionAdapter<ReferrerLink>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks the id itself; a nonzero id
        // such as 7 replaces any existing row with id 7.
        return "INSERT OR REPLACE INTO `ReferrerLink` (`id`,`link`,`referrerReward`,`referralReward`,`referrerType`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReferrerLink value) {
        // Bound as a primitive long, so the id is never NULL at this point; the unset case is left
        // to the nullif in the SQL.
        stmt.bindLong(1, value.getId());
        // bindString rejects null, so each nullable value is checked first and bound with bindNull
        // instead.
        if (value.getLink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLink());
        }
        final String _tmp;
        _tmp = MoneyConvertor.toString(value.getReferrerReward());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = MoneyConvertor.toString(value.getReferralReward());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2;
        // The enum is stored by constant name, which toReferrerLinkType later reads back through
        // valueOf.
        _tmp_2 = ReferrerLinkTypeConvertor.toString(value.getReferrerType());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteReferrerLink = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this statement removes every row.
        final String _query = "DELETE FROM ReferrerLink";
        return _query;
      }
    };
  }

  @Override
  public long saveReferrerLink(final ReferrerLink link) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted or replacing row.
      long _result = __insertionAdapterOfReferrerLink.insertAndReturnId(link);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran, so an exception from the
      // insert rolls the write back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReferrerLink() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the statement goes back to the
    // shared pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReferrerLink.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReferrerLink.release(_stmt);
    }
  }

  @Override
  public ReferrerLink getReferrerLink() {
    final String _sql = "SELECT * FROM ReferrerLink";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is not copied and no cancellation signal is
    // used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a missing column throws instead of silently reading the
      // wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfReferrerReward = CursorUtil.getColumnIndexOrThrow(_cursor, "referrerReward");
      final int _cursorIndexOfReferralReward = CursorUtil.getColumnIndexOrThrow(_cursor, "referralReward");
      final int _cursorIndexOfReferrerType = CursorUtil.getColumnIndexOrThrow(_cursor, "referrerType");
      final ReferrerLink _result;
      // Only the first row is read; since the resource clears the table before each save, that row
      // is the stored link. An empty table returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final Money _tmpReferrerReward;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfReferrerReward)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfReferrerReward);
        }
        _tmpReferrerReward = MoneyConvertor.toMoney(_tmp);
        final Money _tmpReferralReward;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReferralReward)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfReferralReward);
        }
        _tmpReferralReward = MoneyConvertor.toMoney(_tmp_1);
        final ReferrerLinkType _tmpReferrerType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfReferrerType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfReferrerType);
        }
        // A stored name that matches no ReferrerLinkType constant makes valueOf throw here.
        _tmpReferrerType = ReferrerLinkTypeConvertor.toReferrerLinkType(_tmp_2);
        _result = new ReferrerLink(_tmpId,_tmpLink,_tmpReferrerReward,_tmpReferralReward,_tmpReferrerType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and query object are released even if mapping throws, which returns the query
      // to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no extra converters are needed; the converters above are called directly as
  // static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
