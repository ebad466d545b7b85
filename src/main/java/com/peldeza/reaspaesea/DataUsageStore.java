package com.peldeza.reaspaesea;

import com.tencent.mmkv.MMKV;

import unnamed.StringHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

// Extra usage time (seconds) recorded per offer id, added on top of the system's usage stats in debug builds.
public final class DataUsageStore {

    public static final DataUsageStore instance = new DataUsageStore();
    public static final DataUsageStore INSTANCE = instance;

    private final Lazy<MMKV> mmkv = LazyKt.lazy(MmkvFactory.INSTANCE);
    private final String keyPrefix = StringHelper.decode("");

    private DataUsageStore() {
    }

    private String keyOf(int id) {
        return keyPrefix + "_" + id;
    }

    public final long getUsage(int id) {
        return mmkv.getValue().getLong(keyOf(id), 0L);
    }

    public final void addUsage(int id, long seconds) {
        MMKV store = mmkv.getValue();
        store.putLong(keyOf(id), store.getLong(keyOf(id), 0L) + seconds);
    }
}
