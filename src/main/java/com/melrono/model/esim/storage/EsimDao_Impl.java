/*
 * Room implementation of EsimDao that stores and reads the Esim table. saveEsim binds the five
 * nullable string fields into an INSERT OR REPLACE inside a transaction. loadEsim runs SELECT *
 * and maps only the first cursor row back into an Esim, returning null when the table is empty.
 * Both methods first assert that they are not running inside a suspending transaction.
 */
package com.melrono.model.esim.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class EsimDao_Impl implements EsimDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled insert statement and fills its placeholders through bind for each entity
   * inserted.
   */
  private final EntityInsertionAdapter<Esim> __insertionAdapterOfEsim;

  public EsimDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEsim = new EntityInsertionAdapter<Esim>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1–5 below. OR REPLACE overwrites a row that
        // conflicts on a key or unique constraint instead of failing.
        return "INSERT OR REPLACE INTO `Esim` (`iccid`,`puk`,`smdp`,`activationCode`,`qrCodeContents`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Esim value) {
        // Each field is bound as SQL NULL when it is null, because bindString is only called with
        // a non-null value.
        if (value.getIccid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIccid());
        }
        if (value.getPuk() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPuk());
        }
        if (value.getSmdp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSmdp());
        }
        if (value.getActivationCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivationCode());
        }
        if (value.getQrCodeContents() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQrCodeContents());
        }
      }
    };
  }

  @Override
  public void saveEsim(final Esim esim) {
    // Throws if the call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEsim.insert(esim);
      // Marks the insert as committed. If insert throws, this line is skipped and endTransaction
      // in the finally block rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Esim loadEsim() {
    final String _sql = "SELECT * FROM Esim";
    // Acquires a pooled query with zero bind arguments. It must be released in the finally block
    // so it returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfIccid = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid");
      final int _cursorIndexOfPuk = CursorUtil.getColumnIndexOrThrow(_cursor, "puk");
      final int _cursorIndexOfSmdp = CursorUtil.getColumnIndexOrThrow(_cursor, "smdp");
      final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
      final int _cursorIndexOfQrCodeContents = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeContents");
      final Esim _result;
      // Reads only the first row. Any further rows are ignored, and an empty result gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpIccid;
        if (_cursor.isNull(_cursorIndexOfIccid)) {
          _tmpIccid = null;
        } else {
          _tmpIccid = _cursor.getString(_cursorIndexOfIccid);
        }
        final String _tmpPuk;
        if (_cursor.isNull(_cursorIndexOfPuk)) {
          _tmpPuk = null;
        } else {
          _tmpPuk = _cursor.getString(_cursorIndexOfPuk);
        }
        final String _tmpSmdp;
        if (_cursor.isNull(_cursorIndexOfSmdp)) {
          _tmpSmdp = null;
        } else {
          _tmpSmdp = _cursor.getString(_cursorIndexOfSmdp);
        }
        final String _tmpActivationCode;
        if (_cursor.isNull(_cursorIndexOfActivationCode)) {
          _tmpActivationCode = null;
        } else {
          _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
        }
        final String _tmpQrCodeContents;
        if (_cursor.isNull(_cursorIndexOfQrCodeContents)) {
          _tmpQrCodeContents = null;
        } else {
          _tmpQrCodeContents = _cursor.getString(_cursorIndexOfQrCodeContents);
        }
        _result = new Esim(_tmpIccid,_tmpPuk,_tmpSmdp,_tmpActivationCode,_tmpQrCodeContents);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps to a String and needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
