/*
 * Ties the lucky-wheel auto-pay prompt and floating ball to one activity's lifecycle. The
 * constructor registers the helper as an observer. Creation, and a resume after the main activity
 * was left, run checkAndShow. That needs a ready clock, auto-pay enabled for the current
 * currency's region, an unset shown-flag, draws left today and at least one calendar day since
 * first seen; it then sets the flag and offers the wheel dialog. showBall separately shows or
 * hides a draggable ball over the decor view. A pause starts a delayed coroutine in the helper's
 * main scope, and destroy removes the observer and cancels that scope.
 */
package com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay;

import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.peldeza.reaspaesea.PromoManager;
import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;
import com.peldeza.reaspaesea.weaspaidget.feaspaloatingball.TurntableDragView;

import java.lang.ref.WeakReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

import unnamed.Analytics;
import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineSuspend;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import unnamed.DensityUtils;
import unnamed.EmptyHolder;
import unnamed.FirstUseClock;
import unnamed.ForegroundTracker2;
import unnamed.LogUtil;
import unnamed.LuckyWheelDialog;
import unnamed.MainThreadRunner;
import unnamed.Preconditions2;
import unnamed.ScreenUtil;
import unnamed.SettingsStore2;
import unnamed.StringHelper;
import unnamed.SuspendLambda;

public final class AutoPayDialogHelper implements LifecycleEventObserver {
    /**
     * Shared by every helper: set true on each resume, and after a pause set to whether the main
     * activity is on top.
     */
    private static boolean sResumed = false;
    public static final Companion Companion = new Companion(null);
    /**
     * Main-thread scope for the pause task; cancelled on ON_DESTROY so no task touches the helper
     * afterwards.
     */
    private final CoroutineScope scope;
    /**
     * Weak, so the helper does not keep a finished activity alive; every use checks for null.
     */
    private final WeakReference<FragmentActivity> activityRef;
    private TurntableDragView dragView;
    /**
     * False only after a pause that left the main activity off the top; the next resume then
     * re-runs checkAndShow and resets it.
     */
    private boolean shouldRefresh;
    private final String tag = StringHelper.decode("");

    public AutoPayDialogHelper(FragmentActivity activity) {
        Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
        // An androidx lifecycle that has already passed CREATED still delivers ON_CREATE to a
        // newly added observer, so a helper built after onCreate still runs checkAndShow.
        activity.getLifecycle().addObserver(this);
        this.activityRef = new WeakReference<FragmentActivity>(activity);
        this.shouldRefresh = true;
        this.scope = CoroutineScopeKt.MainScope();
    }

    private final FragmentActivity getActivity() {
        return this.activityRef.get();
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Preconditions2.checkNotNullParameter(owner, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(event, StringHelper.decode(""));
        switch (event) {
            case ON_CREATE:
                this.checkAndShow();
                break;
            case ON_RESUME:
                // Each resume asks the manager to check pending payouts once on its IO scope,
                // whether or not the dialog is re-checked.
                AutoPayManager2.INSTANCE.refresh();
                // Example: the user opens another app, the pause task finds the main activity no
                // longer on top and clears shouldRefresh; on return this branch runs checkAndShow
                // once and restores the flag.
                if (!this.shouldRefresh) {
                    this.shouldRefresh = true;
                    this.checkAndShow();
                }
                sResumed = true;
                break;
            case ON_PAUSE:
                // The decision is left to PauseDelayTask, which looks at the top activity 300 ms
                // after the pause.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PauseDelayTask(null));
                break;
            case ON_DESTROY: {
                // Removing the observer and cancelling the scope also stops a pause task still
                // waiting on its delay.
                ComponentActivity activity = this.getActivity();
                if (activity != null) {
                    Lifecycle lifecycle = activity.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.removeObserver(this);
                    }
                }
                CoroutineScopeKt.cancel(this.scope, (java.util.concurrent.CancellationException) null);
                break;
            }
            default:
                break;
        }
    }

