/*
 * A Currency preset built from fixed encoded strings, the numbers 150.0 and 3, and the reward
 * tiles from TileSets.
 */
package unnamed;

public final class RewardSlotConfig extends Currency {
    public RewardSlotConfig() {
        super(
                StringHelper.decode("rd2Ukrbm"),
                StringHelper.decode("ie8="),
                150.0,
                3,
                TileSets.INSTANCE.getRewardTiles(),
                StringHelper.decode("ARpo")
        );
    }
}
