/*
 * Counts how many times the tracker has been constructed across runs: each construction reads a
 * counter from a named MMKV store, adds one, writes it back, records the start time and logs the
 * new count.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class AppLaunchTracker {

    private long startTime;
    private int launchCount;
    private MMKV store;
    private static String countKey = StringDecoder.decode(StringHelper.decode(""));
    private static String storeName = StringDecoder.decode(StringHelper.decode(""));

    public AppLaunchTracker() {
        this.store = MMKV.mmkvWithID(storeName);
        // On first run the default of 0 is read, so the first stored count is 1.
        this.launchCount = store.getInt(countKey, 0);
        launchCount++;
        store.putInt(countKey, launchCount);
        this.startTime = System.currentTimeMillis();
        Logger.debugPair(StringDecoder.decode(StringHelper.decode("")), String.format(StringDecoder.decode(StringHelper.decode("")), launchCount));
    }

}
