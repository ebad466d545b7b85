/*
 * Keeps an in-memory copy of the token records in front of the token DAO. save sends an analytics
 * event and queues the insert on the AppExecutor, and the insert marks the copy stale.
 * getCachedRecords reloads the copy when it is stale and returns a separate list. The cache and
 * the loaded flag are shared statics, and both the reload and the copy for callers lock the
 * singleton.
 */
package com.peldeza.reaspaesea.deaspaata.deaspab;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import unnamed.Analytics;
import unnamed.AppExecutor;
import unnamed.Preconditions2;
import unnamed.StringHelper;

public final class TokenRepository {
    public static final TokenRepository INSTANCE = new TokenRepository();
    public static final TokenRepository instance = INSTANCE;
    /**
     * Resolved on first use, so the provider is not asked for the DAO until a record is saved or
     * read.
     */
    private static final Lazy tokenDaoLazy = LazyKt.lazy(TokenDaoProvider.INSTANCE);
    private static List<BaseTask> cache = new CopyOnWriteArrayList<>();
    private static boolean loaded;

    private TokenRepository() {
    }

    private static final void insertRecord(BaseTask record) {
        Preconditions2.checkNotNullParameter(record, StringHelper.decode(""));
        INSTANCE.getTokenDao().insertToken(record);
        // Clearing the flag forces the next getCachedRecords to reload, so the new row appears in
        // the cache.
        loaded = false;
    }

    private static final void refreshCache() {
        synchronized(INSTANCE) {
            List<BaseTask> all = INSTANCE.getTokenDao().getAll();
            // The clear and the refill run under the same lock as the copy in getCachedRecords, so
            // a reader never sees a half-filled list.
            cache.clear();
            cache.addAll(all);
            loaded = true;
            Unit unit = Unit.INSTANCE;
        }
    }

    private final TokenDao getTokenDao() {
        return (TokenDao)tokenDaoLazy.getValue();
    }

    // Keeps scheduling a reload until the cache has been filled.
    private final void awaitLoaded() {
        while (!loaded) {
            AppExecutor.execute(() -> refreshCache());
        }
    }

    public final void save(BaseTask record) {
        Preconditions2.checkNotNullParameter(record, StringHelper.decode(""));
        Analytics.event(StringHelper.decode("")).withText(record.getText()).withTokens(record.getTokens()).withParam(StringHelper.decode(""), record.getAmount()).send();
        AppExecutor.execute(() -> insertRecord(record));
    }

    public final List<BaseTask> getCachedRecords() {
        awaitLoaded();
        // A fresh list is returned, so callers can change it without altering the shared cache.
        List<BaseTask> records = new ArrayList<>();
        synchronized(INSTANCE) {
            records.addAll(cache);
        }
        return records;
    }
}
