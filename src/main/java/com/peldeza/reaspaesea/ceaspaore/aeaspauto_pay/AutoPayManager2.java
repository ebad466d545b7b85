package com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay;

import com.peldeza.reaspaesea.ProgressStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AutoPayEntity;
import unnamed.Container;
import unnamed.Currency;
import unnamed.FirstUseClock;
import unnamed.JsonBuilder;
import unnamed.Level;
import unnamed.LoggingBase;
import unnamed.RemoteDataSource;
import unnamed.RewardItem;
import unnamed.SessionTimer;
import unnamed.SettingsStore2;
import unnamed.StringHelper;
import unnamed.TaskRepository;

/**
 * The auto-pay manager (AeaspautoPayManager): the lucky-wheel draws that pay out by themselves and the pending
 * payouts (AutoPayEntity rows in TaskRepository) that it hands to the server, now and then every minute while its
 * loop runs.
 */
public final class AutoPayManager2 extends LoggingBase {
    public static final AutoPayManager2 INSTANCE = new AutoPayManager2();

    /** A payout is asked for again only after this long without an answer that settles it. */
    private static final long RESUBMIT_INTERVAL_MS = 60_000L;

    private final String logTag = StringHelper.decode("");
    private final AutoPayCatalog dataStore = new AutoPayCatalog();
    private final AutoPayPlanner planner = new AutoPayPlanner();
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    private final Map<Long, Long> lastSubmitted = new HashMap<>();
    private Job stateLoop;

    private AutoPayManager2() {
    }

    /** The remote catalog of auto-pay plans and products. */
    public final AutoPayCatalog getDataStore() {
        return this.dataStore;
    }

    /** Auto-pay is on in a region when the remote catalog pairs a plan with a product of that region. */
    public final boolean isEnabled(String eventName) {
        if (eventName == null) {
            return false;
        }
        List matches = this.dataStore.matchPlansToProducts(eventName, false);
        return matches != null && !matches.isEmpty();
    }

    /** Bit 1 of mask: eventName takes its default, the region of the current currency. */
    public static boolean checkEnabledWithDefaults(AutoPayManager2 manager, String eventName, int mask, Object marker) {
        return manager.isEnabled((mask & 1) != 0 ? SessionTimer.instance.getConfig().getEventName() : eventName);
    }

    /** Draws allowed per day (the wheel config's count), 0 without a config. */
    public final int getLimit() {
        Integer limit = this.planner.getCountLimit();
        return limit == null ? 0 : limit;
    }

    /** (draws made today, draws allowed per day). */
    public final Pair<Integer, Integer> getUsage() {
        return new Pair<>(this.planner.getRewardCount(), getLimit());
    }

    public final int getRemaining() {
        return Math.max(0, getLimit() - this.planner.getRewardCount());
    }

    /** Whole calendar days since the wheel was first seen (0 on that first day or while unknown). */
    public final int getDaysSince() {
        long firstSeen = SettingsStore2.INSTANCE.getFirstSeen();
        if (firstSeen <= 0L) {
            return 0;
        }
        TimeZone zone = FirstUseClock.INSTANCE.getStoredZone();
        long days = Math.round((startOfDay(FirstUseClock.INSTANCE.getNowMillis(), zone) - startOfDay(firstSeen, zone)) / 86_400_000.0);
        return (int) Math.max(0L, days);
    }

