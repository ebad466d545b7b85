/*
 * Room data-access implementation for FifthEntity rows. One insertion adapter and two
 * delete/update adapters bind entity fields to prepared statements whose SQL comes from decoded
 * strings. getAll maps each result row back to a FifthEntity. Each write first asserts that no
 * suspending transaction is active, then runs in its own transaction that commits only if the
 * adapter call returns without throwing. getAll opens no explicit transaction, and it closes the
 * cursor and releases the query whether mapping succeeds or throws.
 */
package unnamed;

import android.database.Cursor;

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

public final class PageDao implements LimitRecordDao {
   private final RoomDatabase database;
   /**
    * Binds all eight entity columns for a row insert.
    */
   private final EntityInsertionAdapter<FifthEntity> insertionAdapter;
   /**
    * Binds only the id, so rows are matched by id alone.
    */
   private final EntityDeletionOrUpdateAdapter<FifthEntity> deletionAdapter;
   /**
    * Binds the eight columns and then the id once more as the ninth parameter.
    */
   private final EntityDeletionOrUpdateAdapter<FifthEntity> updateAdapter;

   public PageDao(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<FifthEntity>(database) {
         @Override
         public void bind(SupportSQLiteStatement supportSQLiteStatement, FifthEntity fifthEntity) {
            // Parameter indices start at 1 and must follow the column order in createQuery's SQL;
            // the int value is widened because SQLite statements bind integers as long.
            supportSQLiteStatement.bindLong(1, fifthEntity.getId());
            supportSQLiteStatement.bindLong(2, (long)fifthEntity.getIntValue());
            supportSQLiteStatement.bindDouble(3, fifthEntity.getDoubleValue());
            supportSQLiteStatement.bindLong(4, fifthEntity.getFirstLong());
            supportSQLiteStatement.bindLong(5, fifthEntity.getSecondLong());
            supportSQLiteStatement.bindLong(6, fifthEntity.getThirdLong());
            supportSQLiteStatement.bindLong(7, fifthEntity.getFourthLong());
            supportSQLiteStatement.bindDouble(8, fifthEntity.getSecondDouble());
         }

         @Override
         public String createQuery() {
            return StringHelper.decode("");
         }
      };
      this.deletionAdapter = new EntityDeletionOrUpdateAdapter<FifthEntity>(database) {
         @Override
         public void bind(SupportSQLiteStatement supportSQLiteStatement, FifthEntity fifthEntity) {
            supportSQLiteStatement.bindLong(1, fifthEntity.getId());
         }

         @Override
         public String createQuery() {
            return StringHelper.decode("");
         }
      };
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<FifthEntity>(database) {
         @Override
         public void bind(SupportSQLiteStatement supportSQLiteStatement, FifthEntity fifthEntity) {
            // Same eight bindings in the same order as the insertion adapter, so reordering a
            // column means changing both adapters and both SQL strings.
            supportSQLiteStatement.bindLong(1, fifthEntity.getId());
            supportSQLiteStatement.bindLong(2, (long)fifthEntity.getIntValue());
            supportSQLiteStatement.bindDouble(3, fifthEntity.getDoubleValue());
            supportSQLiteStatement.bindLong(4, fifthEntity.getFirstLong());
            supportSQLiteStatement.bindLong(5, fifthEntity.getSecondLong());
            supportSQLiteStatement.bindLong(6, fifthEntity.getThirdLong());
            supportSQLiteStatement.bindLong(7, fifthEntity.getFourthLong());
            supportSQLiteStatement.bindDouble(8, fifthEntity.getSecondDouble());
            // the id again, for the WHERE clause
            supportSQLiteStatement.bindLong(9, fifthEntity.getId());
         }

         @Override
         public String createQuery() {
            return StringHelper.decode("");
         }
      };
   }

   @Override
   public void insert(FifthEntity fifthEntity) {
      // Room's guard against running this blocking write inside a suspending transaction.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.insertionAdapter.insert(fifthEntity);
         // Reached only if insert did not throw; endTransaction in the finally block then commits,
         // or rolls back when this flag was never set.
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public int delete(FifthEntity fifthEntity) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      int result;
      try {
         // handle returns the number of rows affected, so deleting an entity whose id is not
         // stored yields 0; the count is returned only after the transaction ends.
         int handled = this.deletionAdapter.handle(fifthEntity) + 0;
         this.database.setTransactionSuccessful();
         result = handled;
      } finally {
         this.database.endTransaction();
      }

      return result;
   }

   @Override
   public int update(FifthEntity fifthEntity) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      int result;
      try {
         // Returns the number of rows matched by id, 0 when the id is absent; a throw here skips
         // setTransactionSuccessful and rolls the update back.
         int handled = this.updateAdapter.handle(fifthEntity) + 0;
         this.database.setTransactionSuccessful();
         result = handled;
      } finally {
         this.database.endTransaction();
      }

      return result;
   }

   @Override
   public List<FifthEntity> getAll() {
      StringHelper.decode("");
      // The query takes zero bind arguments; RoomSQLiteQuery objects are pooled, which is why
      // release in the finally block hands it back.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringHelper.decode(""), 0);
      this.database.assertNotSuspendingTransaction();
      // The false flag keeps the cursor uncopied and null passes no cancellation signal.
      Cursor cursor = DBUtil.query(this.database, query, false, null);

      List<FifthEntity> result;
      try {
         // Column indices are resolved once before the loop; a missing column throws
         // IllegalArgumentException before any row is read.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringHelper.decode(""));
         int intValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringHelper.decode(""));
         int doubleValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringHelper.decode(""));
         int firstLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringHelper.decode(""));
         int secondLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringHelper.decode(""));
         int thirdLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringHelper.decode(""));
         int fourthLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringHelper.decode(""));
         int secondDoubleIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringHelper.decode(""));
         // Presized to the row count; an empty table yields an empty list, never null.
         ArrayList<FifthEntity> list = new ArrayList<>(cursor.getCount());

         // The cursor starts before the first row, so the first moveToNext lands on row one and
         // the loop stops when it returns false.
         while(cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            int intValue = cursor.getInt(intValueIndex);
            double doubleValue = cursor.getDouble(doubleValueIndex);
            long firstLong = cursor.getLong(firstLongIndex);
            long secondLong = cursor.getLong(secondLongIndex);
            long thirdLong = cursor.getLong(thirdLongIndex);
            long fourthLong = cursor.getLong(fourthLongIndex);
            double secondDouble = cursor.getDouble(secondDoubleIndex);
            // The constructor arguments follow the entity's field order: id, int, double, four
            // longs, then the second double.
            list.add(new FifthEntity(id, intValue, doubleValue, firstLong, secondLong, thirdLong, fourthLong, secondDouble));
         }

         result = list;
      } finally {
         cursor.close();
         query.release();
      }

      return result;
   }

   /**
    * Returns an empty list because every column maps to a primitive long, int or double and needs
    * no type converter.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
