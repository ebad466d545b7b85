/*
 * Supplies one app-wide notion of now: server time from the session tracker when it is ready,
 * otherwise a saved server time carried forward with SystemClock.elapsedRealtime. A debug mode,
 * active when logging is on and the stored enabled flag is set, switches to the device clock and
 * zone. The static initializer restores the saved sync pair, drops it if a reboot is detected,
 * records the first-use time and registers for connectivity and timestamp callbacks. Those
 * callbacks retry first-use recording, resync and notify weakly held listeners on the main thread.
 * All state is static and shared through one MMKV instance, so day counts and formatting read the
 * same values.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

/** 首次安装持续使用时间记录器。负责通过服务器优先/本地时钟降级提供统一可拿取的现在时间，并支持时区切换显示。 */
public final class FirstUseClock implements ConnectivityListener, TimestampListener {
    public static final String LOG_TAG;
    private static final String KEY_LOG_PREFIX;
    private static final String KEY_START_ELAPSED;
    private static final String KEY_SYNC_TIME;
    private static final String KEY_ZONE_ID;
    private static final String KEY_FIRST_USE;
    private static final String KEY_ENABLED;
    public static final FirstUseClock INSTANCE;
    private static final String LOG_TAG_MAIN;
    /**
     * Set once recordFirstUse has run while time is ready, so the stored first-use value is read
     * or written only once per process.
     */
    private static boolean initialized;
    /**
     * Changed only by setFirstUse; getNowMillis adds it to the server-based time when logging is
     * enabled, and getCachedFirstUse returns it.
     */
    private static long firstUseMillis;
    private static final kotlin.Lazy defaultZoneLazy;
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat dateFormat;
    private static final kotlin.Lazy mmkvLazy;
    /**
     * True after a successful syncFromServer in this process; until then isTimeReady and
     * getNowMillis retry the sync on each call.
     */
    private static boolean synced;
    /**
     * Server time and the elapsedRealtime at which it was taken; -1 means no sync, and both must
     * be positive for isSynced.
     */
    private static long syncedBaseMillis;
    private static long syncedElapsedAt;
    /**
     * Limit the debug-mode log lines to one per entry into that mode; each flag is reset whenever
     * the normal path runs.
     */
    private static boolean loggedEnabled;
    private static boolean loggedClock;

    /**
     * Weak references let registered listeners be collected without removeListener; cleared
     * entries stay in the list and are skipped when notifying.
     */
    private static final List<WeakReference<Listener2>> listeners;

