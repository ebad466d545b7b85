/*
 * Holds the static state of a six-step spotlight guide (steps 115 to 120) and drives it. Screens
 * register their anchor views, the ViewPager2 and the Activity through LayoutTransitionHelper,
 * which wraps each in a new WeakReference. runNextStep reads currentStep, turns the pager to the
 * page that step needs and shows a Spotlight anchored on that step's view. Each spotlight's
 * callback runs a step action that clears the flags, advances currentStep and posts runNextStep
 * again after 500 ms. The guide ends when ResultCallback runs, or when the final target is
 * missing; either way the daily-checked flag is set and the dismiss action runs.
 */
package com.peldeza.reaspaesea.measpaain;

import android.app.Activity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.ProgressStore;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import unnamed.Analytics;
import unnamed.BooleanHolder;
import unnamed.DensityUtils;
import unnamed.EmptyHolder;
import unnamed.ItemHolder;
import unnamed.RewardItem;
import unnamed.Preconditions2;
import unnamed.RemoteFlagManager;
import unnamed.ResultSupplier;
import unnamed.RewardTierTracker;
import unnamed.Spotlight;
import unnamed.StringHelper;
import unnamed.Transform2;
import unnamed.ValueHolder3;

public final class GuideManager {
    /**
     * Anchors are held weakly, so views of a destroyed screen can be collected; runNextStep treats
     * a cleared or unset reference as a missing target.
     */
    private static WeakReference<View> stepTwoView = null;
    /**
     * Pager page index that step 120 requires; the static block sets it to 0.
     */
    private static final int noStep;
    private static WeakReference<View> stepThreeView = null;
    /**
     * Pager that runNextStep turns and uses to post its delayed retries; with no pager, no retry
     * is scheduled.
     */
    private static WeakReference<ViewPager2> pagerRef = null;
    private static WeakReference<View> tabView = null;
    /**
     * Holder whose itemView anchors step 120 and which ResultCallback resets after a true result.
     */
    private static WeakReference<ItemHolder> stepSixHolder = null;
    private static WeakReference<View> stepFourView = null;
    private static WeakReference<View> headerView = null;
    private static WeakReference<View> titleView = null;
    private static WeakReference<View> stepOneView = null;
    /**
     * Run when runNextStep exits early or the remote flag is off, and when the guide finishes.
     */
    private static Runnable dismissAction = null;
    private static WeakReference<ItemHolder> itemHolder = null;
    /**
     * Singleton through which screens and step actions reach the guide.
     */
    public static final LayoutTransitionHelper INSTANCE = new LayoutTransitionHelper(null);
    /**
     * Pager page indexes: step 118 needs PAGE_A (1) and step 116 needs PAGE_B (2).
     */
    private static final int PAGE_A;
    private static final int PAGE_B;
    private static WeakReference<View> stepFiveView = null;
    /**
     * Current guide step, 115 to 120; runNextStep returns false for any other value.
     */
    private static int currentStep = 115;
    /**
     * Starts true. runNextStep clears it on entry and sets it again while a spotlight is up or a
     * page switch is pending; isShowing and isGuideAllowed read it.
     */
    private static boolean enabled = true;
    /**
     * Mask alpha passed to all six spotlights the guide builds.
     */
    private static final float dimAlpha = 0.8F;
    private static WeakReference<Activity> activityRef = null;
    /**
     * Returns the showing flag; isGuideEnabled reads it through this method so that runNextStep
     * does nothing while a spotlight is up.
     */
    public static final boolean isEnabled() {
        return showing;
    }
    public static final int getPageA() {
        return PAGE_A;
    }
    public static final int getPageB() {
        return PAGE_B;
    }
    public static final WeakReference getStepFiveView() {
        return stepFiveView;
    }
    public static final WeakReference getStepTwoView() {
        return stepTwoView;
    }
    /**
     * True from the moment a step's spotlight is shown until its step action or ResultCallback
     * clears it.
     */
    private static boolean showing = false;

    public static final void setItemHolder(WeakReference reference) {
        itemHolder = reference;
    }

    public static final void setStepThreeView(WeakReference reference) {
        stepThreeView = reference;
    }

    public static final WeakReference getPager() {
        return pagerRef;
    }

    public static final Runnable getDismissAction() {
        return dismissAction;
    }

    public static final void setStepOneView(WeakReference reference) {
        stepOneView = reference;
    }

    public static final void setEnabled(boolean value) {
        enabled = value;
    }

    public static final void setStepSixHolder(WeakReference reference) {
        stepSixHolder = reference;
    }

