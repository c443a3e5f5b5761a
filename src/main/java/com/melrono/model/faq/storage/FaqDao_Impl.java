/*
 * Implements FaqDao on Room over the Faq, FaqCategory and FaqArticle tables. The constructor
 * builds every write adapter and statement once, and each write method runs one of them inside its
 * own transaction. Each read binds its arguments into a pooled query, walks the cursor and maps
 * rows to entities by column name. Categories and articles are keyed by language plus id, which
 * the deletes, updates and single-row lookups match on. Every method blocks the calling thread
 * until SQLite finishes.
 */
package com.melrono.model.faq.storage;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class FaqDao_Impl implements FaqDao {
  // Every adapter and statement below is bound to this database, and all transactions open and
  // close on it.
  private final RoomDatabase __db;

  // Inserts a Faq row, replacing any row it clashes with on a key.
  private final EntityInsertionAdapter<Faq> __insertionAdapterOfFaq;

  private final EntityInsertionAdapter<FaqCategory> __insertionAdapterOfFaqCategory;

  private final EntityInsertionAdapter<FaqArticle> __insertionAdapterOfFaqArticle;

  // Deletes by the (mLanguage, mId) key read from the entity passed in; its other fields are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<FaqCategory> __deletionAdapterOfFaqCategory;

  private final EntityDeletionOrUpdateAdapter<FaqArticle> __deletionAdapterOfFaqArticle;

  // Rewrites every column of an article found by its language and id.
  private final EntityDeletionOrUpdateAdapter<FaqArticle> __updateAdapterOfFaqArticle;

  // Reusable compiled UPDATE that changes only an article's server version and title.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFaqArticleMetadata;

  // Reusable compiled UPDATE that changes only the rated flag.
  private final SharedSQLiteStatement __preparedStmtOfSetArticleRated;

  // The constructor only creates the adapter objects. SQLite compiles each SQL string when its
  // statement is first acquired, and later calls reuse the compiled statement while it is free.
  public FaqDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaq = new EntityInsertionAdapter<Faq>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, an existing row that clashes with the new one on a unique or primary
        // key is deleted first instead of the insert failing.
        return "INSERT OR REPLACE INTO `Faq` (`mLanguage`,`mVersion`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Faq value) {
        // Null strings are bound as SQL NULL because bindString rejects null. The same pattern
        // repeats for every nullable column below.
        if (value.getLanguage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLanguage());
        }
        // Primitive columns cannot be null, so they are bound directly.
        stmt.bindLong(2, value.getVersion());
      }
    };
    this.__insertionAdapterOfFaqCategory = new EntityInsertionAdapter<FaqCategory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list and bind indexes must stay in step: language 1, id 2, title 3, subtitle
        // 4, icon 5, order 6.
        return "INSERT OR REPLACE INTO `FaqCategory` (`mLanguage`,`mId`,`mTitle`,`mSubtitle`,`mIcon`,`mOrderId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final FaqCategory value) {
        if (value.getLanguage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLanguage());
        }
        stmt.bindLong(2, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubtitle());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          // The icon is stored as raw bytes in a BLOB column and read back with getBlob.
          stmt.bindBlob(5, value.getIcon());
        }
        stmt.bindLong(6, value.getOrderId());
      }
    };
    this.__insertionAdapterOfFaqArticle = new EntityInsertionAdapter<FaqArticle>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Ten placeholders are bound 1 to 10 in the order listed. OR REPLACE makes re-inserting an
        // article with the same language and id overwrite the stored one.
        return "INSERT OR REPLACE INTO `FaqArticle` (`mCategoryId`,`mLanguage`,`mId`,`mServerVersion`,`mLocalVersion`,`mTitle`,`mContent`,`mSearchContent`,`mOrderId`,`mRated`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final FaqArticle value) {
        stmt.bindLong(1, value.getCategoryId());
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getServerVersion());
        stmt.bindLong(5, value.getLocalVersion());
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        if (value.getSearchContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSearchContent());
        }
        stmt.bindLong(9, value.getOrderId());
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Reads treat any
        // non-zero value as true.
        final int _tmpmRated = value.isRated() ? 1 : 0;
        stmt.bindLong(10, _tmpmRated);
      }
    };
    this.__deletionAdapterOfFaqCategory = new EntityDeletionOrUpdateAdapter<FaqCategory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Room builds deletes from the primary key, so language plus id identify a category. The
        // same id in another language is left alone.
        return "DELETE FROM `FaqCategory` WHERE `mLanguage` = ? AND `mId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final FaqCategory value) {
        if (value.getLanguage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLanguage());
        }
        stmt.bindLong(2, value.getId());
      }
    };
    this.__deletionAdapterOfFaqArticle = new EntityDeletionOrUpdateAdapter<FaqArticle>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The same key rule applies to articles: only the copy in the given language is removed.
        return "DELETE FROM `FaqArticle` WHERE `mLanguage` = ? AND `mId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final FaqArticle value) {
        if (value.getLanguage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLanguage());
        }
        stmt.bindLong(2, value.getId());
      }
    };
    this.__updateAdapterOfFaqArticle = new EntityDeletionOrUpdateAdapter<FaqArticle>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Writes all ten columns, then finds the row by the key held in the same object. With OR
        // REPLACE, a clash with another row's unique constraint removes that other row instead of
        // failing.
        return "UPDATE OR REPLACE `FaqArticle` SET `mCategoryId` = ?,`mLanguage` = ?,`mId` = ?,`mServerVersion` = ?,`mLocalVersion` = ?,`mTitle` = ?,`mContent` = ?,`mSearchContent` = ?,`mOrderId` = ?,`mRated` = ? WHERE `mLanguage` = ? AND `mId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final FaqArticle value) {
        stmt.bindLong(1, value.getCategoryId());
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getServerVersion());
        stmt.bindLong(5, value.getLocalVersion());
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        if (value.getSearchContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSearchContent());
        }
        stmt.bindLong(9, value.getOrderId());
        final int _tmpmRated = value.isRated() ? 1 : 0;
        stmt.bindLong(10, _tmpmRated);
        // Placeholders 11 and 12 repeat language and id from the same object. The WHERE key
        // therefore always equals the values written into columns 2 and 3, so an update cannot
        // move a row to a new key.
        if (value.getLanguage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLanguage());
        }
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfUpdateFaqArticleMetadata = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Leaves content, search content, local version, order and the rated flag as stored. When
        // no row matches, nothing changes and no error is raised.
        final String _query = "UPDATE FaqArticle SET mServerVersion = ?, mTitle = ? WHERE mId = ? AND mLanguage = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetArticleRated = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Changes the flag of one article in one language only.
        final String _query = "UPDATE FaqArticle SET mRated = ? WHERE mId = ? AND mLanguage = ?";
        return _query;
      }
    };
  }

  @Override
  public long saveFaq(final Faq faq) {
    // Room's check that this blocking call does not run on a coroutine tied to a suspending
    // transaction on another thread. In that case it throws IllegalStateException.
    __db.assertNotSuspendingTransaction();
    // Single-statement transaction: setTransactionSuccessful marks it to commit. endTransaction in
    // finally then commits, or rolls back when the insert threw first.
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row, or -1 when the insert did not take place.
      final long _result = __insertionAdapterOfFaq.insertAndReturnId(faq);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveFaqCategory(final FaqCategory category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same pattern as saveFaq. The key spans two columns, so the returned value is SQLite's
      // internal rowid, not mId.
      final long _result = __insertionAdapterOfFaqCategory.insertAndReturnId(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFaqCategory(final FaqCategory category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the one row whose key matches. A row that is not stored is not an error.
      __deletionAdapterOfFaqCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFaqCategories(final List<FaqCategory> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All categories are deleted inside one transaction, so either every delete commits or none
      // does. An empty list commits without deleting anything.
      __deletionAdapterOfFaqCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertFaqArticle(final FaqArticle article) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts or overwrites by (mLanguage, mId) and returns the internal rowid.
      final long _result = __insertionAdapterOfFaqArticle.insertAndReturnId(article);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFaqArticle(final FaqArticle article) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No row count is returned to the caller, so an article that is not stored is silently
      // skipped.
      __updateAdapterOfFaqArticle.handle(article);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFaqArticle(final FaqArticle article) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the article with this language and id. Its category row is not touched.
      __deletionAdapterOfFaqArticle.handle(article);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFaqArticles(final List<FaqArticle> articles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, as in deleteFaqCategories.
      __deletionAdapterOfFaqArticle.handleMultiple(articles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFaqArticleMetadata(final String language, final long articleId, final long serverVersion, final String title) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. The release in finally hands it back even when the
    // update throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFaqArticleMetadata.acquire();
    // Arguments follow the SQL order, not the parameter order: serverVersion, title, articleId,
    // language. Example: updateFaqArticleMetadata("en", 7, 3, "Fees") binds 3, "Fees", 7, "en".
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, serverVersion);
    _argIndex = 2;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, articleId);
    _argIndex = 4;
    if (language == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, language);
    }
    // Binding happens before the transaction opens, and only the execute runs inside it.
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped; it would be zero when the article is absent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFaqArticleMetadata.release(_stmt);
    }
  }

  @Override
  public void setArticleRated(final String language, final long id, final boolean rated) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetArticleRated.acquire();
    int _argIndex = 1;
    // true binds 1 and false binds 0, matching how the insert adapters store the flag.
    final int _tmp = rated ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    if (language == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, language);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetArticleRated.release(_stmt);
    }
  }

  @Override
  public Faq getFaq(final String language) {
    // Returns the first matching row, or null when nothing is stored for the language.
    final String _sql = "SELECT * FROM Faq WHERE mLanguage = ?";
    // Takes a pooled query object sized for one argument. The release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (language == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, language);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query at once. false hands the cursor back without copying it, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order of SELECT * does not matter. A missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "mLanguage");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mVersion");
      final Faq _result;
      // Only the first row is read. An empty cursor gives null rather than an exception.
      if(_cursor.moveToFirst()) {
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final long _tmpVersion;
        // Primitive columns are read without a null check.
        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        _result = new Faq(_tmpLanguage,_tmpVersion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and query are freed on every path, including an exception thrown while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FaqCategory> getFaqCategories(final String language) {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields. mOrderId is loaded
    // so callers can sort.
    final String _sql = "SELECT * FROM FaqCategory WHERE mLanguage = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (language == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, language);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "mLanguage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mTitle");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mSubtitle");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "mIcon");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mOrderId");
      // Sized from the row count. When nothing matches, the loop leaves it empty, not null.
      final List<FaqCategory> _result = new ArrayList<FaqCategory>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once.
      while(_cursor.moveToNext()) {
        final FaqCategory _item;
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final byte[] _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getBlob(_cursorIndexOfIcon);
        }
        final int _tmpOrderId;
        // The order is stored as INTEGER and read back as an int.
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        // Argument order must match FaqCategory's constructor: language, id, title, subtitle,
        // icon, order.
        _item = new FaqCategory(_tmpLanguage,_tmpId,_tmpTitle,_tmpSubtitle,_tmpIcon,_tmpOrderId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FaqCategory getFaqCategory(final String language, final long categoryId) {
    // The full key is matched, so at most one row can come back.
    final String _sql = "SELECT * FROM FaqCategory WHERE mId = ? AND mLanguage = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, categoryId);
    if (language == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, language);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "mLanguage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mTitle");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mSubtitle");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "mIcon");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mOrderId");
      final FaqCategory _result;
      if(_cursor.moveToFirst()) {
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final byte[] _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getBlob(_cursorIndexOfIcon);
        }
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _result = new FaqCategory(_tmpLanguage,_tmpId,_tmpTitle,_tmpSubtitle,_tmpIcon,_tmpOrderId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FaqArticle> getFaqArticles(final String language, final long categoryId) {
    // Returns one category's articles in display order. Rows sharing an mOrderId value come back
    // in no defined order.
    final String _sql = "SELECT * FROM FaqArticle WHERE mCategoryId = ? AND mLanguage = ? ORDER BY mOrderId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, categoryId);
    if (language == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, language);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "mCategoryId");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "mLanguage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mServerVersion");
      final int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mLocalVersion");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mTitle");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "mContent");
      final int _cursorIndexOfSearchContent = CursorUtil.getColumnIndexOrThrow(_cursor, "mSearchContent");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mOrderId");
      final int _cursorIndexOfRated = CursorUtil.getColumnIndexOrThrow(_cursor, "mRated");
      // The list is empty, never null, when the category has no articles in this language.
      final List<FaqArticle> _result = new ArrayList<FaqArticle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FaqArticle _item;
        final long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpServerVersion;
        _tmpServerVersion = _cursor.getLong(_cursorIndexOfServerVersion);
        final long _tmpLocalVersion;
        _tmpLocalVersion = _cursor.getLong(_cursorIndexOfLocalVersion);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpSearchContent;
        if (_cursor.isNull(_cursorIndexOfSearchContent)) {
          _tmpSearchContent = null;
        } else {
          _tmpSearchContent = _cursor.getString(_cursorIndexOfSearchContent);
        }
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        final boolean _tmpRated;
        // Any non-zero integer reads as true.
        _tmpRated = _cursor.getInt(_cursorIndexOfRated) != 0;
        // Argument order must match FaqArticle's ten-argument constructor, with the category id
        // first and the rated flag last.
        _item = new FaqArticle(_tmpCategoryId,_tmpLanguage,_tmpId,_tmpServerVersion,_tmpLocalVersion,_tmpTitle,_tmpContent,_tmpSearchContent,_tmpOrderId,_tmpRated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FaqArticle> getFaqArticles(final String language) {
    // Every article of a language across all categories, in no defined order.
    final String _sql = "SELECT * FROM FaqArticle WHERE mLanguage = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (language == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, language);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "mCategoryId");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "mLanguage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mServerVersion");
      final int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mLocalVersion");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mTitle");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "mContent");
      final int _cursorIndexOfSearchContent = CursorUtil.getColumnIndexOrThrow(_cursor, "mSearchContent");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mOrderId");
      final int _cursorIndexOfRated = CursorUtil.getColumnIndexOrThrow(_cursor, "mRated");
      final List<FaqArticle> _result = new ArrayList<FaqArticle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FaqArticle _item;
        final long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpServerVersion;
        _tmpServerVersion = _cursor.getLong(_cursorIndexOfServerVersion);
        final long _tmpLocalVersion;
        _tmpLocalVersion = _cursor.getLong(_cursorIndexOfLocalVersion);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpSearchContent;
        if (_cursor.isNull(_cursorIndexOfSearchContent)) {
          _tmpSearchContent = null;
        } else {
          _tmpSearchContent = _cursor.getString(_cursorIndexOfSearchContent);
        }
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        final boolean _tmpRated;
        _tmpRated = _cursor.getInt(_cursorIndexOfRated) != 0;
        _item = new FaqArticle(_tmpCategoryId,_tmpLanguage,_tmpId,_tmpServerVersion,_tmpLocalVersion,_tmpTitle,_tmpContent,_tmpSearchContent,_tmpOrderId,_tmpRated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FaqArticle getFaqArticle(final String language, final long articleId) {
    // Full-key lookup that returns null when the article is not stored in this language.
    final String _sql = "SELECT * FROM FaqArticle WHERE mId = ? AND mLanguage = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, articleId);
    if (language == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, language);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "mCategoryId");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "mLanguage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mServerVersion");
      final int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mLocalVersion");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mTitle");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "mContent");
      final int _cursorIndexOfSearchContent = CursorUtil.getColumnIndexOrThrow(_cursor, "mSearchContent");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mOrderId");
      final int _cursorIndexOfRated = CursorUtil.getColumnIndexOrThrow(_cursor, "mRated");
      final FaqArticle _result;
      if(_cursor.moveToFirst()) {
        final long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpServerVersion;
        _tmpServerVersion = _cursor.getLong(_cursorIndexOfServerVersion);
        final long _tmpLocalVersion;
        _tmpLocalVersion = _cursor.getLong(_cursorIndexOfLocalVersion);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpSearchContent;
        if (_cursor.isNull(_cursorIndexOfSearchContent)) {
          _tmpSearchContent = null;
        } else {
          _tmpSearchContent = _cursor.getString(_cursorIndexOfSearchContent);
        }
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        final boolean _tmpRated;
        _tmpRated = _cursor.getInt(_cursorIndexOfRated) != 0;
        // Built only from the first row; the key allows no second one.
        _result = new FaqArticle(_tmpCategoryId,_tmpLanguage,_tmpId,_tmpServerVersion,_tmpLocalVersion,_tmpTitle,_tmpContent,_tmpSearchContent,_tmpOrderId,_tmpRated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FaqArticle> getFaqArticles(final String language, final String searchQuery) {
    // INSTR gives the 1-based position of the query text, or 0. A row matches when the text occurs
    // in the title or in mSearchContent; mContent is not searched. Matching is case-sensitive with
    // no wildcards. Example: query "pay" misses title "Payment" but matches search content "how to
    // pay" at position 8. A NULL column yields NULL, and the other side of OR can still match.
    final String _sql = "SELECT * FROM FaqArticle WHERE (INSTR(mTitle, ?) OR INSTR(mSearchContent, ?)) AND mLanguage = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The same text fills two separate placeholders. A null query binds NULL to both, which makes
    // both INSTR calls NULL and excludes every row.
    if (searchQuery == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, searchQuery);
    }
    if (searchQuery == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, searchQuery);
    }
    if (language == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, language);
    }
    __db.assertNotSuspendingTransaction();
    // Rows come back in no defined order, and nothing ranks them by how well they match.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "mCategoryId");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "mLanguage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
      final int _cursorIndexOfServerVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mServerVersion");
      final int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mLocalVersion");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mTitle");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "mContent");
      final int _cursorIndexOfSearchContent = CursorUtil.getColumnIndexOrThrow(_cursor, "mSearchContent");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "mOrderId");
      final int _cursorIndexOfRated = CursorUtil.getColumnIndexOrThrow(_cursor, "mRated");
      final List<FaqArticle> _result = new ArrayList<FaqArticle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FaqArticle _item;
        final long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpServerVersion;
        _tmpServerVersion = _cursor.getLong(_cursorIndexOfServerVersion);
        final long _tmpLocalVersion;
        _tmpLocalVersion = _cursor.getLong(_cursorIndexOfLocalVersion);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpSearchContent;
        if (_cursor.isNull(_cursorIndexOfSearchContent)) {
          _tmpSearchContent = null;
        } else {
          _tmpSearchContent = _cursor.getString(_cursorIndexOfSearchContent);
        }
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        final boolean _tmpRated;
        _tmpRated = _cursor.getInt(_cursorIndexOfRated) != 0;
        _item = new FaqArticle(_tmpCategoryId,_tmpLanguage,_tmpId,_tmpServerVersion,_tmpLocalVersion,_tmpTitle,_tmpContent,_tmpSearchContent,_tmpOrderId,_tmpRated);
        // Each matching article is mapped the same way as in the other article queries.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because none of these queries needs a converter class; the boolean and blob columns
    // are mapped inline.
    return Collections.emptyList();
  }
}
