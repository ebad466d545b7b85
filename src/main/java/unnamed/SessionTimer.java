package unnamed;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The cash-out session: the currency of the user's region, the chosen payout card and account,
 * the list of cash-out items and the listeners told when the session changes.
 */
public final class SessionTimer {
    public static final SessionTimer instance = new SessionTimer();
    public static final SessionTimer INSTANCE = instance;

    private static final String PREFS_ID = StringHelper.decode("");
    private static final String KEY_CARD = StringHelper.decode("");
    private static final String KEY_SAVED_ID = StringHelper.decode("");
    private static final String KEY_LAST_ID = StringHelper.decode("");
    private static final String KEY_CURRENT_ID = StringHelper.decode("");
    private static final String KEY_LIMIT = StringHelper.decode("");
    private static final String KEY_LEVEL = StringHelper.decode("");
    private static final String KEY_OFFSET = StringHelper.decode("");

    private final List<RewardItem> sessionItems = Collections.synchronizedList(new ArrayList<>());
    private final CopyOnWriteArrayList<LifecycleListener> listeners = new CopyOnWriteArrayList<>();
    private Currency config;
    private String configRegion;
    private int retryCount;

    private SessionTimer() {
    }

    private MMKV prefs() {
        return MMKV.mmkvWithID(PREFS_ID);
    }

    /** The currency of the user's region (RegionStore), looked up again when the region changes. */
    public final synchronized Currency getConfig() {
        String region = RegionStore.getCountryCode();
        if (region == null) {
            region = "";
        }
        if (this.config == null || !region.equals(this.configRegion)) {
            this.config = Currency.companion.forCode(region);
            this.configRegion = region;
        }
        return this.config;
    }

    /** The cash-out items; callers synchronize on the list while reading it. */
    public final List<RewardItem> getSessionItems() {
        return this.sessionItems;
    }

    /** The first cash-out item that is ready (its progress complete, as the withdrawal tip counts them), or null. */
    public final RewardItem findReadyItem() {
        synchronized (this.sessionItems) {
            for (RewardItem item : this.sessionItems) {
                if (item.getPhase() < 0 || (item.getPhase() > 0 && item.getAngle() >= 1.0)) {
                    return item;
                }
            }
        }
        return null;
    }

    /** Whether there are cash-out items; with none yet, they are made from the config's entries first. */
    public final boolean hasSession() {
        synchronized (this.sessionItems) {
            if (this.sessionItems.isEmpty()) {
                // each entry of SettingsData.getEntries: the item's id, payout type and cash value
                for (EventEntry entry : ConfigHolder.instance.getConfig().getEntries()) {
                    RewardItem item = new RewardItem();
                    item.setLevel(entry.getId());
                    item.setZone(entry.getStatus());
                    item.setWeight(entry.getWeight());
                    this.sessionItems.add(item);
                }
            }
            return !this.sessionItems.isEmpty();
        }
    }

    public final void addListener(LifecycleListener listener) {
        Preconditions2.checkNotNullParameter(listener, StringHelper.decode(""));
        this.listeners.addIfAbsent(listener);
    }

    public final void removeListener(LifecycleListener listener) {
        Preconditions2.checkNotNullParameter(listener, StringHelper.decode(""));
        this.listeners.remove(listener);
    }

    private void notifyStarted() {
        for (LifecycleListener listener : this.listeners) {
            listener.onStarted();
        }
    }

    private void notifyStopped() {
        for (LifecycleListener listener : this.listeners) {
            listener.onStopped();
        }
    }

    /** Starts the session again and tells the listeners; retryCount counts the restarts asked for. */
    public final void startSession(int retryCount) {
        this.retryCount = retryCount;
        notifyStarted();
    }

    /** Bit 1 of mask gives retryCount its default (0). */
    public static void startSessionDefaults(SessionTimer timer, int retryCount, int mask, Object marker) {
        timer.startSession((mask & 1) != 0 ? 0 : retryCount);
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    /** The balance changed by delta: the items' progress depends on it, so the listeners refresh. */
    public final void extendSession(int delta) {
        if (delta != 0) {
            notifyStarted();
        }
    }

    /** The payout card saved by the user, if it is one of the region's cards. */
    public final NamedTag getCurrentCard() {
        String name = prefs().getString(KEY_CARD, "");
        if (name == null || name.length() == 0) {
            return null;
        }
        NamedTag card = NamedTag.companion.find(name);
        if (card == null || !getConfig().getUnitList().contains(card)) {
            return null;
        }
        return card;
    }

    /** The payout cards of the user's region; neither argument narrows the list. */
    public final List<NamedTag> listCards(int level, boolean secondZone) {
        return new ArrayList<>(getConfig().getUnitList());
    }

    public final boolean hasSelectableCard() {
        return !getConfig().getUnitList().isEmpty();
    }

    /** A cash-out can be asked for only on the server's time (its callers' message otherwise: no server time). */
    public final boolean isActive() {
        return FirstUseClock.INSTANCE.isTimeReady();
    }

    /** Keeps the pay method the user chose last. */
    public final void setCurrentCard(NamedTag card) {
        prefs().putString(KEY_CARD, card == null ? "" : card.getName());
    }

    public final String getSavedId() {
        String value = prefs().getString(KEY_SAVED_ID, "");
        return value == null ? "" : value;
    }

    public final void setSavedId(String value) {
        Preconditions2.checkNotNullParameter(value, StringHelper.decode(""));
        prefs().putString(KEY_SAVED_ID, value);
    }

    /** Keeps the account form the user filled in last (its JSON). */
    public final void setLastId(String value) {
        Preconditions2.checkNotNullParameter(value, StringHelper.decode(""));
        prefs().putString(KEY_LAST_ID, value);
    }

    public final String getLastId() {
        String value = prefs().getString(KEY_LAST_ID, "");
        return value == null ? "" : value;
    }

    public final String getCurrentId() {
        String value = prefs().getString(KEY_CURRENT_ID, "");
        return value == null ? "" : value;
    }

    public final int getLimit() {
        return prefs().getInt(KEY_LIMIT, 0);
    }

    public final void setLimit(int limit) {
        prefs().putInt(KEY_LIMIT, limit);
        notifyStarted();
    }

    public final int getLevelA() {
        return prefs().getInt(KEY_LEVEL, 0);
    }

    public final void setLevel(int level) {
        prefs().putInt(KEY_LEVEL, level);
        notifyStarted();
    }

    /** Moves the session clock by first + second milliseconds (test menu). */
    public final void shiftBy(long first, long second) {
        adjustSession(first + second);
    }

    /** Moves the session clock back by first + second milliseconds (test menu). */
    public final void delayBy(long first, long second) {
        adjustSession(-(first + second));
    }

    /** Adds delta milliseconds to the session clock offset, then ends and restarts the session. */
    public final void adjustSession(long delta) {
        MMKV prefs = prefs();
        prefs.putLong(KEY_OFFSET, prefs.getLong(KEY_OFFSET, 0L) + delta);
        notifyStopped();
        notifyStarted();
    }

    /** Seconds as a duration text (days, hours, minutes, seconds). */
    public final String formatMillis(long seconds) {
        return FirstUseClock.INSTANCE.formatDuration(seconds);
    }
}
