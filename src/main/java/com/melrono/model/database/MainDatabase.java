/*
 * Opens and upgrades the app's Room database file "main.db" and exposes one data-access object per
 * stored feature. getDatabase registers twenty-nine one-step migrations, 1→2 through 29→30, so
 * Room can upgrade an older file by running them in a chain. Room generates a concrete subclass
 * that implements the abstract DAO getters. Each instance also carries one Wrapper bound to
 * itself. Each migration is a static Migration object whose migrate method runs SQL on the open
 * SupportSQLiteDatabase. Room then checks the resulting tables against the schema it expects for
 * the entities.
 */
package com.melrono.model.database;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrono.model.abtesting.storage.AbTestsDao;
import com.melrono.model.callhistory.storage.CallHistoryDao;
import com.melrono.model.database.convertors.StringListConvertor;
import com.melrono.model.documents.storage.DocumentDao;
import com.melrono.model.drimclub.audiocourse.storage.AudioCourseDao;
import com.melrono.model.drimclub.catalog.storage.ServiceCatalogDao;
import com.melrono.model.drimclub.coupon.storage.CouponDao;
import com.melrono.model.drimclub.internetpackage.storage.InternetPackageDao;
import com.melrono.model.drimclub.membership.storage.MembershipDao;
import com.melrono.model.drimclub.visacalculator.storage.CalculatorDao;
import com.melrono.model.esim.storage.EsimDao;
import com.melrono.model.faq.storage.FaqRatingDao;
import com.melrono.model.insurance.storage.InsuranceDao;
import com.melrono.model.payment.autorefill.storage.AutorefillDao;
import com.melrono.model.payment.balance.storage.BalanceDao;
import com.melrono.model.payment.cards.storage.CardDao;
import com.melrono.model.payment.history.storage.PaymentHistoryDao;
import com.melrono.model.phoneredirect.storage.LinkedNumbersDao;
import com.melrono.model.phonerent.storage.RentedNumberDao;
import com.melrono.model.promo.storage.ReferrerLinkDao;
import com.melrono.model.promo.storage.ReferrerStatsDao;
import com.melrono.model.rateapp.storage.RateAppDao;
import com.melrono.model.rates.storage.RatesDao;
import com.melrono.model.sms.storage.SmsDao;
import com.melrono.model.user.activation.status.storage.ActivationStatusDao;
import com.melrono.model.user.activation.storage.ActivationDao;
import com.melrono.model.user.profile.storage.CustomerDao;
import com.melrono.model.user.profile.storage.CustomerStatus;
import com.melrono.model.user.profile.storage.SimCardDao;
import com.melrono.push.settings.storage.NotificationSettingsDao;

import java.util.ArrayList;
import java.util.List;

public abstract class MainDatabase extends RoomDatabase {

    /**
     * Each call creates a fresh builder and returns a new database object; nothing here caches it,
     * so callers that want a single shared instance must keep the result themselves.
     */
    public static MainDatabase getDatabase(Context context) {
        // Passing a file name, rather than using an in-memory builder, makes Room store the data
        // in the app's databases directory under "main.db", so it persists across launches.
        Builder<MainDatabase> builder = Room.databaseBuilder(context, MainDatabase.class, "main.db");
        // Without this flag Room throws when a DAO query runs on the main thread; with it, calls
        // on any thread are accepted.
        builder.allowMainThreadQueries();

        // Room chains these by their start and end versions. For example, a file at version 27
        // runs 27→28, 28→29 and 29→30 in that order. Each step's SQL must leave exactly the layout
        // the next step expects, so no step may be removed from the middle of the chain.
        builder.addMigrations(MIGRATION_1_2);
        builder.addMigrations(MIGRATION_2_3);
        builder.addMigrations(MIGRATION_3_4);
        builder.addMigrations(MIGRATION_4_5);
        builder.addMigrations(MIGRATION_5_6);
        builder.addMigrations(MIGRATION_6_7);
        builder.addMigrations(MIGRATION_7_8);
        builder.addMigrations(MIGRATION_8_9);
        builder.addMigrations(MIGRATION_9_10);
        builder.addMigrations(MIGRATION_10_11);
        builder.addMigrations(MIGRATION_11_12);
        builder.addMigrations(MIGRATION_12_13);
        builder.addMigrations(MIGRATION_13_14);
        builder.addMigrations(MIGRATION_14_15);
        builder.addMigrations(MIGRATION_15_16);
        builder.addMigrations(MIGRATION_16_17);
        builder.addMigrations(MIGRATION_17_18);
        builder.addMigrations(MIGRATION_18_19);
        builder.addMigrations(MIGRATION_19_20);
        builder.addMigrations(MIGRATION_20_21);
        builder.addMigrations(MIGRATION_21_22);
        builder.addMigrations(MIGRATION_22_23);
        builder.addMigrations(MIGRATION_23_24);
        builder.addMigrations(MIGRATION_24_25);
        builder.addMigrations(MIGRATION_25_26);
        builder.addMigrations(MIGRATION_26_27);
        builder.addMigrations(MIGRATION_27_28);
        builder.addMigrations(MIGRATION_28_29);
        builder.addMigrations(MIGRATION_29_30);

        // build only configures the instance; Room opens the file and runs any pending migrations
        // on first access, not here.
        return builder.build();
    }

    /**
     * Each abstract getter is implemented by Room's generated subclass and returns the DAO that
     * reads and writes the tables for that feature.
     */
    public abstract NetworkResourceStateDao getNetworkResourceStateDao();

