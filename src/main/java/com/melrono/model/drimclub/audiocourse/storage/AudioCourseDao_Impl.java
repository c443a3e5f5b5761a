/*
 * Implements AudioCourseDao against a RoomDatabase by binding AudioCourse fields to SQLite
 * statements and reading rows back through a Cursor. The constructor prepares one insertion
 * adapter and one shared delete statement, both tied to the same database. saveAudioCourse and
 * deleteAudioCourse run their writes inside a transaction, while getAudioCourse runs a single
 * query. Every statement or cursor taken for a call is given back in a finally block, so an
 * exception does not leave it held.
 */
package com.melrono.model.drimclub.audiocourse.storage;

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
public final class AudioCourseDao_Impl implements AudioCourseDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement; bind fills its seven placeholders in the same column
  // order that createQuery lists.
  private final EntityInsertionAdapter<AudioCourse> __insertionAdapterOfAudioCourse;

  // Delete statement reused across calls: each call acquires it, binds the id and releases it, so
  // it is not rebuilt for every delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAudioCourse;

  public AudioCourseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioCourse = new EntityInsertionAdapter<AudioCourse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AudioCourse` (`mId`,`mTitle`,`mSubtitle`,`mDescription`,`mPromoImage`,`mAudioFileUrl`,`mDurationMs`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioCourse value) {
        // A null text value is bound as SQL NULL rather than passed to bindString; the same
        // pattern repeats for placeholders 2 to 6.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubtitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getPromoImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPromoImage());
        }
        if (value.getAudioFileUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAudioFileUrl());
        }
        // Duration is a primitive long, so it has no null branch and is always bound as an
        // integer.
        stmt.bindLong(7, value.getDurationMs());
      }
    };
    this.__preparedStmtOfDeleteAudioCourse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AudioCourse WHERE mId = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveAudioCourse(final AudioCourse audioCourse) {
    __db.assertNotSuspendingTransaction();
    // The insert commits only if setTransactionSuccessful is reached; if insert throws,
    // endTransaction in the finally block ends the transaction without marking it successful, so
    // nothing is committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAudioCourse.insert(audioCourse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAudioCourse(final String id) {
    __db.assertNotSuspendingTransaction();
    // This acquire is paired with the release in the finally block below, so the shared statement
    // is returned even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAudioCourse.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAudioCourse.release(_stmt);
    }
  }

  @Override
  public AudioCourse getAudioCourse(final String id) {
    final String _sql = "SELECT * FROM AudioCourse WHERE mId = ?";
    // Takes a pooled query object sized for one argument; it is released in the finally block
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the SELECT; false asks for no copy of the cursor and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading; getColumnIndexOrThrow throws
      // if a column is absent from the result, so a mismatch fails here instead of reading the
      // wrong column.
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfMTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mTitle");
      final int _cursorIndexOfMSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mSubtitle");
      final int _cursorIndexOfMDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "mDescription");
      final int _cursorIndexOfMPromoImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mPromoImage");
      final int _cursorIndexOfMAudioFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mAudioFileUrl");
      final int _cursorIndexOfMDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "mDurationMs");
      final AudioCourse _result;
      // Only the first row is read; since mId is the primary key, at most one row can match. With
      // no row the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpMId;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpMId = null;
        } else {
          _tmpMId = _cursor.getString(_cursorIndexOfMId);
        }
        final String _tmpMTitle;
        if (_cursor.isNull(_cursorIndexOfMTitle)) {
          _tmpMTitle = null;
        } else {
          _tmpMTitle = _cursor.getString(_cursorIndexOfMTitle);
        }
        final String _tmpMSubtitle;
        if (_cursor.isNull(_cursorIndexOfMSubtitle)) {
          _tmpMSubtitle = null;
        } else {
          _tmpMSubtitle = _cursor.getString(_cursorIndexOfMSubtitle);
        }
        final String _tmpMDescription;
        if (_cursor.isNull(_cursorIndexOfMDescription)) {
          _tmpMDescription = null;
        } else {
          _tmpMDescription = _cursor.getString(_cursorIndexOfMDescription);
        }
        final String _tmpMPromoImage;
        if (_cursor.isNull(_cursorIndexOfMPromoImage)) {
          _tmpMPromoImage = null;
        } else {
          _tmpMPromoImage = _cursor.getString(_cursorIndexOfMPromoImage);
        }
        final String _tmpMAudioFileUrl;
        if (_cursor.isNull(_cursorIndexOfMAudioFileUrl)) {
          _tmpMAudioFileUrl = null;
        } else {
          _tmpMAudioFileUrl = _cursor.getString(_cursorIndexOfMAudioFileUrl);
        }
        final long _tmpMDurationMs;
        _tmpMDurationMs = _cursor.getLong(_cursorIndexOfMDurationMs);
        // Values go through the plain constructor, so nulls read from the table reach the entity
        // without passing through required.
        _result = new AudioCourse(_tmpMId,_tmpMTitle,_tmpMSubtitle,_tmpMDescription,_tmpMPromoImage,_tmpMAudioFileUrl,_tmpMDurationMs);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column is a String or a long, which Room stores without type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
