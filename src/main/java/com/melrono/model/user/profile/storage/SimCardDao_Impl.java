/*
 * Room data-access code for a single SimCard table. An insertion adapter maps each SimCard
 * property to one of eight bound columns, a shared statement empties the table, and a query
 * rebuilds a SimCard from the first row it finds. Writes run inside a database transaction that
 * commits only when setTransactionSuccessful is reached. Each pooled statement or cursor is
 * released in a finally block. The provider enum passes through SimCardProviderConvertor in both
 * directions, and booleans are stored as 1 or 0.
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

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SimCardDao_Impl implements SimCardDao {
  private final RoomDatabase __db;

  // Built once per DAO and reused. Its SQL uses INSERT OR REPLACE, so a row that clashes on a
  // unique or primary key is overwritten instead of failing.
  private final EntityInsertionAdapter<SimCard> __insertionAdapterOfSimCard;

  // Reusable compiled DELETE; acquire and release must be paired so that later callers can take
  // the same statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSimCard;

  public SimCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSimCard = new EntityInsertionAdapter<SimCard>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SimCard` (`msisdn`,`callerId`,`isPostpaid`,`iccid`,`primaryImsi`,`simProvider`,`isSmsEnabled`,`isPhoneRentEnabled`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes are 1-based and follow the column list in createQuery, so a column
      // added there needs a bind call with the matching index here. Null strings bind SQL NULL
      // rather than an empty string.
      @Override
      public void bind(SupportSQLiteStatement stmt, SimCard value) {
        if (value.getMsisdn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsisdn());
        }
        if (value.getCallerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCallerId());
        }
        final int _tmp;
        // True is stored as 1 and false as 0; getSimCard reads any non-zero value back as true.
        _tmp = value.isPostpaid() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getIccid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIccid());
        }
        if (value.getPrimaryImsi() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrimaryImsi());
        }
        final String _tmp_1;
        // The enum is stored as the text the converter returns, and a null result is written as
        // NULL.
        _tmp_1 = SimCardProviderConvertor.toString(value.getSimProvider());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isSmsEnabled() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPhoneRentEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
      }
    };
    this.__preparedStmtOfDeleteSimCard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SimCard";
        return _query;
      }
    };
  }

  @Override
  public long saveSimCard(final SimCard simCard) {
    // Room check that blocking work is not started from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSimCard.insertAndReturnId(simCard);
      // Marks the commit, and the value returned is the new row id. If insertAndReturnId throws,
      // this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSimCard() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSimCard.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the shared statement is handed
      // back even when the delete throws.
      __preparedStmtOfDeleteSimCard.release(_stmt);
    }
  }

  @Override
  public SimCard getSimCard() {
    final String _sql = "SELECT * FROM SimCard";
    // Pooled query with zero bind arguments; release in the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor without copying it, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is absent, which surfaces a table whose columns no longer
      // match these names.
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfCallerId = CursorUtil.getColumnIndexOrThrow(_cursor, "callerId");
      final int _cursorIndexOfIsPostpaid = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostpaid");
      final int _cursorIndexOfIccid = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid");
      final int _cursorIndexOfPrimaryImsi = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryImsi");
      final int _cursorIndexOfSimProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "simProvider");
      final int _cursorIndexOfIsSmsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSmsEnabled");
      final int _cursorIndexOfIsPhoneRentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhoneRentEnabled");
      final SimCard _result;
      // Only the first row is read; an empty table yields null and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpMsisdn;
        if (_cursor.isNull(_cursorIndexOfMsisdn)) {
          _tmpMsisdn = null;
        } else {
          _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn);
        }
        final String _tmpCallerId;
        if (_cursor.isNull(_cursorIndexOfCallerId)) {
          _tmpCallerId = null;
        } else {
          _tmpCallerId = _cursor.getString(_cursorIndexOfCallerId);
        }
        final boolean _tmpIsPostpaid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPostpaid);
        _tmpIsPostpaid = _tmp != 0;
        final String _tmpIccid;
        if (_cursor.isNull(_cursorIndexOfIccid)) {
          _tmpIccid = null;
        } else {
          _tmpIccid = _cursor.getString(_cursorIndexOfIccid);
        }
        final String _tmpPrimaryImsi;
        if (_cursor.isNull(_cursorIndexOfPrimaryImsi)) {
          _tmpPrimaryImsi = null;
        } else {
          _tmpPrimaryImsi = _cursor.getString(_cursorIndexOfPrimaryImsi);
        }
        final SimCardProvider _tmpSimProvider;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSimProvider)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSimProvider);
        }
        _tmpSimProvider = SimCardProviderConvertor.toSimCardProvider(_tmp_1);
        final boolean _tmpIsSmsEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSmsEnabled);
        _tmpIsSmsEnabled = _tmp_2 != 0;
        final boolean _tmpIsPhoneRentEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPhoneRentEnabled);
        _tmpIsPhoneRentEnabled = _tmp_3 != 0;
        _result = new SimCard(_tmpMsisdn,_tmpCallerId,_tmpIsPostpaid,_tmpIccid,_tmpPrimaryImsi,_tmpSimProvider,_tmpIsSmsEnabled,_tmpIsPhoneRentEnabled);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room registry hook; here it lists no converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
