/*
 * Process-wide singleton that keeps a network-derived enabled flag and fans progress updates out
 * to registered listeners through a lazily built ProgressBroadcaster. Loading the class starts a
 * GlobalScope coroutine on the IO dispatcher that repeats forever: refresh the flag from
 * connectivity, run CountdownReportJob on the main dispatcher, then wait one second. Listeners
 * join through register, which can also deliver an immediate snapshot, and leave through
 * unregister. Because class loading starts the loop and the loop reads the application instance,
 * the class must not be touched before MeaspaainApp.onCreate has stored that instance.
 */
package com.peldeza.reaspaesea;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineStart;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineSuspend;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import unnamed.FirstUseClock;
import unnamed.NetworkUtils;
import unnamed.Preconditions2;
import unnamed.StringHelper;
import unnamed.SuspendLambda;

public final class GlobalCountdown {
    public static final GlobalCountdown INSTANCE = new GlobalCountdown();
    /**
     * Seeded by EnabledFlagHolder on first read and then overwritten by the loop on every pass.
     */
    private static final Lazy enabledFlagLazy = LazyKt.lazy(EnabledFlagHolder.INSTANCE);
    /**
     * Single listener registry for the process, built by StateHolder on first use.
     */
    private static final Lazy stateLazy = LazyKt.lazy(StateHolder.INSTANCE);

    static {
        // Runs once at class load, so reading INSTANCE starts the loop; the returned Job is not
        // kept, so nothing here can cancel it.
        GlobalScope globalScope = GlobalScope.INSTANCE;
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // Refreshes the enabled flag and notifies listeners once a second
        BuildersKt.launch(globalScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CountdownLoop(null));
    }

    private GlobalCountdown() {
    }

    public static final ProgressBroadcaster getStateOf(GlobalCountdown countdown) {
        return countdown.getState();
    }

    private final ProgressBroadcaster getState() {
        return (ProgressBroadcaster) stateLazy.getValue();
    }

    private final AtomicBoolean getEnabledFlag() {
        return (AtomicBoolean) enabledFlagLazy.getValue();
    }

    public static final AtomicBoolean getEnabledFlagOf(GlobalCountdown countdown) {
        return countdown.getEnabledFlag();
    }

    /**
     * Returns the loop's latest value, or the seed value if no pass has run yet.
     */
    public final boolean isEnabled() {
        return getEnabledFlag().get();
    }

    /**
     * Rejects a null listener, then adds it to the shared broadcaster. When notifyNow is true it
     * also calls onProgress directly on the caller's thread with the same values a loop pass would
     * send, so the listener need not wait up to a second for its first update.
     */
    public final void register(ProgressBroadcaster.ProgressListener listener, boolean notifyNow) {
        Preconditions2.checkNotNullParameter(listener, StringHelper.decode(""));
        getState().addListener(listener);
        if (notifyNow) {
            FirstUseClock firstUseClock = FirstUseClock.INSTANCE;
            listener.onProgress(firstUseClock.getNowMillis(), firstUseClock.getLocalNowMillis(), isEnabled());
        }
    }

    /**
     * Removes the listener from the same broadcaster that register added it to.
     */
    public final void unregister(ProgressBroadcaster.ProgressListener listener) {
        Preconditions2.checkNotNullParameter(listener, StringHelper.decode(""));
        getState().removeListener(listener);
    }

    /**
     * Suspend state machine for the endless loop: label 0 is a fresh start, 1 means parked in
     * withContext, and 2 means parked in delay.
     */
    @DebugMetadata(c = "", f = "GeaspalobalCountDown.kt", l = {20, 27}, m = "invokeSuspend")
    static final class CountdownLoop extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
        int label;

        CountdownLoop(Continuation<? super CountdownLoop> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((CountdownLoop) (Object) create((Object) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation) new CountdownLoop((Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Sentinel that a suspending call returns when it parks; returning it hands the thread
            // back to the dispatcher.
            Object coroutineSuspended = CoroutineSuspend.getCoroutineSuspended();
            int i = this.label;
            if (i == 0) {
                ResultKt.throwOnFailure(obj);
            } else if (i != 1) {
                if (i == 2) {
                    // Resumed after the one-second delay: fall through to the next loop pass.
                    ResultKt.throwOnFailure(obj);
                } else {
                    // Labels outside 0 to 2 cannot come from this machine.
                    throw new IllegalStateException(StringHelper.decode(""));
                }
            } else {
                // Resumed after the main-thread report: do this pass's delay before looping, just
                // as the end of the loop body does.
                ResultKt.throwOnFailure(obj);
                this.label = 2;
                if (DelayKt.delay(1000L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            while (true) {
                GlobalCountdown globalCountdown = GlobalCountdown.INSTANCE;
                // Using the value just read as the expected value makes this act as a plain set,
                // unless another writer changes the flag between the two reads; then this pass's
                // update is dropped and the next pass retries. The connectivity query runs here on
                // an IO thread.
                GlobalCountdown.getEnabledFlagOf(globalCountdown).compareAndSet(GlobalCountdown.getEnabledFlagOf(globalCountdown).get(), NetworkUtils.isNetworkConnected(MeaspaainApp.Companion.getApp()));
                Dispatchers dispatchers = Dispatchers.INSTANCE;
                MainCoroutineDispatcher context = Dispatchers.getMain();
                CountdownReportJob job = new CountdownReportJob(null);
                // The label is set before each suspending call so that a resume lands on the
                // matching branch above.
                this.label = 1;
                // Suspends until the report has finished on the main thread, so passes never
                // overlap. The period is therefore one second plus the time for the refresh and
                // report, not a fixed rate.
                if (BuildersKt.withContext(context, job, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                this.label = 2;
                if (DelayKt.delay(1000L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
        }
    }
}
