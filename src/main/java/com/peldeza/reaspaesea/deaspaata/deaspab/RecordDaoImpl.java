/*
 * Stores OfferRecord rows in a Room-managed SQLite table and reads them back. Three statement
 * adapters are built once in the constructor. Each binds record fields to numbered placeholders
 * whose order must match its SQL text, which comes from StringHelper.decode. update and insert
 * each run their adapter inside their own transaction. Reads first look up the thirteen column
 * indexes, then copy each cursor row into a new OfferRecord, turning SQL NULL into null for the
 * string fields. getAll runs its query once and returns a list, while getVersion returns LiveData
 * that re-runs the query each time it is invalidated.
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
 * Room DAO implementation for OfferRowDao. All queries and writes go through the single database
 * passed to the constructor.
 */
public final class RecordDaoImpl implements OfferRowDao {
    /**
     * Shared by all three adapters and both read paths, so every write and read targets the same
     * connection pool and invalidation tracker.
     */
    private final RoomDatabase database;
    /**
     * Binds all thirteen fields of a record, in column order, for inserting one row.
     */
    private final EntityInsertionAdapter<OfferRecord> insertionAdapter;
    /**
     * Binds only the key, so its statement can have exactly one placeholder, matched against
     * offerId.
     */
    private final EntityDeletionOrUpdateAdapter<OfferRecord> deletionAdapter;
    /**
     * Binds thirteen values plus the key again at position 14, so one record both supplies the new
     * values and selects its own row.
     */
    private final EntityDeletionOrUpdateAdapter<OfferRecord> updateAdapter;

    public RecordDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<OfferRecord>(database) {
            @Override
            public String createQuery() {
                // The decoded text must contain placeholders 1 through 13 in the same order that
                // bind fills them below.
                return StringHelper.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OfferRecord value) {
                // Position 1 is always the key. String fields below switch to bindNull when null
                // because the platform statement rejects a null string passed to bindString.
                statement.bindLong(1, value.getOfferId());
                if (value.getPackageName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getPackageName());
                }

                if (value.getInstaller() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getInstaller());
                }

