/*
 * Keeps the app's persistent progress state in one MMKV store opened lazily through MmkvFactory:
 * boolean milestones, level and score, a running total with its high mark, balance and bonus
 * points, string-set id lists and per-package JSON event records. Every accessor goes through
 * getPrefs, so the store is opened on first use and all members share that one instance.
 * recordSessionProgress is the one place the total is written: it updates the high mark, writes
 * the new total, may extend SessionTimer, notifies every registered CountdownListener and sends an
 * analytics event on gains. spendPoints and the $default helper both funnel into it.
 */
package com.peldeza.reaspaesea;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONObject;

import unnamed.Analytics;
import unnamed.CollectionUtils;
import unnamed.FirstUseClock;
import unnamed.Logger;
import unnamed.MathUtils3;
import unnamed.PackageUtils;
import unnamed.SessionTimer;
import unnamed.StringHelper;

public final class ProgressStore {
    /**
     * Key names decoded once when the class loads; each getter and setter pair below must use the
     * same key, or reads fall back to their defaults.
     */
    private static final String pendingSyncKey;
    private static final String lastResetKey;
    private static final String notifyEnabledKey;
    private static final String ratingShownKey;
    private static final String featureEnabledKey;
    private static final String rewardClaimedKey;
    private static final String tutorialDoneKey;
    private static final String firstLaunchDoneKey;
    private static final String introShownKey;
    private static final String sessionFlagKey;
    private static final String dailyCheckedKey;
    private static final String levelKey;
    private static final String scoreKey;
    private static final String debugFlagKey;
    private static final String sessionActiveKey;
    private static final String weeklyDoneKey;
    /**
     * Prepended to a package name to form the key of that package's JSON event record, so each
     * package has at most one record.
     */
    private static final String recordPrefix;
    private static final String scoreAltKey;
    private static final String totalScoreKey;
    private static final String lastTotalKey;
    private static final String bonusPointsKey;
    private static final String balanceKey;
    private static final String todayIdsKey;
    private static final String claimedIdsKey;
    private static final String sessionCountKey;
    private static final String lastTimeKey;
    private static final String readyKey;
    private static final String lastNameKey;
    private static final String rewardedIdsKey;
    private static final String autoSyncKey;
    public static final com.peldeza.reaspaesea.ProgressStore INSTANCE;
    /**
     * Filled by addListener and notified in insertion order on each recordSessionProgress call;
     * adding the same listener twice leaves one entry.
     */
    private static final Set<com.peldeza.reaspaesea.CountdownListener> listeners;
    /**
     * Opened on the first getValue, not at class load; kotlin's default lazy is synchronized, so
     * concurrent first calls share one MMKV.
     */
    private static final Lazy<MMKV> mmkvLazy;
    /**
     * One formatter shared by every getFormattedDate call; SimpleDateFormat holds mutable state,
     * so concurrent calls from several threads can garble output.
     */
    @SuppressLint(value = "SimpleDateFormat")
    private static final SimpleDateFormat dateFormat;
    
    private ProgressStore() {
        super();
    }
    
    static {
        pendingSyncKey = StringHelper.decode("");
        lastResetKey = StringHelper.decode("");
        notifyEnabledKey = StringHelper.decode("");
        ratingShownKey = StringHelper.decode("");
        featureEnabledKey = StringHelper.decode("");
        rewardClaimedKey = StringHelper.decode("");
        tutorialDoneKey = StringHelper.decode("");
        firstLaunchDoneKey = StringHelper.decode("");
        introShownKey = StringHelper.decode("");
        sessionFlagKey = StringHelper.decode("");
        dailyCheckedKey = StringHelper.decode("");
        levelKey = StringHelper.decode("");
        scoreKey = StringHelper.decode("");
        debugFlagKey = StringHelper.decode("");
        sessionActiveKey = StringHelper.decode("");
        weeklyDoneKey = StringHelper.decode("");
        recordPrefix = StringHelper.decode("");
        scoreAltKey = StringHelper.decode("");
        totalScoreKey = StringHelper.decode("");
        lastTotalKey = StringHelper.decode("");
        bonusPointsKey = StringHelper.decode("");
        balanceKey = StringHelper.decode("");
        todayIdsKey = StringHelper.decode("");
        claimedIdsKey = StringHelper.decode("");
        sessionCountKey = StringHelper.decode("");
        lastTimeKey = StringHelper.decode("");
        readyKey = StringHelper.decode("");
        lastNameKey = StringHelper.decode("");
        rewardedIdsKey = StringHelper.decode("");
        autoSyncKey = StringHelper.decode("");
        listeners = (Set)new LinkedHashSet<CountdownListener>();
        mmkvLazy = LazyKt.lazy(MmkvFactory.INSTANCE);
        dateFormat = new SimpleDateFormat(StringHelper.decode(""));
        INSTANCE = new com.peldeza.reaspaesea.ProgressStore();
    }

