/*
 * Reports reward progress and revenue to Firebase Analytics and Adjust, remembering what was
 * reported in a lazily opened MMKV store and reading Adjust event tokens, keyed by prefix plus
 * index, from a lazily loaded JSON config. Report helpers log a Firebase event, then send an
 * Adjust event only if a non-empty token exists, returning true when that send succeeds.
 * recordTierScore, markFirstLaunch and recordEvent persist progress only after such success, so a
 * missing token makes the next call retry. All public methods are synchronized on the single
 * instance, so stored read-modify-writes never interleave.
 */
package unnamed;

import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class RewardTierTracker {

    private static final String logTag = StringHelper.decode("");
    private static final String adjustTokenKey = StringHelper.decode("");
    /**
     * Store keys: tierKey holds recordTierScore's tier set, launchCountKey the milestone counter,
     * reportedTiersKey the joined tier list, firstLaunchKey markFirstLaunch's flag, and
     * revenueReportedKey recordEvent's ID set.
     */
    private static final String tierKey = StringHelper.decode("");
    private static final String launchCountKey = StringHelper.decode("");
    private static final String reportedTiersKey = StringHelper.decode("");
    private static final String tierTokenKey = StringHelper.decode("");
    private static final String firstLaunchKey = StringHelper.decode("");
    private static final String revenueReportedKey = StringHelper.decode("");
    public static final RewardTierTracker INSTANCE = new RewardTierTracker();
    private static final kotlin.Lazy mmkvLazy = kotlin.LazyKt.lazy(MmkvHolder.INSTANCE);
    /**
     * Loaded once on first use; the result, null included, is kept, so the config is not re-read
     * on later calls.
     */
    private static final kotlin.Lazy remoteConfigLazy = kotlin.LazyKt.lazy(RemoteConfigHolder.INSTANCE);

    private RewardTierTracker() {
    }

    /**
     * optString gives an empty string for a missing key, and null means no config was loaded;
     * callers treat both as no token.
     */
    private static final String readRevenueToken() {
        JSONObject jSONObject = INSTANCE.getRemoteConfig();
        return jSONObject == null ? null : jSONObject.optString(StringHelper.decode(""));
    }

    /**
     * The key is a fixed prefix followed by the index, so index 3 appends 3; the other per-index
     * readers build their keys the same way.
     */
    private static final String readAdjustToken(int i) {
        JSONObject jSONObject = INSTANCE.getRemoteConfig();
        return jSONObject == null ? null : jSONObject.optString(Preconditions2.concat(StringHelper.decode(""), Integer.valueOf(i)));
    }

    /**
     * Logs a Firebase event named by a prefix plus i with an empty bundle, ignoring any throwable,
     * then sends an Adjust event with this index's token. Returns true only when the token is
     * non-empty and trackEvent returned normally; the Firebase event is logged even when false
     * comes back, so a caller that retries logs it again.
     */
    private static final boolean reportTier(int i) {
        String eventName = Preconditions2.concat(StringHelper.decode(""), i);
        try {
            FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            if (analytics != null) {
                analytics.logEvent(eventName, new Bundle());
                LogUtil.debug(logTag, Preconditions2.concat(StringHelper.decode(""), eventName));
            }
        } catch (Throwable unused) {
        }
        String adjustToken = readAdjustToken(i);
        if (adjustToken == null || adjustToken.length() == 0) {
            return false;
        }
        try {
            String token = adjustToken;
            AdjustEvent adjustEvent = new AdjustEvent(token);
            Adjust.trackEvent(adjustEvent);
            LogUtil.debug(logTag, StringHelper.decode("") + token + StringHelper.decode("") + eventName);
            return true;
        } catch (Exception unused2) {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            return false;
        }
    }

    private static final String readTierValue(int i) {
        JSONObject jSONObject = INSTANCE.getRemoteConfig();
        return jSONObject == null ? null : jSONObject.optString(Preconditions2.concat(StringHelper.decode(""), Integer.valueOf(i)));
    }

    /**
     * Writes the list in order as one string: a separator goes before each value, and
     * deleteCharAt(0) drops the first character so the string starts at the first value; an empty
     * list stores an empty string.
     */
    private static final void saveReportedTiers(List<Integer> list) {
        StringBuffer stringBuffer = new StringBuffer();
        for (IndexedValue indexedValue : CollectionUtils.withIndex(list)) {
            stringBuffer.append(StringHelper.decode(""));
            stringBuffer.append(((Number) indexedValue.getValue()).intValue());
        }
        boolean notEmpty = stringBuffer.length() > 0;
        if (notEmpty) {
            stringBuffer.deleteCharAt(0);
        }
        INSTANCE.getPrefs().putString(reportedTiersKey, stringBuffer.toString());
    }

    /**
     * Same flow as reportTier, but with the token from readTierAdjustToken; recordEvent stores its
     * event ID only when this returns true.
     */
    private static final boolean tryReportTier(int i) {
        String eventName = Preconditions2.concat(StringHelper.decode(""), i);
        try {
            FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            if (analytics != null) {
                analytics.logEvent(eventName, new Bundle());
                LogUtil.debug(logTag, Preconditions2.concat(StringHelper.decode(""), eventName));
            }
        } catch (Throwable unused) {
        }
        String tierAdjustToken = readTierAdjustToken(i);
        if (tierAdjustToken == null || tierAdjustToken.length() == 0) {
            return false;
        }
        try {
            String token = tierAdjustToken;
            AdjustEvent adjustEvent = new AdjustEvent(token);
            Adjust.trackEvent(adjustEvent);
            LogUtil.debug(logTag, StringHelper.decode("") + token + StringHelper.decode("") + eventName);
            return true;
        } catch (Exception unused2) {
            return false;
        }
    }

    /**
     * Same flow again with the token from readTierValue; only markFirstLaunch calls it, with index
     * 1.
     */
    private static final boolean tryReportTierToken(int i) {
        String eventName = Preconditions2.concat(StringHelper.decode(""), i);
        try {
            FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            if (analytics != null) {
                analytics.logEvent(eventName, new Bundle());
                LogUtil.debug(logTag, Preconditions2.concat(StringHelper.decode(""), eventName));
            }
        } catch (Throwable unused) {
        }
        String tierValue = readTierValue(i);
        if (tierValue == null || tierValue.length() == 0) {
            return false;
        }
        try {
            String token = tierValue;
            AdjustEvent adjustEvent = new AdjustEvent(token);
            Adjust.trackEvent(adjustEvent);
            LogUtil.debug(logTag, StringHelper.decode("") + token + StringHelper.decode("") + eventName);
            return true;
        } catch (Exception unused2) {
            return false;
        }
    }

    /**
     * Reverses saveReportedTiers: a missing or empty stored value gives a new empty list,
     * otherwise the string is split on the separator and each part parsed as an int in stored
     * order. A part that is not an integer makes parseInt throw NumberFormatException, uncaught
     * here. The result is mutable so recordReportedTier can append to it.
     */
    private static final List<Integer> loadReportedTiers() {
        String string = INSTANCE.getPrefs().getString(reportedTiersKey, null);
        boolean isEmpty = string == null || string.length() == 0;
        if (isEmpty) {
            return new ArrayList<>();
        }
        Iterable parts = StringUtils.split(string, new String[]{StringHelper.decode("")}, false, 0, 6, null);
        Collection arrayList = new ArrayList(CollectionUtils.countUpTo(parts, 10));
        for (String part : (Iterable<String>) parts) {
            arrayList.add(Integer.parseInt(part));
        }
        return CollectionUtils.copyToMutableList(arrayList);
    }

    private static final int getLaunchCount() {
        return INSTANCE.getPrefs().getInt(launchCountKey, 0);
    }

    private static final String readTierToken(int i) {
        JSONObject jSONObject = INSTANCE.getRemoteConfig();
        return jSONObject == null ? null : jSONObject.optString(Preconditions2.concat(StringHelper.decode(""), Integer.valueOf(i)));
    }

    /**
     * Read-then-write, not atomic by itself; it is called only from the synchronized
     * recordReportedTier.
     */
    private static final void incrementLaunchCount() {
        RewardTierTracker rewardTierTracker = INSTANCE;
        rewardTierTracker.getPrefs().putInt(launchCountKey, getLaunchCount() + 1);
    }

    private final MMKV getPrefs() {
        Object value = mmkvLazy.getValue();
        Preconditions2.checkNotNullExpressionValue(value, StringHelper.decode(""));
        return (MMKV) value;
    }

    private static final String readTierAdjustToken(int i) {
        JSONObject jSONObject = INSTANCE.getRemoteConfig();
        return jSONObject == null ? null : jSONObject.optString(Preconditions2.concat(StringHelper.decode(""), Integer.valueOf(i)));
    }

    private final JSONObject getRemoteConfig() {
        return (JSONObject) remoteConfigLazy.getValue();
    }

    /**
     * Returns at once when the item's duration is unknown. Otherwise revenue is getDurationSeconds
     * raised to at least 0.01, so 0 becomes 0.01 and 2.5 stays 2.5, and the same value and
     * currency go to both Firebase and Adjust. Nothing is stored, so each call reports again.
     */
    public final synchronized void reportRevenue(String name, MediaItem mediaItem) {
        Preconditions2.checkNotNullParameter(name, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(mediaItem, StringHelper.decode(""));
        if (mediaItem.isDurationUnknown()) {
            return;
        }
        String eventName = StringHelper.decode("");
        String revenueToken = readRevenueToken();
        double revenue = MathUtils3.coerceAtLeast(mediaItem.getDurationSeconds(), 0.01d);
        String currency = StringHelper.decode("");
        try {
            FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            if (analytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString(StringHelper.decode(""), currency);
                bundle.putDouble(StringHelper.decode(""), revenue);
                LogUtil.debug(logTag, Preconditions2.concat(StringHelper.decode(""), eventName));
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                analytics.logEvent(eventName, bundle);
            }
        } catch (Exception unused) {
        }
        // The Adjust revenue event is sent only with a non-empty token, and its failure is
        // swallowed like the Firebase one.
        if (revenueToken != null && revenueToken.length() != 0) {
            try {
                String token = revenueToken;
                AdjustEvent adjustEvent = new AdjustEvent(token);
                adjustEvent.setRevenue(revenue, currency);
                Adjust.trackEvent(adjustEvent);
                LogUtil.debug(logTag, StringHelper.decode("") + token + StringHelper.decode("") + eventName);
            } catch (Exception unused2) {
            }
        }
    }

    /**
     * Counts a tier only when it is positive and score is at least 5, keeping at most 5 distinct
     * tiers. A new tier is reported under its ordinal, size + 1: with stored {2, 3}, tier 7
     * reports index 3. The set is written back only when reportTier returns true, so a missing
     * token leaves it unchanged and the next eligible call retries that index.
     */
    public final synchronized void recordTierScore(int tier, int score) {
        boolean eligible = tier > 0 && score >= 5;
        if (eligible) {
            RewardTierTracker rewardTierTracker = INSTANCE;
            MMKV prefs = rewardTierTracker.getPrefs();
            String key = tierKey;
            Set<String> stringSet = prefs.getStringSet(key, new LinkedHashSet<>());
            if (stringSet == null) {
                stringSet = new LinkedHashSet<>();
            }
            int size = stringSet.size();
            boolean hasRoom = stringSet.size() < 5;
            if (!stringSet.contains(String.valueOf(tier)) && hasRoom) {
                if (reportTier(size + 1)) {
                    stringSet.add(String.valueOf(tier));
                    rewardTierTracker.getPrefs().putStringSet(key, stringSet);
                }
            }
        }
    }

    /**
     * Appends a new positive tier to the stored list and, when the list length reaches 2, 4, 6 or
     * 8, reports that milestone's 1-based position.
     */
    public final synchronized void recordReportedTier(int i) {
        if (i <= 0) {
            if (LogUtil.isEnabled()) {
                LogUtil.debug(logTag, StringHelper.decode(""));
            }
            return;
        }
        // The counter grows by one per milestone reported, and the list grows by one per accepted
        // call, so each milestone length is hit once and this stops all work after four reports.
        final int launchCount = getLaunchCount();
        if (launchCount >= 4) {
            if (LogUtil.isEnabled()) {
                LogUtil.debug(logTag, StringHelper.decode(""));
            }
            return;
        }
        List<Integer> reportedTiers = loadReportedTiers();
        if (reportedTiers.indexOf(Integer.valueOf(i)) != -1) {
            if (LogUtil.isEnabled()) {
                LogUtil.debug(logTag, StringHelper.decode(""));
            }
            return;
        }
        // Saved before the milestone check, so the tier counts even if nothing is sent; a
        // milestone whose token is empty is skipped for good, since the length never returns to
        // it.
        reportedTiers.add(Integer.valueOf(i));
        saveReportedTiers(reportedTiers);
        final int size = reportedTiers.size();
        List<Integer> milestones = CollectionUtils.newList(2, 4, 6, 8);
        // 1-based position of the current count among the milestones, or -1
        int lastIndex = milestones.size() - 1;
        int milestoneIndex = -1;
        if (lastIndex >= 0) {
            // Scans from last to first; the values are distinct, so at most one matches. Size 6
            // matches index 2 and gives milestoneIndex 3, while size 5 matches none and leaves -1.
            while (true) {
                int previousIndex = lastIndex - 1;
                if (size == ((Number) milestones.get(lastIndex)).intValue()) {
                    milestoneIndex = lastIndex + 1;
                }
                if (previousIndex < 0) {
                    break;
                } else {
                    lastIndex = previousIndex;
                }
            }
        }
        if (milestoneIndex == -1) {
            if (LogUtil.isEnabled()) {
                LogUtil.debug(logTag, StringHelper.decode("") + size + StringHelper.decode("") + milestones + StringHelper.decode(""));
            }
            return;
        }
        final int tierIndex = milestoneIndex;
        String tierToken = readTierToken(tierIndex);
        boolean isEmpty = tierToken == null || tierToken.length() == 0;
        if (!isEmpty) {
            if (LogUtil.isEnabled()) {
                LogUtil.debug(logTag, StringHelper.decode("") + size + StringHelper.decode("") + milestones + StringHelper.decode("") + tierToken + StringHelper.decode(""));
            }
            String eventName = Preconditions2.concat(StringHelper.decode(""), tierIndex);
            try {
                FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                if (analytics != null) {
                    analytics.logEvent(eventName, new Bundle());
                    LogUtil.debug(logTag, Preconditions2.concat(StringHelper.decode(""), eventName));
                }
            } catch (Throwable unused) {
            }
            try {
                String token = tierToken;
                AdjustEvent adjustEvent = new AdjustEvent(token);
                Adjust.trackEvent(adjustEvent);
                LogUtil.debug(logTag, StringHelper.decode("") + token + StringHelper.decode("") + eventName);
            } catch (Exception unused2) {
            }
            // Incremented whenever a non-empty token was found, even if trackEvent threw.
            incrementLaunchCount();
        }
    }

    /**
     * The flag is set only after tryReportTierToken(1) succeeds, so until the config holds a
     * non-empty token for index 1, each call logs the Firebase event again and retries.
     */
    public final synchronized void markFirstLaunch() {
        RewardTierTracker rewardTierTracker = INSTANCE;
        MMKV prefs = rewardTierTracker.getPrefs();
        String key = firstLaunchKey;
        if (!prefs.getBoolean(key, false) && tryReportTierToken(1)) {
            rewardTierTracker.getPrefs().putBoolean(key, true);
        }
    }

    /**
     * Ignores an empty ID and keeps at most 2 distinct IDs; a new one is reported as index size +
     * 1, so the first ID reports 1 and the second 2, and it is stored only on success.
     */
    public final synchronized void recordEvent(String eventId) {
        Preconditions2.checkNotNullParameter(eventId, StringHelper.decode(""));
        boolean notEmpty = eventId.length() > 0;
        if (notEmpty) {
            RewardTierTracker rewardTierTracker = INSTANCE;
            MMKV prefs = rewardTierTracker.getPrefs();
            String key = revenueReportedKey;
            Set<String> stringSet = prefs.getStringSet(key, new LinkedHashSet<>());
            if (stringSet == null) {
                stringSet = new LinkedHashSet<>();
            }
            int size = stringSet.size();
            boolean hasRoom = stringSet.size() < 2;
            if (!stringSet.contains(eventId) && hasRoom) {
                if (tryReportTier(size + 1)) {
                    stringSet.add(eventId);
                    rewardTierTracker.getPrefs().putStringSet(key, stringSet);
                }
            }
        }
    }

}
