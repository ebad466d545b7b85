/*
 * Keeps an in-memory list of OfferRecord rows that mirrors the OfferRowDao table. Loading the
 * class registers the singleton as a forever observer of the DAO's live list on the main thread
 * and queues a one-off reload on the executor. add and update change the list at once and persist
 * the change later on the executor. Each database emission then replaces the whole list in
 * onChanged. List access locks the records list, while database calls lock the singleton.
 */
package com.peldeza.reaspaesea.deaspaata.deaspab;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AppExecutor;
import unnamed.CollectionUtils;
import unnamed.LogUtil;
import unnamed.StringHelper;

public final class ItemRecordCache implements Observer<List<OfferRecord>> {
    private static final String tag = StringHelper.decode("");
    public static final ItemRecordCache INSTANCE = new ItemRecordCache();
    /**
     * Resolved on the first getDao call, which goes through ItemDaoFactory.
     */
    private static final Lazy dao = LazyKt.lazy(ItemDaoFactory.INSTANCE);
    /**
     * A copy-on-write list, so iteration never throws on concurrent change. Steps that check and
     * then modify still lock the list itself.
     */
    private static List<OfferRecord> records = new CopyOnWriteArrayList<>();

    static {
        // observeForever must be called on the main thread. The observer is not removed here, so
        // the cache keeps following the table.
        AppExecutor.runOnMain(() -> registerObserver());
        // The initial query runs off the main thread because Room queries block.
        AppExecutor.execute(() -> reloadRecords());
    }

    private ItemRecordCache() {}

    private static final void updateRecord(OfferRecord offer) {
        ItemRecordCache cache = INSTANCE;
        synchronized (cache) {
            try {
                // Failures are printed and dropped, so the cached list can differ from the table
                // until the next emission.
                cache.getDao().update(offer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static final void reloadRecords() {
        ItemRecordCache cache = INSTANCE;
        synchronized (cache) {
            // Replaces the cached list with a direct query. It holds the singleton lock, not the
            // list lock, so it does not wait on add, update or lookups.
            List<OfferRecord> all = cache.getDao().getAll();
            records.clear();
            records.addAll(all);
            if (LogUtil.isEnabled()) {
                LogUtil.error(tag, StringHelper.decode("") + records.size() + "");
            }
        }
    }

    private final void postUpdate(OfferRecord offer) {
        AppExecutor.execute(() -> updateRecord(offer));
    }

    private final OfferRowDao getDao() {
        return (OfferRowDao) dao.getValue();
    }

    private static final void insertRecord(OfferRecord offer) {
        ItemRecordCache cache = INSTANCE;
        synchronized (cache) {
            try {
                cache.getDao().insert(offer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static final void registerObserver() {
        ItemRecordCache cache = INSTANCE;
        cache.getDao().getAllLive().observeForever(cache);
    }

    private final void postInsert(OfferRecord offer) {
        AppExecutor.execute(() -> insertRecord(offer));
    }

    /** Replaces the cached record with the same offer id and persists the new one. */
    public final void update(OfferRecord offer) {
        synchronized (records) {
            // If an equal record is already cached, only the write is posted. Otherwise the cached
            // record with the same offer id is removed and the new one appended, which moves it to
            // the end. If no record has that id, a stack trace is printed instead of throwing, and
            // nothing is stored or written.
            if (!records.contains(offer)) {
                OfferRecord existing = null;
                for (OfferRecord candidate : records) {
                    if (offer.getOfferId() == candidate.getOfferId()) {
                        existing = candidate;
                        break;
                    }
                }
                if (existing != null) {
                    records.remove(existing);
                    records.add(offer);
                    INSTANCE.postUpdate(offer);
                } else {
                    new RuntimeException(StringHelper.decode(""))
                            .printStackTrace();
                }
                return;
            }
            INSTANCE.postUpdate(offer);
        }
    }

    /** Adds and persists a record unless one with the same offer id is cached already. */
    public final void add(OfferRecord offer) {
        synchronized (records) {
            OfferRecord existing = null;
            for (OfferRecord candidate : records) {
                if (offer.getOfferId() == candidate.getOfferId()) {
                    existing = candidate;
                    break;
                }
            }
            if (existing != null) {
                // A duplicate offer id is reported by printing a stack trace, not by throwing. The
                // existing record stays and no insert runs.
                new RuntimeException(StringHelper.decode(""))
                        .printStackTrace();
                return;
            }
            LogUtil.error(StringHelper.decode(""), StringHelper.decode("") + offer + "]");
            // The record is appended before the insert is posted, so findById sees it at once,
            // before the row exists in the table.
            records.add(offer);
            INSTANCE.postInsert(offer);
        }
    }

    @Override
    public void onChanged(List<OfferRecord> list) {
        List<OfferRecord> newRecords;
        // A null emission becomes an empty list, which clears the cache.
        if (list == null) {
            newRecords = null;
        } else {
            newRecords = CollectionUtils.copyToMutableList(list);
        }
        if (newRecords == null) {
            newRecords = new ArrayList<>();
        }
        synchronized (records) {
            if (LogUtil.isEnabled()) {
                LogUtil.errorJoined(tag, StringHelper.decode(""),
                        StringHelper.decode("") + newRecords.size() + StringHelper.decode("")
                        + records.size() + ")");
            }
            // Emissions replace the list wholesale, so an added record whose insert is still
            // queued is absent until the emission that follows that insert.
            records.clear();
            records.addAll(newRecords);
        }
    }

    /**
     * Scans in list order for the first record whose offer id matches, and returns null when none
     * does.
     */
    public final OfferRecord findById(int offerDbId) {
        synchronized (records) {
            for (OfferRecord offer : records) {
                if (offerDbId == offer.getOfferId()) {
                    return offer;
                }
            }
            return null;
        }
    }

    /**
     * Returns a copy taken under the list lock, so callers may change it without affecting the
     * cache.
     */
    public final List<OfferRecord> snapshot() {
        List<OfferRecord> list;
        synchronized (records) {
            list = new ArrayList<>();
            list.addAll(records);
        }
        return list;
    }
}
