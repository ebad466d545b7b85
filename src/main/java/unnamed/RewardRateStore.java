package unnamed;

/**
 * The rates the in-app reward banners (InnerNotificationManager) were last shown for, so that an unchanged
 * rate is not announced twice, and whether the stacked bonus has reached its limit. Kept while the process runs.
 */
public final class RewardRateStore {
    public static final RewardRateStore INSTANCE = new RewardRateStore();

    private double lastShopBonusRate;
    private double lastPlayerLevelRate;
    private double lastDoubleCardRate;
    private boolean stackLimitReached;

    private RewardRateStore() {
    }

    public final synchronized double getLastShopBonusRate() {
        return lastShopBonusRate;
    }

    public final synchronized void setLastShopBonusRate(double rate) {
        lastShopBonusRate = rate;
    }

    public final synchronized double getLastPlayerLevelRate() {
        return lastPlayerLevelRate;
    }

    public final synchronized void setLastPlayerLevelRate(double rate) {
        lastPlayerLevelRate = rate;
    }

    public final synchronized double getLastDoubleCardRate() {
        return lastDoubleCardRate;
    }

    public final synchronized void setLastDoubleCardRate(double rate) {
        lastDoubleCardRate = rate;
    }

    public final synchronized boolean isStackLimitReached() {
        return stackLimitReached;
    }

    public final synchronized void setStackLimitReached(boolean reached) {
        stackLimitReached = reached;
    }
}
