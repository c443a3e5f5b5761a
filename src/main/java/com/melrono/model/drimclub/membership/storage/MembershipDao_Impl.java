/*
 * Stores membership levels and the current membership status in SQLite through Room, and reads
 * them back. Money, Period and LocalDateTime values pass through static converter calls on the way
 * to and from columns. Writes use two INSERT OR REPLACE adapters and two shared DELETE statements,
 * all built once in the constructor, and each write runs in its own transaction. Reads find
 * columns by name and build entities row by row. getMembershipStatusWithDependencies loads the
 * status in two passes: it first collects level ids from the status rows, then loads the matching
 * levels with an IN query that is split into chunks when there are many keys.
 */
package com.melrono.model.drimclub.membership.storage;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrono.model.database.convertors.LocalDateTimeConvertor;
import com.melrono.model.database.convertors.MoneyConvertor;
import com.melrono.model.database.convertors.PeriodConvertor;
import com.melrono.model.payment.Money;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.joda.time.Period;

public final class MembershipDao_Impl implements MembershipDao {
  private final RoomDatabase mDb;

  /**
   * Binds a level's five values by position, in the column order of its query; a row with the same
   * mId is replaced, not rejected.
   */
  private final EntityInsertionAdapter<MembershipLevel> mMembershipLevelInsertionAdapter;

  private final EntityInsertionAdapter<MembershipStatus> mMembershipStatusInsertionAdapter;

  private final SharedSQLiteStatement mDeleteMembershipLevelsStatement;

  private final SharedSQLiteStatement mDeleteMembershipStatusStatement;