    private final boolean checkAndShow() {
        AutoPayManager2 autoPayManager2 = AutoPayManager2.INSTANCE;
        FirstUseClock firstUseClock = FirstUseClock.INSTANCE;
        // Without a ready clock nothing is decided; a debug line is logged on the UI thread and
        // the dialog waits for a later create or resume.
        if (!firstUseClock.isTimeReady()) {
            MainThreadRunner.INSTANCE.runOnUiThread(() -> logDelayed(this));
            return false;
        }
        // Mask bit 1 makes the region default to the current currency's; false means no plan is
        // matched with a product there.
        if (!AutoPayManager2.checkEnabledWithDefaults(autoPayManager2, null, 1, null)) {
            if (LogUtil.isEnabled()) {
                LogUtil.debug(this.tag, StringHelper.decode("") + firstUseClock.getNowMillis() + StringHelper.decode("") + firstUseClock.isTimeReady());
            }
            return false;
        }
        if (firstUseClock.isTimeReady()) {
            // The stored first-seen time is what getDaysSince measures calendar days from.
            SettingsStore2.INSTANCE.setFirstSeen(firstUseClock.getNowMillis());
        }

        SettingsStore2 settingsStore2 = SettingsStore2.INSTANCE;
        boolean flag = settingsStore2.isFlagSet();
        int remaining = autoPayManager2.getRemaining();
        int daysSince = autoPayManager2.getDaysSince();
        // Example: flag unset, limit 3, one draw made today gives remaining 2, and on the day
        // after first seen daysSince is 1, so the dialog shows; on the first-seen day daysSince is
        // 0 and it does not.
        boolean shouldShow = !flag && remaining > 0 && daysSince != 0;
        if (!shouldShow) {
            if (LogUtil.isEnabled()) {
                LogUtil.debugJoined(this.tag,
                        StringHelper.decode("") + firstUseClock.getNowMillis() + StringHelper.decode("") + firstUseClock.isTimeReady(),
                        Preconditions2.stringPlus(StringHelper.decode(""), flag),
                        Preconditions2.stringPlus(StringHelper.decode(""), remaining),
                        Preconditions2.stringPlus(StringHelper.decode(""), daysSince));
            }
            return false;
        }

        if (LogUtil.isEnabled()) {
            LogUtil.debug(this.tag,
                    StringHelper.decode("") + firstUseClock.getNowMillis() + StringHelper.decode("") + firstUseClock.isTimeReady());
        }
        // Setting the flag before opening the dialog makes later calls stop at the !flag test, so
        // the dialog is offered once while the flag stays set.
        settingsStore2.setFlag(true);
        this.refreshActivity();
        return true;
    }

    private final void refreshActivity() {
        FragmentActivity activity = this.getActivity();
        if (activity == null) return;
        // The dialog decides by itself whether to appear; a collected activity skips it.
        LuckyWheelDialog.Companion.showIfNeeded(activity);
    }

