/*
 * Implements InternetPackageDao on a RoomDatabase by binding each InternetPackage field to a
 * numbered column and reading each column back by name. Money, Period, the country-code list and
 * the expiry date go through converter classes to text or a long and back, while booleans are
 * stored as 0 or 1. Writes run inside a database transaction, and the read builds one object per
 * cursor row through the all-field constructor.
 */
package com.melrono.model.drimclub.internetpackage.storage;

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
import com.melrono.model.database.convertors.PeriodConvertor;
import com.melrono.model.database.convertors.StringListConvertor;
import com.melrono.model.payment.Money;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.joda.time.Period;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InternetPackageDao_Impl implements InternetPackageDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the binding logic, reused for every row of every
  // save.
  private final EntityInsertionAdapter<InternetPackage> __insertionAdapterOfInternetPackage;

  // Lets the compiled DELETE statement be acquired and released, so it can be reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteInternetPackages;

  public InternetPackageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInternetPackage = new EntityInsertionAdapter<InternetPackage>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes 1 to 11 used below; with OR REPLACE, a row with
        // the same mId is removed and the new one inserted.
        return "INSERT OR REPLACE INTO `InternetPackage` (`mId`,`mName`,`mPrice`,`mPacketSizeBytes`,`mDuration`,`mDescription`,`mCountriesCodes`,`mPurchased`,`mActivated`,`mRemainingBytes`,`mExpiryDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InternetPackage value) {
        stmt.bindLong(1, value.getId());
        // Nullable text columns need an explicit bindNull, because bindString rejects a null
        // value.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmp;
        _tmp = MoneyConvertor.toString(value.getPrice());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getPacketSizeBytes());
        final String _tmp_1;
        _tmp_1 = PeriodConvertor.toString(value.getDuration());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        final String _tmp_2;
        _tmp_2 = StringListConvertor.toString(value.getCountriesCodes());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final int _tmp_3;
        // Booleans are stored as integers, e.g. purchased true binds 1 and false binds 0; the read
        // turns any non-zero value back into true.
        _tmp_3 = value.isPurchased() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isActivated() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        stmt.bindLong(10, value.getRemainingBytes());
        // The expiry date is bound as a long produced by the converter, and read back through
        // LocalDateTimeConvertor.toLocalDateTime.
        stmt.bindLong(11, LocalDateTimeConvertor.toInstant(value.getExpiryDate()));
      }
    };
    this.__preparedStmtOfDeleteInternetPackages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InternetPackage";
        return _query;
      }
    };
  }

  @Override
  public void saveInternetPackages(final List<InternetPackage> packages) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction: if any row fails, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInternetPackage.insert(packages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteInternetPackages() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block,
    // so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInternetPackages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteInternetPackages.release(_stmt);
    }
  }

  @Override
  public List<InternetPackage> getInternetPackages() {
    final String _sql = "SELECT * FROM InternetPackage";
    // The query has no bind arguments, hence a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if a column is missing from the table.
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfMName = CursorUtil.getColumnIndexOrThrow(_cursor, "mName");
      final int _cursorIndexOfMPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "mPrice");
      final int _cursorIndexOfMPacketSizeBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "mPacketSizeBytes");
      final int _cursorIndexOfMDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mDuration");
      final int _cursorIndexOfMDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "mDescription");
      final int _cursorIndexOfMCountriesCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "mCountriesCodes");
      final int _cursorIndexOfMPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "mPurchased");
      final int _cursorIndexOfMActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "mActivated");
      final int _cursorIndexOfMRemainingBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "mRemainingBytes");
      final int _cursorIndexOfMExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "mExpiryDate");
      // Capacity is set from the row count so the list does not grow while rows are added.
      final List<InternetPackage> _result = new ArrayList<InternetPackage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InternetPackage _item;
        final int _tmpMId;
        _tmpMId = _cursor.getInt(_cursorIndexOfMId);
        final String _tmpMName;
        if (_cursor.isNull(_cursorIndexOfMName)) {
          _tmpMName = null;
        } else {
          _tmpMName = _cursor.getString(_cursorIndexOfMName);
        }
        final Money _tmpMPrice;
        final String _tmp;
        // A NULL column is passed on as a null string, and the converter decides what value that
        // becomes.
        if (_cursor.isNull(_cursorIndexOfMPrice)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMPrice);
        }
        _tmpMPrice = MoneyConvertor.toMoney(_tmp);
        final long _tmpMPacketSizeBytes;
        _tmpMPacketSizeBytes = _cursor.getLong(_cursorIndexOfMPacketSizeBytes);
        final Period _tmpMDuration;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMDuration)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMDuration);
        }
        _tmpMDuration = PeriodConvertor.toPeriod(_tmp_1);
        final String _tmpMDescription;
        if (_cursor.isNull(_cursorIndexOfMDescription)) {
          _tmpMDescription = null;
        } else {
          _tmpMDescription = _cursor.getString(_cursorIndexOfMDescription);
        }
        final List<String> _tmpMCountriesCodes;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMCountriesCodes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMCountriesCodes);
        }
        _tmpMCountriesCodes = StringListConvertor.toStringList(_tmp_2);
        final boolean _tmpMPurchased;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMPurchased);
        _tmpMPurchased = _tmp_3 != 0;
        final boolean _tmpMActivated;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMActivated);
        _tmpMActivated = _tmp_4 != 0;
        final long _tmpMRemainingBytes;
        _tmpMRemainingBytes = _cursor.getLong(_cursorIndexOfMRemainingBytes);
        final LocalDateTime _tmpMExpiryDate;
        _tmpMExpiryDate = LocalDateTimeConvertor.toLocalDateTime(_cursor.getLong(_cursorIndexOfMExpiryDate));
        // Arguments follow the constructor's parameter order exactly; swapping two of the long or
        // boolean values would compile but store them in the wrong fields.
        _item = new InternetPackage(_tmpMId,_tmpMName,_tmpMPrice,_tmpMPacketSizeBytes,_tmpMDuration,_tmpMDescription,_tmpMCountriesCodes,_tmpMPurchased,_tmpMActivated,_tmpMRemainingBytes,_tmpMExpiryDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released in the finally block, even if a
      // converter throws partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the converters are called statically here and need no instances
  // supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
