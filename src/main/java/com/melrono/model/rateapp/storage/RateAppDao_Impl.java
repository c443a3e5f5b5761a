/*
 * Implements the rate-app DAO with Room against the RateAppRequest table. The constructor prepares
 * an insert-or-replace adapter and a shared delete statement once per database. Each save and each
 * delete runs in its own transaction, which nests inside an outer transaction such as the
 * provider's delete-then-save. A read runs a plain SELECT and maps the first row, if there is one,
 * back into a RateAppRequest, converting the stored long timestamp with LocalDateTimeConvertor.
 */
package com.melrono.model.rateapp.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrono.model.database.convertors.LocalDateTimeConvertor;

import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDateTime;

@SuppressWarnings("unchecked")
public final class RateAppDao_Impl implements RateAppDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RateAppRequest> __insertionAdapterOfRateAppRequest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRateAppRequest;

  public RateAppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRateAppRequest = new EntityInsertionAdapter<RateAppRequest>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a save with an existing id overwrite that row instead of failing, which
        // is how an updated last-display time is written back.
        return "INSERT OR REPLACE INTO `RateAppRequest` (`mId`,`mVideoId`,`mPreviewUrl`,`mLastDisplay`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RateAppRequest value) {
        // The id is bound exactly as held, so a request that never had an id set is stored with id
        // 0.
        stmt.bindLong(1, value.getId());
        if (value.getVideoId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoId());
        }
        if (value.getPreviewUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPreviewUrl());
        }
        // Unlike the two strings, the time has no null branch: it is always converted to a long by
        // LocalDateTimeConvertor and bound as a number.
        stmt.bindLong(4, LocalDateTimeConvertor.toInstant(value.getLastDisplay()));
      }
    };
    this.__preparedStmtOfDeleteRateAppRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every row.
        final String _query = "DELETE FROM RateAppRequest";
        return _query;
      }
    };
  }

  @Override
  public void saveRateAppRequest(final RateAppRequest request) {
    // Throws if called inside a suspending transaction, which this blocking call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRateAppRequest.insert(request);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRateAppRequest() {
    __db.assertNotSuspendingTransaction();
    // The pooled statement is acquired before the transaction and released in finally after it
    // ends, so it goes back to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRateAppRequest.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRateAppRequest.release(_stmt);
    }
  }

  @Override
  public RateAppRequest getRateAppRequest() {
    final String _sql = "SELECT * FROM RateAppRequest";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a table missing one of them throws instead of reading
      // the wrong column.
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfMVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "mVideoId");
      final int _cursorIndexOfMPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mPreviewUrl");
      final int _cursorIndexOfMLastDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "mLastDisplay");
      final RateAppRequest _result;
      // Only the first row is mapped; an empty table yields null, which the provider turns into an
      // empty Optional.
      if (_cursor.moveToFirst()) {
        final long _tmpMId;
        _tmpMId = _cursor.getLong(_cursorIndexOfMId);
        final String _tmpMVideoId;
        if (_cursor.isNull(_cursorIndexOfMVideoId)) {
          _tmpMVideoId = null;
        } else {
          _tmpMVideoId = _cursor.getString(_cursorIndexOfMVideoId);
        }
        final String _tmpMPreviewUrl;
        if (_cursor.isNull(_cursorIndexOfMPreviewUrl)) {
          _tmpMPreviewUrl = null;
        } else {
          _tmpMPreviewUrl = _cursor.getString(_cursorIndexOfMPreviewUrl);
        }
        final LocalDateTime _tmpMLastDisplay;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfMLastDisplay);
        _tmpMLastDisplay = LocalDateTimeConvertor.toLocalDateTime(_tmp);
        _result = new RateAppRequest(_tmpMId,_tmpMVideoId,_tmpMPreviewUrl,_tmpMLastDisplay);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room registers no type converters here because the date conversion is done above with direct
   * static calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