    public static final void setCurrentStep(int step) {
        currentStep = step;
    }

    public static final void setActivityRef(WeakReference reference) {
        activityRef = reference;
    }

    public static final WeakReference getActivity() {
        return activityRef;
    }

    public static final void setStepFiveView(WeakReference reference) {
        stepFiveView = reference;
    }

    public static final void setPager(WeakReference reference) {
        pagerRef = reference;
    }

    public static final WeakReference getStepFourView() {
        return stepFourView;
    }

    public static final void setStepFourView(WeakReference reference) {
        stepFourView = reference;
    }

    public static final WeakReference getStepOneView() {
        return stepOneView;
    }

    public static final void setDismissAction(Runnable runnable) {
        dismissAction = runnable;
    }

    public static final void setShowing(boolean value) {
        showing = value;
    }

    public static final WeakReference getStepSixHolder() {
        return stepSixHolder;
    }

    public static final int getCurrentStep() {
        return currentStep;
    }

    public static final void setStepTwoView(WeakReference reference) {
        stepTwoView = reference;
    }

    /**
     * Returns the enabled flag, which isGuideAllowed uses.
     */
    public static final boolean isShowing() {
        return enabled;
    }

    public static final int getNoStep() {
        return noStep;
    }

    public static final void setHeaderView(WeakReference reference) {
        headerView = reference;
    }

    public static final void setTabView(WeakReference reference) {
        tabView = reference;
    }

    public static final WeakReference getStepThreeView() {
        return stepThreeView;
    }

    /**
     * Stores into titleView; setStepTwoTarget calls this.
     */
    public static final void setFirstTarget(WeakReference reference) {
        titleView = reference;
    }

    public static final float getDimAlpha() {
        return dimAlpha;
    }

    static {
        PAGE_A = 1;
        PAGE_B = 2;
        noStep = 0;
    }

    /**
     * Instance facade over the static state: its setters wrap views in new WeakReferences, and
     * runNextStep advances the guide.
     */
    public static final class LayoutTransitionHelper {
        private LayoutTransitionHelper() {
        }

        /**
         * The EmptyHolder argument is not used.
         */
        public LayoutTransitionHelper(EmptyHolder marker) {
            this();
        }

        /**
         * False once the daily-checked flag is set; otherwise returns the enabled flag through
         * isShowing.
         */
        public final boolean isGuideAllowed() {
            if (ProgressStore.instance.isDailyChecked()) return false;
            return isShowing();
        }

        /**
         * True while a step's spotlight is showing, that is, the showing flag.
         */
        public final boolean isGuideEnabled() {
            return isEnabled();
        }

        /**
         * Null when no pager is registered or it has been collected.
         */
        private final ViewPager2 getPagerView() {
            WeakReference weakReference = GuideManager.getPager();
            return weakReference == null ? null : (ViewPager2) weakReference.get();
        }

        private final Activity getActivityRef() {
            WeakReference weakReference = GuideManager.getActivity();
            return weakReference == null ? null : (Activity) weakReference.get();
        }

        public final void setGuideDismiss(Runnable runnable) {
            setDismissAction(runnable);
        }

        /**
         * Held weakly; runNextStep runs the dismiss action and returns false once the activity is
         * gone.
         */
        public final void setGuideActivity(Activity activity) {
            Preconditions2.checkNotNullParameter(activity, StringHelper.decode(""));
            setActivityRef(new WeakReference(activity));
        }

        public final void setGuideShowing(boolean value) {
            setShowing(value);
        }

        public final void setGuidePager(ViewPager2 viewPager2) {
            Preconditions2.checkNotNullParameter(viewPager2, StringHelper.decode(""));
            setPager(new WeakReference(viewPager2));
        }

        public final void setGuideStep(int step) {
            setCurrentStep(step);
        }

        public final Runnable getDismissAction() {
            return GuideManager.getDismissAction();
        }

        /**
         * Stored in stepTwoView, the anchor of step 116.
         */
        public final void setHeaderTarget(View view) {
            Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
            setStepTwoView(new WeakReference(view));
        }

        public final void setTitleTarget(View view) {
            Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
            setTabView(new WeakReference(view));
        }

        public final void setItemTarget(View view) {
            Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
            setHeaderView(new WeakReference(view));
        }

        /**
         * Anchor of step 115.
         */
        public final void setStepOneTarget(View view) {
            Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
            setStepOneView(new WeakReference(view));
        }

        public final void setStepTwoTarget(View view) {
            Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
            setFirstTarget(new WeakReference(view));
        }