    static {
        LOG_TAG = StringHelper.decode("");
        KEY_LOG_PREFIX = StringHelper.decode("");
        KEY_START_ELAPSED = StringHelper.decode("");
        KEY_SYNC_TIME = StringHelper.decode("");
        KEY_ZONE_ID = StringHelper.decode("");
        KEY_FIRST_USE = StringHelper.decode("");
        KEY_ENABLED = StringHelper.decode("");
        INSTANCE = new FirstUseClock();
        LOG_TAG_MAIN = StringHelper.decode("");
        // Both lazies are assigned before the instance calls below run, because getPrefs and
        // getFixedZone read these fields; moving them after those calls would dereference a null
        // field.
        defaultZoneLazy = kotlin.LazyKt.lazy(ZoneInitializer.INSTANCE);
        dateFormat = new SimpleDateFormat(StringHelper.decode(""));
        mmkvLazy = kotlin.LazyKt.lazy(MmkvInitializer.INSTANCE);
        // Start as unsynced so the stored reads below fall back to -1 when nothing was saved.
        syncedBaseMillis = -1L;
        syncedElapsedAt = -1L;

        // Called for its side effect of persisting the device zone ID on first launch.
        INSTANCE.getStoredZone();
        // Restore the last saved sync pair, defaulting to the -1 values just set.
        syncedBaseMillis = INSTANCE.getPrefs().getLong(StringHelper.decode(""), syncedBaseMillis);
        syncedElapsedAt = INSTANCE.getPrefs().getLong(StringHelper.decode(""), syncedElapsedAt);
        // Captured once so the reboot check and the log compare against the same instant.
        long nowElapsed = SystemClock.elapsedRealtime();
        StringBuilder logSb = new StringBuilder();
        if (LogUtil.isEnabled()) {
            logSb.append(
                    StringHelper.decode("")
                            + INSTANCE.formatTime(dateFormat, syncedBaseMillis, INSTANCE.getFixedZone(),
                            INSTANCE.getFixedZone())
                            + StringHelper.decode("")
                            + syncedElapsedAt + StringHelper.decode("")
                            + nowElapsed);
        }
        boolean invalidated = false;
        // The saved elapsed realtime is not behind the current one, so the stored sync predates a reboot.
        if (syncedBaseMillis > 0 && syncedElapsedAt >= nowElapsed) {
            // Reset in memory and in storage so isSynced is false and getNowMillis falls back to
            // the tracker until the next sync.
            syncedBaseMillis = -1;
            syncedElapsedAt = -1;
            INSTANCE.getPrefs().remove(StringHelper.decode(""));
            INSTANCE.getPrefs().remove(StringHelper.decode(""));
            invalidated = true;
            if (LogUtil.isEnabled()) {
                logSb.append(StringHelper.decode(""));
            }
        }

        if (LogUtil.isEnabled()) {
            LogUtil.debug(LOG_TAG_MAIN, logSb.toString());
            if (!invalidated) {
                long syncedNow = INSTANCE.elapsedSinceSync();
                String formatted = INSTANCE.formatMillisCurrentZone(syncedNow);
                LogUtil.debug(LOG_TAG_MAIN, Intrinsics.stringPlus(StringHelper.decode(""), formatted));
            }
        }
        // Takes effect only if time is already ready; otherwise the connectivity and timestamp
        // callbacks registered next retry it.
        INSTANCE.recordFirstUse();
        NetworkUtils2.registerListener(INSTANCE);
        SessionManager.getInstance().getTracker().addListener(INSTANCE);
        listeners = new ArrayList();
    }

    private FirstUseClock() {
    }

    /**
     * Carries server time forward by the elapsed time since the sync, which ignores changes to the
     * device clock; e.g. a base of 1,000,000 ms taken at elapsed 5,000 gives 1,003,000 at elapsed
     * 8,000. Returns 0 when unsynced.
     */
    private final long elapsedSinceSync() {
        return isSynced() ? syncedBaseMillis + SystemClock.elapsedRealtime() - syncedElapsedAt : 0L;
    }

    private final boolean isSynced() {
        return syncedBaseMillis > 0 && syncedElapsedAt > 0;
    }

    private final MMKV getPrefs() {
        return (MMKV) mmkvLazy.getValue();
    }

    private final TimeZone getFixedZone() {
        return (TimeZone) defaultZoneLazy.getValue();
    }

    public final void setFirstUse(long millis) {
        firstUseMillis = millis;
    }

    /**
     * Skips the callback while time is not ready, so a listener added early learns of readiness
     * only from a later postNotifyAll.
     */
    private static void notifyListener(FirstUseClock.Listener2 listener) {
        Intrinsics.checkNotNullParameter(listener, StringHelper.decode(""));
        if (INSTANCE.isTimeReady()) {
            listener.onChanged();
        }
    }

    /**
     * Persists the debug-mode flag; it only matters while logging is enabled, since every reader
     * of isEnabled here also checks LogUtil.isEnabled.
     */
    public final void setEnabled(boolean enabled) { setEnabledFlag(enabled); }

    private final void setEnabledFlag(boolean enabled) {
        getPrefs().putBoolean(KEY_ENABLED, enabled);
    }

    /**
     * Posted to the main thread, where readiness is checked again, so listeners run on the main
     * thread and only once a time source exists.
     */
    private final void postNotifyAll() {
        AppExecutor.runOnMain(() -> {
            if (!INSTANCE.isTimeReady()) return;
            for (WeakReference<FirstUseClock.Listener2> listener : listeners) {
                if (listener == null) continue;
                FirstUseClock.Listener2 alive = listener.get();
                if (alive == null) continue;
                alive.onChanged();
            }
        });
    }

    // Bit 2 of the mask marks callImmediately as left out by the caller.
    public static void addListenerDefault(FirstUseClock instance, FirstUseClock.Listener2 listener, boolean callImmediately,
                                          int mask, Object unused) {
        if ((mask & 2) != 0) {
            callImmediately = false;
        }
        instance.addListener(listener, callImmediately);
    }

