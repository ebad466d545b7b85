/*
 * Runs a launch screen that shows an animated logo and a progress bar, then opens
 * MeaspaainActivity. init registers tasks with a TaskScheduler and makes this activity its Payload
 * callback. onTaskStart then posts finishLoading to the UI thread, and finishLoading plays
 * progressAnimator to fill the bar. When the bar reaches its last step, checkRiskAndExit hands
 * RiskChecker two callbacks, one of which calls exitApp. On a first launch (premiumEnabled) the
 * screen adds more views, a DialogManager, a 30-second timer animator and a 15-second timeout
 * instead of 200 ms, and the exitPending, windowFocused and exitFlowStarted flags keep the exit
 * flow to a single run even when focus comes late.
 */
package com.peldeza.reaspaesea.seaspaplash;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldeza.reaspaesea.MeaspaainApp;
import com.peldeza.reaspaesea.PromoManager;
import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.ConfigHolder;
import unnamed.EventBuilder;
import unnamed.EventBuilder2;
import unnamed.CenteredDialog;
import unnamed.MathUtils;
import unnamed.Payload;
import unnamed.PayloadHooks;
import unnamed.ResultSupplier;
import unnamed.RiskChecker;
import unnamed.RoundHelper;
import unnamed.SessionTimer2;
import unnamed.SplashAgreeBinding;
import unnamed.StringHelper;
import unnamed.TaskScheduler;
import unnamed.UsageRanker;

/**
 * Payload lets the TaskScheduler report back through onTaskStart, onTaskEnd and onTaskFailed, and
 * View.OnClickListener handles the two link texts.
 */
