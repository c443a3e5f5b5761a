package com.melrono.model.payment;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.database.NetworkResourceStateDao_MainDatabase_Impl;
import com.melrono.model.payment.autorefill.storage.AutorefillDao;
import com.melrono.model.payment.autorefill.storage.AutorefillDao_Impl;
import com.melrono.model.payment.balance.storage.BalanceDao;
import com.melrono.model.payment.balance.storage.BalanceDao_Impl;
import com.melrono.model.payment.cards.storage.CardDao;
import com.melrono.model.payment.cards.storage.CardDao_Impl;
import com.melrono.model.payment.history.storage.PaymentHistoryDao;
import com.melrono.model.payment.history.storage.PaymentHistoryDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The tables are MainDatabase_Impl's own CREATE statements for these five entities.
 */
public final class PaymentTestDatabase_Impl extends PaymentTestDatabase {
    private static final String[] TABLES = {
            "CREATE TABLE IF NOT EXISTS `AutorefillSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isAutorechargeEnabled` INTEGER NOT NULL, `autorechargeAmount` TEXT, `autorechargeLimit` TEXT, `cardId` TEXT)",
            "CREATE TABLE IF NOT EXISTS `Balance` (`id` INTEGER NOT NULL, `amount` TEXT, `isPostpaid` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `Card` (`id` TEXT NOT NULL, `brand` TEXT, `expirationMonth` INTEGER, `expirationYear` INTEGER, `last4Digits` TEXT, `name` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `NetworkResourceState` (`mOwnerClassName` TEXT NOT NULL, `mOwnerId` TEXT NOT NULL, `mLastSuccessfulUpdate` INTEGER NOT NULL, PRIMARY KEY(`mOwnerClassName`, `mOwnerId`))",
            "CREATE TABLE IF NOT EXISTS `PaymentHistoryItem` (`id` TEXT NOT NULL, `indexInResponse` INTEGER NOT NULL, `type` TEXT NOT NULL, `destination` TEXT, `date` INTEGER NOT NULL, `rate` TEXT NOT NULL, `roamingCountry` TEXT, `serviceCode` INTEGER NOT NULL, `specification` TEXT NOT NULL, `charge` TEXT NOT NULL, `destinationCountry` TEXT, `amount` INTEGER NOT NULL, `recharge_id` TEXT, `recharge_cardBrand` TEXT, `recharge_cardLast4` TEXT, `call_id` TEXT, `call_from` TEXT, `call_to` TEXT, `call_incoming` INTEGER, `call_durationSeconds` INTEGER, `call_opponentCountryCode` TEXT, `internet_package_id` INTEGER, `internet_package_packetSizeBytes` INTEGER, `internet_package_name` TEXT, `drimclub_start` INTEGER, `drimclub_end` INTEGER, `drimvpn_start` INTEGER, `drimvpn_end` INTEGER, `did_dataphoneNumber` TEXT, `did_datarentStart` INTEGER, `did_datarentEnd` INTEGER, PRIMARY KEY(`id`))"
    };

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
        }, "payment", "payment");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0),
                "AutorefillSettings", "Balance", "Card", "NetworkResourceState", "PaymentHistoryItem");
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
    public BalanceDao getBalanceDao() {
        return new BalanceDao_Impl(this);
    }

    @Override
    public CardDao getCardDao() {
        return new CardDao_Impl(this);
    }

    @Override
    public AutorefillDao getAutorefillDao() {
        return new AutorefillDao_Impl(this);
    }

    @Override
    public PaymentHistoryDao getPaymentHistoryDao() {
        return new PaymentHistoryDao_Impl(this);
    }

    @Override
    public NetworkResourceStateDao getNetworkResourceStateDao() {
        return new NetworkResourceStateDao_MainDatabase_Impl(this);
    }
}
