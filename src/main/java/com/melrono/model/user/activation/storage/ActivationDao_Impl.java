/*
 * Keeps one activation form in the ActivationData table; the read and the delete always address
 * the row with id 1. saveActivationData writes the form with INSERT OR REPLACE inside a
 * transaction, so saving again overwrites the row with the same id, and it returns the row id.
 * getActivationData reads that row back field by field, turning a stored path into a File, stored
 * longs into LocalDate and stored text into Gender. deleteActivationData removes the row. Text
 * columns are nullable throughout, and the confirmation flag is stored as 0 or 1.
 */
package com.melrono.model.user.activation.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrono.model.database.convertors.FileConvertor;
import com.melrono.model.database.convertors.LocalDateConvertor;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Storage for the single activation form row (id 1) in the ActivationData table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivationDao_Impl implements ActivationDao {
  // Database used for every query and transaction here.
  private final RoomDatabase __db;

  // Replaces any row with the same id. Unlike the error table, an id of 0 is bound as is and is
  // not turned into NULL.
  private final EntityInsertionAdapter<ActivationData> __insertionAdapterOfActivationData;

  // One converter instance serves both directions: bind writes through it and getActivationData
  // reads through it.
  private final GenderTypeConvertor __genderTypeConvertor = new GenderTypeConvertor();

  // Shared statement that removes only the row with id 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteActivationData;

  public ActivationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivationData = new EntityInsertionAdapter<ActivationData>(__db) {
      @Override
      public String createQuery() {
        // The column order must match the bind indexes 1 to 19 below.
        return "INSERT OR REPLACE INTO `ActivationData` (`id`,`iccid`,`puk`,`passportPhoto`,`documentCode`,`documentNumber`,`name`,`surname`,`nationality`,`birthday`,`expiryDate`,`gender`,`country`,`city`,`street`,`house`,`apartment`,`postcode`,`isDataConfirmed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivationData value) {
        // The id is bound as given. A form saved under any id other than 1 is never found by
        // getActivationData, which reads id 1 only.
        stmt.bindLong(1, value.getId());
        if (value.getIccid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIccid());
        }
        if (value.getPuk() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPuk());
        }
        final String _tmp_4;
        // The photo is stored as a path string; a null result from FileConvertor is stored as
        // NULL.
        _tmp_4 = FileConvertor.toPath(value.getPassportPhoto());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_4);
        }
        if (value.getDocumentCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDocumentCode());
        }
        if (value.getDocumentNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDocumentNumber());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSurname());
        }
        if (value.getNationality() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNationality());
        }
        final long _tmp_10;
        // Dates are bound as a plain long with no NULL branch, unlike the text columns, so the
        // converter alone decides what is stored for a missing date.
        _tmp_10 = LocalDateConvertor.toInstant(value.getBirthday());
        stmt.bindLong(10, _tmp_10);
        final long _tmp_11;
        _tmp_11 = LocalDateConvertor.toInstant(value.getExpiryDate());
        stmt.bindLong(11, _tmp_11);
        final String _tmp_12;
        // Gender goes through the instance converter; a null result becomes NULL in the column.
        _tmp_12 = __genderTypeConvertor.toString(value.getGender());
        if (_tmp_12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_12);
        }
        if (value.getCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountry());
        }
        if (value.getCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCity());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStreet());
        }
        if (value.getHouse() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHouse());
        }
        if (value.getApartment() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getApartment());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPostcode());
        }
        final int _tmp_19;
        // Stored as 1 when confirmed and 0 otherwise; the read treats any nonzero value as
        // confirmed.
        _tmp_19 = value.isDataConfirmed() ? 1 : 0;
        stmt.bindLong(19, _tmp_19);
      }
    };
    this.__preparedStmtOfDeleteActivationData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the id 1 row; if that row is absent, nothing changes and nothing fails.
        final String _query = "delete from ActivationData where id = 1";
        return _query;
      }
    };
  }

  @Override
  public long saveActivationData(final ActivationData activationData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the row id SQLite reports for the write. The return inside try
      // still passes through finally, so endTransaction commits before the caller receives the
      // value.
      long _result = __insertionAdapterOfActivationData.insertAndReturnId(activationData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteActivationData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivationData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteActivationData.release(_stmt);
    }
  }

  @Override
  public ActivationData getActivationData() {
    // A fixed id means at most one row comes back, and moveToFirst below takes it.
    final String _sql = "select * from ActivationData where id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name before the cursor moves, so a table missing any of these
      // columns throws even when it holds no rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIccid = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid");
      final int _cursorIndexOfPuk = CursorUtil.getColumnIndexOrThrow(_cursor, "puk");
      final int _cursorIndexOfPassportPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "passportPhoto");
      final int _cursorIndexOfDocumentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "documentCode");
      final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
      final int _cursorIndexOfApartment = CursorUtil.getColumnIndexOrThrow(_cursor, "apartment");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
      final int _cursorIndexOfIsDataConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDataConfirmed");
      final ActivationData _result;
      // Each text column is read through an isNull check, so a stored NULL stays null in the
      // object.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final File _tmpPassportPhoto;
        final String _tmp_passportPhoto;
        // A NULL path reaches FileConvertor as null, so the converter decides which File, if any,
        // stands for a missing photo.
        if (_cursor.isNull(_cursorIndexOfPassportPhoto)) {
          _tmp_passportPhoto = null;
        } else {
          _tmp_passportPhoto = _cursor.getString(_cursorIndexOfPassportPhoto);
        }
        _tmpPassportPhoto = FileConvertor.toFile(_tmp_passportPhoto);
        final String _tmpDocumentCode;
        if (_cursor.isNull(_cursorIndexOfDocumentCode)) {
          _tmpDocumentCode = null;
        } else {
          _tmpDocumentCode = _cursor.getString(_cursorIndexOfDocumentCode);
        }
        final String _tmpDocumentNumber;
        if (_cursor.isNull(_cursorIndexOfDocumentNumber)) {
          _tmpDocumentNumber = null;
        } else {
          _tmpDocumentNumber = _cursor.getString(_cursorIndexOfDocumentNumber);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        final String _tmpNationality;
        if (_cursor.isNull(_cursorIndexOfNationality)) {
          _tmpNationality = null;
        } else {
          _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
        }
        final LocalDate _tmpBirthday;
        // A NULL column reads as 0, which the converter turns back into null.
        _tmpBirthday = LocalDateConvertor.toLocalDateTime(_cursor.getLong(_cursorIndexOfBirthday));
        final LocalDate _tmpExpiryDate;
        // A NULL column reads as 0, which the converter turns back into null.
        _tmpExpiryDate = LocalDateConvertor.toLocalDateTime(_cursor.getLong(_cursorIndexOfExpiryDate));
        final Gender _tmpGender;
        final String _tmp_gender;
        // A NULL gender reaches toType as null, and the converter decides what that maps to.
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmp_gender = null;
        } else {
          _tmp_gender = _cursor.getString(_cursorIndexOfGender);
        }
        _tmpGender = __genderTypeConvertor.toType(_tmp_gender);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpHouse;
        if (_cursor.isNull(_cursorIndexOfHouse)) {
          _tmpHouse = null;
        } else {
          _tmpHouse = _cursor.getString(_cursorIndexOfHouse);
        }
        final String _tmpApartment;
        if (_cursor.isNull(_cursorIndexOfApartment)) {
          _tmpApartment = null;
        } else {
          _tmpApartment = _cursor.getString(_cursorIndexOfApartment);
        }
        final String _tmpPostcode;
        if (_cursor.isNull(_cursorIndexOfPostcode)) {
          _tmpPostcode = null;
        } else {
          _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
        }
        final boolean _tmpIsDataConfirmed;
        // Any nonzero value reads as confirmed, matching the 1 written in bind.
        _tmpIsDataConfirmed = _cursor.getInt(_cursorIndexOfIsDataConfirmed) != 0;
        // The argument order must match the ActivationData constructor. Thirteen of these values
        // are Strings, so swapping two of them would not be caught by the types.
        _result = new ActivationData(_tmpId,_tmpIccid,_tmpPuk,_tmpPassportPhoto,_tmpDocumentCode,_tmpDocumentNumber,_tmpName,_tmpSurname,_tmpNationality,_tmpBirthday,_tmpExpiryDate,_tmpGender,_tmpCountry,_tmpCity,_tmpStreet,_tmpHouse,_tmpApartment,_tmpPostcode,_tmpIsDataConfirmed);
      } else {
        // No saved form yields null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a column read or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // The gender converter is built here, so none has to be supplied to the database builder.
    return Collections.emptyList();
  }
}