public final class SeaspatartActivity extends BaseActivity implements View.OnClickListener, Payload {
    /**
     * Every view below comes lazily from this one binding, so the layout is inflated once, on the
     * first getBinding call in onCreate, and each getter returns the same view after that; each
     * not-null check throws if the binding or view is missing.
     */
    private final Lazy<SplashAgreeBinding> bindingLazy = LazyKt.lazy(new Function0<SplashAgreeBinding>() {
        @Override
        public final SplashAgreeBinding invoke() {
            LayoutInflater inflater = LayoutInflater.from(SeaspatartActivity.this);
            SplashAgreeBinding binding = SplashAgreeBinding.inflate(inflater);
            Intrinsics.checkNotNullExpressionValue(binding, StringHelper.decode(""));
            return binding;
        }
    });
    private final Lazy<TextView> firstLinkLazy = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public final TextView invoke() {
            TextView privacyPolicy = getBinding().privacyPolicy;
            Intrinsics.checkNotNullExpressionValue(privacyPolicy, StringHelper.decode(""));
            return privacyPolicy;
        }
    });
    private final Lazy<TextView> secondLinkLazy = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public final TextView invoke() {
            TextView termsOfUse = getBinding().termsOfUse;
            Intrinsics.checkNotNullExpressionValue(termsOfUse, StringHelper.decode(""));
            return termsOfUse;
        }
    });
    private final Lazy<CheckBox> checkBoxLazy = LazyKt.lazy(new Function0<CheckBox>() {
        @Override
        public final CheckBox invoke() {
            CheckBox agreeCheckBox = getBinding().agreeCheckBox;
            Intrinsics.checkNotNullExpressionValue(agreeCheckBox, StringHelper.decode(""));
            return agreeCheckBox;
        }
    });
    private final Lazy<TextView> statusTextLazy = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public final TextView invoke() {
            TextView appNameText = getBinding().appNameText;
            Intrinsics.checkNotNullExpressionValue(appNameText, StringHelper.decode(""));
            return appNameText;
        }
    });
    private final Lazy<TextView> countTextLazy = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public final TextView invoke() {
            TextView subtitle = getBinding().subtitle;
            Intrinsics.checkNotNullExpressionValue(subtitle, StringHelper.decode(""));
            return subtitle;
        }
    });
    private final Lazy<TextView> labelTextLazy = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public final TextView invoke() {
            TextView loadingText = getBinding().loadingText;
            Intrinsics.checkNotNullExpressionValue(loadingText, StringHelper.decode(""));
            return loadingText;
        }
    });
    private final Lazy<ImageView> logoImage = LazyKt.lazy(new Function0<ImageView>() {
        @Override
        public final ImageView invoke() {
            ImageView imageView = getBinding().imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, StringHelper.decode(""));
            return imageView;
        }
    });
    private final Lazy<ProgressBar> progressBar = LazyKt.lazy(new Function0<ProgressBar>() {
        @Override
        public final ProgressBar invoke() {
            ProgressBar progressBar = getBinding().progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, StringHelper.decode(""));
            return progressBar;
        }
    });
    private final Lazy<TextView> percentText = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public final TextView invoke() {
            TextView progressBarText = getBinding().progressBarText;
            Intrinsics.checkNotNullExpressionValue(progressBarText, StringHelper.decode(""));
            return progressBarText;
        }
    });
    private final Lazy<ConstraintLayout> layoutRoot = LazyKt.lazy(new Function0<ConstraintLayout>() {
        @Override
        public final ConstraintLayout invoke() {
            ConstraintLayout clTips = getBinding().clTips;
            Intrinsics.checkNotNullExpressionValue(clTips, StringHelper.decode(""));
            return clTips;
        }
    });
    /**
     * Wall-clock milliseconds taken just after setContentView; exitApp turns the difference into
     * whole seconds for analytics.
     */
    private long startTime;
    private final TaskScheduler scheduler = new TaskScheduler();
    private SessionTimer2 sessionTimer;
    private ProgressController progressController;
    /**
     * Set from ProgressStore.isFirstLaunch in init; true turns on the tips views, DialogManager,
     * the timer animator and the longer timeout.
     */
    private boolean premiumEnabled;
    private boolean windowFocused;
    /**
     * Set once loading ends, so onWindowFocusChanged can retry checkRiskAndExit if the window had
     * no focus at that moment.
     */
    private boolean exitPending;
    /**
     * Once true it stops any further call to RiskChecker; nothing here clears it.
     */
    private boolean exitFlowStarted;
    /**
     * Created only when premiumEnabled, so it stays null otherwise and exitApp then reports -1 for
     * its time.
     */
    private DialogManager dialogManager;
    private final ValueAnimator timerAnimator = new ValueAnimator();
    private final ValueAnimator progressAnimator = new ValueAnimator();
    /**
     * Start value for progressAnimator; it stays 1 unless init picks a random target, so without a
     * first launch the bar runs from 1 to 1000.
     */
    private int timerTarget = 1;
    /**
     * Last value written by timerAnimator; finishLoading uses it to continue the bar from where
     * the timer stopped.
     */
    private int currentProgress = 1;
    private int progressMax = 1000;
    /**
     * Despite its name, this listener calls onTimerAnimationUpdate and is attached to
     * timerAnimator.
     */
    private final Lazy<ValueAnimator.AnimatorUpdateListener> progressListenerLazy = LazyKt.lazy(new Function0<ValueAnimator.AnimatorUpdateListener>() {
        @Override
        public final ValueAnimator.AnimatorUpdateListener invoke() {
            SeaspatartActivity activity = SeaspatartActivity.this;
            return animator -> onTimerAnimationUpdate(activity, animator);
        }
    });
    /**
     * Despite its name, this listener calls onProgressAnimationUpdate and is attached to
     * progressAnimator.
     */
    private final Lazy<ValueAnimator.AnimatorUpdateListener> timerListenerLazy = LazyKt.lazy(new Function0<ValueAnimator.AnimatorUpdateListener>() {
        @Override
        public final ValueAnimator.AnimatorUpdateListener invoke() {
            SeaspatartActivity activity = SeaspatartActivity.this;
            return animator -> onProgressAnimationUpdate(activity, animator);
        }
    });
    
    /**
     * Stores each value in currentProgress as well as drawing it, so finishLoading can resume from
     * it; the isDestroyed check drops frames that arrive after the activity is gone.
     */
    private static final void onTimerAnimationUpdate(SeaspatartActivity activity, ValueAnimator animator) {
        Intrinsics.checkNotNullParameter(activity, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(animator, StringHelper.decode(""));
        if (!activity.isDestroyed()) {
            Object animatedValue = animator.getAnimatedValue();
            if (animatedValue == null) {
                throw new NullPointerException(StringHelper.decode(""));
            }
            int value = (Integer) animatedValue;
            activity.currentProgress = value;
            activity.updateProgressView(activity.progressMax, value);
        }
    }
    
    /**
     * Draws the value without touching currentProgress; the animator can report both 999 and 1000,
     * and the flags inside checkRiskAndExit keep the second call from starting the flow again.
     */
    private static final void onProgressAnimationUpdate(SeaspatartActivity activity, ValueAnimator animator) {
        Intrinsics.checkNotNullParameter(activity, StringHelper.decode(""));
        Intrinsics.checkNotNullParameter(animator, StringHelper.decode(""));
        if (!activity.isDestroyed()) {
            Object animatedValue = animator.getAnimatedValue();
            if (animatedValue == null) {
                throw new NullPointerException(StringHelper.decode(""));
            }
            int value = (Integer) animatedValue;
            activity.updateProgressView(activity.progressMax, value);
            // the progress bar is full: continue to the exit flow
            if (value >= activity.progressMax - 1) {
                activity.checkRiskAndExit();
            }
        }
    }
    
    /**
     * Static wrapper so that onTaskStart can post finishLoading to the UI thread.
     */
    private static final void finishLoadingOnUiThread(SeaspatartActivity activity) {
        Intrinsics.checkNotNullParameter(activity, StringHelper.decode(""));
        activity.finishLoading();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ensureSetup runs before setContentView, and getBinding here inflates the layout for the
        // first time.
        ensureSetup();
        setContentView(getBinding().getRoot());
        startTime = System.currentTimeMillis();
        MeaspaainApp.Companion.initFromCompanion();
        init();
    }
    
    private final void init() {
        prepareState();
        getFirstLinkView().setOnClickListener(this);
        getSecondLinkView().setOnClickListener(this);
        Animation logoAnim = AnimationUtils.loadAnimation(this, com.easy.money.rewards.game.R.anim.cuq_kz_hugbd);
        getLogoImage().startAnimation(logoAnim);
        // Decides the whole layout and task set below; the same flag also picks the analytics
        // number in exitApp.
        premiumEnabled = ProgressStore.Companion.isFirstLaunch();
        if (premiumEnabled) {
            getStatusText().setVisibility(android.view.View.VISIBLE);
            getAgreeCheckBox().setVisibility(android.view.View.VISIBLE);
            getLayoutRoot().setVisibility(android.view.View.VISIBLE);
        } else {
            getStatusText().setVisibility(android.view.View.INVISIBLE);
            getAgreeCheckBox().setVisibility(android.view.View.INVISIBLE);
            getCountText().setVisibility(android.view.View.GONE);
            getLayoutRoot().setVisibility(android.view.View.GONE);
        }
        Analytics.event(StringHelper.decode("")).setName(UsageRanker.INSTANCE.getVersionTag()).send();
        // The scheduler reports to this activity's Payload methods. All tasks are added before
        // start2, and dialogManager is linked as progressController's listener before it is added.
        scheduler.setCallback(this);
        sessionTimer = new SessionTimer2(this);
        scheduler.addTask(sessionTimer);
        scheduler.addTask(new ExitCheckBoxHandler(this, getAgreeCheckBox(), scheduler));
        progressController = new ProgressController(this);
        scheduler.addTask(progressController);
        if (premiumEnabled) {
            dialogManager = new DialogManager(this, progressController);
            progressController.setListener(dialogManager);
            scheduler.addTask(dialogManager);
        }
        // 15 seconds on a first launch, 200 ms otherwise; TimeoutCondition also receives
        // dialogManager, which is null when not a first launch.
        long timeout = (premiumEnabled ? 15000L : 200L);
        scheduler.addTask(new TimeoutCondition(this, timeout, premiumEnabled, sessionTimer, dialogManager));
        scheduler.start2();
        if (premiumEnabled) {
            // random target value between 500 and 899
            timerTarget = 500 + MathUtils.unpackRange(System.currentTimeMillis()).nextInt(400);
            // timerAnimator creeps from 1 to the target over 30 seconds; because the target stays
            // below 900, the one-second fill to 1000 still has visible work to do.
            timerAnimator.cancel();
            timerAnimator.setIntValues(1, timerTarget);
            timerAnimator.setDuration(30000L);
            timerAnimator.addUpdateListener(getProgressListener());
            timerAnimator.start();
        }
        // Configured but not started here; finishLoading starts it, and it then runs from
        // timerTarget to progressMax in one second.
        progressAnimator.cancel();
        progressAnimator.setIntValues(timerTarget, progressMax);
        progressAnimator.setDuration(1000L);
        progressAnimator.addUpdateListener(getTimerListener());
    }
    
    /**
     * Stops the slow timer and plays the one-second fill. On a first launch it refills from
     * currentProgress, so if the timer had reached 640 the bar goes 640 to 1000 rather than
     * jumping back to timerTarget. If the fill is already running, it goes straight to
     * checkRiskAndExit.
     */
    private final void finishLoading() {
        prepareExit();
        exitPending = true;
        timerAnimator.cancel();
        if (!progressAnimator.isStarted()) {
            if (premiumEnabled && currentProgress < progressMax) {
                progressAnimator.setIntValues(currentProgress, progressMax);
            }
            progressAnimator.start();
        } else {
            checkRiskAndExit();
        }
    }
    
    /**
     * Marks the exit as pending before the focus check, so a call made while unfocused is replayed
     * by onWindowFocusChanged; exitFlowStarted then stops later calls from reaching RiskChecker
     * again.
     */
    private final void checkRiskAndExit() {
        prepareState();
        exitPending = true;
        if (!windowFocused)
            return;
        if (exitFlowStarted)
            return;
        exitFlowStarted = true;
        // RiskChecker receives two callbacks: the first logs a one-time event and shows a
        // CenteredDialog, the second calls exitApp.
        RiskChecker.INSTANCE.checkRiskRegisterAndLogin(new ResultSupplier<Unit>() {
            @Override
            public final Unit get() {
                Analytics.eventOnce(StringHelper.decode("")).setNumber(1).send();
                new CenteredDialog(SeaspatartActivity.this).show();
                return Unit.INSTANCE;
            }
        }, new ResultSupplier<Unit>() {
            @Override
            public final Unit get() {
                exitApp();
                return Unit.INSTANCE;
            }
        });
    }
    
    private final void exitApp() {
        prepareExit();
        // Elapsed seconds since onCreate; for example 3450 ms gives 3.45, which is sent as 3 after
        // the int cast below.
        float elapsed = ((float)(((float)((java.lang.System.currentTimeMillis() - startTime))) / 1000.0F));
        RiskChecker.INSTANCE.getLoggingFlag().set(true);
        // The next activity starts, the first launch is marked done and the config loads before
        // finish, and all of this runs ahead of the analytics.
        MeaspaainActivity.Companion.start(this, null);
        ProgressStore.Companion.markFirstLaunchDone();
        ConfigHolder.INSTANCE.load();
        finish();
        Analytics.event(StringHelper.decode("")).setName(UsageRanker.INSTANCE.getVersionTag()).send();
        // Any exception while building the duration event is caught and dropped, after navigation
        // and finish have already run.
        try {
            // The number is 1 on a first launch and 2 otherwise. In the values below, a missing
            // timer or dialog gives -1.0, and a present one is rounded to an int.
            EventBuilder durationEvent = (EventBuilder2) Analytics.event(StringHelper.decode("")).setNumber((!premiumEnabled ? 2 : 1)).setParamNumber(((int)elapsed));
            String sessionTimeKey = StringHelper.decode("");
            Float sessionTime = sessionTimer == null ? null : sessionTimer.getSessionTime();
            EventBuilder withSessionTime = (EventBuilder2) durationEvent.putNumber(sessionTimeKey,
                    sessionTime == null ? (Number) Float.valueOf(-1.0F) : Integer.valueOf(RoundHelper.roundToInt(sessionTime.floatValue())));
            String sessionCountKey = StringHelper.decode("");
            EventBuilder withSessionCount = (EventBuilder2) withSessionTime.putNumber(sessionCountKey,
                    sessionTimer == null ? (Number) Float.valueOf(-1.0F) : Integer.valueOf(sessionTimer.getSessionCount()));
            String dialogTimeKey = StringHelper.decode("");
            Float dialogTime = dialogManager == null ? null : dialogManager.getElapsedSeconds();
            EventBuilder withDialogTime = (EventBuilder2) withSessionCount.putNumber(dialogTimeKey,
                    dialogTime == null ? (Number) Float.valueOf(-1.0F) : Integer.valueOf(RoundHelper.roundToInt(dialogTime.floatValue())));
            // init always creates progressController, so its tick count is read without a null
            // check and cast to int.
            String progressTimeKey = StringHelper.decode("");
            ((EventBuilder2) withDialogTime.putNumber(progressTimeKey, (int) progressController.getTickCount())).send();
        } catch (java.lang.Exception ex) {
        }
        
    }
    
    private final SplashAgreeBinding getBinding() {
        return ((SplashAgreeBinding)bindingLazy.getValue());
    }
    
    private final android.widget.TextView getFirstLinkView() {
        return ((android.widget.TextView)firstLinkLazy.getValue());
    }
    
    private final android.widget.TextView getSecondLinkView() {
        return ((android.widget.TextView)secondLinkLazy.getValue());
    }
    
    private final android.widget.CheckBox getAgreeCheckBox() {
        return ((android.widget.CheckBox)checkBoxLazy.getValue());
    }
    
    private final android.widget.TextView getStatusText() {
        return ((android.widget.TextView)statusTextLazy.getValue());
    }
    
    private final android.widget.TextView getCountText() {
        return ((android.widget.TextView)countTextLazy.getValue());
    }
    
    private final android.widget.ImageView getLogoImage() {
        return ((android.widget.ImageView)logoImage.getValue());
    }
    
    private final android.widget.ProgressBar getProgressBar() {
        return ((android.widget.ProgressBar)progressBar.getValue());
    }
    
    private final android.widget.TextView getPercentText() {
        return ((android.widget.TextView)percentText.getValue());
    }
    
    private final androidx.constraintlayout.widget.ConstraintLayout getLayoutRoot() {
        return ((androidx.constraintlayout.widget.ConstraintLayout)layoutRoot.getValue());
    }
    
    private final ValueAnimator.AnimatorUpdateListener getProgressListener() {
        return ((ValueAnimator.AnimatorUpdateListener)progressListenerLazy.getValue());
    }
    
    private final ValueAnimator.AnimatorUpdateListener getTimerListener() {
        return ((ValueAnimator.AnimatorUpdateListener)timerListenerLazy.getValue());
    }
    
    /**
     * Both animator listeners call this with progressMax as max, so the bar's maximum is reset on
     * every frame.
     */
    @SuppressLint("")
    private final void updateProgressView(int max, int current) {
        checkReady();
        if (getProgressBar() != null) {
            getProgressBar().setMax(max);
            int sdkInt = Build.VERSION.SDK_INT;
            getProgressBar().setProgress(current);
            // The percentage is truncated, not rounded; for example 437 of 1000 shows 43%.
            getPercentText().setText((((int)((float)(((float)current) * 100.0F / ((float)max)))) + "%"));
        }
    }
    
    public final int checkReady() {
        return 11;
    }
    
    public final int prepareState() {
        return 11;
    }
    
    public final int prepareExit() {
        return 11;
    }
    
    @java.lang.Override
    public void onTaskStart() {
        // runOnUiThread runs finishLoading on the main thread, where it cancels and starts
        // animators and updates views.
        PayloadHooks.onEventStart(this);
        SeaspatartActivity activity = this;
        runOnUiThread(() -> finishLoadingOnUiThread(activity));
    }
    
    @java.lang.Override
    public void onTaskEnd() {
        PayloadHooks.onEventEnd(this);
    }
    
    @java.lang.Override
    public void onTaskFailed() {
        PayloadHooks.onEventFailed(this);
    }
    
    /**
     * Only the two link texts register this listener, in init; any other view is ignored.
     */
    @java.lang.Override
    public void onClick(android.view.View v) {
        if (Intrinsics.areEqual(v, getFirstLinkView())) {
            PromoManager.INSTANCE.openFirstLink(this);
        } else
            if (Intrinsics.areEqual(v, getSecondLinkView())) {
                PromoManager.INSTANCE.openSecondLink(this);
            }
        
    }
    
    /**
     * The empty body, together with onKeyDown consuming KEYCODE_BACK, keeps the back key from
     * leaving the screen while loading.
     */
    @java.lang.Override
    public void onBackPressed() {
    }
    
    /**
     * Clears the logo animation and cancels both animators so their listeners stop redrawing; any
     * exception during this cleanup is ignored.
     */
    @java.lang.Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            getLogoImage().clearAnimation();
            timerAnimator.cancel();
            if (progressAnimator != null) {
                progressAnimator.cancel();
            }
        } catch (java.lang.Exception ex) {
        }
    }
    
    /**
     * Returning true for BACK consumes the key before the default handling; all other keys go to
     * the superclass.
     */
    @java.lang.Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    /**
     * Records focus because checkRiskAndExit refuses to run without it, and when focus returns
     * while an exit is pending, it retries that check.
     */
    @java.lang.Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        windowFocused = hasFocus;
        if (hasFocus && exitPending) {
            checkRiskAndExit();
        }
    }
}