    public final void showBall() {
        FragmentActivity fragmentActivity = this.getActivity();
        if (fragmentActivity == null) {
            return;
        }
        // The ball stays hidden until ProgressStore reports the daily check as done; it is hidden,
        // not removed, so a later call can show it again.
        if (!ProgressStore.INSTANCE.isDailyChecked()) {
            if (this.dragView != null) {
                this.dragView.hide();
            }
            return;
        }

        AutoPayManager2 autoPayManager2 = AutoPayManager2.INSTANCE;
        FirstUseClock firstUseClock = FirstUseClock.INSTANCE;

        if (!firstUseClock.isTimeReady()) {
            MainThreadRunner.INSTANCE.runOnUiThread(() -> logPending(this));
            if (this.dragView != null) {
                this.dragView.hide();
            }
            return;
        }
        if (!AutoPayManager2.checkEnabledWithDefaults(autoPayManager2, null, 1, null)) {
            if (this.dragView != null) {
                this.dragView.hide();
            }
            MainThreadRunner.INSTANCE.runOnUiThread(() -> logDetached(this));
            return;
        }

        MainThreadRunner.INSTANCE.runOnUiThread(() -> logEnvironment(this));

        if (this.dragView == null) {
            Lifecycle lifecycle = fragmentActivity.getLifecycle();
            Preconditions2.checkNotNullExpressionValue(lifecycle, StringHelper.decode(""));
            // The decor view of a standard Android window is a FrameLayout, so the ball floats
            // above all of the activity's content.
            FrameLayout frameLayout = (FrameLayout) fragmentActivity.getWindow().getDecorView();
            this.dragView = new TurntableDragView(fragmentActivity, lifecycle, frameLayout);
            // Posted, so positioning runs on a later pass of the UI loop rather than inside
            // construction.
            this.dragView.post(() -> this.positionDragView());
            this.dragView.setOnClickListener(() -> this.onBallClicked(this));
        }
        this.dragView.show();
        // Each time the ball is shown, an analytics event records the daily limit, today's date,
        // the clock's time and the stored time zone id.
        Analytics.event(StringHelper.decode("")).value(autoPayManager2.getLimit()).param(StringHelper.decode(""), SettingsStore2.INSTANCE.getTodayDate()).longParam(StringHelper.decode(""), firstUseClock.getNowMillis()).param(StringHelper.decode(""), firstUseClock.getStoredZone().getID()).send();

        // Expanded only while draws remain: with limit 3 and 3 made, remaining is 0 and the ball
        // is collapsed.
        this.dragView.setExpanded(autoPayManager2.getRemaining() > 0);
    }

    public final void hideSuspended() {
        AutoPayManager2 autoPayManager2 = AutoPayManager2.INSTANCE;
        // When auto-pay is on, this only starts the once-a-minute payout loop; syncSchedules
        // leaves an already active loop running.
        if (!AutoPayManager2.checkEnabledWithDefaults(autoPayManager2, null, 1, null)) {
            return;
        }
        autoPayManager2.syncSchedules();
    }

    private final void positionDragView() {
        this.dragView.setYPosition(ScreenUtil.INSTANCE.getTopInset() + DensityUtils.dpToPx(60.0f));
        this.dragView.moveToSide(this.dragView.getRIGHT(), false);
    }

    /**
     * Receives the helper explicitly because the click lambda passes this; nothing happens until
     * the clock is ready.
     */
    private final void onBallClicked(AutoPayDialogHelper autoPayDialogHelper) {
        Preconditions2.checkNotNullParameter(autoPayDialogHelper, StringHelper.decode(""));
        FirstUseClock firstUseClock = FirstUseClock.INSTANCE;
        if (!firstUseClock.isTimeReady()) {
            return;
        }

        Analytics.event(StringHelper.decode("")).value(AutoPayManager2.INSTANCE.getLimit()).param(StringHelper.decode(""), SettingsStore2.INSTANCE.getTodayDate()).longParam(StringHelper.decode(""), firstUseClock.getNowMillis()).param(StringHelper.decode(""), firstUseClock.getStoredZone().getID()).send();

        autoPayDialogHelper.refreshActivity();
    }

    /**
     * The static accessors below let PauseDelayTask read the weak activity reference and
     * shouldRefresh.
     */
    public static final FragmentActivity activityOf(AutoPayDialogHelper autoPayDialogHelper) {
        return autoPayDialogHelper.getActivity();
    }

    private static final void logEnvironment(AutoPayDialogHelper autoPayDialogHelper) {
        Preconditions2.checkNotNullParameter(autoPayDialogHelper, StringHelper.decode(""));
        LogUtil.debug(autoPayDialogHelper.tag, StringHelper.decode(""));
        LogUtil.debug(autoPayDialogHelper.tag, Preconditions2.stringPlus(StringHelper.decode(""), PromoManager.INSTANCE.getRemoteConfig()));
        AutoPayCatalog.matchPlansToProducts$default(AutoPayManager2.INSTANCE.getDataStore(), null, true, 1, null);
        LogUtil.debug(autoPayDialogHelper.tag, Preconditions2.stringPlus(StringHelper.decode(""), AutoPayCatalog.findType1Matches$default(AutoPayManager2.INSTANCE.getDataStore(), null, 1, null)));
        LogUtil.debug(autoPayDialogHelper.tag, Preconditions2.stringPlus(StringHelper.decode(""), AutoPayCatalog.findType2Matches$default(AutoPayManager2.INSTANCE.getDataStore(), null, 1, null)));
    }

