package unnamed;

public final class EventQueue extends kotlinx.coroutines.internal.LockFreeTaskQueue<DelayedTask> {
    public EventQueue() {
        super(false);
    }
}
