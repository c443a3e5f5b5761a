package com.melrono.model.order;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melrono.model.abtesting.storage.AbTestsDao;
import com.melrono.model.abtesting.storage.AbTestsDao_Impl;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.database.NetworkResourceStateDao_MainDatabase_Impl;
import com.melrono.model.esim.storage.EsimDao;
import com.melrono.model.esim.storage.EsimDao_Impl;
import com.melrono.model.payment.cards.storage.CardDao;
import com.melrono.model.payment.cards.storage.CardDao_Impl;
import com.melrono.model.user.activation.status.storage.ActivationStatusDao;
import com.melrono.model.user.activation.status.storage.ActivationStatusDao_Impl;
import com.melrono.model.user.activation.storage.ActivationDao;
import com.melrono.model.user.activation.storage.ActivationDao_Impl;
import com.melrono.model.user.profile.storage.CustomerDao;
import com.melrono.model.user.profile.storage.CustomerDao_Impl;
import com.melrono.model.user.profile.storage.SimCardDao;
import com.melrono.model.user.profile.storage.SimCardDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The tables are MainDatabase_Impl's own CREATE statements for these eight entities.
 */
public final class SimTestDatabase_Impl extends SimTestDatabase {
    private static final String[] TABLES = {
            "CREATE TABLE IF NOT EXISTS `AbTest` (`type` TEXT NOT NULL, `parametersString` TEXT NOT NULL, PRIMARY KEY(`type`))",
            "CREATE TABLE IF NOT EXISTS `ActivationData` (`id` INTEGER NOT NULL, `iccid` TEXT, `puk` TEXT, `passportPhoto` TEXT, `documentCode` TEXT, `documentNumber` TEXT, `name` TEXT, `surname` TEXT, `nationality` TEXT, `birthday` INTEGER, `expiryDate` INTEGER, `gender` TEXT, `country` TEXT, `city` TEXT, `street` TEXT, `house` TEXT, `apartment` TEXT, `postcode` TEXT, `isDataConfirmed` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `ActivationError` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isCreatedByServer` INTEGER NOT NULL, `step` TEXT NOT NULL, `field` TEXT, `message` TEXT)",
            "CREATE TABLE IF NOT EXISTS `Card` (`id` TEXT NOT NULL, `brand` TEXT, `expirationMonth` INTEGER, `expirationYear` INTEGER, `last4Digits` TEXT, `name` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `Customer` (`id` INTEGER NOT NULL, `email` TEXT NOT NULL, `phone` TEXT, `firstName` TEXT, `lastName` TEXT, `middleName` TEXT, `nationality` TEXT, `status` TEXT NOT NULL, `msisdnList` TEXT NOT NULL, `externalId` TEXT, `isTestUser` INTEGER NOT NULL, `birthday` INTEGER, `state` TEXT, `expiryDate` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `Esim` (`iccid` TEXT NOT NULL, `puk` TEXT NOT NULL, `smdp` TEXT NOT NULL, `activationCode` TEXT NOT NULL, `qrCodeContents` TEXT NOT NULL, PRIMARY KEY(`iccid`))",
            "CREATE TABLE IF NOT EXISTS `NetworkResourceState` (`mOwnerClassName` TEXT NOT NULL, `mOwnerId` TEXT NOT NULL, `mLastSuccessfulUpdate` INTEGER NOT NULL, PRIMARY KEY(`mOwnerClassName`, `mOwnerId`))",
            "CREATE TABLE IF NOT EXISTS `SimCard` (`msisdn` TEXT NOT NULL, `callerId` TEXT, `isPostpaid` INTEGER NOT NULL, `iccid` TEXT, `primaryImsi` TEXT, `simProvider` TEXT, `isSmsEnabled` INTEGER NOT NULL, `isPhoneRentEnabled` INTEGER NOT NULL, PRIMARY KEY(`msisdn`))"
    };

    @Override public AbTestsDao getAbTestsDao() { return new AbTestsDao_Impl(this); }

    @Override public ActivationDao getActivationDao() { return new ActivationDao_Impl(this); }

    @Override public ActivationStatusDao getActivationStatusDao() { return new ActivationStatusDao_Impl(this); }

    @Override public CardDao getCardDao() { return new CardDao_Impl(this); }

    @Override public CustomerDao getCustomerDao() { return new CustomerDao_Impl(this); }

    @Override public EsimDao getEsimDao() { return new EsimDao_Impl(this); }

    @Override public NetworkResourceStateDao getNetworkResourceStateDao() { return new NetworkResourceStateDao_MainDatabase_Impl(this); }

    @Override public SimCardDao getSimCardDao() { return new SimCardDao_Impl(this); }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(30) {
            @Override public void createAllTables(SupportSQLiteDatabase db) { for (String sql : TABLES) db.execSQL(sql); }
            @Override public void dropAllTables(SupportSQLiteDatabase db) { }
            @Override public void onCreate(SupportSQLiteDatabase db) { }
            @Override public void onOpen(SupportSQLiteDatabase db) { mDatabase = db; internalInitInvalidationTracker(db); }
            @Override public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "sim", "sim");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0),
                "AbTest", "ActivationData", "ActivationError", "Card", "Customer", "Esim", "NetworkResourceState", "SimCard");
    }

    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.emptyMap();
    }
}
