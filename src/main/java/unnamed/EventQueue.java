/*
 * A LockFreeTaskQueue of scheduler tasks, constructed with false.
 */
package unnamed;

public final class EventQueue extends kotlinx.coroutines.internal.LockFreeTaskQueue<kotlinx.coroutines.scheduling.Task> {
    public EventQueue() {
        super(false);
    }
}
