/*
 * Keeps two boolean flags and one integer in an MMKV store opened lazily through MmkvStoreFactory.
 * Each key is hashed with Md5Hasher on every read and write, so a setter and its getter always
 * address the same stored key.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 基于 MMKV 的开关与整数设置存储。
 */
public final class SettingsStore {

    public static final SettingsStore instance = new SettingsStore();

    private static final String firstFlagKey = StringHelper.decode("");
    private static final String secondFlagKey = StringHelper.decode("");
    private static final String intKey = StringHelper.decode("");
    /**
     * Kotlin's lazy() defaults to synchronized mode, so the store is opened once, on the first
     * getStore call, and then reused.
     */
    private static final Lazy storeLazy = LazyKt.lazy(MmkvStoreFactory.instance);

    private SettingsStore() {
    }

    private MMKV getStore() {
        return (MMKV) storeLazy.getValue();
    }

    public final void setFirstFlag(boolean z) {
        getStore().putBoolean(Md5Hasher.instance.hash(firstFlagKey), z);
    }

    public final void setSecondFlag(boolean z) {
        getStore().putBoolean(Md5Hasher.instance.hash(secondFlagKey), z);
    }

    public final void setIntValue(int i) {
        getStore().putInt(Md5Hasher.instance.hash(intKey), i);
    }

    /**
     * The argument is returned when nothing was stored yet; getIntValue(5) gives 5 before any
     * setIntValue call.
     */
    public final int getIntValue(int i) {
        return getStore().getInt(Md5Hasher.instance.hash(intKey), i);
    }

    public final boolean getSecondFlag() {
        // Both flags read false until their setter has stored a value.
        return getStore().getBoolean(Md5Hasher.instance.hash(secondFlagKey), false);
    }

    public final boolean getFirstFlag() {
        return getStore().getBoolean(Md5Hasher.instance.hash(firstFlagKey), false);
    }
}
