/*
 * Keeps an in-memory list of RdmRecord rows mirroring a database table and serves keyed lookups
 * from it. Class initialisation creates the singleton, registers it on the main thread as a
 * forever-observer of the DAO's live query, and loads every row on a background executor; each
 * later notification replaces the whole list. Writers change the list at once under the items
 * lock, then queue the DAO write on the executor, where it runs under the singleton's lock.
 * Lookups hand out copyDefault results rather than the cached elements.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LocalRepository implements Observer {
   private static final String TAG = StringHelper.decode("");
   public static final LocalRepository INSTANCE;
   /**
    * Resolved on the first getDao() call, which is what opens the database through DaoProvider.
    */
   private static final Lazy daoLazy = LazyKt.lazy(DaoProvider.INSTANCE);
   /**
    * Copy-on-write, so iteration never throws on concurrent change; compound find-then-change
    * steps still lock on this list.
    */
   private static List<RdmRecord> items = new CopyOnWriteArrayList<>();

   /**
    * Runs on the executor via postInsert; DAO exceptions are printed and swallowed, leaving the
    * cached change in place.
    */
   private static final void updateRecord(RdmRecord item) {
      Preconditions2.checkNotNull(item, StringHelper.decode(""));
      LocalRepository repository = INSTANCE;
      synchronized (repository) {
         try {
            repository.getDao().update(item);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Full reload under the singleton's lock, the one DAO writes take, so it does not overlap them;
    * the list is cleared and refilled, not swapped.
    */
   private static final void refreshItems() {
      LocalRepository repository = INSTANCE;
      synchronized (repository) {
         List<RdmRecord> allItems = repository.getDao().getAll();
         items.clear();
         items.addAll(allItems);
         if (LogUtil.isEnabled()) {
            LogUtil.error(TAG, StringHelper.decode("") + items.size() + "");
         }
      }
   }

   /**
    * Queues updateRecord on the executor; upsertItem uses this when a cached record already
    * matches.
    */
   private final void postInsert(RdmRecord item) {
      AppExecutor.execute((Runnable)(new Runnable() {
         public final void run() {
            updateRecord(item);
         }
      }));
   }

   private final RecordDao2 getDao() {
      return (RecordDao2)daoLazy.getValue();
   }

   /**
    * Reached through postDelete when upsertItem finds no match; failures are printed and
    * swallowed.
    */
   private static final void insertRecord(RdmRecord item) {
      Preconditions2.checkNotNull(item, StringHelper.decode(""));
      LocalRepository repository = INSTANCE;
      synchronized (repository) {
         try {
            repository.getDao().insert(item);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Default-argument bridge: bit 4 of mask marks limitBonusId as omitted, so mask 4 with id 9
    * searches for limitBonusId 0.
    */
   public static RdmRecord findItemWithDefaults$default(LocalRepository repository, int mode, int redeemId, long limitBonusId, int mask, Object marker) {
      if ((mask & 4) != 0) {
         limitBonusId = 0L;
      }

      return repository.findItem(mode, redeemId, limitBonusId);
   }

   /**
    * observeForever ties the observer to no lifecycle, so every table change reaches onChanged for
    * the life of the process.
    */
   private static final void observeChanges() {
      LocalRepository repository = INSTANCE;
      repository.getDao().observeAll().observeForever(repository);
   }

   /**
    * Queues insertRecord on the executor; upsertItem calls it when no cached record matches.
    */
   private final void postDelete(RdmRecord item) {
      AppExecutor.execute((Runnable)(new Runnable() {
         public final void run() {
            insertRecord(item);
         }
      }));
   }

   /**
    * A null list is treated as empty, so a null notification clears the cache; otherwise the cache
    * becomes a copy of the delivered list.
    */
   public void onChanged(List<RdmRecord> it) {
      List records;
      if (it == null) {
         records = null;
      } else {
         records = CollectionUtils.copyToMutableList(it);
      }

      if (records == null) {
         records = new ArrayList<>();
      }

      synchronized (items) {
         if (LogUtil.isEnabled()) {
            LogUtil.errorJoined(TAG, StringHelper.decode(""),
                    StringHelper.decode("") + records.size() + StringHelper.decode("") + items.size() + ")");
         }

         items.clear();
         items.addAll(records);
      }
   }

   /**
    * Untyped Observer entry; the cast expects the live query to emit lists of RdmRecord.
    */
   @Override
   public void onChanged(Object o) {
      onChanged((List) o);
   }

   /**
    * Key is (mode, redeemId, limitBonusId); lookup and list change share one lock on items, so two
    * upserts of one key cannot both find it missing.
    */
   public final void upsertItem(RdmRecord item) {
      Preconditions2.checkNotNull(item, StringHelper.decode(""));
      synchronized (items) {
         LocalRepository repository = INSTANCE;
         RdmRecord existing = repository.findItem(item.getMode(), item.getRedeemId(), item.getLimitBonusId());
         if (existing == null) {
            if (LogUtil.isEnabled()) {
               LogUtil.errorJoined(TAG, StringHelper.decode(""),
                       StringHelper.decode("") + item.getMode() + StringHelper.decode("") + item.getRedeemId() + StringHelper.decode("") + item);
            }

            // The cache gets the copyDefault result while the DAO gets item itself; the mask sets
            // the 25 low bits, one per value argument.
            items.add(RdmRecord.copyDefault(item, 0, 0, 0, 0.0D, 0.0D, 0, 0, 0, 0, 0, 0, 0, 0L, 0L, 0L, 0L, 0L, 0.0D, (String)null, (String)null, (String)null, (String)null, 0L, 0, 0, 33554431, (Object)null));
            repository.postDelete(item);
            return;
         }

         if (LogUtil.isEnabled()) {
            LogUtil.errorJoined(TAG, StringHelper.decode(""),
                    StringHelper.decode("") + item.getMode() + StringHelper.decode("") + item.getRedeemId() + StringHelper.decode("") + item);
         }

         // findItem returned a copy, so remove() finds the cached element by equals(), not
         // identity.
         items.remove(existing);
         items.add(RdmRecord.copyDefault(item, 0, 0, 0, 0.0D, 0.0D, 0, 0, 0, 0, 0, 0, 0, 0L, 0L, 0L, 0L, 0L, 0.0D, (String)null, (String)null, (String)null, (String)null, 0L, 0, 0, 33554431, (Object)null));
         repository.postInsert(item);
      }
   }

   public final List<RdmRecord> getItemsCopy() {
      List<RdmRecord> result;
      synchronized (items) {
         result = new ArrayList<>();
         Collection<RdmRecord> copies = new ArrayList<>(CollectionsKt.sizeOrDefault(items, 10));
         for (RdmRecord record : items) {
            // copy with every field kept
            copies.add(RdmRecord.copyDefault(record, 0, 0, 0, 0.0D, 0.0D, 0, 0, 0, 0, 0, 0, 0, 0L, 0L, 0L, 0L, 0L, 0.0D, (String)null, (String)null, (String)null, (String)null, 0L, 0, 0, 33554431, (Object)null));
         }

         result.addAll(copies);
      }

      return result;
   }

   /**
    * Linear scan in list order; with duplicate keys the first match wins, and no match returns
    * null.
    */
   public final RdmRecord findItem(int mode, int redeemId, long limitBonusId) {
      synchronized (items) {
         RdmRecord found = null;
         for (RdmRecord record : items) {
            if (mode == record.getMode() && redeemId == record.getRedeemId() && limitBonusId == record.getLimitBonusId()) {
               found = record;
               break;
            }
         }

         if (found != null) {
            return RdmRecord.copyDefault(found, 0, 0, 0, 0.0D, 0.0D, 0, 0, 0, 0, 0, 0, 0, 0L, 0L, 0L, 0L, 0L, 0.0D, (String)null, (String)null, (String)null, (String)null, 0L, 0, 0, 33554431, (Object)null);
         }

         return null;
      }
   }

   /**
    * Like findItem but ignores redeemId, so among several redeemIds under one mode and
    * limitBonusId the earliest in the list is returned.
    */
   public final RdmRecord findItemByTime(int mode, long limitBonusId) {
      synchronized (items) {
         RdmRecord found = null;
         for (RdmRecord record : items) {
            if (mode == record.getMode() && limitBonusId == record.getLimitBonusId()) {
               found = record;
               break;
            }
         }

         if (found != null) {
            return RdmRecord.copyDefault(found, 0, 0, 0, 0.0D, 0.0D, 0, 0, 0, 0, 0, 0, 0, 0L, 0L, 0L, 0L, 0L, 0.0D, (String)null, (String)null, (String)null, (String)null, 0L, 0, 0, 33554431, (Object)null);
         }

         return null;
      }
   }

   /**
    * Replaces only an existing entry; an unknown key just logs. Unlike upsertItem it caches item
    * itself, then queues updateRecord.
    */
   public final void updateItem(RdmRecord item) {
      Preconditions2.checkNotNull(item, StringHelper.decode(""));
      synchronized (items) {
         LocalRepository repository = INSTANCE;
         RdmRecord existing = repository.findItem(item.getMode(), item.getRedeemId(), item.getLimitBonusId());
         if (existing != null) {
            items.remove(existing);
            items.add(item);
            repository.postInsert(item);
            if (LogUtil.isEnabled()) {
               LogUtil.errorJoined(TAG, StringHelper.decode(""),
                       StringHelper.decode("") + "false" + StringHelper.decode("") + item.getMode() + StringHelper.decode("") + item.getRedeemId() + StringHelper.decode("") + item);
            }

            return;
         }

         if (LogUtil.isEnabled()) {
            LogUtil.errorJoined(TAG, StringHelper.decode(""),
                    StringHelper.decode("") + item.getRedeemId() + StringHelper.decode("") + item);
         }
      }
   }

   private LocalRepository() {
   }

   static {
      // INSTANCE must exist before both tasks, which read it; the observer goes on the main
      // thread, as LiveData.observeForever requires.
      INSTANCE = new LocalRepository();
      AppExecutor.runOnMain(() -> observeChanges());
      AppExecutor.execute(() -> refreshItems());
   }
}
