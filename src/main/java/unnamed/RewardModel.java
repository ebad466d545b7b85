/*
 * Holds one reward update as an immutable value: the constructor stores every argument and nothing
 * changes afterwards. The rate getters serve the banners' own use, and the CollectionModel
 * overrides pass the level, amounts, progress and value through unchanged, with no arithmetic
 * between them.
 */
package unnamed;

import kotlin.Pair;

/**
 * A reward update the in-app banners announce (InnerNotificationManager's two LiveData): the multiplier
 * step (level reached and next, null when there is none), whether it is a multiple reward, the shop bonus,
 * player level, stacked bonus and double card rates, and what the banners show of it (CollectionModel).
 */
public final class RewardModel implements CollectionModel {
    /**
     * Kept as the same Pair reference it was given; either side, or the pair itself, can be null.
     */
    private final Pair<RewardSourceItem, RewardSourceItem> rewardSource;
    private final boolean multipleReward;
    private final double shopBonusRate;
    private final double playerLevelRate;
    private final double stackedBonusRate;
    private final double doubleCardRate;
    private final int secondsLeft;
    private final double currentAmount;
    private final double totalAmount;
    private final int currentProgress;
    private final int maxProgress;
    private final double currentValue;

    /**
     * No argument is checked or clamped, so a null pair, negative rates or progress above its
     * maximum are kept as passed.
     */
    public RewardModel(Pair<RewardSourceItem, RewardSourceItem> rewardSource, boolean multipleReward,
            double shopBonusRate, double playerLevelRate, double stackedBonusRate, double doubleCardRate,
            int secondsLeft, double currentAmount, double totalAmount, int currentProgress, int maxProgress,
            double currentValue) {
        this.rewardSource = rewardSource;
        this.multipleReward = multipleReward;
        this.shopBonusRate = shopBonusRate;
        this.playerLevelRate = playerLevelRate;
        this.stackedBonusRate = stackedBonusRate;
        this.doubleCardRate = doubleCardRate;
        this.secondsLeft = secondsLeft;
        this.currentAmount = currentAmount;
        this.totalAmount = totalAmount;
        this.currentProgress = currentProgress;
        this.maxProgress = maxProgress;
        this.currentValue = currentValue;
    }

    public final Pair<RewardSourceItem, RewardSourceItem> getRewardSource() {
        return rewardSource;
    }

    public final boolean isMultipleReward() {
        return multipleReward;
    }

    public final double getShopBonusRate() {
        return shopBonusRate;
    }

    public final double getPlayerLevelRate() {
        return playerLevelRate;
    }

    public final double getStackedBonusRate() {
        return stackedBonusRate;
    }

    public final double getDoubleCardRate() {
        return doubleCardRate;
    }

    /**
     * The CollectionModel level is whatever was passed as secondsLeft; there is no separate level
     * field.
     */
    @Override
    public int currentLevel() {
        return secondsLeft;
    }

    @Override
    public double currentAmount() {
        return currentAmount;
    }

    @Override
    public double totalAmount() {
        return totalAmount;
    }

    /**
     * Not limited by maxProgress; for example, 7 with a maximum of 5 is returned as 7.
     */
    @Override
    public int currentProgress() {
        return currentProgress;
    }

    @Override
    public int maxProgress() {
        // Can be zero, so a caller dividing currentProgress by it must check first.
        return maxProgress;
    }

    @Override
    public double currentValue() {
        return currentValue;
    }
}
