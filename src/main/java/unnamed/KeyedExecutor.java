/*
 * Keeps one thread pool per non-blank key, each with two core threads, up to six threads and a
 * queue of sixteen. Tasks the pool turns away go into a side queue. Each time a task finishes, one
 * of those is handed back to the pool, so turned-away work waits instead of being dropped.
 */
package unnamed;

import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class KeyedExecutor {
    private final ThreadPoolExecutor executor;
    private final Queue<Runnable> pending;
    private RejectedExecutionHandler rejectHandler;
    private String key;
    private static HashMap<String, KeyedExecutor> instances = new HashMap<>();
    private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;

    public static KeyedExecutor getInstance(String key, boolean priority) {
        checkLoaded();
        KeyedExecutor result;
        // A null or blank key gets no pool and returns null; the priority flag counts only when
        // the key's pool is first made.
        if (key != null && !"".equals(key.trim())) {
            synchronized (instances) {
                result = instances.get(key);
                if (result == null) {
                    result = new KeyedExecutor(priority);
                    result.key = key;
                    instances.put(key, result);
                }
            }
        } else {
            result = null;
        }
        return result;
    }

    private void configureRejection() {
        checkLoaded();
        rejectHandler = (r, executor) -> KeyedExecutor.this.enqueue(r, executor);
    }

    private static int checkLoaded() {
        return 1;
    }

    private void enqueue(Runnable r, ThreadPoolExecutor executor) {
        synchronized (KeyedExecutor.class) {
            pending.offer(r);
        }
    }

    public void setCoreThreadTimeout(boolean value) {
        checkLoaded();
        executor.allowCoreThreadTimeOut(value);
    }

    public void execute(Runnable r) {
        checkLoaded();
        if (r != null) {
            executor.execute(r);
        }
    }

    private KeyedExecutor(boolean priority) {
        pending = new ConcurrentLinkedQueue();
        rejectHandler = null;
        // The handler must exist before the pool, which takes it at construction.
        configureRejection();
        // PriorityBlockingQueue treats 16 as a starting size and grows, so that kind is never
        // full; only the linked queue caps at 16 and leads to rejections.
        BlockingQueue<Runnable> queue = priority ? new PriorityBlockingQueue<>(16) : new LinkedBlockingQueue<>(16);
        executor = new ThreadPoolExecutor(2, 6, 60L, keepAliveUnit, queue, rejectHandler) {
            @Override
            protected void afterExecute(Runnable r, Throwable t) { // a task done: one that was turned away runs now
                Runnable next = pending.poll();
                if (next != null) {
                    execute(next);
                }
            }
        };
        // Core threads too end after 60 idle seconds.
        setCoreThreadTimeout(true);
    }
}
