/*
 * Backs the app's local SQLite store through Room. createOpenHelper supplies an open helper whose
 * delegate builds every table on a new file, checks each table against the expected layout after
 * migrations, and turns on foreign-key enforcement whenever a connection opens. The invalidation
 * tracker watches the same set of tables, so writes made through any DAO reach observers of those
 * tables. clearAllTables empties every table in one transaction, then checkpoints and vacuums the
 * file, and must run off the main thread. Each DAO getter creates its implementation on first use,
 * passes it this database, and caches it so later calls return that same instance.
 */
package com.melrono.model.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melrono.model.abtesting.storage.AbTestsDao;
import com.melrono.model.abtesting.storage.AbTestsDao_Impl;
import com.melrono.model.callhistory.storage.CallHistoryDao;
import com.melrono.model.callhistory.storage.CallHistoryDao_Impl;
import com.melrono.model.documents.storage.DocumentDao;
import com.melrono.model.documents.storage.DocumentDao_Impl;
import com.melrono.model.drimclub.audiocourse.storage.AudioCourseDao;
import com.melrono.model.drimclub.audiocourse.storage.AudioCourseDao_Impl;
import com.melrono.model.drimclub.catalog.storage.ServiceCatalogDao;
import com.melrono.model.drimclub.catalog.storage.ServiceCatalogDao_Impl;
import com.melrono.model.drimclub.coupon.storage.CouponDao;
import com.melrono.model.drimclub.coupon.storage.CouponDao_Impl;
import com.melrono.model.drimclub.internetpackage.storage.InternetPackageDao;
import com.melrono.model.drimclub.internetpackage.storage.InternetPackageDao_Impl;
import com.melrono.model.drimclub.membership.storage.MembershipDao;
import com.melrono.model.drimclub.membership.storage.MembershipDao_Impl;
import com.melrono.model.drimclub.visacalculator.storage.CalculatorDao;
import com.melrono.model.drimclub.visacalculator.storage.CalculatorDao_Impl;
import com.melrono.model.esim.storage.EsimDao;
import com.melrono.model.esim.storage.EsimDao_Impl;
import com.melrono.model.faq.storage.FaqRatingDao;
import com.melrono.model.faq.storage.FaqRatingDao_Impl;
import com.melrono.model.insurance.storage.InsuranceDao;
import com.melrono.model.insurance.storage.InsuranceDao_Impl;
import com.melrono.model.payment.autorefill.storage.AutorefillDao;
import com.melrono.model.payment.autorefill.storage.AutorefillDao_Impl;
import com.melrono.model.payment.balance.storage.BalanceDao;
import com.melrono.model.payment.balance.storage.BalanceDao_Impl;
import com.melrono.model.payment.cards.storage.CardDao;
import com.melrono.model.payment.cards.storage.CardDao_Impl;
import com.melrono.model.payment.history.storage.PaymentHistoryDao;
import com.melrono.model.payment.history.storage.PaymentHistoryDao_Impl;
import com.melrono.model.phoneredirect.storage.LinkedNumbersDao;
import com.melrono.model.phoneredirect.storage.LinkedNumbersDao_Impl;
import com.melrono.model.phonerent.storage.RentedNumberDao;
import com.melrono.model.phonerent.storage.RentedNumberDao_Impl;
import com.melrono.model.promo.storage.ReferrerLinkDao;
import com.melrono.model.promo.storage.ReferrerLinkDao_Impl;
import com.melrono.model.promo.storage.ReferrerStatsDao;
import com.melrono.model.promo.storage.ReferrerStatsDao_Impl;
import com.melrono.model.rateapp.storage.RateAppDao;
import com.melrono.model.rateapp.storage.RateAppDao_Impl;
import com.melrono.model.rates.storage.RatesDao;
import com.melrono.model.rates.storage.RatesDao_Impl;
import com.melrono.model.sms.storage.SmsDao;
import com.melrono.model.sms.storage.SmsDao_Impl;
import com.melrono.model.user.activation.status.storage.ActivationStatusDao;
import com.melrono.model.user.activation.status.storage.ActivationStatusDao_Impl;
import com.melrono.model.user.activation.storage.ActivationDao;
import com.melrono.model.user.activation.storage.ActivationDao_Impl;
import com.melrono.model.user.profile.storage.CustomerDao;
import com.melrono.model.user.profile.storage.CustomerDao_Impl;
import com.melrono.model.user.profile.storage.SimCardDao;
import com.melrono.model.user.profile.storage.SimCardDao_Impl;
import com.melrono.push.settings.storage.NotificationSettingsDao;
import com.melrono.push.settings.storage.NotificationSettingsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of {@link MainDatabase}: creates and validates the schema
 * and lazily creates the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDatabase_Impl extends MainDatabase {
  // Each DAO field starts null and is written only once, by its getter, while holding the lock on
  // this database. volatile lets a getter's unlocked first read see a fully built instance that
  // another thread created. No shown code resets any of these fields, so a DAO instance lasts as
  // long as this database object.
  private volatile AbTestsDao _abTestsDao;

  private volatile ActivationDao _activationDao;

  private volatile ActivationStatusDao _activationStatusDao;

  private volatile AudioCourseDao _audioCourseDao;

  private volatile AutorefillDao _autorefillDao;

  private volatile BalanceDao _balanceDao;

  private volatile CalculatorDao _calculatorDao;

  private volatile CallHistoryDao _callHistoryDao;

  private volatile CardDao _cardDao;

  private volatile CouponDao _couponDao;

  private volatile CustomerDao _customerDao;

  private volatile DocumentDao _documentDao;

  private volatile EsimDao _esimDao;

  private volatile FaqRatingDao _faqRatingDao;

  private volatile InsuranceDao _insuranceDao;

  private volatile InternetPackageDao _internetPackageDao;

  private volatile LinkedNumbersDao _linkedNumbersDao;

  private volatile MembershipDao _membershipDao;

  // Unlike the other DAOs, its implementation class is named
  // NetworkResourceStateDao_MainDatabase_Impl rather than following the Dao_Impl pattern. See its
  // getter and the type-converter map.
  private volatile NetworkResourceStateDao _networkResourceStateDao;

  private volatile NotificationSettingsDao _notificationSettingsDao;

  private volatile PaymentHistoryDao _paymentHistoryDao;

  private volatile RateAppDao _rateAppDao;

  private volatile RatesDao _ratesDao;

  private volatile ReferrerLinkDao _referrerLinkDao;

  private volatile ReferrerStatsDao _referrerStatsDao;

  private volatile RentedNumberDao _rentedNumberDao;

  private volatile ServiceCatalogDao _serviceCatalogDao;

  private volatile SimCardDao _simCardDao;

  private volatile SmsDao _smsDao;

  // Builds the open helper Room uses for every connection. The RoomOpenHelper callback wraps the
  // delegate defined below, which knows how to create, drop, validate and open this schema. The
  // factory carried by the configuration then turns the resulting helper configuration into the
  // concrete helper. Nothing is opened here; the file is opened when a connection is first
  // requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 30 given to the delegate is the schema version that RoomOpenHelper compares with the
    // version stored in the file. A new file goes through createAllTables. An older stored version
    // goes through the configured migrations, or through dropAllTables and createAllTables when
    // destructive fallback applies. The two strings after the delegate are identity hashes checked
    // against the row written into room_master_table; the second is accepted when the stored hash
    // differs from the first.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(30) {
      // Builds the whole schema on a new file, and again after a destructive drop. Every CREATE
      // statement uses IF NOT EXISTS, so a rerun skips objects that are already there instead of
      // failing. Parent tables do not have to come first: ClubService refers to ServiceCategory
      // and MembershipLevel, and TripDates refers to TripPlan, all of which are created later.
      // SQLite allows this because it resolves foreign keys only when rows are written.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AbTest is keyed by its type text, so two rows with the same type cannot coexist. Both
        // columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AbTest` (`type` TEXT NOT NULL, `parametersString` TEXT NOT NULL, PRIMARY KEY(`type`))");
        // ActivationData keys on an INTEGER NOT NULL id with no AUTOINCREMENT, unlike
        // ActivationError below. Only id and isDataConfirmed are NOT NULL. The INTEGER columns are
        // id, birthday, expiryDate and isDataConfirmed; every other column is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivationData` (`id` INTEGER NOT NULL, `iccid` TEXT, `puk` TEXT, `passportPhoto` TEXT, `documentCode` TEXT, `documentNumber` TEXT, `name` TEXT, `surname` TEXT, `nationality` TEXT, `birthday` INTEGER, `expiryDate` INTEGER, `gender` TEXT, `country` TEXT, `city` TEXT, `street` TEXT, `house` TEXT, `apartment` TEXT, `postcode` TEXT, `isDataConfirmed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite hand out ids that only grow and are not reused after rows are
        // deleted. SQLite tracks the highest id given out in its internal sqlite_sequence table,
        // which clearAllTables' DELETE leaves alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivationError` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isCreatedByServer` INTEGER NOT NULL, `step` TEXT NOT NULL, `field` TEXT, `message` TEXT)");
        // AudioCourse is keyed by mId text, and all seven columns are NOT NULL. Inserting a row
        // with any null field fails at the database level.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AudioCourse` (`mId` TEXT NOT NULL, `mTitle` TEXT NOT NULL, `mSubtitle` TEXT NOT NULL, `mDescription` TEXT NOT NULL, `mPromoImage` TEXT NOT NULL, `mAudioFileUrl` TEXT NOT NULL, `mDurationMs` INTEGER NOT NULL, PRIMARY KEY(`mId`))");
        // AutorefillSettings has an auto-assigned id. Its cardId is nullable TEXT with no foreign
        // key, so the schema itself does not tie it to any Card row; removing a card leaves this
        // value untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AutorefillSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isAutorechargeEnabled` INTEGER NOT NULL, `autorechargeAmount` TEXT, `autorechargeLimit` TEXT, `cardId` TEXT)");
        // Balance stores amount as nullable TEXT next to a NOT NULL isPostpaid flag, keyed by a
        // caller-visible INTEGER id without AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Balance` (`id` INTEGER NOT NULL, `amount` TEXT, `isPostpaid` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // In BannerRequest, mMessage, mCountries and mDisplayed are NOT NULL. mArea, mTripDuration
        // and mDayCount may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BannerRequest` (`mId` INTEGER NOT NULL, `mMessage` TEXT NOT NULL, `mArea` TEXT, `mCountries` TEXT NOT NULL, `mTripDuration` TEXT, `mDayCount` INTEGER, `mDisplayed` INTEGER NOT NULL, PRIMARY KEY(`mId`))");
        // CallHistoryItem keeps a NOT NULL mIndexInResponse next to its mId key. mDuration, mCost
        // and mRate are the only nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CallHistoryItem` (`mId` INTEGER NOT NULL, `mIndexInResponse` INTEGER NOT NULL, `mFrom` TEXT NOT NULL, `mTo` TEXT NOT NULL, `mDate` INTEGER NOT NULL, `mType` TEXT NOT NULL, `mIncoming` INTEGER NOT NULL, `mDuration` INTEGER, `mCost` TEXT, `mRate` TEXT, PRIMARY KEY(`mId`))");
        // Card is keyed by TEXT id. Its expiration month and year are nullable INTEGER columns,
        // and all descriptive fields may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Card` (`id` TEXT NOT NULL, `brand` TEXT, `expirationMonth` INTEGER, `expirationYear` INTEGER, `last4Digits` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        // ClubService has two foreign keys, both on NOT NULL columns, so every service must point
        // at an existing category and level. While enforcement is on (see onOpen), deleting a
        // ServiceCategory row also deletes its services (ON DELETE CASCADE). Deleting a
        // MembershipLevel row that a service still references is rejected (NO ACTION).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClubService` (`mId` TEXT NOT NULL, `mCategoryId` TEXT NOT NULL, `mMembershipLevelId` INTEGER NOT NULL, `mType` TEXT NOT NULL, `mTitle` TEXT NOT NULL, `mIconUrl` TEXT NOT NULL, `mBadge` TEXT, `mUnlocked` INTEGER NOT NULL, `mDataId` TEXT, PRIMARY KEY(`mId`), FOREIGN KEY(`mCategoryId`) REFERENCES `ServiceCategory`(`mId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`mMembershipLevelId`) REFERENCES `MembershipLevel`(`mId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Indexing each foreign-key column lets SQLite find child rows when a parent row is
        // deleted or changed, without scanning ClubService. onValidateSchema expects exactly these
        // two index names.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ClubService_mCategoryId` ON `ClubService` (`mCategoryId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ClubService_mMembershipLevelId` ON `ClubService` (`mMembershipLevelId`)");
        // This is the only AUTOINCREMENT key here declared without NOT NULL. The validation below
        // therefore expects notNull false for mId, and adding NOT NULL here alone would make that
        // check fail. Latitude and longitude are NOT NULL REAL; every price column is nullable
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CurrentLocationRates` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT, `mCountryCode` TEXT NOT NULL, `mLatitude` REAL NOT NULL, `mLongitude` REAL NOT NULL, `mMobileCallsPrice` TEXT, `mFixedCallsPrice` TEXT, `mMegabytePrice` TEXT, `mGigabytePrice` TEXT)");
        // Customer holds msisdnList in one NOT NULL TEXT column. email, status and isTestUser are
        // the other NOT NULL columns next to the id key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Customer` (`id` INTEGER NOT NULL, `email` TEXT NOT NULL, `phone` TEXT, `firstName` TEXT, `lastName` TEXT, `middleName` TEXT, `nationality` TEXT, `status` TEXT NOT NULL, `msisdnList` TEXT NOT NULL, `externalId` TEXT, `isTestUser` INTEGER NOT NULL, `birthday` INTEGER, `state` TEXT, `expiryDate` INTEGER, PRIMARY KEY(`id`))");
        // Contacts groups its columns under two prefixes. In the service_ group only the title is
        // NOT NULL. Both columns of the second group are NOT NULL, so a row needs those two values
        // present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Contacts` (`mId` INTEGER NOT NULL, `service_mTitle` TEXT NOT NULL, `service_mPhone` TEXT, `service_mSms` TEXT, `service_mEmail` TEXT, `service_mSkype` TEXT, `service_mWhatsApp` TEXT, `service_mViber` TEXT, `service_mTelegram` TEXT, `tinkoff_mRussianPhone` TEXT NOT NULL, `tinkoff_mInternational` TEXT NOT NULL, PRIMARY KEY(`mId`))");
        // Country is keyed by its code text, and the name and phone code are both required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Country` (`mCountryCode` TEXT NOT NULL, `mCountryName` TEXT NOT NULL, `mPhoneNumberCode` TEXT NOT NULL, PRIMARY KEY(`mCountryCode`))");
        // Coupon mirrors AudioCourse's text key and required title, subtitle, description and
        // promo image, but ends with an instructions URL instead of audio data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Coupon` (`mId` TEXT NOT NULL, `mTitle` TEXT NOT NULL, `mSubtitle` TEXT NOT NULL, `mDescription` TEXT NOT NULL, `mPromoImage` TEXT NOT NULL, `mInstructionsUrl` TEXT NOT NULL, PRIMARY KEY(`mId`))");
        // The two-column key lets several versions of one document type coexist, one row per
        // (type, version) pair; for example, ("terms", 1) and ("terms", 2) are separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Document` (`type` TEXT NOT NULL, `version` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`type`, `version`))");
        // Esim is keyed by iccid, and all five columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Esim` (`iccid` TEXT NOT NULL, `puk` TEXT NOT NULL, `smdp` TEXT NOT NULL, `activationCode` TEXT NOT NULL, `qrCodeContents` TEXT NOT NULL, PRIMARY KEY(`iccid`))");
        // Byte counts are NOT NULL INTEGER columns; SQLite integers hold up to 64 bits, so large
        // byte counts fit. mExpiryDate is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InternetPackage` (`mId` INTEGER NOT NULL, `mName` TEXT NOT NULL, `mPrice` TEXT NOT NULL, `mPacketSizeBytes` INTEGER NOT NULL, `mDuration` TEXT NOT NULL, `mDescription` TEXT NOT NULL, `mCountriesCodes` TEXT NOT NULL, `mPurchased` INTEGER NOT NULL, `mActivated` INTEGER NOT NULL, `mRemainingBytes` INTEGER NOT NULL, `mExpiryDate` INTEGER, PRIMARY KEY(`mId`))");
        // Both columns form the key and there is nothing else, so a row exists only to mark one
        // (category, article) pair. Writing the same pair twice hits the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FaqArticleRatedMark` (`mFaqCategoryId` INTEGER NOT NULL, `mFaqArticleId` INTEGER NOT NULL, PRIMARY KEY(`mFaqCategoryId`, `mFaqArticleId`))");
        // Every phone-number column in LinkedNumber is nullable; only the key and mConfirmed must
        // be present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LinkedNumber` (`mId` INTEGER NOT NULL, `mPhoneNumber` TEXT, `mGatewayNumber` TEXT, `mBackupGatewayNumber` TEXT, `mTestCallCallerId` TEXT, `mConfirmed` INTEGER NOT NULL, PRIMARY KEY(`mId`))");
        // MembershipLevel is the parent that both ClubService and MembershipStatus reference. Rows
        // they point to cannot be removed while enforcement is on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MembershipLevel` (`mId` INTEGER NOT NULL, `mCost` TEXT NOT NULL, `mDuration` TEXT NOT NULL, `mTrial` INTEGER NOT NULL, `mArchive` INTEGER NOT NULL, PRIMARY KEY(`mId`))");
        // mLevelId is nullable. SQLite does not check a foreign key whose child column is NULL, so
        // a status row may have no level at all, while any non-null value must match an existing
        // MembershipLevel.mId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MembershipStatus` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mLevelId` INTEGER, `mStart` INTEGER, `mEnd` INTEGER, `mNextCharge` INTEGER, `mServerTime` INTEGER NOT NULL, `mAutorenew` INTEGER NOT NULL, FOREIGN KEY(`mLevelId`) REFERENCES `MembershipLevel`(`mId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Indexes the foreign-key column so parent-side deletes and updates in MembershipLevel can
        // find referencing statuses without a full scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MembershipStatus_mLevelId` ON `MembershipStatus` (`mLevelId`)");
        // The key is the pair (mOwnerClassName, mOwnerId), so one owner class can have a separate
        // timestamp row for each id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NetworkResourceState` (`mOwnerClassName` TEXT NOT NULL, `mOwnerId` TEXT NOT NULL, `mLastSuccessfulUpdate` INTEGER NOT NULL, PRIMARY KEY(`mOwnerClassName`, `mOwnerId`))");
        // NotificationSettings is keyed by an INTEGER id, with lowBalanceLimit as nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationSettings` (`id` INTEGER NOT NULL, `lowBalanceLimit` TEXT, PRIMARY KEY(`id`))");
        // Twelve unprefixed columns come first; of those, only destination, roamingCountry and
        // destinationCountry may be null. The prefixed groups that follow (recharge_, call_,
        // internet_package_ and the others) are all nullable, so any group can be absent from a
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentHistoryItem` (`id` TEXT NOT NULL, `indexInResponse` INTEGER NOT NULL, `type` TEXT NOT NULL, `destination` TEXT, `date` INTEGER NOT NULL, `rate` TEXT NOT NULL, `roamingCountry` TEXT, `serviceCode` INTEGER NOT NULL, `specification` TEXT NOT NULL, `charge` TEXT NOT NULL, `destinationCountry` TEXT, `amount` INTEGER NOT NULL, `recharge_id` TEXT, `recharge_cardBrand` TEXT, `recharge_cardLast4` TEXT, `call_id` TEXT, `call_from` TEXT, `call_to` TEXT, `call_incoming` INTEGER, `call_durationSeconds` INTEGER, `call_opponentCountryCode` TEXT, `internet_package_id` INTEGER, `internet_package_packetSizeBytes` INTEGER, `internet_package_name` TEXT, `drimclub_start` INTEGER, `drimclub_end` INTEGER, `drimvpn_start` INTEGER, `drimvpn_end` INTEGER, `did_dataphoneNumber` TEXT, `did_datarentStart` INTEGER, `did_datarentEnd` INTEGER, PRIMARY KEY(`id`))");
        // Policy requires mNumber, mCountries, both dates and mActive; only mArea is optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Policy` (`mId` INTEGER NOT NULL, `mNumber` TEXT NOT NULL, `mArea` TEXT, `mCountries` TEXT NOT NULL, `mStartDate` INTEGER NOT NULL, `mEndDate` INTEGER NOT NULL, `mActive` INTEGER NOT NULL, PRIMARY KEY(`mId`))");
        // RateAppRequest keeps mLastDisplay nullable, so a row can exist before it has ever been
        // given a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RateAppRequest` (`mId` INTEGER NOT NULL, `mVideoId` TEXT NOT NULL, `mPreviewUrl` TEXT NOT NULL, `mLastDisplay` INTEGER, PRIMARY KEY(`mId`))");
        // The four-column key makes (category, from, to, key) unique. Its column order sets the
        // key positions 1 to 4 that onValidateSchema expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RatesEntry` (`mCategory` TEXT NOT NULL, `mCountryFrom` TEXT NOT NULL, `mCountryTo` TEXT NOT NULL, `mKey` TEXT NOT NULL, `mValue` TEXT NOT NULL, `mUnit` TEXT NOT NULL, `mType` TEXT NOT NULL, PRIMARY KEY(`mCategory`, `mCountryFrom`, `mCountryTo`, `mKey`))");
        // ReferrerLink uses an auto-assigned id, and every other column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReferrerLink` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `link` TEXT NOT NULL, `referrerReward` TEXT NOT NULL, `referralReward` TEXT NOT NULL, `referrerType` TEXT NOT NULL)");
        // ReferrerStats has one row per period text; the counters and earnings are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReferrerStats` (`period` TEXT NOT NULL, `hits` INTEGER NOT NULL, `installs` INTEGER NOT NULL, `simOrders` INTEGER NOT NULL, `earnings` TEXT NOT NULL, PRIMARY KEY(`period`))");
        // RentedNumber is keyed by the phone number. The cp_ and np_ groups use the same six
        // suffixes (id, cost, duration, isTrial, promo, description), and all twelve are nullable.
        // Only countryCode and status are required besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RentedNumber` (`phoneNumber` TEXT NOT NULL, `dateStarts` INTEGER, `dateExpires` INTEGER, `nextCharge` INTEGER, `countryCode` TEXT NOT NULL, `status` TEXT NOT NULL, `cp_id` INTEGER, `cp_cost` TEXT, `cp_duration` TEXT, `cp_isTrial` INTEGER, `cp_promo` TEXT, `cp_description` TEXT, `np_id` INTEGER, `np_cost` TEXT, `np_duration` TEXT, `np_isTrial` INTEGER, `np_promo` TEXT, `np_description` TEXT, PRIMARY KEY(`phoneNumber`))");
        // RentedNumberCountry holds a required countryCode keyed by an INTEGER id without
        // AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RentedNumberCountry` (`id` INTEGER NOT NULL, `countryCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // SavedGeocodingResult has an auto-assigned id and required date, coordinates and country
        // code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SavedGeocodingResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `countryCode` TEXT NOT NULL)");
        // ServiceCategory is the parent whose deletion cascades into ClubService.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceCategory` (`mId` TEXT NOT NULL, `mTitle` TEXT NOT NULL, PRIMARY KEY(`mId`))");
        // SimCard is keyed by msisdn text. Both feature flags and isPostpaid are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SimCard` (`msisdn` TEXT NOT NULL, `callerId` TEXT, `isPostpaid` INTEGER NOT NULL, `iccid` TEXT, `primaryImsi` TEXT, `simProvider` TEXT, `isSmsEnabled` INTEGER NOT NULL, `isPhoneRentEnabled` INTEGER NOT NULL, PRIMARY KEY(`msisdn`))");
        // localId is assigned locally by AUTOINCREMENT and is separate from the nullable serverId,
        // so a message row can be stored while serverId is still NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Sms` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `myNumber` TEXT, `hisNumber` TEXT NOT NULL, `serverId` INTEGER, `date` INTEGER NOT NULL, `content` TEXT NOT NULL, `direction` TEXT NOT NULL, `status` TEXT NOT NULL)");
        // Indexes hisNumber, which is not part of the key, so lookups by that column avoid
        // scanning every message.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Sms_hisNumber` ON `Sms` (`hisNumber`)");
        // SmsConversation is keyed by the number text. latestSmsId is a nullable INTEGER with no
        // foreign key, so nothing in the schema ties it to an Sms row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SmsConversation` (`number` TEXT NOT NULL, `serverId` INTEGER, `unreadCount` INTEGER NOT NULL, `lastUpdate` INTEGER NOT NULL, `latestSmsId` INTEGER, `indexInResponse` INTEGER, PRIMARY KEY(`number`))");
        // Each TripDates row must name a TripPlan. Once enforcement is on, deleting a plan deletes
        // its dates through ON DELETE CASCADE.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TripDates` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mTripPlanId` INTEGER NOT NULL, `mArrival` INTEGER, `mDeparture` INTEGER, FOREIGN KEY(`mTripPlanId`) REFERENCES `TripPlan`(`mId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes mTripPlanId so the cascade from TripPlan finds its child rows without scanning
        // TripDates.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TripDates_mTripPlanId` ON `TripDates` (`mTripPlanId`)");
        // TripPlan is the parent of TripDates and holds only an auto-assigned id and a nullable
        // arrival date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TripPlan` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mArrivalDate` INTEGER)");
        // room_master_table holds the schema identity. It is not in dropAllTables, clearAllTables
        // or the invalidation tracker's list, so it outlives both drop and clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // One row with a fixed id holds the identity hash. INSERT OR REPLACE overwrites that row
        // instead of adding a second one when createAllTables runs again after a destructive drop.
        // The value matches the first hash given to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf144ca61cda1f20a987cb32b53d70e0')");
      }

      // Runs during destructive migration. It drops the 39 entity tables in the same order
      // createAllTables made them, with IF EXISTS so tables missing from an older file do not
      // cause an error. room_master_table is kept, and createAllTables then rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AbTest`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivationData`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivationError`");
        _db.execSQL("DROP TABLE IF EXISTS `AudioCourse`");
        _db.execSQL("DROP TABLE IF EXISTS `AutorefillSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `Balance`");
        _db.execSQL("DROP TABLE IF EXISTS `BannerRequest`");
        _db.execSQL("DROP TABLE IF EXISTS `CallHistoryItem`");
        _db.execSQL("DROP TABLE IF EXISTS `Card`");
        _db.execSQL("DROP TABLE IF EXISTS `ClubService`");
        _db.execSQL("DROP TABLE IF EXISTS `CurrentLocationRates`");
        _db.execSQL("DROP TABLE IF EXISTS `Customer`");
        _db.execSQL("DROP TABLE IF EXISTS `Contacts`");
        _db.execSQL("DROP TABLE IF EXISTS `Country`");
        _db.execSQL("DROP TABLE IF EXISTS `Coupon`");
        _db.execSQL("DROP TABLE IF EXISTS `Document`");
        _db.execSQL("DROP TABLE IF EXISTS `Esim`");
        _db.execSQL("DROP TABLE IF EXISTS `InternetPackage`");
        _db.execSQL("DROP TABLE IF EXISTS `FaqArticleRatedMark`");
        _db.execSQL("DROP TABLE IF EXISTS `LinkedNumber`");
        _db.execSQL("DROP TABLE IF EXISTS `MembershipLevel`");
        _db.execSQL("DROP TABLE IF EXISTS `MembershipStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `NetworkResourceState`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `PaymentHistoryItem`");
        _db.execSQL("DROP TABLE IF EXISTS `Policy`");
        _db.execSQL("DROP TABLE IF EXISTS `RateAppRequest`");
        _db.execSQL("DROP TABLE IF EXISTS `RatesEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `ReferrerLink`");
        _db.execSQL("DROP TABLE IF EXISTS `ReferrerStats`");
        _db.execSQL("DROP TABLE IF EXISTS `RentedNumber`");
        _db.execSQL("DROP TABLE IF EXISTS `RentedNumberCountry`");
        _db.execSQL("DROP TABLE IF EXISTS `SavedGeocodingResult`");
        _db.execSQL("DROP TABLE IF EXISTS `ServiceCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `SimCard`");
        _db.execSQL("DROP TABLE IF EXISTS `Sms`");
        _db.execSQL("DROP TABLE IF EXISTS `SmsConversation`");
        _db.execSQL("DROP TABLE IF EXISTS `TripDates`");
        _db.execSQL("DROP TABLE IF EXISTS `TripPlan`");
        // Callbacks are told only after every table is gone, so a callback sees the emptied file.
        // mCallbacks is null when the builder added no callbacks, and the loop reads the size once
        // before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables on a new file, so registered callbacks run
      // with every table already present and can seed data.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after any create, migration and schema check. Its steps are ordered so
      // the callbacks at the end see a fully prepared connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the connection first lets RoomDatabase methods, and anything the callbacks below
        // call, use this connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection, so writes to the tables listed in
        // createInvalidationTracker reach observers.
        internalInitInvalidationTracker(_db);
        // App callbacks come last, after foreign keys are enabled and tracking is ready, so any
        // queries they run behave like normal app queries.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, removes any full-text-search sync triggers so migrations can alter
      // tables without those triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // There is no work after migration; RoomOpenHelper goes on to onValidateSchema, which
      // decides whether the migrated file is usable.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's live layout with the layout this code expects, in the order the
      // tables were created. It returns on the first mismatch, so a failure for an earlier table
      // hides problems in later ones. A successful result needs all 39 tables to match column
      // names, declared types, NOT NULL flags, key positions, foreign keys and indexes.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are the name, declared type, NOT NULL flag, position in the primary key
        // (0 when not part of it), expected default (null means no DEFAULT clause), and a marker
        // saying the column comes from an entity. Here type has position 1 because AbTest's key is
        // that single column.
        final HashMap<String, TableInfo.Column> _columnsAbTest = new HashMap<String, TableInfo.Column>(2);
        _columnsAbTest.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAbTest.put("parametersString", new TableInfo.Column("parametersString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean AbTest must have no foreign keys and no indexes; adding either to the
        // CREATE statement alone would fail this check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAbTest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAbTest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAbTest = new TableInfo("AbTest", _columnsAbTest, _foreignKeysAbTest, _indicesAbTest);
        final TableInfo _existingAbTest = TableInfo.read(_db, "AbTest");
        // Equality covers the table name, every column, the foreign keys and the indexes, so any
        // drift between the CREATE statement and these expectations shows up here.
        if (!_infoAbTest.equals(_existingAbTest)) {
          // The message names the table, puts the mapped class in parentheses, and prints both
          // layouts so the difference can be read off. Returning here skips every later table.
          return new RoomOpenHelper.ValidationResult(false, "AbTest(com.melrono.model.abtesting.storage.AbTest).\n"
                  + " Expected:\n" + _infoAbTest + "\n"
                  + " Found:\n" + _existingAbTest);
        }
        // The map is sized for the 19 columns declared in the CREATE statement. Only id (key
        // position 1) and isDataConfirmed are expected NOT NULL; every other entry carries false.
        final HashMap<String, TableInfo.Column> _columnsActivationData = new HashMap<String, TableInfo.Column>(19);
        _columnsActivationData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("iccid", new TableInfo.Column("iccid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("puk", new TableInfo.Column("puk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("passportPhoto", new TableInfo.Column("passportPhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("documentCode", new TableInfo.Column("documentCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("documentNumber", new TableInfo.Column("documentNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("expiryDate", new TableInfo.Column("expiryDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("house", new TableInfo.Column("house", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("apartment", new TableInfo.Column("apartment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("isDataConfirmed", new TableInfo.Column("isDataConfirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivationData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivationData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivationData = new TableInfo("ActivationData", _columnsActivationData, _foreignKeysActivationData, _indicesActivationData);
        final TableInfo _existingActivationData = TableInfo.read(_db, "ActivationData");
        if (!_infoActivationData.equals(_existingActivationData)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivationData(com.melrono.model.user.activation.storage.ActivationData).\n"
                  + " Expected:\n" + _infoActivationData + "\n"
                  + " Found:\n" + _existingActivationData);
        }
        // The id entry has notNull true and key position 1, matching the AUTOINCREMENT NOT NULL
        // declaration. field and message are the optional columns.
        final HashMap<String, TableInfo.Column> _columnsActivationError = new HashMap<String, TableInfo.Column>(5);
        _columnsActivationError.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationError.put("isCreatedByServer", new TableInfo.Column("isCreatedByServer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationError.put("step", new TableInfo.Column("step", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationError.put("field", new TableInfo.Column("field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationError.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivationError = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivationError = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivationError = new TableInfo("ActivationError", _columnsActivationError, _foreignKeysActivationError, _indicesActivationError);
        final TableInfo _existingActivationError = TableInfo.read(_db, "ActivationError");
        if (!_infoActivationError.equals(_existingActivationError)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivationError(com.melrono.model.user.activation.status.storage.ActivationError).\n"
                  + " Expected:\n" + _infoActivationError + "\n"
                  + " Found:\n" + _existingActivationError);
        }
        // The TEXT key mId is position 1, and all seven entries are NOT NULL, mirroring the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsAudioCourse = new HashMap<String, TableInfo.Column>(7);
        _columnsAudioCourse.put("mId", new TableInfo.Column("mId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioCourse.put("mTitle", new TableInfo.Column("mTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioCourse.put("mSubtitle", new TableInfo.Column("mSubtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioCourse.put("mDescription", new TableInfo.Column("mDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioCourse.put("mPromoImage", new TableInfo.Column("mPromoImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioCourse.put("mAudioFileUrl", new TableInfo.Column("mAudioFileUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioCourse.put("mDurationMs", new TableInfo.Column("mDurationMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioCourse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioCourse = new TableInfo("AudioCourse", _columnsAudioCourse, _foreignKeysAudioCourse, _indicesAudioCourse);
        final TableInfo _existingAudioCourse = TableInfo.read(_db, "AudioCourse");
        if (!_infoAudioCourse.equals(_existingAudioCourse)) {
          return new RoomOpenHelper.ValidationResult(false, "AudioCourse(com.melrono.model.drimclub.audiocourse.storage.AudioCourse).\n"
                  + " Expected:\n" + _infoAudioCourse + "\n"
                  + " Found:\n" + _existingAudioCourse);
        }
        // Here id is NOT NULL at key position 1, as AUTOINCREMENT NOT NULL declares. The amount,
        // limit and cardId entries are all nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsAutorefillSettings = new HashMap<String, TableInfo.Column>(5);
        _columnsAutorefillSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutorefillSettings.put("isAutorechargeEnabled", new TableInfo.Column("isAutorechargeEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutorefillSettings.put("autorechargeAmount", new TableInfo.Column("autorechargeAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutorefillSettings.put("autorechargeLimit", new TableInfo.Column("autorechargeLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutorefillSettings.put("cardId", new TableInfo.Column("cardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAutorefillSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAutorefillSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAutorefillSettings = new TableInfo("AutorefillSettings", _columnsAutorefillSettings, _foreignKeysAutorefillSettings, _indicesAutorefillSettings);
        final TableInfo _existingAutorefillSettings = TableInfo.read(_db, "AutorefillSettings");
        if (!_infoAutorefillSettings.equals(_existingAutorefillSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "AutorefillSettings(com.melrono.model.payment.autorefill.storage.AutorefillSettings).\n"
                  + " Expected:\n" + _infoAutorefillSettings + "\n"
                  + " Found:\n" + _existingAutorefillSettings);
        }
        // Balance expects three columns with the INTEGER id as its key. amount is the one nullable
        // entry.
        final HashMap<String, TableInfo.Column> _columnsBalance = new HashMap<String, TableInfo.Column>(3);
        _columnsBalance.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("isPostpaid", new TableInfo.Column("isPostpaid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalance = new TableInfo("Balance", _columnsBalance, _foreignKeysBalance, _indicesBalance);
        final TableInfo _existingBalance = TableInfo.read(_db, "Balance");
        if (!_infoBalance.equals(_existingBalance)) {
          return new RoomOpenHelper.ValidationResult(false, "Balance(com.melrono.model.payment.balance.storage.Balance).\n"
                  + " Expected:\n" + _infoBalance + "\n"
                  + " Found:\n" + _existingBalance);
        }
        // Nullable entries mArea, mTripDuration and mDayCount match the columns declared without
        // NOT NULL; mDisplayed is a required INTEGER.
        final HashMap<String, TableInfo.Column> _columnsBannerRequest = new HashMap<String, TableInfo.Column>(7);
        _columnsBannerRequest.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerRequest.put("mMessage", new TableInfo.Column("mMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerRequest.put("mArea", new TableInfo.Column("mArea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerRequest.put("mCountries", new TableInfo.Column("mCountries", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerRequest.put("mTripDuration", new TableInfo.Column("mTripDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerRequest.put("mDayCount", new TableInfo.Column("mDayCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerRequest.put("mDisplayed", new TableInfo.Column("mDisplayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannerRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannerRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannerRequest = new TableInfo("BannerRequest", _columnsBannerRequest, _foreignKeysBannerRequest, _indicesBannerRequest);
        final TableInfo _existingBannerRequest = TableInfo.read(_db, "BannerRequest");
        if (!_infoBannerRequest.equals(_existingBannerRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "BannerRequest(com.melrono.model.insurance.storage.BannerRequest).\n"
                  + " Expected:\n" + _infoBannerRequest + "\n"
                  + " Found:\n" + _existingBannerRequest);
        }
        // mId is at key position 1. mDuration, mCost and mRate are the three nullable entries, and
        // the rest are required.
        final HashMap<String, TableInfo.Column> _columnsCallHistoryItem = new HashMap<String, TableInfo.Column>(10);
        _columnsCallHistoryItem.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistoryItem.put("mIndexInResponse", new TableInfo.Column("mIndexInResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistoryItem.put("mFrom", new TableInfo.Column("mFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistoryItem.put("mTo", new TableInfo.Column("mTo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistoryItem.put("mDate", new TableInfo.Column("mDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistoryItem.put("mType", new TableInfo.Column("mType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistoryItem.put("mIncoming", new TableInfo.Column("mIncoming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistoryItem.put("mDuration", new TableInfo.Column("mDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistoryItem.put("mCost", new TableInfo.Column("mCost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistoryItem.put("mRate", new TableInfo.Column("mRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallHistoryItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallHistoryItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallHistoryItem = new TableInfo("CallHistoryItem", _columnsCallHistoryItem, _foreignKeysCallHistoryItem, _indicesCallHistoryItem);
        final TableInfo _existingCallHistoryItem = TableInfo.read(_db, "CallHistoryItem");
        if (!_infoCallHistoryItem.equals(_existingCallHistoryItem)) {
          return new RoomOpenHelper.ValidationResult(false, "CallHistoryItem(com.melrono.model.callhistory.storage.CallHistoryItem).\n"
                  + " Expected:\n" + _infoCallHistoryItem + "\n"
                  + " Found:\n" + _existingCallHistoryItem);
        }
        // Card's key is TEXT, not INTEGER, so the expected type for id is TEXT. Both expiration
        // entries are nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCard = new HashMap<String, TableInfo.Column>(6);
        _columnsCard.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("expirationMonth", new TableInfo.Column("expirationMonth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("expirationYear", new TableInfo.Column("expirationYear", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("last4Digits", new TableInfo.Column("last4Digits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCard = new TableInfo("Card", _columnsCard, _foreignKeysCard, _indicesCard);
        final TableInfo _existingCard = TableInfo.read(_db, "Card");
        if (!_infoCard.equals(_existingCard)) {
          return new RoomOpenHelper.ValidationResult(false, "Card(com.melrono.model.payment.cards.storage.Card).\n"
                  + " Expected:\n" + _infoCard + "\n"
                  + " Found:\n" + _existingCard);
        }
        // ClubService is the first table in this check with foreign keys and indexes, so besides
        // its nine columns it expects exactly the two relations and two indexes built below.
        final HashMap<String, TableInfo.Column> _columnsClubService = new HashMap<String, TableInfo.Column>(9);
        _columnsClubService.put("mId", new TableInfo.Column("mId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubService.put("mCategoryId", new TableInfo.Column("mCategoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubService.put("mMembershipLevelId", new TableInfo.Column("mMembershipLevelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubService.put("mType", new TableInfo.Column("mType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubService.put("mTitle", new TableInfo.Column("mTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubService.put("mIconUrl", new TableInfo.Column("mIconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubService.put("mBadge", new TableInfo.Column("mBadge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubService.put("mUnlocked", new TableInfo.Column("mUnlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClubService.put("mDataId", new TableInfo.Column("mDataId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ForeignKey arguments are the referenced table, the on-delete action, the on-update
        // action, the local columns and the referenced columns. "CASCADE" then "NO ACTION" matches
        // ON DELETE CASCADE and ON UPDATE NO ACTION in the CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysClubService = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysClubService.add(new TableInfo.ForeignKey("ServiceCategory", "CASCADE", "NO ACTION", Arrays.asList("mCategoryId"), Arrays.asList("mId")));
        // Both actions are NO ACTION for the membership level link, so a change here must match
        // the NO ACTION clauses in the CREATE statement.
        _foreignKeysClubService.add(new TableInfo.ForeignKey("MembershipLevel", "NO ACTION", "NO ACTION", Arrays.asList("mMembershipLevelId"), Arrays.asList("mId")));
        // Index arguments are the index name, whether it is unique (false here), the indexed
        // columns and their sort orders. Each index covers one column in ascending order.
        final HashSet<TableInfo.Index> _indicesClubService = new HashSet<TableInfo.Index>(2);
        _indicesClubService.add(new TableInfo.Index("index_ClubService_mCategoryId", false, Arrays.asList("mCategoryId"), Arrays.asList("ASC")));
        _indicesClubService.add(new TableInfo.Index("index_ClubService_mMembershipLevelId", false, Arrays.asList("mMembershipLevelId"), Arrays.asList("ASC")));
        final TableInfo _infoClubService = new TableInfo("ClubService", _columnsClubService, _foreignKeysClubService, _indicesClubService);
        final TableInfo _existingClubService = TableInfo.read(_db, "ClubService");
        if (!_infoClubService.equals(_existingClubService)) {
          return new RoomOpenHelper.ValidationResult(false, "ClubService(com.melrono.model.drimclub.catalog.storage.ClubService).\n"
                  + " Expected:\n" + _infoClubService + "\n"
                  + " Found:\n" + _existingClubService);
        }
        // mId is expected with notNull false but key position 1, because its declaration omits NOT
        // NULL. This is the single AUTOINCREMENT key in the schema checked this way.
        final HashMap<String, TableInfo.Column> _columnsCurrentLocationRates = new HashMap<String, TableInfo.Column>(8);
        _columnsCurrentLocationRates.put("mId", new TableInfo.Column("mId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentLocationRates.put("mCountryCode", new TableInfo.Column("mCountryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentLocationRates.put("mLatitude", new TableInfo.Column("mLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentLocationRates.put("mLongitude", new TableInfo.Column("mLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentLocationRates.put("mMobileCallsPrice", new TableInfo.Column("mMobileCallsPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentLocationRates.put("mFixedCallsPrice", new TableInfo.Column("mFixedCallsPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentLocationRates.put("mMegabytePrice", new TableInfo.Column("mMegabytePrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentLocationRates.put("mGigabytePrice", new TableInfo.Column("mGigabytePrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentLocationRates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentLocationRates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentLocationRates = new TableInfo("CurrentLocationRates", _columnsCurrentLocationRates, _foreignKeysCurrentLocationRates, _indicesCurrentLocationRates);
        final TableInfo _existingCurrentLocationRates = TableInfo.read(_db, "CurrentLocationRates");
        if (!_infoCurrentLocationRates.equals(_existingCurrentLocationRates)) {
          return new RoomOpenHelper.ValidationResult(false, "CurrentLocationRates(com.melrono.model.rates.storage.CurrentLocationRates).\n"
                  + " Expected:\n" + _infoCurrentLocationRates + "\n"
                  + " Found:\n" + _existingCurrentLocationRates);
        }
        // Customer expects 14 columns. Besides the key, email, status, msisdnList and isTestUser
        // are required.
        final HashMap<String, TableInfo.Column> _columnsCustomer = new HashMap<String, TableInfo.Column>(14);
        _columnsCustomer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("msisdnList", new TableInfo.Column("msisdnList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("externalId", new TableInfo.Column("externalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("isTestUser", new TableInfo.Column("isTestUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("expiryDate", new TableInfo.Column("expiryDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomer = new TableInfo("Customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
        final TableInfo _existingCustomer = TableInfo.read(_db, "Customer");
        if (!_infoCustomer.equals(_existingCustomer)) {
          return new RoomOpenHelper.ValidationResult(false, "Customer(com.melrono.model.user.profile.storage.Customer).\n"
                  + " Expected:\n" + _infoCustomer + "\n"
                  + " Found:\n" + _existingCustomer);
        }
        // Eleven entries. The service_ group allows null everywhere except its title, and both
        // entries of the other prefixed group are required.
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(11);
        _columnsContacts.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("service_mTitle", new TableInfo.Column("service_mTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("service_mPhone", new TableInfo.Column("service_mPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("service_mSms", new TableInfo.Column("service_mSms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("service_mEmail", new TableInfo.Column("service_mEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("service_mSkype", new TableInfo.Column("service_mSkype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("service_mWhatsApp", new TableInfo.Column("service_mWhatsApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("service_mViber", new TableInfo.Column("service_mViber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("service_mTelegram", new TableInfo.Column("service_mTelegram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("tinkoff_mRussianPhone", new TableInfo.Column("tinkoff_mRussianPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("tinkoff_mInternational", new TableInfo.Column("tinkoff_mInternational", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContacts = new TableInfo("Contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final TableInfo _existingContacts = TableInfo.read(_db, "Contacts");
        if (!_infoContacts.equals(_existingContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "Contacts(com.melrono.model.insurance.storage.Contacts).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        // Country expects its code as a TEXT key at position 1, plus two required TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(3);
        _columnsCountry.put("mCountryCode", new TableInfo.Column("mCountryCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("mCountryName", new TableInfo.Column("mCountryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("mPhoneNumberCode", new TableInfo.Column("mPhoneNumberCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("Country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(_db, "Country");
        if (!_infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "Country(com.melrono.model.rates.storage.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // All six Coupon entries are required TEXT, with mId as the key.
        final HashMap<String, TableInfo.Column> _columnsCoupon = new HashMap<String, TableInfo.Column>(6);
        _columnsCoupon.put("mId", new TableInfo.Column("mId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("mTitle", new TableInfo.Column("mTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("mSubtitle", new TableInfo.Column("mSubtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("mDescription", new TableInfo.Column("mDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("mPromoImage", new TableInfo.Column("mPromoImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("mInstructionsUrl", new TableInfo.Column("mInstructionsUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoupon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoupon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoupon = new TableInfo("Coupon", _columnsCoupon, _foreignKeysCoupon, _indicesCoupon);
        final TableInfo _existingCoupon = TableInfo.read(_db, "Coupon");
        if (!_infoCoupon.equals(_existingCoupon)) {
          return new RoomOpenHelper.ValidationResult(false, "Coupon(com.melrono.model.drimclub.coupon.storage.Coupon).\n"
                  + " Expected:\n" + _infoCoupon + "\n"
                  + " Found:\n" + _existingCoupon);
        }
        // The composite key shows up as positions: type is 1 and version is 2, matching PRIMARY
        // KEY(`type`, `version`). Swapping the order in either place would fail the check.
        final HashMap<String, TableInfo.Column> _columnsDocument = new HashMap<String, TableInfo.Column>(3);
        _columnsDocument.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("version", new TableInfo.Column("version", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocument = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocument = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocument = new TableInfo("Document", _columnsDocument, _foreignKeysDocument, _indicesDocument);
        final TableInfo _existingDocument = TableInfo.read(_db, "Document");
        if (!_infoDocument.equals(_existingDocument)) {
          return new RoomOpenHelper.ValidationResult(false, "Document(com.melrono.model.documents.storage.Document).\n"
                  + " Expected:\n" + _infoDocument + "\n"
                  + " Found:\n" + _existingDocument);
        }
        // Every Esim entry is required TEXT, with iccid at key position 1.
        final HashMap<String, TableInfo.Column> _columnsEsim = new HashMap<String, TableInfo.Column>(5);
        _columnsEsim.put("iccid", new TableInfo.Column("iccid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEsim.put("puk", new TableInfo.Column("puk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEsim.put("smdp", new TableInfo.Column("smdp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEsim.put("activationCode", new TableInfo.Column("activationCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEsim.put("qrCodeContents", new TableInfo.Column("qrCodeContents", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEsim = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEsim = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEsim = new TableInfo("Esim", _columnsEsim, _foreignKeysEsim, _indicesEsim);
        final TableInfo _existingEsim = TableInfo.read(_db, "Esim");
        if (!_infoEsim.equals(_existingEsim)) {
          return new RoomOpenHelper.ValidationResult(false, "Esim(com.melrono.model.esim.storage.Esim).\n"
                  + " Expected:\n" + _infoEsim + "\n"
                  + " Found:\n" + _existingEsim);
        }
        // Eleven entries. mExpiryDate is the only one with notNull false.
        final HashMap<String, TableInfo.Column> _columnsInternetPackage = new HashMap<String, TableInfo.Column>(11);
        _columnsInternetPackage.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInternetPackage.put("mName", new TableInfo.Column("mName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInternetPackage.put("mPrice", new TableInfo.Column("mPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInternetPackage.put("mPacketSizeBytes", new TableInfo.Column("mPacketSizeBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInternetPackage.put("mDuration", new TableInfo.Column("mDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInternetPackage.put("mDescription", new TableInfo.Column("mDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInternetPackage.put("mCountriesCodes", new TableInfo.Column("mCountriesCodes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInternetPackage.put("mPurchased", new TableInfo.Column("mPurchased", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInternetPackage.put("mActivated", new TableInfo.Column("mActivated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInternetPackage.put("mRemainingBytes", new TableInfo.Column("mRemainingBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInternetPackage.put("mExpiryDate", new TableInfo.Column("mExpiryDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInternetPackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInternetPackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInternetPackage = new TableInfo("InternetPackage", _columnsInternetPackage, _foreignKeysInternetPackage, _indicesInternetPackage);
        final TableInfo _existingInternetPackage = TableInfo.read(_db, "InternetPackage");
        if (!_infoInternetPackage.equals(_existingInternetPackage)) {
          return new RoomOpenHelper.ValidationResult(false, "InternetPackage(com.melrono.model.drimclub.internetpackage.storage.InternetPackage).\n"
                  + " Expected:\n" + _infoInternetPackage + "\n"
                  + " Found:\n" + _existingInternetPackage);
        }
        // Both INTEGER columns are key positions, 1 for the category id and 2 for the article id,
        // following the PRIMARY KEY order.
        final HashMap<String, TableInfo.Column> _columnsFaqArticleRatedMark = new HashMap<String, TableInfo.Column>(2);
        _columnsFaqArticleRatedMark.put("mFaqCategoryId", new TableInfo.Column("mFaqCategoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqArticleRatedMark.put("mFaqArticleId", new TableInfo.Column("mFaqArticleId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqArticleRatedMark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqArticleRatedMark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqArticleRatedMark = new TableInfo("FaqArticleRatedMark", _columnsFaqArticleRatedMark, _foreignKeysFaqArticleRatedMark, _indicesFaqArticleRatedMark);
        final TableInfo _existingFaqArticleRatedMark = TableInfo.read(_db, "FaqArticleRatedMark");
        if (!_infoFaqArticleRatedMark.equals(_existingFaqArticleRatedMark)) {
          return new RoomOpenHelper.ValidationResult(false, "FaqArticleRatedMark(com.melrono.model.faq.storage.FaqArticleRatedMark).\n"
                  + " Expected:\n" + _infoFaqArticleRatedMark + "\n"
                  + " Found:\n" + _existingFaqArticleRatedMark);
        }
        // Four nullable TEXT number columns. mConfirmed and the key are the required entries.
        final HashMap<String, TableInfo.Column> _columnsLinkedNumber = new HashMap<String, TableInfo.Column>(6);
        _columnsLinkedNumber.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinkedNumber.put("mPhoneNumber", new TableInfo.Column("mPhoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinkedNumber.put("mGatewayNumber", new TableInfo.Column("mGatewayNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinkedNumber.put("mBackupGatewayNumber", new TableInfo.Column("mBackupGatewayNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinkedNumber.put("mTestCallCallerId", new TableInfo.Column("mTestCallCallerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLinkedNumber.put("mConfirmed", new TableInfo.Column("mConfirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLinkedNumber = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLinkedNumber = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLinkedNumber = new TableInfo("LinkedNumber", _columnsLinkedNumber, _foreignKeysLinkedNumber, _indicesLinkedNumber);
        final TableInfo _existingLinkedNumber = TableInfo.read(_db, "LinkedNumber");
        if (!_infoLinkedNumber.equals(_existingLinkedNumber)) {
          return new RoomOpenHelper.ValidationResult(false, "LinkedNumber(com.melrono.model.phoneredirect.storage.LinkedNumber).\n"
                  + " Expected:\n" + _infoLinkedNumber + "\n"
                  + " Found:\n" + _existingLinkedNumber);
        }
        // MembershipLevel has no relations of its own; the foreign keys that point at it are
        // listed under ClubService and MembershipStatus.
        final HashMap<String, TableInfo.Column> _columnsMembershipLevel = new HashMap<String, TableInfo.Column>(5);
        _columnsMembershipLevel.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembershipLevel.put("mCost", new TableInfo.Column("mCost", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembershipLevel.put("mDuration", new TableInfo.Column("mDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembershipLevel.put("mTrial", new TableInfo.Column("mTrial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembershipLevel.put("mArchive", new TableInfo.Column("mArchive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMembershipLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMembershipLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMembershipLevel = new TableInfo("MembershipLevel", _columnsMembershipLevel, _foreignKeysMembershipLevel, _indicesMembershipLevel);
        final TableInfo _existingMembershipLevel = TableInfo.read(_db, "MembershipLevel");
        if (!_infoMembershipLevel.equals(_existingMembershipLevel)) {
          return new RoomOpenHelper.ValidationResult(false, "MembershipLevel(com.melrono.model.drimclub.membership.storage.MembershipLevel).\n"
                  + " Expected:\n" + _infoMembershipLevel + "\n"
                  + " Found:\n" + _existingMembershipLevel);
        }
        // mLevelId is expected nullable, which is what lets a status exist without a level. The
        // other nullable entries are the three date columns.
        final HashMap<String, TableInfo.Column> _columnsMembershipStatus = new HashMap<String, TableInfo.Column>(7);
        _columnsMembershipStatus.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembershipStatus.put("mLevelId", new TableInfo.Column("mLevelId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembershipStatus.put("mStart", new TableInfo.Column("mStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembershipStatus.put("mEnd", new TableInfo.Column("mEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembershipStatus.put("mNextCharge", new TableInfo.Column("mNextCharge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembershipStatus.put("mServerTime", new TableInfo.Column("mServerTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembershipStatus.put("mAutorenew", new TableInfo.Column("mAutorenew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMembershipStatus = new HashSet<TableInfo.ForeignKey>(1);
        // One relation to MembershipLevel with NO ACTION for both delete and update, mapped from
        // mLevelId to mId.
        _foreignKeysMembershipStatus.add(new TableInfo.ForeignKey("MembershipLevel", "NO ACTION", "NO ACTION", Arrays.asList("mLevelId"), Arrays.asList("mId")));
        // A non-unique ascending index on mLevelId, matching index_MembershipStatus_mLevelId
        // created alongside the table.
        final HashSet<TableInfo.Index> _indicesMembershipStatus = new HashSet<TableInfo.Index>(1);
        _indicesMembershipStatus.add(new TableInfo.Index("index_MembershipStatus_mLevelId", false, Arrays.asList("mLevelId"), Arrays.asList("ASC")));
        final TableInfo _infoMembershipStatus = new TableInfo("MembershipStatus", _columnsMembershipStatus, _foreignKeysMembershipStatus, _indicesMembershipStatus);
        final TableInfo _existingMembershipStatus = TableInfo.read(_db, "MembershipStatus");
        if (!_infoMembershipStatus.equals(_existingMembershipStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "MembershipStatus(com.melrono.model.drimclub.membership.storage.MembershipStatus).\n"
                  + " Expected:\n" + _infoMembershipStatus + "\n"
                  + " Found:\n" + _existingMembershipStatus);
        }
        // mOwnerClassName and mOwnerId are key positions 1 and 2. The timestamp is required.
        final HashMap<String, TableInfo.Column> _columnsNetworkResourceState = new HashMap<String, TableInfo.Column>(3);
        _columnsNetworkResourceState.put("mOwnerClassName", new TableInfo.Column("mOwnerClassName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkResourceState.put("mOwnerId", new TableInfo.Column("mOwnerId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkResourceState.put("mLastSuccessfulUpdate", new TableInfo.Column("mLastSuccessfulUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkResourceState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworkResourceState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkResourceState = new TableInfo("NetworkResourceState", _columnsNetworkResourceState, _foreignKeysNetworkResourceState, _indicesNetworkResourceState);
        final TableInfo _existingNetworkResourceState = TableInfo.read(_db, "NetworkResourceState");
        if (!_infoNetworkResourceState.equals(_existingNetworkResourceState)) {
          return new RoomOpenHelper.ValidationResult(false, "NetworkResourceState(com.melrono.model.base.NetworkResourceState).\n"
                  + " Expected:\n" + _infoNetworkResourceState + "\n"
                  + " Found:\n" + _existingNetworkResourceState);
        }
        // NotificationSettings expects only two columns: the key and a nullable lowBalanceLimit.
        final HashMap<String, TableInfo.Column> _columnsNotificationSettings = new HashMap<String, TableInfo.Column>(2);
        _columnsNotificationSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("lowBalanceLimit", new TableInfo.Column("lowBalanceLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationSettings = new TableInfo("NotificationSettings", _columnsNotificationSettings, _foreignKeysNotificationSettings, _indicesNotificationSettings);
        final TableInfo _existingNotificationSettings = TableInfo.read(_db, "NotificationSettings");
        if (!_infoNotificationSettings.equals(_existingNotificationSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationSettings(com.melrono.push.settings.storage.NotificationSettings).\n"
                  + " Expected:\n" + _infoNotificationSettings + "\n"
                  + " Found:\n" + _existingNotificationSettings);
        }
        // The map is sized for 31 entries: 12 unprefixed columns and 19 prefixed ones, every
        // prefixed entry nullable.
        final HashMap<String, TableInfo.Column> _columnsPaymentHistoryItem = new HashMap<String, TableInfo.Column>(31);
        _columnsPaymentHistoryItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("indexInResponse", new TableInfo.Column("indexInResponse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("destination", new TableInfo.Column("destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("rate", new TableInfo.Column("rate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("roamingCountry", new TableInfo.Column("roamingCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("serviceCode", new TableInfo.Column("serviceCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("specification", new TableInfo.Column("specification", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("charge", new TableInfo.Column("charge", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("destinationCountry", new TableInfo.Column("destinationCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("recharge_id", new TableInfo.Column("recharge_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("recharge_cardBrand", new TableInfo.Column("recharge_cardBrand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("recharge_cardLast4", new TableInfo.Column("recharge_cardLast4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("call_id", new TableInfo.Column("call_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("call_from", new TableInfo.Column("call_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("call_to", new TableInfo.Column("call_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("call_incoming", new TableInfo.Column("call_incoming", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("call_durationSeconds", new TableInfo.Column("call_durationSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("call_opponentCountryCode", new TableInfo.Column("call_opponentCountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("internet_package_id", new TableInfo.Column("internet_package_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("internet_package_packetSizeBytes", new TableInfo.Column("internet_package_packetSizeBytes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("internet_package_name", new TableInfo.Column("internet_package_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("drimclub_start", new TableInfo.Column("drimclub_start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("drimclub_end", new TableInfo.Column("drimclub_end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("drimvpn_start", new TableInfo.Column("drimvpn_start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("drimvpn_end", new TableInfo.Column("drimvpn_end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("did_dataphoneNumber", new TableInfo.Column("did_dataphoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("did_datarentStart", new TableInfo.Column("did_datarentStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentHistoryItem.put("did_datarentEnd", new TableInfo.Column("did_datarentEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentHistoryItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentHistoryItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentHistoryItem = new TableInfo("PaymentHistoryItem", _columnsPaymentHistoryItem, _foreignKeysPaymentHistoryItem, _indicesPaymentHistoryItem);
        final TableInfo _existingPaymentHistoryItem = TableInfo.read(_db, "PaymentHistoryItem");
        if (!_infoPaymentHistoryItem.equals(_existingPaymentHistoryItem)) {
          return new RoomOpenHelper.ValidationResult(false, "PaymentHistoryItem(com.melrono.model.payment.history.storage.PaymentHistoryItem).\n"
                  + " Expected:\n" + _infoPaymentHistoryItem + "\n"
                  + " Found:\n" + _existingPaymentHistoryItem);
        }
        // Seven entries. mArea is the single nullable one; both dates are required INTEGER.
        final HashMap<String, TableInfo.Column> _columnsPolicy = new HashMap<String, TableInfo.Column>(7);
        _columnsPolicy.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicy.put("mNumber", new TableInfo.Column("mNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicy.put("mArea", new TableInfo.Column("mArea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicy.put("mCountries", new TableInfo.Column("mCountries", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicy.put("mStartDate", new TableInfo.Column("mStartDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicy.put("mEndDate", new TableInfo.Column("mEndDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolicy.put("mActive", new TableInfo.Column("mActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPolicy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPolicy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPolicy = new TableInfo("Policy", _columnsPolicy, _foreignKeysPolicy, _indicesPolicy);
        final TableInfo _existingPolicy = TableInfo.read(_db, "Policy");
        if (!_infoPolicy.equals(_existingPolicy)) {
          return new RoomOpenHelper.ValidationResult(false, "Policy(com.melrono.model.insurance.storage.Policy).\n"
                  + " Expected:\n" + _infoPolicy + "\n"
                  + " Found:\n" + _existingPolicy);
        }
        // mLastDisplay is the one nullable entry; the video id and preview URL are required.
        final HashMap<String, TableInfo.Column> _columnsRateAppRequest = new HashMap<String, TableInfo.Column>(4);
        _columnsRateAppRequest.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRateAppRequest.put("mVideoId", new TableInfo.Column("mVideoId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRateAppRequest.put("mPreviewUrl", new TableInfo.Column("mPreviewUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRateAppRequest.put("mLastDisplay", new TableInfo.Column("mLastDisplay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRateAppRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRateAppRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRateAppRequest = new TableInfo("RateAppRequest", _columnsRateAppRequest, _foreignKeysRateAppRequest, _indicesRateAppRequest);
        final TableInfo _existingRateAppRequest = TableInfo.read(_db, "RateAppRequest");
        if (!_infoRateAppRequest.equals(_existingRateAppRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "RateAppRequest(com.melrono.model.rateapp.storage.RateAppRequest).\n"
                  + " Expected:\n" + _infoRateAppRequest + "\n"
                  + " Found:\n" + _existingRateAppRequest);
        }
        // The key spans four TEXT columns at positions 1 to 4 (category, from, to, key). mValue,
        // mUnit and mType are required non-key columns.
        final HashMap<String, TableInfo.Column> _columnsRatesEntry = new HashMap<String, TableInfo.Column>(7);
        _columnsRatesEntry.put("mCategory", new TableInfo.Column("mCategory", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatesEntry.put("mCountryFrom", new TableInfo.Column("mCountryFrom", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatesEntry.put("mCountryTo", new TableInfo.Column("mCountryTo", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatesEntry.put("mKey", new TableInfo.Column("mKey", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatesEntry.put("mValue", new TableInfo.Column("mValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatesEntry.put("mUnit", new TableInfo.Column("mUnit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatesEntry.put("mType", new TableInfo.Column("mType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRatesEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRatesEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRatesEntry = new TableInfo("RatesEntry", _columnsRatesEntry, _foreignKeysRatesEntry, _indicesRatesEntry);
        final TableInfo _existingRatesEntry = TableInfo.read(_db, "RatesEntry");
        if (!_infoRatesEntry.equals(_existingRatesEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "RatesEntry(com.melrono.model.rates.storage.RatesEntry).\n"
                  + " Expected:\n" + _infoRatesEntry + "\n"
                  + " Found:\n" + _existingRatesEntry);
        }
        // ReferrerLink expects five required columns with an auto-assigned INTEGER key.
        final HashMap<String, TableInfo.Column> _columnsReferrerLink = new HashMap<String, TableInfo.Column>(5);
        _columnsReferrerLink.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferrerLink.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferrerLink.put("referrerReward", new TableInfo.Column("referrerReward", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferrerLink.put("referralReward", new TableInfo.Column("referralReward", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferrerLink.put("referrerType", new TableInfo.Column("referrerType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReferrerLink = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReferrerLink = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReferrerLink = new TableInfo("ReferrerLink", _columnsReferrerLink, _foreignKeysReferrerLink, _indicesReferrerLink);
        final TableInfo _existingReferrerLink = TableInfo.read(_db, "ReferrerLink");
        if (!_infoReferrerLink.equals(_existingReferrerLink)) {
          return new RoomOpenHelper.ValidationResult(false, "ReferrerLink(com.melrono.model.promo.storage.ReferrerLink).\n"
                  + " Expected:\n" + _infoReferrerLink + "\n"
                  + " Found:\n" + _existingReferrerLink);
        }
        // period is the TEXT key. The three counters are required INTEGER, and earnings is
        // required TEXT.
        final HashMap<String, TableInfo.Column> _columnsReferrerStats = new HashMap<String, TableInfo.Column>(5);
        _columnsReferrerStats.put("period", new TableInfo.Column("period", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferrerStats.put("hits", new TableInfo.Column("hits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferrerStats.put("installs", new TableInfo.Column("installs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferrerStats.put("simOrders", new TableInfo.Column("simOrders", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferrerStats.put("earnings", new TableInfo.Column("earnings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReferrerStats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReferrerStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReferrerStats = new TableInfo("ReferrerStats", _columnsReferrerStats, _foreignKeysReferrerStats, _indicesReferrerStats);
        final TableInfo _existingReferrerStats = TableInfo.read(_db, "ReferrerStats");
        if (!_infoReferrerStats.equals(_existingReferrerStats)) {
          return new RoomOpenHelper.ValidationResult(false, "ReferrerStats(com.melrono.model.promo.storage.ReferrerStats).\n"
                  + " Expected:\n" + _infoReferrerStats + "\n"
                  + " Found:\n" + _existingReferrerStats);
        }
        // 18 entries: the phone-number key, five top-level columns, and two six-column groups.
        // Every cp_ and np_ entry is nullable.
        final HashMap<String, TableInfo.Column> _columnsRentedNumber = new HashMap<String, TableInfo.Column>(18);
        _columnsRentedNumber.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentedNumber.put("dateStarts", new TableInfo.Column("dateStarts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentedNumber.put("dateExpires", new TableInfo.Column("dateExpires", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentedNumber.put("nextCharge", new TableInfo.Column("nextCharge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentedNumber.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentedNumber.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentedNumber.put("cp_id", new TableInfo.Column("cp_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentedNumber.put("cp_cost", new TableInfo.Column("cp_cost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentedNumber.put("cp_duration", new TableInfo.Column("cp_duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentedNumber.put("cp_isTrial", new TableInfo.Column("cp_isTrial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentedNumber.put("cp_promo", new TableInfo.Column("cp_promo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentedNumber.put("cp_description", new TableInfo.Column("cp_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentedNumber.put("np_id", new TableInfo.Column("np_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentedNumber.put("np_cost", new TableInfo.Column("np_cost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentedNumber.put("np_duration", new TableInfo.Column("np_duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentedNumber.put("np_isTrial", new TableInfo.Column("np_isTrial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentedNumber.put("np_promo", new TableInfo.Column("np_promo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentedNumber.put("np_description", new TableInfo.Column("np_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRentedNumber = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRentedNumber = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRentedNumber = new TableInfo("RentedNumber", _columnsRentedNumber, _foreignKeysRentedNumber, _indicesRentedNumber);
        final TableInfo _existingRentedNumber = TableInfo.read(_db, "RentedNumber");
        if (!_infoRentedNumber.equals(_existingRentedNumber)) {
          return new RoomOpenHelper.ValidationResult(false, "RentedNumber(com.melrono.model.phonerent.storage.RentedNumber).\n"
                  + " Expected:\n" + _infoRentedNumber + "\n"
                  + " Found:\n" + _existingRentedNumber);
        }
        // RentedNumberCountry expects two required columns, the key and countryCode.
        final HashMap<String, TableInfo.Column> _columnsRentedNumberCountry = new HashMap<String, TableInfo.Column>(2);
        _columnsRentedNumberCountry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRentedNumberCountry.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRentedNumberCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRentedNumberCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRentedNumberCountry = new TableInfo("RentedNumberCountry", _columnsRentedNumberCountry, _foreignKeysRentedNumberCountry, _indicesRentedNumberCountry);
        final TableInfo _existingRentedNumberCountry = TableInfo.read(_db, "RentedNumberCountry");
        if (!_infoRentedNumberCountry.equals(_existingRentedNumberCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "RentedNumberCountry(com.melrono.model.phonerent.storage.RentedNumberCountry).\n"
                  + " Expected:\n" + _infoRentedNumberCountry + "\n"
                  + " Found:\n" + _existingRentedNumberCountry);
        }
        // Coordinates are expected as REAL, and all five columns are required.
        final HashMap<String, TableInfo.Column> _columnsSavedGeocodingResult = new HashMap<String, TableInfo.Column>(5);
        _columnsSavedGeocodingResult.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedGeocodingResult.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedGeocodingResult.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedGeocodingResult.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedGeocodingResult.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedGeocodingResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedGeocodingResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedGeocodingResult = new TableInfo("SavedGeocodingResult", _columnsSavedGeocodingResult, _foreignKeysSavedGeocodingResult, _indicesSavedGeocodingResult);
        final TableInfo _existingSavedGeocodingResult = TableInfo.read(_db, "SavedGeocodingResult");
        if (!_infoSavedGeocodingResult.equals(_existingSavedGeocodingResult)) {
          return new RoomOpenHelper.ValidationResult(false, "SavedGeocodingResult(com.melrono.model.rates.storage.SavedGeocodingResult).\n"
                  + " Expected:\n" + _infoSavedGeocodingResult + "\n"
                  + " Found:\n" + _existingSavedGeocodingResult);
        }
        // ServiceCategory expects just a TEXT key and a required title. The cascade that depends
        // on it is declared on ClubService.
        final HashMap<String, TableInfo.Column> _columnsServiceCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsServiceCategory.put("mId", new TableInfo.Column("mId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceCategory.put("mTitle", new TableInfo.Column("mTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceCategory = new TableInfo("ServiceCategory", _columnsServiceCategory, _foreignKeysServiceCategory, _indicesServiceCategory);
        final TableInfo _existingServiceCategory = TableInfo.read(_db, "ServiceCategory");
        if (!_infoServiceCategory.equals(_existingServiceCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "ServiceCategory(com.melrono.model.drimclub.catalog.storage.ServiceCategory).\n"
                  + " Expected:\n" + _infoServiceCategory + "\n"
                  + " Found:\n" + _existingServiceCategory);
        }
        // msisdn is the TEXT key. isPostpaid, isSmsEnabled and isPhoneRentEnabled are required
        // flags, and the rest are optional.
        final HashMap<String, TableInfo.Column> _columnsSimCard = new HashMap<String, TableInfo.Column>(8);
        _columnsSimCard.put("msisdn", new TableInfo.Column("msisdn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimCard.put("callerId", new TableInfo.Column("callerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimCard.put("isPostpaid", new TableInfo.Column("isPostpaid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimCard.put("iccid", new TableInfo.Column("iccid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimCard.put("primaryImsi", new TableInfo.Column("primaryImsi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimCard.put("simProvider", new TableInfo.Column("simProvider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimCard.put("isSmsEnabled", new TableInfo.Column("isSmsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSimCard.put("isPhoneRentEnabled", new TableInfo.Column("isPhoneRentEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSimCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSimCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSimCard = new TableInfo("SimCard", _columnsSimCard, _foreignKeysSimCard, _indicesSimCard);
        final TableInfo _existingSimCard = TableInfo.read(_db, "SimCard");
        if (!_infoSimCard.equals(_existingSimCard)) {
          return new RoomOpenHelper.ValidationResult(false, "SimCard(com.melrono.model.user.profile.storage.SimCard).\n"
                  + " Expected:\n" + _infoSimCard + "\n"
                  + " Found:\n" + _existingSimCard);
        }
        // Sms has eight columns. myNumber and serverId are the nullable ones; hisNumber is
        // required and also indexed.
        final HashMap<String, TableInfo.Column> _columnsSms = new HashMap<String, TableInfo.Column>(8);
        _columnsSms.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSms.put("myNumber", new TableInfo.Column("myNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSms.put("hisNumber", new TableInfo.Column("hisNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSms.put("serverId", new TableInfo.Column("serverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSms.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSms.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSms.put("direction", new TableInfo.Column("direction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSms.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSms = new HashSet<TableInfo.ForeignKey>(0);
        // Sized for the single index on hisNumber. Without this entry, the index created in
        // createAllTables would make the comparison fail.
        final HashSet<TableInfo.Index> _indicesSms = new HashSet<TableInfo.Index>(1);
        _indicesSms.add(new TableInfo.Index("index_Sms_hisNumber", false, Arrays.asList("hisNumber"), Arrays.asList("ASC")));
        final TableInfo _infoSms = new TableInfo("Sms", _columnsSms, _foreignKeysSms, _indicesSms);
        final TableInfo _existingSms = TableInfo.read(_db, "Sms");
        if (!_infoSms.equals(_existingSms)) {
          return new RoomOpenHelper.ValidationResult(false, "Sms(com.melrono.model.sms.storage.Sms).\n"
                  + " Expected:\n" + _infoSms + "\n"
                  + " Found:\n" + _existingSms);
        }
        // In SmsConversation, serverId, latestSmsId and indexInResponse are nullable; unreadCount
        // and lastUpdate are required.
        final HashMap<String, TableInfo.Column> _columnsSmsConversation = new HashMap<String, TableInfo.Column>(6);
        _columnsSmsConversation.put("number", new TableInfo.Column("number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmsConversation.put("serverId", new TableInfo.Column("serverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmsConversation.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmsConversation.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmsConversation.put("latestSmsId", new TableInfo.Column("latestSmsId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmsConversation.put("indexInResponse", new TableInfo.Column("indexInResponse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmsConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmsConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmsConversation = new TableInfo("SmsConversation", _columnsSmsConversation, _foreignKeysSmsConversation, _indicesSmsConversation);
        final TableInfo _existingSmsConversation = TableInfo.read(_db, "SmsConversation");
        if (!_infoSmsConversation.equals(_existingSmsConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "SmsConversation(com.melrono.model.sms.storage.SmsConversation).\n"
                  + " Expected:\n" + _infoSmsConversation + "\n"
                  + " Found:\n" + _existingSmsConversation);
        }
        final HashMap<String, TableInfo.Column> _columnsTripDates = new HashMap<String, TableInfo.Column>(4);
        _columnsTripDates.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDates.put("mTripPlanId", new TableInfo.Column("mTripPlanId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDates.put("mArrival", new TableInfo.Column("mArrival", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripDates.put("mDeparture", new TableInfo.Column("mDeparture", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The single relation points at TripPlan with CASCADE on delete and NO ACTION on update,
        // matching the CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripDates = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTripDates.add(new TableInfo.ForeignKey("TripPlan", "CASCADE", "NO ACTION", Arrays.asList("mTripPlanId"), Arrays.asList("mId")));
        // A non-unique ascending index on mTripPlanId, matching index_TripDates_mTripPlanId.
        final HashSet<TableInfo.Index> _indicesTripDates = new HashSet<TableInfo.Index>(1);
        _indicesTripDates.add(new TableInfo.Index("index_TripDates_mTripPlanId", false, Arrays.asList("mTripPlanId"), Arrays.asList("ASC")));
        final TableInfo _infoTripDates = new TableInfo("TripDates", _columnsTripDates, _foreignKeysTripDates, _indicesTripDates);
        final TableInfo _existingTripDates = TableInfo.read(_db, "TripDates");
        if (!_infoTripDates.equals(_existingTripDates)) {
          return new RoomOpenHelper.ValidationResult(false, "TripDates(com.melrono.model.drimclub.visacalculator.storage.TripDates).\n"
                  + " Expected:\n" + _infoTripDates + "\n"
                  + " Found:\n" + _existingTripDates);
        }
        // TripPlan is the last table checked: an auto-assigned key plus a nullable arrival date.
        final HashMap<String, TableInfo.Column> _columnsTripPlan = new HashMap<String, TableInfo.Column>(2);
        _columnsTripPlan.put("mId", new TableInfo.Column("mId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripPlan.put("mArrivalDate", new TableInfo.Column("mArrivalDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripPlan = new TableInfo("TripPlan", _columnsTripPlan, _foreignKeysTripPlan, _indicesTripPlan);
        final TableInfo _existingTripPlan = TableInfo.read(_db, "TripPlan");
        if (!_infoTripPlan.equals(_existingTripPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "TripPlan(com.melrono.model.drimclub.visacalculator.storage.TripPlan).\n"
                  + " Expected:\n" + _infoTripPlan + "\n"
                  + " Found:\n" + _existingTripPlan);
        }
        // Reached only when every table above has matched, so the open continues to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bf144ca61cda1f20a987cb32b53d70e0", "ec5bab4b66c2e85a5cf916c96e360e1c");
    // The helper configuration carries the context, the file name from the Room configuration, and
    // the callback built above, which is what links this schema code to the opened file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // Whichever SupportSQLiteOpenHelper factory the configuration carries decides the concrete
    // implementation. This class only hands it the configuration and returns the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that RoomDatabase uses to tell observers which tables changed.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no full-text-search shadow tables need mapping, and no views have base
    // tables to follow.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 39 table names follow the create order. Observers can only name tables in this list, so
    // a new table needs an entry here as well as in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AbTest","ActivationData","ActivationError","AudioCourse","AutorefillSettings","Balance","BannerRequest","CallHistoryItem","Card","ClubService","CurrentLocationRates","Customer","Contacts","Country","Coupon","Document","Esim","InternetPackage","FaqArticleRatedMark","LinkedNumber","MembershipLevel","MembershipStatus","NetworkResourceState","NotificationSettings","PaymentHistoryItem","Policy","RateAppRequest","RatesEntry","ReferrerLink","ReferrerStats","RentedNumber","RentedNumberCountry","SavedGeocodingResult","ServiceCategory","SimCard","Sms","SmsConversation","TripDates","TripPlan");
  }

  // Deletes every row while keeping the tables, indexes and room_master_table. It then checkpoints
  // the write-ahead log and vacuums the file so the freed space goes back to the file system.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries, because many deletes plus VACUUM can block for a long time.
    super.assertNotMainThread();
    // Asks the open helper for a writable connection, which opens the file first if needed.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The API 21 check picks between two ways of getting past foreign-key checks during the
    // deletes: deferring them inside the transaction on newer releases, or switching enforcement
    // off on older ones.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Going through RoomDatabase instead of the raw connection keeps Room's own transaction
      // handling, including invalidation tracking, around the deletes.
      super.beginTransaction();
      // defer_foreign_keys postpones foreign-key checks until commit and resets itself when the
      // transaction ends. No single DELETE can fail on a reference, and by commit every table is
      // empty.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // DELETE without WHERE removes every row but leaves AUTOINCREMENT counters as they were. For
      // example, if ActivationError last held id 7, the next row added after clearing gets an id
      // above 7.
      _db.execSQL("DELETE FROM `AbTest`");
      _db.execSQL("DELETE FROM `ActivationData`");
      _db.execSQL("DELETE FROM `ActivationError`");
      _db.execSQL("DELETE FROM `AudioCourse`");
      _db.execSQL("DELETE FROM `AutorefillSettings`");
      _db.execSQL("DELETE FROM `Balance`");
      _db.execSQL("DELETE FROM `BannerRequest`");
      _db.execSQL("DELETE FROM `CallHistoryItem`");
      _db.execSQL("DELETE FROM `Card`");
      // ClubService is emptied before ServiceCategory and MembershipLevel, its two parents, so
      // children go before the rows they reference.
      _db.execSQL("DELETE FROM `ClubService`");
      _db.execSQL("DELETE FROM `CurrentLocationRates`");
      _db.execSQL("DELETE FROM `Customer`");
      _db.execSQL("DELETE FROM `Contacts`");
      _db.execSQL("DELETE FROM `Country`");
      _db.execSQL("DELETE FROM `Coupon`");
      _db.execSQL("DELETE FROM `Document`");
      _db.execSQL("DELETE FROM `Esim`");
      _db.execSQL("DELETE FROM `InternetPackage`");
      _db.execSQL("DELETE FROM `FaqArticleRatedMark`");
      _db.execSQL("DELETE FROM `LinkedNumber`");
      // This is the only place where the delete order departs from the create order.
      // MembershipStatus is removed before MembershipLevel so the child table is emptied before
      // its parent.
      _db.execSQL("DELETE FROM `MembershipStatus`");
      _db.execSQL("DELETE FROM `MembershipLevel`");
      _db.execSQL("DELETE FROM `NetworkResourceState`");
      _db.execSQL("DELETE FROM `NotificationSettings`");
      _db.execSQL("DELETE FROM `PaymentHistoryItem`");
      _db.execSQL("DELETE FROM `Policy`");
      _db.execSQL("DELETE FROM `RateAppRequest`");
      _db.execSQL("DELETE FROM `RatesEntry`");
      _db.execSQL("DELETE FROM `ReferrerLink`");
      _db.execSQL("DELETE FROM `ReferrerStats`");
      _db.execSQL("DELETE FROM `RentedNumber`");
      _db.execSQL("DELETE FROM `RentedNumberCountry`");
      _db.execSQL("DELETE FROM `SavedGeocodingResult`");
      // By the time ServiceCategory is cleared, ClubService is already empty, so the ON DELETE
      // CASCADE has no rows to remove.
      _db.execSQL("DELETE FROM `ServiceCategory`");
      _db.execSQL("DELETE FROM `SimCard`");
      _db.execSQL("DELETE FROM `Sms`");
      _db.execSQL("DELETE FROM `SmsConversation`");
      // TripDates is cleared before TripPlan for the same child-before-parent reason.
      _db.execSQL("DELETE FROM `TripDates`");
      _db.execSQL("DELETE FROM `TripPlan`");
      // Without this mark, endTransaction rolls back and every table keeps its rows.
      super.setTransactionSuccessful();
    } finally {
      // Sits in finally, so a failing DELETE still ends the transaction, which then rolls back
      // because it was never marked successful.
      super.endTransaction();
      // Switches enforcement back on for older releases even after a failure, so the shared
      // connection is not left without foreign-key checks.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller had its own transaction open
      // around this call, the nested endTransaction leaves it open, inTransaction stays true and
      // VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. Room
  // checks this against the converters given to its builder and fails at startup when a required
  // converter is missing.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AbTestsDao.class, AbTestsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivationDao.class, ActivationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivationStatusDao.class, ActivationStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudioCourseDao.class, AudioCourseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AutorefillDao.class, AutorefillDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BalanceDao.class, BalanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalculatorDao.class, CalculatorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CallHistoryDao.class, CallHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardDao.class, CardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CouponDao.class, CouponDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerDao.class, CustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentDao.class, DocumentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EsimDao.class, EsimDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaqRatingDao.class, FaqRatingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InsuranceDao.class, InsuranceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InternetPackageDao.class, InternetPackageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LinkedNumbersDao.class, LinkedNumbersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MembershipDao.class, MembershipDao_Impl.getRequiredConverters());
    // Uses NetworkResourceStateDao_MainDatabase_Impl, the same class getNetworkResourceStateDao
    // constructs, so the converters checked match the ones that class uses.
    _typeConvertersMap.put(NetworkResourceStateDao.class, NetworkResourceStateDao_MainDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationSettingsDao.class, NotificationSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentHistoryDao.class, PaymentHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RateAppDao.class, RateAppDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RatesDao.class, RatesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReferrerLinkDao.class, ReferrerLinkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReferrerStatsDao.class, ReferrerStatsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RentedNumberDao.class, RentedNumberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceCatalogDao.class, ServiceCatalogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SimCardDao.class, SimCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SmsDao.class, SmsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns a new, empty, modifiable set: this database declares no auto-migration specs.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no auto-migrations, so upgrades depend entirely on the migrations and
  // destructive-fallback settings in the configuration.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList with no arguments gives an empty fixed-size list; trying to add to it throws
    // UnsupportedOperationException.
    return Arrays.asList();
  }

  // Lazily creates the DAO with double-checked locking, so concurrent first calls still produce
  // exactly one instance, and later calls take no lock.
  @Override
  public AbTestsDao getAbTestsDao() {
    // Fast path: once the volatile field is set, it is returned with no synchronization.
    if (_abTestsDao != null) {
      return _abTestsDao;
    } else {
      // Every getter locks on this same database object, so first-time creation of different DAOs
      // happens one at a time.
      synchronized(this) {
        // The second check under the lock stops a thread that lost the race from replacing the
        // instance another thread has just stored.
        if(_abTestsDao == null) {
          // Each implementation receives this database, so its queries use this database's open
          // helper and invalidation tracker.
          _abTestsDao = new AbTestsDao_Impl(this);
        }
        return _abTestsDao;
      }
    }
  }

  // Same lazy single-instance pattern as getAbTestsDao; once set, the field is never cleared, so
  // every caller shares one ActivationDao.
  @Override
  public ActivationDao getActivationDao() {
    if (_activationDao != null) {
      return _activationDao;
    } else {
      synchronized(this) {
        if(_activationDao == null) {
          _activationDao = new ActivationDao_Impl(this);
        }
        return _activationDao;
      }
    }
  }

  // Builds ActivationStatusDao_Impl on first request; a failure in its constructor leaves the
  // field null, so the next call tries again.
  @Override
  public ActivationStatusDao getActivationStatusDao() {
    if (_activationStatusDao != null) {
      return _activationStatusDao;
    } else {
      synchronized(this) {
        if(_activationStatusDao == null) {
          _activationStatusDao = new ActivationStatusDao_Impl(this);
        }
        return _activationStatusDao;
      }
    }
  }

  // Returns the cached AudioCourseDao, building it once under the database lock when absent.
  @Override
  public AudioCourseDao getAudioCourseDao() {
    if (_audioCourseDao != null) {
      return _audioCourseDao;
    } else {
      synchronized(this) {
        if(_audioCourseDao == null) {
          _audioCourseDao = new AudioCourseDao_Impl(this);
        }
        return _audioCourseDao;
      }
    }
  }

  // Holds one AutorefillDao for the life of this database, created on the first call from any
  // thread.
  @Override
  public AutorefillDao getAutorefillDao() {
    if (_autorefillDao != null) {
      return _autorefillDao;
    } else {
      synchronized(this) {
        if(_autorefillDao == null) {
          _autorefillDao = new AutorefillDao_Impl(this);
        }
        return _autorefillDao;
      }
    }
  }

  // The unlocked null check keeps repeated BalanceDao lookups cheap after the first call.
  @Override
  public BalanceDao getBalanceDao() {
    if (_balanceDao != null) {
      return _balanceDao;
    } else {
      synchronized(this) {
        if(_balanceDao == null) {
          _balanceDao = new BalanceDao_Impl(this);
        }
        return _balanceDao;
      }
    }
  }

  // Creates CalculatorDao_Impl at most once; threads racing on the first call all receive the
  // instance that was stored.
  @Override
  public CalculatorDao getCalculatorDao() {
    if (_calculatorDao != null) {
      return _calculatorDao;
    } else {
      synchronized(this) {
        if(_calculatorDao == null) {
          _calculatorDao = new CalculatorDao_Impl(this);
        }
        return _calculatorDao;
      }
    }
  }

  // Returns the shared CallHistoryDao, constructing it inside the lock only while the field is
  // still null.
  @Override
  public CallHistoryDao getCallHistoryDao() {
    if (_callHistoryDao != null) {
      return _callHistoryDao;
    } else {
      synchronized(this) {
        if(_callHistoryDao == null) {
          _callHistoryDao = new CallHistoryDao_Impl(this);
        }
        return _callHistoryDao;
      }
    }
  }

  // One CardDao serves all callers; the field is assigned inside the synchronized block and read
  // without it afterwards.
  @Override
  public CardDao getCardDao() {
    if (_cardDao != null) {
      return _cardDao;
    } else {
      synchronized(this) {
        if(_cardDao == null) {
          _cardDao = new CardDao_Impl(this);
        }
        return _cardDao;
      }
    }
  }

  // Builds CouponDao_Impl on demand with the same double-checked scheme as the other getters.
  @Override
  public CouponDao getCouponDao() {
    if (_couponDao != null) {
      return _couponDao;
    } else {
      synchronized(this) {
        if(_couponDao == null) {
          _couponDao = new CouponDao_Impl(this);
        }
        return _couponDao;
      }
    }
  }

  // CustomerDao is created once; later calls return the stored object without locking.
  @Override
  public CustomerDao getCustomerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  // Lazily builds the DocumentDao and keeps it in its volatile field for reuse.
  @Override
  public DocumentDao getDocumentDao() {
    if (_documentDao != null) {
      return _documentDao;
    } else {
      synchronized(this) {
        if(_documentDao == null) {
          _documentDao = new DocumentDao_Impl(this);
        }
        return _documentDao;
      }
    }
  }

  // EsimDao_Impl is constructed at most once per database instance, under the shared lock.
  @Override
  public EsimDao getEsimDao() {
    if (_esimDao != null) {
      return _esimDao;
    } else {
      synchronized(this) {
        if(_esimDao == null) {
          _esimDao = new EsimDao_Impl(this);
        }
        return _esimDao;
      }
    }
  }

  // The getter is named getFaqDao but returns the FaqRatingDao type and caches it in
  // _faqRatingDao; any change must keep that name, since it overrides the declaration in
  // MainDatabase.
  @Override
  public FaqRatingDao getFaqDao() {
    if (_faqRatingDao != null) {
      return _faqRatingDao;
    } else {
      synchronized(this) {
        if(_faqRatingDao == null) {
          _faqRatingDao = new FaqRatingDao_Impl(this);
        }
        return _faqRatingDao;
      }
    }
  }

  // Creates the InsuranceDao on its first request and returns the same instance afterwards.
  @Override
  public InsuranceDao getInsuranceDao() {
    if (_insuranceDao != null) {
      return _insuranceDao;
    } else {
      synchronized(this) {
        if(_insuranceDao == null) {
          _insuranceDao = new InsuranceDao_Impl(this);
        }
        return _insuranceDao;
      }
    }
  }

  // InternetPackageDao follows the same lazy pattern; a caller never sees a half-built instance
  // because the field is volatile.
  @Override
  public InternetPackageDao getInternetPackageDao() {
    if (_internetPackageDao != null) {
      return _internetPackageDao;
    } else {
      synchronized(this) {
        if(_internetPackageDao == null) {
          _internetPackageDao = new InternetPackageDao_Impl(this);
        }
        return _internetPackageDao;
      }
    }
  }

  // Returns one LinkedNumbersDao, created the first time any thread asks for it.
  @Override
  public LinkedNumbersDao getLinkedNumbersDao() {
    if (_linkedNumbersDao != null) {
      return _linkedNumbersDao;
    } else {
      synchronized(this) {
        if(_linkedNumbersDao == null) {
          _linkedNumbersDao = new LinkedNumbersDao_Impl(this);
        }
        return _linkedNumbersDao;
      }
    }
  }

  // Builds MembershipDao_Impl once under the database lock and serves it without locking
  // afterwards.
  @Override
  public MembershipDao getMembershipDao() {
    if (_membershipDao != null) {
      return _membershipDao;
    } else {
      synchronized(this) {
        if(_membershipDao == null) {
          _membershipDao = new MembershipDao_Impl(this);
        }
        return _membershipDao;
      }
    }
  }

  // This getter constructs NetworkResourceStateDao_MainDatabase_Impl rather than a class named
  // with the Dao_Impl pattern, matching the converter entry for this DAO.
  @Override
  public NetworkResourceStateDao getNetworkResourceStateDao() {
    if (_networkResourceStateDao != null) {
      return _networkResourceStateDao;
    } else {
      synchronized(this) {
        if(_networkResourceStateDao == null) {
          _networkResourceStateDao = new NetworkResourceStateDao_MainDatabase_Impl(this);
        }
        return _networkResourceStateDao;
      }
    }
  }

  // NotificationSettingsDao is created lazily and shared by every caller of this database.
  @Override
  public NotificationSettingsDao getNotificationSettingsDao() {
    if (_notificationSettingsDao != null) {
      return _notificationSettingsDao;
    } else {
      synchronized(this) {
        if(_notificationSettingsDao == null) {
          _notificationSettingsDao = new NotificationSettingsDao_Impl(this);
        }
        return _notificationSettingsDao;
      }
    }
  }

  // Returns the cached PaymentHistoryDao, creating it in the locked branch only when the field is
  // null.
  @Override
  public PaymentHistoryDao getPaymentHistoryDao() {
    if (_paymentHistoryDao != null) {
      return _paymentHistoryDao;
    } else {
      synchronized(this) {
        if(_paymentHistoryDao == null) {
          _paymentHistoryDao = new PaymentHistoryDao_Impl(this);
        }
        return _paymentHistoryDao;
      }
    }
  }

  // RateAppDao_Impl is built once; the inner null check stops a second thread from replacing it.
  @Override
  public RateAppDao getRateAppDao() {
    if (_rateAppDao != null) {
      return _rateAppDao;
    } else {
      synchronized(this) {
        if(_rateAppDao == null) {
          _rateAppDao = new RateAppDao_Impl(this);
        }
        return _rateAppDao;
      }
    }
  }

  // One RatesDao per database, created on the first call and reused on every later one.
  @Override
  public RatesDao getRatesDao() {
    if (_ratesDao != null) {
      return _ratesDao;
    } else {
      synchronized(this) {
        if(_ratesDao == null) {
          _ratesDao = new RatesDao_Impl(this);
        }
        return _ratesDao;
      }
    }
  }

  // Lazily builds the ReferrerLinkDao with the same volatile-field, double-checked creation.
  @Override
  public ReferrerLinkDao getReferrerLinkDao() {
    if (_referrerLinkDao != null) {
      return _referrerLinkDao;
    } else {
      synchronized(this) {
        if(_referrerLinkDao == null) {
          _referrerLinkDao = new ReferrerLinkDao_Impl(this);
        }
        return _referrerLinkDao;
      }
    }
  }

  // ReferrerStatsDao is constructed at most once and then returned without synchronization.
  @Override
  public ReferrerStatsDao getReferrerStatsDao() {
    if (_referrerStatsDao != null) {
      return _referrerStatsDao;
    } else {
      synchronized(this) {
        if(_referrerStatsDao == null) {
          _referrerStatsDao = new ReferrerStatsDao_Impl(this);
        }
        return _referrerStatsDao;
      }
    }
  }

  // Returns a single shared RentedNumberDao, built inside the lock on first use.
  @Override
  public RentedNumberDao getRentedNumberDao() {
    if (_rentedNumberDao != null) {
      return _rentedNumberDao;
    } else {
      synchronized(this) {
        if(_rentedNumberDao == null) {
          _rentedNumberDao = new RentedNumberDao_Impl(this);
        }
        return _rentedNumberDao;
      }
    }
  }

  // Creates ServiceCatalogDao_Impl once per database instance and hands the same object to every
  // caller.
  @Override
  public ServiceCatalogDao getServiceCatalogDao() {
    if (_serviceCatalogDao != null) {
      return _serviceCatalogDao;
    } else {
      synchronized(this) {
        if(_serviceCatalogDao == null) {
          _serviceCatalogDao = new ServiceCatalogDao_Impl(this);
        }
        return _serviceCatalogDao;
      }
    }
  }

  // SimCardDao follows the lazy pattern; the fast path skips the lock once the field is set.
  @Override
  public SimCardDao getSimCardDao() {
    if (_simCardDao != null) {
      return _simCardDao;
    } else {
      synchronized(this) {
        if(_simCardDao == null) {
          _simCardDao = new SimCardDao_Impl(this);
        }
        return _simCardDao;
      }
    }
  }

  // The last getter builds SmsDao_Impl once, under the same lock as all other DAOs, and keeps it
  // for the life of the database.
  @Override
  public SmsDao getSmsDao() {
    if (_smsDao != null) {
      return _smsDao;
    } else {
      synchronized(this) {
        if(_smsDao == null) {
          _smsDao = new SmsDao_Impl(this);
        }
        return _smsDao;
      }
    }
  }
}
