/*
 * Process-wide singleton that gates and dispatches account operations (login, register, credential
 * save and withdrawal) and keeps a persisted state governed by a one-way transition table. Its
 * static atomic flags are shared with the coroutine bodies it launches: init sets initialized and
 * registers a network broadcast receiver, and the lazy store sets loaded when it is first built.
 * The bodies read these flags together with the first flag in SettingsStore, which acceptEnter
 * turns on. Callers must run init and then acceptEnter before any operation passes its gate; until
 * then every launched body only reports an error to its listener.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineStart;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class StrategyManager {

    /**
     * Broadcast action that init registers the receiver for.
     */
    private static final String networkAction = StringHelper.decode("");

    public static final StrategyManager instance = new StrategyManager();

    private static final String stateKey = StringHelper.decode("");

    /**
     * Set to true only by StoreLazyInitializer, so it tells whether the store exists without
     * forcing the store to be created.
     */
    private static final AtomicBoolean loaded = new AtomicBoolean(false);

    /**
     * Built on the first getValue. The default lazy mode runs the initializer under a lock, so
     * concurrent first accesses share one store.
     */
    private static final Lazy storeLazy = LazyKt.lazy(StoreLazyInitializer.INSTANCE);

    /**
     * Set once by init and checked by every launched body before it does any work.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Set by LoginContinuation before its login call; this class only exposes it.
     */
    private static final AtomicBoolean loginInProgress = new AtomicBoolean(false);

    /**
     * Starts as true, so a first check that finds no connection counts as a change.
     */
    private static final AtomicBoolean networkAvailable = new AtomicBoolean(true);

    /**
     * Shared receiver registered by init. A refresh starts only for a non-null intent whose action
     * matches, and a null context fails the parameter check.
     */
    private static final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, StringHelper.decode(""));
            String action = intent == null ? null : intent.getAction();
            if (intent != null && Intrinsics.areEqual(StringHelper.decode(""), action)) {
                StrategyManager.runRefresh(StrategyManager.instance, context);
            }
        }
    };

    /**
     * Application context stored by init; requireContext throws while it is unset.
     */
    private static Context appContext;

    private StrategyManager() {
    }

    private final void refreshNetState(Context context) {
        // The returned Job is dropped. The body runs on the IO dispatcher so that the blocking
        // connectivity check stays off the caller's thread.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshNetStateContinuation(null));
    }

    private final DataSource getStore() {
        // The first call runs StoreLazyInitializer, which needs init to have stored the context
        // already.
        return (DataSource) storeLazy.getValue();
    }

    public static final DataSource accessStore(StrategyManager manager) {
        return manager.getStore();
    }

    public static final AtomicBoolean getInitialized() {
        return initialized;
    }

    public static final AtomicBoolean getNetworkAvailable() {
        return networkAvailable;
    }

    public static final void applyState(StrategyManager manager, Primary state) {
        manager.updateState(state);
    }

    private final boolean checkEnabled() {
        // Operations are enabled exactly when the first flag in SettingsStore is set, and
        // acceptEnter sets it.
        return SettingsStore.instance.getFirstFlag();
    }

    private final boolean isIgnoredState(Primary state) {
        // True for idle, logged out, logged in and registering, false for the default state or any
        // other state. shouldUpdate exposes this result, and the operation bodies call applyState
        // only when it is true.
        boolean z2 = Intrinsics.areEqual(state, Primary.RiskLevelCompanion.stateIdle()) || Intrinsics.areEqual(state, Primary.RiskLevelCompanion.stateLoggedOut());
        if (!z2) {
            z2 = Intrinsics.areEqual(state, Primary.RiskLevelCompanion.stateLoggedIn());
        }
        if (!z2) {
            z2 = Intrinsics.areEqual(state, Primary.RiskLevelCompanion.stateRegistering());
        }
        return z2;
    }

    public static final AtomicBoolean getLoaded() {
        return loaded;
    }

    public static final void runRefresh(StrategyManager manager, Context context) {
        manager.refreshNetState(context);
    }

    /**
     * Reads the stored state, decides whether a move to the given state is allowed, logs the
     * decision, and persists the new code only when the move is allowed. For example, stored idle
     * and new logged in is accepted and its code is saved, while stored logged in and new idle is
     * rejected, logged with ok false and not saved. Any stored state outside the table leaves ok
     * at its false default. Synchronization on the singleton keeps the read and the write from
     * interleaving with another update.
     */
    private final synchronized void updateState(Primary state) {
        Primary prev = currentState();
        Ref.BooleanRef ok = new Ref.BooleanRef();
        // A transition is accepted only when it leads to a later state.
        if (Intrinsics.areEqual(prev, Primary.RiskLevelCompanion.stateDefault())) {
            // From the default state, any new state is accepted, including the default itself.
            ok.element = true;
        } else if (Intrinsics.areEqual(prev, Primary.RiskLevelCompanion.stateIdle())) {
            ok.element = CollectionsKt.listOf(new Primary[]{Primary.RiskLevelCompanion.stateRegistering(), Primary.RiskLevelCompanion.stateLoggedOut(), Primary.RiskLevelCompanion.stateLoggedIn()}).contains(state);
        } else if (Intrinsics.areEqual(prev, Primary.RiskLevelCompanion.stateRegistering())) {
            ok.element = CollectionsKt.listOf(new Primary[]{Primary.RiskLevelCompanion.stateLoggedOut(), Primary.RiskLevelCompanion.stateLoggedIn()}).contains(state);
        } else if (Intrinsics.areEqual(prev, Primary.RiskLevelCompanion.stateLoggedOut())) {
            ok.element = CollectionsKt.listOf(new Primary[]{Primary.RiskLevelCompanion.stateLoggedIn()}).contains(state);
        } else if (Intrinsics.areEqual(prev, Primary.RiskLevelCompanion.stateLoggedIn())) {
            ok.element = false;
        }
        // The record is written before persisting, so every attempt appears in the log, accepted
        // or not.
        Logger3.record(stateKey, new StateLogBuilder(ok, prev, state));
        if (ok.element) {
            getPrefs().setIntValue(state.getCode());
        }
    }

    public static final boolean isEnabledFor(StrategyManager manager) {
        return manager.checkEnabled();
    }

    public static final String getStateKey() {
        return stateKey;
    }

    public static final boolean shouldUpdate(StrategyManager manager, Primary state) {
        return manager.isIgnoredState(state);
    }

    public static final AtomicBoolean getLoginInProgress() {
        return loginInProgress;
    }

    public final synchronized String getCachedValue() {
        // Until init has run and the store exists, the result is an empty string, so reading this
        // value never creates the store.
        if (initialized.get() && loaded.get()) {
            return getStore().getName();
        }
        return "";
    }

    /**
     * synchronized covers only the launch; the body runs later on the IO dispatcher without this
     * lock. Null credentials fail here, before any coroutine starts.
     */
    public final synchronized Job runUserTask(String username, String password, ResultListener2 listener) {
        Intrinsics.checkNotNullParameter(username, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(password, StringHelper.decode(""));
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UserTaskContinuation(username, password, listener, null));
    }

    public final synchronized Primary currentState() {
        // Maps the stored int code back to a state. When nothing is stored, the default state's
        // code is used, so a fresh install reads as the default state.
        return Primary.RiskLevelCompanion.fromCode(getPrefs().getIntValue(Primary.RiskLevelCompanion.stateDefault().getCode()));
    }

    /**
     * The amount is not checked here; a null account fails before any coroutine starts.
     */
    public final synchronized Job withdraw(float amount, String account, ResultListener2 listener) {
        Intrinsics.checkNotNullParameter(account, StringHelper.decode(""));
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new WithdrawTaskContinuation(amount, account, listener, null));
    }

    public final Context requireContext() {
        Context it = appContext;
        if (it != null) {
            return it;
        }
        // Throws while init has not stored a context, so nothing that needs the context can run
        // before init.
        Intrinsics.throwUninitializedPropertyAccessException(StringHelper.decode(""));
        throw null;
    }

    public final SettingsStore getPrefs() {
        return SettingsStore.instance;
    }

    public final synchronized Job register(ResultListener2 listener) {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RegisterContinuation(listener, null));
    }

    public final synchronized Job acceptEnter() {
        // Before init, returns a job that completes with no effect and leaves the first flag
        // unset.
        if (!initialized.get()) {
            return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AcceptEnterContinuation(null));
        }
        // Setting the first flag is what makes isEnabledFor true for later operations. getStore
        // then builds the store if needed, which sets loaded, and its job is returned.
        getPrefs().setFirstFlag(true);
        return getStore().getJob();
    }

    public final synchronized Job login(ResultListener2 listener) {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoginContinuation(listener, null));
    }

    /**
     * Runs only once: later calls are ignored while initialized is true. The context is stored
     * before the flag is set, because bodies that pass the flag may build the store, and building
     * it reads the context.
     */
    public final synchronized void init(Context context) {
        Intrinsics.checkNotNullParameter(context, StringHelper.decode(""));
        if (!initialized.get()) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, StringHelper.decode(""));
            appContext = applicationContext;
            initialized.set(true);
            IntentFilter filter = new IntentFilter();
            filter.addAction(networkAction);
            // The receiver is registered with the caller's context, not with the stored
            // application context.
            context.registerReceiver(networkReceiver, filter);
            // First connectivity check right away, without waiting for a broadcast.
            refreshNetState(context);
            Logger3.record(stateKey, EmptyLogBuilder.INSTANCE);
        }
    }
}
