/*
 * Declares the Room database over six entity tables at schema version 5 and hands out one shared
 * instance per process. Callers get it through Companion.getDatabase, which builds it once with
 * the upgrade steps 2→3, 3→4 and 4→5 and then serves the DAO accessors declared here. The static
 * instance field is the only shared state: it is written once under the Companion's lock and read
 * without the lock after that.
 */
package com.peldeza.reaspaesea.deaspaata.deaspab;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.sql.SQLException;

import unnamed.AutoPayEntity;
import unnamed.SettingDao;
import unnamed.RdmRecord;
import unnamed.FifthEntity;
import unnamed.StringHelper;
import unnamed.LimitRecordDao;
import unnamed.RecordDao2;

@Database(entities = {MatterRecord.class, OfferRecord.class, BaseTask.class, RdmRecord.class, FifthEntity.class, AutoPayEntity.class}, exportSchema = false, version = 5)
public abstract class AppDb extends RoomDatabase {
    public static final Companion Companion = new Companion();
    
    // Volatile so that a thread taking the unlocked fast path in getDatabase sees a fully built
    // database and never a partly published reference.
    private static volatile AppDb instance;
    
    // Room chains registered migrations in order, so a version-2 file passes through all three
    // steps to reach version 5.
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringHelper.decode(""));
        }
    };
    
    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // Lets the checked SQLException be caught below
                if (false) {
                    throw (SQLException) null;
                }
                // During Room's upgrade the file still reports its old version, so in a 3→4 step
                // this guard passes. It only keeps the statement from running on a file that is
                // already at version 4 or later.
                if (database.getVersion() < 4) {
                    database.execSQL(StringHelper.decode(""));
                }
                String tableName = StringHelper.decode("");
                // The copy table's name is the original name plus a suffix. The last argument
                // below names the copy, a parenthesised column list built around columnName, and
                // the source table.
                String copyTableName = tableName + StringHelper.decode("");
                String columnName = StringHelper.decode("");
                MigrationHelper.INSTANCE.executeMigrationSql(database, tableName, copyTableName,
                        StringHelper.decode("") + copyTableName
                        + StringHelper.decode(""),
                        StringHelper.decode("") + copyTableName + "(" + columnName + StringHelper.decode("") + columnName
                        + StringHelper.decode("") + tableName);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    };
    
    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                // Lets the checked SQLException be caught below
                if (false) {
                    throw (SQLException) null;
                }
                if (database.getVersion() < 5) {
                    database.execSQL(StringHelper.decode(""));
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    };
    
    public AppDb() {
        super();
    }
    
    public abstract RecordDao2 firstDao();
    
    public abstract MatterDao secondDao();
    
    public abstract TokenDao thirdDao();
    
    public abstract OfferRowDao fourthDao();
    
    public abstract LimitRecordDao fifthDao();
    
    public abstract SettingDao sixthDao();
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        /**
         * Double-checked locking: the first read skips the lock once the database exists, and the
         * second check inside the lock stops two threads that both saw null from building two
         * instances. The application context is used so the singleton does not keep an Activity
         * alive.
         */
        public final AppDb getDatabase(Context context) {
            AppDb db = instance;
            if (db != null) {
                return db;
            }
            AppDb existing;
            synchronized (this) {
                if (instance == null) {
                    String name = StringHelper.decode("");
                    // The file name is a hidden string; with none, Room's unnamed (in-memory) database serves.
                    AppDb database = (name.trim().isEmpty()
                            ? Room.inMemoryDatabaseBuilder(context.getApplicationContext(), AppDb.class)
                            : Room.databaseBuilder(context.getApplicationContext(), AppDb.class, name))
                            .addMigrations(MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5).build();
                    instance = database;
                    return database;
                }
                existing = instance;
            }
            return existing;
        }
    }
}