                statement.bindLong(4, value.getInstallTime());
                statement.bindLong(5, value.getInstallDay());
                statement.bindLong(6, value.getLaunchCount());
                statement.bindLong(7, value.getForegroundMinute());
                if (value.getTitle() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getTitle());
                }

                if (value.getIcon() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getIcon());
                }

                if (value.getClickUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getClickUrl());
                }

                // ecpc is the only floating-point column. priceRatio is a long, not an int like
                // the day and count fields.
                statement.bindDouble(11, value.getEcpc());
                statement.bindLong(12, value.getPriceRatio());
                if (value.getAdType() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getAdType());
                }

            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<OfferRecord>(database) {
            @Override
            public String createQuery() {
                // The decoded statement must use the key as its only parameter, since bind fills
                // position 1 and nothing else.
                return StringHelper.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OfferRecord value) {
                // Only offerId matters for this statement. The other fields of the passed record
                // are ignored.
                statement.bindLong(1, value.getOfferId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<OfferRecord>(database) {
            @Override
            public String createQuery() {
                // The decoded statement needs 14 placeholders: 13 values in insert order, then the
                // key used to pick the row.
                return StringHelper.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OfferRecord value) {
                // Positions 1 to 13 repeat the insert binding exactly, so a change to column order
                // must be made in both adapters.
                statement.bindLong(1, value.getOfferId());
                if (value.getPackageName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getPackageName());
                }

                if (value.getInstaller() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getInstaller());
                }

                statement.bindLong(4, value.getInstallTime());
                statement.bindLong(5, value.getInstallDay());
                statement.bindLong(6, value.getLaunchCount());
                statement.bindLong(7, value.getForegroundMinute());
                if (value.getTitle() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getTitle());
                }

                if (value.getIcon() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getIcon());
                }

                if (value.getClickUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getClickUrl());
                }

                statement.bindDouble(11, value.getEcpc());
                statement.bindLong(12, value.getPriceRatio());
                if (value.getAdType() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getAdType());
                }

                // WHERE clause key
                statement.bindLong(14, value.getOfferId());
            }
        };
    }

    /**
     * Room asks for this list to learn which type converters the DAO needs. It is empty because
     * every column maps directly to a primitive or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public int update(OfferRecord record) {
        // Fails at once if the calling thread is inside a suspending transaction, where a blocking
        // transaction here would not be allowed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        int _updatedRows;
        try {
            // handle runs the statement and returns the number of rows changed. For a record with
            // offerId 7 and no stored row 7, it returns 0 and nothing is written.
            int _result = 0 + this.updateAdapter.handle(record);
            // Marks the transaction for commit. If handle throws, this line is skipped and
            // endTransaction in the finally block rolls the change back.
            this.database.setTransactionSuccessful();
            _updatedRows = _result;
        } finally {
            this.database.endTransaction();
        }

        return _updatedRows;
    }

    @Override
    public List<OfferRecord> getAll() {
        // The result of this call is discarded. Only the next call supplies the query text.
        StringHelper.decode("");
        String _sql = StringHelper.decode("");
        // Takes a pooled statement with zero bind arguments. It must be released, which the
        // finally block below does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first. null means the query cannot be
        // cancelled.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        List<OfferRecord> _result;
        try {
            // Indexes are resolved once, before any row is read. If a column is missing,
            // getColumnIndexOrThrow throws before any record is built.
            int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            int _cursorIndexOfInstaller = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            int _cursorIndexOfInstallTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            int _cursorIndexOfInstallDay = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            int _cursorIndexOfLaunchCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            int _cursorIndexOfForegroundMinute = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            int _cursorIndexOfClickUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            int _cursorIndexOfEcpc = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            int _cursorIndexOfPriceRatio = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
            // Pre-sized to the row count. With three rows, the capacity is 3. An empty table
            // yields an empty list, never null.
            _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                // The key is read back as an int, although the adapters bind it as a long.
                int _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
                String _tmpPackageName;
                // The isNull check keeps SQL NULL distinct from an empty string. The same pattern
                // applies to every string column below.
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }

                String _tmpInstaller;
                if (_cursor.isNull(_cursorIndexOfInstaller)) {
                    _tmpInstaller = null;
                } else {
                    _tmpInstaller = _cursor.getString(_cursorIndexOfInstaller);
                }

                long _tmpInstallTime = _cursor.getLong(_cursorIndexOfInstallTime);
                int _tmpInstallDay = _cursor.getInt(_cursorIndexOfInstallDay);
                int _tmpLaunchCount = _cursor.getInt(_cursorIndexOfLaunchCount);
                int _tmpForegroundMinute = _cursor.getInt(_cursorIndexOfForegroundMinute);
                String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }

                String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }

                String _tmpClickUrl;
                if (_cursor.isNull(_cursorIndexOfClickUrl)) {
                    _tmpClickUrl = null;
                } else {
                    _tmpClickUrl = _cursor.getString(_cursorIndexOfClickUrl);
                }

                double _tmpEcpc = _cursor.getDouble(_cursorIndexOfEcpc);
                long _tmpPriceRatio = _cursor.getLong(_cursorIndexOfPriceRatio);
                String _tmpAdType;
                if (_cursor.isNull(_cursorIndexOfAdType)) {
                    _tmpAdType = null;
                } else {
                    _tmpAdType = _cursor.getString(_cursorIndexOfAdType);
                }

                // The argument order must match the OfferRecord constructor. Two adjacent values
                // of the same type, such as installDay and launchCount, would compile but be
                // silently swapped if reordered.
                OfferRecord _item = new OfferRecord(_tmpOfferId, _tmpPackageName, _tmpInstaller, _tmpInstallTime, _tmpInstallDay, _tmpLaunchCount, _tmpForegroundMinute, _tmpTitle, _tmpIcon, _tmpClickUrl, _tmpEcpc, _tmpPriceRatio, _tmpAdType);
                _result.add(_item);
            }
        } finally {
            // Runs even when mapping throws. It closes the cursor and returns the pooled
            // statement, which getAll uses only once.
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    @Override
    public LiveData<List<OfferRecord>> getVersion() {
        StringHelper.decode("");
        String _sql = StringHelper.decode("");
        // This statement is shared by every re-run of the LiveData query below, so it is not
        // released here.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData watches the named table through the invalidation tracker. false means the
        // query runs outside a transaction. The Callable is invoked again each time that table is
        // reported changed.
        return this.database.getInvalidationTracker().createLiveData(new String[]{StringHelper.decode("")}, false, new Callable<List<OfferRecord>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<OfferRecord> call() {
                // Each invalidation opens a fresh cursor over the same pooled statement.
                Cursor _cursor = DBUtil.query(RecordDaoImpl.this.database, _statement, false, null);

                List<OfferRecord> _result;
                try {
                    // Same column lookup and row mapping as getAll. Changes to columns must be
                    // made in both places.
                    int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    int _cursorIndexOfInstaller = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    int _cursorIndexOfInstallTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    int _cursorIndexOfInstallDay = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    int _cursorIndexOfLaunchCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    int _cursorIndexOfForegroundMinute = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    int _cursorIndexOfClickUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    int _cursorIndexOfEcpc = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    int _cursorIndexOfPriceRatio = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode(""));
                    // Pre-sized to the row count. An empty table delivers an empty list to
                    // observers.
                    _result = new ArrayList<>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        int _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
                        String _tmpPackageName;
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            _tmpPackageName = null;
                        } else {
                            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                        }

                        String _tmpInstaller;
                        if (_cursor.isNull(_cursorIndexOfInstaller)) {
                            _tmpInstaller = null;
                        } else {
                            _tmpInstaller = _cursor.getString(_cursorIndexOfInstaller);
                        }

                        long _tmpInstallTime = _cursor.getLong(_cursorIndexOfInstallTime);
                        int _tmpInstallDay = _cursor.getInt(_cursorIndexOfInstallDay);
                        int _tmpLaunchCount = _cursor.getInt(_cursorIndexOfLaunchCount);
                        int _tmpForegroundMinute = _cursor.getInt(_cursorIndexOfForegroundMinute);
                        String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }

                        String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }

                        String _tmpClickUrl;
                        if (_cursor.isNull(_cursorIndexOfClickUrl)) {
                            _tmpClickUrl = null;
                        } else {
                            _tmpClickUrl = _cursor.getString(_cursorIndexOfClickUrl);
                        }

                        double _tmpEcpc = _cursor.getDouble(_cursorIndexOfEcpc);
                        long _tmpPriceRatio = _cursor.getLong(_cursorIndexOfPriceRatio);
                        String _tmpAdType;
                        if (_cursor.isNull(_cursorIndexOfAdType)) {
                            _tmpAdType = null;
                        } else {
                            _tmpAdType = _cursor.getString(_cursorIndexOfAdType);
                        }

                        // The field order must match getAll and the OfferRecord constructor.
                        OfferRecord _item = new OfferRecord(_tmpOfferId, _tmpPackageName, _tmpInstaller, _tmpInstallTime, _tmpInstallDay, _tmpLaunchCount, _tmpForegroundMinute, _tmpTitle, _tmpIcon, _tmpClickUrl, _tmpEcpc, _tmpPriceRatio, _tmpAdType);
                        _result.add(_item);
                    }
                } finally {
                    // Only the cursor is closed. The statement is kept for the next re-run and
                    // freed in finalize.
                    _cursor.close();
                }

                // Becomes the value that the LiveData posts to its observers after this run.
                return _result;
            }
        });
    }

    @Override
    public void insert(OfferRecord record) {
        // Same guard as update: a blocking transaction must not start inside a suspending one.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // Binds all thirteen fields through the insertion adapter and executes once. The
            // outcome on a duplicate key depends on the decoded statement text.
            this.insertionAdapter.insert(record);
            // Skipped if the insert throws, so endTransaction then rolls back and no partial row
            // remains.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }
}
