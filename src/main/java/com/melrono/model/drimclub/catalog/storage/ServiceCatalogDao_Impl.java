/*
 * Stores and reads the club service catalog through a Room database: two insert adapters write
 * ServiceCategory and ClubService rows with INSERT OR REPLACE, a shared DELETE statement clears
 * every category, and two query methods read rows and attach their related records. Each public
 * method opens its own transaction on __db, after assertNotSuspendingTransaction, so when it runs
 * inside a caller's transaction it joins that one. Both reads make two passes over one cursor. The
 * first pass collects foreign keys into maps of empty lists, then the cursor is rewound and the
 * private fetch helpers fill those lists with IN queries of at most 999 keys each. The second pass
 * builds the result objects and picks up the filled lists. The only state shared between methods
 * is the database handle and the three statement holders built in the constructor.
 */
package com.melrono.model.drimclub.catalog.storage;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrono.model.database.convertors.MoneyConvertor;
import com.melrono.model.database.convertors.PeriodConvertor;
import com.melrono.model.database.convertors.ServiceBadgeTypeConvertor;
import com.melrono.model.database.convertors.ServiceTypeTypeConvertor;
import com.melrono.model.drimclub.membership.storage.MembershipLevel;
import com.melrono.model.payment.Money;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.joda.time.Period;

public final class ServiceCatalogDao_Impl implements ServiceCatalogDao {
  /**
   * Database that every statement and transaction in this class runs on; the adapters and the
   * shared delete statement are bound to it at construction.
   */
  private final RoomDatabase __db;

  /**
   * Writes ServiceCategory rows; because of OR REPLACE, a category whose mId is already stored
   * overwrites that row instead of failing on the key.
   */
  private final EntityInsertionAdapter<ServiceCategory> __insertionAdapterOfServiceCategory;

  /**
   * Writes ClubService rows with the same replace-on-conflict rule, binding nine columns in the
   * order listed in its INSERT.
   */
  private final EntityInsertionAdapter<ClubService> __insertionAdapterOfClubService;

