/*
 * Supplies the concrete Room wiring for AppDb: an open helper that creates, drops, migrates and
 * validates the six tables, an invalidation tracker over those tables, a routine that empties
 * them, and lazily built DAO instances. Room calls createOpenHelper and createInvalidationTracker
 * while building the database. The helper's delegate then runs createAllTables on a new file, or
 * runs the registered migrations on an older one, and checks the resulting schema in
 * onValidateSchema before the open completes. Each DAO getter builds its implementation on first
 * use and caches it in a volatile field, and getRequiredTypeConverters reports which converters
 * those same implementation classes need.
 */
package com.peldeza.reaspaesea.deaspaata.deaspab;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.LimitRecordDao;
import unnamed.PageDao;
import unnamed.RecordDao;
import unnamed.RecordDao2;
import unnamed.RecordDao2Impl;
import unnamed.SettingDao;
import unnamed.StringHelper;

public final class AppDb_Impl extends AppDb {
  /**
   * Each cached DAO field is volatile so the unlocked null check in its getter never returns a
   * half-constructed object. The field stays null until the getter is first called.
   */
  private volatile MatterDao metaDao;

  private volatile OfferRowDao fileDao;

  private volatile TokenDao tokenDao;

  private volatile RecordDao2 pageDao;

  private volatile LimitRecordDao statDao;

