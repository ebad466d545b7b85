package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A one-time gate: callers wait on it until it is released under the key it was made with. */
public final class BlockingLatch {
    private final String key;
    private final CountDownLatch gate = new CountDownLatch(1);

    public BlockingLatch(String key) {
        this.key = key;
    }

    /** Waits until released, at most the given time. */
    public final void await(long timeout, TimeUnit unit) throws InterruptedException {
        gate.await(timeout, unit);
    }

    public final void release(String key) {
        if (this.key.equals(key)) {
            gate.countDown();
        }
    }

    /** Kotlin's default-argument form: the value (bit 2 of the mask) is left out. */
    public static void release(BlockingLatch latch, String key, Object value, int mask, Object marker) {
        latch.release(key);
    }
}
