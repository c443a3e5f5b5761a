/*
 * Implements CalculatorDao on a Room database, with dates stored as longs through
 * LocalDateConvertor. Each write runs in its own transaction: inserts go through adapters that
 * bind entity fields, and deletes reuse shared compiled statements. Reads walk cursors and rebuild
 * TripPlan and TripDates objects. getSavedCalculatorInput first collects plan ids, then loads
 * matching TripDates in batched IN queries and attaches them to the first plan.
 */
package com.melrono.model.drimclub.visacalculator.storage;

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

import com.melrono.model.database.convertors.LocalDateConvertor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalculatorDao_Impl implements CalculatorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TripPlan> __insertionAdapterOfTripPlan;

  private final EntityInsertionAdapter<TripDates> __insertionAdapterOfTripDates;

  // Shared statements are acquired and released around each use, so one compiled delete serves
  // every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTripPlan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTripDates;

  // Builds each adapter and shared statement once for the given database; none runs SQL until a
  // method uses it.
  public CalculatorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripPlan = new EntityInsertionAdapter<TripPlan>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a TripPlan with id 0 gets a fresh rowid
        // while a non-zero id replaces the row with that key.
        return "INSERT OR REPLACE INTO `TripPlan` (`mId`,`mArrivalDate`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripPlan value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, LocalDateConvertor.toInstant(value.getArrivalDate()));
      }
    };
    this.__insertionAdapterOfTripDates = new EntityInsertionAdapter<TripDates>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TripDates` (`mId`,`mTripPlanId`,`mArrival`,`mDeparture`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripDates value) {
        stmt.bindLong(1, value.getId());
        // mTripPlanId is bound as given; it is the link getSavedCalculatorInput uses to attach
        // these rows to a plan.
        stmt.bindLong(2, value.getTripPlanId());
        stmt.bindLong(3, LocalDateConvertor.toInstant(value.getArrival()));
        stmt.bindLong(4, LocalDateConvertor.toInstant(value.getDeparture()));
      }
    };
    this.__preparedStmtOfDeleteTripPlan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TripPlan";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTripDates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TripDates";
        return _query;
      }
    };
  }

  @Override
  public long saveTripPlan(final TripPlan tripPlan) {
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful before endTransaction, the insert is rolled back.
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing row.
      long _result = __insertionAdapterOfTripPlan.insertAndReturnId(tripPlan);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveTripDates(final List<TripDates> tripDates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure partway rolls back the earlier
      // rows of the same call.
      __insertionAdapterOfTripDates.insert(tripDates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTripPlan() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, after it ends, so
    // it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTripPlan.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTripPlan.release(_stmt);
    }
  }

  @Override
  public void deleteTripDates() {
    __db.assertNotSuspendingTransaction();
    // Same pattern as deleteTripPlan; only TripDates is cleared, and plans stay in place.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTripDates.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTripDates.release(_stmt);
    }
  }

  @Override
  public CalculatorInput getSavedCalculatorInput() {
    final String _sql = "SELECT * FROM TripPlan";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The plan query and the relation queries share one transaction, so plans and their trip dates
    // are read from the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
        final int _cursorIndexOfMArrivalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mArrivalDate");
        // Maps each plan mId to the list its trip dates will be added to; keys are gathered first
        // so dates load in bulk rather than per plan.
        final LongSparseArray<ArrayList<TripDates>> _collectionMObjects = new LongSparseArray<ArrayList<TripDates>>();
        while(_cursor.moveToNext()) {
          // A row with a NULL mId gets no entry; duplicate ids share one list.
          if (!_cursor.isNull(_cursorIndexOfMId)) {
            final long _key = _cursor.getLong(_cursorIndexOfMId);
            ArrayList<TripDates> _tmpRelation = _collectionMObjects.get(_key);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<TripDates>();
              _collectionMObjects.put(_key, _tmpRelation);
            }
          }
        }
        _cursor.moveToPosition(-1);
        // Fills the lists held in _collectionMObjects in place.
        __fetchRelationshipTripDatesAscomMelronoModelDrimclubVisacalculatorStorageTripDates(_collectionMObjects);
        final CalculatorInput _result;
        // Only the first TripPlan row becomes the result; any other plans add keys to the relation
        // query but are dropped, and an empty table yields null.
        if(_cursor.moveToFirst()) {
          final TripPlan _tmpTripPlan;
          // The plan is null only when both its columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfMId) && _cursor.isNull(_cursorIndexOfMArrivalDate))) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfMId);
            final LocalDate _tmpArrivalDate;
            _tmpArrivalDate = LocalDateConvertor.toLocalDateTime(_cursor.getLong(_cursorIndexOfMArrivalDate));
            _tmpTripPlan = new TripPlan(_tmpId,_tmpArrivalDate);
          }  else  {
            _tmpTripPlan = null;
          }
          ArrayList<TripDates> _tmpTripDates;
          if (!_cursor.isNull(_cursorIndexOfMId)) {
            final long _key_1 = _cursor.getLong(_cursorIndexOfMId);
            _tmpTripDates = _collectionMObjects.get(_key_1);
          }  else  {
            _tmpTripDates = null;
          }
          // A plan with no trip dates, or with a NULL id, gets an empty list, so getDates is
          // non-null on any returned result.
          if(_tmpTripDates == null) {
            _tmpTripDates = new ArrayList<TripDates>();
          }
          _result = new CalculatorInput(_tmpTripPlan);
          _result.setDates(_tmpTripDates);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TripPlan getTripPlan() {
    final String _sql = "SELECT * FROM TripPlan";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without a transaction and reads only the first TripPlan row; an empty table returns
    // null.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfMArrivalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mArrivalDate");
      final TripPlan _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfMId);
        final LocalDate _tmpArrivalDate;
        _tmpArrivalDate = LocalDateConvertor.toLocalDateTime(_cursor.getLong(_cursorIndexOfMArrivalDate));
        _result = new TripPlan(_tmpId,_tmpArrivalDate);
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
  public List<TripDates> getTripDates() {
    final String _sql = "SELECT * FROM TripDates";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfMTripPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "mTripPlanId");
      final int _cursorIndexOfMArrival = CursorUtil.getColumnIndexOrThrow(_cursor, "mArrival");
      final int _cursorIndexOfMDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "mDeparture");
      // Pre-sized to the row count; an empty table gives an empty list. With no ORDER BY, rows
      // come in whatever order SQLite returns.
      final List<TripDates> _result = new ArrayList<TripDates>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TripDates _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfMId);
        final int _tmpTripPlanId;
        _tmpTripPlanId = _cursor.getInt(_cursorIndexOfMTripPlanId);
        final LocalDate _tmpArrival;
        _tmpArrival = LocalDateConvertor.toLocalDateTime(_cursor.getLong(_cursorIndexOfMArrival));
        final LocalDate _tmpDeparture;
        _tmpDeparture = LocalDateConvertor.toLocalDateTime(_cursor.getLong(_cursorIndexOfMDeparture));
        _item = new TripDates(_tmpId,_tmpTripPlanId,_tmpArrival,_tmpDeparture);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists no converter classes; dates are converted by direct static LocalDateConvertor calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends every TripDates whose mTripPlanId is a key of _map to that key's list, splitting the
  // keys when they exceed Room's bind-parameter limit.
  private void __fetchRelationshipTripDatesAscomMelronoModelDrimclubVisacalculatorStorageTripDates(
      final LongSparseArray<ArrayList<TripDates>> _map) {
    // An empty map issues no query.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches keep the same list objects as _map, so rows added in the recursive calls land in
      // the caller's lists. With N as the limit and 2N+1 keys, the loop sends two full batches and
      // the check after it sends the last key.
      LongSparseArray<ArrayList<TripDates>> _tmpInnerMap = new LongSparseArray<ArrayList<TripDates>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch has exactly N keys, so the recursive call skips this branch and goes
        // straight to the query.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTripDatesAscomMelronoModelDrimclubVisacalculatorStorageTripDates(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TripDates>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // When the key count is an exact multiple of N, _tmpIndex is 0 here and nothing more is
      // sent.
      if(_tmpIndex > 0) {
        __fetchRelationshipTripDatesAscomMelronoModelDrimclubVisacalculatorStorageTripDates(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per key forms the IN list; three keys give IN (?,?,?).
    _stringBuilder.append("SELECT `mId`,`mTripPlanId`,`mArrival`,`mDeparture` FROM `TripDates` WHERE `mTripPlanId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind positions start at 1, so keys fill positions 1 through the map size in key order.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mTripPlanId");
      // If the result has no mTripPlanId column, the lists stay unfilled; finally still closes the
      // cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order in the SELECT above and must change with it.
      final int _cursorIndexOfMId = 0;
      final int _cursorIndexOfMTripPlanId = 1;
      final int _cursorIndexOfMArrival = 2;
      final int _cursorIndexOfMDeparture = 3;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<TripDates> _tmpRelation = _map.get(_tmpKey);
          // Rows whose plan id is not a key in this batch are skipped; a plan's trips are appended
          // in cursor order.
          if (_tmpRelation != null) {
            final TripDates _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfMId);
            final int _tmpTripPlanId;
            _tmpTripPlanId = _cursor.getInt(_cursorIndexOfMTripPlanId);
            final LocalDate _tmpArrival;
            _tmpArrival = LocalDateConvertor.toLocalDateTime(_cursor.getLong(_cursorIndexOfMArrival));
            final LocalDate _tmpDeparture;
            _tmpDeparture = LocalDateConvertor.toLocalDateTime(_cursor.getLong(_cursorIndexOfMDeparture));
            _item_1 = new TripDates(_tmpId,_tmpTripPlanId,_tmpArrival,_tmpDeparture);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
