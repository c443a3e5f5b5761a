/*
 * Writes and reads saved cards in the Card table through Room. An insertion adapter saves lists, a
 * deletion adapter removes one card by id, a shared statement empties the table, and two queries
 * map rows back to Card objects through readCard. Every write runs in its own transaction, which
 * commits only if the statement finishes without throwing. Each read closes its cursor and
 * releases its query in finally, even when mapping a row fails.
 */
package com.melrono.model.payment.cards.storage;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Integer;
import java.lang.String;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access to the Card table, keyed by the card id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CardDao_Impl implements CardDao {
  private final RoomDatabase __db;

  // The insert uses INSERT OR REPLACE, so saving a card whose id is already stored overwrites that
  // row instead of failing.
  private final EntityInsertionAdapter<Card> __insertionAdapterOfCard;

  private final EntityDeletionOrUpdateAdapter<Card> __deletionAdapterOfCard;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCards;

  public CardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCard = new EntityInsertionAdapter<Card>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Card` (`id`,`brand`,`expirationMonth`,`expirationYear`,`last4Digits`,`name`) VALUES (?,?,?,?,?,?)";
      }

      // Binds the six fields in the order of the column list above. Each null field is bound as
      // NULL, and month and year are widened to long.
      @Override
      public void bind(SupportSQLiteStatement stmt, Card value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrand());
        }
        if (value.getExpirationMonth() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getExpirationMonth());
        }
        if (value.getExpirationYear() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getExpirationYear());
        }
        if (value.getLast4Digits() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLast4Digits());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
      }
    };
    // Only the id is bound, so the other fields of the Card passed to deleteCard have no effect on
    // which row is removed.
    this.__deletionAdapterOfCard = new EntityDeletionOrUpdateAdapter<Card>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Card` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Card value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // The statement is built once and shared, so deleteCards has to acquire it before use and
    // release it afterwards.
    this.__preparedStmtOfDeleteCards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Card";
        return _query;
      }
    };
  }

  // All cards go in one transaction. If any insert throws, endTransaction runs without
  // setTransactionSuccessful and nothing from the list is kept. Cards absent from the list stay
  // stored; only deleteCards clears them.
  @Override
  public void saveCards(final List<Card> cards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCard.insert(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCard(final Card card) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id equals the card's id. If no row matches, or the id is null (since
      // = NULL is never true), nothing changes and no error is raised.
      __deletionAdapterOfCard.handle(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCards() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCards.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCards.release(_stmt);
    }
  }

  @Override
  public List<Card> getCards() {
    // The query has no ORDER BY, so cards come back in whatever order SQLite returns.
    final String _sql = "SELECT * FROM Card";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count. An empty table gives an empty list, not null.
      final List<Card> _result = new ArrayList<Card>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(readCard(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Card getCard(final String id) {
    final String _sql = "SELECT * FROM Card WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so getCard(null) returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Card _result;
      // Only the first matching row is read; with no match the result is null.
      if(_cursor.moveToFirst()) {
        _result = readCard(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps the cursor's current row to a Card without moving the cursor, so callers must position it
  // first. Column indexes are looked up by name on every call, and getColumnIndexOrThrow throws if
  // a column is missing.
  private Card readCard(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
    final int _cursorIndexOfExpirationMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationMonth");
    final int _cursorIndexOfExpirationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationYear");
    final int _cursorIndexOfLast4Digits = CursorUtil.getColumnIndexOrThrow(_cursor, "last4Digits");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final String _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getString(_cursorIndexOfId);
    }
    final String _tmpBrand;
    if (_cursor.isNull(_cursorIndexOfBrand)) {
      _tmpBrand = null;
    } else {
      _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
    }
    final Integer _tmpExpirationMonth;
    // Each column is checked with isNull before it is read. A NULL expirationMonth therefore comes
    // back as null rather than as a number from getInt, and the same holds for every field.
    if (_cursor.isNull(_cursorIndexOfExpirationMonth)) {
      _tmpExpirationMonth = null;
    } else {
      _tmpExpirationMonth = _cursor.getInt(_cursorIndexOfExpirationMonth);
    }
    final Integer _tmpExpirationYear;
    if (_cursor.isNull(_cursorIndexOfExpirationYear)) {
      _tmpExpirationYear = null;
    } else {
      _tmpExpirationYear = _cursor.getInt(_cursorIndexOfExpirationYear);
    }
    final String _tmpLast4Digits;
    if (_cursor.isNull(_cursorIndexOfLast4Digits)) {
      _tmpLast4Digits = null;
    } else {
      _tmpLast4Digits = _cursor.getString(_cursorIndexOfLast4Digits);
    }
    final String _tmpName;
    if (_cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    // The values are passed in the same order as the columns bound by the insertion adapter.
    return new Card(_tmpId,_tmpBrand,_tmpExpirationMonth,_tmpExpirationYear,_tmpLast4Digits,_tmpName);
  }

  // Returns an empty list because none of these columns needs a Room type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
