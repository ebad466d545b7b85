/*
 * Caps how many tasks run at once on a shared SchedulerDispatcher. Tasks that arrive while every
 * slot is taken wait in a lock-free queue. An atomic counter tracks occupied slots:
 * dispatchInternal claims a slot or enqueues the task, and onReady either reuses the slot for a
 * queued task or releases it.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.Hb1Zc;

// Limits how many tasks are handed to the underlying SchedulerDispatcher at once
// and queues the remaining tasks locally
final  class LimitedDispatcher extends Hb1Zc implements ResultHandler, Executor {
    private final   String name;
    private final  SchedulerDispatcher dispatcher;
    /**
     * The maximum number of slots. A counter value above this means the task must wait.
     */
    private final  int parallelism;
    private final int maxWorkers;

    private final ConcurrentLinkedQueue<Runnable> queue;

    // it controls how many tasks we currently running / being transferred  to the underlying SchedulerDispatcher
    private volatile int inFlightTasks;

    /**
     * A lock-free counter, so execute and onReady can run on different threads without locking.
     */
    private static final AtomicIntegerFieldUpdater<LimitedDispatcher> runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, StringHelper.decode(""));

    public  LimitedDispatcher(SchedulerDispatcher dispatcher, int parallelism, String name, int maxWorkers) {
        this.dispatcher = dispatcher;
        this.maxWorkers = maxWorkers;
        this.name = name;
        this.parallelism = parallelism;
        this.queue = new ConcurrentLinkedQueue<Runnable>();
        this.inFlightTasks = 0;

    }

    private void dispatchInternal(Runnable blockIn, boolean tailDispatch) {
        Runnable block = blockIn;
        while(true) {
            // The slot is claimed first and checked afterwards. With parallelism 2 and two tasks
            // running, a third task raises the counter to 3 and is queued.
            if (runningWorkersUpdater.incrementAndGet(this) > this.parallelism) {
                int prev;
                this.queue.add(block);
                // If the counter is still at or above parallelism after the slot is handed back, a
                // running worker will drain the queue. If the counter has dropped, a worker
                // finished meanwhile, so one task is pulled back and the loop retries; without
                // this it could sit in the queue forever.
                prev = runningWorkersUpdater.decrementAndGet(this);
                if (prev >= this.parallelism) {
                    return;
                }
                block = this.queue.poll();
                if (block == null) {
                    return;
                }
            } else {
                // The dispatcher receives this object as the handler, so onReady is called on it.
                this.dispatcher.dispatchWithContext(block, this, tailDispatch);
                return;
            }
        }
    }

    @Override
    public void onReady() {
        boolean tailDispatch = false;
        // A queued task inherits the finishing task's slot directly, so the counter stays
        // unchanged.
        Runnable task = this.queue.poll();
        if (task != null) {
            tailDispatch = true;
            this.dispatcher.dispatchWithContext(task, this, tailDispatch);
        } else {
            // With the queue empty, the slot is released. A second poll then catches any task
            // enqueued between the first poll and the decrement, and that task re-enters through
            // dispatchInternal.
            runningWorkersUpdater.decrementAndGet(this);
            task = this.queue.poll();
            if (task == null) {
                return;
            }
            this.dispatchInternal(task, true);
        }
    }

    @Override
    public void close() {
        throw new IllegalStateException(StringHelper.decode(""));
    }

    @Override
    public void execute(Runnable command) {
        this.dispatchInternal(command, false);
    }

    @Override
    public void h3Sh7y(CoroutineContext context, Runnable block) {
        this.dispatchInternal(block, false);
    }

    @Override
    public String toString() {
        String currentName = this.name;
        if (currentName == null) {
           return super.toString() + StringHelper.decode("") + this.dispatcher + ']';
        }
        return currentName;
    }

    @Override
    public int getCount() {
        return this.maxWorkers;
    }


}
