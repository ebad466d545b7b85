/*
 * Maps MatterRecord objects to and from SQLite rows through Room's runtime classes, with
 * hand-written adapters standing in for annotation-generated ones. The constructor builds three
 * statement adapters on the shared RoomDatabase, and the write methods run each adapter inside a
 * database transaction. The read methods query with an argument-free RoomSQLiteQuery, find every
 * column by name once, and then build one MatterRecord per cursor row. getAllLive keeps its
 * statement for the life of the returned LiveData and re-runs the same mapping whenever the
 * invalidation tracker reports a change to its table.
 */
package com.peldeza.reaspaesea.deaspaata.deaspab;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.StringHelper;

/**
 * Implements MatterDao. All statement text and column names come from StringHelper.decode, so the
 * bind positions below must match the placeholder order in that text.
 */
public final class OfferRecordDaoImpl implements MatterDao {
  /**
   * Every adapter, query and transaction in this class goes through this one database, so they all
   * share its connection and its transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insertMatter call.
   */
  private final EntityInsertionAdapter<MatterRecord> __insertionAdapterOfMatterRecord;

  /**
   * Binds only the offer id. None of the methods shown here call it.
   */
  private final EntityDeletionOrUpdateAdapter<MatterRecord> __deletionAdapterOfMatterRecord;

  /**
   * Used by updateMatter. Its bind needs ten parameters rather than nine.
   */
  private final EntityDeletionOrUpdateAdapter<MatterRecord> __updateAdapterOfMatterRecord;

  public OfferRecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMatterRecord = new EntityInsertionAdapter<MatterRecord>(__db) {
      @Override
      public String createQuery() {
        return StringHelper.decode("");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MatterRecord value) {
        // Positions 1 to 8 follow the MatterRecord getters in a fixed order. Reordering them would
        // put values into the wrong columns without any error.
        statement.bindLong(1, value.getOfferId());
        statement.bindLong(2, value.getTaskId());
        statement.bindLong(3, value.getTaskType());
        statement.bindLong(4, value.getTaskTargetSecond());
        statement.bindLong(5, value.getReward());
        statement.bindLong(6, value.getCreateTime());
        statement.bindLong(7, value.getTaskCreateTime());
        statement.bindLong(8, value.getOpenDays());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        _tmp = value.isCompleted() ? 1 : 0;
        statement.bindLong(9, _tmp);
      }
    };
    this.__deletionAdapterOfMatterRecord = new EntityDeletionOrUpdateAdapter<MatterRecord>(__db) {
      @Override
      public String createQuery() {
        return StringHelper.decode("");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MatterRecord value) {
        // The offer id is the only key that is bound, so any row matching it would be affected.
        statement.bindLong(1, value.getOfferId());
      }
    };
    this.__updateAdapterOfMatterRecord = new EntityDeletionOrUpdateAdapter<MatterRecord>(__db) {
      @Override
      public String createQuery() {
        return StringHelper.decode("");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MatterRecord value) {
        statement.bindLong(1, value.getOfferId());
        statement.bindLong(2, value.getTaskId());
        statement.bindLong(3, value.getTaskType());
        statement.bindLong(4, value.getTaskTargetSecond());
        statement.bindLong(5, value.getReward());
        statement.bindLong(6, value.getCreateTime());
        statement.bindLong(7, value.getTaskCreateTime());
        statement.bindLong(8, value.getOpenDays());
        final int _tmp;
        _tmp = value.isCompleted() ? 1 : 0;
        statement.bindLong(9, _tmp);
        // The offer id is bound a second time at position 10, after the nine column values. The
        // statement text therefore needs exactly ten placeholders in this order.
        statement.bindLong(10, value.getOfferId());
      }
    };
  }

  @Override
  public int updateMatter(MatterRecord record) {
    // Room throws here if the call is made from inside a suspending transaction. This keeps the
    // blocking transaction below from running on that transaction's thread.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows it changed. The result is 0 when no stored row matched,
      // so callers can use it to tell a missed update from a real one.
      _total +=__updateAdapterOfMatterRecord.handle(record);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached. If handle throws, the
      // update is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public List<MatterRecord> getAll() {
    StringHelper.decode("");
    final String _sql = StringHelper.decode("");
    // Zero bind arguments are acquired, so the query text must not contain any placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once before the loop. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfTaskTargetSecond = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfTaskCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfOpenDays = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      // The list is presized to the row count. An empty table returns an empty list, not null.
      final List<MatterRecord> _result = new ArrayList<MatterRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MatterRecord _item;
        final int _tmpOfferId;
        _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final int _tmpTaskType;
        _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
        final int _tmpTaskTargetSecond;
        _tmpTaskTargetSecond = _cursor.getInt(_cursorIndexOfTaskTargetSecond);
        final int _tmpReward;
        _tmpReward = _cursor.getInt(_cursorIndexOfReward);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpTaskCreateTime;
        _tmpTaskCreateTime = _cursor.getLong(_cursorIndexOfTaskCreateTime);
        final int _tmpOpenDays;
        _tmpOpenDays = _cursor.getInt(_cursorIndexOfOpenDays);
        final boolean _tmpIsCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
        // Any nonzero stored value reads back as true. For example, 1 and 2 both give true, and
        // only 0 gives false.
        _tmpIsCompleted = _tmp != 0;
        _item = new MatterRecord(_tmpOfferId,_tmpTaskId,_tmpTaskType,_tmpTaskTargetSecond,_tmpReward,_tmpCreateTime,_tmpTaskCreateTime,_tmpOpenDays,_tmpIsCompleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is returned to Room's pool even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MatterRecord>> getAllLive() {
    StringHelper.decode("");
    final String _sql = StringHelper.decode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again each time the tracker reports a write to the listed table, and each
    // run pushes a fresh list to observers. Passing false means the query runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{StringHelper.decode("")}, false, new Callable<List<MatterRecord>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<MatterRecord> call() {
        // Each run opens a new cursor on the same statement. Only the cursor is closed here, so
        // the statement stays usable for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfTaskTargetSecond = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfTaskCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfOpenDays = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final List<MatterRecord> _result = new ArrayList<MatterRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MatterRecord _item;
            final int _tmpOfferId;
            _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
            final int _tmpTaskId;
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            final int _tmpTaskType;
            _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
            final int _tmpTaskTargetSecond;
            _tmpTaskTargetSecond = _cursor.getInt(_cursorIndexOfTaskTargetSecond);
            final int _tmpReward;
            _tmpReward = _cursor.getInt(_cursorIndexOfReward);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpTaskCreateTime;
            _tmpTaskCreateTime = _cursor.getLong(_cursorIndexOfTaskCreateTime);
            final int _tmpOpenDays;
            _tmpOpenDays = _cursor.getInt(_cursorIndexOfOpenDays);
            final boolean _tmpIsCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
            _tmpIsCompleted = _tmp != 0;
            _item = new MatterRecord(_tmpOfferId,_tmpTaskId,_tmpTaskType,_tmpTaskTargetSecond,_tmpReward,_tmpCreateTime,_tmpTaskCreateTime,_tmpOpenDays,_tmpIsCompleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void insertMatter(MatterRecord record) {
    // The insert runs in its own transaction, so a failed bind or a constraint failure rolls back
    // and leaves no partial row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMatterRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because every field maps to an int or long column, so no type converters
   * are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