    /**
     * Duplicates are found by equality with each live referent, so adding the same listener twice
     * keeps one entry and skips the second immediate call; the immediate call is posted, not run
     * inline.
     */
    public final void addListener(FirstUseClock.Listener2 listener, boolean callImmediately) {
        Intrinsics.checkNotNullParameter(listener, StringHelper.decode(""));
        Iterator<WeakReference<FirstUseClock.Listener2>> iterator = listeners.iterator();
        WeakReference<FirstUseClock.Listener2> existing;
        while (true) {
            if (!iterator.hasNext()) {
                existing = null;
                break;
            }
            WeakReference<FirstUseClock.Listener2> item = iterator.next();
            if (Intrinsics.areEqual(item.get(), listener)) {
                existing = item;
                break;
            }
        }
        if (existing == null) {
            listeners.add(new WeakReference<>(listener));
            if (callImmediately) {
                AppExecutor.runOnMain(() -> notifyListener(listener));
            }
        }
    }

    /**
     * Removes only the first entry whose referent equals the listener; collected entries are not
     * pruned here.
     */
    public final void removeListener(FirstUseClock.Listener2 listener) {
        Intrinsics.checkNotNullParameter(listener, StringHelper.decode(""));
        Iterator<WeakReference<FirstUseClock.Listener2>> iterator = listeners.iterator();
        WeakReference<FirstUseClock.Listener2> existing;
        while (true) {
            if (!iterator.hasNext()) {
                existing = null;
                break;
            }
            WeakReference<FirstUseClock.Listener2> item = iterator.next();
            if (Intrinsics.areEqual(item.get(), listener)) {
                existing = item;
                break;
            }
        }
        if (existing != null) {
            listeners.remove(existing);
        }
    }

    /**
     * Debug mode always counts as ready. Otherwise a sync is tried while none has succeeded, and
     * time is ready if the tracker is ready now or a sync pair survived from earlier, even with no
     * network.
     */
    public final boolean isTimeReady() {
        boolean isTestTime = LogUtil.isEnabled();
        if (isTestTime && isEnabled()) {
            if (!loggedEnabled) {
                loggedEnabled = true;
                LogUtil.debug(LOG_TAG_MAIN,
                        StringHelper.decode(""));
            }
            return true;
        }
        loggedEnabled = false;

        if (!synced) {
            syncFromServer();
        }
        boolean isServerReady = SessionManager.getInstance().getTracker().isReady();
        if (isServerReady) return true;
        if (isSynced()) return true;
        return false;
    }

    /**
     * Source order is tracker time when ready, then the carried-forward sync pair, then the
     * tracker's time as a last resort. In debug mode the device clock is returned without the
     * firstUseMillis offset.
     */
    public final long getNowMillis() {
        long nowMillis;
        long base = 0L;
        boolean isTestTime = LogUtil.isEnabled();
        if (isTestTime) {
            base = firstUseMillis;
        }
        if (isTestTime && isEnabled()) {
            nowMillis = System.currentTimeMillis();
            if (!loggedClock) {
                loggedClock = true;
                String formatted = formatMillisCurrentZone(nowMillis);
                LogUtil.debug(LOG_TAG_MAIN,
                        StringHelper.decode("")
                                + nowMillis + "("
                                + formatted + ")");
            }
            return nowMillis;
        } else {
            loggedClock = false;

            if (!synced) {
                syncFromServer();
            }
            long servicesTime;
            boolean serverReady = SessionManager.getInstance().getTracker().isReady();
            if (serverReady) {
                servicesTime = SessionManager.getInstance().getTracker().getServerTime();
            } else if (isSynced()) {
                servicesTime = elapsedSinceSync();
            } else {
                servicesTime = SessionManager.getInstance().getTracker().getServerTime();
            }
            nowMillis = servicesTime;
        }
        // base is non-zero only when logging is enabled and setFirstUse has been called.
        return nowMillis + base;
    }

