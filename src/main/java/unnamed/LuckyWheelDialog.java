/*
 * Shows a full-screen, non-cancelable spin-wheel dialog that turns the wheel to a chosen page and
 * then opens a result dialog for it. show attaches the callbacks, starts the light blink loop,
 * fades the root in and calls refresh, which posts updateUi to read usage and pending state from
 * AutoPayManager2 and refill the adapter. A spin click, ignored while locked or actionPending,
 * turns the wheel to selectedIndex; onTurnStart locks and onTurnEnd unlocks, then later shows the
 * result for currentItem. The static dialogShown flag, set in onCreate and cleared in dismiss,
 * stops Companion.showIfNeeded from opening a second dialog.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay.AutoPayManager2;
import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;
import com.peldeza.reaspaesea.teaspaurn.veaspaiew.TeaspaurntableView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 转盘对话框
 * 展示转盘 + 抽奖
 */
public final class LuckyWheelDialog extends SafeDialog
        implements View.OnClickListener,
        TeaspaurntableView.TurnCallback {

    /**
     * Shared by all instances: true from onCreate until dismiss, and read by showIfNeeded so a
     * second dialog is not stacked on top.
     */
    static private boolean dialogShown;
    static public final Companion Companion = new Companion(null);

    private final String logTag;
    /**
     * Set when a spin is requested and cleared only by refresh; while true both the close and spin
     * clicks return early.
     */
    private boolean actionPending;
    /**
     * The binding is built from the constructor's context on the first getBinding call and reused
     * after that.
     */
    private final Lazy<LuckyWheelDialogBinding> bindingLazy;
    private final Lazy<ItemAdapter2> adapterLazy;
    /**
     * Holds the pages copied from the pending state in updateUi; the same list object is cleared
     * and refilled each time.
     */
    private List<Container.Page> items;
    /**
     * The page the wheel should land on; onTurnEnd passes it to the result dialog, or dismisses
     * when it is null.
     */
    private Container.Page currentItem;
    /**
     * Position of currentItem within items, matched by getStart; it stays 0 when there is no
     * current item or no match.
     */
    private int selectedIndex;
    /**
     * True only after a pending state is loaded with used below limit; it gates the spin click and
     * selects the button background.
     */
    private boolean canLoadMore;
    /**
     * True from onTurnStart to onTurnEnd, so no click can act while the wheel is turning.
     */
    private boolean locked;
    /**
     * Flipped on every blink tick: when true the left top light shows and the right one is gone,
     * and the reverse when false.
     */
    private boolean blinkVisible;
    private long delayMillis;
    private final Runnable blinkRunnable;
    /**
     * Created on the first glow and reused afterwards; it is cancelled on hide and on dismiss.
     */
    private ObjectAnimator pulseAnimator;

    public LuckyWheelDialog(Context context) {
        super(context, R.style.transparent_dialog);
        logTag = StringHelper.decode("");
        bindingLazy = kotlin.LazyKt.lazy(new LuckyWheelBindingInitializer(context));
        adapterLazy = kotlin.LazyKt.lazy(AdapterInitializer.INSTANCE);
        items = (List)(new ArrayList());
        blinkVisible = true;
        // Each blink tick reposts itself after this delay, so the two top lights swap every 500
        // ms.
        delayMillis = 500L;
        // Alternates the two top lights and reschedules itself
        blinkRunnable = (Runnable)(new Runnable() {
            @Override
            public void run() {
                // Any exception in a tick is swallowed, and because the repost is inside the try,
                // the loop also stops at that point.
                try {
                    LuckyWheelDialog.this.blinkVisible = !LuckyWheelDialog.this.blinkVisible;
                    View light = LuckyWheelDialog.this.getBinding().topLightLeft;
                    Intrinsics.checkNotNullExpressionValue(light, StringHelper.decode(""));
                    int visibility;
                    if (LuckyWheelDialog.this.blinkVisible) {
                        // 0 is View.VISIBLE and 8 is View.GONE, and the right light gets the
                        // opposite value, so exactly one of the two lights shows.
                        visibility = 0;
                    } else {
                        visibility = 8;
                    }

                    light.setVisibility(visibility);
                    light = LuckyWheelDialog.this.getBinding().topLightRight;
                    Intrinsics.checkNotNullExpressionValue(light, StringHelper.decode(""));
                    if (LuckyWheelDialog.this.blinkVisible) {
                        visibility = 8;
                    } else {
                        visibility = 0;
                    }

                    light.setVisibility(visibility);
                    // The tick re-schedules itself on the root view, so the loop keeps going for
                    // as long as each tick completes.
                    LuckyWheelDialog.this.getBinding().getRoot().postDelayed((Runnable)this, LuckyWheelDialog.this.delayMillis);
                } catch (Exception ignored) {
                }

            }

        });
    }

    /**
     * These static bridges let the anonymous listener and the lambdas reach private members;
     * refreshFrom simply forwards to refresh.
     */
    static public final void refreshFrom(LuckyWheelDialog dialog) {
        dialog.refresh();
    }

    static public final boolean isDialogShown() {
        return dialogShown;
    }

    static public final boolean isBlinkVisible(LuckyWheelDialog dialog) {
        return dialog.blinkVisible;
    }

    static public final long delayOf(LuckyWheelDialog dialog) {
        return dialog.delayMillis;
    }

    static public final void setBlinkVisible(LuckyWheelDialog dialog, boolean visible) {
        dialog.blinkVisible = visible;
    }

    static public final LuckyWheelDialogBinding bindingOf(LuckyWheelDialog dialog) {
        return dialog.getBinding();
    }

    /**
     * Runs on the UI thread through refresh. It rebuilds the spin label as remaining over limit
     * (used 2 and limit 5 give "(3/5)") and hides the message. When AutoPayManager2 has a pending
     * state, it also copies that state's pages and target page into this dialog and the adapter.
     */
    static private final void updateUi(LuckyWheelDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, StringHelper.decode(""));
        AutoPayManager2 manager = AutoPayManager2.INSTANCE;
        Pair usage = manager.getUsage();
        int used = ((Number)usage.getFirst()).intValue();
        int limit = ((Number)usage.getSecond()).intValue();
        dialog.getBinding().spinButton.setText(dialog.getBinding().spinButton.getResources().getString(R.string.cth_hc_zqytz) + "(" + (limit - used) + "/" + limit + ")");
        // The button is shown inactive first and only becomes active at the end if canLoadMore
        // ends up true.
        dialog.setButtonStyle(false);
        View message = dialog.getBinding().messageText;
        Intrinsics.checkNotNullExpressionValue(message, StringHelper.decode(""));
        message.setVisibility(8);
        Pair state = manager.getPendingState();
        // Without a pending state, items, currentItem, selectedIndex and canLoadMore keep whatever
        // values they had before.
        if (state != null) {
            List items = (List)state.getFirst();
            dialog.items.clear();
            dialog.items.addAll(items);
            Container.Page self = (Container.Page)state.getSecond();
            dialog.currentItem = self;
            dialog.selectedIndex = 0;
            if (self != null) {
                // Linear search by start value; the first page whose getStart equals the target's
                // wins, so duplicate starts resolve to the lowest index.
                Iterator iterator = CollectionsKt.withIndex(items).iterator();

                while(iterator.hasNext()) {
                    IndexedValue it = (IndexedValue)iterator.next();
                    if (((Container.Page)it.getValue()).getStart() == self.getStart()) {
                        dialog.selectedIndex = it.getIndex();
                        break;
                    }
                }
            }

            // Each page is wrapped in a ViewItem for the adapter, and the list is presized to the
            // page count.
            Collection viewItems = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)items, 10)));
            Iterator pageIterator = items.iterator();

            while(pageIterator.hasNext()) {
                Container.Page page = (Container.Page)pageIterator.next();
                ViewItem viewItem = new ViewItem(page);
                viewItems.add(viewItem);
            }

            // From here the local items variable holds the ViewItem list, while dialog.items still
            // holds the raw pages.
            items = CollectionsKt.toMutableList((Collection)viewItems);
            dialog.getAdapter().setItems(items);
            dialog.canLoadMore = used < limit;
        }

        // Running out of spins overrides any pending state: with used 5 and limit 5, spinning is
        // disabled and the message is shown.
        if (used >= limit) {
            dialog.canLoadMore = false;
            message = dialog.getBinding().messageText;
            Intrinsics.checkNotNullExpressionValue(message, StringHelper.decode(""));
            message.setVisibility(0);
        }

        dialog.setButtonStyle(dialog.canLoadMore);
    }

    /**
     * Lets AutoPayManager2 process the page the wheel landed on, logs according to its flags, then
     * opens RewardDialog10 for it. Confirming flashes the background and refreshes after 500 ms.
     * Dismissing closes this dialog and switches the main activity to its third tab.
     */
    static private final void showResultDialog(Container.Page item, LuckyWheelDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, StringHelper.decode(""));
        item = AutoPayManager2.INSTANCE.processUpdate(item);
        if (LogUtil.isEnabled()) {
            String tag;
            String message;
            // The branches only choose which message is logged; each one uses the same tag.
            switch(item.getFlags()) {
                case 1:
                    tag = dialog.logTag;
                    message = "";
                    break;
                case 2:
                    tag = dialog.logTag;
                    message = "";
                    break;
                default:
                    tag = dialog.logTag;
                    message = "";
            }
            LogUtil.debug(tag, StringHelper.decode(message));
        }

        Context context = dialog.getContext();
        Intrinsics.checkNotNullExpressionValue(context, StringHelper.decode(""));
        ViewItem viewItem = new ViewItem(item);
        RewardDialog10.ResultListener listener = (RewardDialog10.ResultListener)(new RewardDialog10.ResultListener() {
            private static final void refreshDialog(LuckyWheelDialog target) {
                Intrinsics.checkNotNullParameter(target, StringHelper.decode(""));
                LuckyWheelDialog.refreshFrom(target);
            }

            private static final void flashBackground(LuckyWheelDialog target) {
                Intrinsics.checkNotNullParameter(target, StringHelper.decode(""));
                ObjectAnimator animator;
                try {
                    // Animates a float property of bgImage 1, 0, 1 over 2200 ms; if building or
                    // starting the animation throws, the catch puts bgImage's alpha back to 1.
                    float[] values = new float[]{1.0F, 0.0F, 1.0F};
                    animator = ObjectAnimator.ofFloat(target.getBinding().bgImage, StringHelper.decode(""), values);
                    if (animator != null) {
                        animator.setInterpolator(new LinearInterpolator());
                        animator.setDuration(2200L);
                        animator.start();
                    }
                } catch (Exception e) {
                    target.getBinding().bgImage.setAlpha(1.0F);
                }

            }

            @Override
            public void onConfirmed() {
                // The flash starts at once while the refresh waits 500 ms; that refresh clears
                // actionPending, which re-enables the next spin.
                LuckyWheelDialog.bindingOf(dialog).getRoot().post(() -> flashBackground(dialog));
                LuckyWheelDialog.bindingOf(dialog).getRoot().postDelayed(() -> refreshDialog(dialog), 500L);
            }

            @Override
            public void onDismissed() {
                dialog.dismiss();
                MeaspaainActivity.Companion.getInstance().switchToThirdTab();
            }
        });
        (new RewardDialog10((LuckyWheelDialog)dialog, context, viewItem, listener)).show();
    }

    /**
     * Every view access goes through here, so the first call inflates the binding.
     */
    private final LuckyWheelDialogBinding getBinding() {
        return (LuckyWheelDialogBinding)this.bindingLazy.getValue();
    }

    private final ItemAdapter2 getAdapter() {
        return (ItemAdapter2)this.adapterLazy.getValue();
    }

    /**
     * Showing makes turnLight visible and replays a single 500 ms pulse through eight keyframes
     * alternating 0 and 1. Hiding sets the light to gone and cancels the pulse.
     */
    private final void setGlowVisible(boolean visible) {
        if (visible) {
            View light = this.getBinding().turnLight;
            Intrinsics.checkNotNullExpressionValue(light, StringHelper.decode(""));
            light.setVisibility(0);
            // A pulse still running from an earlier call is cancelled first so that two runs never
            // overlap.
            ObjectAnimator running = this.pulseAnimator;
            if (running != null) {
                running.cancel();
            }

            this.getBinding().turnLight.clearAnimation();
            ObjectAnimator pa;
            // The animator is built only once and replayed on later calls.
            if (this.pulseAnimator == null) {
                float[] values = new float[]{0.0F, 1.0F, 0.0F, 1.0F, 0.0F, 1.0F, 0.0F, 1.0F};
                pa = ObjectAnimator.ofFloat(this.getBinding().turnLight, StringHelper.decode(""), values);
                if (pa != null) {
                    pa.setInterpolator(new LinearInterpolator());
                    pa.setRepeatCount(0);
                    pa.setDuration(500L);
                }

                this.pulseAnimator = pa;
            }

            pa = this.pulseAnimator;
            if (pa != null) {
                pa.start();
            }
        } else {
            View light = this.getBinding().turnLight;
            Intrinsics.checkNotNullExpressionValue(light, StringHelper.decode(""));
            light.setVisibility(8);
            ObjectAnimator running = this.pulseAnimator;
            if (running != null) {
                running.cancel();
            }
        }

    }

    /**
     * Only the background drawable changes; the button stays clickable, and onClick relies on its
     * own flags to decide whether to act.
     */
    private final void setButtonStyle(boolean active) {
        View button = this.getBinding().spinButton;
        int background;
        if (active) {
            background = R.drawable.yrz_iv_cscge;
        } else {
            background = R.drawable.ppa_hy_zobdd;
        }

        button.setBackgroundResource(background);
    }

    @SuppressLint({""})
    private final void refresh() {
        // actionPending is cleared immediately, but the UI rebuild is posted, so it runs after the
        // current work on the UI thread.
        this.actionPending = false;
        this.getBinding().getRoot().post(() -> updateUi(this));
    }

    @Override
    public void dismiss() {
        // Clearing the shared flag lets showIfNeeded open a fresh dialog later.
        super.dismiss();
        dialogShown = false;
        ObjectAnimator animator = this.pulseAnimator;
        if (animator != null) {
            animator.cancel();
        }

    }

    @Override
    public void onTurnEnd() {
        if (LogUtil.isEnabled()) {
            LogUtil.debug(this.logTag, StringHelper.decode(""));
        }

        this.locked = false;
        AutoPayManager2.INSTANCE.resetCounter();
        this.setGlowVisible(true);
        // Captured in a final local so the delayed lambda uses the page that was current when the
        // turn ended.
        final Container.Page result = this.currentItem;
        if (result != null) {
            this.getBinding().getRoot().postDelayed(() -> showResultDialog(result, this), 500L);
        } else {
            if (LogUtil.isEnabled()) {
                LogUtil.debug(this.logTag, StringHelper.decode(""));
            }

            this.dismiss();
        }
    }

    @Override
    public void onTurnStart() {
        if (LogUtil.isEnabled()) {
            LogUtil.debug(this.logTag, StringHelper.decode(""));
        }

        this.locked = true;
        AutoPayManager2.INSTANCE.stopSchedules();
        this.setButtonStyle(false);
        this.setGlowVisible(false);
    }

    @Override
    public void onClick(View v) {
        if (Intrinsics.areEqual(v, this.getBinding().closeButton)) {
            // Closing is ignored while a turn or a requested spin is still in progress.
            if (this.locked || this.actionPending) {
                return;
            }

            if (LogUtil.isEnabled()) {
                LogUtil.debug(this.logTag, StringHelper.decode(""));
            }

            // Before closing, an analytics event is reported with the limit, today's date, the
            // current time and the stored time zone id.
            AnalyticsEvent event = (EventBuilder) Analytics.event(StringHelper.decode("")).setNumber(AutoPayManager2.INSTANCE.getLimit())
                    .putString(StringHelper.decode(""), SettingsStore2.INSTANCE.getTodayDate());
            String numberKey = StringHelper.decode("");
            FirstUseClock clock = FirstUseClock.INSTANCE;
            ((EventBuilder) event.putNumber(numberKey, clock.getNowMillis())).putString(StringHelper.decode(""), clock.getStoredZone().getID()).report();
            this.dismiss();
        } else {
            if (Intrinsics.areEqual(v, this.getBinding().spinButton)) {
                if (this.locked || this.actionPending) {
                    return;
                }

                if (LogUtil.isEnabled()) {
                    LogUtil.debug(this.logTag, Intrinsics.stringPlus(StringHelper.decode(""), this.getBinding().spinButton.getText()));
                }

                // Both the local flag and the manager's remaining count must allow a spin;
                // otherwise only a short toast is shown.
                if (this.canLoadMore && AutoPayManager2.INSTANCE.getRemaining() > 0) {
                    this.actionPending = true;
                    TeaspaurntableView wheel = this.getBinding().wheelView;
                    Intrinsics.checkNotNullExpressionValue(wheel, StringHelper.decode(""));
                    // Starts the turn toward selectedIndex; actionPending stays true until the
                    // result flow calls refresh.
                    TeaspaurntableView.turnToWithDefaults(wheel, this.selectedIndex, 0L, 2, null);
                    AnalyticsEvent event = (EventBuilder) Analytics.event(StringHelper.decode("")).setNumber(AutoPayManager2.INSTANCE.getLimit())
                            .putString(StringHelper.decode(""), SettingsStore2.INSTANCE.getTodayDate());
                    String numberKey = StringHelper.decode("");
                    FirstUseClock clock = FirstUseClock.INSTANCE;
                    ((EventBuilder) event.putNumber(numberKey, clock.getNowMillis())).putString(StringHelper.decode(""), clock.getStoredZone().getID()).report();
                    return;
                }

                Toast.makeText(this.getContext(), R.string.jow_ey_zgikx, Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window is made to fill the screen (gravity 119 is Gravity.FILL and -1 is
        // MATCH_PARENT) before super.onCreate runs.
        this.setContentView(this.getBinding().getRoot());
        Window window = this.getWindow();
        Intrinsics.checkNotNull(window);
        window.setGravity(119);
        window = this.getWindow();
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = -1;
        params.height = -1;
        window = this.getWindow();
        Intrinsics.checkNotNull(window);
        window.setAttributes(params);
        super.onCreate(savedInstanceState);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        dialogShown = true;
        this.setButtonStyle(false);
        View light = this.getBinding().turnLight;
        Intrinsics.checkNotNullExpressionValue(light, StringHelper.decode(""));
        light.setVisibility(8);
        // The root starts fully transparent; the fadeIn posted from show brings it to full opacity
        // in 100 ms.
        this.getBinding().getRoot().setAlpha(0.0F);
    }

    @Override
    public void show() {
        // Dialog.show runs onCreate on the first show, so the content view already exists before
        // the listeners and adapter are attached below.
        super.show();
        if (LogUtil.isEnabled()) {
            LogUtil.debug(this.logTag, StringHelper.decode(""));
        }

        AnalyticsEvent event = (EventBuilder) Analytics.event(StringHelper.decode("")).setNumber(AutoPayManager2.INSTANCE.getLimit())
                .putString(StringHelper.decode(""), SettingsStore2.INSTANCE.getTodayDate());
        String numberKey = StringHelper.decode("");
        FirstUseClock clock = FirstUseClock.INSTANCE;
        ((EventBuilder) event.putNumber(numberKey, clock.getNowMillis())).putString(StringHelper.decode(""), clock.getStoredZone().getID()).report();
        this.getBinding().wheelView.setTurnCallback((TeaspaurntableView.TurnCallback)this);
        this.getBinding().closeButton.setOnClickListener((View.OnClickListener)this);
        this.getBinding().spinButton.setOnClickListener((View.OnClickListener)this);
        // Starts the blink loop; each call to show posts the same runnable once more.
        this.getBinding().getRoot().post(this.blinkRunnable);
        this.getBinding().wheelView.setAdapter(this.getAdapter());
        this.getBinding().getRoot().post(() -> fadeIn(this));
        // refresh posts updateUi after fadeIn, which loads the counts and the wheel items.
        this.refresh();
    }

    /**
     * Animates a float property of the root from 0 to 1 over 100 ms; if that throws, the root's
     * alpha is forced to 1 so the dialog does not stay invisible.
     */
    static private final void fadeIn(LuckyWheelDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, StringHelper.decode(""));
        ObjectAnimator animator;
        try {
            float[] values = new float[]{0.0F, 1.0F};
            animator = ObjectAnimator.ofFloat(dialog.getBinding().getRoot(), StringHelper.decode(""), values);
            if (animator != null) {
                animator.setInterpolator(new LinearInterpolator());
                animator.setDuration(100L);
                animator.start();
            }
        } catch (Exception e) {
            dialog.getBinding().getRoot().setAlpha(1.0F);
        }

    }

    static public final class Companion
    {
        private Companion() {
        }

        /**
         * Creates and shows a dialog only when the static flag says no instance is currently
         * between onCreate and dismiss.
         */
        public final void showIfNeeded(Context context) {
            Intrinsics.checkNotNullParameter(context, StringHelper.decode(""));
            if (!LuckyWheelDialog.isDialogShown()) {
                LuckyWheelDialog dialog = new LuckyWheelDialog(context);
                dialog.show();
            }

        }

        /**
         * This constructor ignores the marker argument and just delegates to the private one.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

}
