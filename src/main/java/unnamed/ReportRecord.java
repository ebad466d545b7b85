/*
 * Holds one reward item's category, media config, retry count and label, and turns user actions on
 * it into analytics events. When the media is cached, show switches the main activity to its first
 * tab. Otherwise it opens a reward dialog unless one is already shown, and records the reported
 * tier. Both paths end with a summary event. send reports a payment amount together with the
 * config's index, duration, progress and retry count, then passes the amount to the tier tracker.
 */
package unnamed;

import android.content.Context;

import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;

public final class ReportRecord {
    private ItemAdapter.Category category;
    private MediaItem config;
    private int retryCount;
    private String label;

    public ReportRecord() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every field takes its default: the DEFAULT category,
        // MediaItem(0), retry count 0 and an empty label.
        this(null, null, 0, null, 15, null);
    }

    public ReportRecord(ItemAdapter.Category category, MediaItem config, int retryCount, String label) {
        Preconditions2.checkParam(category, StringDecoder.decode(""));
        Preconditions2.checkParam(config, StringDecoder.decode(""));
        Preconditions2.checkParam(label, StringDecoder.decode(""));
        this.category = category;
        this.config = config;
        this.retryCount = retryCount;
        this.label = label;
    }

    // Each bit of defaultsMask selects the default value for one argument.
    public ReportRecord(ItemAdapter.Category category, MediaItem config, int retryCount, String label, int defaultsMask, EmptyHolder marker) {
        // For example, mask 6 keeps the given category and label but uses MediaItem(0) and 0
        // retries.
        this((defaultsMask & 1) != 0 ? ItemAdapter.Category.DEFAULT : category, (defaultsMask & 2) != 0 ? new MediaItem(0) : config, (defaultsMask & 4) != 0 ? 0 : retryCount,
                (defaultsMask & 8) != 0 ? "" : label);
    }

    public final ItemAdapter.Category getCategory() {
        return this.category;
    }

    public final MediaItem getConfig() {
        return this.config;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final void setRetryCount(int n) {
        this.retryCount = n;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String string) {
        Preconditions2.checkParam(string, StringDecoder.decode(""));
        this.label = string;
    }

    public final void show(Context context, boolean isAdFree) {
        Preconditions2.checkParam(context, StringDecoder.decode(""));
        getLogLevel();
            if (this.config.isCached()) {
                // Only the main activity can switch tabs. With any other context there is no
                // navigation, but the summary event is still logged.
                if (context instanceof MeaspaainActivity) {
                    ((MeaspaainActivity)context).switchToFirstTab();
                }
            } else {
                RewardDialog2.Companion accessor = RewardDialog2.Companion;
                // The companion's shown flag stops a second dialog from opening while one is
                // registered.
                if (!accessor.isShown()) {
                    RewardDialog2 dialog = new RewardDialog2(context,  this);
                    accessor.setInstance(dialog);
                    dialog.show();
                }
                // A failure while recording the tier is swallowed, so the summary event below
                // still goes out.
                try {
                    RewardTierTracker.INSTANCE.recordReportedTier(this.config.getIndex());
                } catch (Exception e) {
                }
            }
        this.logSummary();
    }

    public final void send(String paymentAmount) {
        Preconditions2.checkParam(paymentAmount, StringDecoder.decode(""));
        getDebugLevel();
            double playedTime = this.config.getDurationSeconds();
            String reporterName = StringDecoder.decode("");
            Analytics.event(StringDecoder.decode(""))
                    .setIndex(this.config.getIndex())
                    .setDuration(playedTime)
                    .addParam(StringDecoder.decode(""), reporterName)
                    .addParam(StringDecoder.decode(""), String.valueOf(this.retryCount))
                    .addParam(StringDecoder.decode(""), String.valueOf(this.config.getProgress()))
                    .addParam(StringDecoder.decode(""), paymentAmount)
                    .addParam(StringDecoder.decode(""), StringDecoder.decode(this.config.isFlagged() ? "" : ""))
                    .send();
            // Revenue is reported after the event has been sent, and an exception here propagates
            // to the caller.
            RewardTierTracker.INSTANCE.reportRevenue(paymentAmount, this.config);
    }


    public final int getLogLevel() {
        return 11;
    }

    public final int getDebugLevel() {
        return 11;
    }

    public final int getInfoLevel() {
        return 11;
    }

    public String toString() {
        return StringDecoder.decode("") + this.category + StringDecoder.decode("") + this.config + StringDecoder.decode("") + this.retryCount + StringDecoder.decode("") + this.label + ")";
    }

    public int hashCode() {
        // Combines the same four fields that equals compares with the usual multiplier of 31,
        // which keeps hashCode consistent with equals.
        return (((this.category.hashCode() * 31 + this.config.hashCode()) * 31 + this.retryCount) * 31 + this.label.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReportRecord)) {
            return false;
        } else {
            ReportRecord other2 = (ReportRecord)other;
            // Category is compared by reference, while config and label are compared through
            // areEqual.
            if (this.category != other2.category) {
                return false;
            } else if (!Preconditions2.areEqual(this.config, other2.config)) {
                return false;
            } else if (this.retryCount != other2.retryCount) {
                return false;
            } else {
                return Preconditions2.areEqual(this.label, other2.label);
            }
        }
    }

    public final void logDetails() {
        getInfoLevel();
            Analytics.event(StringDecoder.decode(""))
                    .setIndex(this.config.getIndex())
                    .addParam(StringDecoder.decode(""), String.valueOf(this.retryCount))
                    .addParam(StringDecoder.decode(""), String.valueOf(this.config.getProgress()))
                    .addParam(StringDecoder.decode(""), StringDecoder.decode(this.config.isFlagged() ? "" : ""))
                    .send();
    }

    public final void logSummary() {
        getInfoLevel();
            Analytics.event(StringDecoder.decode(""))
                    .setIndex(this.config.getIndex())
                    .addParam(StringDecoder.decode(""), String.valueOf(this.retryCount))
                    .addParam(StringDecoder.decode(""), String.valueOf(this.config.getProgress()))
                    .addParam(StringDecoder.decode(""), StringDecoder.decode(this.config.isFlagged() ? "" : ""))
                    .send();
    }

    public final void logSettings() {
        getDebugLevel();
                Analytics.event(StringDecoder.decode(""))
                        .setIndex(this.config.getIndex())
                        .send();
    }

}