    /** Other names callers use for {@link #INSTANCE} (one object). */
    public static final ProgressStore instance = INSTANCE;
    /**
     * Static initializers run in source order, so these aliases must stay below the static block;
     * placed above it they would capture null.
     */
    public static final ProgressStore Companion = INSTANCE;
    
    /**
     * Fills in defaults for the arguments whose bits are set in {@code mask}:
     * bit 2 resets {@code source} to 0, bit 4 resets {@code duration} to 0.
     */
    public static void recordSessionProgress$default(final ProgressStore store, final int delta, final int source, final long duration, final int mask, final Object marker) {
        // Bits are tested against mask: spendPoints passes 4, so duration becomes 0 while source
        // passes through unchanged. Bit 1 is never tested, so delta is always taken as given.
        store.recordSessionProgress(delta, (mask & 2) != 0 ? 0 : source, (mask & 4) != 0 ? 0L : duration);
    }
    
    /**
     * Every accessor calls this, so the first call opens the store; MMKV.initialize must already
     * have run by then for mmkvWithID to work.
     */
    private final MMKV getPrefs() {
        final Object value = com.peldeza.reaspaesea.ProgressStore.mmkvLazy.getValue();
        return (MMKV)value;
    }
    
    public final boolean isReady() {
        // True only once both setSessionActive and setWeeklyDone have stored true; an absent flag
        // counts as false.
        return this.isSessionActive() && this.isWeeklyDone();
    }
    
    /**
     * The returned editor is the MMKV instance itself; MMKV persists on put, so callers need not
     * commit or apply.
     */
    public final SharedPreferences.Editor setIntroShown() {
        return this.getPrefs().putBoolean(com.peldeza.reaspaesea.ProgressStore.introShownKey, true);
    }
    
    public final boolean isIntroShown() {
        return this.getPrefs().getBoolean(com.peldeza.reaspaesea.ProgressStore.introShownKey, false);
    }
    
    public final boolean isDailyChecked() {
        return this.getPrefs().getBoolean(com.peldeza.reaspaesea.ProgressStore.dailyCheckedKey, false);
    }
    
    public final SharedPreferences.Editor setDailyChecked() {
        return this.getPrefs().putBoolean(com.peldeza.reaspaesea.ProgressStore.dailyCheckedKey, true);
    }
    
    public final SharedPreferences.Editor clearDailyChecked() {
        return this.getPrefs().putBoolean(com.peldeza.reaspaesea.ProgressStore.dailyCheckedKey, false);
    }
    
    /**
     * Formats the current time with the shared pattern in the zone that FirstUseClock reports.
     */
    public final String getFormattedDate() {
        final FirstUseClock clock = FirstUseClock.INSTANCE;
        return clock.formatNow(com.peldeza.reaspaesea.ProgressStore.dateFormat, clock.getCurrentZone());
    }
    
    public final SharedPreferences.Editor setSessionActive() {
        return this.getPrefs().putBoolean(com.peldeza.reaspaesea.ProgressStore.sessionActiveKey, true);
    }
    
    public final boolean isSessionActive() {
        return this.getPrefs().getBoolean(com.peldeza.reaspaesea.ProgressStore.sessionActiveKey, false);
    }
    
    public final void setDebugFlag(final boolean b) {
        // Clearing always writes false; setting writes true only while level or score is still 0,
        // otherwise the stored value stays as it was. Example: level 3, score 0 sets it; level 3,
        // score 12 leaves it.
        if (!b) {
            this.getPrefs().putBoolean(com.peldeza.reaspaesea.ProgressStore.debugFlagKey, false);
            return;
        }
        if (this.getLevel() == 0 || this.getScore() == 0) {
            this.getPrefs().putBoolean(com.peldeza.reaspaesea.ProgressStore.debugFlagKey, true);
        }
    }
    
