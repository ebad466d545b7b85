/*
 * Stores and reads BaseTask rows through Room's runtime classes. The constructor builds a single
 * insertion adapter. insertToken runs that adapter inside a transaction, and getAll queries every
 * row and maps the five columns back into BaseTask objects by name. The text column is the only
 * nullable value, and both directions handle its null explicitly, so a null written by insertToken
 * comes back as null from getAll.
 */
package com.peldeza.reaspaesea.deaspaata.deaspab;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.StringHelper;

/**
 * Implements TokenDao. Its statement text and column names come from StringHelper.decode, and the
 * bind positions must follow the placeholder order in that text.
 */
public final class PendingOfferDaoImpl implements TokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BaseTask> __insertionAdapterOfTokenRecordEntity;

  public PendingOfferDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused for every insertToken call. It is also the only write path this class
    // provides.
    this.__insertionAdapterOfTokenRecordEntity = new EntityInsertionAdapter<BaseTask>(__db) {
      @Override
      public String createQuery() {
        return StringHelper.decode("");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BaseTask value) {
        // Positions 1 to 4 are numeric and always bound with bindLong.
        statement.bindLong(1, value.getDbId());
        statement.bindLong(2, value.getTime());
        statement.bindLong(3, value.getTokens());
        statement.bindLong(4, value.getAmount());
        // bindString does not accept null, so a missing text is bound explicitly as SQL NULL.
        if (value.getText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getText());
        }
      }
    };
  }

  @Override
  public List<BaseTask> getAll() {
    StringHelper.decode("");
    final String _sql = StringHelper.decode("");
    // No placeholders are bound, so the query returns every row in the table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfTokens = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      // Sized to the cursor's row count. A table with no rows yields an empty list.
      final List<BaseTask> _result = new ArrayList<BaseTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BaseTask _item;
        final int _tmpDbId;
        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpTokens;
        _tmpTokens = _cursor.getInt(_cursorIndexOfTokens);
        final int _tmpAmount;
        _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
        final String _tmpText;
        // getString on a NULL column would not reliably give null, so the column is checked first.
        // This keeps a stored NULL as a null text.
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item = new BaseTask(_tmpDbId,_tmpTime,_tmpTokens,_tmpAmount,_tmpText);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping fails, so the cursor never leaks and the pooled statement is always
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertToken(BaseTask record) {
    __db.assertNotSuspendingTransaction();
    // The write is wrapped in a transaction, so it commits only if setTransactionSuccessful is
    // reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTokenRecordEntity.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because the columns are only numbers and text, which need no type
   * converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
