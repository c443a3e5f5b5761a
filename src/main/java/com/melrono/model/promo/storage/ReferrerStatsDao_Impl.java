/*
 * Room DAO implementation for the ReferrerStats table, one row per statistics period. Saving
 * inserts a whole list with insert-or-replace in a single transaction, deleting empties the table,
 * and reading turns every row into a list item. On each read, the period enum and the Money
 * earnings are converted back from their stored strings. The stats resource wraps delete and save
 * in one outer transaction, so the list read back matches the last reply stored.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReferrerStatsDao_Impl implements ReferrerStatsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReferrerStats> __insertionAdapterOfReferrerStats;

  private final SharedSQLiteStatement __preparedStmtOfDeleteReferrerStats;

  public ReferrerStatsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReferrerStats = new EntityInsertionAdapter<ReferrerStats>(__db) {
      @Override
      public String createQuery() {
        // There is no id column here; OR REPLACE overwrites any existing row that conflicts on a
        // unique key.
        return "INSERT OR REPLACE INTO `ReferrerStats` (`period`,`hits`,`installs`,`simOrders`,`earnings`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReferrerStats value) {
        final String _tmp;
        _tmp = ReferrerStatsPeriodTypeConvertor.toString(value.getPeriod());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // The counts are primitives and are always bound; only the period and the earnings can be
        // NULL.
        stmt.bindLong(2, value.getHits());
        stmt.bindLong(3, value.getInstalls());
        stmt.bindLong(4, value.getSimOrders());
        final String _tmp_1;
        _tmp_1 = MoneyConvertor.toString(value.getEarnings());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteReferrerStats = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ReferrerStats";
        return _query;
      }
    };
  }

  @Override
  public void saveReferrerStats(final List<ReferrerStats> statsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so if one row fails none of the list is
      // kept; an empty list inserts nothing.
      __insertionAdapterOfReferrerStats.insert(statsList);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only when setTransactionSuccessful was reached; otherwise the inserts are rolled
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReferrerStats() {
    __db.assertNotSuspendingTransaction();
    // Taken from the shared pool before the transaction and released in finally, even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReferrerStats.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause, so the row for every period is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReferrerStats.release(_stmt);
    }
  }

  @Override
  public List<ReferrerStats> getReferrerStats() {
    final String _sql = "SELECT * FROM ReferrerStats";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfHits = CursorUtil.getColumnIndexOrThrow(_cursor, "hits");
      final int _cursorIndexOfInstalls = CursorUtil.getColumnIndexOrThrow(_cursor, "installs");
      final int _cursorIndexOfSimOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "simOrders");
      final int _cursorIndexOfEarnings = CursorUtil.getColumnIndexOrThrow(_cursor, "earnings");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<ReferrerStats> _result = new ArrayList<ReferrerStats>(_cursor.getCount());
      // The query has no ORDER BY, so rows come back in whatever order SQLite returns, which need
      // not match the day-to-all order used when saving.
      while(_cursor.moveToNext()) {
        final ReferrerStats _item;
        final ReferrerStatsPeriod _tmpPeriod;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPeriod);
        }
        // Goes through valueOf, so a stored period name with no matching constant throws here.
        _tmpPeriod = ReferrerStatsPeriodTypeConvertor.toReferrerLinkType(_tmp);
        final int _tmpHits;
        _tmpHits = _cursor.getInt(_cursorIndexOfHits);
        final int _tmpInstalls;
        _tmpInstalls = _cursor.getInt(_cursorIndexOfInstalls);
        final int _tmpSimOrders;
        _tmpSimOrders = _cursor.getInt(_cursorIndexOfSimOrders);
        final Money _tmpEarnings;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEarnings)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEarnings);
        }
        _tmpEarnings = MoneyConvertor.toMoney(_tmp_1);
        _item = new ReferrerStats(_tmpPeriod,_tmpHits,_tmpInstalls,_tmpSimOrders,_tmpEarnings);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and query object are released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