    public final boolean isDebugFlag() {
        return this.getPrefs().getBoolean(com.peldeza.reaspaesea.ProgressStore.debugFlagKey, false);
    }
    
    public final SharedPreferences.Editor setLevel(final int n) {
        return this.getPrefs().putInt(com.peldeza.reaspaesea.ProgressStore.levelKey, n);
    }
    
    public final int getLevel() {
        // Returns 0 when nothing is stored, which setDebugFlag treats the same as a stored 0.
        return this.getPrefs().getInt(com.peldeza.reaspaesea.ProgressStore.levelKey, 0);
    }
    
    public final SharedPreferences.Editor setScore(final int n) {
        return this.getPrefs().putInt(com.peldeza.reaspaesea.ProgressStore.scoreKey, n);
    }
    
    public final int getScore() {
        return this.getPrefs().getInt(com.peldeza.reaspaesea.ProgressStore.scoreKey, 0);
    }
    
    public final int getTotalScore() {
        return this.getPrefs().getInt(com.peldeza.reaspaesea.ProgressStore.totalScoreKey, 0);
    }
    
    /**
     * Applies delta to the stored total and tells listeners the before and after values. Example:
     * total 500, high mark 0, delta 200: the high mark first becomes 500, the total 700, then the
     * high mark 700; listeners get (500, 700, duration) and analytics gets seconds 0 (700 / 1000)
     * and count 200.
     */
    public final void recordSessionProgress(final int delta, final int source, final long duration) {
        final int totalScore = this.getTotalScore();
        final int lastTotal = this.getLastTotal();
        // Raises the high mark to the current total when it is unset or behind; on a spend (total
        // 700, mark 700, delta -300) it stays 700 while the total drops to 400.
        if (lastTotal <= 0 || lastTotal < totalScore) {
            this.getPrefs().putInt(com.peldeza.reaspaesea.ProgressStore.lastTotalKey, totalScore);
        }
        // spendPoints only reaches here with an amount that hasEnoughPoints has covered, so its
        // spends leave the total at 0 or more.
        final int newTotal = totalScore + delta;
        this.getPrefs().putInt(com.peldeza.reaspaesea.ProgressStore.totalScoreKey, newTotal);
        if (delta > 0) {
            this.getPrefs().putInt(com.peldeza.reaspaesea.ProgressStore.lastTotalKey, newTotal);
        }
        // Source 1 skips the session timer; any other source, spends with their negative delta
        // included, passes delta to SessionTimer.extendSession.
        if (source != 1) {
            SessionTimer.INSTANCE.extendSession(delta);
        }
        // Listeners run synchronously on the caller's thread in insertion order; adding or
        // removing a listener from inside onTick would make this iterator throw
        // ConcurrentModificationException.
        final Iterator<com.peldeza.reaspaesea.CountdownListener> iterator = ProgressStore.listeners.iterator();
        while (iterator.hasNext()) {
            // Duration is clamped at 0, so a negative value reaches listeners as 0.
            iterator.next().onTick(totalScore, newTotal, Math.max(0L, duration));
        }
        if (delta > 0) {
            // Sent only on gains; integer division drops the remainder, so totals under 1000
            // report 0 seconds.
            Analytics.event(StringHelper.decode("")).withSeconds(newTotal / 1000).withCount(delta).send();
        }
    }
    
    /**
     * Returns false for a non-positive amount or when the total is below it. Example: total 400,
     * amount 300 spends and leaves 100; amount 500 returns false and writes nothing.
     */
    public final boolean spendPoints(final int amount, final int source) {
        if (amount <= 0) {
            return false;
        }
        if (this.hasEnoughPoints(amount)) {
            recordSessionProgress$default(this, -amount, source, 0L, 4, (Object)null);
            return true;
        }
        return false;
    }
    
    public final int getBalance() {
        return this.getPrefs().getInt(com.peldeza.reaspaesea.ProgressStore.balanceKey, 0);
    }
    
