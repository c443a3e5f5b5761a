/*
 * Implements PathGuardDao on a Room database for three tables: PathRestriction, AppMenuItem and
 * PathContent. The constructor builds one insertion adapter per entity and one reusable delete
 * statement per table, and each write method wraps its work in a transaction on the shared
 * database. Writes flatten nested values into columns (two version triples, a path string, and
 * language maps turned into strings by StringMapConvertor), and the query methods rebuild the same
 * objects from those columns by name. Statements and cursors are released in finally blocks, so a
 * failed insert or query still hands them back to Room.
 */
package com.melrono.model.pathguard.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrono.model.database.convertors.StringMapConvertor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PathGuardDao_Impl implements PathGuardDao {
  // Database that every adapter and statement below is bound to; every transaction opened in this
  // class begins and ends on it.
  private final RoomDatabase __db;

  // The insertion adapters all use INSERT OR REPLACE, so saving an entity whose key already exists
  // overwrites that row instead of failing the batch.
  private final EntityInsertionAdapter<PathRestriction> __insertionAdapterOfPathRestriction;

  private final EntityInsertionAdapter<AppMenuItem> __insertionAdapterOfAppMenuItem;

  private final EntityInsertionAdapter<PathContent> __insertionAdapterOfPathContent;

  // Each delete statement is acquired at the start of a call and released at its end, so its
  // compiled SQL is reused between calls.
  private final SharedSQLiteStatement __preparedStmtOfDeletePathRestrictions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMenuItems;

  private final SharedSQLiteStatement __preparedStmtOfDeletePathContent;

  public PathGuardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPathRestriction = new EntityInsertionAdapter<PathRestriction>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity that has not been given an id yet
        // can be inserted and SQLite assigns its key.
        return "INSERT OR REPLACE INTO `PathRestriction` (`id`,`isBlocking`,`fromVersion_mMajor`,`fromVersion_mMinor`,`fromVersion_mPatch`,`toVersion_mMajor`,`toVersion_mMinor`,`toVersion_mPatch`,`mPath`,`reasonsByLanguage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PathRestriction value) {
        // Bind indices 1 to 10 follow the column list in createQuery one for one; adding or
        // reordering a column means changing both together.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // Booleans are stored as 1 or 0; getPathRestrictions reads any nonzero value back as true.
        _tmp = value.isBlocking() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final AppVersion _tmpFromVersion;
        _tmpFromVersion = value.getFromVersion();
        // Each version part is bound on its own, so a version with only major set, e.g. 3, stores
        // 3, NULL, NULL; a missing version stores three NULLs.
        if (_tmpFromVersion != null) {
          if (_tmpFromVersion.getMajor() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindLong(3, _tmpFromVersion.getMajor());
          }
          if (_tmpFromVersion.getMinor() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _tmpFromVersion.getMinor());
          }
          if (_tmpFromVersion.getPatch() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmpFromVersion.getPatch());
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
        final AppVersion _tmpToVersion;
        _tmpToVersion = value.getToVersion();
        if (_tmpToVersion != null) {
          if (_tmpToVersion.getMajor() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmpToVersion.getMajor());
          }
          if (_tmpToVersion.getMinor() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpToVersion.getMinor());
          }
          if (_tmpToVersion.getPatch() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpToVersion.getPatch());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        final Path _tmpPath;
        _tmpPath = value.getPath();
        // The path column is NULL both when the Path object is null and when its string is null;
        // on read both cases come back as a Path holding null.
        if (_tmpPath != null) {
          if (_tmpPath.getPath() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpPath.getPath());
          }
        } else {
          stmt.bindNull(9);
        }
        final RestrictionReason _tmpReason;
        _tmpReason = value.getReason();
        // The per-language reason map is stored as one string column produced by
        // StringMapConvertor, and NULL is stored when there is no reason or the converter returns
        // null.
        if (_tmpReason != null) {
          final String _tmp_1;
          _tmp_1 = StringMapConvertor.toString(_tmpReason.getReasonsByLanguage());
          if (_tmp_1 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_1);
          }
        } else {
          stmt.bindNull(10);
        }
      }
    };
    this.__insertionAdapterOfAppMenuItem = new EntityInsertionAdapter<AppMenuItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AppMenuItem` (`path`,`titlesByLanguage`,`selectedIconUrl`,`unselectedIconUrl`,`isVisible`,`isNewItem`,`contentUrl`,`tag`,`sortOrder`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppMenuItem value) {
        if (value.getPath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPath());
        }
        final String _tmp;
        // Titles per language are flattened into a single string by StringMapConvertor and read
        // back with toStringMap in getMenuItems.
        _tmp = StringMapConvertor.toString(value.getTitlesByLanguage());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getSelectedIconUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSelectedIconUrl());
        }
        if (value.getUnselectedIconUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnselectedIconUrl());
        }
        final int _tmp_1;
        _tmp_1 = value.isVisible() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isNewItem() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.getContentUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContentUrl());
        }
        if (value.getTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTag());
        }
        // sortOrder is stored as the int the item carries; getMenuItems reads it back but does not
        // sort by it.
        stmt.bindLong(9, value.getSortOrder());
      }
    };
    this.__insertionAdapterOfPathContent = new EntityInsertionAdapter<PathContent>(__db) {
      @Override
      public String createQuery() {
        // Rows here are looked up and deleted by sourceUrl in getPathContent and
        // deletePathContent.
        return "INSERT OR REPLACE INTO `PathContent` (`sourceUrl`,`indexFilePath`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PathContent value) {
        if (value.getSourceUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSourceUrl());
        }
        if (value.getIndexFilePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIndexFilePath());
        }
      }
    };
    this.__preparedStmtOfDeletePathRestrictions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: this removes every restriction row.
        final String _query = "DELETE FROM PathRestriction";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMenuItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppMenuItem";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePathContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single argument is bound per call in deletePathContent before execution.
        final String _query = "DELETE FROM PathContent WHERE sourceUrl = ?";
        return _query;
      }
    };
  }

  @Override
  public void savePathRestrictions(final List<PathRestriction> pathRestrictions) {
    // Room checks its transaction state here before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPathRestriction.insert(pathRestrictions);
      // Reached only when the insert did not throw; otherwise endTransaction in the finally block
      // rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveMenuItems(final List<AppMenuItem> menuItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppMenuItem.insert(menuItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void savePathContent(final PathContent pathContent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPathContent.insert(pathContent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePathRestrictions() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, in
    // the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePathRestrictions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePathRestrictions.release(_stmt);
    }
  }

  @Override
  public void deleteMenuItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMenuItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMenuItems.release(_stmt);
    }
  }

  @Override
  public void deletePathContent(final String contentUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePathContent.acquire();
    // A null contentUrl binds NULL, and since sourceUrl = NULL is never true in SQL, a null
    // argument deletes nothing.
    if (contentUrl == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, contentUrl);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePathContent.release(_stmt);
    }
  }

  @Override
  public List<PathRestriction> getPathRestrictions() {
    final String _sql = "SELECT * FROM PathRestriction";
    // The query has no arguments, so zero bind slots are requested.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, so the column order of SELECT * does not
      // matter; a missing column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBlocking = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocking");
      final int _cursorIndexOfFromVersionMMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "fromVersion_mMajor");
      final int _cursorIndexOfFromVersionMMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "fromVersion_mMinor");
      final int _cursorIndexOfFromVersionMPatch = CursorUtil.getColumnIndexOrThrow(_cursor, "fromVersion_mPatch");
      final int _cursorIndexOfToVersionMMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "toVersion_mMajor");
      final int _cursorIndexOfToVersionMMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "toVersion_mMinor");
      final int _cursorIndexOfToVersionMPatch = CursorUtil.getColumnIndexOrThrow(_cursor, "toVersion_mPatch");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mPath");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonsByLanguage");
      // The list is presized to the row count so adding rows does not grow it.
      final List<PathRestriction> _result = new ArrayList<PathRestriction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PathRestriction _item;
        final long id;
        id = _cursor.getLong(_cursorIndexOfId);
        final boolean blocking;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBlocking);
        blocking = _tmp != 0;
        final AppVersion fromVersion;
        final Integer _tmpMajor;
        // getInt cannot report NULL, so each version part is checked first to keep a missing part
        // null instead of turning it into a number.
        if (_cursor.isNull(_cursorIndexOfFromVersionMMajor)) {
          _tmpMajor = null;
        } else {
          _tmpMajor = _cursor.getInt(_cursorIndexOfFromVersionMMajor);
        }
        final Integer _tmpMinor;
        if (_cursor.isNull(_cursorIndexOfFromVersionMMinor)) {
          _tmpMinor = null;
        } else {
          _tmpMinor = _cursor.getInt(_cursorIndexOfFromVersionMMinor);
        }
        final Integer _tmpPatch;
        if (_cursor.isNull(_cursorIndexOfFromVersionMPatch)) {
          _tmpPatch = null;
        } else {
          _tmpPatch = _cursor.getInt(_cursorIndexOfFromVersionMPatch);
        }
        // An AppVersion is always built, even when all three parts are NULL, so a restriction
        // saved with a null version reads back as AppVersion(null, null, null).
        fromVersion = new AppVersion(_tmpMajor,_tmpMinor,_tmpPatch);
        final AppVersion toVersion;
        final Integer _tmpMajor_1;
        if (_cursor.isNull(_cursorIndexOfToVersionMMajor)) {
          _tmpMajor_1 = null;
        } else {
          _tmpMajor_1 = _cursor.getInt(_cursorIndexOfToVersionMMajor);
        }
        final Integer _tmpMinor_1;
        if (_cursor.isNull(_cursorIndexOfToVersionMMinor)) {
          _tmpMinor_1 = null;
        } else {
          _tmpMinor_1 = _cursor.getInt(_cursorIndexOfToVersionMMinor);
        }
        final Integer _tmpPatch_1;
        if (_cursor.isNull(_cursorIndexOfToVersionMPatch)) {
          _tmpPatch_1 = null;
        } else {
          _tmpPatch_1 = _cursor.getInt(_cursorIndexOfToVersionMPatch);
        }
        toVersion = new AppVersion(_tmpMajor_1,_tmpMinor_1,_tmpPatch_1);
        final Path path;
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        path = new Path(_tmpPath);
        final RestrictionReason reason;
        final Map<String, String> _tmpReasonsByLanguage;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfReason);
        }
        // The reason is always wrapped in a RestrictionReason holding whatever toStringMap returns
        // for the stored string, including for NULL.
        _tmpReasonsByLanguage = StringMapConvertor.toStringMap(_tmp_1);
        reason = new RestrictionReason(_tmpReasonsByLanguage);
        // The constructor takes blocking after path, unlike the column order, so arguments here
        // must follow the constructor and not the table.
        _item = new PathRestriction(id,fromVersion,toVersion,path,blocking,reason);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppMenuItem> getMenuItems() {
    final String _sql = "SELECT * FROM AppMenuItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTitlesByLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "titlesByLanguage");
      final int _cursorIndexOfSelectedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedIconUrl");
      final int _cursorIndexOfUnselectedIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unselectedIconUrl");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
      final int _cursorIndexOfNewItem = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewItem");
      final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final List<AppMenuItem> _result = new ArrayList<AppMenuItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppMenuItem _item;
        final String path;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          path = null;
        } else {
          path = _cursor.getString(_cursorIndexOfPath);
        }
        final Map<String, String> titlesByLanguage;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTitlesByLanguage)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTitlesByLanguage);
        }
        titlesByLanguage = StringMapConvertor.toStringMap(_tmp);
        final String selectedIconUrl;
        if (_cursor.isNull(_cursorIndexOfSelectedIconUrl)) {
          selectedIconUrl = null;
        } else {
          selectedIconUrl = _cursor.getString(_cursorIndexOfSelectedIconUrl);
        }
        final String unselectedIconUrl;
        if (_cursor.isNull(_cursorIndexOfUnselectedIconUrl)) {
          unselectedIconUrl = null;
        } else {
          unselectedIconUrl = _cursor.getString(_cursorIndexOfUnselectedIconUrl);
        }
        final boolean visible;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVisible);
        // Any nonzero stored value reads back as true, matching the 1 or 0 written by the adapter.
        visible = _tmp_1 != 0;
        final boolean newItem;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNewItem);
        newItem = _tmp_2 != 0;
        final String contentUrl;
        if (_cursor.isNull(_cursorIndexOfContentUrl)) {
          contentUrl = null;
        } else {
          contentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        }
        final String tag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          tag = null;
        } else {
          tag = _cursor.getString(_cursorIndexOfTag);
        }
        final int sortOrder;
        sortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        // Title and icon resources are not stored in this table;
        // VersionRestrictionsNetworkResource fills them in after loading.
        _item = new AppMenuItem(path,titlesByLanguage,selectedIconUrl,unselectedIconUrl,visible,newItem,contentUrl,tag,sortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PathContent getPathContent(final String contentUrl) {
    final String _sql = "SELECT * FROM PathContent WHERE sourceUrl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUrl");
      final int _cursorIndexOfIndexFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "indexFilePath");
      final PathContent _result;
      // Only the first matching row is read; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpSourceUrl;
        if (_cursor.isNull(_cursorIndexOfSourceUrl)) {
          _tmpSourceUrl = null;
        } else {
          _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
        }
        final String _tmpIndexFilePath;
        if (_cursor.isNull(_cursorIndexOfIndexFilePath)) {
          _tmpIndexFilePath = null;
        } else {
          _tmpIndexFilePath = _cursor.getString(_cursorIndexOfIndexFilePath);
        }
        _result = new PathContent(_tmpSourceUrl,_tmpIndexFilePath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes; the map columns here are converted through static
  // StringMapConvertor calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
