/*
 * Maps RentedNumber and RentedNumberCountry objects to SQLite rows and back through Room. Saving a
 * rented number writes one row: its phone number, three dates, country code and status, plus its
 * current and next subscription plans laid out flat in cp_ and np_ columns. Loading reads those
 * columns back and rebuilds each plan, or leaves it null when all six of its columns are NULL.
 * PhoneNumber, date, Money, Period and status values pass through the convertors both ways, so
 * reads and writes must use the same convertor for each column. Every write runs inside its own
 * transaction.
 */
package com.melrono.model.phonerent.storage;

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
import com.melrono.model.database.convertors.PhoneNumberConvertor;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.payment.Money;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.Period;

@SuppressWarnings({"unchecked", "deprecation", "UnnecessaryLocalVariable"})
public final class RentedNumberDao_Impl implements RentedNumberDao {
    // The status convertor is the only one held as an instance; the phone, date, money and period
    // convertors are called through static methods.
    private final RentedNumberStatusConvertor __rentedNumberStatusConvertor = new RentedNumberStatusConvertor();

    // Every statement, query and transaction in this class runs against this database.
    private final RoomDatabase __db;

    // Writes one RentedNumber as a single RentedNumber row, with its two optional plans flattened
    // into the cp_ and np_ column groups.
    private final EntityInsertionAdapter<RentedNumber> __insertionAdapterOfRentedNumber;

    // Writes one RentedNumberCountry as an (id, countryCode) row.
    private final EntityInsertionAdapter<RentedNumberCountry> __insertionAdapterOfRentedNumberCountry;

    // A compiled DELETE statement that is reused across calls. It is taken with acquire and must
    // be given back with release.
    private final SharedSQLiteStatement __preparedStmtOfDeleteRenterPhoneNumbers;

    private final SharedSQLiteStatement __preparedStmtOfDeleteRentedNumberCountries;