    public final void addBalance(final int n) {
        final int balance = this.getBalance();
        // Clamped at 0, so balance 3 plus -5 stores 0 rather than -2; the sum is plain int
        // addition, so a wrap past Integer.MAX_VALUE also ends as 0.
        this.getPrefs().putInt(com.peldeza.reaspaesea.ProgressStore.balanceKey, MathUtils3.coerceAtLeast(balance + n, 0));
    }
    
    public final int getBonusPoints() {
        return this.getPrefs().getInt(com.peldeza.reaspaesea.ProgressStore.bonusPointsKey, 0);
    }
    
    public final void addBonusPoints(final int n) {
        final int bonusPoints = this.getBonusPoints();
        // Same clamp as addBalance: bonus points never go below 0.
        this.getPrefs().putInt(com.peldeza.reaspaesea.ProgressStore.bonusPointsKey, MathUtils3.coerceAtLeast(bonusPoints + n, 0));
    }
    
    public final int getLastTotal() {
        return this.getPrefs().getInt(com.peldeza.reaspaesea.ProgressStore.lastTotalKey, 0);
    }
    
    public final boolean hasEnoughPoints(final int n) {
        // Non-positive amounts always fail, so this never approves a zero or negative spend.
        return n > 0 && this.getTotalScore() >= n;
    }
    
    public final boolean addListener(final com.peldeza.reaspaesea.CountdownListener countdownListener) {
        // Returns true only when the listener was not already registered.
        return com.peldeza.reaspaesea.ProgressStore.listeners.add(countdownListener);
    }
    
    public final boolean removeListener(final com.peldeza.reaspaesea.CountdownListener o) {
        return com.peldeza.reaspaesea.ProgressStore.listeners.remove(o);
    }
    
    /**
     * Tells whether a record matching all three arguments is stored for packageName; an empty
     * string or a non-positive id returns false before any lookup, and a null string throws on
     * length().
     */
    public final boolean wasEventRecorded(final int id, final String packageName, final String value) {
        if (packageName.length() == 0) {
            return false;
        }
        if (value.length() == 0) {
            return false;
        }
        if (id <= 0) {
            return false;
        }
        // With logging on and package queries enabled, a package in the queried list counts as
        // recorded without reading the store.
        if (Logger.isEnabled() && PackageUtils.isQueriesEnabled() && PackageUtils.getQueriedPackages().contains(packageName)) {
            return true;
        }
        final String recordKey = com.peldeza.reaspaesea.ProgressStore.recordPrefix + packageName;
        if (this.getPrefs().containsKey(recordKey)) {
            try {
                // Reads the JSON written by cacheEventRecord; text that fails to parse lands in
                // the catch and the method returns false.
                final JSONObject jsonObject = new JSONObject(this.getPrefs().getString(recordKey, ""));
                final int optInt = jsonObject.optInt(StringHelper.decode(""), 0);
                final String optString = jsonObject.optString(StringHelper.decode(""), "");
                final String optString2 = jsonObject.optString(StringHelper.decode(""), "");
                jsonObject.optLong(StringHelper.decode(""), 0L);
                // Id, package name and value must all match; the time field read above plays no
                // part in the result.
                if (optInt == id && optString.equals(packageName) && optString2.equals(value)) {
                    if (Logger.isEnabled()) {
                        Logger.debugPair(StringHelper.decode(""), StringHelper.decode("") + packageName + StringHelper.decode("") + jsonObject + "]");
                    }
                    return true;
                }
            }
            catch (Exception ex) {
                if (Logger.isEnabled()) {
                    Logger.debugPair(StringHelper.decode(""), StringHelper.decode("") + ex.getMessage());
                    ex.printStackTrace();
                }
            }
        }
        return false;
    }
    
