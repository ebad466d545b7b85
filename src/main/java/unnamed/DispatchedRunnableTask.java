/*
 * Wraps a Runnable as a DelayedTask that carries a submission time and a ResultHandler context;
 * run executes the block and then notifies the scheduler.
 */
package unnamed;

import kotlinx.coroutines.DebugStringsKt;

public final class DispatchedRunnableTask extends DelayedTask {
    public final Runnable block;

    public DispatchedRunnableTask(Runnable block, long submissionTime, ResultHandler taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }

    @Override
    public void run() {
        try {
            this.block.run();
        } finally {
            // Called in finally, so onReady fires even when the block throws; the exception still
            // propagates afterwards.
            this.scheduler.onReady();
        }
    }

    @Override
    public String toString() {
        return StringHelper.decode("") + DebugStringsKt.getClassSimpleName(this.block) + '@' + DebugStringsKt.getHexAddress(this.block) + StringHelper.decode("") + this.delayMillis + StringHelper.decode("") + this.scheduler + ']';
    }
}