    public abstract SimCardDao getSimCardDao();

    public abstract CustomerDao getCustomerDao();

    public abstract BalanceDao getBalanceDao();

    public abstract CallHistoryDao getCallHistoryDao();

    public abstract LinkedNumbersDao getLinkedNumbersDao();

    public abstract AutorefillDao getAutorefillDao();

    public abstract PaymentHistoryDao getPaymentHistoryDao();

    public abstract CardDao getCardDao();

    public abstract NotificationSettingsDao getNotificationSettingsDao();

    public abstract DocumentDao getDocumentDao();

    public abstract AbTestsDao getAbTestsDao();

    public abstract FaqRatingDao getFaqDao();

    public abstract RateAppDao getRateAppDao();

    public abstract ServiceCatalogDao getServiceCatalogDao();

    public abstract AudioCourseDao getAudioCourseDao();

    public abstract InternetPackageDao getInternetPackageDao();

    public abstract CouponDao getCouponDao();

    public abstract MembershipDao getMembershipDao();

    public abstract CalculatorDao getCalculatorDao();

    public abstract ActivationStatusDao getActivationStatusDao();

    public abstract ActivationDao getActivationDao();

    public abstract RatesDao getRatesDao();

    public abstract InsuranceDao getInsuranceDao();

    public abstract EsimDao getEsimDao();

    public abstract RentedNumberDao getRentedNumberDao();

    public abstract ReferrerLinkDao getReferrerLinkDao();

    public abstract ReferrerStatsDao getReferrerStatsDao();

    public abstract SmsDao getSmsDao();

    /**
     * Created once per database instance by the field initializer, so every call to getWrapper on
     * the same database returns the same Wrapper.
     */
    private Wrapper mWrapper = new Wrapper();

    /**
     * Returns the wrapper built for this database instance, never a new one.
     */
    public Wrapper getWrapper() {
        return mWrapper;
    }

    /**
     * A non-static inner class, so each Wrapper is tied to the MainDatabase instance that created
     * it.
     */
    public class Wrapper extends RoomDatabaseWrapper {
        public Wrapper() {
            // Hands the enclosing database instance to RoomDatabaseWrapper, which is why Wrapper
            // cannot be static or built without a MainDatabase.
            super(MainDatabase.this);
        }
    }

