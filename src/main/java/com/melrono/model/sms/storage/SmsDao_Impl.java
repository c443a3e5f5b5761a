package com.melrono.model.sms.storage;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrono.model.database.convertors.LocalDateTimeConvertor;
import com.melrono.model.database.convertors.PhoneNumberConvertor;
import com.melrono.model.entities.PhoneNumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDateTime;

/**
 * Room implementation of SmsDao over the `Sms` and `SmsConversation` tables of MainDatabase
 * (columns named after the entity fields, as MainDatabase_Impl creates them).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SmsDao_Impl implements SmsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Sms> __insertionAdapterOfSms;

  private final SmsSenderIdConvertor __smsSenderIdConvertor = new SmsSenderIdConvertor();

  private final SmsDirectionTypeConvertor __smsDirectionTypeConvertor = new SmsDirectionTypeConvertor();

  private final SmsStatusTypeConvertor __smsStatusTypeConvertor = new SmsStatusTypeConvertor();

  private final EntityInsertionAdapter<SmsConversation> __insertionAdapterOfSmsConversation;

  private final SharedSQLiteStatement __preparedStmtOfSetLatestMessage;

  private final SharedSQLiteStatement __preparedStmtOfSetUnreadCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNonDraftConversations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageDraft;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNonDraftMessages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConversation;

  public SmsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSms = new EntityInsertionAdapter<Sms>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a localId of 0 into NULL, so the database assigns a new id.
        return "INSERT OR REPLACE INTO `Sms` (`localId`,`myNumber`,`hisNumber`,`serverId`,`date`,`content`,`direction`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sms value) {
        stmt.bindLong(1, value.getLocalId());
        __bindString(stmt, 2, PhoneNumberConvertor.toString(value.getMyNumber()));
        __bindString(stmt, 3, __smsSenderIdConvertor.toString(value.getHisNumber()));
        if (value.getServerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getServerId());
        }
        stmt.bindLong(5, LocalDateTimeConvertor.toInstant(value.getDate()));
        __bindString(stmt, 6, value.getContent());
        __bindString(stmt, 7, __smsDirectionTypeConvertor.toString(value.getDirection()));
        __bindString(stmt, 8, __smsStatusTypeConvertor.toString(value.getStatus()));
      }
    };
    this.__insertionAdapterOfSmsConversation = new EntityInsertionAdapter<SmsConversation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SmsConversation` (`number`,`serverId`,`unreadCount`,`lastUpdate`,`latestSmsId`,`indexInResponse`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmsConversation value) {
        __bindString(stmt, 1, __smsSenderIdConvertor.toString(value.getNumber()));
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getServerId());
        }
        stmt.bindLong(3, value.getUnreadCount());
        stmt.bindLong(4, LocalDateTimeConvertor.toInstant(value.getLastUpdate()));
        if (value.getLatestSmsId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLatestSmsId());
        }
        if (value.getIndexInResponse() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIndexInResponse());
        }
      }
    };
    this.__preparedStmtOfSetLatestMessage = __statement(__db, "UPDATE SmsConversation SET latestSmsId=?, lastUpdate=? WHERE number=?");
    this.__preparedStmtOfSetUnreadCount = __statement(__db, "UPDATE SmsConversation SET unreadCount=? WHERE number=?");
    this.__preparedStmtOfDeleteNonDraftConversations = __statement(__db, "DELETE FROM SmsConversation WHERE serverId IS NOT NULL");
    this.__preparedStmtOfDeleteMessage = __statement(__db, "DELETE FROM Sms WHERE serverId=?");
    this.__preparedStmtOfDeleteMessageDraft = __statement(__db, "DELETE FROM Sms WHERE hisNumber=? AND serverId IS NULL");
    this.__preparedStmtOfDeleteNonDraftMessages = __statement(__db, "DELETE FROM Sms WHERE hisNumber=? AND serverId IS NOT NULL");
    this.__preparedStmtOfDeleteAllMessages = __statement(__db, "DELETE FROM Sms WHERE hisNumber=?");
    this.__preparedStmtOfDeleteConversation = __statement(__db, "DELETE FROM SmsConversation WHERE number=?");
  }

  @Override
  public long saveMessage(final Sms message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSms.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveMessages(final List<Sms> message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSms.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveConversation(final SmsConversation conversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSmsConversation.insert(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setLatestMessage(final SmsSenderId number, final Long messageId, final LocalDateTime messageDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetLatestMessage.acquire();
    if (messageId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, messageId);
    }
    _stmt.bindLong(2, LocalDateTimeConvertor.toInstant(messageDate));
    __bindString(_stmt, 3, __smsSenderIdConvertor.toString(number));
    __executeUpdate(__preparedStmtOfSetLatestMessage, _stmt);
  }

  @Override
  public void setUnreadCount(final SmsSenderId number, final int unreadCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUnreadCount.acquire();
    _stmt.bindLong(1, unreadCount);
    __bindString(_stmt, 2, __smsSenderIdConvertor.toString(number));
    __executeUpdate(__preparedStmtOfSetUnreadCount, _stmt);
  }

  @Override
  public void deleteNonDraftConversations() {
    __db.assertNotSuspendingTransaction();
    __executeUpdate(__preparedStmtOfDeleteNonDraftConversations, __preparedStmtOfDeleteNonDraftConversations.acquire());
  }

  @Override
  public void deleteMessage(final long serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
    _stmt.bindLong(1, serverId);
    __executeUpdate(__preparedStmtOfDeleteMessage, _stmt);
  }

  @Override
  public void deleteMessageDraft(final SmsSenderId number) {
    __executeForNumber(__preparedStmtOfDeleteMessageDraft, number);
  }

  @Override
  public void deleteNonDraftMessages(final SmsSenderId number) {
    __executeForNumber(__preparedStmtOfDeleteNonDraftMessages, number);
  }

  @Override
  public void deleteAllMessages(final SmsSenderId number) {
    __executeForNumber(__preparedStmtOfDeleteAllMessages, number);
  }

  @Override
  public void deleteConversation(final SmsSenderId number) {
    __executeForNumber(__preparedStmtOfDeleteConversation, number);
  }

  @Override
  public Sms getMessage(final long localId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Sms WHERE localId=?", 1);
    _statement.bindLong(1, localId);
    return __firstOrNull(__queryMessages(_statement));
  }

  @Override
  public Sms getMessage(final SmsSenderId number, final long serverId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Sms WHERE hisNumber=? AND serverId=?", 2);
    __bindString(_statement, 1, __smsSenderIdConvertor.toString(number));
    _statement.bindLong(2, serverId);
    return __firstOrNull(__queryMessages(_statement));
  }

  @Override
  public List<Sms> getMessages(final SmsSenderId number) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Sms WHERE hisNumber=? ORDER BY date", 1);
    __bindString(_statement, 1, __smsSenderIdConvertor.toString(number));
    return __queryMessages(_statement);
  }

  @Override
  public Sms getMessageDraft(final SmsSenderId number) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Sms WHERE hisNumber=? AND serverId IS NULL", 1);
    __bindString(_statement, 1, __smsSenderIdConvertor.toString(number));
    return __firstOrNull(__queryMessages(_statement));
  }

  @Override
  public List<Sms> getUnreadMessages(final SmsSenderId number) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Sms WHERE hisNumber=? AND status='UNREAD'", 1);
    __bindString(_statement, 1, __smsSenderIdConvertor.toString(number));
    return __queryMessages(_statement);
  }

  @Override
  public Long getOldestMessageId(final SmsSenderId number) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT min(serverId) FROM Sms WHERE hisNumber=?", 1);
    __bindString(_statement, 1, __smsSenderIdConvertor.toString(number));
    return __queryLong(_statement);
  }

  @Override
  public Long getLastConversationServerId() {
    return __queryLong(RoomSQLiteQuery.acquire("SELECT serverId FROM SmsConversation ORDER BY latestSmsId DESC LIMIT 1", 0));
  }

  @Override
  public Integer getLastIndexInReponse() {
    final Long _value = __queryLong(RoomSQLiteQuery.acquire("SELECT indexInResponse FROM SmsConversation ORDER BY indexInResponse DESC LIMIT 1", 0));
    return _value == null ? null : _value.intValue();
  }

  @Override
  public SmsConversation getConversation(final SmsSenderId number) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SmsConversation WHERE number=?", 1);
    __bindString(_statement, 1, __smsSenderIdConvertor.toString(number));
    return __firstOrNull(__queryConversations(_statement));
  }

  @Override
  public SmsConversation getConversation(final long serverId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SmsConversation WHERE serverId=?", 1);
    _statement.bindLong(1, serverId);
    return __firstOrNull(__queryConversations(_statement));
  }

  @Override
  public List<SmsConversationWithLatestMessage> getConversations() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SmsConversation", 0);
    __db.assertNotSuspendingTransaction();
    // @Transaction: the conversations and their latest messages are read as one snapshot.
    __db.beginTransaction();
    try {
      final List<SmsConversation> _conversations = __queryConversations(_statement);
      final LongSparseArray<ArrayList<Sms>> _collectionSms = new LongSparseArray<ArrayList<Sms>>();
      for (SmsConversation _conversation : _conversations) {
        if (_conversation.getLatestSmsId() != null && _collectionSms.get(_conversation.getLatestSmsId()) == null) {
          _collectionSms.put(_conversation.getLatestSmsId(), new ArrayList<Sms>());
        }
      }
      __fetchRelationshipSmsAscomMelronoModelSmsStorageSms(_collectionSms);
      final List<SmsConversationWithLatestMessage> _result = new ArrayList<SmsConversationWithLatestMessage>(_conversations.size());
      for (SmsConversation _conversation : _conversations) {
        ArrayList<Sms> _tmpSmsCollection = null;
        if (_conversation.getLatestSmsId() != null) {
          _tmpSmsCollection = _collectionSms.get(_conversation.getLatestSmsId());
        }
        // A NULL latestSmsId, or one with no row, gives an empty list, never null.
        if (_tmpSmsCollection == null) {
          _tmpSmsCollection = new ArrayList<Sms>();
        }
        final SmsConversationWithLatestMessage _item = new SmsConversationWithLatestMessage();
        _item.setConversation(_conversation);
        _item.setLatestSmsMessages(_tmpSmsCollection);
        _result.add(_item);
      }
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in _map with the Sms rows whose localId equals that list's key, in chunks of
   * at most MAX_BIND_PARAMETER_CNT keys.
   */
  private void __fetchRelationshipSmsAscomMelronoModelSmsStorageSms(final LongSparseArray<ArrayList<Sms>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Sms>> _tmpInnerMap = new LongSparseArray<ArrayList<Sms>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        if (_tmpInnerMap.size() == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSmsAscomMelronoModelSmsStorageSms(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Sms>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        }
      }
      if (_tmpInnerMap.size() > 0) {
        __fetchRelationshipSmsAscomMelronoModelSmsStorageSms(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `Sms` WHERE `localId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    for (int i = 0; i < _inputSize; i++) {
      _stmt.bindLong(i + 1, _map.keyAt(i));
    }
    for (Sms _item : __queryMessages(_stmt)) {
      final ArrayList<Sms> _tmpRelation = _map.get(_item.getLocalId());
      if (_tmpRelation != null) {
        _tmpRelation.add(_item);
      }
    }
  }

  private List<Sms> __queryMessages(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfMyNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "myNumber");
      final int _cursorIndexOfHisNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hisNumber");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<Sms> _result = new ArrayList<Sms>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final PhoneNumber _tmpMyNumber = PhoneNumberConvertor.toPhoneNumber(_cursor.isNull(_cursorIndexOfMyNumber) ? null : _cursor.getString(_cursorIndexOfMyNumber));
        final SmsSenderId _tmpHisNumber = __smsSenderIdConvertor.toType(_cursor.isNull(_cursorIndexOfHisNumber) ? null : _cursor.getString(_cursorIndexOfHisNumber));
        final Long _tmpServerId = _cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getLong(_cursorIndexOfServerId);
        final LocalDateTime _tmpDate = LocalDateTimeConvertor.toLocalDateTime(_cursor.getLong(_cursorIndexOfDate));
        final String _tmpContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
        final SmsDirection _tmpDirection = __smsDirectionTypeConvertor.toType(_cursor.isNull(_cursorIndexOfDirection) ? null : _cursor.getString(_cursorIndexOfDirection));
        final SmsStatus _tmpStatus = __smsStatusTypeConvertor.toType(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _result.add(new Sms(_tmpLocalId, _tmpMyNumber, _tmpHisNumber, _tmpServerId, _tmpDate, _tmpContent, _tmpDirection, _tmpStatus));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<SmsConversation> __queryConversations(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfLatestSmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSmsId");
      final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "indexInResponse");
      final List<SmsConversation> _result = new ArrayList<SmsConversation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SmsSenderId _tmpNumber = __smsSenderIdConvertor.toType(_cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber));
        final Long _tmpServerId = _cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getLong(_cursorIndexOfServerId);
        final int _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        final LocalDateTime _tmpLastUpdate = LocalDateTimeConvertor.toLocalDateTime(_cursor.getLong(_cursorIndexOfLastUpdate));
        final Long _tmpLatestSmsId = _cursor.isNull(_cursorIndexOfLatestSmsId) ? null : _cursor.getLong(_cursorIndexOfLatestSmsId);
        final Integer _tmpIndexInResponse = _cursor.isNull(_cursorIndexOfIndexInResponse) ? null : _cursor.getInt(_cursorIndexOfIndexInResponse);
        _result.add(new SmsConversation(_tmpNumber, _tmpServerId, _tmpUnreadCount, _tmpLastUpdate, _tmpLatestSmsId, _tmpIndexInResponse));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** A single-column query: the first row's value, or null when there is no row or it is NULL. */
  private Long __queryLong(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        return _cursor.getLong(0);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static <T> T __firstOrNull(final List<T> _list) {
    return _list.isEmpty() ? null : _list.get(0);
  }

  private static void __bindString(final androidx.sqlite.db.SupportSQLiteProgram _stmt, final int _index, final String _value) {
    if (_value == null) {
      _stmt.bindNull(_index);
    } else {
      _stmt.bindString(_index, _value);
    }
  }

  private static SharedSQLiteStatement __statement(final RoomDatabase __db, final String _query) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return _query;
      }
    };
  }

  private void __executeForNumber(final SharedSQLiteStatement _shared, final SmsSenderId number) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = _shared.acquire();
    __bindString(_stmt, 1, __smsSenderIdConvertor.toString(number));
    __executeUpdate(_shared, _stmt);
  }

  private void __executeUpdate(final SharedSQLiteStatement _shared, final SupportSQLiteStatement _stmt) {
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      _shared.release(_stmt);
    }
  }
}