    /**
     * Stores one JSON record per package under recordPrefix plus its name, replacing any earlier
     * record; invalid arguments or an installed package write nothing.
     */
    public final void cacheEventRecord(final int id, final String packageName, final String value) {
        try {
            if (packageName.length() == 0) {
                return;
            }
            if (value.length() == 0) {
                return;
            }
            if (id <= 0) {
                return;
            }
            // A package already installed is skipped, so no record is written for it.
            if (PackageUtils.isPackageInstalled(packageName)) {
                if (Logger.isEnabled()) {
                    Logger.debugPair(StringHelper.decode(""), StringHelper.decode("") + packageName + StringHelper.decode(""));
                }
                return;
            }
            final String recordKey = com.peldeza.reaspaesea.ProgressStore.recordPrefix + packageName;
            // Four fields in the order id, package, value, current time in milliseconds;
            // wasEventRecorded reads them back with optInt, two optString calls and optLong.
            final JSONObject put = new JSONObject().put(StringHelper.decode(""), id).put(StringHelper.decode(""), (Object)packageName).put(StringHelper.decode(""), (Object)value).put(StringHelper.decode(""), System.currentTimeMillis());
            if (Logger.isEnabled()) {
                Logger.debugPair(StringHelper.decode(""), StringHelper.decode("") + packageName + StringHelper.decode("") + put + "]");
            }
            this.getPrefs().putString(recordKey, put.toString());
        }
        catch (Throwable thrown) {
            // JSONObject.put declares JSONException; sneakyThrow rethrows it and any other
            // throwable unchanged, so failures still reach the caller.
            throw sneakyThrow(thrown);
        }
    }
    
    public final int getTodaySetSize() {
        Set<String> set;
        // An absent set counts as empty, giving 0.
        if ((set = this.getPrefs().getStringSet(com.peldeza.reaspaesea.ProgressStore.todayIdsKey, (Set)null)) == null) {
            set = (Set<String>)new HashSet();
        }
        return set.size();
    }
    
    /**
     * Adds id as its decimal string only when count is at least 1 and the id is new; returns true
     * only when it wrote. Example: addTodayId(7, 1) twice returns true then false; addTodayId(8,
     * 0) writes nothing.
     */
    public final boolean addTodayId(final int id, final int count) {
        Set set;
        if ((set = this.getPrefs().getStringSet(com.peldeza.reaspaesea.ProgressStore.todayIdsKey, (Set)null)) == null) {
            set = new HashSet();
        }
        final String value = String.valueOf(id);
        if (count >= 1 && !set.contains(value)) {
            set.add(value);
            this.getPrefs().putStringSet(com.peldeza.reaspaesea.ProgressStore.todayIdsKey, set);
            return true;
        }
        return false;
    }
    
    public final boolean isClaimed() {
        return this.getPrefs().getBoolean(com.peldeza.reaspaesea.ProgressStore.rewardClaimedKey, false);
    }
    
    public final SharedPreferences.Editor markRewardClaimed() {
        return this.getPrefs().putBoolean(com.peldeza.reaspaesea.ProgressStore.rewardClaimedKey, true);
    }

    public final boolean isSessionFlag() {
        return this.getPrefs().getBoolean(com.peldeza.reaspaesea.ProgressStore.sessionFlagKey, false);
    }

    public final void setSessionFlag(final boolean b) {
        this.getPrefs().putBoolean(com.peldeza.reaspaesea.ProgressStore.sessionFlagKey, b);
    }
    
    public final SharedPreferences.Editor setLastTime(final long l) {
        return this.getPrefs().putLong(com.peldeza.reaspaesea.ProgressStore.lastTimeKey, l);
    }
    
    public final int getSessionCount() {
        return this.getPrefs().getInt(com.peldeza.reaspaesea.ProgressStore.sessionCountKey, 0);
    }
    
    /**
     * Read then write: returns the new count, so a stored 0 gives 1.
     */
    public final int incrementSessionCount() {
        final int n = this.getSessionCount() + 1;
        this.getPrefs().putInt(com.peldeza.reaspaesea.ProgressStore.sessionCountKey, n);
        return n;
    }
    
    public final boolean isNotifyEnabled() {
        return this.getPrefs().getBoolean(com.peldeza.reaspaesea.ProgressStore.notifyEnabledKey, false);
    }
    
    public final void markNotifyEnabled() {
        this.getPrefs().putBoolean(com.peldeza.reaspaesea.ProgressStore.notifyEnabledKey, true);
    }
    
    public final void disableNotify() {
        this.getPrefs().putBoolean(com.peldeza.reaspaesea.ProgressStore.notifyEnabledKey, false);
    }
    
    public final SharedPreferences.Editor markFirstLaunchDone() {
        return this.getPrefs().putBoolean(com.peldeza.reaspaesea.ProgressStore.firstLaunchDoneKey, true);
    }
    