    /**
     * Adds LinkedNumber keyed by mId, with mConfirmed stored as a NOT NULL integer. IF NOT EXISTS
     * avoids an error when the table is already present, and Room's schema check after the upgrade
     * still compares it with the entity.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `LinkedNumber` (`mId` INTEGER NOT NULL, `mPhoneNumber` TEXT, `mGatewayNumber` TEXT, `mConfirmed` INTEGER NOT NULL, PRIMARY KEY(`mId`))");
        }
    };

    /**
     * Creates NotificationSettings with an integer key and a nullable mLowBalanceLimit.
     * MIGRATION_15_16 later rebuilds it with the columns named id and lowBalanceLimit.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `NotificationSettings` (`mId` INTEGER NOT NULL, `mLowBalanceLimit` TEXT, PRIMARY KEY(`mId`))");
        }
    };

    /**
     * AbTest is keyed by its text mType, so each type holds at most one row of parameters.
     * MIGRATION_17_18 later renames the columns to type and parametersString.
     */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `AbTest` (`mType` TEXT NOT NULL, `mParametersString` TEXT NOT NULL, PRIMARY KEY(`mType`))");
        }
    };

    /**
     * The plain DROP TABLE needs RatesEntry to exist at version 4, otherwise the statement errors
     * and the upgrade stops. All stored rates are discarded, and the new table keys each entry by
     * the country pair plus mKey.
     */
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE `RatesEntry`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `RatesEntry` (`mCountryFrom` TEXT NOT NULL, `mCountryTo` TEXT NOT NULL, `mKey` TEXT NOT NULL, `mValue` TEXT NOT NULL, `mUnit` TEXT NOT NULL, `mType` TEXT NOT NULL, PRIMARY KEY(`mCountryFrom`, `mCountryTo`, `mKey`))");
        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adding a nullable column leaves every existing DeliveryPrice row with NULL in
            // mPriceNote.
            database.execSQL("ALTER TABLE DeliveryPrice ADD COLUMN `mPriceNote` TEXT");
        }
    };

    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // DeliveryPrice is removed entirely, so a file stepping from 5 to 7 first gains
            // mPriceNote and then loses the whole table.
            database.execSQL("DROP TABLE `DeliveryPrice`");
        }
    };

    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Document's composite key (mType, mVersion) lets several versions of one document
            // type be stored side by side, while DocumentVersion keeps a single row per type.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Document` (`mType` TEXT NOT NULL, `mVersion` INTEGER NOT NULL, `mContent` TEXT NOT NULL, PRIMARY KEY(`mType`, `mVersion`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `DocumentVersion` (`mDocumentType` TEXT NOT NULL, `mCurrentVersion` INTEGER NOT NULL, `mActualVersion` INTEGER NOT NULL, `mBlockerVersion` INTEGER NOT NULL, PRIMARY KEY(`mDocumentType`))");
        }
    };

    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing customers get NULL birthdays. MIGRATION_12_13 later reads this mBirthday
            // column from the renamed old table.
            database.execSQL("ALTER TABLE `Customer` ADD COLUMN mBirthday INTEGER");
            // Policy keeps mArea nullable, but its number, country list, both dates and the active
            // flag are all NOT NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Policy` (`mId` INTEGER NOT NULL, `mNumber` TEXT NOT NULL, `mArea` TEXT, `mCountries` TEXT NOT NULL, `mStartDate` INTEGER NOT NULL, `mEndDate` INTEGER NOT NULL, `mActive` INTEGER NOT NULL, PRIMARY KEY(`mId`))");
        }
    };
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // BannerRequest allows NULL for mArea, mTripDuration and mDayCount, while mMessage,
            // mCountries and mDisplayed are required.
            database.execSQL("CREATE TABLE IF NOT EXISTS `BannerRequest` (`mId` INTEGER NOT NULL, `mMessage` TEXT NOT NULL, `mArea` TEXT, `mCountries` TEXT NOT NULL, `mTripDuration` TEXT, `mDayCount` INTEGER, `mDisplayed` INTEGER NOT NULL, PRIMARY KEY(`mId`))");
        }
    };
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Contacts is one table keyed by mId. Columns sharing a prefix are stored side by side
            // in the same row, and only service_mTitle and the two non-service columns are NOT
            // NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Contacts` (`mId` INTEGER NOT NULL, `service_mTitle` TEXT NOT NULL, `service_mPhone` TEXT, `service_mSms` TEXT, `service_mEmail` TEXT, `service_mSkype` TEXT, `service_mWhatsApp` TEXT, `service_mViber` TEXT, `service_mTelegram` TEXT, `tinkoff_mRussianPhone` TEXT NOT NULL, `tinkoff_mInternational` TEXT NOT NULL, PRIMARY KEY(`mId`))");
        }
    };
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // RateAppRequest needs a video id and preview URL, and leaves mLastDisplay NULL until
            // a value is stored.
            database.execSQL("CREATE TABLE IF NOT EXISTS `RateAppRequest` (`mId` INTEGER NOT NULL, `mVideoId` TEXT NOT NULL, `mPreviewUrl` TEXT NOT NULL, `mLastDisplay` INTEGER, PRIMARY KEY(`mId`))");
        }
    };
    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // MembershipLevel is created before MembershipStatus and ClubService, whose foreign
            // keys point at its mId.
            database.execSQL("CREATE TABLE IF NOT EXISTS `MembershipLevel` (`mId` INTEGER NOT NULL, `mCost` TEXT NOT NULL, `mDuration` TEXT NOT NULL, `mTrial` INTEGER NOT NULL, `mArchive` INTEGER NOT NULL, PRIMARY KEY(`mId`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `AudioCourse` (`mId` TEXT NOT NULL, `mTitle` TEXT NOT NULL, `mSubtitle` TEXT NOT NULL, `mDescription` TEXT NOT NULL, `mPromoImage` TEXT NOT NULL, `mAudioFileUrl` TEXT NOT NULL, `mDurationMs` INTEGER NOT NULL, PRIMARY KEY(`mId`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `Coupon` (`mId` TEXT NOT NULL, `mTitle` TEXT NOT NULL, `mSubtitle` TEXT NOT NULL, `mDescription` TEXT NOT NULL, `mPromoImage` TEXT NOT NULL, `mInstructionsUrl` TEXT NOT NULL, PRIMARY KEY(`mId`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `InternetPackage` (`mId` INTEGER NOT NULL, `mName` TEXT NOT NULL, `mPrice` TEXT NOT NULL, `mPacketSizeBytes` INTEGER NOT NULL, `mDuration` TEXT NOT NULL, `mDescription` TEXT NOT NULL, `mCountriesCodes` TEXT NOT NULL, `mPurchased` INTEGER NOT NULL, `mActivated` INTEGER NOT NULL, `mRemainingBytes` INTEGER NOT NULL, `mExpiryDate` INTEGER, PRIMARY KEY(`mId`))");
            // MembershipStatus takes AUTOINCREMENT ids. Its nullable mLevelId references
            // MembershipLevel with NO ACTION on update and delete.
            database.execSQL("CREATE TABLE IF NOT EXISTS `MembershipStatus` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mLevelId` INTEGER, `mStart` INTEGER, `mEnd` INTEGER, `mServerTime` INTEGER NOT NULL, `mAutorenew` INTEGER NOT NULL, FOREIGN KEY(`mLevelId`) REFERENCES `MembershipLevel`(`mId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            // Each index name follows Room's index_<Table>_<column> pattern, which the
            // post-migration schema check compares against the entity's declared indices.
            database.execSQL("CREATE INDEX `index_MembershipStatus_mLevelId` ON `MembershipStatus` (`mLevelId`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ServiceCategory` (`mId` TEXT NOT NULL, `mTitle` TEXT NOT NULL, PRIMARY KEY(`mId`))");
            // ClubService declares two foreign keys: deleting a ServiceCategory row cascades to
            // that category's services, while the membership-level reference uses NO ACTION.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ClubService` (`mId` TEXT NOT NULL, `mCategoryId` TEXT NOT NULL, `mMembershipLevelId` INTEGER NOT NULL, `mType` TEXT NOT NULL, `mTitle` TEXT NOT NULL, `mIconUrl` TEXT NOT NULL, `mBadge` TEXT, `mUnlocked` INTEGER NOT NULL, `mDataId` TEXT, PRIMARY KEY(`mId`), FOREIGN KEY(`mCategoryId`) REFERENCES `ServiceCategory`(`mId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`mMembershipLevelId`) REFERENCES `MembershipLevel`(`mId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            database.execSQL("CREATE INDEX `index_ClubService_mCategoryId` ON `ClubService` (`mCategoryId`)");
            database.execSQL("CREATE INDEX `index_ClubService_mMembershipLevelId` ON `ClubService` (`mMembershipLevelId`)");
            // TripPlan and TripDates are linked through mTripPlanId with ON DELETE CASCADE, so
            // dates belong to a plan.
            database.execSQL("CREATE TABLE IF NOT EXISTS `TripPlan` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mArrivalDate` INTEGER)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `TripDates` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTripPlanId` INTEGER NOT NULL, `mArrival` INTEGER, `mDeparture` INTEGER, FOREIGN KEY(`mTripPlanId`) REFERENCES `TripPlan`(`mId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            database.execSQL("CREATE INDEX `index_TripDates_mTripPlanId` ON `TripDates` (`mTripPlanId`)");

            // Rebuild the Customer table, deriving the status from the old SIM card flags.
            database.execSQL("ALTER TABLE `Customer` RENAME TO `CustomerOld`");
            // The rebuilt Customer table replaces the two old SIM card flag columns with a single
            // NOT NULL text mStatus and keeps the other columns in the same order.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Customer` (`mId` INTEGER NOT NULL, `mEmail` TEXT NOT NULL, `mPhone` TEXT, `mFirstName` TEXT, `mLastName` TEXT, `mMiddleName` TEXT, `mNationality` TEXT, `mStatus` TEXT NOT NULL, `mMsisdnList` TEXT NOT NULL, `mExternalId` TEXT, `mTestUser` INTEGER NOT NULL, `mBirthday` INTEGER, PRIMARY KEY(`mId`))");
            // The statement is compiled once and reused for every old row. Because of OR REPLACE,
            // a later row with the same mId overwrites an earlier one instead of failing.
            SupportSQLiteStatement insertCustomerStatement = database.compileStatement("INSERT OR REPLACE INTO `Customer`(`mId`,`mEmail`,`mPhone`,`mFirstName`,`mLastName`,`mMiddleName`,`mNationality`,`mStatus`,`mMsisdnList`,`mExternalId`,`mTestUser`,`mBirthday`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
            // Reads every row of the renamed table; an empty CustomerOld simply skips the loop,
            // leaving Customer empty.
            Cursor oldCustomerCursor = database.query("SELECT * FROM `CustomerOld`");
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent, so an
            // old table lacking any of these thirteen columns aborts this migration.
            int idIndex = oldCustomerCursor.getColumnIndexOrThrow("mId");
            int emailIndex = oldCustomerCursor.getColumnIndexOrThrow("mEmail");
            int phoneIndex = oldCustomerCursor.getColumnIndexOrThrow("mPhone");
            int firstNameIndex = oldCustomerCursor.getColumnIndexOrThrow("mFirstName");
            int lastNameIndex = oldCustomerCursor.getColumnIndexOrThrow("mLastName");
            int middleNameIndex = oldCustomerCursor.getColumnIndexOrThrow("mMiddleName");
            int nationalityIndex = oldCustomerCursor.getColumnIndexOrThrow("mNationality");
            // These two flags exist only in CustomerOld and are read solely to compute the new
            // status.
            int oldSimCardOrderedIndex = oldCustomerCursor.getColumnIndexOrThrow("mOrderedSimCard");
            int oldSimCardActivatedIndex = oldCustomerCursor.getColumnIndexOrThrow("mActivatedSimCard");
            int oldMsisdnIndex = oldCustomerCursor.getColumnIndexOrThrow("mMsisdnList");
            int externalIdIndex = oldCustomerCursor.getColumnIndexOrThrow("mExternalId");
            int testUserIndex = oldCustomerCursor.getColumnIndexOrThrow("mTestUser");
            int birthdayIndex = oldCustomerCursor.getColumnIndexOrThrow("mBirthday");
            // Each pass converts one old row and inserts it into the new table.
            while (oldCustomerCursor.moveToNext()) {
                // Any nonzero stored integer counts as true, so 1 and 2 both mean the flag is set.
                boolean simCardOrdered = oldCustomerCursor.getInt(oldSimCardOrderedIndex) != 0;
                boolean simCardActivated = oldCustomerCursor.getInt(oldSimCardActivatedIndex) != 0;
                // Activation wins over ordering. activated=1 gives ACTIVE whatever the order flag
                // is; activated=0 with ordered=1 gives SIM_ORDERED; both 0 gives REGISTERED.
                CustomerStatus customerStatus = CustomerStatus.ACTIVE;
                if (!simCardActivated) {
                    customerStatus = CustomerStatus.SIM_ORDERED;
                    if (!simCardOrdered) {
                        customerStatus = CustomerStatus.REGISTERED;
                    }
                }

                insertCustomerStatement.bindLong(1, oldCustomerCursor.getLong(idIndex));
                // Email is copied without a NULL check because the new column is NOT NULL.
                insertCustomerStatement.bindString(2, oldCustomerCursor.getString(emailIndex));
                String phone = oldCustomerCursor.getString(phoneIndex);
                // TextUtils.isEmpty is true for both null and "", so an old empty phone string is
                // written as SQL NULL. The next four text fields and externalId follow the same
                // rule.
                if (TextUtils.isEmpty(phone)) {
                    insertCustomerStatement.bindNull(3);
                } else {
                    insertCustomerStatement.bindString(3, phone);
                }
                String firstName = oldCustomerCursor.getString(firstNameIndex);
                if (TextUtils.isEmpty(firstName)) {
                    insertCustomerStatement.bindNull(4);
                } else {
                    insertCustomerStatement.bindString(4, firstName);
                }
                String lastName = oldCustomerCursor.getString(lastNameIndex);
                if (TextUtils.isEmpty(lastName)) {
                    insertCustomerStatement.bindNull(5);
                } else {
                    insertCustomerStatement.bindString(5, lastName);
                }
                String middleName = oldCustomerCursor.getString(middleNameIndex);
                if (TextUtils.isEmpty(middleName)) {
                    insertCustomerStatement.bindNull(6);
                } else {
                    insertCustomerStatement.bindString(6, middleName);
                }
                String nationality = oldCustomerCursor.getString(nationalityIndex);
                if (TextUtils.isEmpty(nationality)) {
                    insertCustomerStatement.bindNull(7);
                } else {
                    insertCustomerStatement.bindString(7, nationality);
                }
                // The status is stored as the text returned by toString() of the chosen
                // CustomerStatus value.
                insertCustomerStatement.bindString(8, customerStatus.toString());
                String oldMsisdnListString = oldCustomerCursor.getString(oldMsisdnIndex);
                // If the old text does not convert to a list (null result), an empty list is used,
                // so the NOT NULL mMsisdnList column always receives the convertor's encoding of
                // some list.
                List<String> oldMsisdnList = StringListConvertor.toStringList(oldMsisdnListString);
                if (oldMsisdnList == null) {
                    oldMsisdnList = new ArrayList<>();
                }
                // Writing the value back through the same convertor keeps the column in the format
                // its toStringList reads.
                insertCustomerStatement.bindString(9, StringListConvertor.toString(oldMsisdnList));
                String externalId = oldCustomerCursor.getString(externalIdIndex);
                if (TextUtils.isEmpty(externalId)) {
                    insertCustomerStatement.bindNull(10);
                } else {
                    insertCustomerStatement.bindString(10, externalId);
                }
                // The test-user flag is copied as its raw stored integer, unchanged.
                insertCustomerStatement.bindLong(11, oldCustomerCursor.getLong(testUserIndex));
                // Birthday is an integer column, so it is checked with isNull rather than an
                // empty-string test, and NULL birthdays stay NULL.
                if (oldCustomerCursor.isNull(birthdayIndex)) {
                    insertCustomerStatement.bindNull(12);
                } else {
                    insertCustomerStatement.bindLong(12, oldCustomerCursor.getLong(birthdayIndex));
                }
                // executeInsert runs the statement with the twelve values bound above for the
                // current row.
                insertCustomerStatement.executeInsert();
                // Resets every parameter before the next row; all twelve are rebound each pass, so
                // no value from one customer reaches the next.
                insertCustomerStatement.clearBindings();
            }
            // The cursor is closed before the drop so the read on CustomerOld has finished when
            // the table is removed.
            oldCustomerCursor.close();
            // Once every row has been copied, the renamed table is no longer needed and is
            // dropped.
            database.execSQL("DROP TABLE `CustomerOld`");
        }
    };
    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // PassportInfo uses AUTOINCREMENT ids and a NOT NULL mStatus and mProcessing;
            // MIGRATION_21_22 drops it again.
            database.execSQL("CREATE TABLE IF NOT EXISTS `PassportInfo` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mFullName` TEXT, `mExpiryDate` INTEGER, `mStatus` TEXT NOT NULL, `mProcessing` INTEGER NOT NULL)");
        }
    };
    public static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The target layout drops the m prefix from each column, for example mEmail to email
            // and mTestUser to isTestUser, while keeping the same order and types as the
            // version-13 Customer table.
            MigrationUtilsKt.renameForKotlin(database,
                    "Customer",
                    "CREATE TABLE IF NOT EXISTS `Customer` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`email` TEXT NOT NULL, " +
                            "`phone` TEXT, `firstName` TEXT, " +
                            "`lastName` TEXT, `middleName` TEXT, " +
                            "`nationality` TEXT, `status` TEXT NOT NULL, " +
                            "`msisdnList` TEXT NOT NULL, " +
                            "`externalId` TEXT, `isTestUser` INTEGER NOT NULL, " +
                            "`birthday` INTEGER, PRIMARY KEY(`id`))");

            // Document keeps its composite key, now named type and version.
            MigrationUtilsKt.renameForKotlin(database,
                    "Document",
                    "CREATE TABLE IF NOT EXISTS `Document` (" +
                            "`type` TEXT NOT NULL, " +
                            "`version` INTEGER NOT NULL, " +
                            "`content` TEXT NOT NULL, " +
                            "PRIMARY KEY(`type`, `version`))");

            // DocumentVersion keeps one row per documentType; MIGRATION_29_30 later drops this
            // table.
            MigrationUtilsKt.renameForKotlin(database,
                    "DocumentVersion",
                    "CREATE TABLE IF NOT EXISTS `DocumentVersion` (" +
                            "`documentType` TEXT NOT NULL, " +
                            "`currentVersion` INTEGER NOT NULL, " +
                            "`actualVersion` INTEGER NOT NULL, " +
                            "`blockerVersion` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`documentType`))");

            // SimCard is keyed by msisdn, with isPostpaid as its only NOT NULL flag at this
            // version.
            MigrationUtilsKt.renameForKotlin(database,
                    "SimCard",
                    "CREATE TABLE IF NOT EXISTS `SimCard` (" +
                            "`msisdn` TEXT NOT NULL, " +
                            "`callerId` TEXT, " +
                            "`isPostpaid` INTEGER NOT NULL, " +
                            "`iccid` TEXT, " +
                            "`primaryImsi` TEXT, " +
                            "`simProvider` TEXT, " +
                            "PRIMARY KEY(`msisdn`))");

            // PaymentHistoryItem is dropped and recreated rather than altered, so all stored
            // payment history is discarded here. The new layout still uses m-prefixed names, and
            // MIGRATION_17_18 renames them.
            database.execSQL("DROP TABLE PaymentHistoryItem");
            database.execSQL("CREATE TABLE IF NOT EXISTS `PaymentHistoryItem` (`mId` TEXT NOT NULL, `mIndexInResponse` INTEGER NOT NULL, `mType` TEXT NOT NULL, `mDestination` TEXT, `mDate` INTEGER NOT NULL, `mRate` TEXT NOT NULL, `mRoamingCountry` TEXT, `mServiceCode` INTEGER NOT NULL, `mSpecification` TEXT NOT NULL, `mCharge` TEXT NOT NULL, `mDestinationCountry` TEXT, `mAmount` INTEGER NOT NULL, `recharge_mId` TEXT, `recharge_mCardBrand` TEXT, `recharge_mCardLast4` TEXT, `call_mId` TEXT, `call_mFrom` TEXT, `call_mTo` TEXT, `call_mIncoming` INTEGER, `call_mDurationSeconds` INTEGER, `call_mOpponentCountryCode` TEXT, `internet_package_mId` INTEGER, `internet_package_mPacketSizeBytes` INTEGER, `internet_package_mName` TEXT, `drimclub_mStart` INTEGER, `drimclub_mEnd` INTEGER, PRIMARY KEY(`mId`))");

            // MembershipStatus gains a nullable mNextCharge, so existing rows get NULL; this table
            // keeps its m-prefixed names.
            database.execSQL("ALTER TABLE `MembershipStatus` ADD COLUMN mNextCharge INTEGER");
        }
    };
    public static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Balance and NotificationSettings receive the same prefix-free column names as the
            // tables converted in MIGRATION_14_15.
            MigrationUtilsKt.renameForKotlin(database,
                    "Balance",
                    "CREATE TABLE IF NOT EXISTS `Balance` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`amount` TEXT, " +
                            "`isPostpaid` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`))");

            MigrationUtilsKt.renameForKotlin(database,
                    "NotificationSettings",
                    "CREATE TABLE IF NOT EXISTS `NotificationSettings` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`lowBalanceLimit` TEXT, " +
                            "PRIMARY KEY(`id`))");
        }
    };

    public static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both new columns are nullable integers, so existing history rows read NULL for them.
            // MIGRATION_17_18 carries them over without the m.
            database.execSQL(
                    "ALTER TABLE `PaymentHistoryItem` ADD COLUMN `drimvpn_mStart` INTEGER"
            );
            database.execSQL(
                    "ALTER TABLE `PaymentHistoryItem` ADD COLUMN `drimvpn_mEnd` INTEGER"
            );
        }
    };

    public static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // ActivationData has a fixed integer id, and every field is nullable except
            // isDataConfirmed. MIGRATION_20_21 adds gender and MIGRATION_23_24 removes selfie.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ActivationData` (`id` INTEGER NOT NULL, `iccid` TEXT, `puk` TEXT, `passportPhoto` TEXT, `documentCode` TEXT, `documentNumber` TEXT, `name` TEXT, `surname` TEXT, `nationality` TEXT, `birthday` INTEGER, `expiryDate` INTEGER, `selfie` TEXT, `country` TEXT, `city` TEXT, `street` TEXT, `house` TEXT, `apartment` TEXT, `postcode` TEXT, `isDataConfirmed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // ActivationError rows get AUTOINCREMENT ids and must name a step; field and message
            // may be NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ActivationError` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isCreatedByServer` INTEGER NOT NULL, `step` TEXT NOT NULL, `field` TEXT, `message` TEXT)");
            // Each call passes a table name and the full CREATE statement for its prefix-free
            // layout; the column order matches the table as it stands at version 17.
            MigrationUtilsKt.renameForKotlin(database,
                    "AbTest",
                    "CREATE TABLE IF NOT EXISTS `AbTest` ("
                            + "`type` TEXT NOT NULL, "
                            + "`parametersString` TEXT NOT NULL, "
                            + "PRIMARY KEY(`type`))");

            MigrationUtilsKt.renameForKotlin(database,
                    "AutorefillSettings",
                    "CREATE TABLE IF NOT EXISTS `AutorefillSettings` ("
                            + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                            + "`isAutorechargeEnabled` INTEGER NOT NULL, "
                            + "`autorechargeAmount` TEXT, "
                            + "`autorechargeLimit` TEXT, "
                            + "`cardId` TEXT)");

            MigrationUtilsKt.renameForKotlin(database,
                    "Card",
                    "CREATE TABLE IF NOT EXISTS `Card` ("
                            + "`id` TEXT NOT NULL, "
                            + "`brand` TEXT, "
                            + "`expirationMonth` INTEGER, "
                            + "`expirationYear` INTEGER, "
                            + "`last4Digits` TEXT, "
                            + "`name` TEXT, "
                            + "PRIMARY KEY(`id`))");

            // Inside each prefixed group only the m is removed, for example call_mFrom becomes
            // call_from and recharge_mCardLast4 becomes recharge_cardLast4. The two columns from
            // MIGRATION_16_17 are included at the end.
            MigrationUtilsKt.renameForKotlin(database,
                    "PaymentHistoryItem",
                    "CREATE TABLE IF NOT EXISTS `PaymentHistoryItem` ("
                            + "`id` TEXT NOT NULL, "
                            + "`indexInResponse` INTEGER NOT NULL, "
                            + "`type` TEXT NOT NULL, "
                            + "`destination` TEXT, "
                            + "`date` INTEGER NOT NULL, "
                            + "`rate` TEXT NOT NULL, "
                            + "`roamingCountry` TEXT, "
                            + "`serviceCode` INTEGER NOT NULL, "
                            + "`specification` TEXT NOT NULL, "
                            + "`charge` TEXT NOT NULL, "
                            + "`destinationCountry` TEXT, "
                            + "`amount` INTEGER NOT NULL, "
                            + "`recharge_id` TEXT, "
                            + "`recharge_cardBrand` TEXT, "
                            + "`recharge_cardLast4` TEXT, "
                            + "`call_id` TEXT, "
                            + "`call_from` TEXT, "
                            + "`call_to` TEXT, "
                            + "`call_incoming` INTEGER, "
                            + "`call_durationSeconds` INTEGER, "
                            + "`call_opponentCountryCode` TEXT, "
                            + "`internet_package_id` INTEGER, "
                            + "`internet_package_packetSizeBytes` INTEGER, "
                            + "`internet_package_name` TEXT, "
                            + "`drimclub_start` INTEGER, "
                            + "`drimclub_end` INTEGER, "
                            + "`drimvpn_start` INTEGER, "
                            + "`drimvpn_end` INTEGER, "
                            + "PRIMARY KEY(`id`))");

            // ReferrerLink requires all four text fields and assigns AUTOINCREMENT ids.
            MigrationUtilsKt.renameForKotlin(database,
                    "ReferrerLink",
                    "CREATE TABLE IF NOT EXISTS `ReferrerLink` ("
                            + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                            + "`link` TEXT NOT NULL, "
                            + "`referrerReward` TEXT NOT NULL, "
                            + "`referralReward` TEXT NOT NULL, "
                            + "`referrerType` TEXT NOT NULL)");

            // ReferrerStats keeps one row per period text, with its counts and earnings all NOT
            // NULL.
            MigrationUtilsKt.renameForKotlin(database,
                    "ReferrerStats",
                    "CREATE TABLE IF NOT EXISTS `ReferrerStats` ("
                            + "`period` TEXT NOT NULL, "
                            + "`hits` INTEGER NOT NULL, "
                            + "`installs` INTEGER NOT NULL, "
                            + "`simOrders` INTEGER NOT NULL, "
                            + "`earnings` TEXT NOT NULL, PRIMARY KEY(`period`))");
        }
    };

    public static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SavedGeocodingResult stores coordinates as REAL values with the country code and an
            // integer date; every column is required.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SavedGeocodingResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `countryCode` TEXT NOT NULL)");
        }
    };

    public static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both new LinkedNumber columns are nullable text.
            database.execSQL("ALTER TABLE `LinkedNumber` ADD COLUMN `mBackupGatewayNumber` TEXT");
            database.execSQL("ALTER TABLE `LinkedNumber` ADD COLUMN `mTestCallCallerId` TEXT");
            // The table is emptied right after the columns are added, so no old row ever exists
            // with NULL in the new columns.
            database.execSQL("DELETE FROM `LinkedNumber`");
            // Removes the stored state row whose mOwnerClassName is the linked-numbers resource's
            // class name, so no state remains recorded for data that was just deleted.
            database.execSQL("DELETE FROM `NetworkResourceState` WHERE mOwnerClassName = \"com.melrono.model.phoneredirect.storage.LinkedNumbersListNetworkResource\"");
        }
    };
    public static final Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // gender is nullable, so existing activation data reads NULL for it; the version-24
            // layout keeps the column.
            database.execSQL("ALTER TABLE `ActivationData` ADD COLUMN `gender` TEXT");
        }
    };
    public static final Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // PassportInfo's rows are lost with the table, and Customer gains two nullable
            // columns, state and expiryDate.
            database.execSQL("DROP TABLE `PassportInfo`");
            database.execSQL("ALTER TABLE `Customer` ADD COLUMN `state` TEXT");
            database.execSQL("ALTER TABLE `Customer` ADD COLUMN `expiryDate` INTEGER");
        }
    };
    public static final Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // RentedNumber is created before the two older tables are dropped. Both plain DROP
            // TABLE statements need those tables to exist at version 22.
            database.execSQL("CREATE TABLE IF NOT EXISTS `RentedNumber` (`phoneNumber` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `datePurchased` INTEGER, `dateExpires` INTEGER, `duration` TEXT, PRIMARY KEY(`phoneNumber`))");
            database.execSQL("DROP TABLE `AvailableNumber`");
            database.execSQL("DROP TABLE `PurchasedNumber`");
        }
    };
    public static final Migration MIGRATION_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Compared with the version-21 ActivationData (the version-18 columns plus gender),
            // the only column missing from this layout is selfie; gender now sits right after
            // expiryDate.
            MigrationUtilsKt.deleteColumns(database, "ActivationData",
                    "CREATE TABLE IF NOT EXISTS `ActivationData` ("
                            + "`id` INTEGER NOT NULL, "
                            + "`iccid` TEXT, "
                            + "`puk` TEXT, "
                            + "`passportPhoto` TEXT, "
                            + "`documentCode` TEXT, "
                            + "`documentNumber` TEXT, "
                            + "`name` TEXT, "
                            + "`surname` TEXT, "
                            + "`nationality` TEXT, "
                            + "`birthday` INTEGER, "
                            + "`expiryDate` INTEGER, "
                            + "`gender` TEXT, "
                            + "`country` TEXT, "
                            + "`city` TEXT, "
                            + "`street` TEXT, "
                            + "`house` TEXT, "
                            + "`apartment` TEXT, "
                            + "`postcode` TEXT, "
                            + "`isDataConfirmed` INTEGER NOT NULL, "
                            + "PRIMARY KEY(`id`))");
        }
    };
    public static final Migration MIGRATION_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Esim is keyed by iccid, and every column, including the QR code contents, is NOT
            // NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Esim` (`iccid` TEXT NOT NULL, `puk` TEXT NOT NULL, `smdp` TEXT NOT NULL, `activationCode` TEXT NOT NULL, `qrCodeContents` TEXT NOT NULL, PRIMARY KEY(`iccid`))");
        }
    };
    public static final Migration MIGRATION_25_26 = new Migration(25, 26) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Rates are discarded again and re-keyed with mCategory first, so the same country
            // pair and mKey can now appear once per category.
            database.execSQL("DROP TABLE `RatesEntry`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `RatesEntry` (`mCategory` TEXT NOT NULL, `mCountryFrom` TEXT NOT NULL, `mCountryTo` TEXT NOT NULL, `mKey` TEXT NOT NULL, `mValue` TEXT NOT NULL, `mUnit` TEXT NOT NULL, `mType` TEXT NOT NULL, PRIMARY KEY(`mCategory`, `mCountryFrom`, `mCountryTo`, `mKey`))");
            // The two state rows for the rates and countries resources are cleared together with
            // the emptied RatesEntry table.
            database.execSQL("DELETE FROM `NetworkResourceState` WHERE mOwnerClassName = \"com.melrono.model.rates.storage.CountriesListNetworkResource\"");
            database.execSQL("DELETE FROM `NetworkResourceState` WHERE mOwnerClassName = \"com.melrono.model.rates.storage.RatesNetworkResource\"");
        }
    };
    public static final Migration MIGRATION_26_27 = new Migration(26, 27) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // RentedNumber is dropped and recreated, losing its rows. The cp_ and np_ column
            // groups repeat the same six nullable fields.
            database.execSQL("DROP TABLE `RentedNumber`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `RentedNumber` (`phoneNumber` TEXT NOT NULL, `dateStarts` INTEGER, `dateExpires` INTEGER, `nextCharge` INTEGER, `countryCode` TEXT NOT NULL, `status` TEXT NOT NULL, `cp_id` INTEGER, `cp_cost` TEXT, `cp_duration` TEXT, `cp_isTrial` INTEGER, `cp_promo` TEXT, `cp_description` TEXT, `np_id` INTEGER, `np_cost` TEXT, `np_duration` TEXT, `np_isTrial` INTEGER, `np_promo` TEXT, `np_description` TEXT, PRIMARY KEY(`phoneNumber`))");
            // RentedNumberCountry stores one country code per integer id.
            database.execSQL("CREATE TABLE IF NOT EXISTS `RentedNumberCountry` (`id` INTEGER NOT NULL, `countryCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // Three nullable columns are appended to payment history; existing rows read NULL for
            // all three.
            database.execSQL("ALTER TABLE `PaymentHistoryItem` ADD COLUMN `did_dataphoneNumber` TEXT");
            database.execSQL("ALTER TABLE `PaymentHistoryItem` ADD COLUMN `did_datarentStart` INTEGER");
            database.execSQL("ALTER TABLE `PaymentHistoryItem` ADD COLUMN `did_datarentEnd` INTEGER");
        }
    };
    public static final Migration MIGRATION_27_28 = new Migration(27, 28) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Sms rows get local AUTOINCREMENT ids, while serverId stays NULL until a value is
            // stored.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Sms` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `myNumber` TEXT, `hisNumber` TEXT NOT NULL, `serverId` INTEGER, `date` INTEGER NOT NULL, `content` TEXT NOT NULL, `direction` TEXT NOT NULL, `status` TEXT NOT NULL)");
            // Indexes hisNumber, the column SmsConversation's number key pairs with.
            database.execSQL("CREATE  INDEX `index_Sms_hisNumber` ON `Sms` (`hisNumber`)");
            // SmsConversation keeps one row per number, with unreadCount and lastUpdate required.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SmsConversation` (`number` TEXT NOT NULL, `serverId` INTEGER, `unreadCount` INTEGER NOT NULL, `lastUpdate` INTEGER NOT NULL, `latestSmsId` INTEGER, `indexInResponse` INTEGER, PRIMARY KEY(`number`))");
            // SQLite only allows adding a NOT NULL column through ALTER TABLE when a default is
            // given; existing SIM cards get 0 here.
            database.execSQL("ALTER TABLE `SimCard` ADD COLUMN `isSmsEnabled` INTEGER NOT NULL DEFAULT 0");
        }
    };
    public static final Migration MIGRATION_28_29 = new Migration(28, 29) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // As in the previous step, DEFAULT 0 is what allows the NOT NULL column to be added,
            // and every existing SIM card starts at 0.
            database.execSQL("ALTER TABLE `SimCard` ADD COLUMN `isPhoneRentEnabled` INTEGER NOT NULL DEFAULT 0");
        }
    };
    public static final Migration MIGRATION_29_30 = new Migration(29, 30) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // DocumentVersion and all its rows are removed, while Document itself is kept.
            database.execSQL("DROP TABLE `DocumentVersion`");
        }
    };
}
