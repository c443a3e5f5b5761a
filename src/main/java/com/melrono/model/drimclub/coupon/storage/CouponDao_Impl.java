/*
 * Implements CouponDao with SQLite statements. An insertion adapter writes all six Coupon columns
 * with INSERT OR REPLACE, a shared prepared statement deletes by id, and a one-off query reads a
 * row back into a Coupon. Both writes run inside a database transaction. Each statement or cursor
 * that is taken is released in a finally block, so it goes back to Room even when execution
 * throws.
 */
package com.melrono.model.drimclub.coupon.storage;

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
public final class CouponDao_Impl implements CouponDao {
  private final RoomDatabase __db;

  // Reused for every save; the column order in its query fixes the bind positions used in bind.
  private final EntityInsertionAdapter<Coupon> __insertionAdapterOfCoupon;

  // One compiled DELETE shared across calls; each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCoupon;

  public CouponDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoupon = new EntityInsertionAdapter<Coupon>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Coupon` (`mId`,`mTitle`,`mSubtitle`,`mDescription`,`mPromoImage`,`mInstructionsUrl`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Coupon value) {
        // Positions 1 to 6 follow the column list in createQuery, and any null getter value is
        // bound as SQL NULL so every placeholder gets a value.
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
        if (value.getInstructionsUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInstructionsUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteCoupon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Coupon WHERE mId = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveCoupon(final Coupon course) {
    // Rejects calls made inside a suspending transaction, then commits only if insert returns
    // normally; endTransaction without setTransactionSuccessful rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoupon.insert(course);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCoupon(final String couponId) {
    __db.assertNotSuspendingTransaction();
    // A null id binds NULL, and because NULL never equals mId under SQL comparison, no row is
    // deleted.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCoupon.acquire();
    if (couponId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, couponId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the next delete can reuse the statement.
      __preparedStmtOfDeleteCoupon.release(_stmt);
    }
  }

  @Override
  public Coupon getCoupon(final String couponId) {
    final String _sql = "SELECT * FROM Coupon WHERE mId = ?";
    // Takes a pooled query with one argument slot; it is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (couponId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, couponId);
    }
    __db.assertNotSuspendingTransaction();
    // The false and null arguments turn off cursor copying and cancellation.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name and throw if a column is absent, so Coupon field
      // names must keep matching these strings.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mTitle");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mSubtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "mDescription");
      final int _cursorIndexOfPromoImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mPromoImage");
      final int _cursorIndexOfInstructionsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mInstructionsUrl");
      final Coupon _result;
      // Only the first row is read, and since mId is the primary key at most one row can match; an
      // empty cursor yields null.
      if (_cursor.moveToFirst()) {
        final String _tmpMId;
        // A stored NULL in any column becomes a null field on the rebuilt Coupon.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpMId = null;
        } else {
          _tmpMId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpMTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpMTitle = null;
        } else {
          _tmpMTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpMSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpMSubtitle = null;
        } else {
          _tmpMSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpMDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpMDescription = null;
        } else {
          _tmpMDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpMPromoImage;
        if (_cursor.isNull(_cursorIndexOfPromoImage)) {
          _tmpMPromoImage = null;
        } else {
          _tmpMPromoImage = _cursor.getString(_cursorIndexOfPromoImage);
        }
        final String _tmpMInstructionsUrl;
        if (_cursor.isNull(_cursorIndexOfInstructionsUrl)) {
          _tmpMInstructionsUrl = null;
        } else {
          _tmpMInstructionsUrl = _cursor.getString(_cursorIndexOfInstructionsUrl);
        }
        _result = new Coupon(_tmpMId,_tmpMTitle,_tmpMSubtitle,_tmpMDescription,_tmpMPromoImage,_tmpMInstructionsUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every Coupon column is a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