    public final String formatNow(SimpleDateFormat sdf, TimeZone displayZone) {
        Intrinsics.checkNotNullParameter(sdf,
                StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(displayZone,
                StringHelper.decode(""));
        // The instant is shown in displayZone; the current zone only builds the source calendar
        // and does not shift the instant.
        long nowMillis = getNowMillis();
        TimeZone nowZone = getCurrentZone();
        return formatTime(sdf, nowMillis, nowZone, displayZone);
    }

    public final String formatTime(SimpleDateFormat sdf, long timeMillis, TimeZone fromZone, TimeZone toZone) {
        Intrinsics.checkNotNullParameter(sdf,
                StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(fromZone,
                StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(toZone,
                StringHelper.decode(""));
        // Both calendars hold the same instant, so fromZone does not change the output; only
        // toZone, installed on sdf, decides the wall-clock fields. This mutates the caller's
        // SimpleDateFormat, including the shared static dateFormat.
        GregorianCalendar from = new GregorianCalendar(fromZone);
        from.setTimeInMillis(timeMillis);
        GregorianCalendar to = new GregorianCalendar(toZone);
        to.setTimeInMillis(from.getTimeInMillis());
        sdf.setCalendar(to);
        String formatted = sdf.format(to.getTime());
        Intrinsics.checkNotNullExpressionValue(formatted,
                StringHelper.decode(""));
        return formatted;
    }

    /**
     * duration is in seconds. Example: 90,061 splits into 1 day, 1 h, 1 min, 1 s, printed as 1D
     * followed by hours:minutes:seconds, each field below 10 getting a StringHelper prefix. Days
     * split off only above 86,400, so exactly 86,400 prints as 24 hours.
     */
    public final String formatDuration(long duration) {
        long days = duration > 86400 ? duration / 86400 : 0L;
        long remain = duration - days * 86400;
        long hours = remain / 3600;
        remain -= hours * 3600;
        long minutes = remain / 60;
        remain -= minutes * 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days);
            sb.append('D');
            sb.append(' ');
        }
        if (hours < 10) {
            sb.append(
                    StringHelper.decode(""));
        }
        sb.append(hours);
        sb.append(':');
        if (minutes < 10) {
            sb.append(
                    StringHelper.decode(""));
        }
        sb.append(minutes);
        sb.append(':');
        if (remain < 10) {
            sb.append(
                    StringHelper.decode(""));
        }
        sb.append(remain);
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result,
                StringHelper.decode(""));
        return result;
    }

