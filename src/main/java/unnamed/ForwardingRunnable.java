package unnamed;

public final class ForwardingRunnable implements Runnable {
    public final RewardNotifier owner;
    public final long startMillis;
    public final long endMillis;
    public final int flags;
    public ForwardingRunnable(RewardNotifier rewardNotifier, long startMillis, long endMillis, int flags) {
        owner = rewardNotifier;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.flags = flags;
    }
    @Override
    public final void run() {
        RewardNotifier.logTiming(owner, startMillis, endMillis, flags);
    }
}
