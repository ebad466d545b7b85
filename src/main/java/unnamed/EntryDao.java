/*
 * Stores JSON payload records in an SQLite table through the BaseTable helper, using one lazily
 * created shared instance. insert writes a payload's type code, JSON text, retry count and the
 * current time inside a transaction. updateColumnById sets one integer column on a row matched by
 * id. query reads matching rows back into JsonPayload objects. insert and updateColumnById
 * synchronize on the instance, so their writes do not overlap.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class EntryDao extends BaseTable<JsonPayload> {
   private static EntryDao instance;
   static final String tableName;
   static final String legacyTableName;

   static {
      tableName = SdkStringDecoder.decode((StringDecoder.decode("")));
      legacyTableName = SdkStringDecoder.decode((StringDecoder.decode("")));
   }

   private EntryDao(Context context) {
      super(context);
   }

   /**
    * The first caller's context builds the instance and contexts passed later are ignored. The
    * outer check skips locking once the instance is set. The inner check stops two threads that
    * both saw null from each creating an instance.
    */
   static EntryDao getInstance(Context context) {
      if (instance == null) {
         synchronized (EntryDao.class) {
            if (instance == null) {
               instance = new EntryDao(context);
            }
         }
      }

      return instance;
   }

   /**
    * Returns the new row id, -1 for a null payload, and -2 when writing throws;
    * SQLiteDatabase.insert itself returns -1 on a failed insert without throwing.
    */
   public synchronized long insert(JsonPayload payload) {
      if (payload == null) {
         return -1L;
      } else {
         SQLiteDatabase db = null;

         long rowId;
         try {
            db = this.db.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put(SdkStringDecoder.decode((StringDecoder.decode(""))), payload.getTypeCode());
            values.put(SdkStringDecoder.decode((StringDecoder.decode(""))), payload.getJsonString());
            values.put(SdkStringDecoder.decode((StringDecoder.decode(""))), payload.getRetryCount());
            // The fourth column receives the insertion time in epoch milliseconds.
            values.put(SdkStringDecoder.decode((StringDecoder.decode(""))), System.currentTimeMillis());
            rowId = db.insert(tableName, (String) null, values);
            // Marking success before the finally block lets endTransaction commit; without this
            // call the insert would be rolled back.
            db.setTransactionSuccessful();
            Logger.debugPair(SdkManager.tag, SdkStringDecoder.decode((StringDecoder.decode(""))) + payload.getJsonString());
         } catch (Exception e) {
            Logger.errorWithThrowable(SdkManager.tag, SdkStringDecoder.decode((StringDecoder.decode(""))), e);
            return -2L;
         } finally {
            // Ends the transaction on both the success and the error path; an exception from
            // endTransaction is swallowed so it cannot replace the result already chosen.
            if (db != null && db.inTransaction()) {
               try {
                  db.endTransaction();
               } catch (Exception ignored) {
               }
            }

         }

         return rowId;
      }
   }

   /**
    * Binds the id as a string argument to the where clause and reports true when at least one row
    * changed, false when no row matched.
    */
   synchronized boolean updateColumnById(long id, int value) {
      ContentValues values = new ContentValues();
      values.put(SdkStringDecoder.decode((StringDecoder.decode(""))), value);
      if (this.db.update(this.getTableName(), values, SdkStringDecoder.decode((StringDecoder.decode(""))), new String[]{"" + id}) > 0) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public String getTableName() {
      return tableName;
   }

   @Override
   public List<JsonPayload> query(String selection, String[] selectionArgs, String orderBy, int limit) {
      ArrayList<JsonPayload> result = new ArrayList<>();
      Cursor cur = null;

      try {
         // A positive limit is passed as the LIMIT text, so 20 becomes "20"; a zero or negative
         // limit reads all matching rows.
         if (limit > 0) {
            cur = this.db.queryWithLimit(tableName, (String[]) null, selection, selectionArgs, (String) null, (String) null, orderBy, "" + limit);
         } else {
            cur = this.db.queryRows(tableName, (String[]) null, selection, selectionArgs, (String) null, (String) null, orderBy);
         }

         // moveToFirst is false for an empty result, which leaves the list empty; otherwise each
         // row is copied column by column into a new JsonPayload.
         if (cur != null && cur.moveToFirst()) {
            do {
               JsonPayload entry = new JsonPayload();
               entry.setMaxAge(cur.getLong(cur.getColumnIndex(SdkStringDecoder.decode((StringDecoder.decode(""))))));
               entry.setType(cur.getInt(cur.getColumnIndex(SdkStringDecoder.decode((StringDecoder.decode(""))))));
               entry.setJsonString(cur.getString(cur.getColumnIndex(SdkStringDecoder.decode((StringDecoder.decode(""))))));
               entry.setRetryCount(cur.getInt(cur.getColumnIndex(SdkStringDecoder.decode((StringDecoder.decode(""))))));
               entry.setTimestamp(cur.getLong(cur.getColumnIndex(SdkStringDecoder.decode((StringDecoder.decode(""))))));
               result.add(entry);
            } while (cur.moveToNext());
         }
      } catch (Exception e) {
         // Errors are logged only when logging is on. Rows read before the failure are still
         // returned.
         if (Logger.isEnabled()) {
            Logger.logErrorQuiet(SdkStringDecoder.decode((StringDecoder.decode(""))), e);
         }
      } finally {
         // Closing in finally releases the cursor on both the normal and the error path.
         if (cur != null) {
            cur.close();
         }
      }

      return result;
   }
}