    private static long startOfDay(long millis, TimeZone zone) {
        Calendar calendar = Calendar.getInstance(zone);
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** The wheel's slots and the slot the next draw lands on, or null when auto-pay is off or unconfigured. */
    public final Pair<List<Container.Page>, Container.Page> getPendingState() {
        return this.planner.selectPair();
    }

    /** The wheel amount still to be paid out (configured payouts minus what the wheel has paid so far). */
    public final int getCount() {
        return this.planner.computePendingAmount();
    }

    /**
     * Books a finished draw: counts it, and a slot that pays coins (flag 2) is paid. A slot marked as too much for
     * the remaining room (scale -1) pays the planner's computed amount instead.
     */
    public final Container.Page processUpdate(Container.Page page) {
        Container.Page result = Container.Page.copy$default(page, 0, 0, 0.0, 0, null, 31, null);
        SettingsStore2 store = SettingsStore2.INSTANCE;
        store.incrementCounter();
        store.setTotalCount(store.getTotalCount() + 1);
        if (result.getFlags() == 2) {
            if (result.getScale() <= 0.0) {
                int amount = this.planner.computeAmount(0);
                result.setScale(amount);
                result.setLabel(String.valueOf(amount));
            }
            int coins = (int) result.getScale();
            if (coins > 0) {
                store.addAmount(coins);
                ProgressStore.instance.recordSessionProgress(coins, 0, 0L);
            }
        }
        log(this.logTag, String.valueOf(result));
        return result;
    }

    /** The cash-out items of the session (a copy). */
    public final List<RewardItem> getSummaries() {
        List<RewardItem> items = SessionTimer.instance.getSessionItems();
        synchronized (items) {
            return new ArrayList<>(items);
        }
    }

    /** An amount in the current currency's format, after its unit. */
    public final String formatAmount(double amount, String unit) {
        Currency currency = SessionTimer.instance.getConfig();
        return (unit == null ? "" : unit) + currency.format(amount, true);
    }

    /** A cash-out item can be asked for unless a payout for it is still open (not yet paid). */
    public final Level canRemove(int itemId) {
        for (AutoPayEntity entity : TaskRepository.INSTANCE.copyItems()) {
            if (entity.getRedeemId() == itemId && entity.getState() != 5) {
                return Level.Factory.getTwo();
            }
        }
        return Level.Factory.getOne();
    }

    /** Checks the pending payouts once, off the main thread. */
    public final void refresh() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DoUpdateAutoPayState(null));
    }

    /** Starts the once-a-minute payout loop unless it runs already. */
    public final synchronized void syncSchedules() {
        if (this.stateLoop != null && this.stateLoop.isActive()) {
            return;
        }
        this.stateLoop = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoPayStateLoop(null));
    }

    /** Stops the payout loop (while the wheel turns). */
    public final synchronized void stopSchedules() {
        if (this.stateLoop != null) {
            this.stateLoop.cancel((java.util.concurrent.CancellationException) null);
            this.stateLoop = null;
        }
    }

    /** Restarts the payout loop, so its minute counts from now. */
    public final void resetCounter() {
        stopSchedules();
        syncSchedules();
    }

    /**
     * One pass over the pending payouts: a payout waiting for its activation time (state 1) becomes active once it
     * has come; active (2) and failed (4) payouts are sent to the server, each answer settling the row.
     */
    public static void flushPending(AutoPayManager2 manager) {
        manager.updatePayouts();
    }

    private void updatePayouts() {
        if (!checkEnabledWithDefaults(this, null, 1, null)) {
            return;
        }
        long now = FirstUseClock.INSTANCE.getNowMillis();
        List<AutoPayEntity> activated = new ArrayList<>();
        List<AutoPayEntity> toSend = new ArrayList<>();
        for (AutoPayEntity entity : TaskRepository.INSTANCE.copyItems()) {
            if (entity.getState() == 1 && now >= entity.getActivationStartTime()) {
                entity.setState(2);
                activated.add(entity);
            }
            if (entity.getState() == 2 || entity.getState() == 4) {
                toSend.add(entity);
            }
        }
        if (!activated.isEmpty()) {
            TaskRepository.INSTANCE.updateItems(activated);
        }
        for (AutoPayEntity entity : toSend) {
            synchronized (this.lastSubmitted) {
                Long last = this.lastSubmitted.get(entity.getRedeemId());
                if (last != null && now - last < RESUBMIT_INTERVAL_MS) {
                    continue;
                }
                this.lastSubmitted.put(entity.getRedeemId(), now);
            }
            log(this.logTag, String.valueOf(entity));
            RemoteDataSource.INSTANCE.submitRequest(new PayoutRequest(entity),
                    new AutoPayResultCallback(entity), new AutoPayFailHandler(entity), new AutoPayErrorCallback(entity));
        }
    }

    /** The payout request of one AutoPayEntity: the row's fields under its column names. */
    static final class PayoutRequest extends JsonBuilder<PayoutRequest> {
        PayoutRequest(AutoPayEntity entity) {
            super(StringHelper.decode(""), null);
            try {
                JSONObject json = getJson();
                json.put("redeem_id", entity.getRedeemId());
                json.put("activity_id", entity.getActivityId());
                json.put("mode", entity.getMode());
                json.put("cash_value", entity.getCashValue());
                json.put("pay_type", entity.getPayType());
                json.put("account_a", entity.getAccountA());
                json.put("account_b", entity.getAccountB());
                json.put("user_name", entity.getUserName());
                json.put("form_json", entity.getFormJson());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
