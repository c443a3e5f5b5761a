/*
 * Keeps NetworkResourceState rows in a Room database, keyed by owner class name plus owner id,
 * each with the time of its last successful update. Two adapters built in the constructor serve
 * saveState, an insert-or-replace, and deleteState, a delete by key; each of these wraps its
 * statement in its own transaction. getState binds both key parts into a pooled SELECT and turns
 * the first row, if any, into a NetworkResourceState. Null strings are written and bound as SQL
 * NULL, which no = comparison matches, so states with a null key part cannot be found or deleted.
 */
package com.melrono.model.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrono.model.base.NetworkResourceState;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class NetworkResourceStateDao_StaticDatabase_Impl implements NetworkResourceStateDao {
  /**
   * Room database behind every write and read of this DAO.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NetworkResourceState> __insertionAdapterOfNetworkResourceState;

  private final EntityDeletionOrUpdateAdapter<NetworkResourceState> __deletionAdapterOfNetworkResourceState;

  public NetworkResourceStateDao_StaticDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Saving a state whose key already exists under a unique or primary key constraint replaces
    // that row rather than raising an error.
    this.__insertionAdapterOfNetworkResourceState = new EntityInsertionAdapter<NetworkResourceState>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NetworkResourceState` (`mOwnerClassName`,`mOwnerId`,`mLastSuccessfulUpdate`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkResourceState value) {
        // Binding slots follow the INSERT column list; for example, a state with owner id null
        // binds slot 2 to NULL.
        if (value.getOwnerClassName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOwnerClassName());
        }
        if (value.getOwnerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOwnerId());
        }
        // Stored as an integer column; the primitive long cannot be null.
        stmt.bindLong(3, value.getLastSuccessfulUpdate());
      }
    };
    // The delete ignores the timestamp and matches on both key columns together.
    this.__deletionAdapterOfNetworkResourceState = new EntityDeletionOrUpdateAdapter<NetworkResourceState>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NetworkResourceState` WHERE `mOwnerClassName` = ? AND `mOwnerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkResourceState value) {
        if (value.getOwnerClassName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOwnerClassName());
        }
        if (value.getOwnerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOwnerId());
        }
      }
    };
  }

  @Override
  public void saveState(final NetworkResourceState state) {
    // Checked before beginTransaction so a call from within a suspending transaction fails before
    // any write begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNetworkResourceState.insert(state);
      // Marks the transaction for commit; an exception from insert skips this line, so
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteState(final NetworkResourceState state) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a key that has no row changes nothing and raises no error.
      __deletionAdapterOfNetworkResourceState.handle(state);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public NetworkResourceState getState(final String ownerClassName, final String ownerId) {
    final String _sql = "SELECT * FROM NetworkResourceState WHERE NetworkResourceState.mOwnerClassName = ? AND NetworkResourceState.mOwnerId = ?";
    // Pooled statement with two argument slots, returned to the pool by release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ownerClassName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerClassName);
    }
    _argIndex = 2;
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking up columns by name throws at once if the table lacks one of them.
      final int _cursorIndexOfMOwnerClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "mOwnerClassName");
      final int _cursorIndexOfMOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "mOwnerId");
      final int _cursorIndexOfMLastSuccessfulUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "mLastSuccessfulUpdate");
      final NetworkResourceState _result;
      // At most one row is mapped; an empty result returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpMOwnerClassName;
        if (_cursor.isNull(_cursorIndexOfMOwnerClassName)) {
          _tmpMOwnerClassName = null;
        } else {
          _tmpMOwnerClassName = _cursor.getString(_cursorIndexOfMOwnerClassName);
        }
        final String _tmpMOwnerId;
        if (_cursor.isNull(_cursorIndexOfMOwnerId)) {
          _tmpMOwnerId = null;
        } else {
          _tmpMOwnerId = _cursor.getString(_cursorIndexOfMOwnerId);
        }
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfMLastSuccessfulUpdate);
        _result = new NetworkResourceState(_tmpMOwnerClassName, _tmpMOwnerId, _tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is always closed and the statement always
      // released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are required, shown by the empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