        /**
         * Anchor of step 117.
         */
        public final void setStepThreeTarget(View view) {
            Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
            setStepThreeView(new WeakReference(view));
        }

        /**
         * Anchor of step 118.
         */
        public final void setStepFourTarget(View view) {
            Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
            setStepFourView(new WeakReference(view));
        }

        /**
         * Anchor of step 119.
         */
        public final void setStepFiveTarget(View view) {
            Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
            setStepFiveView(new WeakReference(view));
        }

        public final void setItemHolderView(ItemHolder holder) {
            Preconditions2.checkNotNullParameter(holder, StringHelper.decode(""));
            setItemHolder(new WeakReference(holder));
        }

        /**
         * Holder whose itemView anchors step 120; ResultCallback resets it after a true result.
         */
        public final void setHolderStep(ItemHolder holder) {
            Preconditions2.checkNotNullParameter(holder, StringHelper.decode(""));
            setStepSixHolder(new WeakReference(holder));
        }

        /**
         * Step 116 spotlight. If the anchor's tag is a RewardItem, it is captured for
         * StepTextBinder and its zone is applied first. ShownCallback and TargetCallback share one
         * BooleanHolder, so once ShownCallback has run the step action, TargetCallback's
         * completion does not run it again. This is the only step given an auto-next delay (3000
         * ms).
         */
        private final void showGuideWithTag(Activity activity, View view, final ResultSupplier<Unit> action) {
            ValueHolder3<RewardItem> recordHolder = new ValueHolder3<>();
            if (view.getTag() instanceof RewardItem) {
                Object tag = view.getTag();
                if (tag == null) {
                    throw new NullPointerException(StringHelper.decode(""));
                }
                recordHolder.value = (RewardItem) tag;
                recordHolder.value.getZone().apply();
            }
            final BooleanHolder handled = new BooleanHolder();
            new Spotlight(activity).setMaskAlpha(getDimAlpha()).setContentLayoutRes(R.layout.xrj_rv_fcnzw).newItem(R.id.guide_click).setAnchorView(view).setMargin(DensityUtils.dpToPx(12.0f)).build().setCallback(new ShownCallback(handled, action)).setTutorialListener(new TargetCallback(handled, action)).setListener(new StepTextBinder(recordHolder)).setMinInterval(500L).setAutoNextDelay(3000L).replay();
        }

        /**
         * Step 120 spotlight, anchored on the child with id root inside the holder's itemView;
         * ListenerBinder passes the click result to the callback.
         */
        private final void showGuideWithRoot(Activity activity, View view, final Transform2<? super Boolean, Unit> callback) {
            new Spotlight(activity).setMaskAlpha(getDimAlpha()).setContentLayoutRes(R.layout.toc_xq_enlok).newItem(R.id.guide_click).setAnchorView(view.findViewById(R.id.root)).setMargin(DensityUtils.dpToPx(12.0f)).build().setListener(new ListenerBinder(callback)).replay();
        }

        /**
         * Step 115 spotlight; ShowCallback runs the action and TabTextBinder fills the tab label.
         */
        private final void showGuideStepOne(Activity activity, View view, final ResultSupplier<Unit> action) {
            new Spotlight(activity).setMaskAlpha(getDimAlpha()).setContentLayoutRes(R.layout.dmp_xi_tkbph).newItem(R.id.guide_click).setAnchorView(view).setAlpha(1.0f).setMargin(20).build().setCallback(new ShowCallback(action)).setListener(new TabTextBinder()).setMinInterval(500L).replay();
        }

        /**
         * Step 119 spotlight; DismissCallback runs the action and the layout is left unbound.
         */
        private final void showGuideStepFive(Activity activity, View view, final ResultSupplier<Unit> action) {
            new Spotlight(activity).setMaskAlpha(getDimAlpha()).setContentLayoutRes(R.layout.jov_yx_vrhbx).newItem(R.id.guide_click).setAnchorView(view).setAlpha(1.0f).setMargin(20).build().setCallback(new DismissCallback(action)).setListener(new EmptyBinderB()).setMinInterval(500L).replay();
        }

        /**
         * Step 118 spotlight; ClickCallback and ClickStepBinder share one BooleanHolder, so
         * ClickStepBinder's onShown runs the action only if ClickCallback has not done so yet.
         */
        private final void showGuideStepSix(Activity activity, View view, final ResultSupplier<Unit> action) {
            final BooleanHolder handled = new BooleanHolder();
            new Spotlight(activity).setMaskAlpha(getDimAlpha()).setContentLayoutRes(R.layout.jnr_iw_wiexe).newItem(R.id.guide_click).setAnchorView(view).setAlpha(1.0f).setMargin(DensityUtils.dpToPx(16.0f)).build().setCallback(new ClickCallback(handled, action)).setListener(new ClickStepBinder(handled, action)).setMinInterval(500L).replay();
        }

