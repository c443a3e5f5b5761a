/*
 * Defines the app's Room database of seven tables, for FAQ content, app menu items, network
 * resource timestamps, path restrictions and path content, and hands out one DAO instance per DAO
 * type. The open helper built in createOpenHelper drives the lifecycle: it creates or drops
 * tables, validates the on-disk schema against the expected column sets, and on open stores the
 * database handle and starts the invalidation tracker. The table list appears in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so a table change
 * must be made in all five places. DAOs are created lazily and then shared through volatile
 * fields.
 */
package com.melrono.model.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melrono.model.faq.storage.FaqDao;
import com.melrono.model.faq.storage.FaqDao_Impl;
import com.melrono.model.pathguard.storage.PathGuardDao;
import com.melrono.model.pathguard.storage.PathGuardDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database for StaticDatabase; the unchecked and deprecation suppressions cover its use
 * of Room internals such as mCallbacks and the raw open-helper APIs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StaticDatabase_Impl extends StaticDatabase {
  // Lazily created by getFaqDao; volatile so the unsynchronized first read in the getter sees a
  // fully constructed instance published by another thread.
  private volatile FaqDao _faqDao;

  // Lazily created by getNetworkResourceStateDao under the same double-checked pattern as _faqDao.
  private volatile NetworkResourceStateDao _networkResourceStateDao;

  // Lazily created by getPathGuardDao under the same double-checked pattern as _faqDao.
  private volatile PathGuardDao _pathGuardDao;

  // Builds the SQLite open helper whose callback is a RoomOpenHelper wrapping the delegate below,
  // so every create, upgrade, validation and open of the file passes through this class.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The delegate is given schema version 6; RoomOpenHelper compares it with the file's stored
    // version to decide between onCreate, migration and plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs only on a fresh file or after a destructive drop; IF NOT EXISTS keeps the statements
      // harmless if a table is somehow already present.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Faq keys one row per language, while FaqCategory and FaqArticle use the composite key
        // (mLanguage, mId), so the same id may repeat across languages.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Faq` (`mLanguage` TEXT NOT NULL, `mVersion` INTEGER NOT NULL, PRIMARY KEY(`mLanguage`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FaqCategory` (`mLanguage` TEXT NOT NULL, `mId` INTEGER NOT NULL, `mTitle` TEXT NOT NULL, `mSubtitle` TEXT, `mIcon` BLOB, `mOrderId` INTEGER NOT NULL, PRIMARY KEY(`mLanguage`, `mId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FaqArticle` (`mCategoryId` INTEGER NOT NULL, `mLanguage` TEXT NOT NULL, `mId` INTEGER NOT NULL, `mServerVersion` INTEGER NOT NULL, `mLocalVersion` INTEGER NOT NULL, `mTitle` TEXT NOT NULL, `mContent` TEXT, `mSearchContent` TEXT, `mOrderId` INTEGER NOT NULL, `mRated` INTEGER NOT NULL, PRIMARY KEY(`mLanguage`, `mId`))");
        // AppMenuItem rows are keyed by path alone; titlesByLanguage is nullable, but tag and
        // sortOrder must always be set.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppMenuItem` (`path` TEXT NOT NULL, `titlesByLanguage` TEXT, `selectedIconUrl` TEXT, `unselectedIconUrl` TEXT, `isVisible` INTEGER NOT NULL, `isNewItem` INTEGER NOT NULL, `contentUrl` TEXT, `tag` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `NetworkResourceState` (`mOwnerClassName` TEXT NOT NULL, `mOwnerId` TEXT NOT NULL, `mLastSuccessfulUpdate` INTEGER NOT NULL, PRIMARY KEY(`mOwnerClassName`, `mOwnerId`))");
        // PathRestriction is the only table with a surrogate AUTOINCREMENT key; its six
        // version-part columns carry no NOT NULL, unlike every other column in it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PathRestriction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isBlocking` INTEGER NOT NULL, `fromVersion_mMajor` INTEGER, `fromVersion_mMinor` INTEGER, `fromVersion_mPatch` INTEGER, `toVersion_mMajor` INTEGER, `toVersion_mMinor` INTEGER, `toVersion_mPatch` INTEGER, `mPath` TEXT NOT NULL, `reasonsByLanguage` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PathContent` (`sourceUrl` TEXT NOT NULL, `indexFilePath` TEXT NOT NULL, PRIMARY KEY(`sourceUrl`))");
        // Room's bookkeeping table, not an entity; it is absent from the drop, clear and tracker
        // lists.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must equal the identity hash passed to RoomOpenHelper further
        // down, because the helper compares the stored value with it on open and refuses a
        // mismatched file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a18f28fb0606f7fdc273e51b4b6252dd')");
      }

      // Used on destructive migration; tables go first and only then are registered callbacks
      // told, so they observe an empty schema that createAllTables will rebuild.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Faq`");
        db.execSQL("DROP TABLE IF EXISTS `FaqCategory`");
        db.execSQL("DROP TABLE IF EXISTS `FaqArticle`");
        db.execSQL("DROP TABLE IF EXISTS `AppMenuItem`");
        db.execSQL("DROP TABLE IF EXISTS `NetworkResourceState`");
        db.execSQL("DROP TABLE IF EXISTS `PathRestriction`");
        db.execSQL("DROP TABLE IF EXISTS `PathContent`");
        // mCallbacks may be null when no callbacks were added through the builder, hence the
        // guard; an indexed loop reads the list size once.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Table creation has already happened in createAllTables by this point, so callbacks may
      // write seed data into the new tables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Order matters: mDatabase is set and the invalidation tracker initialised before user
      // onOpen callbacks run, so a callback that queries or observes tables finds the tracker
      // ready.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Removes FTS sync triggers before migrations so they cannot fire against tables being
      // rewritten; no FTS tables are declared here, so there is usually nothing to drop.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after migration because no FTS tables or triggers exist in this schema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks each table in turn against its expected shape and returns at the first mismatch, so
      // only one failing table is reported per open; a failed result makes the helper reject the
      // database.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each Column records name, SQL type, NOT NULL flag, primary-key position (0 for none) and
        // no default; the map capacity equals the column count, here 2.
        final HashMap<String, TableInfo.Column> _columnsFaq = new HashMap<String, TableInfo.Column>(2);
        _columnsFaq.put("mLanguage", new TableInfo.Column("mLanguage", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaq.put("mVersion", new TableInfo.Column("mVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaq = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaq = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaq = new TableInfo("Faq", _columnsFaq, _foreignKeysFaq, _indicesFaq);
        // Reads the live table description from the file; TableInfo.equals then compares columns,
        // foreign keys and indices, so any extra or missing column fails validation.
        final TableInfo _existingFaq = TableInfo.read(db, "Faq");
        if (!_infoFaq.equals(_existingFaq)) {
          return new RoomOpenHelper.ValidationResult(false, "Faq(com.melrono.model.faq.storage.Faq).\n"
                  + " Expected:\n" + _infoFaq + "\n"
                  + " Found:\n" + _existingFaq);
        }
        // Key positions follow the DDL order PRIMARY KEY(mLanguage, mId): mLanguage is 1 and mId
        // is 2; swapping them would make validation fail against a correctly created table.
        final HashMap<String, TableInfo.Column> _columnsFaqCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsFaqCategory.put("mLanguage", new TableInfo.Column("mLanguage", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqCategory.put("mId", new TableInfo.Column("mId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqCategory.put("mTitle", new TableInfo.Column("mTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // mSubtitle and mIcon are created without NOT NULL, so their notNull flag is false to
        // match.
        _columnsFaqCategory.put("mSubtitle", new TableInfo.Column("mSubtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqCategory.put("mIcon", new TableInfo.Column("mIcon", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqCategory.put("mOrderId", new TableInfo.Column("mOrderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqCategory = new TableInfo("FaqCategory", _columnsFaqCategory, _foreignKeysFaqCategory, _indicesFaqCategory);
        final TableInfo _existingFaqCategory = TableInfo.read(db, "FaqCategory");
        if (!_infoFaqCategory.equals(_existingFaqCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "FaqCategory(com.melrono.model.faq.storage.FaqCategory).\n"
                  + " Expected:\n" + _infoFaqCategory + "\n"
                  + " Found:\n" + _existingFaqCategory);
        }
        // Ten columns with the same composite key as FaqCategory; mCategoryId is a plain column,
        // with no foreign key declared, so the empty foreign-key set below must stay empty to
        // match the DDL.
        final HashMap<String, TableInfo.Column> _columnsFaqArticle = new HashMap<String, TableInfo.Column>(10);
        _columnsFaqArticle.put("mCategoryId", new TableInfo.Column("mCategoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqArticle.put("mLanguage", new TableInfo.Column("mLanguage", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqArticle.put("mId", new TableInfo.Column("mId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqArticle.put("mServerVersion", new TableInfo.Column("mServerVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqArticle.put("mLocalVersion", new TableInfo.Column("mLocalVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqArticle.put("mTitle", new TableInfo.Column("mTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqArticle.put("mContent", new TableInfo.Column("mContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqArticle.put("mSearchContent", new TableInfo.Column("mSearchContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqArticle.put("mOrderId", new TableInfo.Column("mOrderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqArticle.put("mRated", new TableInfo.Column("mRated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqArticle = new TableInfo("FaqArticle", _columnsFaqArticle, _foreignKeysFaqArticle, _indicesFaqArticle);
        final TableInfo _existingFaqArticle = TableInfo.read(db, "FaqArticle");
        if (!_infoFaqArticle.equals(_existingFaqArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "FaqArticle(com.melrono.model.faq.storage.FaqArticle).\n"
                  + " Expected:\n" + _infoFaqArticle + "\n"
                  + " Found:\n" + _existingFaqArticle);
        }
        // path is the sole key at position 1; the four nullable text columns mirror the DDL that
        // omits NOT NULL for them.
        final HashMap<String, TableInfo.Column> _columnsAppMenuItem = new HashMap<String, TableInfo.Column>(9);
        _columnsAppMenuItem.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMenuItem.put("titlesByLanguage", new TableInfo.Column("titlesByLanguage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMenuItem.put("selectedIconUrl", new TableInfo.Column("selectedIconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMenuItem.put("unselectedIconUrl", new TableInfo.Column("unselectedIconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMenuItem.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMenuItem.put("isNewItem", new TableInfo.Column("isNewItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMenuItem.put("contentUrl", new TableInfo.Column("contentUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMenuItem.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppMenuItem.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppMenuItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppMenuItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppMenuItem = new TableInfo("AppMenuItem", _columnsAppMenuItem, _foreignKeysAppMenuItem, _indicesAppMenuItem);
        final TableInfo _existingAppMenuItem = TableInfo.read(db, "AppMenuItem");
        if (!_infoAppMenuItem.equals(_existingAppMenuItem)) {
          return new RoomOpenHelper.ValidationResult(false, "AppMenuItem(com.melrono.model.pathguard.storage.AppMenuItem).\n"
                  + " Expected:\n" + _infoAppMenuItem + "\n"
                  + " Found:\n" + _existingAppMenuItem);
        }
        // Composite key (mOwnerClassName, mOwnerId) at positions 1 and 2; mLastSuccessfulUpdate is
        // a required integer.
        final HashMap<String, TableInfo.Column> _columnsNetworkResourceState = new HashMap<String, TableInfo.Column>(3);
        _columnsNetworkResourceState.put("mOwnerClassName", new TableInfo.Column("mOwnerClassName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkResourceState.put("mOwnerId", new TableInfo.Column("mOwnerId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkResourceState.put("mLastSuccessfulUpdate", new TableInfo.Column("mLastSuccessfulUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkResourceState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworkResourceState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkResourceState = new TableInfo("NetworkResourceState", _columnsNetworkResourceState, _foreignKeysNetworkResourceState, _indicesNetworkResourceState);
        final TableInfo _existingNetworkResourceState = TableInfo.read(db, "NetworkResourceState");
        if (!_infoNetworkResourceState.equals(_existingNetworkResourceState)) {
          return new RoomOpenHelper.ValidationResult(false, "NetworkResourceState(com.melrono.model.base.NetworkResourceState).\n"
                  + " Expected:\n" + _infoNetworkResourceState + "\n"
                  + " Found:\n" + _existingNetworkResourceState);
        }
        // id gets key position 1 even though the DDL declares it inline as INTEGER PRIMARY KEY
        // AUTOINCREMENT; the table description read back reports it the same way.
        final HashMap<String, TableInfo.Column> _columnsPathRestriction = new HashMap<String, TableInfo.Column>(10);
        _columnsPathRestriction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPathRestriction.put("isBlocking", new TableInfo.Column("isBlocking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These six version-part columns are nullable, matching the DDL; marking any as notNull
        // would reject files created by createAllTables.
        _columnsPathRestriction.put("fromVersion_mMajor", new TableInfo.Column("fromVersion_mMajor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPathRestriction.put("fromVersion_mMinor", new TableInfo.Column("fromVersion_mMinor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPathRestriction.put("fromVersion_mPatch", new TableInfo.Column("fromVersion_mPatch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPathRestriction.put("toVersion_mMajor", new TableInfo.Column("toVersion_mMajor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPathRestriction.put("toVersion_mMinor", new TableInfo.Column("toVersion_mMinor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPathRestriction.put("toVersion_mPatch", new TableInfo.Column("toVersion_mPatch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPathRestriction.put("mPath", new TableInfo.Column("mPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPathRestriction.put("reasonsByLanguage", new TableInfo.Column("reasonsByLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPathRestriction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPathRestriction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPathRestriction = new TableInfo("PathRestriction", _columnsPathRestriction, _foreignKeysPathRestriction, _indicesPathRestriction);
        final TableInfo _existingPathRestriction = TableInfo.read(db, "PathRestriction");
        if (!_infoPathRestriction.equals(_existingPathRestriction)) {
          return new RoomOpenHelper.ValidationResult(false, "PathRestriction(com.melrono.model.pathguard.storage.PathRestriction).\n"
                  + " Expected:\n" + _infoPathRestriction + "\n"
                  + " Found:\n" + _existingPathRestriction);
        }
        // sourceUrl is the key, and both columns are required text.
        final HashMap<String, TableInfo.Column> _columnsPathContent = new HashMap<String, TableInfo.Column>(2);
        _columnsPathContent.put("sourceUrl", new TableInfo.Column("sourceUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPathContent.put("indexFilePath", new TableInfo.Column("indexFilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPathContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPathContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPathContent = new TableInfo("PathContent", _columnsPathContent, _foreignKeysPathContent, _indicesPathContent);
        final TableInfo _existingPathContent = TableInfo.read(db, "PathContent");
        if (!_infoPathContent.equals(_existingPathContent)) {
          return new RoomOpenHelper.ValidationResult(false, "PathContent(com.melrono.model.pathguard.storage.PathContent).\n"
                  + " Expected:\n" + _infoPathContent + "\n"
                  + " Found:\n" + _existingPathContent);
        }
        // Reached only when all seven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a18f28fb0606f7fdc273e51b4b6252dd", "eb4ca6e28302d3b1b16e1a9c0ce96857");
    // The name comes from the Room configuration; with Android's SQLite helper a null name gives
    // an in-memory database rather than a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite implementation backs the helper;
    // this class only supplies name and callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the seven entity tables for change observation; the empty maps mean no FTS shadow
  // tables and no views depend on these tables.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // An entry here would be needed only if an FTS table mirrored another table, which this schema
    // lacks.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Faq","FaqCategory","FaqArticle","AppMenuItem","NetworkResourceState","PathRestriction","PathContent");
  }

  // Empties every entity table but keeps the schema, inside one transaction so a failure part way
  // rolls all deletes back.
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since deleting and vacuuming can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Opened through the database wrapper so Room's transaction bookkeeping and invalidation
      // tracking see the deletes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Faq`");
      _db.execSQL("DELETE FROM `FaqCategory`");
      _db.execSQL("DELETE FROM `FaqArticle`");
      _db.execSQL("DELETE FROM `AppMenuItem`");
      _db.execSQL("DELETE FROM `NetworkResourceState`");
      _db.execSQL("DELETE FROM `PathRestriction`");
      _db.execSQL("DELETE FROM `PathContent`");
      // Without this call, endTransaction rolls back, so an exception from any DELETE leaves every
      // table as it was.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure; the checkpoint and vacuum after it then run in either
      // case.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file before VACUUM; the returned
      // cursor must be closed to release it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside an open transaction, which is still the case if
      // clearAllTables was called from within an outer transaction, so vacuum is skipped then.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO to the converter classes its queries need, letting Room check at startup that
  // those converters were provided; a DAO with no converters maps to whatever list its
  // implementation returns.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FaqDao.class, FaqDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworkResourceStateDao.class, NetworkResourceStateDao_StaticDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(PathGuardDao.class, PathGuardDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so an empty set is returned.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Empty because the schema declares no auto migrations; any move between versions must come from
  // migrations supplied through the configuration.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over a zero-length array gives a fixed-size empty list.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked lazy creation: the fast path reads the volatile field without locking, and only
  // the first callers contend on the lock.
  @Override
  public FaqDao getFaqDao() {
    if (_faqDao != null) {
      return _faqDao;
    } else {
      // Locks on the database itself, the same monitor used by the other two DAO getters, so
      // creation of different DAOs is also serialised.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and acquiring the monitor; without it two instances could be built.
        if(_faqDao == null) {
          _faqDao = new FaqDao_Impl(this);
        }
        return _faqDao;
      }
    }
  }

  // Same lazy, single-instance pattern as getFaqDao, using the StaticDatabase-specific
  // implementation of the network resource state DAO.
  @Override
  public NetworkResourceStateDao getNetworkResourceStateDao() {
    if (_networkResourceStateDao != null) {
      return _networkResourceStateDao;
    } else {
      synchronized(this) {
        if(_networkResourceStateDao == null) {
          _networkResourceStateDao = new NetworkResourceStateDao_StaticDatabase_Impl(this);
        }
        return _networkResourceStateDao;
      }
    }
  }

  // Same lazy, single-instance pattern as getFaqDao, for the DAO that backs the menu, restriction
  // and path content tables.
  @Override
  public PathGuardDao getPathGuardDao() {
    if (_pathGuardDao != null) {
      return _pathGuardDao;
    } else {
      synchronized(this) {
        if(_pathGuardDao == null) {
          _pathGuardDao = new PathGuardDao_Impl(this);
        }
        return _pathGuardDao;
      }
    }
  }
}