  /**
   * Holder for the reusable DELETE statement; each use must acquire a statement and release it
   * afterwards, as deleteCategories does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCategories;

  /**
   * Creates the statement holders once per DAO; in each adapter the bind indexes must stay aligned
   * with the column order written in its INSERT text.
   */
  public ServiceCatalogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceCategory = new EntityInsertionAdapter<ServiceCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ServiceCategory` (`mId`,`mTitle`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceCategory value) {
        // Null strings are bound as SQL NULL through a separate branch rather than passed to
        // bindString.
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
      }
    };
    this.__insertionAdapterOfClubService = new EntityInsertionAdapter<ClubService>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ClubService` (`mId`,`mCategoryId`,`mMembershipLevelId`,`mType`,`mTitle`,`mIconUrl`,`mBadge`,`mUnlocked`,`mDataId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClubService value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        // The membership level id is a primitive int, so it has no null branch and a value is
        // always written to column 3.
        stmt.bindLong(3, value.getMembershipLevelId());
        // The type is stored as whatever string ServiceTypeTypeConvertor returns; a null result
        // becomes NULL in column 4, and reads turn it back through
        // ServiceTypeTypeConvertor.toType.
        final String _tmp = ServiceTypeTypeConvertor.toString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIconUrl());
        }
        // The badge follows the same path through ServiceBadgeTypeConvertor, landing in column 7.
        final String _tmp_1 = ServiceBadgeTypeConvertor.toString(value.getBadge());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // The boolean is stored as 1 or 0; reads treat any nonzero value as true, so the round
        // trip keeps the flag.
        final int _tmp_2 = value.isUnlocked() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.getDataId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDataId());
        }
      }
    };
    this.__preparedStmtOfDeleteCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every category row is removed.
        final String _query = "DELETE FROM ServiceCategory";
        return _query;
      }
    };
  }

  @Override
  public void saveCategories(final List<ServiceCategory> categories) {
    // Checked before the blocking transaction begins, so the call is rejected when made from
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction: if any row fails, endTransaction runs
      // without setTransactionSuccessful and none of the list is committed.
      __insertionAdapterOfServiceCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveServices(final List<ClubService> services) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing insert as saveCategories, for service rows.
      __insertionAdapterOfClubService.insert(services);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCategories() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to its holder even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategories.release(_stmt);
    }
  }

  @Override
  public List<ServiceCategoryWithServices> getCategoriesWithServices() {
    final String _sql = "SELECT * FROM ServiceCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The category query and the follow-up service queries share this transaction, so the services
    // attached match the categories read.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
        final int _cursorIndexOfMTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mTitle");
        // Maps each category id to the list that will receive its services; keys are added in the
        // first pass so the fetch helper knows which ids to query.
        final ArrayMap<String, ArrayList<ClubService>> _collectionServices = new ArrayMap<String, ArrayList<ClubService>>();
        while (_cursor.moveToNext()) {
          // Rows with a null mId get no key and so never receive services.
          if (!_cursor.isNull(_cursorIndexOfMId)) {
            final String _key;
            _key = _cursor.getString(_cursorIndexOfMId);
            // A repeated id keeps its first list rather than being replaced.
            if (_collectionServices.get(_key) == null) {
              _collectionServices.put(_key, new ArrayList<ClubService>());
            }
          }
        }
        // Rewinds to before the first row; without it the second loop's first moveToNext would
        // return false and the result would be empty.
        _cursor.moveToPosition(-1);
        // Fills each list in the map with the ClubService rows whose mCategoryId equals its key,
        // for example A with s1 and s2, and B with nothing.
        __fetchRelationshipClubServiceAscomMelronoModelDrimclubCatalogStorageClubService(_collectionServices);
        final List<ServiceCategoryWithServices> _result = new ArrayList<ServiceCategoryWithServices>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ServiceCategory _item;
          // A ServiceCategory is built unless both columns are null; in that case the wrapper
          // carries a null category.
          if (!(_cursor.isNull(_cursorIndexOfMId) && _cursor.isNull(_cursorIndexOfMTitle))) {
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
            _item = new ServiceCategory(_tmpMId,_tmpMTitle);
          } else {
            _item = null;
          }
          ArrayList<ClubService> _tmpServicesCollection = null;
          if (!_cursor.isNull(_cursorIndexOfMId)) {
            final String _key_1;
            _key_1 = _cursor.getString(_cursorIndexOfMId);
            _tmpServicesCollection = _collectionServices.get(_key_1);
          }
          // Categories without services, or with a null id, get an empty list rather than null;
          // with the example above the result is A with s1 and s2, and B with an empty list.
          if (_tmpServicesCollection == null) {
            _tmpServicesCollection = new ArrayList<ClubService>();
          }
          final ServiceCategoryWithServices _tmp = new ServiceCategoryWithServices();
          _tmp.setCategory(_item);
          _tmp.setServices(_tmpServicesCollection);
          _result.add(_tmp);
        }
        // Marked successful only after every row is built, so an exception while reading ends the
        // transaction without success.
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
  public ClubServiceWithDependencies getService(final String id) {
    final String _sql = "SELECT * FROM ClubService WHERE mId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL; since mId = NULL is never true in SQL, no row matches and the
    // method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
        final int _cursorIndexOfMCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "mCategoryId");
        final int _cursorIndexOfMMembershipLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "mMembershipLevelId");
        final int _cursorIndexOfMType = CursorUtil.getColumnIndexOrThrow(_cursor, "mType");
        final int _cursorIndexOfMTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mTitle");
        final int _cursorIndexOfMIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mIconUrl");
        final int _cursorIndexOfMBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "mBadge");
        final int _cursorIndexOfMUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "mUnlocked");
        final int _cursorIndexOfMDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "mDataId");
        // Category ids are strings and level ids are numbers, so two map types hold the keys to
        // fetch.
        final ArrayMap<String, ArrayList<ServiceCategory>> _collectionServiceCategoryList = new ArrayMap<String, ArrayList<ServiceCategory>>();
        final LongSparseArray<ArrayList<MembershipLevel>> _collectionMembershipLevelList = new LongSparseArray<ArrayList<MembershipLevel>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfMCategoryId)) {
            final String _key;
            _key = _cursor.getString(_cursorIndexOfMCategoryId);
            if (_collectionServiceCategoryList.get(_key) == null) {
              _collectionServiceCategoryList.put(_key, new ArrayList<ServiceCategory>());
            }
          }
          // The level id is read as a long for the LongSparseArray key, although it is written
          // from an int.
          if (!_cursor.isNull(_cursorIndexOfMMembershipLevelId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfMMembershipLevelId);
            if (_collectionMembershipLevelList.get(_tmpKey_1) == null) {
              _collectionMembershipLevelList.put(_tmpKey_1, new ArrayList<MembershipLevel>());
            }
          }
        }
        // Rewound after the key pass so moveToFirst below reads the row again with the filled maps
        // ready.
        _cursor.moveToPosition(-1);
        __fetchRelationshipServiceCategoryAscomMelronoModelDrimclubCatalogStorageServiceCategory(_collectionServiceCategoryList);
        __fetchRelationshipMembershipLevelAscomMelronoModelDrimclubMembershipStorageMembershipLevel(_collectionMembershipLevelList);
        final ClubServiceWithDependencies _result;
        // Only the first matching row becomes the result; any further rows still added their keys
        // above.
        if(_cursor.moveToFirst()) {
          final ClubService _item;
          // The service object is null only when all nine columns are null; otherwise missing
          // strings become nulls one by one.
          if (!(_cursor.isNull(_cursorIndexOfMId) && _cursor.isNull(_cursorIndexOfMCategoryId) && _cursor.isNull(_cursorIndexOfMMembershipLevelId) && _cursor.isNull(_cursorIndexOfMType) && _cursor.isNull(_cursorIndexOfMTitle) && _cursor.isNull(_cursorIndexOfMIconUrl) && _cursor.isNull(_cursorIndexOfMBadge) && _cursor.isNull(_cursorIndexOfMUnlocked) && _cursor.isNull(_cursorIndexOfMDataId))) {
            final String _tmpMId;
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpMId = null;
            } else {
              _tmpMId = _cursor.getString(_cursorIndexOfMId);
            }
            final String _tmpMCategoryId;
            if (_cursor.isNull(_cursorIndexOfMCategoryId)) {
              _tmpMCategoryId = null;
            } else {
              _tmpMCategoryId = _cursor.getString(_cursorIndexOfMCategoryId);
            }
            final int _tmpMMembershipLevelId;
            _tmpMMembershipLevelId = _cursor.getInt(_cursorIndexOfMMembershipLevelId);
            final ServiceType _tmpMType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMType);
            }
            _tmpMType = ServiceTypeTypeConvertor.toType(_tmp);
            final String _tmpMTitle;
            if (_cursor.isNull(_cursorIndexOfMTitle)) {
              _tmpMTitle = null;
            } else {
              _tmpMTitle = _cursor.getString(_cursorIndexOfMTitle);
            }
            final String _tmpMIconUrl;
            if (_cursor.isNull(_cursorIndexOfMIconUrl)) {
              _tmpMIconUrl = null;
            } else {
              _tmpMIconUrl = _cursor.getString(_cursorIndexOfMIconUrl);
            }
            final ServiceBadge _tmpMBadge;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMBadge)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMBadge);
            }
            _tmpMBadge = ServiceBadgeTypeConvertor.toType(_tmp_1);
            final boolean _tmpMUnlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMUnlocked);
            // Any nonzero stored value reads as true.
            _tmpMUnlocked = _tmp_2 != 0;
            final String _tmpMDataId;
            if (_cursor.isNull(_cursorIndexOfMDataId)) {
              _tmpMDataId = null;
            } else {
              _tmpMDataId = _cursor.getString(_cursorIndexOfMDataId);
            }
            _item = new ClubService(_tmpMId,_tmpMCategoryId,_tmpMMembershipLevelId,_tmpMType,_tmpMTitle,_tmpMIconUrl,_tmpMBadge,_tmpMUnlocked,_tmpMDataId);
          } else {
            _item = null;
          }
          ArrayList<ServiceCategory> _tmpServiceCategoryListCollection = null;
          if (!_cursor.isNull(_cursorIndexOfMCategoryId)) {
            final String _key_1;
            _key_1 = _cursor.getString(_cursorIndexOfMCategoryId);
            _tmpServiceCategoryListCollection = _collectionServiceCategoryList.get(_key_1);
          }
          // When the service has no category id or the category row is missing, the list is empty,
          // not null.
          if (_tmpServiceCategoryListCollection == null) {
            _tmpServiceCategoryListCollection = new ArrayList<ServiceCategory>();
          }
          ArrayList<MembershipLevel> _tmpMembershipLevelListCollection = null;
          if (!_cursor.isNull(_cursorIndexOfMMembershipLevelId)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfMMembershipLevelId);
            _tmpMembershipLevelListCollection = _collectionMembershipLevelList.get(_tmpKey_3);
          }
          // The same empty-list default applies when no MembershipLevel row has the service's
          // level id.
          if (_tmpMembershipLevelListCollection == null) {
            _tmpMembershipLevelListCollection = new ArrayList<MembershipLevel>();
          }
          // The wrapper is built even when _item is null, so callers get a non-null result
          // whenever a row exists.
          _result = new ClubServiceWithDependencies(_item);
          _result.setServiceCategoryList(_tmpServiceCategoryListCollection);
          _result.setMembershipLevelList(_tmpMembershipLevelListCollection);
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

  /**
   * No converter classes are listed; the convertors used here are called through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Appends to each list in _map the ClubService rows whose mCategoryId equals that list's key;
   * keys without services keep their empty list. It opens no transaction of its own and runs
   * inside the caller's.
   */
  private void __fetchRelationshipClubServiceAscomMelronoModelDrimclubCatalogStorageClubService(
      final ArrayMap<String, ArrayList<ClubService>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Returns early so no query with an empty IN () list is ever built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches of 999 bound arguments per query
    if (_map.size() > 999) {
      final ArrayMap<String, ArrayList<ClubService>> _tmpInnerMap = new ArrayMap<String, ArrayList<ClubService>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // For 2500 keys this runs the query for 999 keys, then 999 more, and the remaining 502 go
        // through the call after the loop.
        if (_tmpIndex == 999) {
          __fetchRelationshipClubServiceAscomMelronoModelDrimclubCatalogStorageClubService(_tmpInnerMap);
          // Clearing the inner map drops only its references; the lists themselves are the same
          // objects held in _map, so rows added during the batch stay visible to the caller.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipClubServiceAscomMelronoModelDrimclubCatalogStorageClubService(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `mId`,`mCategoryId`,`mMembershipLevelId`,`mType`,`mTitle`,`mIconUrl`,`mBadge`,`mUnlocked`,`mDataId` FROM `ClubService` WHERE `mCategoryId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, so the argument count equals the key count, never above 999 on this
    // path.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order, which fills placeholders 1 to n one for one.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is absent, the helper returns and the lists stay as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mCategoryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the column order written in the SELECT above rather than being
      // looked up by name.
      final int _cursorIndexOfMId = 0;
      final int _cursorIndexOfMCategoryId = 1;
      final int _cursorIndexOfMMembershipLevelId = 2;
      final int _cursorIndexOfMType = 3;
      final int _cursorIndexOfMTitle = 4;
      final int _cursorIndexOfMIconUrl = 5;
      final int _cursorIndexOfMBadge = 6;
      final int _cursorIndexOfMUnlocked = 7;
      final int _cursorIndexOfMDataId = 8;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // A row whose key is not in the map is skipped rather than given a new list.
          final ArrayList<ClubService> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ClubService _item_1;
            final String _tmpMId;
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpMId = null;
            } else {
              _tmpMId = _cursor.getString(_cursorIndexOfMId);
            }
            final String _tmpMCategoryId;
            if (_cursor.isNull(_cursorIndexOfMCategoryId)) {
              _tmpMCategoryId = null;
            } else {
              _tmpMCategoryId = _cursor.getString(_cursorIndexOfMCategoryId);
            }
            final int _tmpMMembershipLevelId;
            _tmpMMembershipLevelId = _cursor.getInt(_cursorIndexOfMMembershipLevelId);
            final ServiceType _tmpMType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMType);
            }
            _tmpMType = ServiceTypeTypeConvertor.toType(_tmp);
            final String _tmpMTitle;
            if (_cursor.isNull(_cursorIndexOfMTitle)) {
              _tmpMTitle = null;
            } else {
              _tmpMTitle = _cursor.getString(_cursorIndexOfMTitle);
            }
            final String _tmpMIconUrl;
            if (_cursor.isNull(_cursorIndexOfMIconUrl)) {
              _tmpMIconUrl = null;
            } else {
              _tmpMIconUrl = _cursor.getString(_cursorIndexOfMIconUrl);
            }
            final ServiceBadge _tmpMBadge;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMBadge)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMBadge);
            }
            _tmpMBadge = ServiceBadgeTypeConvertor.toType(_tmp_1);
            final boolean _tmpMUnlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMUnlocked);
            _tmpMUnlocked = _tmp_2 != 0;
            final String _tmpMDataId;
            if (_cursor.isNull(_cursorIndexOfMDataId)) {
              _tmpMDataId = null;
            } else {
              _tmpMDataId = _cursor.getString(_cursorIndexOfMDataId);
            }
            _item_1 = new ClubService(_tmpMId,_tmpMCategoryId,_tmpMMembershipLevelId,_tmpMType,_tmpMTitle,_tmpMIconUrl,_tmpMBadge,_tmpMUnlocked,_tmpMDataId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipServiceCategoryAscomMelronoModelDrimclubCatalogStorageServiceCategory(
      final ArrayMap<String, ArrayList<ServiceCategory>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      final ArrayMap<String, ArrayList<ServiceCategory>> _tmpInnerMap = new ArrayMap<String, ArrayList<ServiceCategory>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipServiceCategoryAscomMelronoModelDrimclubCatalogStorageServiceCategory(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipServiceCategoryAscomMelronoModelDrimclubCatalogStorageServiceCategory(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `mId`,`mTitle` FROM `ServiceCategory` WHERE `mId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMId = 0;
      final int _cursorIndexOfMTitle = 1;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // Appends rather than replaces, so each list receives every matching category row.
          final ArrayList<ServiceCategory> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ServiceCategory _item_1;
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
            _item_1 = new ServiceCategory(_tmpMId,_tmpMTitle);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipMembershipLevelAscomMelronoModelDrimclubMembershipStorageMembershipLevel(
      final LongSparseArray<ArrayList<MembershipLevel>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      final LongSparseArray<ArrayList<MembershipLevel>> _tmpInnerMap = new LongSparseArray<ArrayList<MembershipLevel>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipMembershipLevelAscomMelronoModelDrimclubMembershipStorageMembershipLevel(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipMembershipLevelAscomMelronoModelDrimclubMembershipStorageMembershipLevel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `mId`,`mCost`,`mDuration`,`mTrial`,`mArchive` FROM `MembershipLevel` WHERE `mId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are bound in the array's index order, from 0 up to size minus one.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Unlike the two other helpers, the key is looked up and read as a long to match the
      // LongSparseArray key.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMId = 0;
      final int _cursorIndexOfMCost = 1;
      final int _cursorIndexOfMDuration = 2;
      final int _cursorIndexOfMTrial = 3;
      final int _cursorIndexOfMArchive = 4;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<MembershipLevel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MembershipLevel _item_1;
            final int _tmpMId;
            // The id is stored into the entity as an int even though the map key was read as a
            // long.
            _tmpMId = _cursor.getInt(_cursorIndexOfMId);
            final Money _tmpMCost;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMCost)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMCost);
            }
            // Cost and duration are stored as text and rebuilt through MoneyConvertor and
            // PeriodConvertor; a NULL column passes null to the convertor.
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
            // The trial and archive flags are ints, with any nonzero value read as true.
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
