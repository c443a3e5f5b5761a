/*
 * Implements CallHistoryDao on a RoomDatabase with plain SQL. Writes go through a reusable insert
 * adapter or shared delete statements, each wrapped in its own transaction, and reads turn cursor
 * rows back into CallHistoryItem objects. Every typed column passes through a static convertor
 * both ways: phone numbers, type and money as text, the date as a number, and the incoming flag as
 * 1 or 0. Each method first asserts it is not inside a suspending transaction, then acquires its
 * statement and releases it, with the cursor closed, in a finally block.
 */
package com.melrono.model.callhistory.storage;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrono.model.database.convertors.CallHistoryItemTypeConvertor;
import com.melrono.model.database.convertors.LocalDateTimeConvertor;
import com.melrono.model.database.convertors.MoneyConvertor;
import com.melrono.model.database.convertors.PhoneNumberConvertor;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.payment.Money;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDateTime;

@SuppressWarnings("unchecked")
public final class CallHistoryDao_Impl implements CallHistoryDao {
  /**
   * Database that every statement here is compiled against and every transaction is opened on.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the ten-column INSERT OR REPLACE used by saveCallHistory; the column order in
   * createQuery must match the bind indexes below.
   */
  private final EntityInsertionAdapter<CallHistoryItem> __insertionAdapterOfCallHistoryItem;