  public MembershipDao_Impl(RoomDatabase __db) {
    this.mDb = __db;
    this.mMembershipLevelInsertionAdapter = new EntityInsertionAdapter<MembershipLevel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MembershipLevel` (`mId`,`mCost`,`mDuration`,`mTrial`,`mArchive`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MembershipLevel value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = MoneyConvertor.toString(value.getCost());
        // A null cost string is stored as SQL NULL, and the read paths hand that NULL back to
        // MoneyConvertor.toMoney as a null string.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = PeriodConvertor.toString(value.getDuration());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final int _tmp_2;
        // Booleans are stored as 1 or 0; every read path treats any nonzero value as true.
        _tmp_2 = value.isTrial() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isArchive() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
      }
    };
    this.mMembershipStatusInsertionAdapter = new EntityInsertionAdapter<MembershipStatus>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id to a status
        // whose mId was never set; a nonzero id replaces the row with that key.
        return "INSERT OR REPLACE INTO `MembershipStatus` (`mId`,`mLevelId`,`mStart`,`mEnd`,`mNextCharge`,`mServerTime`,`mAutorenew`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MembershipStatus value) {
        stmt.bindLong(1, value.getId());
        // mLevelId is the only nullable column bound here; null means no level, which
        // MembershipStatus.isMember reports as not a member.
        if (value.getLevelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLevelId());
        }
        // The four timestamps always go through toInstant and are bound as longs, never as NULL,
        // so what a null date is stored as depends on LocalDateTimeConvertor.
        stmt.bindLong(3, LocalDateTimeConvertor.toInstant(value.getStart()));
        stmt.bindLong(4, LocalDateTimeConvertor.toInstant(value.getEnd()));
        stmt.bindLong(5, LocalDateTimeConvertor.toInstant(value.getNextCharge()));
        stmt.bindLong(6, LocalDateTimeConvertor.toInstant(value.getServerTime()));
        final int _tmp;
        _tmp = value.isAutorenew() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    // Shared statements are reused across calls, so each acquire must be paired with a release, as
    // the two delete methods do in their finally blocks.
    this.mDeleteMembershipLevelsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MembershipLevel";
        return _query;
      }
    };
    this.mDeleteMembershipStatusStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MembershipStatus";
        return _query;
      }
    };
  }

  @Override
  public void saveMembershipLevels(final List<MembershipLevel> items) {
    // setTransactionSuccessful is reached only if the whole insert succeeds; if any item throws,
    // endTransaction in finally rolls the batch back and no partial list is written.
    mDb.assertNotSuspendingTransaction();
    mDb.beginTransaction();
    try {
      mMembershipLevelInsertionAdapter.insert(items);
      mDb.setTransactionSuccessful();
    } finally {
      mDb.endTransaction();
    }
  }

  @Override
  public void saveMembershipStatus(final MembershipStatus item) {
    mDb.assertNotSuspendingTransaction();
    mDb.beginTransaction();
    try {
      // Same commit-or-roll-back pattern as saveMembershipLevels, applied to a single status row.
      mMembershipStatusInsertionAdapter.insert(item);
      mDb.setTransactionSuccessful();
    } finally {
      mDb.endTransaction();
    }
  }

  @Override
  public void deleteMembershipLevels() {
    mDb.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = mDeleteMembershipLevelsStatement.acquire();
    mDb.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      mDb.setTransactionSuccessful();
    } finally {
      mDb.endTransaction();
      mDeleteMembershipLevelsStatement.release(_stmt);
    }
  }

  @Override
  public void deleteMembershipStatus() {
    mDb.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = mDeleteMembershipStatusStatement.acquire();
    mDb.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      mDb.setTransactionSuccessful();
    } finally {
      mDb.endTransaction();
      mDeleteMembershipStatusStatement.release(_stmt);
    }
  }

  @Override
  public List<MembershipLevel> getMembershipLevels() {
    // An empty table yields an empty list, never null.
    final String _sql = "SELECT * FROM MembershipLevel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    mDb.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(mDb, _statement, false, null);
    try {
      // Columns are looked up by name, so a table missing any of them throws here instead of
      // producing partial entities.
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfMCost = CursorUtil.getColumnIndexOrThrow(_cursor, "mCost");
      final int _cursorIndexOfMDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mDuration");
      final int _cursorIndexOfMTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "mTrial");
      final int _cursorIndexOfMArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "mArchive");
      final List<MembershipLevel> _result = new ArrayList<MembershipLevel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MembershipLevel _item;
        final int _tmpMId;
        _tmpMId = _cursor.getInt(_cursorIndexOfMId);
        final Money _tmpMCost;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMCost)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMCost);
        }
        _tmpMCost = MoneyConvertor.toMoney(_tmp);
        final Period _tmpMDuration;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMDuration)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMDuration);
        }
        _tmpMDuration = PeriodConvertor.toPeriod(_tmp_1);
        final boolean _tmpMTrial;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMTrial);
        _tmpMTrial = _tmp_2 != 0;
        final boolean _tmpMArchive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMArchive);
        _tmpMArchive = _tmp_3 != 0;
        _item = new MembershipLevel(_tmpMId,_tmpMCost,_tmpMDuration,_tmpMTrial,_tmpMArchive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MembershipStatus getMembershipStatus() {
    // Returns null when the table is empty; if there are several rows, only the first one the
    // cursor yields is read.
    final String _sql = "SELECT * FROM MembershipStatus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    mDb.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(mDb, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfMLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "mLevelId");
      final int _cursorIndexOfMStart = CursorUtil.getColumnIndexOrThrow(_cursor, "mStart");
      final int _cursorIndexOfMEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "mEnd");
      final int _cursorIndexOfMNextCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "mNextCharge");
      final int _cursorIndexOfMServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mServerTime");
      final int _cursorIndexOfMAutorenew = CursorUtil.getColumnIndexOrThrow(_cursor, "mAutorenew");
      final MembershipStatus _result;
      if(_cursor.moveToFirst()) {
        final int _tmpMId;
        _tmpMId = _cursor.getInt(_cursorIndexOfMId);
        final Integer _tmpMLevelId;
        if (_cursor.isNull(_cursorIndexOfMLevelId)) {
          _tmpMLevelId = null;
        } else {
          _tmpMLevelId = _cursor.getInt(_cursorIndexOfMLevelId);
        }
        final LocalDateTime _tmpMStart;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfMStart);
        _tmpMStart = LocalDateTimeConvertor.toLocalDateTime(_tmp);
        final LocalDateTime _tmpMEnd;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfMEnd);
        _tmpMEnd = LocalDateTimeConvertor.toLocalDateTime(_tmp_1);
        final LocalDateTime _tmpMNextCharge;
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfMNextCharge);
        _tmpMNextCharge = LocalDateTimeConvertor.toLocalDateTime(_tmp_2);
        final LocalDateTime _tmpMServerTime;
        final long _tmp_3;
        _tmp_3 = _cursor.getLong(_cursorIndexOfMServerTime);
        _tmpMServerTime = LocalDateTimeConvertor.toLocalDateTime(_tmp_3);
        final boolean _tmpMAutorenew;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMAutorenew);
        _tmpMAutorenew = _tmp_4 != 0;
        _result = new MembershipStatus(_tmpMId,_tmpMLevelId,_tmpMStart,_tmpMEnd,_tmpMNextCharge,_tmpMServerTime,_tmpMAutorenew);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MembershipStatusWithDependencies getMembershipStatusWithDependencies() {
    final String _sql = "SELECT * FROM MembershipStatus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    mDb.assertNotSuspendingTransaction();
    // The status query and the level lookup share one transaction, so both see the same table
    // state.
    mDb.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(mDb, _statement, true, null);
      try {
        final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
        final int _cursorIndexOfMLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "mLevelId");
        final int _cursorIndexOfMStart = CursorUtil.getColumnIndexOrThrow(_cursor, "mStart");
        final int _cursorIndexOfMEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "mEnd");
        final int _cursorIndexOfMNextCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "mNextCharge");
        final int _cursorIndexOfMServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mServerTime");
        final int _cursorIndexOfMAutorenew = CursorUtil.getColumnIndexOrThrow(_cursor, "mAutorenew");
        final LongSparseArray<ArrayList<MembershipLevel>> _collectionMembershipLevelList = new LongSparseArray<ArrayList<MembershipLevel>>();
        // First pass: each distinct non-null mLevelId gets one empty list in the map, and rows
        // with no level add no key.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfMLevelId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfMLevelId);
            ArrayList<MembershipLevel> _tmpMembershipLevelsCollection = _collectionMembershipLevelList.get(_tmpKey);
            if (_tmpMembershipLevelsCollection == null) {
              _tmpMembershipLevelsCollection = new ArrayList<MembershipLevel>();
              _collectionMembershipLevelList.put(_tmpKey, _tmpMembershipLevelsCollection);
            }
          }
        }
        // Rewinds the cursor so that the second pass below starts again from the first row.
        _cursor.moveToPosition(-1);
        // Fills the lists created above in place with the matching MembershipLevel rows.
        __fetchRelationshipMembershipLevelLocalAsmMelronoModelDrimclubMembershipStorageMembershipLevel(_collectionMembershipLevelList);
        final MembershipStatusWithDependencies _result;
        if(_cursor.moveToFirst()) {
          final MembershipStatus _tmpMembershipStatus;
          // The status is null only when every column of the row is NULL; otherwise it is built
          // the same way as in getMembershipStatus.
          if (!(_cursor.isNull(_cursorIndexOfMId) && _cursor.isNull(_cursorIndexOfMLevelId) && _cursor.isNull(_cursorIndexOfMStart) && _cursor.isNull(_cursorIndexOfMEnd) && _cursor.isNull(_cursorIndexOfMNextCharge) && _cursor.isNull(_cursorIndexOfMServerTime) && _cursor.isNull(_cursorIndexOfMAutorenew))) {
            final int _tmpMId;
            _tmpMId = _cursor.getInt(_cursorIndexOfMId);
            final Integer _tmpMLevelId;
            if (_cursor.isNull(_cursorIndexOfMLevelId)) {
              _tmpMLevelId = null;
            } else {
              _tmpMLevelId = _cursor.getInt(_cursorIndexOfMLevelId);
            }
            final LocalDateTime _tmpMStart;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfMStart);
            _tmpMStart = LocalDateTimeConvertor.toLocalDateTime(_tmp);
            final LocalDateTime _tmpMEnd;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfMEnd);
            _tmpMEnd = LocalDateTimeConvertor.toLocalDateTime(_tmp_1);
            final LocalDateTime _tmpMNextCharge;
            final long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfMNextCharge);
            _tmpMNextCharge = LocalDateTimeConvertor.toLocalDateTime(_tmp_2);
            final LocalDateTime _tmpMServerTime;
            final long _tmp_3;
            _tmp_3 = _cursor.getLong(_cursorIndexOfMServerTime);
            _tmpMServerTime = LocalDateTimeConvertor.toLocalDateTime(_tmp_3);
            final boolean _tmpMAutorenew;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMAutorenew);
            _tmpMAutorenew = _tmp_4 != 0;
            _tmpMembershipStatus = new MembershipStatus(_tmpMId,_tmpMLevelId,_tmpMStart,_tmpMEnd,_tmpMNextCharge,_tmpMServerTime,_tmpMAutorenew);
          } else {
            _tmpMembershipStatus = null;
          }
          // A status with no level, or with a level id that has no matching MembershipLevel row,
          // gets an empty list instead of null.
          ArrayList<MembershipLevel> _tmpMembershipLevelsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfMLevelId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfMLevelId);
            _tmpMembershipLevelsCollection_1 = _collectionMembershipLevelList.get(_tmpKey_1);
          }
          if (_tmpMembershipLevelsCollection_1 == null) {
            _tmpMembershipLevelsCollection_1 = new ArrayList<MembershipLevel>();
          }
          // Example: a status row with mLevelId 3 and a level row with mId 3 give a result holding
          // that status and a one-element list; if level 3 is missing, the list is empty.
          _result = new MembershipStatusWithDependencies(_tmpMembershipStatus);
          _result.setMembershipLevelList(_tmpMembershipLevelsCollection_1);
        } else {
          _result = null;
        }
        // The transaction is marked successful only after the result is fully built, so an
        // exception while reading skips the commit.
        mDb.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      mDb.endTransaction();
    }
  }

  /**
   * No converter instances are listed, because every conversion in this class goes through static
   * calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Appends every MembershipLevel row whose mId equals a key in _map to that key's list, changing
   * the lists in place; an empty map returns without running a query.
   */
  private void __fetchRelationshipMembershipLevelLocalAsmMelronoModelDrimclubMembershipStorageMembershipLevel(
      final LongSparseArray<ArrayList<MembershipLevel>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks of at most MAX_BIND_PARAMETER_CNT keys
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MembershipLevel>> _tmpInnerMap = new LongSparseArray<ArrayList<MembershipLevel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // The inner maps hold the same list objects as _map, so the recursive calls fill the
      // caller's lists directly. For example, with a limit of 999, 2,500 keys are queried as 999,
      // then 999, then the remaining 502 after the loop.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMembershipLevelLocalAsmMelronoModelDrimclubMembershipStorageMembershipLevel(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MembershipLevel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipMembershipLevelLocalAsmMelronoModelDrimclubMembershipStorageMembershipLevel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `mId`,`mCost`,`mDuration`,`mTrial`,`mArchive` FROM `MembershipLevel` WHERE `mId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key; keys are bound from index 1 in the map's ascending key order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(mDb, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mId");
      // Without an mId column there is nothing to match rows on, so the lists are left as they
      // are.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indices follow the column order of the SELECT built above, so the two must
      // change together.
      final int _cursorIndexOfMId = 0;
      final int _cursorIndexOfMCost = 1;
      final int _cursorIndexOfMDuration = 2;
      final int _cursorIndexOfMTrial = 3;
      final int _cursorIndexOfMArchive = 4;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A null list means this row's id was not requested, so the row is skipped.
          final ArrayList<MembershipLevel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MembershipLevel _item_1;
            final int _tmpMId;
            _tmpMId = _cursor.getInt(_cursorIndexOfMId);
            final Money _tmpMCost;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMCost)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMCost);
            }
            _tmpMCost = MoneyConvertor.toMoney(_tmp);
            final Period _tmpMDuration;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMDuration)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMDuration);
            }
            _tmpMDuration = PeriodConvertor.toPeriod(_tmp_1);
            final boolean _tmpMTrial;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMTrial);
            _tmpMTrial = _tmp_2 != 0;
            final boolean _tmpMArchive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMArchive);
            _tmpMArchive = _tmp_3 != 0;
            _item_1 = new MembershipLevel(_tmpMId,_tmpMCost,_tmpMDuration,_tmpMTrial,_tmpMArchive);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