  private volatile SettingDao settingDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 5 must equal the @Database version on AppDb, because RoomOpenHelper
    // compares it with the file's stored version to choose between create, migrate and a plain
    // open. The two trailing constructor arguments are the identity hashes that Room stores in the
    // file and checks to detect a schema it does not recognise.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a database file that does not exist yet; existing files go through the
        // migrations instead. These eight statements must produce exactly the columns that
        // onValidateSchema expects for the six tables, or the first open fails.
        _db.execSQL(StringHelper.decode(""));
        _db.execSQL(StringHelper.decode(""));
        _db.execSQL(StringHelper.decode(""));
        _db.execSQL(StringHelper.decode(""));
        _db.execSQL(StringHelper.decode(""));
        _db.execSQL(StringHelper.decode(""));
        _db.execSQL(StringHelper.decode(""));
        _db.execSQL(StringHelper.decode(""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room rebuilds the schema destructively. There is one statement per table, and
        // registered callbacks are told about the rebuild afterwards through
        // onDestructiveMigration.
        _db.execSQL(StringHelper.decode(""));
        _db.execSQL(StringHelper.decode(""));
        _db.execSQL(StringHelper.decode(""));
        _db.execSQL(StringHelper.decode(""));
        _db.execSQL(StringHelper.decode(""));
        _db.execSQL(StringHelper.decode(""));
        // mCallbacks holds the callbacks added on the builder and is null when none were added,
        // which is why this hook and the hooks below check it before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and the invalidation tracker are set before user callbacks run,
        // so a callback that queries or observes tables already works on this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Full-text sync triggers are dropped before any migration step runs, so migration SQL can
        // change tables without those triggers firing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of the first table and compares it with what the file actually
        // holds. TableInfo equality covers column names, types, not-null flags and primary-key
        // positions, plus foreign keys and indices, which are empty here. The map capacity of 9
        // equals the number of columns put into it.
        final HashMap<String, TableInfo.Column> _columnsFirst = new HashMap<String, TableInfo.Column>(9);
        // Primary-key position 1 makes this column the whole key, since no other column in this
        // table has a non-zero position. This column and the next seven each declare a default
        // value; the ninth declares none.
        _columnsFirst.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 1, StringHelper.decode(""), TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, StringHelper.decode(""), TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, StringHelper.decode(""), TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, StringHelper.decode(""), TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, StringHelper.decode(""), TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, StringHelper.decode(""), TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, StringHelper.decode(""), TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, StringHelper.decode(""), TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFirst = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFirst = new TableInfo(StringHelper.decode(""), _columnsFirst, _foreignKeysFirst, _indicesFirst);
        final TableInfo _existingFirst = TableInfo.read(_db, StringHelper.decode(""));
        // Validation stops at the first mismatch. The failure message joins the expected and the
        // found TableInfo so the difference can be read, and Room raises an error instead of
        // finishing the open.
        if (!_infoFirst.equals(_existingFirst)) {
          return new RoomOpenHelper.ValidationResult(false, StringHelper.decode("") + _infoFirst + StringHelper.decode("") + _existingFirst);
        }
        // Second table: 13 non-null columns with no declared defaults, the first of them being the
        // single-column primary key.
        final HashMap<String, TableInfo.Column> _columnsSecond = new HashMap<String, TableInfo.Column>(13);
        _columnsSecond.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecond = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecond = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecond = new TableInfo(StringHelper.decode(""), _columnsSecond, _foreignKeysSecond, _indicesSecond);
        final TableInfo _existingSecond = TableInfo.read(_db, StringHelper.decode(""));
        if (!_infoSecond.equals(_existingSecond)) {
          return new RoomOpenHelper.ValidationResult(false, StringHelper.decode("") + _infoSecond + StringHelper.decode("") + _existingSecond);
        }
        // Third table: five non-null columns, with the primary key on the first.
        final HashMap<String, TableInfo.Column> _columnsThird = new HashMap<String, TableInfo.Column>(5);
        _columnsThird.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThird.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThird.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThird.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThird.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThird = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThird = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThird = new TableInfo(StringHelper.decode(""), _columnsThird, _foreignKeysThird, _indicesThird);
        final TableInfo _existingThird = TableInfo.read(_db, StringHelper.decode(""));
        if (!_infoThird.equals(_existingThird)) {
          return new RoomOpenHelper.ValidationResult(false, StringHelper.decode("") + _infoThird + StringHelper.decode("") + _existingThird);
        }
        // The fourth table has a composite primary key. Positions 1, 2 and 3 on three columns set
        // the key order, so the column put with position 3 near the end is still the key's third
        // part. Changing which columns carry non-zero positions changes the expected key, and
        // existing files then fail validation.
        final HashMap<String, TableInfo.Column> _columnsFourth = new HashMap<String, TableInfo.Column>(25);
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFourth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFourth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFourth = new TableInfo(StringHelper.decode(""), _columnsFourth, _foreignKeysFourth, _indicesFourth);
        final TableInfo _existingFourth = TableInfo.read(_db, StringHelper.decode(""));
        if (!_infoFourth.equals(_existingFourth)) {
          return new RoomOpenHelper.ValidationResult(false, StringHelper.decode("") + _infoFourth + StringHelper.decode("") + _existingFourth);
        }
        // Fifth table: eight non-null columns, with the primary key on the first.
        final HashMap<String, TableInfo.Column> _columnsFifth = new HashMap<String, TableInfo.Column>(8);
        _columnsFifth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFifth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFifth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFifth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFifth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFifth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFifth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFifth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFifth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFifth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFifth = new TableInfo(StringHelper.decode(""), _columnsFifth, _foreignKeysFifth, _indicesFifth);
        final TableInfo _existingFifth = TableInfo.read(_db, StringHelper.decode(""));
        if (!_infoFifth.equals(_existingFifth)) {
          return new RoomOpenHelper.ValidationResult(false, StringHelper.decode("") + _infoFifth + StringHelper.decode("") + _existingFifth);
        }
        // Sixth table: 17 non-null columns with the primary key on the first; only the last column
        // declares a default value.
        final HashMap<String, TableInfo.Column> _columnsSixth = new HashMap<String, TableInfo.Column>(17);
        _columnsSixth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSixth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSixth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSixth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSixth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSixth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSixth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSixth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSixth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSixth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSixth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSixth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSixth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSixth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSixth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSixth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSixth.put(StringHelper.decode(""), new TableInfo.Column(StringHelper.decode(""), StringHelper.decode(""), true, 0, StringHelper.decode(""), TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSixth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSixth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSixth = new TableInfo(StringHelper.decode(""), _columnsSixth, _foreignKeysSixth, _indicesSixth);
        final TableInfo _existingSixth = TableInfo.read(_db, StringHelper.decode(""));
        if (!_infoSixth.equals(_existingSixth)) {
          return new RoomOpenHelper.ValidationResult(false, StringHelper.decode("") + _infoSixth + StringHelper.decode("") + _existingSixth);
        }
        // Reached only when all six tables matched, which lets Room complete the open or the
        // upgrade.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringHelper.decode(""), StringHelper.decode(""));
    // The helper gets its name and factory from Room's configuration, so the in-memory builder
    // (which has no name) and the file builder both go through this same code.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so both maps are empty. The six table
    // names passed after them are the tables whose writes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""));
  }

  @Override
  public void clearAllTables() {
    // Room refuses to run this on the main thread, because emptying all six tables blocks.
    super.assertNotMainThread();
    // The writable connection is taken before the transaction starts, so the statements in the
    // finally block run on that same connection.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six delete statements share one transaction, so a failure leaves every table as it was
      // rather than partly cleared.
      super.beginTransaction();
      _db.execSQL(StringHelper.decode(""));
      _db.execSQL(StringHelper.decode(""));
      _db.execSQL(StringHelper.decode(""));
      _db.execSQL(StringHelper.decode(""));
      _db.execSQL(StringHelper.decode(""));
      _db.execSQL(StringHelper.decode(""));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These follow-up steps sit in finally, so they run whether the deletes committed or rolled
      // back. The query is closed at once because only its side effect is wanted, and the last
      // statement runs only when no enclosing transaction is still open on this connection.
      _db.query(StringHelper.decode("")).close();
      if (!_db.inTransaction()) {
        _db.execSQL(StringHelper.decode(""));
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys are the DAO interfaces, and the values come from the same implementation classes the
    // getters below construct; for example, MatterDao maps to OfferRecordDaoImpl's list. Room uses
    // this map to check that every needed converter was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MatterDao.class, OfferRecordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OfferRowDao.class, RecordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TokenDao.class, PendingOfferDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecordDao2.class, RecordDao2Impl.getRequiredConverters());
    _typeConvertersMap.put(LimitRecordDao.class, PageDao.getRequiredConverters());
    _typeConvertersMap.put(SettingDao.class, RecordDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public MatterDao getSecondDao() {
    // Double-checked lazy creation, used by every getter: the unlocked read serves the common
    // case, and the re-check under the lock makes two racing first callers end up with a single
    // instance.
    if (metaDao != null) {
      return metaDao;
    } else {
      synchronized(this) {
        if(metaDao == null) {
          metaDao = new OfferRecordDaoImpl(this);
        }
        return metaDao;
      }
    }
  }

  @Override
  public OfferRowDao getFourthDao() {
    if (fileDao != null) {
      return fileDao;
    } else {
      // All getters lock on this same database object, so first-time creation of different DAOs is
      // serialised too.
      synchronized(this) {
        if(fileDao == null) {
          fileDao = new RecordDaoImpl(this);
        }
        return fileDao;
      }
    }
  }

  @Override
  public TokenDao getThirdDao() {
    if (tokenDao != null) {
      return tokenDao;
    } else {
      synchronized(this) {
        if(tokenDao == null) {
          tokenDao = new PendingOfferDaoImpl(this);
        }
        return tokenDao;
      }
    }
  }

  @Override
  public RecordDao2 getFirstDao() {
    if (pageDao != null) {
      return pageDao;
    } else {
      synchronized(this) {
        if(pageDao == null) {
          pageDao = new RecordDao2Impl(this);
        }
        return pageDao;
      }
    }
  }

  @Override
  public LimitRecordDao getFifthDao() {
    if (statDao != null) {
      return statDao;
    } else {
      synchronized(this) {
        if(statDao == null) {
          statDao = new PageDao(this);
        }
        return statDao;
      }
    }
  }

  @Override
  public SettingDao getSixthDao() {
    if (settingDao != null) {
      return settingDao;
    } else {
      synchronized(this) {
        if(settingDao == null) {
          settingDao = new RecordDao(this);
        }
        return settingDao;
      }
    }
  }
}
