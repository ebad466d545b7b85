package unnamed;

/**
 * What the in-app reward banners (DeaspaoubleCollectionInnerNotification, MeaspaultipleRewardInnerNotification)
 * show of a reward update: the time left in seconds, the amount collected and its total, the progress steps
 * and the value reached. RewardModel is the one kind of update.
 */
public interface CollectionModel {
    int currentLevel();

    double currentAmount();

    double totalAmount();

    int currentProgress();

    int maxProgress();

    double currentValue();
}
