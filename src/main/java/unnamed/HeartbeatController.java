/*
 * Records a launch and a per-key change in DailyEventTracker storage and folds the two outcomes
 * into one Status. The component factory builds it from the container's Context and Marker set,
 * and storage is opened lazily on first get.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Lazy;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HeartbeatController implements HeartbeatChecker {
    private static final ThreadFactory threadFactory = runnable -> new Thread(runnable, StringHelper.decode(""));
    private Supplier<DailyEventTracker> storage;
    private final Set<Marker> providers;
    private final Executor executor;

    private HeartbeatController(Context appContext, Set<Marker> providers) {
        // Executor with no core threads and at most one worker, which ends after 30 idle seconds;
        // the unbounded queue makes tasks wait rather than be rejected.
        this(new Lazy(() -> DailyEventTracker.getInstance(appContext)), providers, new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory));
    }

    @VisibleForTesting
    HeartbeatController(Supplier<DailyEventTracker> storage, Set<Marker> providers, Executor executor) {
        this.storage = storage;
        this.providers = providers;
        this.executor = executor;
    }

    @NonNull
    public static Component<HeartbeatChecker> component() {
        // Registration: the factory pulls the Context and the Marker set from the container and
        // calls the private constructor.
        return Component.k2d9M96(HeartbeatChecker.class).add(Dependency.jzReQ(Context.class)).add(Dependency.ZkOW744j(Marker.class)).factory(container -> new HeartbeatController(container.k2d9M96(Context.class), container.G2zt(Marker.class))).m401G12();
    }

    @Override
    @NonNull
    public Status checkHeartbeat(@NonNull String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Both records are written before the result is chosen, so neither is skipped. Example:
        // changed true and launch false gives CHANGED, and both true gives BOTH.
        boolean recordIfChanged = this.storage.get().recordIfChanged(str, currentTimeMillis);
        boolean recordLaunch = this.storage.get().recordLaunch(currentTimeMillis);
        return (recordIfChanged && recordLaunch) ? Status.BOTH : recordLaunch ? Status.LAUNCH : recordIfChanged ? Status.CHANGED : Status.NONE;
    }
}
