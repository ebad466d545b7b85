/*
 * Mutable record of one offer-based task. It holds a state, the offer config, a rule, progress, a
 * score, timing values, counters and flags, and several getters read through to fields of the
 * config or the rule. Value equality and hashing cover all eleven fields. The notify methods each
 * forward the task to a different StatsReporter call, and checkAndComplete decides which of those
 * to trigger from the ids and the progress. The config is fixed at construction, while state,
 * rule, progress and the counters can change afterward.
 */
package unnamed;

import android.app.usage.UsageStats;

public final class RewardTask {
   private Adapter.State state;
   private final com.peldeza.reaspaesea.deaspaata.deaspab.OfferRecord config;
   private com.peldeza.reaspaesea.deaspaata.deaspab.MatterRecord rule;
   private float progress;
   private int score;
   private long timestamp;
   private boolean finished;
   private UsageStats usageStats;
   private long expiresAt;
   private int attempts;
   private boolean enabled;

   public RewardTask() {
      // Mask 2047 has all eleven low bits set, so every argument here is replaced by its default.
      this((Adapter.State)null, (com.peldeza.reaspaesea.deaspaata.deaspab.OfferRecord)null, (com.peldeza.reaspaesea.deaspaata.deaspab.MatterRecord)null, 0.0F, 0, 0L, false, (UsageStats)null, 0L, 0, false, 2047, (EmptyHolder)null);
   }

   public RewardTask(Adapter.State state, com.peldeza.reaspaesea.deaspaata.deaspab.OfferRecord config, com.peldeza.reaspaesea.deaspaata.deaspab.MatterRecord rule, float progress, int score, long timestamp, boolean finished, UsageStats usageStats, long expiresAt, int attempts, boolean enabled) {
      // State, config and rule must be non-null, which getters such as getLink, getMaxClaims and
      // getRuleLimit rely on when they dereference them without checks.
      Preconditions2.checkNotNullParameter(state, StringHelper.decode(""));
      Preconditions2.checkNotNullParameter(config, StringHelper.decode(""));
      Preconditions2.checkNotNullParameter(rule, StringHelper.decode(""));
      this.state = state;
      this.config = config;
      this.rule = rule;
      this.progress = progress;
      this.score = score;
      this.timestamp = timestamp;
      this.finished = finished;
      this.usageStats = usageStats;
      this.expiresAt = expiresAt;
      this.attempts = attempts;
      this.enabled = enabled;
   }

   // Every bit set in mask replaces the matching argument with its default value
   public RewardTask(Adapter.State state, com.peldeza.reaspaesea.deaspaata.deaspab.OfferRecord config, com.peldeza.reaspaesea.deaspaata.deaspab.MatterRecord rule, float progress, int score, long timestamp, boolean finished, UsageStats usageStats, long expiresAt, int attempts, boolean enabled, int mask, EmptyHolder marker) {
      // Bits map to parameters in order, from 1 for state up to 1024 for enabled. For example,
      // mask 5 sets bits 1 and 4, so the task gets Adapter.State.DEFAULT and a new default
      // MatterRecord, and every other argument is kept.
      this((mask & 1) != 0 ? Adapter.State.DEFAULT : state,
            (mask & 2) != 0
                  ? new com.peldeza.reaspaesea.deaspaata.deaspab.OfferRecord(0, null, null, 0L, 0, 0, 0, null, null, null, 0.0, 0L, null, 8191, null)
                  : config,
            (mask & 4) != 0
                  ? new com.peldeza.reaspaesea.deaspaata.deaspab.MatterRecord(0, 0, 0, 0, 0, 0L, 0L, 0, false, 511, null)
                  : rule,
            (mask & 8) != 0 ? 0.0F : progress,
            (mask & 16) != 0 ? 0 : score,
            (mask & 32) != 0 ? 0L : timestamp,
            (mask & 64) != 0 ? false : finished,
            (mask & 128) != 0 ? null : usageStats,
            (mask & 256) != 0 ? 0L : expiresAt,
            (mask & 512) != 0 ? 0 : attempts,
            (mask & 1024) != 0 ? false : enabled);
   }

   public final Adapter.State getState() {
      return this.state;
   }

