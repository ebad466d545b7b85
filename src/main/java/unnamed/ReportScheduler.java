/*
 * Holds a Handler bound to the main Looper, together with a MemoryCache, a BitmapPool and an
 * options object supplied by the caller; all are fixed at construction.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.G2zt;

public final class ReportScheduler {
    /**
     * Bound to the main Looper, so anything posted here runs on the UI thread no matter which
     * thread created the scheduler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MemoryCache configSource;
    private final BitmapPool resourceStore;
    private final G2zt requestOptions;

    public ReportScheduler(MemoryCache configSource, BitmapPool resourceStore, G2zt requestOptions) {
        this.configSource = configSource;
        this.resourceStore = resourceStore;
        this.requestOptions = requestOptions;
    }
}
