/*
 * Stores and reads RdmRecord rows through a Room database. insert and update each run one prepared
 * statement inside their own transaction. getAll runs a query once on the calling thread, while
 * observeAll wraps a query in LiveData that re-runs it when its table changes. Both write paths
 * copy a record into a statement by position through the two adapters built in the constructor.
 * Both read paths turn each cursor row back into an RdmRecord by looking up 25 columns by name.
 * The shared database handle is used by every method, and each pooled query statement must be
 * released once nothing will run it again.
 */
package unnamed;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDao2Impl implements RecordDao2 {
  // Database that both adapters and all queries run against; each write method opens and ends its
  // own transaction on it.
  private final RoomDatabase __db;

  // Compiles the text from createQuery and binds one record per call; used only by insert.
  private final EntityInsertionAdapter<RdmRecord> __insertionAdapterOfRdmRecord;

  // Used only by update, whose row count comes from this adapter's handle call; its bind fills 28
  // positions rather than the insertion adapter's 25.
  private final EntityDeletionOrUpdateAdapter<RdmRecord> __deletionAdapterOfRdmRecord;

  public RecordDao2Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRdmRecord = new EntityInsertionAdapter<RdmRecord>(__db) {
      @Override
      public String createQuery() {
        // The returned text is what the adapter compiles, so it must carry 25 placeholders in the
        // same order bind fills them below, or values land in the wrong columns.
        return StringHelper.decode("");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RdmRecord value) {
        // Positions follow a fixed field order: whole numbers go through bindLong and the three
        // fractional fields at positions 4, 5 and 18 through bindDouble.
        stmt.bindLong(1, value.getRedeemId());
        stmt.bindLong(2, value.getMode());
        stmt.bindLong(3, value.getCostType());
        stmt.bindDouble(4, value.getCashValue());
        stmt.bindDouble(5, value.getTarget());
        stmt.bindLong(6, value.getTargetActiveDay());
        stmt.bindLong(7, value.getNeedTask());
        stmt.bindLong(8, value.getNeedInstall());
        stmt.bindLong(9, value.getVerifyDay());
        stmt.bindLong(10, value.getQueueId());
        stmt.bindLong(11, value.getState());
        stmt.bindLong(12, value.getFailureReason());
        stmt.bindLong(13, value.getCreateTime());
        stmt.bindLong(14, value.getCreateTime1());
        stmt.bindLong(15, value.getCreateTime2());
        stmt.bindLong(16, value.getCreateTime3());
        stmt.bindLong(17, value.getCreateTime4());
        stmt.bindDouble(18, value.getInitQueue());
        // The four string fields may be null, so SQL NULL is bound explicitly; bindString does not
        // accept a null value.
        if (value.getAppMethod() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAppMethod());
        }
        if (value.getAccountA() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAccountA());
        }
        if (value.getAccountB() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAccountB());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUserName());
        }
        // Bound as a long, and both read paths fetch it with getLong rather than getInt, so values
        // beyond the int range round-trip intact.
        stmt.bindLong(23, value.getLimitBonusId());
        stmt.bindLong(24, value.getStartTaskValue());
        stmt.bindLong(25, value.getStartInstallValue());
      }
    };
    this.__deletionAdapterOfRdmRecord = new EntityDeletionOrUpdateAdapter<RdmRecord>(__db) {
      @Override
      public String createQuery() {
        // This text must carry 28 placeholders to match bind below: 25 for the column values and
        // three more for the repeated fields at the end.
        return StringHelper.decode("");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RdmRecord value) {
        stmt.bindLong(1, value.getRedeemId());
        stmt.bindLong(2, value.getMode());
        stmt.bindLong(3, value.getCostType());
        stmt.bindDouble(4, value.getCashValue());
        stmt.bindDouble(5, value.getTarget());
        stmt.bindLong(6, value.getTargetActiveDay());
        stmt.bindLong(7, value.getNeedTask());
        stmt.bindLong(8, value.getNeedInstall());
        stmt.bindLong(9, value.getVerifyDay());
        stmt.bindLong(10, value.getQueueId());
        stmt.bindLong(11, value.getState());
        stmt.bindLong(12, value.getFailureReason());
        stmt.bindLong(13, value.getCreateTime());
        stmt.bindLong(14, value.getCreateTime1());
        stmt.bindLong(15, value.getCreateTime2());
        stmt.bindLong(16, value.getCreateTime3());
        stmt.bindLong(17, value.getCreateTime4());
        stmt.bindDouble(18, value.getInitQueue());
        if (value.getAppMethod() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAppMethod());
        }
        if (value.getAccountA() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAccountA());
        }
        if (value.getAccountB() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAccountB());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUserName());
        }
        stmt.bindLong(23, value.getLimitBonusId());
        stmt.bindLong(24, value.getStartTaskValue());
        stmt.bindLong(25, value.getStartInstallValue());
        // Positions 26 to 28 bind the redeem id, mode and limit bonus id a second time, taken from
        // the same record as positions 1, 2 and 23, so both sets always carry identical values.
        stmt.bindLong(26, value.getRedeemId());
        stmt.bindLong(27, value.getMode());
        stmt.bindLong(28, value.getLimitBonusId());
      }
    };
  }

  // Every field maps directly to a long, double or string binding, so no type converters are
  // needed and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public void insert(final RdmRecord record) {
    // Room throws here if this blocking call is made from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRdmRecord.insert(record);
      // Marked successful only after insert returns; if insert throws, endTransaction in the
      // finally rolls the row back and the exception propagates to the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RdmRecord> getAll() {
    // The query takes no arguments, so the pooled statement is acquired with zero bind slots.
    final String _sql = StringHelper.decode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and no cancellation signal is passed, so rows are read straight
    // from the database on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once before the loop. A column missing from the
      // result throws IllegalArgumentException, so a renamed column fails at once instead of
      // feeding wrong data into records.
      final int _cursorIndexOfRedeemId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfCostType = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfCashValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfTargetActiveDay = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfNeedTask = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfNeedInstall = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfVerifyDay = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfCreateTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfCreateTime2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfCreateTime3 = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfCreateTime4 = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfInitQueue = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfAppMethod = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfAccountA = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfAccountB = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfLimitBonusId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfStartTaskValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      final int _cursorIndexOfStartInstallValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
      // Presized to the row count; an empty result gives an empty list, never null.
      final List<RdmRecord> _result = new ArrayList<RdmRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RdmRecord _item;
        final int _tmpRedeemId;
        // Each value uses the getter matching its record field: the five create times and the
        // limit bonus id are longs, cash value, target and init queue are doubles, and the rest of
        // the numbers are ints.
        _tmpRedeemId = _cursor.getInt(_cursorIndexOfRedeemId);
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        final int _tmpCostType;
        _tmpCostType = _cursor.getInt(_cursorIndexOfCostType);
        final double _tmpCashValue;
        _tmpCashValue = _cursor.getDouble(_cursorIndexOfCashValue);
        final double _tmpTarget;
        _tmpTarget = _cursor.getDouble(_cursorIndexOfTarget);
        final int _tmpTargetActiveDay;
        _tmpTargetActiveDay = _cursor.getInt(_cursorIndexOfTargetActiveDay);
        final int _tmpNeedTask;
        _tmpNeedTask = _cursor.getInt(_cursorIndexOfNeedTask);
        final int _tmpNeedInstall;
        _tmpNeedInstall = _cursor.getInt(_cursorIndexOfNeedInstall);
        final int _tmpVerifyDay;
        _tmpVerifyDay = _cursor.getInt(_cursorIndexOfVerifyDay);
        final int _tmpQueueId;
        _tmpQueueId = _cursor.getInt(_cursorIndexOfQueueId);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final int _tmpFailureReason;
        _tmpFailureReason = _cursor.getInt(_cursorIndexOfFailureReason);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpCreateTime1;
        _tmpCreateTime1 = _cursor.getLong(_cursorIndexOfCreateTime1);
        final long _tmpCreateTime2;
        _tmpCreateTime2 = _cursor.getLong(_cursorIndexOfCreateTime2);
        final long _tmpCreateTime3;
        _tmpCreateTime3 = _cursor.getLong(_cursorIndexOfCreateTime3);
        final long _tmpCreateTime4;
        _tmpCreateTime4 = _cursor.getLong(_cursorIndexOfCreateTime4);
        final double _tmpInitQueue;
        _tmpInitQueue = _cursor.getDouble(_cursorIndexOfInitQueue);
        final String _tmpAppMethod;
        // The string columns are checked for NULL before reading. For example, a row stored with
        // no user name comes back with getUserName returning null.
        if (_cursor.isNull(_cursorIndexOfAppMethod)) {
          _tmpAppMethod = null;
        } else {
          _tmpAppMethod = _cursor.getString(_cursorIndexOfAppMethod);
        }
        final String _tmpAccountA;
        if (_cursor.isNull(_cursorIndexOfAccountA)) {
          _tmpAccountA = null;
        } else {
          _tmpAccountA = _cursor.getString(_cursorIndexOfAccountA);
        }
        final String _tmpAccountB;
        if (_cursor.isNull(_cursorIndexOfAccountB)) {
          _tmpAccountB = null;
        } else {
          _tmpAccountB = _cursor.getString(_cursorIndexOfAccountB);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final long _tmpLimitBonusId;
        _tmpLimitBonusId = _cursor.getLong(_cursorIndexOfLimitBonusId);
        final int _tmpStartTaskValue;
        _tmpStartTaskValue = _cursor.getInt(_cursorIndexOfStartTaskValue);
        final int _tmpStartInstallValue;
        _tmpStartInstallValue = _cursor.getInt(_cursorIndexOfStartInstallValue);
        // Arguments follow the same 25-field order the adapters bind in, so reordering the
        // constructor means changing every bind and read list in this class together.
        _item = new RdmRecord(_tmpRedeemId,_tmpMode,_tmpCostType,_tmpCashValue,_tmpTarget,_tmpTargetActiveDay,_tmpNeedTask,_tmpNeedInstall,_tmpVerifyDay,_tmpQueueId,_tmpState,_tmpFailureReason,_tmpCreateTime,_tmpCreateTime1,_tmpCreateTime2,_tmpCreateTime3,_tmpCreateTime4,_tmpInitQueue,_tmpAppMethod,_tmpAccountA,_tmpAccountB,_tmpUserName,_tmpLimitBonusId,_tmpStartTaskValue,_tmpStartInstallValue);
        _result.add(_item);
      }
      // Rows keep the order the query yields them; nothing is sorted here.
      return _result;
    } finally {
      // Runs even when a column lookup throws. The cursor is closed and the statement goes back to
      // the shared pool, so the statement must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<RdmRecord>> observeAll() {
    // Acquired once and reused for every re-run of the callable below, which is why no per-call
    // release follows.
    final String _sql = StringHelper.decode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The string array names the table whose changes trigger a re-query, and false means the query
    // is not wrapped in a transaction. The callable runs on Room's query executor while the
    // LiveData has active observers, not on the caller's thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{StringHelper.decode("")}, false, new Callable<List<RdmRecord>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<RdmRecord> call() {
        // Each run opens a fresh cursor over the same reused statement and maps columns by name
        // exactly as getAll does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRedeemId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfCostType = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfCashValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfTargetActiveDay = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfNeedTask = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfNeedInstall = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfVerifyDay = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfQueueId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfCreateTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfCreateTime2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfCreateTime3 = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfCreateTime4 = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfInitQueue = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfAppMethod = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfAccountA = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfAccountB = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfLimitBonusId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfStartTaskValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          final int _cursorIndexOfStartInstallValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
          // A new list is built on every run, so each emission hands observers a separate list
          // object.
          final List<RdmRecord> _result = new ArrayList<RdmRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RdmRecord _item;
            final int _tmpRedeemId;
            _tmpRedeemId = _cursor.getInt(_cursorIndexOfRedeemId);
            final int _tmpMode;
            _tmpMode = _cursor.getInt(_cursorIndexOfMode);
            final int _tmpCostType;
            _tmpCostType = _cursor.getInt(_cursorIndexOfCostType);
            final double _tmpCashValue;
            _tmpCashValue = _cursor.getDouble(_cursorIndexOfCashValue);
            final double _tmpTarget;
            _tmpTarget = _cursor.getDouble(_cursorIndexOfTarget);
            final int _tmpTargetActiveDay;
            _tmpTargetActiveDay = _cursor.getInt(_cursorIndexOfTargetActiveDay);
            final int _tmpNeedTask;
            _tmpNeedTask = _cursor.getInt(_cursorIndexOfNeedTask);
            final int _tmpNeedInstall;
            _tmpNeedInstall = _cursor.getInt(_cursorIndexOfNeedInstall);
            final int _tmpVerifyDay;
            _tmpVerifyDay = _cursor.getInt(_cursorIndexOfVerifyDay);
            final int _tmpQueueId;
            _tmpQueueId = _cursor.getInt(_cursorIndexOfQueueId);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final int _tmpFailureReason;
            _tmpFailureReason = _cursor.getInt(_cursorIndexOfFailureReason);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final long _tmpCreateTime1;
            _tmpCreateTime1 = _cursor.getLong(_cursorIndexOfCreateTime1);
            final long _tmpCreateTime2;
            _tmpCreateTime2 = _cursor.getLong(_cursorIndexOfCreateTime2);
            final long _tmpCreateTime3;
            _tmpCreateTime3 = _cursor.getLong(_cursorIndexOfCreateTime3);
            final long _tmpCreateTime4;
            _tmpCreateTime4 = _cursor.getLong(_cursorIndexOfCreateTime4);
            final double _tmpInitQueue;
            _tmpInitQueue = _cursor.getDouble(_cursorIndexOfInitQueue);
            final String _tmpAppMethod;
            if (_cursor.isNull(_cursorIndexOfAppMethod)) {
              _tmpAppMethod = null;
            } else {
              _tmpAppMethod = _cursor.getString(_cursorIndexOfAppMethod);
            }
            final String _tmpAccountA;
            if (_cursor.isNull(_cursorIndexOfAccountA)) {
              _tmpAccountA = null;
            } else {
              _tmpAccountA = _cursor.getString(_cursorIndexOfAccountA);
            }
            final String _tmpAccountB;
            if (_cursor.isNull(_cursorIndexOfAccountB)) {
              _tmpAccountB = null;
            } else {
              _tmpAccountB = _cursor.getString(_cursorIndexOfAccountB);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final long _tmpLimitBonusId;
            _tmpLimitBonusId = _cursor.getLong(_cursorIndexOfLimitBonusId);
            final int _tmpStartTaskValue;
            _tmpStartTaskValue = _cursor.getInt(_cursorIndexOfStartTaskValue);
            final int _tmpStartInstallValue;
            _tmpStartInstallValue = _cursor.getInt(_cursorIndexOfStartInstallValue);
            _item = new RdmRecord(_tmpRedeemId,_tmpMode,_tmpCostType,_tmpCashValue,_tmpTarget,_tmpTargetActiveDay,_tmpNeedTask,_tmpNeedInstall,_tmpVerifyDay,_tmpQueueId,_tmpState,_tmpFailureReason,_tmpCreateTime,_tmpCreateTime1,_tmpCreateTime2,_tmpCreateTime3,_tmpCreateTime4,_tmpInitQueue,_tmpAppMethod,_tmpAccountA,_tmpAccountB,_tmpUserName,_tmpLimitBonusId,_tmpStartTaskValue,_tmpStartInstallValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; releasing the statement would break the next re-query
          // triggered by a table change.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public int update(final RdmRecord record) {
    __db.assertNotSuspendingTransaction();
    // Holds the row count reported by handle. For example, when no row matches, handle returns 0,
    // the transaction still commits, and the caller receives 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the record through the adapter's 28-position bind, executes the statement,
      // and returns how many rows it changed.
      _total +=__deletionAdapterOfRdmRecord.handle(record);
      __db.setTransactionSuccessful();
      // The return value is computed first, then the finally block ends the transaction. The
      // commit therefore happens before the count reaches the caller.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
