/*
 * Sends analytics events about a RewardTask. Each event carries the task's max-claims value as its
 * group and the rule ID as its item, plus two derived codes: a readiness code from ProgressStore
 * and a status code from the task. The four record methods each fire at most once per max-claims
 * and rule pair, remembered as boolean keys in a dedicated MMKV store so the limit survives
 * restarts. reportIfChanged deduplicates only against the previous call, in memory, while
 * reportState always sends. recordExposure is the only method that also awards a bonus point
 * through ProgressStore, and only the first time.
 */
package com.peldeza.reaspaesea;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.Analytics;
import unnamed.AppUsageHelper;
import unnamed.Preconditions2;
import unnamed.RewardTask;
import unnamed.StringHelper;

/**
 * Statistics reporter for task events.
 */
public final class StatsReporter {
    private static final String KEY_EXPOSE = StringHelper.decode("");
    private static final String KEY_CLICK = StringHelper.decode("");
    private static final String KEY_SHOW = StringHelper.decode("");
    private static final String KEY_IMPRESSION = StringHelper.decode("");
    private static final String KEY_CONVERT = StringHelper.decode("");
    private static final String KEY_SUBMIT = StringHelper.decode("");
    private static final String KEY_CANCEL = StringHelper.decode("");
    private static final String KEY_CLOSE = StringHelper.decode("");
    private static final String KEY_OPEN = StringHelper.decode("");
    public static final StatsReporter INSTANCE = new StatsReporter();
    /**
     * Opened on first access, so MMKV must already be initialized by then.
     */
    private static final Lazy store = LazyKt.lazy(MmkvProvider.INSTANCE);

    /**
     * Kept in memory only; it starts empty in each process, so the first reportIfChanged call
     * after a restart always sends.
     */
    private static String lastReportKey = "";

    private StatsReporter() {
    }

    private MMKV getStore() {
        return (MMKV) store.getValue();
    }

    /**
     * Keys are a prefix followed by the threshold and config ID joined by an underscore; for
     * example, threshold 3 and config 17 give the prefix plus "3_17". Each mark and is pair must
     * build the key with the same prefix.
     */
    private SharedPreferences.Editor markExposed(int taskThreshold, int configId) {
        return getStore().putBoolean(StringHelper.decode("") + taskThreshold + "_" + configId, true);
    }

    private boolean isExposedFlag(int taskThreshold, int configId) {
        return getStore().getBoolean(StringHelper.decode("") + taskThreshold + "_" + configId, false);
    }

    private boolean isClickedFlag(int taskThreshold, int configId) {
        return getStore().getBoolean(StringHelper.decode("") + taskThreshold + "_" + configId, false);
    }

    private SharedPreferences.Editor markClicked(int taskThreshold, int configId) {
        return getStore().putBoolean(StringHelper.decode("") + taskThreshold + "_" + configId, true);
    }

    private boolean isConvertedFlag(int taskThreshold, int configId) {
        return getStore().getBoolean(StringHelper.decode("") + taskThreshold + "_" + configId, false);
    }

    private SharedPreferences.Editor markConverted(int taskThreshold, int configId) {
        return getStore().putBoolean(StringHelper.decode("") + taskThreshold + "_" + configId, true);
    }

    private boolean isImpressedFlag(int taskThreshold, int configId) {
        return getStore().getBoolean(StringHelper.decode("") + taskThreshold + "_" + configId, false);
    }

    private SharedPreferences.Editor markImpressed(int taskThreshold, int configId) {
        return getStore().putBoolean(StringHelper.decode("") + taskThreshold + "_" + configId, true);
    }

    /**
     * Returns 2 if the task is unfinished, otherwise 3 if its config is not pinned, otherwise 1; a
     * finished, pinned task gives 1.
     */
    private int getStatusCode(RewardTask task) {
        return !task.isFinished() ? 2 : !AppUsageHelper.isPinned(task.getConfig()) ? 3 : 1;
    }

    /**
     * Returns 1 while ProgressStore is not ready and 2 once it is; connectivity is not consulted.
     */
    private int getNetworkType() {
        return !ProgressStore.instance.isReady() ? 1 : 2;
    }

