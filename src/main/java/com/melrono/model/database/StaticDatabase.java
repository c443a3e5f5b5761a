/*
 * Defines the Room database kept in the file "static.db". It holds FAQ, path-guard, network
 * resource state and app menu tables, plus migrations covering schema versions 1 through 6.
 * getDatabase registers every migration with Room, so an older file is upgraded one step at a
 * time. Each instance builds one Wrapper around itself, returned by getWrapper, and DAOs come from
 * the abstract getters that Room implements.
 */
package com.melrono.model.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.melrono.model.faq.storage.FaqDao;
import com.melrono.model.pathguard.storage.PathGuardDao;

public abstract class StaticDatabase extends RoomDatabase {

    /**
     * Creates the three FAQ tables. Categories and articles are keyed by (mLanguage, mId), so the
     * same id can appear once per language.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `Faq` (`mLanguage` TEXT NOT NULL, `mVersion` INTEGER NOT NULL, PRIMARY KEY(`mLanguage`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `FaqCategory` (`mLanguage` TEXT NOT NULL, `mId` INTEGER NOT NULL, `mTitle` TEXT NOT NULL, `mSubtitle` TEXT, `mIcon` BLOB, `mOrderId` INTEGER NOT NULL, PRIMARY KEY(`mLanguage`, `mId`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `FaqArticle` (`mCategoryId` INTEGER NOT NULL, `mLanguage` TEXT NOT NULL, `mId` INTEGER NOT NULL, `mServerVersion` INTEGER NOT NULL, `mLocalVersion` INTEGER NOT NULL, `mTitle` TEXT NOT NULL, `mContent` TEXT, `mSearchContent` TEXT, `mOrderId` INTEGER NOT NULL, `mRated` INTEGER NOT NULL, PRIMARY KEY(`mLanguage`, `mId`))");
        }
    };

    /**
     * Adds the app menu table, keyed by path, and PathContent, which maps a source URL to an index
     * file path.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `AppMenuItem` (`mPath` TEXT NOT NULL, `mTitleRes` INTEGER NOT NULL, `mTitlesByLanguage` TEXT, `mIconRes` INTEGER NOT NULL, `mSelectedIconUrl` TEXT, `mUnselectedIconUrl` TEXT, `mVisible` INTEGER NOT NULL, `mContentUrl` TEXT, `mTag` TEXT NOT NULL, `mSortOrder` INTEGER NOT NULL, PRIMARY KEY(`mPath`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `PathContent` (`mSourceUrl` TEXT NOT NULL, `mIndexFilePath` TEXT NOT NULL, PRIMARY KEY(`mSourceUrl`))");
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The table is dropped and recreated rather than altered, so menu rows stored at
            // version 3 are not carried over; the new layout has no mTitleRes or mIconRes.
            database.execSQL("DROP TABLE `AppMenuItem`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `AppMenuItem` (`mPath` TEXT NOT NULL, `mTitlesByLanguage` TEXT, `mSelectedIconUrl` TEXT, `mUnselectedIconUrl` TEXT, `mVisible` INTEGER NOT NULL, `mContentUrl` TEXT, `mTag` TEXT NOT NULL, `mSortOrder` INTEGER NOT NULL, PRIMARY KEY(`mPath`))");
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The DEFAULT is required because SQLite refuses to add a NOT NULL column to a table
            // without a non-null default; existing rows get 0.
            database.execSQL("ALTER TABLE `AppMenuItem` ADD COLUMN `mNewItem` INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Rebuild AppMenuItem with the column names of the Kotlin entity, copying the old rows over
            database.execSQL("ALTER TABLE `AppMenuItem` RENAME TO `AppMenuItem_old`");
            // isNewItem sits before contentUrl here, unlike the old layout, where mNewItem was
            // appended last.
            database.execSQL("CREATE TABLE IF NOT EXISTS `AppMenuItem` (`path` TEXT NOT NULL, `titlesByLanguage` TEXT, `selectedIconUrl` TEXT, `unselectedIconUrl` TEXT, `isVisible` INTEGER NOT NULL, `isNewItem` INTEGER NOT NULL, `contentUrl` TEXT, `tag` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`path`))");
            // The copy matches columns by position, not name, so this SELECT list must follow the
            // new table's column order, with mNewItem sixth.
            database.execSQL("INSERT INTO `AppMenuItem` SELECT mPath, mTitlesByLanguage, mSelectedIconUrl, mUnselectedIconUrl, mVisible, mNewItem, mContentUrl, mTag, mSortOrder FROM `AppMenuItem_old`");
            database.execSQL("DROP TABLE `AppMenuItem_old`");
            // Passes the table name and the target CREATE statement; the embedded version columns
            // keep their m-prefixed suffixes, such as fromVersion_mMajor, and mPath keeps its old
            // name.
            MigrationUtilsKt.renameForKotlin(database, "PathRestriction",
                    "CREATE TABLE IF NOT EXISTS `PathRestriction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isBlocking` INTEGER NOT NULL, `fromVersion_mMajor` INTEGER, `fromVersion_mMinor` INTEGER, `fromVersion_mPatch` INTEGER, `toVersion_mMajor` INTEGER, `toVersion_mMinor` INTEGER, `toVersion_mPatch` INTEGER, `mPath` TEXT NOT NULL, `reasonsByLanguage` TEXT NOT NULL)");
            MigrationUtilsKt.renameForKotlin(database, "PathContent",
                    "CREATE TABLE IF NOT EXISTS `PathContent` (`sourceUrl` TEXT NOT NULL, `indexFilePath` TEXT NOT NULL, PRIMARY KEY(`sourceUrl`))");
        }
    };

    /**
     * Each call builds a new database object. Room chains the registered steps, so a version 2
     * file runs 2→3, 3→4, 4→5 and 5→6 in that order; main-thread queries are allowed instead of
     * being rejected.
     */
    public static StaticDatabase getDatabase(Context context) {
        return Room.databaseBuilder(context,
                StaticDatabase.class, "static.db")
                .allowMainThreadQueries()
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .addMigrations(MIGRATION_4_5)
                .addMigrations(MIGRATION_5_6)
                .build();
    }

    /**
     * Created as part of constructing each database object, so every instance has its own single
     * wrapper.
     */
    private Wrapper mWrapper = new Wrapper();

    /**
     * A non-static inner class, so it can pass the enclosing database to RoomDatabaseWrapper.
     */
    public class Wrapper extends RoomDatabaseWrapper {
        public Wrapper() {
            super(StaticDatabase.this);
        }
    }

    public Wrapper getWrapper() {
        return mWrapper;
    }

    /**
     * Room generates the implementations of these DAO getters.
     */
    public abstract FaqDao getFaqDao();

    public abstract PathGuardDao getPathGuardDao();

    public abstract NetworkResourceStateDao getNetworkResourceStateDao();
}