  /**
   * Delete statements are compiled once and shared: callers acquire one, use it and must release
   * it so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCallHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCallHistoryItem;

  public CallHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallHistoryItem = new EntityInsertionAdapter<CallHistoryItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CallHistoryItem` (`mId`,`mIndexInResponse`,`mFrom`,`mTo`,`mDate`,`mType`,`mIncoming`,`mDuration`,`mCost`,`mRate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallHistoryItem value) {
        // Id and position are primitives, so they are bound directly with no null branch.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIndexInResponse());
        final String _tmp;
        // Convertor output may be null, which is stored as SQL NULL rather than passed to
        // bindString.
        _tmp = PhoneNumberConvertor.toString(value.getFrom());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = PhoneNumberConvertor.toString(value.getTo());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // The date goes in as a number from LocalDateTimeConvertor and is read back through
        // toLocalDateTime, so both directions must agree on the unit.
        stmt.bindLong(5, LocalDateTimeConvertor.toInstant(value.getDate()));
        final String _tmp_2;
        _tmp_2 = CallHistoryItemTypeConvertor.toString(value.getType());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final int _tmp_3;
        // The boolean is stored as 1 or 0; the readers below take any non-zero value as true.
        _tmp_3 = value.isIncoming() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        // Duration is a nullable Integer, so a missing value becomes NULL instead of failing on
        // unboxing.
        if (value.getDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDuration());
        }
        final String _tmp_4;
        // Cost and rate share the MoneyConvertor text form and are restored with
        // MoneyConvertor.toMoney.
        _tmp_4 = MoneyConvertor.toString(value.getCost());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = MoneyConvertor.toString(value.getRate());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
      }
    };
    this.__preparedStmtOfDeleteCallHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CallHistoryItem";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCallHistoryItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CallHistoryItem WHERE mId = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveCallHistory(final List<CallHistoryItem> callHistoryItem) {
    // Room throws here if the calling thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction: if any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row of the batch.
    __db.beginTransaction();
    try {
      // An empty list inserts nothing and still commits.
      __insertionAdapterOfCallHistoryItem.insert(callHistoryItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCallHistory() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the finally block
    // after it ends, so the shared statement is freed for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCallHistory.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the count it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCallHistory.release(_stmt);
    }
  }

  @Override
  public void deleteCallHistoryItem(final long item) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCallHistoryItem.acquire();
    // The id fills the single placeholder in mId = ?; an id with no row deletes nothing and still
    // commits.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, item);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCallHistoryItem.release(_stmt);
    }
  }

  /**
   * Returns a factory whose create() builds a new LimitOffsetDataSource each time, all sharing the
   * one query statement acquired here. Each source reads windows of the ordered query by limit and
   * offset. Naming the CallHistoryItem table lets Room invalidate the source when that table
   * changes, so the paging layer asks the factory for a fresh one.
   */
  @Override
  public DataSource.Factory<Integer, CallHistoryItem> getCallHistoryPagingDataSource() {
    final String _sql = "SELECT * FROM CallHistoryItem ORDER BY mIndexInResponse ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, CallHistoryItem>() {
      @Override
      public LimitOffsetDataSource<CallHistoryItem> create() {
        return new LimitOffsetDataSource<CallHistoryItem>(__db, _statement, false, true, "CallHistoryItem") {
          @Override
          protected List<CallHistoryItem> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per cursor; a missing column throws
            // instead of reading the wrong field.
            final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(cursor, "mId");
            final int _cursorIndexOfMIndexInResponse = CursorUtil.getColumnIndexOrThrow(cursor, "mIndexInResponse");
            final int _cursorIndexOfMFrom = CursorUtil.getColumnIndexOrThrow(cursor, "mFrom");
            final int _cursorIndexOfMTo = CursorUtil.getColumnIndexOrThrow(cursor, "mTo");
            final int _cursorIndexOfMDate = CursorUtil.getColumnIndexOrThrow(cursor, "mDate");
            final int _cursorIndexOfMType = CursorUtil.getColumnIndexOrThrow(cursor, "mType");
            final int _cursorIndexOfMIncoming = CursorUtil.getColumnIndexOrThrow(cursor, "mIncoming");
            final int _cursorIndexOfMDuration = CursorUtil.getColumnIndexOrThrow(cursor, "mDuration");
            final int _cursorIndexOfMCost = CursorUtil.getColumnIndexOrThrow(cursor, "mCost");
            final int _cursorIndexOfMRate = CursorUtil.getColumnIndexOrThrow(cursor, "mRate");
            // Sized to the rows in this window so adding never grows the list.
            final List<CallHistoryItem> _result = new ArrayList<CallHistoryItem>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CallHistoryItem _item;
              final long _tmpMId;
              // Each column is read with a null check where the target type allows null, then
              // passed through its convertor, mirroring the bind order above.
              _tmpMId = cursor.getLong(_cursorIndexOfMId);
              final int _tmpMIndexInResponse;
              _tmpMIndexInResponse = cursor.getInt(_cursorIndexOfMIndexInResponse);
              final PhoneNumber _tmpMFrom;
              final String _tmp;
              // A NULL column reaches the convertor as null rather than being read as text.
              if (cursor.isNull(_cursorIndexOfMFrom)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfMFrom);
              }
              _tmpMFrom = PhoneNumberConvertor.toPhoneNumber(_tmp);
              final PhoneNumber _tmpMTo;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfMTo)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfMTo);
              }
              _tmpMTo = PhoneNumberConvertor.toPhoneNumber(_tmp_1);
              final LocalDateTime _tmpMDate;
              final long _tmp_2;
              _tmp_2 = cursor.getLong(_cursorIndexOfMDate);
              _tmpMDate = LocalDateTimeConvertor.toLocalDateTime(_tmp_2);
              final CallHistoryItem.Type _tmpMType;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfMType)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfMType);
              }
              _tmpMType = CallHistoryItemTypeConvertor.toType(_tmp_3);
              final boolean _tmpMIncoming;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfMIncoming);
              _tmpMIncoming = _tmp_4 != 0;
              final Integer _tmpMDuration;
              if (cursor.isNull(_cursorIndexOfMDuration)) {
                _tmpMDuration = null;
              } else {
                // getInt runs only for a non-null duration, so NULL stays null instead of becoming
                // 0.
                _tmpMDuration = cursor.getInt(_cursorIndexOfMDuration);
              }
              final Money _tmpMCost;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfMCost)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfMCost);
              }
              _tmpMCost = MoneyConvertor.toMoney(_tmp_5);
              final Money _tmpMRate;
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfMRate)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfMRate);
              }
              _tmpMRate = MoneyConvertor.toMoney(_tmp_6);
              // Built through the all-fields constructor, so mIndexInResponse survives the round
              // trip.
              _item = new CallHistoryItem(_tmpMId,_tmpMIndexInResponse,_tmpMFrom,_tmpMTo,_tmpMDate,_tmpMType,_tmpMIncoming,_tmpMDuration,_tmpMCost,_tmpMRate);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Looks up one row by primary key and returns null when no row matches; since mId is the key, at
   * most one row can match, so only the first is read.
   */
  @Override
  public CallHistoryItem getCallHistoryItem(final long id) {
    final String _sql = "SELECT * FROM CallHistoryItem WHERE mId = ?";
    // The 1 is the number of bind arguments, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfMIndexInResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "mIndexInResponse");
      final int _cursorIndexOfMFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "mFrom");
      final int _cursorIndexOfMTo = CursorUtil.getColumnIndexOrThrow(_cursor, "mTo");
      final int _cursorIndexOfMDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mDate");
      final int _cursorIndexOfMType = CursorUtil.getColumnIndexOrThrow(_cursor, "mType");
      final int _cursorIndexOfMIncoming = CursorUtil.getColumnIndexOrThrow(_cursor, "mIncoming");
      final int _cursorIndexOfMDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mDuration");
      final int _cursorIndexOfMCost = CursorUtil.getColumnIndexOrThrow(_cursor, "mCost");
      final int _cursorIndexOfMRate = CursorUtil.getColumnIndexOrThrow(_cursor, "mRate");
      final CallHistoryItem _result;
      // moveToFirst is false when no row has this id.
      if(_cursor.moveToFirst()) {
        final long _tmpMId;
        _tmpMId = _cursor.getLong(_cursorIndexOfMId);
        final int _tmpMIndexInResponse;
        _tmpMIndexInResponse = _cursor.getInt(_cursorIndexOfMIndexInResponse);
        final PhoneNumber _tmpMFrom;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMFrom)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMFrom);
        }
        _tmpMFrom = PhoneNumberConvertor.toPhoneNumber(_tmp);
        final PhoneNumber _tmpMTo;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMTo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMTo);
        }
        _tmpMTo = PhoneNumberConvertor.toPhoneNumber(_tmp_1);
        final LocalDateTime _tmpMDate;
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfMDate);
        _tmpMDate = LocalDateTimeConvertor.toLocalDateTime(_tmp_2);
        final CallHistoryItem.Type _tmpMType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMType);
        }
        _tmpMType = CallHistoryItemTypeConvertor.toType(_tmp_3);
        final boolean _tmpMIncoming;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMIncoming);
        _tmpMIncoming = _tmp_4 != 0;
        final Integer _tmpMDuration;
        if (_cursor.isNull(_cursorIndexOfMDuration)) {
          _tmpMDuration = null;
        } else {
          _tmpMDuration = _cursor.getInt(_cursorIndexOfMDuration);
        }
        final Money _tmpMCost;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMCost)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMCost);
        }
        _tmpMCost = MoneyConvertor.toMoney(_tmp_5);
        final Money _tmpMRate;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMRate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMRate);
        }
        _tmpMRate = MoneyConvertor.toMoney(_tmp_6);
        _result = new CallHistoryItem(_tmpMId,_tmpMIndexInResponse,_tmpMFrom,_tmpMTo,_tmpMDate,_tmpMType,_tmpMIncoming,_tmpMDuration,_tmpMCost,_tmpMRate);
      } else {
        _result = null;
      }
      // Returning from inside try still runs the finally block, so the cursor is closed and the
      // statement released on both the null and non-null paths.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * MAX with no GROUP BY always yields exactly one row, so the else branch covers only a cursor
   * with no rows. On an empty table that row holds NULL, and the result is whatever Cursor.getInt
   * returns for NULL.
   */
  @Override
  public int getMaxLoadedIndex() {
    final String _sql = "SELECT MAX(mIndexInResponse) FROM CallHistoryItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists no convertor classes; the ones used above are called through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
