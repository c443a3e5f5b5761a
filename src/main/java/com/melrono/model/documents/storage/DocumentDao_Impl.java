/*
 * Room data access for cached documents stored in the Document table with columns type, version
 * and content. Writes go through a reusable insert adapter and two shared delete statements built
 * once in the constructor. Reads run plain SELECTs and turn each row back into a Document. The
 * type column holds the enum constant name from DocumentTypeTypeConvertor, both when binding and
 * when reading. Each write method opens its own Room transaction, which nests inside any
 * transaction the caller already holds.
 */
package com.melrono.model.documents.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DocumentDao_Impl implements DocumentDao {
  /**
   * Database that every statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Document> __insertionAdapterOfDocument;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOutdatedDocuments;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDocument;

  public DocumentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused by saveDocument; Room hands it a compiled statement to bind each
    // entity into.
    this.__insertionAdapterOfDocument = new EntityInsertionAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with a table constraint on insert is replaced
        // instead of failing.
        return "INSERT OR REPLACE INTO `Document` (`type`,`version`,`content`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
        final String _tmp;
        // The enum name is stored, not the DocumentType key; a null type binds SQL NULL.
        _tmp = DocumentTypeTypeConvertor.toString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getVersion());
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
      }
    };
    // Shared statements are compiled once and lent out through acquire and release, so each use
    // must hand its statement back.
    this.__preparedStmtOfDeleteOutdatedDocuments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than keeps the given version; deleting outdated documents for version 5
        // removes rows with versions 3 and 4 but keeps any row already at 5 or higher.
        final String _query = "DELETE FROM Document WHERE type = ? AND version < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDocument = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Document WHERE type = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveDocument(final Document document) {
    // Room check that refuses to run this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocument.insert(document);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOutdatedDocuments(final DocumentType type, final int version) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOutdatedDocuments.acquire();
    int _argIndex = 1;
    final String _tmp;
    // For a null type the parameter becomes NULL, and "type = NULL" matches no row, so nothing is
    // deleted.
    _tmp = DocumentTypeTypeConvertor.toString(type);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, version);
    // Parameters are bound before the transaction opens; the finally block ends the transaction
    // before releasing the statement so it goes back to the pool even when the delete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOutdatedDocuments.release(_stmt);
    }
  }

  @Override
  public void deleteDocument(final DocumentType type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocument.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = DocumentTypeTypeConvertor.toString(type);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDocument.release(_stmt);
    }
  }

  @Override
  public List<Document> getDocuments() {
    final String _sql = "SELECT * FROM Document";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // Cursor count sizes the list up front, so adding rows never grows it.
      final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Document _item;
        final DocumentType _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        // A type name that is not an enum constant makes valueOf throw here, which aborts the
        // whole read.
        _tmpType = DocumentTypeTypeConvertor.toType(_tmp);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item = new Document(_tmpType,_tmpVersion,_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Document getDocument(final DocumentType type) {
    // Ordering by version descending with LIMIT 1 picks the newest stored copy of the type; with
    // versions 2 and 4 stored, version 4 comes back.
    final String _sql = "SELECT * FROM Document WHERE type = ? ORDER BY version DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = DocumentTypeTypeConvertor.toString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final Document _result;
      // No matching row, or a null type, leaves the cursor empty and the method returns null.
      if(_cursor.moveToFirst()) {
        final DocumentType _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = DocumentTypeTypeConvertor.toType(_tmp_1);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result = new Document(_tmpType,_tmpVersion,_tmpContent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and query are always released, whether the mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No converter classes are declared here; the type column is converted by direct calls to
   * DocumentTypeTypeConvertor.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
