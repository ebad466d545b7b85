/*
 * Runs a list of PlaybackControl tasks on a private background Handler thread and polls them until
 * all are active, then pauses them, clears the list and notifies the callback on the main thread.
 * Callers add tasks and set the callback, then call start2, which starts the tasks on its first
 * run and schedules checkTasks; checkTasks either finishes or stops inactive tasks and posts
 * start2 again. stop clears the list, which ends polling because checkTasks returns early on an
 * empty list.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TaskScheduler {
    public static final String TAG = StringHelper.decode("");
    private Payload callback;
    private Runnable checkTask = () -> {
        scheduleCheck();
    };
    /**
     * Poll delay: 100 / 10 gives 10 ms between start2 and each checkTasks run.
     */
    private long delayMs = 100 / 10;
    private Handler handler;
    private HandlerThread handlerThread;
    private Runnable pollTask = () -> {
        checkTasks();
    };
    private int retryLimit = 10;
    /**
     * Copy-on-write lets stop clear the list on one thread while the handler thread iterates a
     * snapshot.
     */
    private List<PlaybackControl> tasks = new CopyOnWriteArrayList<>();
    private boolean stopped;

    private static int requireValid() {
        return 1;
    }

    private static int requireMain() {
        return 1;
    }

    private void checkTasks() {
        if (stopped) return;
        if (tasks.isEmpty()) return;

        boolean allCompleted = true;
        for (PlaybackControl task : tasks) {
            if (!task.isActive()) {
                LogUtil.debugJoined(TAG, StringHelper.decode(""), task.getClass().getSimpleName());
                task.stop();
                allCompleted = false;
            }
        }
        if (allCompleted) {
            for (PlaybackControl task : tasks) {
                task.pause();
            }
            stopped = true;
            if (callback != null) {
                AppExecutor.runOnMain(() -> notifyStop());
            }
            tasks.clear();
        } else {
            // The retry goes through start2, which repeats its paused check; because handler now
            // exists, the tasks are not started again and only the poll is rescheduled.
            handler.post(this::start2);
        }
    }

    private void notifyIdle() {
        callback.onTaskFailed();
    }

    private void scheduleCheck() {
        handler.postDelayed(checkTask, 1000L);
    }

    private void notifyStart() {
        callback.onTaskEnd();
    }

    public void start2() {
        requireMain();
        if (tasks.isEmpty()) {
            stopped = true;
        }
        for (PlaybackControl task : tasks) {
            // Any task not yet paused aborts the whole start, leaving no poll scheduled.
            if (!task.isPaused()) {
                LogUtil.debugJoined(TAG, StringHelper.decode(""), task.getClass().getSimpleName());
                return;
            }
        }
        if (handler == null) {
            handlerThread = new HandlerThread(StringHelper.decode(""));
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
            if (callback != null) {
                AppExecutor.runOnMain(() -> notifyStart());
            }
            for (PlaybackControl task : tasks) {
                LogUtil.debugJoined(TAG, StringHelper.decode(""), task.getClass().getSimpleName());
                task.start();
            }
        }
        // Removing first keeps at most one pending pollTask however often start2 runs.
        handler.removeCallbacks(pollTask);
        handler.postDelayed(pollTask, delayMs);
    }

    public void setCallback(Payload taskCallback) {
        requireMain();
        callback = taskCallback;
    }

    private void notifyStop() {
        callback.onTaskStart();
    }

    public void addTask(PlaybackControl animProgressTask) {
        requireMain();
        tasks.add(animProgressTask);
    }

    public void stop() {
        requireValid();
        tasks.clear();
        if (callback != null) {
            AppExecutor.runOnMain(() -> notifyIdle());
        }
    }
}