    public final boolean isFirstLaunch() {
        // Inverts the stored flag, so this stays true until markFirstLaunchDone runs.
        return this.getPrefs().getBoolean(com.peldeza.reaspaesea.ProgressStore.firstLaunchDoneKey, false) ^ true;
    }
    
    public final boolean isTutorialDone() {
        return this.getPrefs().getBoolean(com.peldeza.reaspaesea.ProgressStore.tutorialDoneKey, false);
    }
    
    public final void markTutorialDone() {
        this.getPrefs().putBoolean(com.peldeza.reaspaesea.ProgressStore.tutorialDoneKey, true);
    }
    
    public final SharedPreferences.Editor setWeeklyDone() {
        return this.getPrefs().putBoolean(com.peldeza.reaspaesea.ProgressStore.weeklyDoneKey, true);
    }
    
    public final boolean isWeeklyDone() {
        return this.getPrefs().getBoolean(com.peldeza.reaspaesea.ProgressStore.weeklyDoneKey, false);
    }
    
    public final String getLastName() {
        // Returns an empty string when no name is stored.
        return this.getPrefs().getString(com.peldeza.reaspaesea.ProgressStore.lastNameKey, "");
    }
    
    public final void setLastName(final String str) {
        this.getPrefs().putString(com.peldeza.reaspaesea.ProgressStore.lastNameKey, str);
    }
    
    /**
     * Returns a HashSet built from the stored set by CollectionUtils.toHashSet, or from an empty
     * set when none is stored.
     */
    public final HashSet<String> getRewardedIds() {
        Set<String> set;
        if ((set = this.getPrefs().getStringSet(com.peldeza.reaspaesea.ProgressStore.rewardedIdsKey, (Set)null)) == null) {
            set = (Set<String>)new HashSet();
        }
        return CollectionUtils.toHashSet(set);
    }
    
    /**
     * Stores n as its decimal string; returns true only when n was new and written, false for a
     * repeat.
     */
    public final boolean addRewardedId(final int n) {
        Set set;
        if ((set = this.getPrefs().getStringSet(com.peldeza.reaspaesea.ProgressStore.rewardedIdsKey, (Set)null)) == null) {
            set = new HashSet();
        }
        final String value = String.valueOf(n);
        if (!set.contains(value)) {
            set.add(value);
            this.getPrefs().putStringSet(com.peldeza.reaspaesea.ProgressStore.rewardedIdsKey, set);
            return true;
        }
        return false;
    }
    
    /**
     * Same add-if-absent rule as addRewardedId, on its own key.
     */
    public final boolean addClaimedId(final int n) {
        Set set;
        if ((set = this.getPrefs().getStringSet(com.peldeza.reaspaesea.ProgressStore.claimedIdsKey, (Set)null)) == null) {
            set = new HashSet();
        }
        final String value = String.valueOf(n);
        if (!set.contains(value)) {
            set.add(value);
            this.getPrefs().putStringSet(com.peldeza.reaspaesea.ProgressStore.claimedIdsKey, set);
            return true;
        }
        return false;
    }
    
    public final boolean isRatingShown() {
        return this.getPrefs().getBoolean(com.peldeza.reaspaesea.ProgressStore.ratingShownKey, false);
    }
    
    public final void markRatingShown() {
        this.getPrefs().putBoolean(com.peldeza.reaspaesea.ProgressStore.ratingShownKey, true);
    }
    
    public final void setFeatureEnabled(final boolean b) {
        this.getPrefs().putBoolean(com.peldeza.reaspaesea.ProgressStore.featureEnabledKey, b);
    }
    
    public final boolean isFeatureEnabled() {
        return this.getPrefs().getBoolean(com.peldeza.reaspaesea.ProgressStore.featureEnabledKey, false);
    }
    
    public final void setAutoSync(final boolean b) {
        this.getPrefs().putBoolean(com.peldeza.reaspaesea.ProgressStore.autoSyncKey, b);
    }
    
    public final boolean isAutoSync() {
        return this.getPrefs().getBoolean(com.peldeza.reaspaesea.ProgressStore.autoSyncKey, false);
    }
    
    // Rethrows checked exceptions (e.g. JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