    /**
     * Reports task state if it changed since last report.
     */
    public void reportIfChanged(RewardTask task) {
        Preconditions2.checkNotNullParameter(task, StringHelper.decode(""));
        int networkType = getNetworkType();
        int statusCode = getStatusCode(task);
        // Example: max claims 5, rule 42, readiness 2 and status 3 give "5_42_2_3". An event goes
        // out only when the key differs from the previous call's key, so alternating between two
        // tasks sends on every call.
        String key = task.getMaxClaims() + "_" + task.getRule().getId() + "_" + networkType + "_" + statusCode;
        if (!TextUtils.equals(key, lastReportKey)) {
            lastReportKey = key;
            Analytics.event(StringHelper.decode("")).group(task.getMaxClaims()).item(task.getRule().getId())
                    .param(StringHelper.decode(""), networkType).param(StringHelper.decode(""), statusCode).send();
        }
    }

    /**
     * Unconditionally reports task state.
     */
    public void reportState(RewardTask task) {
        Preconditions2.checkNotNullParameter(task, StringHelper.decode(""));
        // Same payload as reportIfChanged, but lastReportKey is left untouched, so this call does
        // not affect that method's deduplication.
        Analytics.event(StringHelper.decode("")).group(task.getMaxClaims()).item(task.getRule().getId())
                .param(StringHelper.decode(""), getNetworkType()).param(StringHelper.decode(""), getStatusCode(task)).send();
    }

    /**
     * Records task impression, once per task and rule.
     */
    public void recordImpression(RewardTask task) {
        Preconditions2.checkNotNullParameter(task, StringHelper.decode(""));
        // Keyed on max claims and rule ID only, so a later change in status or readiness for the
        // same pair does not send again.
        if (!isImpressedFlag(task.getMaxClaims(), task.getRule().getId())) {
            // Marked before the event is built and sent, so the once-only limit holds even if
            // sending throws.
            markImpressed(task.getMaxClaims(), task.getRule().getId());
            Analytics.event(StringHelper.decode("")).group(task.getMaxClaims()).item(task.getRule().getId())
                    .param(StringHelper.decode(""), getNetworkType()).param(StringHelper.decode(""), getStatusCode(task)).send();
        }
    }

    /**
     * Records task click, once per task and rule.
     */
    public void recordClick(RewardTask task) {
        Preconditions2.checkNotNullParameter(task, StringHelper.decode(""));
        // Same once-per-pair pattern as recordImpression, with its own flag key.
        if (!isClickedFlag(task.getMaxClaims(), task.getRule().getId())) {
            markClicked(task.getMaxClaims(), task.getRule().getId());
            Analytics.event(StringHelper.decode("")).group(task.getMaxClaims()).item(task.getRule().getId())
                    .param(StringHelper.decode(""), getNetworkType()).param(StringHelper.decode(""), getStatusCode(task)).send();
        }
    }

    /**
     * Records task exposure, once per task and rule.
     */
    public void recordExposure(RewardTask task) {
        Preconditions2.checkNotNullParameter(task, StringHelper.decode(""));
        if (!isExposedFlag(task.getMaxClaims(), task.getRule().getId())) {
            markExposed(task.getMaxClaims(), task.getRule().getId());
            // One bonus point, granted together with the flag, so repeated exposures of the same
            // pair add nothing more.
            ProgressStore.instance.addBonusPoints(1);
            Analytics.event(StringHelper.decode("")).group(task.getMaxClaims()).item(task.getRule().getId())
                    .param(StringHelper.decode(""), getNetworkType()).param(StringHelper.decode(""), getStatusCode(task)).send();
        }
    }

    /**
     * Records task conversion, once per task and rule.
     */
    public void recordConversion(RewardTask task) {
        Preconditions2.checkNotNullParameter(task, StringHelper.decode(""));
        // Same once-per-pair pattern, tracked under the conversion flag.
        if (!isConvertedFlag(task.getMaxClaims(), task.getRule().getId())) {
            markConverted(task.getMaxClaims(), task.getRule().getId());
            Analytics.event(StringHelper.decode("")).group(task.getMaxClaims()).item(task.getRule().getId())
                    .param(StringHelper.decode(""), getNetworkType()).param(StringHelper.decode(""), getStatusCode(task)).send();
        }
    }
}
