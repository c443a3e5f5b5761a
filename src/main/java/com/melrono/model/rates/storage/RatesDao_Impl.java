/*
 * Stores and reads rates data: countries, rate entries per country pair, one current-location
 * rates row and cached geocoding results. Writes go through Room insertion adapters, or through
 * shared delete statements that are built once in the constructor and reused. Enum, Money and date
 * values are turned into strings or longs by static convertors on the way in, and back into
 * objects on the way out. Reads build a fresh list or a single object from a cursor, then close
 * the cursor and release the query even when reading throws.
 */
package com.melrono.model.rates.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrono.model.database.convertors.LocalDateTimeConvertor;
import com.melrono.model.database.convertors.MoneyConvertor;
import com.melrono.model.database.convertors.RatesCategoryTypeConvertor;
import com.melrono.model.database.convertors.RatesEntryKeyTypeConvertor;
import com.melrono.model.database.convertors.RatesEntryTypeTypeConvertor;
import com.melrono.model.database.convertors.RatesEntryUnitTypeConvertor;
import com.melrono.model.payment.Money;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDateTime;

/**
 * Room implementation of RatesDao over the Country, RatesEntry, CurrentLocationRates and
 * SavedGeocodingResult tables of MainDatabase_Impl's schema. Each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RatesDao_Impl implements RatesDao {
  // Every adapter and statement below is bound to this database. Each method checks that it is not
  // inside a suspending transaction before touching it.
  private final RoomDatabase __db;

  // Each insertion adapter compiles its INSERT OR REPLACE once. A row that conflicts with a stored
  // one on a unique key replaces that row instead of failing.
  private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

  private final EntityInsertionAdapter<RatesEntry> __insertionAdapterOfRatesEntry;

  private final EntityInsertionAdapter<CurrentLocationRates> __insertionAdapterOfCurrentLocationRates;

  private final EntityInsertionAdapter<SavedGeocodingResult> __insertionAdapterOfSavedGeocodingResult;

  // For the shared delete statements, acquire hands out a compiled statement and release gives it
  // back. Every use must be followed by a release, which execute and
  // deleteOutdatedGeocodingResults both do in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCountries;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEntries;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEntries;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCurrentLocationRates;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOutdatedGeocodingResults;

  public RatesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Country` (`mCountryCode`,`mCountryName`,`mPhoneNumberCode`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        // Country fields go through bindString, so a null code or name is stored as NULL.
        bindString(stmt, 1, value.getCountryCode());
        bindString(stmt, 2, value.getCountryName());
        bindString(stmt, 3, value.getPhoneNumberCode());
      }
    };
    this.__insertionAdapterOfRatesEntry = new EntityInsertionAdapter<RatesEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RatesEntry` (`mCategory`,`mCountryFrom`,`mCountryTo`,`mKey`,`mValue`,`mUnit`,`mType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RatesEntry value) {
        // Category, key, unit and type are stored as the strings their convertors produce, and
        // getEntries turns them back with the matching toType. Both directions must use the same
        // convertor for a column, or the stored values will not read back.
        bindString(stmt, 1, RatesCategoryTypeConvertor.toString(value.getCategory()));
        // Entries for a single country carry an empty countryTo from RatesEntry. That value is
        // bound as the empty string, not NULL, so a query for such entries must pass "" as
        // countryTo.
        bindString(stmt, 2, value.getCountryFrom());
        bindString(stmt, 3, value.getCountryTo());
        bindString(stmt, 4, RatesEntryKeyTypeConvertor.toString(value.getKey()));
        bindString(stmt, 5, MoneyConvertor.toString(value.getValue()));
        bindString(stmt, 6, RatesEntryUnitTypeConvertor.toString(value.getUnit()));
        bindString(stmt, 7, RatesEntryTypeTypeConvertor.toString(value.getType()));
      }
    };
    this.__insertionAdapterOfCurrentLocationRates = new EntityInsertionAdapter<CurrentLocationRates>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CurrentLocationRates` (`mId`,`mCountryCode`,`mLatitude`,`mLongitude`,`mMobileCallsPrice`,`mFixedCallsPrice`,`mMegabytePrice`,`mGigabytePrice`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentLocationRates value) {
        // A null id is bound as NULL, so AUTOINCREMENT assigns a new one.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        bindString(stmt, 2, value.getCountryCode());
        // Coordinates are bound as REAL with bindDouble. The four prices go through MoneyConvertor
        // and are stored as text.
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        bindString(stmt, 5, MoneyConvertor.toString(value.getMobileCallsPrice()));
        bindString(stmt, 6, MoneyConvertor.toString(value.getFixedCallsPrice()));
        bindString(stmt, 7, MoneyConvertor.toString(value.getMegabytePrice()));
        bindString(stmt, 8, MoneyConvertor.toString(value.getGigabytePrice()));
      }
    };
    this.__insertionAdapterOfSavedGeocodingResult = new EntityInsertionAdapter<SavedGeocodingResult>(__db) {
      @Override
      public String createQuery() {
        // nullif turns the id 0 of a fresh result into NULL, so AUTOINCREMENT assigns one.
        return "INSERT OR REPLACE INTO `SavedGeocodingResult` (`id`,`date`,`latitude`,`longitude`,`countryCode`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedGeocodingResult value) {
        // A result's own id is bound as it is, so INSERT OR REPLACE overwrites that stored row;
        // only an id of 0 gets a new one.
        stmt.bindLong(1, value.getId());
        // The date is stored as the long that LocalDateTimeConvertor.toInstant produces.
        // deleteOutdatedGeocodingResults compares against this value, so its argument must be in
        // the same units.
        stmt.bindLong(2, LocalDateTimeConvertor.toInstant(value.getDate()));
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        bindString(stmt, 5, value.getCountryCode());
      }
    };
    this.__preparedStmtOfDeleteCountries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Country";
      }
    };
    this.__preparedStmtOfDeleteAllEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM RatesEntry";
      }
    };
    this.__preparedStmtOfDeleteEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both codes are bound as parameters. A null argument makes = false for every row, so
        // nothing is deleted.
        return "DELETE FROM RatesEntry WHERE mCountryFrom = ? AND mCountryTo = ?";
      }
    };
    this.__preparedStmtOfDeleteCurrentLocationRates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM CurrentLocationRates";
      }
    };
    this.__preparedStmtOfDeleteOutdatedGeocodingResults = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strictly less than, so a result stored with exactly the given date is
        // kept.
        return "DELETE FROM SavedGeocodingResult WHERE date < ?";
      }
    };
  }

  // Binds NULL for a null value and the text otherwise, so the binders above need no null checks
  // of their own.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Binds the string arguments to parameters 1, 2 and so on in argument order. For
  // deleteEntries("RU", "US"), "RU" goes to mCountryFrom and "US" to mCountryTo. With no
  // arguments, nothing is bound.
  private void execute(SharedSQLiteStatement statement, String... args) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. Release sits in finally
    // after endTransaction, so the statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = statement.acquire();
    for (int i = 0; i < args.length; i++) {
      bindString(_stmt, i + 1, args[i]);
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  @Override
  public void deleteCountries() {
    execute(__preparedStmtOfDeleteCountries);
  }

  @Override
  public void deleteAllEntries() {
    execute(__preparedStmtOfDeleteAllEntries);
  }

  @Override
  public void deleteEntries(final String countryFrom, final String countryTo) {
    execute(__preparedStmtOfDeleteEntries, countryFrom, countryTo);
  }

  @Override
  public void deleteCurrentLocationRates() {
    execute(__preparedStmtOfDeleteCurrentLocationRates);
  }

  @Override
  public void deleteOutdatedGeocodingResults(final long date) {
    // Follows the same steps as execute, but is written out because the cutoff is bound as a long,
    // which execute's string binding cannot do.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOutdatedGeocodingResults.acquire();
    _stmt.bindLong(1, date);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOutdatedGeocodingResults.release(_stmt);
    }
  }

  // The whole list is written in one transaction, so if any row throws, nothing from this call is
  // kept. Rows not in the list stay stored; deleteCountries clears them.
  @Override
  public void saveCountries(final List<Country> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountry.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing transaction as saveCountries. Replacing one pair's entries takes
  // deleteEntries first, since this call only adds or overwrites rows.
  @Override
  public void saveEntries(final List<RatesEntry> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRatesEntry.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id that insertAndReturnId reports. For a null id this is the id AUTOINCREMENT
  // just assigned; otherwise it is the given id.
  @Override
  public long saveCurrentLocationRates(final CurrentLocationRates data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCurrentLocationRates.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // For a result whose id is 0, the returned value is the newly assigned id, which the stored row
  // now carries.
  @Override
  public long saveGeocodingResult(final SavedGeocodingResult data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSavedGeocodingResult.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // There is no ORDER BY, so the list comes in whatever order SQLite returns. An empty table gives
  // an empty list, never null.
  @Override
  public List<Country> getCountries() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Country", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mCountryCode");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "mCountryName");
      final int _cursorIndexOfPhoneNumberCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mPhoneNumberCode");
      final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new Country(_cursor.getString(_cursorIndexOfCountryCode),
                _cursor.getString(_cursorIndexOfCountryName),
                _cursor.getString(_cursorIndexOfPhoneNumberCode)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches only rows with exactly these two codes. Pass "" as countryTo for single-country
  // entries; a null code matches nothing and gives an empty list.
  @Override
  public List<RatesEntry> getEntries(final String countryFrom, final String countryTo) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RatesEntry WHERE mCountryFrom = ? AND mCountryTo = ?", 2);
    if (countryFrom == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, countryFrom);
    }
    if (countryTo == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, countryTo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop. getColumnIndexOrThrow throws if the
      // table lacks any of these columns.
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "mCategory");
      final int _cursorIndexOfCountryFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "mCountryFrom");
      final int _cursorIndexOfCountryTo = CursorUtil.getColumnIndexOrThrow(_cursor, "mCountryTo");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "mKey");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mValue");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mUnit");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "mType");
      final List<RatesEntry> _result = new ArrayList<RatesEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new RatesEntry(
                RatesCategoryTypeConvertor.toType(_cursor.getString(_cursorIndexOfCategory)),
                _cursor.getString(_cursorIndexOfCountryFrom),
                _cursor.getString(_cursorIndexOfCountryTo),
                RatesEntryKeyTypeConvertor.toType(_cursor.getString(_cursorIndexOfKey)),
                MoneyConvertor.toMoney(_cursor.getString(_cursorIndexOfValue)),
                RatesEntryUnitTypeConvertor.toType(_cursor.getString(_cursorIndexOfUnit)),
                RatesEntryTypeTypeConvertor.toType(_cursor.getString(_cursorIndexOfType))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LIMIT 1 means at most one row is read, and the method returns null when the table is empty.
  @Override
  public CurrentLocationRates getCurrentLocationRates() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CurrentLocationRates LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mCountryCode");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLatitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "mLongitude");
      final int _cursorIndexOfMobileCallsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "mMobileCallsPrice");
      final int _cursorIndexOfFixedCallsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "mFixedCallsPrice");
      final int _cursorIndexOfMegabytePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "mMegabytePrice");
      final int _cursorIndexOfGigabytePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "mGigabytePrice");
      final CurrentLocationRates _result;
      if(_cursor.moveToFirst()) {
        // The id column is checked for NULL first, so a NULL id comes back as null rather than as
        // a number from getLong.
        final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
        _result = new CurrentLocationRates(_tmpId,
                _cursor.getString(_cursorIndexOfCountryCode),
                _cursor.getDouble(_cursorIndexOfLatitude),
                _cursor.getDouble(_cursorIndexOfLongitude),
                readMoney(_cursor, _cursorIndexOfMobileCallsPrice),
                readMoney(_cursor, _cursorIndexOfFixedCallsPrice),
                readMoney(_cursor, _cursorIndexOfMegabytePrice),
                readMoney(_cursor, _cursorIndexOfGigabytePrice));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The four price columns of getCurrentLocationRates are read through this helper, so each of
  // them handles NULL the same way before conversion.
  private static Money readMoney(Cursor cursor, int index) {
    return MoneyConvertor.toMoney(cursor.isNull(index) ? null : cursor.getString(index));
  }

  // Returns every cached result, old ones included, because only deleteOutdatedGeocodingResults
  // removes them.
  @Override
  public List<SavedGeocodingResult> getSavedGeocodingResults() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SavedGeocodingResult", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final List<SavedGeocodingResult> _result = new ArrayList<SavedGeocodingResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The stored long is turned back into a LocalDateTime by the convertor paired with the one
        // used when saving.
        final LocalDateTime _tmpDate = LocalDateTimeConvertor.toLocalDateTime(_cursor.getLong(_cursorIndexOfDate));
        _result.add(new SavedGeocodingResult(_cursor.getLong(_cursorIndexOfId), _tmpDate,
                _cursor.getDouble(_cursorIndexOfLatitude),
                _cursor.getDouble(_cursorIndexOfLongitude),
                _cursor.getString(_cursorIndexOfCountryCode)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every convertor used here is called directly as a static method.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
