/*
 * Holds a ReadyRewardNotification, two millisecond timestamps and a flags value, all final.
 * Whenever run is called, it hands exactly those captured values to the static
 * ReadyRewardNotification.logTiming.
 */
package unnamed;

public final class ForwardingRunnable implements Runnable {
    public final ReadyRewardNotification owner;
    public final long startMillis;
    public final long endMillis;
    public final int flags;
    public ForwardingRunnable(ReadyRewardNotification rewardNotifier, long startMillis, long endMillis, int flags) {
        owner = rewardNotifier;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.flags = flags;
    }
    @Override
    public final void run() {
        ReadyRewardNotification.logTiming(owner, startMillis, endMillis, flags);
    }
}
