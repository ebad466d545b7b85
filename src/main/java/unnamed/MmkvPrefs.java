/*
 * Stores counters and timestamps in one MMKV instance, which is opened through MmkvFactory the
 * first time it is needed. A long is keyed by a fixed prefix plus the caller's key. An int is
 * keyed by a prefix, the key and a suffix formatted from the current date. An indexed int is keyed
 * by a prefix, the key and the index, with no date suffix. The label methods at the end all read
 * or write the same long slot for a label.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MmkvPrefs {
    /**
     * Lazy opens the store on the first read or write and reuses that instance afterwards.
     */
    private final Lazy<MMKV> mmkv = LazyKt.lazy(MmkvFactory.INSTANCE);
    private final String keyPrefix = StringHelper.decode("");
    private final String longPrefix = StringHelper.decode("");
    private final String timeKey = StringHelper.decode("");
    @SuppressLint("SimpleDateFormat")
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(StringHelper.decode(""));

    private final MMKV getMmkv() {
        return (MMKV) mmkv.getValue();
    }

    /**
     * Builds prefix_key_dateSuffix. When the formatted date changes, the suffix changes too, so an
     * int saved earlier is no longer found and getInt2 returns 0 for it.
     */
    private final String buildIntKey(String key) {
        getSchemaVersion();
        return buildSuffixedKey(keyPrefix + "_" + key);
    }

    private final String buildSuffixedKey(String key) {
        getFormatVersion();
        return key + "_" + getDateSuffix();
    }

    /**
     * Formats the current time with dateFormat in the zone that FirstUseClock has stored.
     */
    private final String getDateSuffix() {
        getSchemaVersion();
        FirstUseClock clock = FirstUseClock.INSTANCE;
        return clock.formatNow(dateFormat, clock.getStoredZone());
    }

    public final void saveLong(String key, long value) {
        Preconditions2.checkNotNull(key, StringHelper.decode(""));
        getBuildVersion();
        getMmkv().putLong(longPrefix + "_" + key, value);
    }

    public final void saveInt(String key, int value) {
        Preconditions2.checkNotNull(key, StringHelper.decode(""));
        getBuildVersion();
        getMmkv().putInt(buildIntKey(key), value);
    }

    public final long getLong2(String key) {
        Preconditions2.checkNotNull(key, StringHelper.decode(""));
        getSchemaVersion();
        return getMmkv().getLong(longPrefix + "_" + key, -1L);
    }

    public final int getSchemaVersion() {
        return 11;
    }

    public final void saveIndexedInt(String key, int index, int value) {
        Preconditions2.checkNotNull(key, StringHelper.decode(""));
        getFormatVersion();
        // Indexed ints carry no date suffix, so they stay until overwritten; an index that was
        // never set reads back as 0 from getIndexedInt.
        getMmkv().putInt(keyPrefix + "_" + key + "_" + index, value);
    }

    public final void saveTimestamp(long timestamp) {
        getFormatVersion();
        // There is one shared slot, so each call replaces the previous timestamp; getTimestamp
        // returns 0 before the first save.
        getMmkv().putLong(timeKey, timestamp);
    }

    public final int getFormatVersion() {
        return 11;
    }

    public final long getTimestamp() {
        getFormatVersion();
        return getMmkv().getLong(timeKey, 0L);
    }

    public final int getBuildVersion() {
        return 11;
    }

    public final int getInt2(String key) {
        Preconditions2.checkNotNull(key, StringHelper.decode(""));
        getSchemaVersion();
        return getMmkv().getInt(buildIntKey(key), 0);
    }

    public final int getIndexedInt(String key, int index) {
        Preconditions2.checkNotNull(key, StringHelper.decode(""));
        getFormatVersion();
        return getMmkv().getInt(keyPrefix + "_" + key + "_" + index, 0);
    }

    // Time a notification with this label was last shown (the long stored under its label; -1 if never).
    public final long getLastShown(String label) {
        return getLong2(label);
    }

    /**
     * Reads the same slot as getLastShown, so it returns whatever value recordShown, recordTime or
     * markLastTime last wrote for this label.
     */
    public final long getCount(String label) {
        return getLong2(label);
    }

    // Records the time a notification with this label was shown.
    public final void recordShown(String label, long time) {
        saveLong(label, time);
    }

    /**
     * Performs the same write as recordShown, so the three record methods overwrite each other's
     * value for a label.
     */
    public final void recordTime(String label, long time) {
        saveLong(label, time);
    }

    public final void markLastTime(String label, long time) {
        saveLong(label, time);
    }
}
