/*
 * Persists app settings and usage counters in one MMKV store, which is opened lazily on first
 * access through StoreFactory. The daily counter and flag keys get today's date appended, so each
 * day reads and writes its own entries, and a new day starts at zero or false. Time values come
 * from FirstUseClock, and writes that need a time are skipped while it reports none. Install time
 * and first-seen are write-once, with -1 meaning nothing is stored yet.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SettingsStore2 {

    private static final String storeName;
    private static final Lazy storeLazy;
    private static final String enabledKey;
    private static final String firstSeenKey;
    private static final String amountKey;
    private static final String flagKey;
    private static final String installTimeKey;
    private static final String lastSeenKey;
    private static final String dailyCounterKey;
    private static final String totalCountKey;
    private static final String promptKey;

    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat dateFormat;
    public static final SettingsStore2 INSTANCE;

    /**
     * Opens the store on the first call; StoreFactory needs storeName already assigned, which the
     * static initializer ensures.
     */
    private final MMKV getStore() {
        return (MMKV)storeLazy.getValue();
    }

    /**
     * Builds the per-day key: a base k becomes k, an underscore, then getTodayDate's
     * year-month-day text.
     */
    private final String withDateSuffix(final String base) {
        return base + "_" + getTodayDate();
    }

    public static final String getStoreName() {
        return storeName;
    }

    /**
     * Read-modify-write: adds delta to the stored amount and writes the sum back as a string.
     */
    public final void addAmount(final double delta) {
        setAmount(getAmount() + delta);
    }

    // Stored as a string; a missing or blank value reads as zero.
    public final double getAmount() {
        final String raw = getStore().getString(amountKey, "");
        // A stored string that is not numeric makes parseDouble throw NumberFormatException.
        return (raw != null && !StringUtils.isBlank(raw)) ? Double.parseDouble(raw) : 0.0;
    }

    public final int getDailyCounter() {
        return getStore().getInt(withDateSuffix(dailyCounterKey), 0);
    }

    /**
     * When nothing is stored, returns the current clock time if available, otherwise -1; that
     * default is not written back.
     */
    public final long getFirstSeen() {
        if (FirstUseClock.INSTANCE.isTimeAvailable()) {
            return getStore().getLong(firstSeenKey, FirstUseClock.INSTANCE.currentTimeMillis());
        }
        return getStore().getLong(firstSeenKey, -1L);
    }

    public final int getTotalCount() {
        return getStore().getInt(totalCountKey, 0);
    }

    public final String getTodayDate() {
        final Calendar cal = Calendar.getInstance(FirstUseClock.INSTANCE.getTimeZone(), Locale.US);
        cal.setTimeInMillis(FirstUseClock.INSTANCE.currentTimeMillis());
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, hence
        // the +1, and there is no zero padding, so month index 0 on day 5 gives year-1-5.
        return "" + cal.get(1) + "-" + (cal.get(2) + 1) + "-" + cal.get(5);
    }

    /**
     * Increments only today's counter; keys for earlier days keep their old values.
     */
    public final void incrementCounter() {
        setDailyCounter(getDailyCounter() + 1);
    }

    public final boolean isEnabled() {
        return getStore().getBoolean(enabledKey, false);
    }

    public final boolean isFlagSet() {
        return getStore().getBoolean(withDateSuffix(flagKey), false);
    }

    public final boolean isPromptShown() {
        return getStore().getBoolean(promptKey, false);
    }

    // Written only once, the first time a time is available.
    public final void recordInstallTime() {
        if (FirstUseClock.INSTANCE.isTimeAvailable() && getStore().getLong(installTimeKey, -1L) == -1L) {
            getStore().putLong(installTimeKey, FirstUseClock.INSTANCE.currentTimeMillis());
        }
    }

    public final void recordLastSeen() {
        // Unlike install time, this is overwritten on every call while the clock has a time.
        if (FirstUseClock.INSTANCE.isTimeAvailable()) {
            getStore().putLong(lastSeenKey, FirstUseClock.INSTANCE.currentTimeMillis());
        }
    }

    public final void setAmount(final double value) {
        getStore().putString(amountKey, String.valueOf(value));
    }

    public final void setDailyCounter(final int count) {
        getStore().putInt(withDateSuffix(dailyCounterKey), count);
    }

    public final void setEnabled(final boolean value) {
        getStore().putBoolean(enabledKey, value);
    }

    public final void setFirstSeen(final long timestamp) {
        // Keeps the first stored value; a later call writes only while the stored value is still
        // -1, which includes the case where -1 itself was stored.
        if (getStore().getLong(firstSeenKey, -1L) == -1L) {
            getStore().putLong(firstSeenKey, timestamp);
        }
    }

    @SuppressLint("SimpleDateFormat")
    public final void setFlag(final boolean value) {
        getStore().putBoolean(withDateSuffix(flagKey), value);
    }

    public final void setPromptShown(final boolean value) {
        getStore().putBoolean(promptKey, value);
    }

    public final void setTotalCount(final int count) {
        getStore().putInt(totalCountKey, count);
    }

    private SettingsStore2() {
    }

    static {
        // storeName is assigned here before any method can reach getStore, so the lazy store opens
        // with the right ID.
        INSTANCE = new SettingsStore2();
        dateFormat = new SimpleDateFormat(StringHelper.decode(""));
        storeName = StringHelper.decode("");
        storeLazy = LazyKt.lazy(StoreFactory.INSTANCE);
        enabledKey = StringHelper.decode("");
        firstSeenKey = StringHelper.decode("");
        amountKey = StringHelper.decode("");
        flagKey = StringHelper.decode("");
        installTimeKey = StringHelper.decode("");
        lastSeenKey = StringHelper.decode("");
        dailyCounterKey = StringHelper.decode("");
        totalCountKey = StringHelper.decode("");
        promptKey = StringHelper.decode("");
    }
}