    public RentedNumberDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Eighteen placeholders in the order of the column list. The binder below must fill every
        // index from 1 to 18. INSERT OR REPLACE overwrites a row that clashes on a unique key
        // instead of failing.
        this.__insertionAdapterOfRentedNumber = new EntityInsertionAdapter<RentedNumber>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `RentedNumber` (`phoneNumber`,`dateStarts`,`dateExpires`,`nextCharge`,`countryCode`,`status`,`cp_id`,`cp_cost`,`cp_duration`,`cp_isTrial`,`cp_promo`,`cp_description`,`np_id`,`np_cost`,`np_duration`,`np_isTrial`,`np_promo`,`np_description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RentedNumber value) {
                final String _tmp;
                // The phone number is stored as the convertor's string form. When the convertor
                // returns null, the column is bound as NULL.
                _tmp = PhoneNumberConvertor.toString(value.getPhoneNumber());
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmp);
                }
                // The three dates are stored as long values from LocalDateTimeConvertor.toInstant
                // and read back with toLocalDateTime.
                stmt.bindLong(2, LocalDateTimeConvertor.toInstant(value.getDateStarts()));
                stmt.bindLong(3, LocalDateTimeConvertor.toInstant(value.getDateExpires()));
                stmt.bindLong(4, LocalDateTimeConvertor.toInstant(value.getNextCharge()));
                if (value.getCountryCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCountryCode());
                }
                final String _tmp_1;
                // The status goes through the instance convertor. A null string becomes NULL.
                _tmp_1 = __rentedNumberStatusConvertor.toString(value.getStatus());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                // When a current plan exists, its id, cost, duration, trial flag, promo and
                // description fill placeholders 7 to 12. When it is absent, all six are NULL, and
                // that all-NULL pattern is what the loaders read as "no current plan".
                final RentedNumberSubscriptionPlan _tmpCurrentPlan = value.getCurrentPlan();
                if (_tmpCurrentPlan != null) {
                    stmt.bindLong(7, _tmpCurrentPlan.getId());
                    final String _tmp_2;
                    // Cost is stored as MoneyConvertor's string form, with null mapped to NULL.
                    _tmp_2 = MoneyConvertor.toString(_tmpCurrentPlan.getCost());
                    if (_tmp_2 == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _tmp_2);
                    }
                    final String _tmp_3;
                    _tmp_3 = PeriodConvertor.toString(_tmpCurrentPlan.getDuration());
                    if (_tmp_3 == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, _tmp_3);
                    }
                    final int _tmp_4;
                    // The boolean is stored as an integer: true becomes 1 and false becomes 0.
                    _tmp_4 = _tmpCurrentPlan.isTrial() ? 1 : 0;
                    stmt.bindLong(10, _tmp_4);
                    if (_tmpCurrentPlan.getPromo() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, _tmpCurrentPlan.getPromo());
                    }
                    if (_tmpCurrentPlan.getDescription() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, _tmpCurrentPlan.getDescription());
                    }
                } else {
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                }
                // The next plan uses the same layout in placeholders 13 to 18, again all NULL when
                // there is no next plan.
                final RentedNumberSubscriptionPlan _tmpNextPlan = value.getNextPlan();
                if (_tmpNextPlan != null) {
                    stmt.bindLong(13, _tmpNextPlan.getId());
                    final String _tmp_5;
                    _tmp_5 = MoneyConvertor.toString(_tmpNextPlan.getCost());
                    if (_tmp_5 == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmp_5);
                    }
                    final String _tmp_6;
                    _tmp_6 = PeriodConvertor.toString(_tmpNextPlan.getDuration());
                    if (_tmp_6 == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmp_6);
                    }
                    final int _tmp_7;
                    _tmp_7 = _tmpNextPlan.isTrial() ? 1 : 0;
                    stmt.bindLong(16, _tmp_7);
                    if (_tmpNextPlan.getPromo() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, _tmpNextPlan.getPromo());
                    }
                    if (_tmpNextPlan.getDescription() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmpNextPlan.getDescription());
                    }
                } else {
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                }
            }
        };
        this.__insertionAdapterOfRentedNumberCountry = new EntityInsertionAdapter<RentedNumberCountry>(__db) {
            @Override
            public String createQuery() {
                // The id is bound as a long and the country code as text, or NULL when it is
                // missing.
                return "INSERT OR REPLACE INTO `RentedNumberCountry` (`id`,`countryCode`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RentedNumberCountry value) {
                stmt.bindLong(1, value.getId());
                if (value.getCountryCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCountryCode());
                }
            }
        };
        this.__preparedStmtOfDeleteRenterPhoneNumbers = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it removes every rented-number row.
                final String _query = "DELETE FROM RentedNumber";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteRentedNumberCountries = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it removes every country row.
                final String _query = "DELETE FROM RentedNumberCountry";
                return _query;
            }
        };
    }

    @Override
    public void saveRentedPhoneNumbers(final List<RentedNumber> numbers) {
        // Refuses to run inside a suspending transaction. The whole list is then inserted in one
        // transaction: if any row throws, setTransactionSuccessful is skipped and endTransaction
        // rolls back every row already inserted.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Inserts one row per list element in list order. An empty list writes nothing but
            // still opens and commits the transaction.
            __insertionAdapterOfRentedNumber.insert(numbers);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is always closed. It commits only
            // when setTransactionSuccessful was reached.
            __db.endTransaction();
        }
    }

    @Override
    public void saveRentedNumberCountries(final List<RentedNumberCountry> coutries) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same all-or-nothing pattern as the rented-number save, here for country rows.
            __insertionAdapterOfRentedNumberCountry.insert(coutries);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteRenterPhoneNumbers() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction opens and released in finally, so
        // it goes back for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRenterPhoneNumbers.acquire();
        __db.beginTransaction();
        try {
            // The return value, the count of deleted rows, is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteRenterPhoneNumbers.release(_stmt);
        }
    }

    @Override
    public void deleteRentedNumberCountries() {
        __db.assertNotSuspendingTransaction();
        // Same acquire, transaction and release order as the rented-number delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRentedNumberCountries.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteRentedNumberCountries.release(_stmt);
        }
    }

    @Override
    public List<RentedNumber> loadRentedPhoneNumbers() {
        // No ORDER BY, so rows come back in whatever order SQLite returns them.
        final String _sql = "SELECT * FROM RentedNumber";
        // The query has no bind arguments, hence a count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is closed and the query released in the finally block below, even when
        // reading a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. If any named column is
            // missing from the result, getColumnIndexOrThrow throws instead of reading a wrong
            // column.
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfDateStarts = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStarts");
            final int _cursorIndexOfDateExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "dateExpires");
            final int _cursorIndexOfNextCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "nextCharge");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCurrentPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_id");
            final int _cursorIndexOfCurrentPlanCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_cost");
            final int _cursorIndexOfCurrentPlanDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_duration");
            final int _cursorIndexOfCurrentPlanTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_isTrial");
            final int _cursorIndexOfCurrentPlanPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_promo");
            final int _cursorIndexOfCurrentPlanDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_description");
            final int _cursorIndexOfNextPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "np_id");
            final int _cursorIndexOfNextPlanCost = CursorUtil.getColumnIndexOrThrow(_cursor, "np_cost");
            final int _cursorIndexOfNextPlanDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "np_duration");
            final int _cursorIndexOfNextPlanTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "np_isTrial");
            final int _cursorIndexOfNextPlanPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "np_promo");
            final int _cursorIndexOfNextPlanDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "np_description");
            // The list is sized to the row count up front, and an empty table yields an empty list
            // rather than null.
            final List<RentedNumber> _result = new ArrayList<RentedNumber>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RentedNumber _item;
                final PhoneNumber _tmpPhoneNumber;
                final String _tmp;
                // The isNull check keeps a NULL column as a Java null, so
                // PhoneNumberConvertor.toPhoneNumber decides what null becomes.
                if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPhoneNumber);
                }
                _tmpPhoneNumber = PhoneNumberConvertor.toPhoneNumber(_tmp);
                final org.joda.time.LocalDateTime _tmpDateStarts;
                _tmpDateStarts = LocalDateTimeConvertor.toLocalDateTime(_cursor.getLong(_cursorIndexOfDateStarts));
                final org.joda.time.LocalDateTime _tmpDateExpires;
                _tmpDateExpires = LocalDateTimeConvertor.toLocalDateTime(_cursor.getLong(_cursorIndexOfDateExpires));
                final org.joda.time.LocalDateTime _tmpNextCharge;
                _tmpNextCharge = LocalDateTimeConvertor.toLocalDateTime(_cursor.getLong(_cursorIndexOfNextCharge));
                final String _tmpCountryCode;
                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                    _tmpCountryCode = null;
                } else {
                    _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                }
                final RentedNumberStatus _tmpStatus;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
                }
                // Status text, or null, is turned back into a RentedNumberStatus by the same
                // convertor instance used when writing.
                _tmpStatus = __rentedNumberStatusConvertor.toType(_tmp_1);
                final RentedNumberSubscriptionPlan _tmpCurrentPlan;
                // A plan is rebuilt only if at least one of its six columns is non-NULL. For
                // example, a row written with no current plan has all six NULL, so the plan stays
                // null. A row where only cp_promo is set still yields a plan, with id and trial
                // read from NULL columns through getInt.
                if (!(_cursor.isNull(_cursorIndexOfCurrentPlanId) && _cursor.isNull(_cursorIndexOfCurrentPlanCost) && _cursor.isNull(_cursorIndexOfCurrentPlanDuration) && _cursor.isNull(_cursorIndexOfCurrentPlanTrial) && _cursor.isNull(_cursorIndexOfCurrentPlanPromo) && _cursor.isNull(_cursorIndexOfCurrentPlanDescription))) {
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfCurrentPlanId);
                    final Money _tmpCost;
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfCurrentPlanCost)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfCurrentPlanCost);
                    }
                    // The cost text goes back through MoneyConvertor, the inverse of the string
                    // written on insert.
                    _tmpCost = MoneyConvertor.toMoney(_tmp_2);
                    final Period _tmpDuration;
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfCurrentPlanDuration)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfCurrentPlanDuration);
                    }
                    // The duration text is parsed back into a Joda Period by PeriodConvertor.
                    _tmpDuration = PeriodConvertor.toPeriod(_tmp_3);
                    final boolean _tmpIsTrial;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfCurrentPlanTrial);
                    // Any non-zero integer reads as true: 1 gives true and 0 gives false, matching
                    // the 1/0 written on insert.
                    _tmpIsTrial = _tmp_4 != 0;
                    final String _tmpPromo;
                    if (_cursor.isNull(_cursorIndexOfCurrentPlanPromo)) {
                        _tmpPromo = null;
                    } else {
                        _tmpPromo = _cursor.getString(_cursorIndexOfCurrentPlanPromo);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfCurrentPlanDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfCurrentPlanDescription);
                    }
                    _tmpCurrentPlan = new RentedNumberSubscriptionPlan(_tmpId,_tmpCost,_tmpDuration,_tmpIsTrial,_tmpPromo,_tmpDescription);
                } else {
                    _tmpCurrentPlan = null;
                }
                final RentedNumberSubscriptionPlan _tmpNextPlan;
                // The next plan follows the same all-six-NULL rule on the np_ columns.
                if (!(_cursor.isNull(_cursorIndexOfNextPlanId) && _cursor.isNull(_cursorIndexOfNextPlanCost) && _cursor.isNull(_cursorIndexOfNextPlanDuration) && _cursor.isNull(_cursorIndexOfNextPlanTrial) && _cursor.isNull(_cursorIndexOfNextPlanPromo) && _cursor.isNull(_cursorIndexOfNextPlanDescription))) {
                    final int _tmpId_1;
                    _tmpId_1 = _cursor.getInt(_cursorIndexOfNextPlanId);
                    final Money _tmpCost_1;
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfNextPlanCost)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfNextPlanCost);
                    }
                    // Money and Period for the next plan come from the same convertors as for the
                    // current plan.
                    _tmpCost_1 = MoneyConvertor.toMoney(_tmp_5);
                    final Period _tmpDuration_1;
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfNextPlanDuration)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfNextPlanDuration);
                    }
                    _tmpDuration_1 = PeriodConvertor.toPeriod(_tmp_6);
                    final boolean _tmpIsTrial_1;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfNextPlanTrial);
                    // The next plan's trial flag is decoded the same way: non-zero means true.
                    _tmpIsTrial_1 = _tmp_7 != 0;
                    final String _tmpPromo_1;
                    if (_cursor.isNull(_cursorIndexOfNextPlanPromo)) {
                        _tmpPromo_1 = null;
                    } else {
                        _tmpPromo_1 = _cursor.getString(_cursorIndexOfNextPlanPromo);
                    }
                    final String _tmpDescription_1;
                    if (_cursor.isNull(_cursorIndexOfNextPlanDescription)) {
                        _tmpDescription_1 = null;
                    } else {
                        _tmpDescription_1 = _cursor.getString(_cursorIndexOfNextPlanDescription);
                    }
                    _tmpNextPlan = new RentedNumberSubscriptionPlan(_tmpId_1,_tmpCost_1,_tmpDuration_1,_tmpIsTrial_1,_tmpPromo_1,_tmpDescription_1);
                } else {
                    _tmpNextPlan = null;
                }
                // The constructor takes the phone number, current plan, next plan, the three
                // dates, country code and status, which is a different order from the columns.
                _item = new RentedNumber(_tmpPhoneNumber,_tmpCurrentPlan,_tmpNextPlan,_tmpDateStarts,_tmpDateExpires,_tmpNextCharge,_tmpCountryCode,_tmpStatus);
                _result.add(_item);
            }
            // Holds one RentedNumber per row, in cursor order.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public RentedNumber loadRentedPhoneNumber(final PhoneNumber number) {
        // Finds the row whose stored phoneNumber text equals the argument's string form.
        final String _sql = "SELECT * FROM RentedNumber WHERE phoneNumber = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final String _tmp;
        // Uses the same convertor as insert, so the key text matches what was stored. If it yields
        // null, NULL is bound; `phoneNumber = NULL` is never true in SQL, so no row matches and
        // the method returns null.
        _tmp = PhoneNumberConvertor.toString(number);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        // Running inside a suspending transaction is refused before the query runs.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are resolved by name, as in the list loader; a missing column throws here.
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfDateStarts = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStarts");
            final int _cursorIndexOfDateExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "dateExpires");
            final int _cursorIndexOfNextCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "nextCharge");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCurrentPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_id");
            final int _cursorIndexOfCurrentPlanCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_cost");
            final int _cursorIndexOfCurrentPlanDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_duration");
            final int _cursorIndexOfCurrentPlanTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_isTrial");
            final int _cursorIndexOfCurrentPlanPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_promo");
            final int _cursorIndexOfCurrentPlanDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_description");
            final int _cursorIndexOfNextPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "np_id");
            final int _cursorIndexOfNextPlanCost = CursorUtil.getColumnIndexOrThrow(_cursor, "np_cost");
            final int _cursorIndexOfNextPlanDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "np_duration");
            final int _cursorIndexOfNextPlanTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "np_isTrial");
            final int _cursorIndexOfNextPlanPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "np_promo");
            final int _cursorIndexOfNextPlanDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "np_description");
            final RentedNumber _result;
            // Only the first matching row is read. With no match, the result is null instead of an
            // exception.
            if(_cursor.moveToFirst()) {
                final PhoneNumber _tmpPhoneNumber;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfPhoneNumber);
                }
                // A NULL phone column reaches the convertor as null, as in the list loader.
                _tmpPhoneNumber = PhoneNumberConvertor.toPhoneNumber(_tmp_1);
                final org.joda.time.LocalDateTime _tmpDateStarts;
                _tmpDateStarts = LocalDateTimeConvertor.toLocalDateTime(_cursor.getLong(_cursorIndexOfDateStarts));
                final org.joda.time.LocalDateTime _tmpDateExpires;
                _tmpDateExpires = LocalDateTimeConvertor.toLocalDateTime(_cursor.getLong(_cursorIndexOfDateExpires));
                final org.joda.time.LocalDateTime _tmpNextCharge;
                _tmpNextCharge = LocalDateTimeConvertor.toLocalDateTime(_cursor.getLong(_cursorIndexOfNextCharge));
                final String _tmpCountryCode;
                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                    _tmpCountryCode = null;
                } else {
                    _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                }
                final RentedNumberStatus _tmpStatus;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
                }
                _tmpStatus = __rentedNumberStatusConvertor.toType(_tmp_2);
                final RentedNumberSubscriptionPlan _tmpCurrentPlan;
                // A plan is built unless all six cp_ columns are NULL, the same rule as in
                // loadRentedPhoneNumbers.
                if (!(_cursor.isNull(_cursorIndexOfCurrentPlanId) && _cursor.isNull(_cursorIndexOfCurrentPlanCost) && _cursor.isNull(_cursorIndexOfCurrentPlanDuration) && _cursor.isNull(_cursorIndexOfCurrentPlanTrial) && _cursor.isNull(_cursorIndexOfCurrentPlanPromo) && _cursor.isNull(_cursorIndexOfCurrentPlanDescription))) {
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfCurrentPlanId);
                    final Money _tmpCost;
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfCurrentPlanCost)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfCurrentPlanCost);
                    }
                    _tmpCost = MoneyConvertor.toMoney(_tmp_3);
                    final Period _tmpDuration;
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfCurrentPlanDuration)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfCurrentPlanDuration);
                    }
                    _tmpDuration = PeriodConvertor.toPeriod(_tmp_4);
                    final boolean _tmpIsTrial;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfCurrentPlanTrial);
                    // Non-zero means trial, the same decoding as in the list loader.
                    _tmpIsTrial = _tmp_5 != 0;
                    final String _tmpPromo;
                    if (_cursor.isNull(_cursorIndexOfCurrentPlanPromo)) {
                        _tmpPromo = null;
                    } else {
                        _tmpPromo = _cursor.getString(_cursorIndexOfCurrentPlanPromo);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfCurrentPlanDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfCurrentPlanDescription);
                    }
                    _tmpCurrentPlan = new RentedNumberSubscriptionPlan(_tmpId,_tmpCost,_tmpDuration,_tmpIsTrial,_tmpPromo,_tmpDescription);
                } else {
                    _tmpCurrentPlan = null;
                }
                final RentedNumberSubscriptionPlan _tmpNextPlan;
                // A next plan is built unless all six np_ columns are NULL.
                if (!(_cursor.isNull(_cursorIndexOfNextPlanId) && _cursor.isNull(_cursorIndexOfNextPlanCost) && _cursor.isNull(_cursorIndexOfNextPlanDuration) && _cursor.isNull(_cursorIndexOfNextPlanTrial) && _cursor.isNull(_cursorIndexOfNextPlanPromo) && _cursor.isNull(_cursorIndexOfNextPlanDescription))) {
                    final int _tmpId_1;
                    _tmpId_1 = _cursor.getInt(_cursorIndexOfNextPlanId);
                    final Money _tmpCost_1;
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfNextPlanCost)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfNextPlanCost);
                    }
                    _tmpCost_1 = MoneyConvertor.toMoney(_tmp_6);
                    final Period _tmpDuration_1;
                    final String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfNextPlanDuration)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfNextPlanDuration);
                    }
                    _tmpDuration_1 = PeriodConvertor.toPeriod(_tmp_7);
                    final boolean _tmpIsTrial_1;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfNextPlanTrial);
                    _tmpIsTrial_1 = _tmp_8 != 0;
                    final String _tmpPromo_1;
                    if (_cursor.isNull(_cursorIndexOfNextPlanPromo)) {
                        _tmpPromo_1 = null;
                    } else {
                        _tmpPromo_1 = _cursor.getString(_cursorIndexOfNextPlanPromo);
                    }
                    final String _tmpDescription_1;
                    if (_cursor.isNull(_cursorIndexOfNextPlanDescription)) {
                        _tmpDescription_1 = null;
                    } else {
                        _tmpDescription_1 = _cursor.getString(_cursorIndexOfNextPlanDescription);
                    }
                    _tmpNextPlan = new RentedNumberSubscriptionPlan(_tmpId_1,_tmpCost_1,_tmpDuration_1,_tmpIsTrial_1,_tmpPromo_1,_tmpDescription_1);
                } else {
                    _tmpNextPlan = null;
                }
                // The object is built with the same argument order as in the list loader.
                _result = new RentedNumber(_tmpPhoneNumber,_tmpCurrentPlan,_tmpNextPlan,_tmpDateStarts,_tmpDateExpires,_tmpNextCharge,_tmpCountryCode,_tmpStatus);
            } else {
                _result = null;
            }
            // Either the single decoded row or null; extra matching rows are ignored.
            return _result;
        } finally {
            // The cursor is closed and the query released on every path, including when decoding
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<RentedNumberCountry> loadRentedNumberCountries() {
        // Rows are sorted by countryCode ascending, so callers get them in code order, not insert
        // order.
        final String _sql = "SELECT * FROM RentedNumberCountry ORDER BY countryCode";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // An absent id or countryCode column makes this throw before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final List<RentedNumberCountry> _result = new ArrayList<RentedNumberCountry>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RentedNumberCountry _item;
                final int _tmpId;
                // The id is read with getInt, a narrower type than the bindLong used when writing
                // it.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCountryCode;
                // A NULL countryCode stays null in the returned object.
                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                    _tmpCountryCode = null;
                } else {
                    _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                }
                _item = new RentedNumberCountry(_tmpId,_tmpCountryCode);
                _result.add(_item);
            }
            // Empty when the table has no rows, never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Declares no required converter classes; the convertors this class uses are called directly
    // or kept in a field.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
