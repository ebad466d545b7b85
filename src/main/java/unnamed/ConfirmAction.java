/*
 * Runs the confirm step of the reward dialog: it marks notifications enabled in the shared
 * ProgressStore, records session progress and saves a token entry for the given level worth the
 * current total score, hides the reward badge, clears the dialog's shared instance and sends
 * analytics events.
 */
package unnamed;

import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.deaspaata.deaspab.BaseTask;
import com.peldeza.reaspaesea.deaspaata.deaspab.TokenRepository;

final class ConfirmAction extends Lambda implements ResultSupplier {
    final int index;

    ConfirmAction(int i) {
        super(0);
        index = i;
    }

    public final void run() {
        ProgressStore progressStore = ProgressStore.instance;
        progressStore.markNotifyEnabled();
        ProgressStore.recordSessionProgress$default(progressStore, index, 0, 0L, 6, null);
        Analytics.event(StringHelper.decode("")).withLevel(index).withTag(UsageRanker.INSTANCE.getVersionTag()).send();

        BaseTask recordEntityCombo = new BaseTask(0, 0L, 0, 0, null, 31, null);
        recordEntityCombo.setTokens(index);
        recordEntityCombo.setText(StringHelper.decode(""));
        recordEntityCombo.setAmount(progressStore.getTotalScore());
        TokenRepository.INSTANCE.save(recordEntityCombo);

        RewardCounterView.companion.showBadge(null, null);
        RewardDialog4.Companion companion = RewardDialog4.companion;
        // Clearing the shared slot means a later RewardDialog4.Companion.show skips its "already
        // showing" check and builds a fresh dialog.
        RewardDialog4.setInstance(null);
        Analytics.event(StringHelper.decode("")).withCode(105).send();
    }

    @Override
    public Object get() {
        run();
        return kotlin.Unit.INSTANCE;
    }
}