        /**
         * Step 117 spotlight; SkipCallback runs the action.
         */
        private final void showGuideStepFour(Activity activity, View view, final ResultSupplier<Unit> action) {
            new Spotlight(activity).setMaskAlpha(getDimAlpha()).setContentLayoutRes(R.layout.fpu_ta_xrdrc).newItem(R.id.guide_click).setAnchorView(view).setAlpha(1.0f).setMargin(20).build().setCallback(new SkipCallback(action)).setListener(new EmptyBinder()).setMinInterval(500L).replay();
        }

        // Shows the spotlight of the current step (115..120); a missing target skips to the next step.
        public final boolean runNextStep() {
            // Early exit: once the daily-checked flag is set or the activity is gone, the dismiss
            // action runs and false is returned, whatever the step.
            ProgressStore store = ProgressStore.instance;
            Activity activityRef = getActivityRef();
            if (store.isDailyChecked() || (activityRef == null)) {
                Runnable runnable = getDismissAction();
                if (runnable != null) runnable.run();
                return false;
            } else if (!this.isGuideEnabled()) {
                // With the remote flag off, the guide is marked done without showing anything, and
                // the call still returns true.
                if (!RemoteFlagManager.INSTANCE.isEnabled()) {
                    store.setDailyChecked();
                    Runnable runnable2 = getDismissAction();
                    if (runnable2 != null) runnable2.run();
                    return true;
                }
                // Cleared before the switch. Each branch sets it again only when it shows a
                // spotlight or turns the pager, so a skipped or retried step leaves it false
                // during the 500 ms wait.
                GuideManager.setEnabled(false);
                ViewPager2 viewPager2 = null;
                switch (getCurrentStep()) {
                    case 115: {
                        View view = null;
                        WeakReference weakReference = GuideManager.getStepOneView();
                        if (weakReference != null) view = (View) weakReference.get();
                        viewPager2 = this.getPagerView();
                        // Unlike the later steps, a missing step 115 anchor does not advance: the
                        // same step is retried every 500 ms while a pager exists.
                        if (view != null) {
                            setGuideShowing(true);
                            GuideManager.setEnabled(true);
                            Analytics.event(StringHelper.decode("")).param(115).send();
                            // PagerStepAction advances to 116 and turns the pager to page B.
                            showGuideStepOne(activityRef, view, (ResultSupplier) new PagerStepAction(viewPager2));
                        } else if (viewPager2 != null) {
                            viewPager2.postDelayed(this::runNextStep, 500L);
                        }
                        break;
                    }
                    case 116: {
                        View view = null;
                        WeakReference weakReference = GuideManager.getStepTwoView();
                        if (weakReference != null) view = (View) weakReference.get();
                        viewPager2 = this.getPagerView();
                        // Step 116 needs page B (2). Example: with the pager on page 0, it is set
                        // to page 2, enabled is set, and the retry 500 ms later finds page 2 and
                        // shows the spotlight if the anchor is still alive.
                        if ((viewPager2 == null) || (viewPager2.getCurrentItem() == GuideManager.getPageB())) {
                            if (view != null) {
                                setGuideShowing(true);
                                GuideManager.setEnabled(true);
                                Analytics.event(StringHelper.decode("")).param(116).send();
                                showGuideWithTag(activityRef, view, (ResultSupplier) new PagerStepDAction(viewPager2));
                            } else {
                                // Missing anchor: skip to 117 and retry. With no pager nothing is
                                // posted, and the guide waits for another runNextStep call.
                                GuideManager.setCurrentStep(117);
                                if (viewPager2 != null) {
                                    viewPager2.postDelayed(this::runNextStep, 500L);
                                }
                            }
                        } else {
                            viewPager2.setCurrentItem(GuideManager.getPageB());
                            GuideManager.setEnabled(true);
                            viewPager2.postDelayed(this::runNextStep, 500L);
                        }
                        break;
                    }
                    case 117: {
                        View view = null;
                        WeakReference weakReference = GuideManager.getStepThreeView();
                        if (weakReference != null) view = (View) weakReference.get();
                        viewPager2 = this.getPagerView();
                        if (view != null) {
                            setGuideShowing(true);
                            GuideManager.setEnabled(true);
                            Analytics.event(StringHelper.decode("")).param(117).send();
                            showGuideStepFour(activityRef, view, (ResultSupplier) new PagerStepBAction(viewPager2));
                        } else {
                            GuideManager.setCurrentStep(118);
                            if (viewPager2 != null) {
                                viewPager2.postDelayed(this::runNextStep, 500L);
                            }
                        }
                        break;
                    }
                    case 118: {
                        View view = null;
                        WeakReference weakReference = GuideManager.getStepFourView();
                        if (weakReference != null) view = (View) weakReference.get();
                        viewPager2 = this.getPagerView();
                        // Step 118 needs page A (1); on any other page the pager is switched and
                        // the step retried.
                        if ((viewPager2 == null) || (viewPager2.getCurrentItem() == GuideManager.getPageA())) {
                            if (view != null) {
                                setGuideShowing(true);
                                GuideManager.setEnabled(true);
                                Analytics.event(StringHelper.decode("")).param(118).send();
                                // PagerShowAction moves on to step 119.
                                showGuideStepSix(activityRef, view, (ResultSupplier) new PagerShowAction(viewPager2));
                            } else {
                                GuideManager.setCurrentStep(119);
                                if (viewPager2 != null) {
                                    viewPager2.postDelayed(this::runNextStep, 500L);
                                }
                            }
                        } else {
                            viewPager2.setCurrentItem(GuideManager.getPageA());
                            GuideManager.setEnabled(true);
                            viewPager2.postDelayed(this::runNextStep, 500L);
                        }
                        break;
                    }
                    case 119: {
                        View view = null;
                        WeakReference weakReference = GuideManager.getStepFiveView();
                        if (weakReference != null) view = (View) weakReference.get();
                        viewPager2 = this.getPagerView();
                        if (view != null) {
                            setGuideShowing(true);
                            GuideManager.setEnabled(true);
                            Analytics.event(StringHelper.decode("")).param(119).send();
                            // PagerStepCAction moves to 120 and sets page A, which step 120 then
                            // turns to page 0.
                            showGuideStepFive(activityRef, view, (ResultSupplier) new PagerStepCAction(viewPager2));
                        } else {
                            GuideManager.setCurrentStep(120);
                            if (viewPager2 != null) {
                                viewPager2.postDelayed(this::runNextStep, 500L);
                            }
                        }
                        break;
                    }
                    case 120: {
                        View view = null;
                        WeakReference weakReference = GuideManager.getStepSixHolder();
                        // Kept apart from the anchor view so ResultCallback can reset the holder,
                        // while only its itemView anchors the spotlight.
                        ItemHolder targetHolder = (weakReference == null) ? null : (ItemHolder) weakReference.get();
                        WeakReference weakReference2 = GuideManager.getStepSixHolder();
                        if (weakReference2 != null) {
                            ItemHolder holder = (ItemHolder) weakReference2.get();
                            if (holder != null) view = holder.itemView;
                        }
                        viewPager2 = this.getPagerView();
                        // Step 120 needs page 0 (noStep); any other page is switched to 0 and the
                        // step retried after 500 ms.
                        if ((viewPager2 == null) || (viewPager2.getCurrentItem() == GuideManager.getNoStep())) {
                            if (view != null) {
                                setGuideShowing(true);
                                GuideManager.setEnabled(true);
                                Analytics.event(StringHelper.decode("")).param(120).send();
                                showGuideWithRoot(activityRef, view, (Transform2) new ResultCallback(targetHolder));
                            } else {
                                // No final target: the guide ends as ResultCallback would, but
                                // without the analytics event or a holder reset, and false is
                                // returned.
                                ProgressStore.instance.setDailyChecked();
                                RewardTierTracker.INSTANCE.markFirstLaunch();
                                Runnable runnable2 = getDismissAction();
                                if (runnable2 != null) runnable2.run();
                                setGuideShowing(false);
                                GuideManager.setEnabled(false);
                                return false;
                            }
                        } else {
                            viewPager2.setCurrentItem(GuideManager.getNoStep());
                            GuideManager.setEnabled(true);
                            viewPager2.postDelayed(this::runNextStep, 500L);
                        }
                        break;
                    }
                    // Any step outside 115 to 120 does nothing and returns false, leaving enabled
                    // cleared.
                    default:
                        return false;
                }
                // True means the guide is still in progress: a spotlight is shown or a retry may
                // be pending.
                return true;
            } else return true;
        }
    }
}
