/*
 * Runs a repeating tick every 2 seconds on its own HandlerThread and, on each tick, tells
 * registered listeners whether the app is in the foreground. ActivityTracker keeps the flag
 * current through onForegroundChanged, and the tick reads it on the handler thread. The static
 * initializer starts the thread, registers with ActivityTracker and schedules the first tick, so
 * loading the class is enough to start ticking. post runs other work on the same thread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.peldeza.reaspaesea.ActivityTracker;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 监听器分发器
 */
public final class ListenerDispatcher implements Runnable, ActivityTracker.ForegroundListener {
    /**
     * Declared before the static block, and static initializers run in textual order, so INSTANCE
     * already exists when the block uses it for the thread name and for listener registration.
     */
    public static final ListenerDispatcher INSTANCE = new ListenerDispatcher();

    public interface TickListener {
        void onStateChanged(boolean isForeground);
    }
    public interface ForegroundListener extends TickListener {
    }

    private ListenerDispatcher() {
    }

    /**
     * LinkedHashSet notifies in registration order and ignores a second add of the same listener.
     */
    private static final Set<TickListener> foregroundListeners = new LinkedHashSet<>();
    private static final Set<TickListener> backgroundListeners = new LinkedHashSet<>();
    private static final Set<TickListener> alwaysListeners = new LinkedHashSet<>();

    private static Handler handler;
    private static int tickCount = 0;
    /**
     * Seeded from ActivityTracker when the class loads, then updated by onForegroundChanged.
     */
    private static boolean isForeground;

    static {
        // 启动后台线程
        HandlerThread handlerThread = new HandlerThread(Preconditions2.format(StringDecoder.decode(""), Math.abs(INSTANCE.hashCode())));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        // 初始化状态
        ActivityTracker at = ActivityTracker.INSTANCE;
        at.addListener(INSTANCE);
        isForeground = at.isForeground();

        INSTANCE.scheduleTick();
    }

    /**
     * A listener already in the always set is left untouched; any other listener is first removed
     * from the other two sets, so each tick notifies it only once.
     */
    public final void addListener(TickListener listener) {
        Preconditions2.checkNotNull(listener, StringDecoder.decode(""));
        if (alwaysListeners.contains(listener)) {
            return;
        }

        foregroundListeners.remove(listener);
        backgroundListeners.remove(listener);

        alwaysListeners.add(listener);
    }

    public final boolean post(Runnable r) {
        Preconditions2.checkNotNull(r, StringDecoder.decode(""));
        // Returns Handler.post's result, which is false when the looper is exiting.
        return handler.post(r);
    }

    @Override
    public void onForegroundChanged(boolean isForeground) {
        ListenerDispatcher.isForeground = isForeground;
    }

    public final void scheduleTick() {
        LogUtil.info(StringDecoder.decode(""), Preconditions2.format(StringDecoder.decode(""), tickCount));

        // Removing any pending tick first keeps at most one queued, so an outside call to
        // scheduleTick does not start a second chain.
        handler.removeCallbacks(this);
        // 每2秒钟执行一次
        handler.postDelayed(this, 2000);
    }

    @Override
    public void run() {
        tickCount++;

        if (isForeground) {
            for (TickListener listener : foregroundListeners) {
                listener.onStateChanged(true);
            }
        } else {
            for (TickListener listener : backgroundListeners) {
                listener.onStateChanged(false);
            }
        }

        for (TickListener listener : alwaysListeners) {
            listener.onStateChanged(isForeground);
        }

        // Rescheduling at the end of each tick makes the interval 2 seconds plus however long the
        // listeners took.
        scheduleTick();
    }
}
