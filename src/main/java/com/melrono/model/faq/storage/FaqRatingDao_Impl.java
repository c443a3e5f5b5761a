/*
 * Implements FaqRatingDao over a RoomDatabase. Writes go through an insertion adapter or a shared
 * delete statement, both built once in the constructor, and each write runs in its own
 * transaction. Reads bind the ids into a pooled query, walk the cursor and build
 * FaqArticleRatedMark objects from its columns. Every method first asserts it is not inside a
 * suspending transaction.
 */
package com.melrono.model.faq.storage;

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
public final class FaqRatingDao_Impl implements FaqRatingDao {
  // Database that every statement and transaction in this class runs against.
  private final RoomDatabase __db;

  // Reusable insert. Because of OR REPLACE, a mark with an article id already stored overwrites
  // that row instead of failing.
  private final EntityInsertionAdapter<FaqArticleRatedMark> __insertionAdapterOfFaqArticleRatedMark;

  // Statement that deletes every mark; it is acquired per call and released afterwards so later
  // calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearMarks;

  public FaqRatingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqArticleRatedMark = new EntityInsertionAdapter<FaqArticleRatedMark>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the bind indexes below: 1 is the category id and 2 is
        // the article id.
        return "INSERT OR REPLACE INTO `FaqArticleRatedMark` (`mFaqCategoryId`,`mFaqArticleId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqArticleRatedMark value) {
        stmt.bindLong(1, value.getFaqCategoryId());
        stmt.bindLong(2, value.getFaqArticleId());
      }
    };
    this.__preparedStmtOfClearMarks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FaqArticleRatedMark";
        return _query;
      }
    };
  }

  @Override
  public void saveMark(final FaqArticleRatedMark mark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaqArticleRatedMark.insert(mark);
      // Reached only if the insert did not throw. Otherwise endTransaction in finally rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveMarks(final List<FaqArticleRatedMark> marks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All marks are inserted in one transaction, so if any insert throws, none of them are kept.
      __insertionAdapterOfFaqArticleRatedMark.insert(marks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearMarks() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement goes
    // back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMarks.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearMarks.release(_stmt);
    }
  }

  @Override
  public FaqArticleRatedMark getArticleRatedMark(final long articleId, final long categoryId) {
    final String _sql = "SELECT * FROM FaqArticleRatedMark WHERE mFaqArticleId = ? AND mFaqCategoryId = ?";
    // Pooled query sized for two arguments. Bind indexes are 1-based and follow the SQL order:
    // articleId first, then categoryId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, articleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so their position in the table does not matter; a missing
      // column throws.
      final int _cursorIndexOfFaqCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "mFaqCategoryId");
      final int _cursorIndexOfFaqArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "mFaqArticleId");
      final FaqArticleRatedMark _result;
      // Only the first row is read. The article id is the primary key, so at most one row can
      // match.
      if(_cursor.moveToFirst()) {
        final long _tmpFaqCategoryId;
        _tmpFaqCategoryId = _cursor.getLong(_cursorIndexOfFaqCategoryId);
        final long _tmpFaqArticleId;
        _tmpFaqArticleId = _cursor.getLong(_cursorIndexOfFaqArticleId);
        _result = new FaqArticleRatedMark(_tmpFaqCategoryId,_tmpFaqArticleId);
      } else {
        // No match yields null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool whether or not reading threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FaqArticleRatedMark> getArticleRatedMarks() {
    final String _sql = "SELECT * FROM FaqArticleRatedMark";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFaqCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "mFaqCategoryId");
      final int _cursorIndexOfFaqArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "mFaqArticleId");
      // Capacity is preset to the row count; an empty table gives an empty list, never null.
      final List<FaqArticleRatedMark> _result = new ArrayList<FaqArticleRatedMark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FaqArticleRatedMark _item;
        final long _tmpFaqCategoryId;
        _tmpFaqCategoryId = _cursor.getLong(_cursorIndexOfFaqCategoryId);
        final long _tmpFaqArticleId;
        _tmpFaqArticleId = _cursor.getLong(_cursorIndexOfFaqArticleId);
        _item = new FaqArticleRatedMark(_tmpFaqCategoryId,_tmpFaqArticleId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: both columns are plain longs, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