   public final void setState(Adapter.State state) {
      Preconditions2.checkNotNullParameter(state, StringHelper.decode(""));
      this.state = state;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final void setProgress(float progress) {
      this.progress = progress;
   }

   public final float getProgress() {
      return this.progress;
   }

   public final com.peldeza.reaspaesea.deaspaata.deaspab.MatterRecord getRule() {
      return this.rule;
   }

   public final void setRule(com.peldeza.reaspaesea.deaspaata.deaspab.MatterRecord rule) {
      Preconditions2.checkNotNullParameter(rule, StringHelper.decode(""));
      this.rule = rule;
   }

   public final void setExpiresAt(long expiresAt) {
      this.expiresAt = expiresAt;
   }

   public final long getExpiresAt() {
      return this.expiresAt;
   }

   /**
    * Returns the config's icon value.
    */
   public final String getLabel() {
      return this.config.getIcon();
   }

   public final UsageStats getUsageStats() {
      return this.usageStats;
   }

   public final com.peldeza.reaspaesea.deaspaata.deaspab.OfferRecord getConfig() {
      return this.config;
   }

   public final void setScore(int score) {
      this.score = score;
   }

   /**
    * Returns the config's offer id.
    */
   public final int getMaxClaims() {
      return this.config.getOfferId();
   }

   /**
    * Returns the rule's reward value.
    */
   public final int getRuleLimit() {
      return this.rule.getReward();
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final void setFinished(boolean finished) {
      this.finished = finished;
   }

   public final boolean isFinished() {
      return this.finished;
   }

   public final void setAttempts(int attempts) {
      this.attempts = attempts;
   }

   public final int getAttempts() {
      return this.attempts;
   }

   public final int getScore() {
      return this.score;
   }

   public final void notifyStarted() {
      com.peldeza.reaspaesea.StatsReporter.INSTANCE.recordImpression(this);
   }

   public final void notifyOpened() {
      com.peldeza.reaspaesea.StatsReporter.INSTANCE.recordExposure(this);
   }

   public final void notifyProgress() {
      com.peldeza.reaspaesea.StatsReporter.INSTANCE.recordClick(this);
   }

   public final void notifyComplete() {
      com.peldeza.reaspaesea.StatsReporter.INSTANCE.recordConversion(this);
   }

   public final void notifyClosed() {
      // Forwards to StatsReporter.reportIfChanged.
      com.peldeza.reaspaesea.StatsReporter.INSTANCE.reportIfChanged(this);
   }

   public final void notifyFailed() {
      // Forwards to StatsReporter.reportState.
      com.peldeza.reaspaesea.StatsReporter.INSTANCE.reportState(this);
   }

   public final String getLink() {
      return this.config.getClickUrl();
   }

   public final String getDescription() {
      return this.config.getTitle();
   }

   public final int kind() {
      return 11;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof RewardTask)) {
         return false;
      }
      // Compares the same eleven fields that hashCode mixes, so equal tasks hash alike.
      RewardTask other = (RewardTask)obj;
      if (this.state != other.state) {
         return false;
      }
      if (!Preconditions2.areEqual(this.config, other.config)) {
         return false;
      }
      if (!Preconditions2.areEqual(this.rule, other.rule)) {
         return false;
      }
      if (!Preconditions2.areEqual(this.progress, other.progress)) {
         return false;
      }
      if (this.score != other.score) {
         return false;
      }
      if (this.timestamp != other.timestamp) {
         return false;
      }
      if (this.finished != other.finished) {
         return false;
      }
      if (!Preconditions2.areEqual(this.usageStats, other.usageStats)) {
         return false;
      }
      if (this.expiresAt != other.expiresAt) {
         return false;
      }
      if (this.attempts != other.attempts) {
         return false;
      }
      return this.enabled == other.enabled;
   }

   @Override
   public int hashCode() {
      int result = this.state.hashCode();
      result = result * 31 + this.config.hashCode();
      result = result * 31 + this.rule.hashCode();
      result = result * 31 + Float.floatToIntBits(this.progress);
      result = result * 31 + this.score;
      result = result * 31 + Long.hashCode(this.timestamp);
      result = result * 31 + (this.finished ? 1 : 0);
      UsageStats usageStats = this.usageStats;
      // A null usageStats contributes 0, matching equals, which treats two nulls as equal.
      result = result * 31 + (usageStats == null ? 0 : usageStats.hashCode());
      result = result * 31 + Long.hashCode(this.expiresAt);
      result = result * 31 + this.attempts;
      return result * 31 + (this.enabled ? 1 : 0);
   }

   @Override
   public String toString() {
      return StringHelper.decode("") + this.state + StringHelper.decode("") + this.config
            + StringHelper.decode("") + this.rule + StringHelper.decode("") + this.progress
            + StringHelper.decode("") + this.score + StringHelper.decode("") + this.timestamp
            + StringHelper.decode("") + this.finished + StringHelper.decode("") + this.usageStats
            + StringHelper.decode("") + this.expiresAt
            + StringHelper.decode("") + this.attempts + StringHelper.decode("")
            + this.enabled + ")";
   }

   public final RewardTask checkAndComplete() {
      this.kind();
      // Nothing is reported unless both the config's offer id and the rule's task id are positive.
      if (this.config.getOfferId() > 0 && this.rule.getTaskId() > 0) {
         this.notifyProgress();
         // Progress of 1.0 or more also triggers reportIfChanged and then recordImpression; for
         // example, 1.0 reaches both calls, while 0.99 reports only the click.
         if (this.progress >= 1.0F) {
            this.notifyClosed();
            this.notifyStarted();
         }
      }
      // Returns the same instance so calls can be chained.
      return this;
   }
}