    /**
     * Log-only callbacks posted from the checks that stop early: a pending clock in showBall,
     * auto-pay off in showBall, a pending clock in checkAndShow.
     */
    private static final void logPending(AutoPayDialogHelper autoPayDialogHelper) {
        Preconditions2.checkNotNullParameter(autoPayDialogHelper, StringHelper.decode(""));
        LogUtil.debug(autoPayDialogHelper.tag, StringHelper.decode(""));
    }

    private static final void logDetached(AutoPayDialogHelper autoPayDialogHelper) {
        Preconditions2.checkNotNullParameter(autoPayDialogHelper, StringHelper.decode(""));
        LogUtil.debug(autoPayDialogHelper.tag, StringHelper.decode(""));
    }

    private static final void logDelayed(AutoPayDialogHelper autoPayDialogHelper) {
        Preconditions2.checkNotNullParameter(autoPayDialogHelper, StringHelper.decode(""));
        LogUtil.debug(autoPayDialogHelper.tag, StringHelper.decode(""));
    }

    public static final boolean getShouldRefresh(AutoPayDialogHelper autoPayDialogHelper) {
        return autoPayDialogHelper.shouldRefresh;
    }

    public static final void setShouldRefresh(AutoPayDialogHelper autoPayDialogHelper, boolean flag) {
        autoPayDialogHelper.shouldRefresh = flag;
    }

    public static final void setResumed(boolean flag) {
        sResumed = flag;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(EmptyHolder emptyHolder) {
            this();
        }

        public final void setResumed(boolean flag) {
            AutoPayDialogHelper.setResumed(flag);
        }
    }

    // After a short delay, records whether the main activity is back on top.
    @DebugMetadata(c = "com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay.AutoPayDialogHelper$onStateChanged$1", f = "AutoPayDialogHelper.kt", l = {80}, m = "invokeSuspend")
    private final class PauseDelayTask extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
        int label;

        PauseDelayTask(Continuation<? super PauseDelayTask> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Each launch gets a fresh instance with label 0, so the state machine starts from the
            // delay.
            return (Continuation<Unit>) (Continuation) new PauseDelayTask((Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((PauseDelayTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutine_suspended = CoroutineSuspend.getCOROUTINE_SUSPENDED();
            // Label 0 runs first and arms the delay; if it suspends, the resumed call comes back
            // with label 1 and does the same check, so the check runs once either way.
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    label = 1;
                    if (DelayKt.delay(300L, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    FragmentActivity activity = AutoPayDialogHelper.activityOf(AutoPayDialogHelper.this);
                    if (activity != null) {
                        AutoPayDialogHelper autoPayDialogHelper = AutoPayDialogHelper.this;
                        ForegroundTracker2 foregroundTracker2 = ForegroundTracker2.INSTANCE;
                        // True when the main activity is the app's top activity 300 ms after the
                        // pause; false makes the next ON_RESUME re-run checkAndShow.
                        AutoPayDialogHelper.setShouldRefresh(autoPayDialogHelper, foregroundTracker2.isTopActivityOfApp(activity, MeaspaainActivity.class));
                        Companion.setResumed(AutoPayDialogHelper.getShouldRefresh(autoPayDialogHelper));
                    }
                    return Unit.INSTANCE;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    FragmentActivity activity2 = AutoPayDialogHelper.activityOf(AutoPayDialogHelper.this);
                    if (activity2 != null) {
                        AutoPayDialogHelper autoPayDialogHelper2 = AutoPayDialogHelper.this;
                        AutoPayDialogHelper.setShouldRefresh(autoPayDialogHelper2, ForegroundTracker2.INSTANCE.isTopActivityOfApp(activity2, MeaspaainActivity.class));
                        Companion.setResumed(AutoPayDialogHelper.getShouldRefresh(autoPayDialogHelper2));
                    }
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException(StringHelper.decode(""));
            }
        }
    }
}
