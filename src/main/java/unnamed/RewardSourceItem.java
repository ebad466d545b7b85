package unnamed;

/**
 * One end of a reward multiplier step (RewardModel.getRewardSource: the level reached and the next one): its
 * label, the amount that reaches it, the largest stacked bonus it allows, whether it raises (positive) or lowers
 * the reward, whether a shop bonus rate comes with it, and whether it is the highlighted (top) step.
 */
public final class RewardSourceItem {
    private final String label;
    private final int amount;
    private final double maxStack;
    private final boolean positive;
    private final boolean shopBonus;
    private final boolean highlighted;

    public RewardSourceItem(String label, int amount, double maxStack, boolean positive, boolean shopBonus, boolean highlighted) {
        this.label = label;
        this.amount = amount;
        this.maxStack = maxStack;
        this.positive = positive;
        this.shopBonus = shopBonus;
        this.highlighted = highlighted;
    }

    public final String getLabel() {
        return label;
    }

    public final int getAmount() {
        return amount;
    }

    public final double getMaxStack() {
        return maxStack;
    }

    public final boolean isPositive() {
        return positive;
    }

    public final boolean hasShopBonus() {
        return shopBonus;
    }

    public final boolean isHighlighted() {
        return highlighted;
    }
}
