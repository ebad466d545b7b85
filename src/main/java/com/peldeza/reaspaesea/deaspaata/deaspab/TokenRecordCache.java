/*
 * Keeps an in-memory list of MatterRecord rows that mirrors the MatterDao table, as
 * ItemRecordCache does for offers. Loading the class registers the forever observer on the main
 * thread and queues an initial reload. add and update change the list at once and write through
 * the executor, and each database emission replaces the list in onChanged. It also totals rewards
 * across cached records. List access locks the records list, while database calls lock the
 * singleton.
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

public final class TokenRecordCache implements Observer<List<MatterRecord>> {
    private static final String tag = StringHelper.decode("");
    public static final TokenRecordCache INSTANCE = new TokenRecordCache();
    /**
     * Resolved on the first getDao call, which goes through TokenDaoFactory.
     */
    private static final Lazy dao = LazyKt.lazy(TokenDaoFactory.INSTANCE);
    private static List<MatterRecord> records = new CopyOnWriteArrayList<>();

    static {
        // observeForever must run on the main thread, while the reload queries the DAO on the
        // executor.
        AppExecutor.runOnMain(() -> registerObserver());
        AppExecutor.execute(() -> reloadRecords());
    }

    private TokenRecordCache() {}

    private static final void updateRecord(MatterRecord record) {
        TokenRecordCache cache = INSTANCE;
        synchronized (cache) {
            try {
                // Errors are printed and swallowed, so the cache keeps the new record even if the
                // write failed.
                cache.getDao().updateMatter(record);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static final void reloadRecords() {
        TokenRecordCache cache = INSTANCE;
        synchronized (cache) {
            // Holds the singleton lock rather than the list lock while it swaps in the queried
            // rows.
            List<MatterRecord> all = cache.getDao().getAll();
            records.clear();
            records.addAll(all);
            if (LogUtil.isEnabled()) {
                LogUtil.error(tag, StringHelper.decode("") + records.size() + "");
            }
        }
    }

    private final void postUpdate(MatterRecord record) {
        AppExecutor.execute(() -> updateRecord(record));
    }

    private final MatterDao getDao() {
        return (MatterDao) dao.getValue();
    }

    private static final void insertRecord(MatterRecord record) {
        TokenRecordCache cache = INSTANCE;
        synchronized (cache) {
            try {
                cache.getDao().insertMatter(record);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * sumAmountExcluding calls this while already holding the list lock. That works because Java
     * monitors are reentrant.
     */
    private final List<MatterRecord> snapshot() {
        List<MatterRecord> list;
        synchronized (records) {
            list = new ArrayList<>();
            list.addAll(records);
        }
        return list;
    }

    private static final void registerObserver() {
        TokenRecordCache cache = INSTANCE;
        cache.getDao().getAllLive().observeForever(cache);
    }

    private final void postInsert(MatterRecord record) {
        AppExecutor.execute(() -> insertRecord(record));
    }

    /** Replaces the cached record with the same offer id and persists the new one. */
    public final void update(MatterRecord record) {
        synchronized (records) {
            // If an equal record is already cached, only the write is posted. Otherwise the record
            // with the same offer id is swapped out and the new one appended at the end. If no
            // record has that id, a stack trace is printed and nothing is stored or written.
            if (!records.contains(record)) {
                MatterRecord existing = null;
                for (MatterRecord candidate : records) {
                    if (record.getOfferId() == candidate.getOfferId()) {
                        existing = candidate;
                        break;
                    }
                }
                if (existing != null) {
                    records.remove(existing);
                    records.add(record);
                    INSTANCE.postUpdate(record);
                } else {
                    new RuntimeException(StringHelper.decode(""))
                            .printStackTrace();
                }
                return;
            }
            INSTANCE.postUpdate(record);
        }
    }

    @Override
    public void onChanged(List<MatterRecord> list) {
        List<MatterRecord> newRecords;
        if (list == null) {
            newRecords = null;
        } else {
            newRecords = CollectionUtils.copyToMutableList(list);
        }
        // A null emission becomes an empty list, which clears the cache.
        if (newRecords == null) {
            newRecords = new ArrayList<>();
        }
        synchronized (records) {
            if (LogUtil.isEnabled()) {
                LogUtil.errorJoined(tag, StringHelper.decode(""),
                        StringHelper.decode("") + newRecords.size() + StringHelper.decode("")
                        + records.size() + ")");
            }
            // Wholesale replacement drops any in-memory addition whose insert is still queued,
            // until the emission that follows that insert.
            records.clear();
            records.addAll(newRecords);
        }
    }

    /** Sums the reward of all records whose offer id differs from the given one. */
    public final int sumAmountExcluding(int offerDbId) {
        // Example: cached rewards 5, 7 and 3 with offer ids 1, 2 and 3, and offerDbId 2, give 5 +
        // 3 = 8. With no records, or only matching ones, the result is 0. The int sum wraps on
        // overflow.
        synchronized (records) {
            List<MatterRecord> others = new ArrayList<>();
            for (MatterRecord record : INSTANCE.snapshot()) {
                if (record.getOfferId() != offerDbId) {
                    others.add(record);
                }
            }
            int sum = 0;
            for (MatterRecord record : others) {
                sum += record.getReward();
            }
            return sum;
        }
    }

    /** Adds and persists a record unless one with the same offer id is cached already. */
    public final void add(MatterRecord record) {
        synchronized (records) {
            MatterRecord existing = null;
            for (MatterRecord candidate : records) {
                if (record.getOfferId() == candidate.getOfferId()) {
                    existing = candidate;
                    break;
                }
            }
            // A duplicate offer id is reported by printing a stack trace, not by throwing. The
            // cached record stays and no insert runs.
            if (existing != null) {
                new RuntimeException(StringHelper.decode("")).printStackTrace();
                return;
            }
            LogUtil.error(StringHelper.decode(""), StringHelper.decode("") + record + "]");
            // The record is appended before the insert is posted, so lookups see it before the row
            // reaches the table.
            records.add(record);
            INSTANCE.postInsert(record);
        }
    }

    /**
     * Scans in list order for the first record whose offer id matches, and returns null when none
     * does.
     */
    public final MatterRecord findById(int offerDbId) {
        synchronized (records) {
            for (MatterRecord record : records) {
                if (offerDbId == record.getOfferId()) {
                    return record;
                }
            }
            return null;
        }
    }
}
