/*
 * Stores and reads AutoPayEntity records through a Room database, using positional SQL statements
 * whose text comes from StringHelper.decode. The constructor builds three statement adapters on
 * the shared RoomDatabase: one for inserts, one keyed on the redeem id, and one for full-row
 * updates. Every write method wraps its adapter call in a database transaction, so a batch either
 * fully commits or fully rolls back. Both read methods map cursor rows into AutoPayEntity using
 * the same seventeen-column layout that the adapters bind. That layout must stay in step with the
 * parameter and column order of the SQL text.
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

public final class RecordDao implements SettingDao {
    /**
     * Shared by every adapter and query here, so all statements run on the same connection pool
     * and transaction state.
     */
    private final RoomDatabase __db;

    /**
     * Handles both single and list inserts, reusing one compiled statement per call to insert.
     */
    private final EntityInsertionAdapter<AutoPayEntity> __insertionAdapterOfAutoPayEntity;

    /**
     * Binds just the redeem id, so any statement given to it can only match rows by that one
     * value.
     */
    private final EntityDeletionOrUpdateAdapter<AutoPayEntity> __deletionAdapterOfAutoPayEntity;

    /**
     * Used by updateAll. Each entity becomes one execution of a statement with eighteen
     * parameters.
     */
    private final EntityDeletionOrUpdateAdapter<AutoPayEntity> __updateAdapterOfAutoPayEntity;

    /**
     * Each adapter keeps a reference to the same database, so building them here costs nothing
     * until a write method first asks one for its statement.
     */
    public RecordDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAutoPayEntity = new EntityInsertionAdapter<AutoPayEntity>(__db) {
            @Override
            public String createQuery() {
                // The SQL text for inserts must declare seventeen placeholders in exactly the
                // order that bind fills below. Any mismatch shifts every later field into the
                // wrong column.
                return StringHelper.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AutoPayEntity value) {
                // Primitive fields are bound directly because they can never be null. When read
                // back, an SQL NULL in their columns comes out as zero.
                stmt.bindLong(1, value.getRedeemId());
                stmt.bindLong(2, value.getActivityId());
                stmt.bindLong(3, value.getMode());
                // The only floating-point column. It is read back with getDouble in both read
                // methods, so changing its type means editing the bind and both mappings.
                stmt.bindDouble(4, value.getCashValue());
                stmt.bindLong(5, value.getInstallOpen());
                stmt.bindLong(6, value.getConfigInstallOpen());
                stmt.bindLong(7, value.getState());
                stmt.bindLong(8, value.getCreateTime());
                stmt.bindLong(9, value.getActivationStartTime());
                stmt.bindLong(10, value.getCompleteTime());
                stmt.bindLong(11, value.getStartInstallOpen());
                // Each string field is checked for null, and bindNull is used in place of
                // bindString. For example, an entity whose pay type is null leaves parameter 12 as
                // SQL NULL, and getAll then restores it as null.
                if (value.getPayType() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPayType());
                }
                if (value.getAccountA() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAccountA());
                }
                if (value.getAccountB() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAccountB());
                }
                if (value.getUserName() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getUserName());
                }
                if (value.getNote() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getNote());
                }
                if (value.getFormJson() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getFormJson());
                }
            }
        };
        this.__deletionAdapterOfAutoPayEntity = new EntityDeletionOrUpdateAdapter<AutoPayEntity>(__db) {
            @Override
            public String createQuery() {
                // Whatever statement this returns must take exactly one parameter, because bind
                // below fills index 1 only.
                return StringHelper.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AutoPayEntity value) {
                // The redeem id is the only value bound, so rows are matched by that id alone and
                // every other field of the passed entity is ignored.
                stmt.bindLong(1, value.getRedeemId());
            }
        };
        this.__updateAdapterOfAutoPayEntity = new EntityDeletionOrUpdateAdapter<AutoPayEntity>(__db) {
            @Override
            public String createQuery() {
                // The update SQL text must list seventeen set values followed by one key
                // parameter, matching the eighteen binds below.
                return StringHelper.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AutoPayEntity value) {
                // Parameters 1 to 17 follow the same order as the insert adapter, so both bind
                // methods must be edited together when a field is added or moved.
                stmt.bindLong(1, value.getRedeemId());
                stmt.bindLong(2, value.getActivityId());
                stmt.bindLong(3, value.getMode());
                stmt.bindDouble(4, value.getCashValue());
                stmt.bindLong(5, value.getInstallOpen());
                stmt.bindLong(6, value.getConfigInstallOpen());
                stmt.bindLong(7, value.getState());
                stmt.bindLong(8, value.getCreateTime());
                stmt.bindLong(9, value.getActivationStartTime());
                stmt.bindLong(10, value.getCompleteTime());
                stmt.bindLong(11, value.getStartInstallOpen());
                if (value.getPayType() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPayType());
                }
                if (value.getAccountA() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAccountA());
                }
                if (value.getAccountB() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAccountB());
                }
                if (value.getUserName() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getUserName());
                }
                if (value.getNote() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getNote());
                }
                if (value.getFormJson() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getFormJson());
                }
                // The redeem id is bound a second time as the eighteenth parameter, which the
                // statement uses to select the row. An entity with redeem id 7 therefore sets
                // parameters 1 and 18 both to 7, and an id with no matching row updates nothing.
                stmt.bindLong(18, value.getRedeemId());
            }
        };
    }

    /**
     * Returns an empty list because every mapped field is a primitive or a String, so no type
     * converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final AutoPayEntity pendingRedeem) {
        // Room rejects blocking calls made from inside a suspending transaction. This check fails
        // fast instead of letting the call hang.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the row back.
            this.__insertionAdapterOfAutoPayEntity.insert(pendingRedeem);
            this.__db.setTransactionSuccessful();
        } finally {
            // Always reached, so the transaction is closed even on failure. It is committed only
            // when setTransactionSuccessful ran first.
            this.__db.endTransaction();
        }
    }

    @Override
    public List<AutoPayEntity> getAll() {
        // The query takes no arguments, which is why acquire below is given zero as its argument
        // count.
        final String _sql = StringHelper.decode("");
        // The statement is borrowed from Room's shared pool and must be returned with release once
        // the cursor is done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // A false third argument means the cursor is not copied before reading. A null
        // cancellation signal means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once per query rather than once per row.
            // getColumnIndexOrThrow fails immediately if the result set lacks a named column,
            // before any row is read.
            final int _cursorIndexOfRedeemId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            final int _cursorIndexOfCashValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            final int _cursorIndexOfInstallOpen = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            final int _cursorIndexOfConfigInstallOpen = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            final int _cursorIndexOfActivationStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            final int _cursorIndexOfStartInstallOpen = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            final int _cursorIndexOfAccountA = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            final int _cursorIndexOfAccountB = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            final int _cursorIndexOfFormJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            // The list is presized from the row count. An empty result gives an empty list, never
            // null.
            final List<AutoPayEntity> _result = new ArrayList<AutoPayEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AutoPayEntity _item;
                final long _tmpRedeemId;
                // Primitive columns are read without a null check, so a NULL in any of them
                // becomes zero in the entity.
                _tmpRedeemId = _cursor.getLong(_cursorIndexOfRedeemId);
                final long _tmpActivityId;
                _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
                final int _tmpMode;
                _tmpMode = _cursor.getInt(_cursorIndexOfMode);
                final double _tmpCashValue;
                _tmpCashValue = _cursor.getDouble(_cursorIndexOfCashValue);
                final int _tmpInstallOpen;
                _tmpInstallOpen = _cursor.getInt(_cursorIndexOfInstallOpen);
                final int _tmpConfigInstallOpen;
                _tmpConfigInstallOpen = _cursor.getInt(_cursorIndexOfConfigInstallOpen);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final long _tmpActivationStartTime;
                _tmpActivationStartTime = _cursor.getLong(_cursorIndexOfActivationStartTime);
                final long _tmpCompleteTime;
                _tmpCompleteTime = _cursor.getLong(_cursorIndexOfCompleteTime);
                final int _tmpStartInstallOpen;
                _tmpStartInstallOpen = _cursor.getInt(_cursorIndexOfStartInstallOpen);
                final String _tmpPayType;
                // String columns are tested with isNull first, so SQL NULL stays null and the
                // insert and update null handling round-trips.
                if (_cursor.isNull(_cursorIndexOfPayType)) {
                    _tmpPayType = null;
                } else {
                    _tmpPayType = _cursor.getString(_cursorIndexOfPayType);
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
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final String _tmpFormJson;
                if (_cursor.isNull(_cursorIndexOfFormJson)) {
                    _tmpFormJson = null;
                } else {
                    _tmpFormJson = _cursor.getString(_cursorIndexOfFormJson);
                }
                // Constructor arguments follow the same seventeen-field order as the binds.
                // Reordering the constructor parameters would silently swap values of the same
                // type.
                _item = new AutoPayEntity(_tmpRedeemId,_tmpActivityId,_tmpMode,_tmpCashValue,_tmpInstallOpen,_tmpConfigInstallOpen,_tmpState,_tmpCreateTime,_tmpActivationStartTime,_tmpCompleteTime,_tmpStartInstallOpen,_tmpPayType,_tmpAccountA,_tmpAccountB,_tmpUserName,_tmpNote,_tmpFormJson);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and this runs even when a
            // column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int updateAll(final List<AutoPayEntity> pendingRedeems) {
        // A plain running total that starts at zero, so an empty list returns 0 without running
        // any statement.
        int _total = 0;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the update once per entity and returns the sum of affected rows.
            // For example, three entities where one id has no row return 2.
            _total += this.__updateAdapterOfAutoPayEntity.handleMultiple(pendingRedeems);
            // Only reached if every update succeeded. Any exception leaves the transaction
            // unmarked, so endTransaction rolls back all rows in the batch.
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public LiveData<List<AutoPayEntity>> getAllLive() {
        final String _sql = StringHelper.decode("");
        // Unlike getAll, this statement is acquired once and shared by every re-run of the query
        // below, so it cannot be released after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData re-runs the Callable whenever the invalidation tracker reports a change to
        // the listed table names, and only while it has active observers. The false argument means
        // the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{StringHelper.decode("")}, false, new Callable<List<AutoPayEntity>>() {
            @Override
            public List<AutoPayEntity> call() throws Exception {
                // Each re-run opens a fresh cursor from the same statement. The mapping below must
                // stay identical to the one in getAll.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRedeemId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    final int _cursorIndexOfCashValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    final int _cursorIndexOfInstallOpen = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    final int _cursorIndexOfConfigInstallOpen = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    final int _cursorIndexOfActivationStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    final int _cursorIndexOfStartInstallOpen = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    final int _cursorIndexOfAccountA = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    final int _cursorIndexOfAccountB = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    final int _cursorIndexOfFormJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    // Each re-run builds a new list, so observers receive a fresh list on every
                    // change rather than a mutated one.
                    final List<AutoPayEntity> _result = new ArrayList<AutoPayEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AutoPayEntity _item;
                        final long _tmpRedeemId;
                        _tmpRedeemId = _cursor.getLong(_cursorIndexOfRedeemId);
                        final long _tmpActivityId;
                        _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
                        final int _tmpMode;
                        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
                        final double _tmpCashValue;
                        _tmpCashValue = _cursor.getDouble(_cursorIndexOfCashValue);
                        final int _tmpInstallOpen;
                        _tmpInstallOpen = _cursor.getInt(_cursorIndexOfInstallOpen);
                        final int _tmpConfigInstallOpen;
                        _tmpConfigInstallOpen = _cursor.getInt(_cursorIndexOfConfigInstallOpen);
                        final int _tmpState;
                        _tmpState = _cursor.getInt(_cursorIndexOfState);
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        final long _tmpActivationStartTime;
                        _tmpActivationStartTime = _cursor.getLong(_cursorIndexOfActivationStartTime);
                        final long _tmpCompleteTime;
                        _tmpCompleteTime = _cursor.getLong(_cursorIndexOfCompleteTime);
                        final int _tmpStartInstallOpen;
                        _tmpStartInstallOpen = _cursor.getInt(_cursorIndexOfStartInstallOpen);
                        final String _tmpPayType;
                        if (_cursor.isNull(_cursorIndexOfPayType)) {
                            _tmpPayType = null;
                        } else {
                            _tmpPayType = _cursor.getString(_cursorIndexOfPayType);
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
                        final String _tmpNote;
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        }
                        final String _tmpFormJson;
                        if (_cursor.isNull(_cursorIndexOfFormJson)) {
                            _tmpFormJson = null;
                        } else {
                            _tmpFormJson = _cursor.getString(_cursorIndexOfFormJson);
                        }
                        _item = new AutoPayEntity(_tmpRedeemId,_tmpActivityId,_tmpMode,_tmpCashValue,_tmpInstallOpen,_tmpConfigInstallOpen,_tmpState,_tmpCreateTime,_tmpActivationStartTime,_tmpCompleteTime,_tmpStartInstallOpen,_tmpPayType,_tmpAccountA,_tmpAccountB,_tmpUserName,_tmpNote,_tmpFormJson);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here, because the statement must survive for later
                    // re-runs.
                    _cursor.close();
                }
            }

            // The shared statement goes back to the pool only when the garbage collector finalizes
            // this Callable, so its release is not tied to any observer lifecycle.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void insertAll(final List<AutoPayEntity> pendingRedeems) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list is inserted through one adapter call inside a single transaction. If
            // any row fails, all earlier rows in the list are rolled back, and an empty list
            // commits nothing.
            this.__insertionAdapterOfAutoPayEntity.insert(pendingRedeems);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
