/*
 * Keeps an in-memory cache of AutoPayEntity rows that mirrors the database, plus asynchronous save
 * and fetch helpers. Class initialization loads the cache on a background executor, then registers
 * INSTANCE on the main thread as a forever observer of the dao's live data, and onChanged replaces
 * the cache wholesale. Writes run on AppExecutor; when a callback is given, the full list is
 * re-read in the background and delivered on the main thread.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class TaskRepository implements Observer {
   public static final TaskRepository INSTANCE;
   /**
    * Created through DaoSupplier so the database is opened on the first dao() call rather than
    * during class loading.
    */
   private static final Lazy daoLazy;
   /**
    * Shared cache guarded by its own monitor; the list object itself is never replaced, only
    * cleared and refilled.
    */
   private static final List<AutoPayEntity> cachedItems;

   private TaskRepository() {
   }

   static {
      INSTANCE = new TaskRepository();
      daoLazy = LazyKt.lazy(DaoSupplier.INSTANCE);
      cachedItems = new ArrayList<>();
      // Runs after the fields above are assigned, because initCache reads INSTANCE, daoLazy and
      // cachedItems.
      AppExecutor.execute(TaskRepository::initCache);
   }

   private final SettingDao dao() {
      return (SettingDao)daoLazy.getValue();
   }

   private static final void initCache() {
      List<AutoPayEntity> currentList = cachedItems;
      synchronized(currentList) {
         List<AutoPayEntity> items = INSTANCE.dao().getAll();
         currentList.clear();
         currentList.addAll(items);
         // Observation starts only after the initial load, and it is posted to the main thread
         // because LiveData.observeForever must be called there.
         AppExecutor.runOnMain(TaskRepository::observeDao);
      }
   }

   // Keeps the cache in sync with the database once it has been loaded.
   private static final void observeDao() {
      INSTANCE.dao().getAllLive().observeForever(INSTANCE);
   }

   /**
    * Exceptions from insert are printed and swallowed, and the callback is then not invoked.
    */
   private static final void saveItem(AutoPayEntity item, Transform2 callback) {
      Preconditions2.checkNotNullParameter(item, StringHelper.decode(""));

      try {
         INSTANCE.dao().insert(item);
         if (callback != null) {
            INSTANCE.fetchItemsAsync(callback);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public static void saveItemAsyncDefault(TaskRepository repository, AutoPayEntity item, Transform2 callback, int mask, Object unused) {
      // Bit 2 of mask marks the callback as omitted and replaces it with null, so nothing is
      // fetched after the insert.
      if ((mask & 2) != 0) {
         callback = null;
      }

      repository.saveItemAsync(item, callback);
   }

   public static void saveItemsAsyncDefault(TaskRepository repository, List items, Transform2 callback, int mask, Object unused) {
      if ((mask & 2) != 0) {
         callback = null;
      }

      repository.saveItemsAsync(items, callback);
   }

   private static final void saveItems(List items, Transform2 callback) {
      // Any exception from insertAll is caught without being logged, and the callback is then
      // skipped.
      Preconditions2.checkNotNullParameter(items, StringHelper.decode(""));

      try {
         INSTANCE.dao().insertAll(items);
         if (callback != null) {
            INSTANCE.fetchItemsAsync(callback);
         }
      } catch (Exception e) {
      }

   }

   /**
    * Writes the updates to the database and then patches the cache while holding its lock, so
    * readers never see a half-updated list.
    */
   private static final void mergeItems(List newItems) {
      Preconditions2.checkNotNullParameter(newItems, StringHelper.decode(""));
      List<AutoPayEntity> currentList = cachedItems;
      synchronized(currentList) {
         INSTANCE.dao().updateAll(newItems);
         if (!newItems.isEmpty()) {
            Map<Long, AutoPayEntity> existingMap = new LinkedHashMap<>();
            for (AutoPayEntity item : currentList) {
               // Keys are activity ids; LinkedHashMap keeps the cache order, and a later duplicate
               // id overwrites the earlier value at the first one's position.
               existingMap.put(item.getActivityId(), item);
            }

            // Only entries already in the cache are replaced.
            for (AutoPayEntity newItem : (List<AutoPayEntity>) newItems) {
               // For example, cache ids [1, 2] with new items having ids 2 and 3 give [1, new 2];
               // id 3 is left out of the cache.
               if (existingMap.get(newItem.getActivityId()) != null) {
                  existingMap.put(newItem.getActivityId(), newItem);
               }
            }

            currentList.clear();
            currentList.addAll(existingMap.values());
         }
      }

   }

   public final void fetchItemsAsync(Transform2<? super List<AutoPayEntity>, Unit> callback) {
      Preconditions2.checkNotNullParameter(callback, StringHelper.decode(""));
      // The dao read happens on the executor, and fetchItems then posts the callback to the main
      // thread.
      AppExecutor.execute(() -> fetchItems(callback));
   }

   private static final void fetchItems(Transform2 callback) {
      Preconditions2.checkNotNullParameter(callback, StringHelper.decode(""));
      List items = INSTANCE.dao().getAll();
      AppExecutor.runOnMain(() -> invokeCallback(callback, items));
   }

   private static final void invokeCallback(Transform2 callback, List items) {
      Preconditions2.checkNotNullParameter(callback, StringHelper.decode(""));
      Preconditions2.checkNotNullParameter(items, StringHelper.decode(""));
      // items is the list freshly read by fetchItems, not the cache.
      callback.invoke(items);
   }

   public final void updateItems(List<AutoPayEntity> items) {
      Preconditions2.checkNotNullParameter(items, StringHelper.decode(""));
      AppExecutor.execute(() -> mergeItems(items));
   }

   public final List<AutoPayEntity> copyItems() {
      List<AutoPayEntity> currentList = cachedItems;
      // An empty cache returns an empty list straight away without taking the lock.
      if (currentList.isEmpty()) {
         return CollectionUtils.newEmptyList();
      }

      List<AutoPayEntity> copies;
      // The copy is built under the lock, so a concurrent onChanged cannot modify the list while
      // it is being iterated.
      synchronized(currentList) {
         copies = new ArrayList<>();
         for (AutoPayEntity item : currentList) {
            copies.add(AutoPayEntity.copyWithDefaults(item, 0L, 0L, 0, 0.0, 0, 0, 0, 0L, 0L, 0L, 0, null, null, null, null, null, null, 131071, null));
         }
      }

      return copies;
   }

   /**
    * LiveData callback: a null list empties the cache; otherwise the cache is refilled from a
    * mutable copy of the given rows.
    */
   public void onChanged(List<AutoPayEntity> items) {
      List<AutoPayEntity> currentList = cachedItems;
      synchronized(currentList) {
         List copy;
         if (items == null) {
            copy = null;
         } else {
            copy = CollectionUtils.copyToMutableList(items);
         }

         List newList = copy == null ? new ArrayList<>() : copy;
         currentList.clear();
         currentList.addAll(newList);
      }

   }

   public final void saveItemsAsync(List<AutoPayEntity> items, Transform2<? super List<AutoPayEntity>, Unit> callback) {
      Preconditions2.checkNotNullParameter(items, StringHelper.decode(""));
      AppExecutor.execute(() -> saveItems(items, callback));
   }

   /**
    * Returns a new list of the cached items whose state is 2 or 4, in cache order.
    */
   public final List<AutoPayEntity> filterActiveItems() {
      List<AutoPayEntity> result = new ArrayList<>();
      for (AutoPayEntity item : cachedItems) {
         if (item.getState() == 2 || item.getState() == 4) {
            result.add(item);
         }
      }

      return result;
   }

   /**
    * Returns the first cached item whose activity id equals activityId, or null when none matches
    * or the cache is empty.
    */
   public final AutoPayEntity findItemById(int activityId) {
      List<AutoPayEntity> currentList = cachedItems;
      if (currentList.isEmpty()) {
         return null;
      }

      AutoPayEntity found = null;
      synchronized(currentList) {
         for (AutoPayEntity item : currentList) {
            if (activityId == item.getActivityId()) {
               found = item;
               break;
            }
         }

         return found;
      }
   }

   public final void saveItemAsync(AutoPayEntity item, Transform2<? super List<AutoPayEntity>, Unit> callback) {
      Preconditions2.checkNotNullParameter(item, StringHelper.decode(""));
      AppExecutor.execute(() -> saveItem(item, callback));
   }

   @Override
   public void onChanged(Object value) {
      // Bridge for the raw Observer interface; value must be a List or the cast throws
      // ClassCastException.
      onChanged((List) value);
   }
}