    /**
     * Non-positive values come back as their number rather than a date, and any exception yields
     * an empty string, so log building never throws here.
     */
    public final String formatMillis(long millis) {
        try {
            String formatted = millis <= 0
                    ? String.valueOf(millis)
                    : formatTime(dateFormat, millis, getStoredZone(), getStoredZone());
            return formatted != null ? formatted : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same as formatMillis but in getCurrentZone, which is the fixed zone outside debug mode.
     */
    public final String formatMillisCurrentZone(long millis) {
        try {
            TimeZone currentZone = getCurrentZone();
            String formatted = millis <= 0
                    ? String.valueOf(millis)
                    : formatTime(dateFormat, millis, currentZone, currentZone);
            return formatted != null ? formatted : "";
        } catch (Exception e) {
            return "";
        }
    }

    public final long getCachedFirstUse() {
        return firstUseMillis;
    }

    public final boolean isEnabled() { return readEnabledFlag(); }

    private final boolean readEnabledFlag() {
        return getPrefs().getBoolean(KEY_ENABLED, false);
    }

    public final long readFirstUse() {
        return getPrefs().getLong(KEY_FIRST_USE, 0L);
    }

    /**
     * Returns a 1-based day index counted in 24-hour blocks: under 24 h gives 1, 25 h gives 2. A
     * missing first use, or a now at or before it, gives 1. recordFirstUse runs first so a stamp
     * exists once time is ready.
     */
    public final int getDaysSinceFirstUse() {
        recordFirstUse();
        long first = readFirstUse();
        if (first <= 0) {
            return 1;
        }
        long now = getLocalNowMillis();
        if (now <= first) {
            return 1;
        }
        long diff = now - first;
        long dayMillis = 86_400_000L;
        int daysDiff = (int) (diff / dayMillis);
        return Math.max(daysDiff + 1, 1);
    }

    /**
     * Counts midnights in the stored zone rather than 24-hour blocks: after the first full day,
     * diff runs from the midnight following first use and is rounded up. Example: first use at
     * 22:00 and now 27 h later gives diff 25 h, rounded up to 2, returning 3.
     */
    public final int getWeeksSinceFirstUse() {
        recordFirstUse();
        long first = readFirstUse();
        if (first <= 0) {
            return 1;
        }
        long now = getLocalNowMillis();
        long dayMillis = 86_400_000L;
        if (now - first < dayMillis) {
            return 1;
        }
        TimeZone storedZone = getStoredZone();
        long diff = now - startOfDayPlusDays(first, 1, storedZone);
        int daysDiff = (int) (diff / dayMillis + (diff % dayMillis == 0L ? 0 : 1));
        return Math.max(daysDiff + 1, 1);
    }

    /**
     * Calendar fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND, so subtracting them goes
     * back to the start of the day in zone, keeping the sub-second millis, then adds fixed 24-hour
     * days. Example: 10:30:15.250 with days 1 gives 00:00:00.250 the next day; across a DST change
     * the result is off midnight by the shift.
     */
    public final long startOfDayPlusDays(long baseMillis, int days, TimeZone zone) {
        Intrinsics.checkNotNullParameter(zone,
                StringHelper.decode(""));
        Calendar base = Calendar.getInstance(zone);
        base.setTimeInMillis(baseMillis);
        int h = base.get(11);
        int m = base.get(12);
        int s = base.get(13);
        long secondsSinceMidnight = h * 3_600_000L + m * 60_000L + s * 1_000L;
        return baseMillis + (days * 86_400_000L - secondsSinceMidnight);
    }

    /**
     * Outside debug mode the zone comes from storage, and the device zone ID is persisted the
     * first time none is stored, so later device zone changes do not move stored day boundaries.
     * In debug mode the device's current zone is used.
     */
    public final TimeZone getStoredZone() {
        boolean cond2 = !LogUtil.isEnabled() || !isEnabled();
        if (cond2) {
            String stored = getPrefs().getString(KEY_ZONE_ID, "");
            if (stored == null || stored.length() == 0) {
                TimeZone def = TimeZone.getDefault();
                String id = def.getID();
                getPrefs().putString(KEY_ZONE_ID, id);
                if (LogUtil.isEnabled()) {
                    LogUtil.debug(LOG_TAG_MAIN,
                            StringHelper.decode("")
                                    + id
                                    + StringHelper.decode("")
                                    + def.getDisplayName(false, 0) + ")");
                }
            }
            TimeZone timeZone = TimeZone.getTimeZone(stored);
            Intrinsics.checkNotNullExpressionValue(timeZone,
                    StringHelper.decode(""));
            return timeZone;
        } else {
            TimeZone debugDefault = Calendar.getInstance().getTimeZone();
            Intrinsics.checkNotNullExpressionValue(debugDefault,
                    StringHelper.decode(""));
            return debugDefault;
        }
    }

    /**
     * The fixed zone from ZoneInitializer outside debug mode, the device zone inside it.
     */
    public final TimeZone getCurrentZone() {
        boolean cond1 = !LogUtil.isEnabled() || !isEnabled();
        if (cond1) return getFixedZone();
        TimeZone debugDefault = Calendar.getInstance().getTimeZone();
        Intrinsics.checkNotNullExpressionValue(debugDefault,
                StringHelper.decode(""));
        return debugDefault;
    }

    public final long convertMillis(long timeMillis, TimeZone fromZone, TimeZone toZone) {
        Intrinsics.checkNotNullParameter(fromZone, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(toZone, StringHelper.decode(""));
        Calendar calendar = Calendar.getInstance(fromZone);
        calendar.setTimeInMillis(timeMillis);
        Intrinsics.checkNotNullExpressionValue(calendar, StringHelper.decode(""));
        Calendar converted = convertToZone(calendar, toZone);
        return converted.getTimeInMillis();
    }

    /**
     * Because convertToZone ignores the source calendar's zone, this shifts now by the stored
     * zone's offset minus the device zone's offset; when those two are the same zone, now is
     * unchanged.
     */
    public final long getLocalNowMillis() {
        long nowMillis = getNowMillis();
        TimeZone currentZone = getCurrentZone();
        TimeZone storedZone = getStoredZone();
        return convertMillis(nowMillis, currentZone, storedZone);
    }

    /**
     * Shifts the instant by toZone's offset minus the device default offset, so the result, read
     * in the device zone, shows toZone's wall-clock time. Example: default UTC+8 and toZone UTC+9
     * add one hour. The input calendar's zone plays no part.
     */
    public final Calendar convertToZone(Calendar calendar, TimeZone toZone) {
        Intrinsics.checkNotNullParameter(calendar, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(toZone, StringHelper.decode(""));
        Calendar converted = new GregorianCalendar(toZone);
        long originalMillis = calendar.getTimeInMillis();
        TimeZone defaultZone = TimeZone.getDefault();
        long offsetWrongZone = toZone.getOffset(originalMillis);
        long offsetDefaultZone = defaultZone.getOffset(originalMillis);
        converted.setTimeInMillis(originalMillis + offsetWrongZone - offsetDefaultZone);
        return converted;
    }

    /**
     * Requires time to be ready so the stamp comes from the chosen time source; once initialized
     * it returns at once. An existing positive stamp is kept; only a missing or non-positive one
     * is replaced by getLocalNowMillis.
     */
    private final void recordFirstUse() {
        if (!isTimeReady()) return;
        if (initialized) return;

        long first = readFirstUse();
        if (first <= 0) {
            long now = getLocalNowMillis();
            first = now;
            getPrefs().putLong(KEY_FIRST_USE, now);
            if (LogUtil.isEnabled()) {
                String formatted = formatMillis(now);
                LogUtil.debug(LOG_TAG_MAIN,
                        StringHelper.decode("")
                                + formatted
                                + StringHelper.decode(""));
            }
        } else {
            if (LogUtil.isEnabled()) {
                String formatted = formatMillis(first);
                LogUtil.debug(LOG_TAG_MAIN,
                        StringHelper.decode("")
                                + formatted
                                + StringHelper.decode(""));
            }
        }
        initialized = true;
    }

    /**
     * Server time and elapsedRealtime are taken together and persisted so a later process can
     * carry time forward before the tracker is ready; the static initializer discards the pair
     * after a reboot.
     */
    private final void syncFromServer() {
        if (SessionManager.getInstance().getTracker().isReady()) {
            synced = true;
            syncedBaseMillis = SessionManager.getInstance().getTracker().getServerTime();
            syncedElapsedAt = SystemClock.elapsedRealtime();
            getPrefs().putLong(KEY_START_ELAPSED, syncedBaseMillis);
            getPrefs().putLong(KEY_SYNC_TIME, syncedElapsedAt);
            if (LogUtil.isEnabled()) {
                String formatted = formatTime(dateFormat, syncedBaseMillis, getFixedZone(), getFixedZone());
                LogUtil.debug(LOG_TAG_MAIN,
                        StringHelper.decode("")
                                + formatted + StringHelper.decode("") + syncedElapsedAt);
            }
        }
    }

    public interface Listener2 {
        void onChanged();
    }

    @Override
    public void onTimestamp(long timestamp) {
        if (LogUtil.isEnabled()) {
            String formatted = Intrinsics.stringPlus(StringHelper.decode(""),
                    formatTime(dateFormat, SessionManager.getInstance().getTracker().getServerTime(), getFixedZone(), getFixedZone()));
            LogUtil.debug(LOG_TAG_MAIN, formatted);
        }

        recordFirstUse();
        syncFromServer();
        postNotifyAll();
    }

    @Override
    public void onConnectivityChanged(boolean connected, String type) {
        onStateChanged(connected, type);
    }

    // The names the settings store (SettingsStore2) reads the clock by.
    public final boolean isTimeAvailable() {
        return isTimeReady();
    }

    public final long currentTimeMillis() {
        return getNowMillis();
    }

    public final TimeZone getTimeZone() {
        return getStoredZone();
    }

    @Override
    public void onStateChanged(boolean connected, String adapterName) {
        if (LogUtil.isEnabled()) {
            LogUtil.debug(LOG_TAG_MAIN,
                    StringHelper.decode(""));
        }

        recordFirstUse();
    }
}
