/*
 * Keeps an in-memory list of FifthEntity records that mirrors a table reached through
 * LimitRecordDao. The table is loaded on AppExecutor when the class initialises, so reads made
 * before that finishes see an empty list. Every lookup and change runs under the list's monitor
 * and updates the list at once. The matching database insert, update or delete is queued on
 * AppExecutor and serialised on the INSTANCE monitor. Lookups return FifthEntity.copy$default
 * results instead of the objects held in the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.collections.CollectionsKt;

public final class EntryCache {

    private static final String TAG = StringHelper.decode("");

    public static final EntryCache INSTANCE = new EntryCache();

    /**
     * The DAO is resolved from DaoProvider.LIMITS on the first dao() call and reused afterwards.
     */
    private static final kotlin.Lazy dao$delegate = kotlin.LazyKt.lazy(DaoProvider.LIMITS);

    /**
     * This is a copy-on-write list, so iterating it never throws when another thread changes it.
     * The find-then-replace steps below still depend on the synchronized blocks to stay atomic.
     */
    private static List<FifthEntity> entries = new CopyOnWriteArrayList<>();

    // Fills the in-memory list from the database in the background.
    static {
        AppExecutor.execute(() -> {
            EntryCache lock = INSTANCE;
            synchronized(entries) { // the lock put and upsert hold: an entry they add is not cleared away
                List<FifthEntity> all = lock.dao().getAll();
                // The list is cleared and refilled while the lock is held, and readers take the
                // same lock, so no reader sees a half-filled list.
                entries.clear();
                entries.addAll(all);
                if (LogUtil.isEnabled()) {
                    LogUtil.log(TAG, StringHelper.decode("") + entries.size() + "");
                }
            }
        });
    }

    private EntryCache() {
    }

    private final LimitRecordDao dao() {
        return (LimitRecordDao)dao$delegate.getValue();
    }

    /**
     * The database write runs on AppExecutor, not on the caller's thread. Any exception is printed
     * and dropped, and the in-memory change that was already made stays in place.
     */
    private final void scheduleDelete(FifthEntity entry) {
        AppExecutor.execute(() -> {
            EntryCache cache = this;
            EntryCache lock = INSTANCE;
            synchronized(lock) {
                try {
                    cache.dao().delete(entry);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * This follows the same pattern as scheduleDelete: holding INSTANCE keeps inserts, updates and
     * deletes from reaching the DAO at the same time.
     */
    private final void scheduleInsert(FifthEntity entry) {
        AppExecutor.execute(() -> {
            EntryCache cache = this;
            EntryCache lock = INSTANCE;
            synchronized(lock) {
                try {
                    cache.dao().insert(entry);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private final void scheduleUpdate(FifthEntity entry) {
        AppExecutor.execute(() -> {
            EntryCache cache = this;
            EntryCache lock = INSTANCE;
            synchronized(lock) {
                try {
                    cache.dao().update(entry);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * The result is built in two passes: first every entry whose id is 0 is dropped, then each
     * remaining entry is copied. For ids 0, 4 and 7 the result holds copies of 4 and 7; an empty
     * cache gives an empty list.
     */
    public final List<FifthEntity> getAllEntries() {
        List<FifthEntity> result;
        synchronized(entries) {
            result = new ArrayList<>();
            Iterable<FifthEntity> source = entries;
            Collection<FifthEntity> filtered = new ArrayList<>();
            Iterator<FifthEntity> iterator = source.iterator();

            while(iterator.hasNext()) {
                FifthEntity item = iterator.next();
                if (!(item.getId() == 0L)) {
                    filtered.add(item);
                }
            }

            // The list is presized to the filtered count because filtered is a Collection; 10 is
            // used only for non-collection inputs.
            Collection<FifthEntity> copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
            iterator = filtered.iterator();

            while(iterator.hasNext()) {
                FifthEntity item = iterator.next();
                copies.add(FifthEntity.copy$default(item, 0L, 0, 0.0, 0L, 0L, 0L, 0L, 0.0, 255, null));
            }

            result.addAll(copies);
        }
        return result;
    }

    /**
     * A linear scan returns a copy of the first entry with this id, or null if none matches.
     * Unlike getAllEntries, this finds id 0.
     */
    public final FifthEntity findEntry(long id) {
        synchronized(entries) {
            Iterator<FifthEntity> iterator = entries.iterator();

            FifthEntity found = null;
            while(iterator.hasNext()) {
                FifthEntity candidate = iterator.next();
                if (id == candidate.getId()) {
                    found = candidate;
                    break;
                }
            }

            FifthEntity copy = null;
            if (found != null) {
                copy = FifthEntity.copy$default(found, 0L, 0, 0.0, 0L, 0L, 0L, 0L, 0.0, 255, null);
            }

            return copy;
        }
    }

    /**
     * Only existing ids are changed. A match is removed and a copy of the new value is appended,
     * which moves the entry to the end of the list, and a database update is queued with the
     * caller's own object. An unknown id is only logged.
     */
    public final void upsertEntry(FifthEntity entry) {
        synchronized(entries) {
            Iterator<FifthEntity> iterator = entries.iterator();

            FifthEntity found = null;
            while(iterator.hasNext()) {
                FifthEntity candidate = iterator.next();
                if (entry.getId() == candidate.getId()) {
                    found = candidate;
                    break;
                }
            }

            if (found != null) {
                entries.remove(found);
                entries.add(FifthEntity.copy$default(entry, 0L, 0, 0.0, 0L, 0L, 0L, 0L, 0.0, 255, null));
                INSTANCE.scheduleUpdate(entry);
                if (LogUtil.isEnabled()) {
                    LogUtil.errorJoined(TAG, StringHelper.decode(""),
                            StringHelper.decode("") + "false" + StringHelper.decode("")
                            + entry.getId() + StringHelper.decode("") + entry);
                }
            } else if (LogUtil.isEnabled()) {
                LogUtil.errorJoined(TAG, StringHelper.decode(""),
                        StringHelper.decode("") + entry.getId() + StringHelper.decode("") + entry);
            }

        }
    }

    /**
     * This inserts or replaces. A matching id is replaced and updated in the database, as in
     * upsertEntry; otherwise a copy is appended and a database insert is queued.
     */
    public final void putEntry(FifthEntity entry) {
        synchronized(entries) {
            Iterator<FifthEntity> iterator = entries.iterator();

            FifthEntity found = null;
            while(iterator.hasNext()) {
                FifthEntity candidate = iterator.next();
                if (entry.getId() == candidate.getId()) {
                    found = candidate;
                    break;
                }
            }

            if (found != null) {
                if (LogUtil.isEnabled()) {
                    LogUtil.errorJoined(TAG, StringHelper.decode(""),
                            StringHelper.decode("") + entry.getId() + StringHelper.decode("") + entry);
                }

                entries.remove(found);
                entries.add(FifthEntity.copy$default(entry, 0L, 0, 0.0, 0L, 0L, 0L, 0L, 0.0, 255, null));
                INSTANCE.scheduleUpdate(entry);
            } else {
                if (LogUtil.isEnabled()) {
                    LogUtil.errorJoined(TAG, StringHelper.decode(""),
                            StringHelper.decode("") + entry.getId() + StringHelper.decode("") + entry);
                }

                entries.add(FifthEntity.copy$default(entry, 0L, 0, 0.0, 0L, 0L, 0L, 0L, 0.0, 255, null));
                INSTANCE.scheduleInsert(entry);
            }
        }
    }

    /**
     * The first entry with this id is removed from the list, and a database delete is queued only
     * when such an entry is found.
     */
    public final void removeEntry(long id) {
        synchronized(entries) {
            Iterator<FifthEntity> iterator = entries.iterator();

            FifthEntity entry = null;
            while(iterator.hasNext()) {
                FifthEntity candidate = iterator.next();
                if (id == candidate.getId()) {
                    entry = candidate;
                    break;
                }
            }

            if (entry != null) {
                if (LogUtil.isEnabled()) {
                    LogUtil.errorJoined(TAG, StringHelper.decode(""),
                            StringHelper.decode("") + entry.getId() + StringHelper.decode("") + entry);
                }

                entries.remove(entry);
                INSTANCE.scheduleDelete(entry);
            }

            kotlin.jvm.internal.TypeIntrinsics.asMutableCollection(entries).remove(entry);
        }
    }

}
