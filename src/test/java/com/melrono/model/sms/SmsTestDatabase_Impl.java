package com.melrono.model.sms;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.database.NetworkResourceStateDao_MainDatabase_Impl;
import com.melrono.model.sms.storage.SmsDao;
import com.melrono.model.sms.storage.SmsDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The tables are MainDatabase_Impl's own CREATE statements for these entities.
 */
public final class SmsTestDatabase_Impl extends SmsTestDatabase {
    private static final String[] TABLES = {
            "CREATE TABLE IF NOT EXISTS `NetworkResourceState` (`mOwnerClassName` TEXT NOT NULL, `mOwnerId` TEXT NOT NULL, `mLastSuccessfulUpdate` INTEGER NOT NULL, PRIMARY KEY(`mOwnerClassName`, `mOwnerId`))",
            "CREATE TABLE IF NOT EXISTS `Sms` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `myNumber` TEXT, `hisNumber` TEXT NOT NULL, `serverId` INTEGER, `date` INTEGER NOT NULL, `content` TEXT NOT NULL, `direction` TEXT NOT NULL, `status` TEXT NOT NULL)",
            "CREATE INDEX IF NOT EXISTS `index_Sms_hisNumber` ON `Sms` (`hisNumber`)",
            "CREATE TABLE IF NOT EXISTS `SmsConversation` (`number` TEXT NOT NULL, `serverId` INTEGER, `unreadCount` INTEGER NOT NULL, `lastUpdate` INTEGER NOT NULL, `latestSmsId` INTEGER, `indexInResponse` INTEGER, PRIMARY KEY(`number`))"
    };

    private final SmsDao mSmsDao = new SmsDao_Impl(this);

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(30) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                for (String sql : TABLES) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "sms", "sms");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "NetworkResourceState", "Sms", "SmsConversation");
    }

    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.emptyMap();
    }

    @Override
    public SmsDao getSmsDao() {
        return mSmsDao;
    }

    @Override
    public NetworkResourceStateDao getNetworkResourceStateDao() {
        return new NetworkResourceStateDao_MainDatabase_Impl(this);
    }
}
