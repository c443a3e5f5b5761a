/*
 * Stores, clears and reads back payment history rows in a Room database, turning each
 * PaymentHistoryItem into one flat row of the PaymentHistoryItem table and back. Writes go through
 * an insertion adapter that binds 31 positional parameters. The item's six optional
 * sub-descriptions (recharge, call, internet package, drimclub, drimvpn and did) are flattened
 * into prefixed columns, and each becomes all NULLs when absent. Reads either page through the
 * table with a LimitOffsetDataSource or load it into a list, both ordered by indexInResponse. Both
 * read paths use the same row-to-object mapping, so changing the column set means editing the
 * insert SQL, bind(), and both mapping loops together.
 */
package com.melrono.model.payment.history.storage;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrono.model.database.convertors.LocalDateTimeConvertor;
import com.melrono.model.database.convertors.MoneyConvertor;
import com.melrono.model.database.convertors.PhoneNumberConvertor;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.payment.Money;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDateTime;

/**
 * All database work goes through the one RoomDatabase handed to the constructor, and the insert
 * adapter and delete statement built there are reused by every call on this instance.
 */
public final class PaymentHistoryDao_Impl implements PaymentHistoryDao {
  /**
   * Database that owns the connection and transactions and notifies observers of table changes;
   * every query and statement here runs against it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every save, so the insert SQL is compiled only
   * when the adapter first needs it.
   */
  private final EntityInsertionAdapter<PaymentHistoryItem> __insertionAdapterOfPaymentHistoryItem;

  /**
   * Shared compiled DELETE statement; callers must acquire it before use and release it afterwards
   * so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePaymentHistory;

  /**
   * Builds the insert adapter and delete statement up front; neither touches the database until a
   * DAO method runs.
   */
  public PaymentHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentHistoryItem = new EntityInsertionAdapter<PaymentHistoryItem>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the meaning of each placeholder index used in bind(), so adding
        // or moving a column means renumbering every bind call after it. OR REPLACE makes a row
        // that clashes on a unique or primary-key constraint overwrite the stored row instead of
        // failing the batch.
        return "INSERT OR REPLACE INTO `PaymentHistoryItem` (`id`,`indexInResponse`,`type`,`destination`,`date`,`rate`,`roamingCountry`,`serviceCode`,`specification`,`charge`,`destinationCountry`,`amount`,`recharge_id`,`recharge_cardBrand`,`recharge_cardLast4`,`call_id`,`call_from`,`call_to`,`call_incoming`,`call_durationSeconds`,`call_opponentCountryCode`,`internet_package_id`,`internet_package_packetSizeBytes`,`internet_package_name`,`drimclub_start`,`drimclub_end`,`drimvpn_start`,`drimvpn_end`,`did_dataphoneNumber`,`did_datarentStart`,`did_datarentEnd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentHistoryItem value) {
        // Nullable strings are checked first because bindString does not take null; a null value
        // is stored as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Primitive fields such as indexInResponse are bound directly and can never be NULL in the
        // table.
        stmt.bindLong(2, value.getIndexInResponse());
        // The enum is stored in whatever string form PaymentHistoryItemTypeConvertor gives, and a
        // null result becomes SQL NULL; reads must use the matching toType to round-trip.
        final String _tmp = PaymentHistoryItemTypeConvertor.toString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getDestination() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDestination());
        }
        // The date is stored as the long from LocalDateTimeConvertor.toInstant, bound with no null
        // branch because the converter returns a primitive.
        final long _tmp_1 = LocalDateTimeConvertor.toInstant(value.getDate());
        stmt.bindLong(5, _tmp_1);
        // Money values are stored as text via MoneyConvertor, so comparing or summing them in SQL
        // would work on strings, not numbers.
        final String _tmp_2 = MoneyConvertor.toString(value.getRate());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        if (value.getRoamingCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRoamingCountry());
        }
        // serviceCode and amount, further down, are primitives and are always bound, never NULL.
        stmt.bindLong(8, value.getServiceCode());
        if (value.getSpecification() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSpecification());
        }
        final String _tmp_3 = MoneyConvertor.toString(value.getCharge());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        if (value.getDestinationCountry() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDestinationCountry());
        }
        stmt.bindLong(12, value.getAmount());
        // Each embedded description occupies a fixed block of columns: recharge uses 13 to 15, and
        // when the whole object is null all three are bound NULL.
        final RechargeDescription _tmpRecharge_description = value.getRechargeDescription();
        if (_tmpRecharge_description != null) {
          if (_tmpRecharge_description.getId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpRecharge_description.getId());
          }
          if (_tmpRecharge_description.getCardBrand() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpRecharge_description.getCardBrand());
          }
          if (_tmpRecharge_description.getCardLast4() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpRecharge_description.getCardLast4());
          }
        } else {
          // Example: an item with no recharge writes NULL into recharge_id, recharge_cardBrand and
          // recharge_cardLast4, which the read side treats as "no recharge". A recharge whose
          // three fields are all null is stored the same way and so reads back as null, not as an
          // empty object.
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // Call data fills columns 16 to 21; a non-null call always binds incoming and duration as
        // numbers, so such a row never has all six call columns NULL and always reads back as a
        // call.
        final CallDescription _tmpCall_description = value.getCallDescription();
        if (_tmpCall_description != null) {
          if (_tmpCall_description.getId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpCall_description.getId());
          }
          if (_tmpCall_description.getFrom() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpCall_description.getFrom());
          }
          if (_tmpCall_description.getTo() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpCall_description.getTo());
          }
          final int _tmp_4;
          // The boolean is stored as 1 or 0 because SQLite has no boolean type; the readers map
          // any nonzero value back to true.
          _tmp_4 = _tmpCall_description.getIncoming() ? 1 : 0;
          stmt.bindLong(19, _tmp_4);
          stmt.bindLong(20, _tmpCall_description.getDurationSeconds());
          if (_tmpCall_description.getOpponentCountryCode() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpCall_description.getOpponentCountryCode());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // Internet package fills columns 22 to 24; id and packet size are primitives, so a present
        // package always leaves non-NULL values there.
        final InternetPackageDescription _tmpInternet_package_description = value.getInternetPackageDescription();
        if (_tmpInternet_package_description != null) {
          stmt.bindLong(22, _tmpInternet_package_description.getId());
          stmt.bindLong(23, _tmpInternet_package_description.getPacketSizeBytes());
          if (_tmpInternet_package_description.getName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpInternet_package_description.getName());
          }
        } else {
          // NULLs in all three columns are what the readers check to decide that the item had no
          // internet package.
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // Drimclub period fills columns 25 and 26, with both ends converted to longs like the main
        // date.
        final DrimclubDescription _tmpDrimclub_description = value.getDrimclubDescription();
        if (_tmpDrimclub_description != null) {
          final long _tmp_5 = LocalDateTimeConvertor.toInstant(_tmpDrimclub_description.getStart());
          stmt.bindLong(25, _tmp_5);
          final long _tmp_6 = LocalDateTimeConvertor.toInstant(_tmpDrimclub_description.getEnd());
          stmt.bindLong(26, _tmp_6);
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // The drimvpn columns, 27 and 28, are filled from getVpnDescription with the same
        // start/end conversion as drimclub.
        final VpnDescription _tmpDrimvpn_description = value.getVpnDescription();
        if (_tmpDrimvpn_description != null) {
          final long _tmp_7 = LocalDateTimeConvertor.toInstant(_tmpDrimvpn_description.getStart());
          stmt.bindLong(27, _tmp_7);
          final long _tmp_8 = LocalDateTimeConvertor.toInstant(_tmpDrimvpn_description.getEnd());
          stmt.bindLong(28, _tmp_8);
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // The did block (columns 29 to 31) stores a phone number as text plus two rent dates; only
        // the phone number can be NULL when the object is present.
        final PhoneRentDescription _tmpDid_description = value.getRentDescription();
        if (_tmpDid_description != null) {
          // PhoneNumberConvertor decides the text form, and a null result is stored as SQL NULL
          // rather than failing the insert.
          final String _tmp_9 = PhoneNumberConvertor.toString(_tmpDid_description.getPhoneNumber());
          if (_tmp_9 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmp_9);
          }
          final long _tmp_10 = LocalDateTimeConvertor.toInstant(_tmpDid_description.getRentStart());
          stmt.bindLong(30, _tmp_10);
          final long _tmp_11 = LocalDateTimeConvertor.toInstant(_tmpDid_description.getRentEnd());
          stmt.bindLong(31, _tmp_11);
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
      }
    };
    // A statement with no parameters, so one compiled instance can be shared across calls as long
    // as acquire and release are paired.
    this.__preparedStmtOfDeletePaymentHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every stored payment history row is removed, and an empty table is not
        // an error.
        final String _query = "DELETE FROM PaymentHistoryItem";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction, so either every item is stored or, if any insert
   * throws, none are.
   */
  @Override
  public void savePaymentHistory(final List<PaymentHistoryItem> items) {
    // Room's check that this blocking call is not made from within a suspending transaction
    // context.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before inserting lets the batch commit once instead of once per row.
    __db.beginTransaction();
    try {
      // Each item is bound with bind() and executed in list order; an empty list inserts nothing
      // and commits an empty transaction.
      __insertionAdapterOfPaymentHistoryItem.insert(items);
      // Marks the transaction for commit; if insert throws, this line is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only if it was marked successful above.
      __db.endTransaction();
    }
  }

  /**
   * Clears the table in a transaction so the change and its invalidation notice to observers, such
   * as the paging source, happen together.
   */
  @Override
  public void deletePaymentHistory() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction so that the finally block always has a statement to release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePaymentHistory.acquire();
    __db.beginTransaction();
    try {
      // The number of rows deleted is returned by the statement but not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement goes back for reuse even when the
      // delete throws.
      __preparedStmtOfDeletePaymentHistory.release(_stmt);
    }
  }

  /**
   * Returns a factory rather than a data source because a paging data source is single-use; each
   * create() gives a fresh one after the table changes.
   */
  @Override
  public DataSource.Factory<Integer, PaymentHistoryItem> getPaymentHistoryPagingDataSource() {
    // Sorting by indexInResponse keeps LIMIT/OFFSET pages stable; rows with equal indexInResponse
    // have no guaranteed order between them.
    final String _sql = "SELECT * FROM PaymentHistoryItem ORDER BY indexInResponse ASC";
    // The query has no arguments, hence 0 bind slots; the same statement object is shared by every
    // data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, PaymentHistoryItem>() {
      @Override
      public LimitOffsetDataSource<PaymentHistoryItem> create() {
        // false means pages are not loaded inside a transaction, true registers the invalidation
        // observer at construction, and the table name is what is watched so that any write to
        // PaymentHistoryItem invalidates the current source.
        return new LimitOffsetDataSource<PaymentHistoryItem>(__db, _statement, false, true, "PaymentHistoryItem") {
          @Override
          protected List<PaymentHistoryItem> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per cursor, before the loop, and a
            // missing column throws instead of reading the wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(cursor, "indexInResponse");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(cursor, "destination");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
            final int _cursorIndexOfRoamingCountry = CursorUtil.getColumnIndexOrThrow(cursor, "roamingCountry");
            final int _cursorIndexOfServiceCode = CursorUtil.getColumnIndexOrThrow(cursor, "serviceCode");
            final int _cursorIndexOfSpecification = CursorUtil.getColumnIndexOrThrow(cursor, "specification");
            final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(cursor, "charge");
            final int _cursorIndexOfDestinationCountry = CursorUtil.getColumnIndexOrThrow(cursor, "destinationCountry");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "recharge_id");
            final int _cursorIndexOfCardBrand = CursorUtil.getColumnIndexOrThrow(cursor, "recharge_cardBrand");
            final int _cursorIndexOfCardLast4 = CursorUtil.getColumnIndexOrThrow(cursor, "recharge_cardLast4");
            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(cursor, "call_id");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(cursor, "call_from");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(cursor, "call_to");
            final int _cursorIndexOfIncoming = CursorUtil.getColumnIndexOrThrow(cursor, "call_incoming");
            final int _cursorIndexOfDurationSeconds = CursorUtil.getColumnIndexOrThrow(cursor, "call_durationSeconds");
            final int _cursorIndexOfOpponentCountryCode = CursorUtil.getColumnIndexOrThrow(cursor, "call_opponentCountryCode");
            final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(cursor, "internet_package_id");
            final int _cursorIndexOfPacketSizeBytes = CursorUtil.getColumnIndexOrThrow(cursor, "internet_package_packetSizeBytes");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "internet_package_name");
            final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(cursor, "drimclub_start");
            final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(cursor, "drimclub_end");
            final int _cursorIndexOfStart_1 = CursorUtil.getColumnIndexOrThrow(cursor, "drimvpn_start");
            final int _cursorIndexOfEnd_1 = CursorUtil.getColumnIndexOrThrow(cursor, "drimvpn_end");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(cursor, "did_dataphoneNumber");
            final int _cursorIndexOfRentStart = CursorUtil.getColumnIndexOrThrow(cursor, "did_datarentStart");
            final int _cursorIndexOfRentEnd = CursorUtil.getColumnIndexOrThrow(cursor, "did_datarentEnd");
            // Pre-sized to the page's row count so the list does not have to grow while rows are
            // added.
            final List<PaymentHistoryItem> _result = new ArrayList<PaymentHistoryItem>(cursor.getCount());
            // moveToNext starts before the first row, so an empty page yields an empty list.
            while(cursor.moveToNext()) {
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              final int _tmpIndexInResponse;
              // indexInResponse is read without a null check because it is bound as a primitive on
              // insert.
              _tmpIndexInResponse = cursor.getInt(_cursorIndexOfIndexInResponse);
              final PaymentHistoryItem.Type _tmpType;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfType);
              }
              // The type text, or null, is passed to the converter, which decides what a NULL
              // column maps to.
              _tmpType = PaymentHistoryItemTypeConvertor.toType(_tmp);
              final String _tmpDestination;
              if (cursor.isNull(_cursorIndexOfDestination)) {
                _tmpDestination = null;
              } else {
                _tmpDestination = cursor.getString(_cursorIndexOfDestination);
              }
              final LocalDateTime _tmpDate;
              final long _tmp_1;
              _tmp_1 = cursor.getLong(_cursorIndexOfDate);
              // The stored long is turned back into a LocalDateTime with the inverse of the
              // converter used in bind().
              _tmpDate = LocalDateTimeConvertor.toLocalDateTime(_tmp_1);
              final Money _tmpRate;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfRate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfRate);
              }
              _tmpRate = MoneyConvertor.toMoney(_tmp_2);
              final String _tmpRoamingCountry;
              if (cursor.isNull(_cursorIndexOfRoamingCountry)) {
                _tmpRoamingCountry = null;
              } else {
                _tmpRoamingCountry = cursor.getString(_cursorIndexOfRoamingCountry);
              }
              final int _tmpServiceCode;
              _tmpServiceCode = cursor.getInt(_cursorIndexOfServiceCode);
              final String _tmpSpecification;
              if (cursor.isNull(_cursorIndexOfSpecification)) {
                _tmpSpecification = null;
              } else {
                _tmpSpecification = cursor.getString(_cursorIndexOfSpecification);
              }
              final Money _tmpCharge;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfCharge)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfCharge);
              }
              _tmpCharge = MoneyConvertor.toMoney(_tmp_3);
              final String _tmpDestinationCountry;
              if (cursor.isNull(_cursorIndexOfDestinationCountry)) {
                _tmpDestinationCountry = null;
              } else {
                _tmpDestinationCountry = cursor.getString(_cursorIndexOfDestinationCountry);
              }
              final long _tmpAmount;
              _tmpAmount = cursor.getLong(_cursorIndexOfAmount);
              final RechargeDescription _tmpRechargeDescription;
              final boolean _tmp_4;
              // Whether a recharge description exists is inferred from its columns: only when all
              // three are NULL is the description null.
              _tmp_4 = cursor.isNull(_cursorIndexOfId_1);
              final boolean _tmp_5;
              _tmp_5 = cursor.isNull(_cursorIndexOfCardBrand);
              final boolean _tmp_6;
              _tmp_6 = cursor.isNull(_cursorIndexOfCardLast4);
              // Example: recharge_id NULL, cardBrand "visa", cardLast4 NULL gives a
              // RechargeDescription(null, "visa", null), not null.
              if (_tmp_4 && _tmp_5 && _tmp_6) {
                _tmpRechargeDescription = null;
              } else {
                final String _tmpId_1;
                if (cursor.isNull(_cursorIndexOfId_1)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = cursor.getString(_cursorIndexOfId_1);
                }
                final String _tmpCardBrand;
                if (cursor.isNull(_cursorIndexOfCardBrand)) {
                  _tmpCardBrand = null;
                } else {
                  _tmpCardBrand = cursor.getString(_cursorIndexOfCardBrand);
                }
                final String _tmpCardLast4;
                if (cursor.isNull(_cursorIndexOfCardLast4)) {
                  _tmpCardLast4 = null;
                } else {
                  _tmpCardLast4 = cursor.getString(_cursorIndexOfCardLast4);
                }
                _tmpRechargeDescription = new RechargeDescription(_tmpId_1,_tmpCardBrand,_tmpCardLast4);
              }
              final CallDescription _tmpCallDescription;
              final boolean _tmp_7;
              _tmp_7 = cursor.isNull(_cursorIndexOfId_2);
              final boolean _tmp_8;
              _tmp_8 = cursor.isNull(_cursorIndexOfFrom);
              final boolean _tmp_9;
              _tmp_9 = cursor.isNull(_cursorIndexOfTo);
              final boolean _tmp_10;
              _tmp_10 = cursor.isNull(_cursorIndexOfIncoming);
              final boolean _tmp_11;
              _tmp_11 = cursor.isNull(_cursorIndexOfDurationSeconds);
              final boolean _tmp_12;
              _tmp_12 = cursor.isNull(_cursorIndexOfOpponentCountryCode);
              // Call description is null only when all six call columns are NULL; since insert
              // always binds incoming and duration for a present call, this matches rows written
              // with no call.
              if (_tmp_7 && _tmp_8 && _tmp_9 && _tmp_10 && _tmp_11 && _tmp_12) {
                _tmpCallDescription = null;
              } else {
                final String _tmpId_2;
                if (cursor.isNull(_cursorIndexOfId_2)) {
                  _tmpId_2 = null;
                } else {
                  _tmpId_2 = cursor.getString(_cursorIndexOfId_2);
                }
                final String _tmpFrom;
                if (cursor.isNull(_cursorIndexOfFrom)) {
                  _tmpFrom = null;
                } else {
                  _tmpFrom = cursor.getString(_cursorIndexOfFrom);
                }
                final String _tmpTo;
                if (cursor.isNull(_cursorIndexOfTo)) {
                  _tmpTo = null;
                } else {
                  _tmpTo = cursor.getString(_cursorIndexOfTo);
                }
                final boolean _tmpIncoming;
                final int _tmp_13;
                _tmp_13 = cursor.getInt(_cursorIndexOfIncoming);
                // Any nonzero stored value counts as incoming, matching the 1/0 written by bind().
                _tmpIncoming = _tmp_13 != 0;
                final int _tmpDurationSeconds;
                _tmpDurationSeconds = cursor.getInt(_cursorIndexOfDurationSeconds);
                final String _tmpOpponentCountryCode;
                if (cursor.isNull(_cursorIndexOfOpponentCountryCode)) {
                  _tmpOpponentCountryCode = null;
                } else {
                  _tmpOpponentCountryCode = cursor.getString(_cursorIndexOfOpponentCountryCode);
                }
                _tmpCallDescription = new CallDescription(_tmpId_2,_tmpFrom,_tmpTo,_tmpIncoming,_tmpDurationSeconds,_tmpOpponentCountryCode);
              }
              final InternetPackageDescription _tmpInternetPackageDescription;
              final boolean _tmp_14;
              _tmp_14 = cursor.isNull(_cursorIndexOfId_3);
              final boolean _tmp_15;
              _tmp_15 = cursor.isNull(_cursorIndexOfPacketSizeBytes);
              final boolean _tmp_16;
              _tmp_16 = cursor.isNull(_cursorIndexOfName);
              // Example: a row written with an internet package of id 5, size 1048576 and no name
              // has non-NULL id and size, so it rebuilds InternetPackageDescription(5, 1048576,
              // null).
              if (_tmp_14 && _tmp_15 && _tmp_16) {
                _tmpInternetPackageDescription = null;
              } else {
                final int _tmpId_3;
                // id and packet size are read without null checks; they are reached only when at
                // least one of the three columns is non-NULL.
                _tmpId_3 = cursor.getInt(_cursorIndexOfId_3);
                final long _tmpPacketSizeBytes;
                _tmpPacketSizeBytes = cursor.getLong(_cursorIndexOfPacketSizeBytes);
                final String _tmpName;
                if (cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = cursor.getString(_cursorIndexOfName);
                }
                _tmpInternetPackageDescription = new InternetPackageDescription(_tmpId_3,_tmpPacketSizeBytes,_tmpName);
              }
              final DrimclubDescription _tmpDrimclubDescription;
              final boolean _tmp_17;
              _tmp_17 = cursor.isNull(_cursorIndexOfStart);
              final boolean _tmp_18;
              _tmp_18 = cursor.isNull(_cursorIndexOfEnd);
              // Drimclub is rebuilt when either of its two columns is non-NULL, and both values
              // then go through the date converter.
              if (_tmp_17 && _tmp_18) {
                _tmpDrimclubDescription = null;
              } else {
                final LocalDateTime _tmpStart;
                final long _tmp_19;
                _tmp_19 = cursor.getLong(_cursorIndexOfStart);
                _tmpStart = LocalDateTimeConvertor.toLocalDateTime(_tmp_19);
                final LocalDateTime _tmpEnd;
                final long _tmp_20;
                _tmp_20 = cursor.getLong(_cursorIndexOfEnd);
                _tmpEnd = LocalDateTimeConvertor.toLocalDateTime(_tmp_20);
                _tmpDrimclubDescription = new DrimclubDescription(_tmpStart,_tmpEnd);
              }
              final VpnDescription _tmpVpnDescription;
              final boolean _tmp_21;
              // The drimvpn columns decide VpnDescription the same way: null only when both start
              // and end are NULL.
              _tmp_21 = cursor.isNull(_cursorIndexOfStart_1);
              final boolean _tmp_22;
              _tmp_22 = cursor.isNull(_cursorIndexOfEnd_1);
              if (_tmp_21 && _tmp_22) {
                _tmpVpnDescription = null;
              } else {
                final LocalDateTime _tmpStart_1;
                final long _tmp_23;
                _tmp_23 = cursor.getLong(_cursorIndexOfStart_1);
                _tmpStart_1 = LocalDateTimeConvertor.toLocalDateTime(_tmp_23);
                final LocalDateTime _tmpEnd_1;
                final long _tmp_24;
                _tmp_24 = cursor.getLong(_cursorIndexOfEnd_1);
                _tmpEnd_1 = LocalDateTimeConvertor.toLocalDateTime(_tmp_24);
                _tmpVpnDescription = new VpnDescription(_tmpStart_1,_tmpEnd_1);
              }
              final PhoneRentDescription _tmpRentDescription;
              final boolean _tmp_25;
              _tmp_25 = cursor.isNull(_cursorIndexOfPhoneNumber);
              final boolean _tmp_26;
              _tmp_26 = cursor.isNull(_cursorIndexOfRentStart);
              final boolean _tmp_27;
              _tmp_27 = cursor.isNull(_cursorIndexOfRentEnd);
              // Rent data is null only when phone number, start and end are all NULL; a present
              // rent always writes both dates, so it always reads back.
              if (_tmp_25 && _tmp_26 && _tmp_27) {
                _tmpRentDescription = null;
              } else {
                final PhoneNumber _tmpPhoneNumber;
                final String _tmp_28;
                if (cursor.isNull(_cursorIndexOfPhoneNumber)) {
                  _tmp_28 = null;
                } else {
                  _tmp_28 = cursor.getString(_cursorIndexOfPhoneNumber);
                }
                // A NULL phone-number column is passed to the converter as null, and the converter
                // decides the resulting PhoneNumber.
                _tmpPhoneNumber = PhoneNumberConvertor.toPhoneNumber(_tmp_28);
                final LocalDateTime _tmpRentStart;
                final long _tmp_29;
                _tmp_29 = cursor.getLong(_cursorIndexOfRentStart);
                _tmpRentStart = LocalDateTimeConvertor.toLocalDateTime(_tmp_29);
                final LocalDateTime _tmpRentEnd;
                final long _tmp_30;
                _tmp_30 = cursor.getLong(_cursorIndexOfRentEnd);
                _tmpRentEnd = LocalDateTimeConvertor.toLocalDateTime(_tmp_30);
                _tmpRentDescription = new PhoneRentDescription(_tmpPhoneNumber,_tmpRentStart,_tmpRentEnd);
              }
              // Constructor arguments follow the entity's field order, which differs from the
              // column order in the insert SQL; both must be updated if a field is added.
              _result.add(new PaymentHistoryItem(_tmpId,_tmpIndexInResponse,_tmpType,_tmpDestination,_tmpDate,_tmpRate,_tmpRoamingCountry,_tmpServiceCode,_tmpSpecification,_tmpCharge,_tmpDestinationCountry,_tmpAmount,_tmpRechargeDescription,_tmpCallDescription,_tmpInternetPackageDescription,_tmpDrimclubDescription,_tmpVpnDescription,_tmpRentDescription));
            }
            // The page's items keep the query's indexInResponse order.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Loads every stored row at once on the calling thread, in the same order and with the same
   * mapping as the paging source.
   */
  @Override
  public List<PaymentHistoryItem> getPaymentHistory() {
    final String _sql = "SELECT * FROM PaymentHistoryItem ORDER BY indexInResponse ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This blocking read must not run from within a suspending transaction context, the same rule
    // as the write methods.
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory first, and null passes no cancellation
    // signal, so the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up by name because SELECT * gives no fixed column order in code; a
      // renamed column throws here instead of mapping silently to the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "indexInResponse");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfRoamingCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "roamingCountry");
      final int _cursorIndexOfServiceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCode");
      final int _cursorIndexOfSpecification = CursorUtil.getColumnIndexOrThrow(_cursor, "specification");
      final int _cursorIndexOfCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "charge");
      final int _cursorIndexOfDestinationCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationCountry");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "recharge_id");
      final int _cursorIndexOfCardBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "recharge_cardBrand");
      final int _cursorIndexOfCardLast4 = CursorUtil.getColumnIndexOrThrow(_cursor, "recharge_cardLast4");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "call_id");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "call_from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "call_to");
      final int _cursorIndexOfIncoming = CursorUtil.getColumnIndexOrThrow(_cursor, "call_incoming");
      final int _cursorIndexOfDurationSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "call_durationSeconds");
      final int _cursorIndexOfOpponentCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "call_opponentCountryCode");
      final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "internet_package_id");
      final int _cursorIndexOfPacketSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "internet_package_packetSizeBytes");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "internet_package_name");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "drimclub_start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "drimclub_end");
      final int _cursorIndexOfStart_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "drimvpn_start");
      final int _cursorIndexOfEnd_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "drimvpn_end");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "did_dataphoneNumber");
      final int _cursorIndexOfRentStart = CursorUtil.getColumnIndexOrThrow(_cursor, "did_datarentStart");
      final int _cursorIndexOfRentEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "did_datarentEnd");
      // Capacity comes from the full result count, since this path reads the whole table, not a
      // page.
      final List<PaymentHistoryItem> _result = new ArrayList<PaymentHistoryItem>(_cursor.getCount());
      // An empty table skips the loop and returns an empty list, never null.
      while(_cursor.moveToNext()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpIndexInResponse;
        _tmpIndexInResponse = _cursor.getInt(_cursorIndexOfIndexInResponse);
        final PaymentHistoryItem.Type _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = PaymentHistoryItemTypeConvertor.toType(_tmp);
        final String _tmpDestination;
        if (_cursor.isNull(_cursorIndexOfDestination)) {
          _tmpDestination = null;
        } else {
          _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
        }
        final LocalDateTime _tmpDate;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
        _tmpDate = LocalDateTimeConvertor.toLocalDateTime(_tmp_1);
        final Money _tmpRate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRate);
        }
        _tmpRate = MoneyConvertor.toMoney(_tmp_2);
        final String _tmpRoamingCountry;
        if (_cursor.isNull(_cursorIndexOfRoamingCountry)) {
          _tmpRoamingCountry = null;
        } else {
          _tmpRoamingCountry = _cursor.getString(_cursorIndexOfRoamingCountry);
        }
        final int _tmpServiceCode;
        _tmpServiceCode = _cursor.getInt(_cursorIndexOfServiceCode);
        final String _tmpSpecification;
        if (_cursor.isNull(_cursorIndexOfSpecification)) {
          _tmpSpecification = null;
        } else {
          _tmpSpecification = _cursor.getString(_cursorIndexOfSpecification);
        }
        final Money _tmpCharge;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCharge)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCharge);
        }
        _tmpCharge = MoneyConvertor.toMoney(_tmp_3);
        final String _tmpDestinationCountry;
        if (_cursor.isNull(_cursorIndexOfDestinationCountry)) {
          _tmpDestinationCountry = null;
        } else {
          _tmpDestinationCountry = _cursor.getString(_cursorIndexOfDestinationCountry);
        }
        final long _tmpAmount;
        _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
        final RechargeDescription _tmpRechargeDescription;
        final boolean _tmp_4;
        _tmp_4 = _cursor.isNull(_cursorIndexOfId_1);
        final boolean _tmp_5;
        _tmp_5 = _cursor.isNull(_cursorIndexOfCardBrand);
        final boolean _tmp_6;
        _tmp_6 = _cursor.isNull(_cursorIndexOfCardLast4);
        // Same all-NULL rule as the paging path: any non-NULL recharge column produces a
        // RechargeDescription.
        if (_tmp_4 && _tmp_5 && _tmp_6) {
          _tmpRechargeDescription = null;
        } else {
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
          }
          final String _tmpCardBrand;
          if (_cursor.isNull(_cursorIndexOfCardBrand)) {
            _tmpCardBrand = null;
          } else {
            _tmpCardBrand = _cursor.getString(_cursorIndexOfCardBrand);
          }
          final String _tmpCardLast4;
          if (_cursor.isNull(_cursorIndexOfCardLast4)) {
            _tmpCardLast4 = null;
          } else {
            _tmpCardLast4 = _cursor.getString(_cursorIndexOfCardLast4);
          }
          _tmpRechargeDescription = new RechargeDescription(_tmpId_1,_tmpCardBrand,_tmpCardLast4);
        }
        final CallDescription _tmpCallDescription;
        final boolean _tmp_7;
        _tmp_7 = _cursor.isNull(_cursorIndexOfId_2);
        final boolean _tmp_8;
        _tmp_8 = _cursor.isNull(_cursorIndexOfFrom);
        final boolean _tmp_9;
        _tmp_9 = _cursor.isNull(_cursorIndexOfTo);
        final boolean _tmp_10;
        _tmp_10 = _cursor.isNull(_cursorIndexOfIncoming);
        final boolean _tmp_11;
        _tmp_11 = _cursor.isNull(_cursorIndexOfDurationSeconds);
        final boolean _tmp_12;
        _tmp_12 = _cursor.isNull(_cursorIndexOfOpponentCountryCode);
        // The call description is null only if all six call columns are NULL.
        if (_tmp_7 && _tmp_8 && _tmp_9 && _tmp_10 && _tmp_11 && _tmp_12) {
          _tmpCallDescription = null;
        } else {
          final String _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
          }
          final String _tmpFrom;
          if (_cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
          }
          final String _tmpTo;
          if (_cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
          }
          final boolean _tmpIncoming;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfIncoming);
          // Stored 1 or 0; any nonzero value becomes true.
          _tmpIncoming = _tmp_13 != 0;
          final int _tmpDurationSeconds;
          _tmpDurationSeconds = _cursor.getInt(_cursorIndexOfDurationSeconds);
          final String _tmpOpponentCountryCode;
          if (_cursor.isNull(_cursorIndexOfOpponentCountryCode)) {
            _tmpOpponentCountryCode = null;
          } else {
            _tmpOpponentCountryCode = _cursor.getString(_cursorIndexOfOpponentCountryCode);
          }
          _tmpCallDescription = new CallDescription(_tmpId_2,_tmpFrom,_tmpTo,_tmpIncoming,_tmpDurationSeconds,_tmpOpponentCountryCode);
        }
        final InternetPackageDescription _tmpInternetPackageDescription;
        final boolean _tmp_14;
        _tmp_14 = _cursor.isNull(_cursorIndexOfId_3);
        final boolean _tmp_15;
        _tmp_15 = _cursor.isNull(_cursorIndexOfPacketSizeBytes);
        final boolean _tmp_16;
        _tmp_16 = _cursor.isNull(_cursorIndexOfName);
        // A present package always stores its primitive id and size, so this null branch is taken
        // only for rows written without one.
        if (_tmp_14 && _tmp_15 && _tmp_16) {
          _tmpInternetPackageDescription = null;
        } else {
          final int _tmpId_3;
          _tmpId_3 = _cursor.getInt(_cursorIndexOfId_3);
          final long _tmpPacketSizeBytes;
          _tmpPacketSizeBytes = _cursor.getLong(_cursorIndexOfPacketSizeBytes);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpInternetPackageDescription = new InternetPackageDescription(_tmpId_3,_tmpPacketSizeBytes,_tmpName);
        }
        final DrimclubDescription _tmpDrimclubDescription;
        final boolean _tmp_17;
        _tmp_17 = _cursor.isNull(_cursorIndexOfStart);
        final boolean _tmp_18;
        _tmp_18 = _cursor.isNull(_cursorIndexOfEnd);
        if (_tmp_17 && _tmp_18) {
          _tmpDrimclubDescription = null;
        } else {
          final LocalDateTime _tmpStart;
          final long _tmp_19;
          _tmp_19 = _cursor.getLong(_cursorIndexOfStart);
          _tmpStart = LocalDateTimeConvertor.toLocalDateTime(_tmp_19);
          final LocalDateTime _tmpEnd;
          final long _tmp_20;
          _tmp_20 = _cursor.getLong(_cursorIndexOfEnd);
          _tmpEnd = LocalDateTimeConvertor.toLocalDateTime(_tmp_20);
          _tmpDrimclubDescription = new DrimclubDescription(_tmpStart,_tmpEnd);
        }
        final VpnDescription _tmpVpnDescription;
        final boolean _tmp_21;
        _tmp_21 = _cursor.isNull(_cursorIndexOfStart_1);
        final boolean _tmp_22;
        _tmp_22 = _cursor.isNull(_cursorIndexOfEnd_1);
        if (_tmp_21 && _tmp_22) {
          _tmpVpnDescription = null;
        } else {
          final LocalDateTime _tmpStart_1;
          final long _tmp_23;
          _tmp_23 = _cursor.getLong(_cursorIndexOfStart_1);
          _tmpStart_1 = LocalDateTimeConvertor.toLocalDateTime(_tmp_23);
          final LocalDateTime _tmpEnd_1;
          final long _tmp_24;
          _tmp_24 = _cursor.getLong(_cursorIndexOfEnd_1);
          _tmpEnd_1 = LocalDateTimeConvertor.toLocalDateTime(_tmp_24);
          _tmpVpnDescription = new VpnDescription(_tmpStart_1,_tmpEnd_1);
        }
        final PhoneRentDescription _tmpRentDescription;
        final boolean _tmp_25;
        _tmp_25 = _cursor.isNull(_cursorIndexOfPhoneNumber);
        final boolean _tmp_26;
        _tmp_26 = _cursor.isNull(_cursorIndexOfRentStart);
        final boolean _tmp_27;
        _tmp_27 = _cursor.isNull(_cursorIndexOfRentEnd);
        if (_tmp_25 && _tmp_26 && _tmp_27) {
          _tmpRentDescription = null;
        } else {
          final PhoneNumber _tmpPhoneNumber;
          final String _tmp_28;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmp_28 = null;
          } else {
            _tmp_28 = _cursor.getString(_cursorIndexOfPhoneNumber);
          }
          _tmpPhoneNumber = PhoneNumberConvertor.toPhoneNumber(_tmp_28);
          final LocalDateTime _tmpRentStart;
          final long _tmp_29;
          _tmp_29 = _cursor.getLong(_cursorIndexOfRentStart);
          _tmpRentStart = LocalDateTimeConvertor.toLocalDateTime(_tmp_29);
          final LocalDateTime _tmpRentEnd;
          final long _tmp_30;
          _tmp_30 = _cursor.getLong(_cursorIndexOfRentEnd);
          _tmpRentEnd = LocalDateTimeConvertor.toLocalDateTime(_tmp_30);
          _tmpRentDescription = new PhoneRentDescription(_tmpPhoneNumber,_tmpRentStart,_tmpRentEnd);
        }
        // Each row becomes one PaymentHistoryItem appended in cursor order, which is ascending
        // indexInResponse.
        _result.add(new PaymentHistoryItem(_tmpId,_tmpIndexInResponse,_tmpType,_tmpDestination,_tmpDate,_tmpRate,_tmpRoamingCountry,_tmpServiceCode,_tmpSpecification,_tmpCharge,_tmpDestinationCountry,_tmpAmount,_tmpRechargeDescription,_tmpCallDescription,_tmpInternetPackageDescription,_tmpDrimclubDescription,_tmpVpnDescription,_tmpRentDescription));
      }
      // The list is fully built before the finally block closes the cursor, so no element refers
      // to cursor memory.
      return _result;
    } finally {
      // Closed on every path, including when a column lookup or converter throws partway through.
      _cursor.close();
      // Returns the query object to Room's pool; it must not be used after this point.
      _statement.release();
    }
  }

  /**
   * Gives the largest indexInResponse stored, which callers can compare with new data to see how
   * far loading has gone.
   */
  @Override
  public int getMaxLoadedIndex() {
    // An aggregate without GROUP BY returns exactly one row, even on an empty table, where that
    // row holds NULL.
    final String _sql = "SELECT MAX(indexInResponse) FROM PaymentHistoryItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // moveToFirst is true whenever the aggregate row exists, so the else branch is reached only
      // if the cursor comes back with no rows.
      if(_cursor.moveToFirst()) {
        // Example: stored indexInResponse values 0, 1 and 4 give 4. On an empty table the value
        // comes from getInt on the NULL aggregate.
        _result = _cursor.getInt(0);
      } else {
        // Fallback for a cursor with no rows, so callers get 0 instead of an exception.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every converter used above is called through static methods, so Room has no
   * converter instances to supply to this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
