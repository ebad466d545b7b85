/*
 * Builds a full-screen panel of labels and button rows, where each button runs an action on tap
 * and some labels and buttons redraw their own text through a binder. onCreate sizes the window,
 * wires the close icon, calls buildItems to append every view to listContainer, and runs all
 * recorded binders once. It then starts a main-looper handler that runs the binders again every
 * 200 ms until dismiss removes the pending message. addButton and addTextRow append a view to the
 * container at once and record a PendingAction when a binder is given; addRow later moves buttons
 * that are already appended into a horizontal row of equal-weight cells. A static isShowing flag
 * is set in onCreate and cleared in dismiss, and Companion.show checks it together with
 * LogUtil.isEnabled() before creating a new dialog.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import com.peldeza.reaspaesea.DataUsageStore;
import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.deaspaata.deaspab.BaseTask;
import com.peldeza.reaspaesea.deaspaata.deaspab.TokenRepository;
import com.peldeza.reaspaesea.measpaain.GuideManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Implements View.OnClickListener only to receive taps on the close icon; every other button gets
 * its own lambda listener in addButton.
 */
public final class RewardsDialog extends SafeDialog implements View.OnClickListener {
    /**
     * Single Companion instance, through which callers check the showing state and open the
     * dialog.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The binding is inflated by BindingInflater on the first getBinding call; every view this
     * class creates uses the binding root's context.
     */
    private final Lazy<RewardListDialogBinding> binding;
    /**
     * Reading this value reads closeIcon from the binding, so the first access also inflates the
     * binding.
     */
    private final Lazy<AppCompatImageView> closeButton;
    /**
     * Tags the refresh messages: the handler reacts only to this code, and dismiss removes queued
     * messages by it.
     */
    private final int messageWhat;
    /**
     * Gap between two text refreshes, used both for the first message posted in onCreate and for
     * each message the handler posts again.
     */
    private final long refreshDelayMs;
    /**
     * Drives the repeating text refresh; it stays idle until onCreate posts the first message.
     */
    private final Handler refreshHandler;
    /**
     * Filled in build order by addButton and addTextRow, and walked in that same order by
     * invokeTextUpdates on every tick.
     */
    private final List<PendingAction> pendingActions;
    /**
     * Used both as the text size of every created cell and as the upper bound of its auto-size
     * range.
     */
    private final float textSizePx;

    /**
     * Static, so it is shared by every instance; onCreate sets it and dismiss clears it.
     */
    private static boolean isShowing;

    /**
     * Pairs a view with the label it was built with and its binder, so each refresh hands the
     * binder the original label rather than the text the view shows by then.
     */
    private static final class PendingAction {
        private final TextView view;
        private final BinaryFunction<TextView, String, kotlin.Unit> callback;
        private final String text;

        public PendingAction(TextView view, String str, BinaryFunction<? super TextView, ? super String, kotlin.Unit> binaryFunction) {
            // Rejects a null view or label before the pair is stored.
            Checks.checkParameter(view, StringDecoder.decode(""));
            Checks.checkParameter(str, StringDecoder.decode(""));
            this.view = view;
            this.text = str;
            // Narrows the wildcard binder type to the exact type getCallback returns; it is an
            // unchecked cast.
            this.callback = (BinaryFunction<TextView, String, kotlin.Unit>) binaryFunction;
        }

        public final TextView getView() {
            return this.view;
        }

        public final BinaryFunction<TextView, String, kotlin.Unit> getCallback() {
            return this.callback;
        }

        public final String getText() {
            return this.text;
        }
    }

    /**
     * Uses the transparent dialog style and only prepares the lazy values and the handler here; no
     * view is created until onCreate.
     */
    private RewardsDialog(Context context) {
        super(context, com.easy.money.rewards.game.R.style.transparent_dialog);
        this.binding = LazyKt.lazy(new BindingInflater(context));
        this.closeButton = kotlin.LazyKt.lazy(new ResultSupplier<AppCompatImageView>() {
            @Override
            public AppCompatImageView get() {
                return bindingOf(RewardsDialog.this).closeIcon;
            }
        });
        // Arbitrary but fixed message code; only its equality with incoming message.what matters.
        this.messageWhat = 13344318;
        this.refreshDelayMs = 200L;
        // Bound to the main looper, so the refresh callbacks run on the UI thread, where they may
        // change the TextViews.
        this.refreshHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                Checks.checkParameter(message, StringDecoder.decode(""));
                super.handleMessage(message);
                // Each handled message refreshes the texts and then posts one new message with the
                // same code, so a single chain keeps ticking every refreshDelayMs until dismiss
                // removes it.
                if (message.what == getMessageWhat(RewardsDialog.this)) {
                    RewardsDialog.refreshTexts(RewardsDialog.this);
                    Message messageObtain = Message.obtain();
                    messageObtain.what = getMessageWhat(RewardsDialog.this);
                    sendMessageDelayed(messageObtain, getRefreshDelay(RewardsDialog.this));
                }
            }
        };
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 6 dp becomes pixels for the screen, e.g. 16.5
        // at density 2.75.
        this.textSizePx = TypedValue.applyDimension(1, 6.0f, context.getResources().getDisplayMetrics());
        this.pendingActions = new ArrayList();
    }

    /**
     * Public constructor used by Companion.show, which passes null for the marker; the marker is
     * ignored.
     */
    public RewardsDialog(Context context, DefaultConstructorMarker marker) {
        this(context);
    }

    /**
     * Returns the lazy close icon after a non-null check, typed as a View so that onClick can
     * compare it.
     */
    private final View getCloseButton() {
        Object value = this.closeButton.getValue();
        Checks.checkExpressionValue(value, StringDecoder.decode(""));
        return (View) value;
    }

    /**
     * Forwards both values unchanged to SessionTimer.shiftBy.
     */
    static final void shiftSession(long first, long second) {
        SessionTimer.instance.shiftBy(first, second);
    }

    /**
     * Static route used by the refresh handler to reach the private invokeTextUpdates.
     */
    public static final void refreshTexts(RewardsDialog rewardsDialog) {
        rewardsDialog.invokeTextUpdates();
    }

    /**
     * A null action makes a button that only displays text: a tap does nothing. The clicked view
     * is never passed on.
     */
    private static final void applyTiming$invokeClick(ResultSupplier resultSupplier, View view) {
        if (resultSupplier != null) {
            resultSupplier.get();
        }
    }

    /**
     * Static route used by the point buttons to reach the private changePoints.
     */
    public static final void grantPoints(RewardsDialog rewardsDialog, int amount) {
        rewardsDialog.changePoints(amount);
    }

    public static final boolean isDialogShowing() {
        return isShowing;
    }

    /**
     * Forwards both values unchanged to SessionTimer.delayBy.
     */
    static final void delaySession(long first, long second) {
        SessionTimer.instance.delayBy(first, second);
    }

    /**
     * Lets the anonymous handler read the message code of its dialog.
     */
    public static final int getMessageWhat(RewardsDialog rewardsDialog) {
        return rewardsDialog.messageWhat;
    }

    /**
     * Static route used by the status binders to reach appendState.
     */
    public static final void updateText(RewardsDialog rewardsDialog, TextView textView, boolean enabled) {
        rewardsDialog.appendState(textView, enabled);
    }

    /**
     * Lets the handler read the delay before posting its next message.
     */
    public static final long getRefreshDelay(RewardsDialog rewardsDialog) {
        return rewardsDialog.refreshDelayMs;
    }

    /**
     * Delegates to formatDate with the same per-zone cache map.
     */
    public static final String formatInZone(Map map, String str) {
        return formatDate(map, str);
    }

    public static final RewardListDialogBinding bindingOf(RewardsDialog rewardsDialog) {
        return rewardsDialog.getBinding();
    }

    public static final void shiftSessionTime(long first, long second) {
        shiftSession(first, second);
    }

    // Defaults-filling forms used by the clock-shift actions: bit 2 of mask leaves out second (0).
    static final void applyTiming(long first, long second, int mask, Object marker) {
        // With mask 2 the call becomes shiftSession(first, 0); with mask 0 the given second is
        // passed through.
        shiftSession(first, (mask & 2) != 0 ? 0L : second);
    }

    /**
     * Same mask rule as applyTiming, but it forwards to delaySession: mask 3 has bit 2 set, so it
     * passes 0.
     */
    static final void applyTimingDefault(long first, long second, int mask, Object marker) {
        delaySession(first, (mask & 2) != 0 ? 0L : second);
    }

    static final String formatDateCached(Map<String, SimpleDateFormat> map, String zoneId) {
        return formatDate(map, zoneId);
    }

    /**
     * Unwraps the lazy binding; the first call inflates it.
     */
    private final RewardListDialogBinding getBinding() {
        return (RewardListDialogBinding) this.binding.getValue();
    }

    @SuppressLint("")
    private final void buildItems() {
        // A single formatter built here is captured by DateFormatLineBinder and reused on every
        // refresh.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(""));
        addTextRow(StringDecoder.decode(""), ZoneDateLabelBinder.INSTANCE);
        addTextRow(StringDecoder.decode(""), new DateFormatLineBinder(simpleDateFormat));
        addTextRow(StringDecoder.decode(""), ZoneLabelBinder.INSTANCE);
        addTextRow(StringDecoder.decode(""), SuffixSetterTimeB.INSTANCE);
        addTextRow(StringDecoder.decode(""), SuffixTimeTextSetter.INSTANCE);
        // One map instance is handed to every label binder in the following rows, so any formatter
        // they store in it is shared by all of those cells.
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The first cell toggles through ToggleFlagAction, and its binder shows the FirstUseClock
        // state after the label; the other cells run clock actions and only show text.
        addRow(
                addButton(StringDecoder.decode(""), ToggleFlagAction.INSTANCE, new BinaryFunction<TextView, String, kotlin.Unit>() {
                    public final void bind(TextView textView, String str) {
                        Checks.checkParameter(textView, StringDecoder.decode(""));
                        Checks.checkParameter(str, StringDecoder.decode(""));
                        // appendState replaces any earlier state suffix, so the label does not
                        // grow with each tick.
                        RewardsDialog.updateText(RewardsDialog.this, textView, FirstUseClock.INSTANCE.isEnabled());
                    }

                    @Override
                    public kotlin.Unit invoke(TextView textView, String str) {
                        bind(textView, str);
                        return kotlin.Unit.INSTANCE;
                    }
                }),
                addButton(StringDecoder.decode(""), ClearClockOffset.instance, null),
                addButton(StringDecoder.decode(""), AdvanceOneDay.INSTANCE, null),
                addButton(StringDecoder.decode(""), ExtendClockOneHour.instance, null),
                addButton(StringDecoder.decode(""), ExtendClockHalfHour.instance, null),
                addButton(StringDecoder.decode(""), ExtendClockOneMinute.instance, null)
        );

        // Label-only rows: the null action makes a tap do nothing, and each binder writes the cell
        // text on every refresh.
        addRow(addButton(StringDecoder.decode(""), null, new DateLabelBinder(linkedHashMap)),
                addButton(StringDecoder.decode(""), null, new DateLabelBinder(linkedHashMap)),
                addButton(StringDecoder.decode(""), null, new HistoryLabelBinder(linkedHashMap)),
                addButton(StringDecoder.decode(""), null, new DateLabelBinder(linkedHashMap)),
                addButton(StringDecoder.decode(""), null, new DateLabelBinder(linkedHashMap)),
                addButton(StringDecoder.decode(""), null, new HistoryLabelBinder(linkedHashMap))

        );
        addRow(
                addButton(StringDecoder.decode(""), null, new DateLabelBinder(linkedHashMap)),
                addButton(StringDecoder.decode(""), null, new HistoryLabelBinder(linkedHashMap)),
                addButton(StringDecoder.decode(""), null, new DateLabelBinder(linkedHashMap)),
                addButton(StringDecoder.decode(""), null, new HistoryLabelBinder(linkedHashMap)),
                addButton(StringDecoder.decode(""), null, new HistoryLabelBinder(linkedHashMap)),
                addButton(StringDecoder.decode(""), null, new HistoryLabelBinder(linkedHashMap)),
                addButton(StringDecoder.decode(""), null, new HistoryLabelBinder(linkedHashMap))

        );
        addRow(
                addButton(StringDecoder.decode(""), null, new TimeLabelBinder(linkedHashMap)),
                addButton(StringDecoder.decode(""), null, new DateLabelBinder(linkedHashMap)),
                addButton(StringDecoder.decode(""), null, new HistoryLabelBinder(linkedHashMap)),
                addButton(StringDecoder.decode(""), null, new DateLabelBinder(linkedHashMap)),
                addButton(StringDecoder.decode(""), null, new ClockLabelBinder(linkedHashMap)),
                addButton(StringDecoder.decode(""), null, new DateLabelBinder(linkedHashMap))

        );
        addRow(
                addButton(StringDecoder.decode(""), null, new HistoryLabelBinder(linkedHashMap)),
                addButton(StringDecoder.decode(""), null, new ScheduleLabelBinder(linkedHashMap)),
                addButton(StringDecoder.decode(""), null, new CountLabelBinder(linkedHashMap)),
                addButton(StringDecoder.decode(""), null, new LogLabelBinder(linkedHashMap)),
                addButton(StringDecoder.decode(""), null, new HistoryLabelBinder(linkedHashMap))

        );
        // A row with one cell, which therefore takes the full row width.
        addRow(
                addButton(StringDecoder.decode(""), ClockTickAction.instance, null)
        );
        addTextRow(StringDecoder.decode(""), null);
        addRow(
                addButton(StringDecoder.decode(""), new ResultSupplier<kotlin.Unit>() {
                    public final void run() {
                        List<MediaItem> items = UsageRanker.INSTANCE.getItemsToShow();
                        // size is the smaller of 3 and the list size: 5 items give 3, 2 items give
                        // 2, an empty list gives 0.
                        int size = 0;
                        if (!items.isEmpty()) {
                            size = 3;
                            if (items.size() <= 3) {
                                size = items.size();
                            }
                        }
                        for (int i = 0; i < size; i++) {
                            MediaItem mediaItem = items.get(i);
                            // Each chosen item is saved to the cache with a fresh request id, then
                            // recorded in ProgressStore and given 1000 units of usage in
                            // DataUsageStore.
                            mediaItem.saveToCache(RewardsDialog.this.getContext(), false, AppUsageHelper.generateRequestId());
                            ProgressStore.instance.cacheEventRecord(mediaItem.getIndex(), mediaItem.getKey(), mediaItem.getDetail());
                            DataUsageStore.instance.addUsage(mediaItem.getIndex(), 1000L);
                        }
                    }

                    @Override
                    public kotlin.Unit get() {
                        run();
                        return kotlin.Unit.INSTANCE;
                    }
                }, null)
        );
        addTextRow(StringDecoder.decode(""), null);
        addRow(
                addButton(StringDecoder.decode(""), ResetSessionAction.instance, new BinaryFunction<TextView, String, kotlin.Unit>() {
                    public final void bind(TextView textView, String str) {
                        Checks.checkParameter(textView, StringDecoder.decode(""));
                        Checks.checkParameter(str, StringDecoder.decode(""));
                        // Shows the RemoteFlagManager state after this label; the tap runs
                        // ResetSessionAction.
                        RewardsDialog.updateText(RewardsDialog.this, textView, RemoteFlagManager.INSTANCE.isEnabled());
                    }

                    @Override
                    public kotlin.Unit invoke(TextView textView, String str) {
                        bind(textView, str);
                        return kotlin.Unit.INSTANCE;
                    }
                }),
                addButton(StringDecoder.decode(""), CheckAndResetAction.INSTANCE, new BinaryFunction<TextView, String, kotlin.Unit>() {
                    public final void bind(TextView textView, String str) {
                        Checks.checkParameter(textView, StringDecoder.decode(""));
                        Checks.checkParameter(str, StringDecoder.decode(""));
                        // Shows DebugFlags.isEnabled() after the label; the tap runs
                        // CheckAndResetAction.
                        RewardsDialog.updateText(RewardsDialog.this, textView, DebugFlags.isEnabled());
                    }

                    @Override
                    public kotlin.Unit invoke(TextView textView, String str) {
                        bind(textView, str);
                        return kotlin.Unit.INSTANCE;
                    }
                }),
                addButton(StringDecoder.decode(""), DisableWnFlagNegated.INSTANCE, new BinaryFunction<TextView, String, kotlin.Unit>() {
                    public final void bind(TextView textView, String str) {
                        Checks.checkParameter(textView, StringDecoder.decode(""));
                        Checks.checkParameter(str, StringDecoder.decode(""));
                        // Shows PackageUtils.isDebugEnabled() after the label.
                        RewardsDialog.updateText(RewardsDialog.this, textView, PackageUtils.isDebugEnabled());
                    }

                    @Override
                    public kotlin.Unit invoke(TextView textView, String str) {
                        bind(textView, str);
                        return kotlin.Unit.INSTANCE;
                    }
                }),
                addButton(StringDecoder.decode(""), DisableWnFlag.INSTANCE, new BinaryFunction<TextView, String, kotlin.Unit>() {
                    public final void bind(TextView textView, String str) {
                        Checks.checkParameter(textView, StringDecoder.decode(""));
                        Checks.checkParameter(str, StringDecoder.decode(""));
                        // Shows PackageUtils.isQueriesEnabled() after the label.
                        RewardsDialog.updateText(RewardsDialog.this, textView, PackageUtils.isQueriesEnabled());
                    }

                    @Override
                    public kotlin.Unit invoke(TextView textView, String str) {
                        bind(textView, str);
                        return kotlin.Unit.INSTANCE;
                    }
                })
        );
        addRow(
                addButton(StringDecoder.decode(""), ToggleVtFlag.INSTANCE, new BinaryFunction<TextView, String, kotlin.Unit>() {
                    public final void bind(TextView textView, String str) {
                        Checks.checkParameter(textView, StringDecoder.decode(""));
                        Checks.checkParameter(str, StringDecoder.decode(""));
                        // The state shown is true when either flag holds, so the label reads
                        // enabled if FeatureFlags2 is available or PageListManager prefers local
                        // data.
                        RewardsDialog.updateText(RewardsDialog.this, textView, FeatureFlags2.INSTANCE.isAvailable() || PageListManager.INSTANCE.isPreferLocal());
                    }

                    @Override
                    public kotlin.Unit invoke(TextView textView, String str) {
                        bind(textView, str);
                        return kotlin.Unit.INSTANCE;
                    }
                })
        );
        addTextRow(StringDecoder.decode(""), null);
        addRow(
                addButton(StringDecoder.decode(""), new ResultSupplier<kotlin.Unit>() {
                    public final void run() {
                        // Notifications are turned off in ProgressStore before the other dialog is
                        // opened.
                        ProgressStore.instance.disableNotify();
                        RewardDialog4.Companion companion = RewardDialog4.companion;
                        // A dialog's context is a theme wrapper, so its base context is taken and
                        // cast to Activity; a null base context throws, and a base context that is
                        // not an Activity fails at the cast.
                        Context baseContext = ((ContextThemeWrapper) RewardsDialog.this.getContext()).getBaseContext();
                        if (baseContext == null) {
                            throw new NullPointerException(StringDecoder.decode(""));
                        }
                        companion.show((Activity) baseContext);
                    }

                    @Override
                    public kotlin.Unit get() {
                        run();
                        return kotlin.Unit.INSTANCE;
                    }
                }, null),
                addButton(StringDecoder.decode(""), new ResultSupplier<kotlin.Unit>() {
                    public final void run() {
                        Object companion = RewardDialog5.Companion;
                        Context applicationContext = RewardsDialog.this.getContext();
                        Checks.checkExpressionValue(applicationContext, StringDecoder.decode(""));
                        // Opens RewardDialog5 with both boolean flags set to true.
                        new RewardDialog5(applicationContext, true, true).show();
                    }

                    @Override
                    public kotlin.Unit get() {
                        run();
                        return kotlin.Unit.INSTANCE;
                    }
                }, null),
                addButton(StringDecoder.decode(""), new ResultSupplier<kotlin.Unit>() {
                    public final void run() {
                        // Clears the daily check and moves the guide to step 115 before the guide
                        // is bound to the activity.
                        ProgressStore.instance.clearDailyChecked();
                        GuideManager.INSTANCE.setGuideStep(115);
                        // Any exception while binding the activity or running the guide step is
                        // swallowed, so the dismiss below still runs.
                        try {
                            Context baseContext = ((ContextThemeWrapper) RewardsDialog.this.getContext()).getBaseContext();
                            if (baseContext == null) {
                                throw new NullPointerException(StringDecoder.decode(""));
                            }
                            GuideManager.INSTANCE.setGuideActivity((Activity) baseContext); GuideManager.INSTANCE.runNextStep();
                        } catch (Exception ignored) {
                        }
                        RewardsDialog.this.dismiss();
                    }

                    @Override
                    public kotlin.Unit get() {
                        run();
                        return kotlin.Unit.INSTANCE;
                    }
                }, null),
                addButton(StringDecoder.decode(""), new ResultSupplier<kotlin.Unit>() {
                    public final void run() {
                        // Opens RewardDialog3 with mode 1 on top of this dialog.
                        RewardDialog3 choiceDialog = new RewardDialog3(RewardsDialog.this.getContext(), 1);
                        choiceDialog.show();
                    }

                    @Override
                    public kotlin.Unit get() {
                        run();
                        return kotlin.Unit.INSTANCE;
                    }
                }, null),
                addButton(StringDecoder.decode(""), new ResultSupplier<kotlin.Unit>() {
                    public final void run() {
                        // Opens only when at least one usage record exists, and always with the
                        // first record.
                        if (!UsageRanker.INSTANCE.getUsageRecords().isEmpty()) {
                            RewardDialog6 recordDialog = new RewardDialog6(RewardsDialog.this.getContext(), UsageRanker.INSTANCE.getUsageRecords().get(0));
                            recordDialog.show();
                        }
                    }

                    @Override
                    public kotlin.Unit get() {
                        run();
                        return kotlin.Unit.INSTANCE;
                    }
                }, null)
        );
        addTextRow(StringDecoder.decode(""), null);
        addRow(
                addButton(StringDecoder.decode(""), ShowMainAction.INSTANCE, null),
                addButton(StringDecoder.decode(""), ResetController.INSTANCE, null)
        );
        addTextRow(StringDecoder.decode(""), null);
        addRow(
                addButton(StringDecoder.decode(""), ThrottleTen.instance, null),
                addButton(StringDecoder.decode(""), ThrottleHundred.instance, null),
                addButton(StringDecoder.decode(""), ThrottleThousandB.instance, null),
                addButton(StringDecoder.decode(""), DelayTenThousandAction.INSTANCE, null),
                addButton(StringDecoder.decode(""), SetDelay100000Action.INSTANCE, null)
        );
        addTextRow(StringDecoder.decode(""), null);
        addRow(
                addButton(StringDecoder.decode(""), ThrottleTenB.instance, null),
                addButton(StringDecoder.decode(""), SetE1Limit100.INSTANCE, null),
                addButton(StringDecoder.decode(""), ThrottleThousand.instance, null),
                addButton(StringDecoder.decode(""), DelayTenThousandBAction.INSTANCE, null),
                addButton(StringDecoder.decode(""), SetLimit100000Action.INSTANCE, null)
        );
        addTextRow(StringDecoder.decode(""), null);
        // This button is not wrapped in a row, so it stays a direct child of the container, with
        // wrap-content width and 100 px height.
        addButton(StringDecoder.decode(""), new ResultSupplier<kotlin.Unit>() {
            public final void run() {
                ItemListDialog infoDialog = new ItemListDialog(RewardsDialog.this.getContext());
                infoDialog.show();
            }

            @Override
            public kotlin.Unit get() {
                run();
                return kotlin.Unit.INSTANCE;
            }
        }, null);
        // Each button adds a fixed amount through changePoints; every amount here is positive, so
        // each also shows the badge.
        addRow(
                addButton(StringDecoder.decode(""), new ResultSupplier<kotlin.Unit>() {
                    public final void run() {
                        RewardsDialog.grantPoints(RewardsDialog.this, 1);
                    }

                    @Override
                    public kotlin.Unit get() {
                        run();
                        return kotlin.Unit.INSTANCE;
                    }
                }, null),
                addButton(StringDecoder.decode(""), new ResultSupplier<kotlin.Unit>() {
                    public final void run() {
                        RewardsDialog.grantPoints(RewardsDialog.this, 100);
                    }

                    @Override
                    public kotlin.Unit get() {
                        run();
                        return kotlin.Unit.INSTANCE;
                    }
                }, null),
                addButton(StringDecoder.decode(""), new ResultSupplier<kotlin.Unit>() {
                    public final void run() {
                        RewardsDialog.grantPoints(RewardsDialog.this, 1000);
                    }

                    @Override
                    public kotlin.Unit get() {
                        run();
                        return kotlin.Unit.INSTANCE;
                    }
                }, null),
                addButton(StringDecoder.decode(""), new ResultSupplier<kotlin.Unit>() {
                    public final void run() {
                        RewardsDialog.grantPoints(RewardsDialog.this, 10000);
                    }

                    @Override
                    public kotlin.Unit get() {
                        run();
                        return kotlin.Unit.INSTANCE;
                    }
                }, null)
        );
        addRow(
                addButton(StringDecoder.decode(""), new ResultSupplier<kotlin.Unit>() {
                    public final void run() {
                        RewardsDialog.grantPoints(RewardsDialog.this, 100000);
                    }

                    @Override
                    public kotlin.Unit get() {
                        run();
                        return kotlin.Unit.INSTANCE;
                    }
                }, null),
                addButton(StringDecoder.decode(""), new ResultSupplier<kotlin.Unit>() {
                    public final void run() {
                        RewardsDialog.grantPoints(RewardsDialog.this, 1000000);
                    }

                    @Override
                    public kotlin.Unit get() {
                        run();
                        return kotlin.Unit.INSTANCE;
                    }
                }, null),
                addButton(StringDecoder.decode(""), new ResultSupplier<kotlin.Unit>() {
                    public final void run() {
                        // Passes the negated total score, e.g. a total of 2500 sends -2500; since
                        // that amount is not positive, no badge is shown.
                        RewardsDialog.grantPoints(RewardsDialog.this, -ProgressStore.instance.getTotalScore());
                    }

                    @Override
                    public kotlin.Unit get() {
                        run();
                        return kotlin.Unit.INSTANCE;
                    }
                }, null)
        );
        addTextRow(StringDecoder.decode(""), ExtraLabelBinder.INSTANCE);
        addRow(
                addButton(StringDecoder.decode(""), ModeOneToggle.INSTANCE, null),
                addButton(StringDecoder.decode(""), SetCounter10Action.INSTANCE, null),
                addButton(StringDecoder.decode(""), SetCounter100Action.INSTANCE, null),
                addButton(StringDecoder.decode(""), NegateCounterAction.INSTANCE, null)
        );
        addTextRow(StringDecoder.decode(""), SettingsLineBinder.instance);
        addRow(
                addButton(StringDecoder.decode(""), SetMode2Action.INSTANCE, null),
                addButton(StringDecoder.decode(""), TriggerTenAction.INSTANCE, null),
                addButton(StringDecoder.decode(""), SetRefreshHundred.instance, null),
                addButton(StringDecoder.decode(""), NegateRefreshDelay.instance, null)
        );
        addTextRow(StringDecoder.decode(""), VersionLabelBinder.INSTANCE);
        addRow(
                addButton(StringDecoder.decode(""), ScheduleCurrentTimeTask.instance, null)
        );
        addTextRow( StringDecoder.decode(""), null);
        addRow(
                addButton(StringDecoder.decode(""), ShiftBackOneMinute.instance, null),
                addButton(StringDecoder.decode(""), ShiftBackTenMinutes.instance, null),
                addButton(StringDecoder.decode(""), ClockShiftBack1HourNeg.INSTANCE, null),
                addButton(StringDecoder.decode(""), ShiftBackOneDayAction.INSTANCE, null),
                addButton(StringDecoder.decode(""), DelayTenSecondsAction.INSTANCE, null)
        );

        addTextRow(StringDecoder.decode(""), null);
        addRow(
                addButton(StringDecoder.decode(""), ClockShiftBack10Min.INSTANCE, null),
                addButton(StringDecoder.decode(""), ClockShiftBack1Hour.INSTANCE, null),
                addButton(StringDecoder.decode(""), ShiftBackOneDay.instance, null),
                addButton(StringDecoder.decode(""), ShiftBackFiveDays.instance, null),
                addButton(StringDecoder.decode(""), ClockShiftBack10Days.INSTANCE, null),
                addButton(StringDecoder.decode(""), ShiftBackThirtyDaysAction.INSTANCE, null),
                addButton(StringDecoder.decode(""), ShiftBackTwelveHoursAction.INSTANCE, null),
                addButton(StringDecoder.decode(""), ShiftBackTenDays.instance, null)
        );
        addTextRow(StringDecoder.decode(""), null);
        addRow(
                addButton(StringDecoder.decode(""), new ResultSupplier<kotlin.Unit>() {
                    public final void run() {
                        // Adjusts the session timer by 10000 and closes the panel at once.
                        SessionTimer.instance.adjustSession(10000L);
                        RewardsDialog.this.dismiss();
                    }

                    @Override
                    public kotlin.Unit get() {
                        run();
                        return kotlin.Unit.INSTANCE;
                    }
                }, null)
        );
        addTextRow(StringDecoder.decode(""), null);
        addRow(
                addButton(StringDecoder.decode(""), ResetPlaybackAction.INSTANCE, null)
        );
        addTextRow(StringDecoder.decode(""), TimezoneLineBinder.instance);
        // One button per currency name, grouped six to a row
        List<AppCompatTextView> row = new ArrayList<>();
        // Each name becomes both the button label and the value captured by ApplyCapturedSetting.
        Iterable<String> names = Currency.Companion.getNames();
        // Initial capacity comes from CollectionUtils.countUpTo over the names with 10.
        Collection<AppCompatTextView> arrayList = new ArrayList<>(CollectionUtils.countUpTo(names, 10));
        for (String str : names) {
            arrayList.add(addButton(str, new ApplyCapturedSetting(str), null));
        }
        Iterator<AppCompatTextView> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            row.add(iterator.next());
            // A row is flushed at every sixth button: 14 names give two rows of six here and leave
            // two buttons for the check below.
            if (row.size() % 6 == 0) {
                Object[] objArr = row.toArray(new AppCompatTextView[0]);
                if (objArr == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                AppCompatTextView[] appCompatTextViewArr = (AppCompatTextView[]) objArr;
                addRow(Arrays.copyOf(appCompatTextViewArr, appCompatTextViewArr.length));
                row = new ArrayList<>();
            }
        }
        // row is always under six here, because the loop resets it at six; with exactly 12 names
        // it is empty and addRow gets a zero-length array, which adds nothing.
        if (row.size() < 6) {
            Object[] objArr2 = row.toArray(new AppCompatTextView[0]);
            if (objArr2 == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            AppCompatTextView[] appCompatTextViewArr2 = (AppCompatTextView[]) objArr2;
            addRow(Arrays.copyOf(appCompatTextViewArr2, appCompatTextViewArr2.length));
        }
        addTextRow(StringDecoder.decode(""), SuffixLineBinder.instance);
        addTextRow(StringDecoder.decode(""), AppendInfoTextSetter.INSTANCE);
        addRow(
                addButton(StringDecoder.decode(""), IncrementCounterAction.INSTANCE, null),
                addButton(StringDecoder.decode(""), ResetQueueAction.INSTANCE, null)
        );
        addTextRow(StringDecoder.decode(""), new BinaryFunction<TextView, String, kotlin.Unit>() {
            public final void bind(TextView textView, String str) {
                Checks.checkParameter(textView, StringDecoder.decode(""));
                Checks.checkParameter(str, StringDecoder.decode(""));
                // Builds from the stored label, not from the current text, so the version name is
                // added once per refresh and never piles up.
                textView.setText(str + " " + ConfigFetcher.getVersionName(RewardsDialog.this.getContext()));
            }

            @Override
            public kotlin.Unit invoke(TextView textView, String str) {
                bind(textView, str);
                return kotlin.Unit.INSTANCE;
            }
        });
        addTextRow(StringDecoder.decode(""), ParenVersionTextSetter.INSTANCE);
        // Empty-label buttons outside any row: their text comes only from the binder, so they stay
        // blank until the first invokeTextUpdates.
        addButton("", null, ComputedLineBinderC.instance);

        addButton("", null, ComputedLineBinderA.instance);

        addButton("", null, ResultTextSetter.INSTANCE);

        addButton("", null, ComputedLineBinderB.instance);

        // Last row of actions; the onCreate spacer is added below it.
        addRow(
                addButton(StringDecoder.decode(""), ResetWorkerAction.instance, null),
                addButton(StringDecoder.decode(""), StopPzTimer.INSTANCE, null),
                addButton(StringDecoder.decode(""), ShowDialogAction.INSTANCE, null),
                addButton(StringDecoder.decode(""), HalfSecondTimerStarter.INSTANCE, null)
        );
    }

    @SuppressLint("SimpleDateFormat")
    private static final String formatDate(Map<String, SimpleDateFormat> map, String str) {
        SimpleDateFormat simpleDateFormat = map.get(str);
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(""));
            map.put(str, simpleDateFormat);
        }
        FirstUseClock clock = FirstUseClock.INSTANCE;
        TimeZone timeZone = TimeZone.getTimeZone(str);
        Checks.checkExpressionValue(timeZone, StringDecoder.decode(""));
        // The clock, not this method, picks the moment being formatted.
        return clock.formatNow(simpleDateFormat, timeZone);
    }

    private final void changePoints(int amount) {
        ProgressStore store = ProgressStore.instance;
        // The $default form with mask 6 marks the second and third arguments as defaulted, so only
        // the amount is given to recordSessionProgress.
        ProgressStore.recordSessionProgress$default(store, amount, 0, 0L, 6, null);
        // Mask 31 marks all five leading constructor arguments as defaulted; the fields that
        // matter are set below.
        BaseTask record = new BaseTask(0, 0L, 0, 0, null, 31, null);
        record.setTokens(amount);
        record.setText(StringDecoder.decode(""));
        // Reads the total after recordSessionProgress, so the saved record carries the updated
        // score.
        record.setAmount(store.getTotalScore());
        TokenRepository.INSTANCE.save(record);
        // Negative and zero amounts are recorded but show no badge.
        if (amount > 0) {
            RewardCounterView.Companion.showBadgeDefault(RewardCounterView.companion, this, null, 2, null);
        }
    }

    @SuppressLint("")
    private final void appendState(TextView textView, boolean enabled) {
        // Works on the view's current text: if it already holds the marker, the text is cut at the
        // marker's first occurrence and trimmed, then the marker, the state text and ']' are
        // appended. A label X becomes X plus suffix on the first call, and later calls cut back to
        // X before appending again, so the suffix is replaced rather than stacked.
        CharSequence text = textView.getText();
        if (Checks.areEqual(text != null ? Boolean.valueOf(StringHelpers.containsText(text, StringDecoder.decode(""), false, 2, null)) : null,
                Boolean.TRUE)) {
            text = StringHelpers.trim(text.subSequence(0, StringHelpers.indexOfText(text, StringDecoder.decode(""), 0, false, 6, null)).toString())
                    .toString();
        }
        textView.setText(new StringBuilder().append((Object) text).append(StringDecoder.decode(""))
                .append(StringDecoder.decode(enabled ? "" : "")).append(']').toString());
    }

    @SuppressLint("RestrictedApi")
    private final AppCompatTextView addButton(String str, ResultSupplier<kotlin.Unit> action, BinaryFunction<? super TextView, ? super String, kotlin.Unit> binaryFunction) {
        // A null text from getText skips the cut, because the null comparison yields false.
        AppCompatTextView textView = new AppCompatTextView(getBinding().getRoot().getContext());
        // -1 is the ARGB value 0xFFFFFFFF, opaque white; gravity 17 is CENTER.
        textView.setTextColor(-1);
        textView.setGravity(17);
        textView.setTextSize(this.textSizePx);
        textView.setText(str);
        textView.setMaxLines(4);
        // Auto-size runs from max(textSizePx / 3, 2) to textSizePx in steps of 1 of unit 1 (dip):
        // with 18 it spans 6 to 18, and with 4.5 the lower bound 1 is raised to 2.
        textView.setAutoSizeTextTypeUniformWithConfiguration(
                MathUtils3.coerceAtLeast((int) (this.textSizePx / 3.0f), 2),
                (int) this.textSizePx,
                1,
                1
        );
        // The listener captures this cell's action; the action may be null.
        textView.setOnClickListener(view -> {
            applyTiming$invokeClick(action, view);
        });

        if (!StringDecoder.decode("").isEmpty()) textView.setBackgroundColor(Color.parseColor(StringDecoder.decode(""))); // hidden colour: no name, the default background stays
        // Wrap-content width and a fixed 100 px height while it sits in the container; addRow
        // replaces these params if the view is later put in a row.
        int i = 100;
        int i2 = -2;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(i2, i);
        layoutParams.topMargin = 5;
        layoutParams.setMarginStart(5);
        layoutParams.bottomMargin = 5;
        // Appended to the container at once, so a button used in a row must be moved by addRow
        // afterwards.
        getBinding().listContainer.addView(textView, layoutParams);
        // Only views with a binder join the refresh list; the rest keep their label.
        if (binaryFunction != null) {
            this.pendingActions.add(new PendingAction(textView, str, binaryFunction));
        }
        return textView;
    }

    @SuppressLint("RestrictedApi")
    private final void addTextRow(String str, BinaryFunction<? super TextView, ? super String, kotlin.Unit> binaryFunction) {
        // Section header: same styling as a button but vertically centred (gravity 16), full
        // width, with a 20 px top margin to separate sections. Nothing is returned, so it cannot
        // be placed in a row.
        AppCompatTextView textView = new AppCompatTextView(getBinding().getRoot().getContext());
        textView.setTextColor(-1);
        textView.setGravity(16);
        textView.setTextSize(this.textSizePx);
        textView.setText(str);
        textView.setMaxLines(4);
        textView.setAutoSizeTextTypeUniformWithConfiguration(
                MathUtils3.coerceAtLeast((int) (this.textSizePx / 3.0f), 2),
                (int) this.textSizePx,
                1,
                1
        );
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.topMargin = 20;
        layoutParams.bottomMargin = 5;
        getBinding().listContainer.addView(textView, layoutParams);
        if (binaryFunction != null) {
            this.pendingActions.add(new PendingAction(textView, str, binaryFunction));
        }
    }

    private final void addRow(TextView... textViewArr) {
        // A zero-length array skips everything, so no empty row container is added.
        if ((textViewArr == null ? null : Integer.valueOf(textViewArr.length)).intValue() > 0) {
            for (TextView textView : ArrayUtils2.toList(textViewArr)) {
                // Each cell is detached from its current parent, which is the container since
                // addButton appended it. A view with no parent throws, so every cell must already
                // be attached and a view cannot be used in two rows.
                ViewParent parent = textView.getParent();
                if (parent == null) {
                    throw new NullPointerException(StringDecoder.decode(""));
                }
                ((ViewGroup) parent).removeView(textView);
            }
            // Orientation 0 is HORIZONTAL and gravity 17 centres the cells; the row is full width
            // and 100 px high.
            LinearLayout linearLayout = new LinearLayout(getBinding().getRoot().getContext());
            linearLayout.setOrientation(0);
            linearLayout.setGravity(17);
            int i = 100;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, i);
            layoutParams.topMargin = 5;
            layoutParams.bottomMargin = 5;
            getBinding().listContainer.addView(linearLayout, layoutParams);
            for (TextView textView2 : ArrayUtils2.toList(textViewArr)) {
                // Each cell gets its own params so the margins set below stay per cell
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -1);
                // Width 0 with weight 1 gives each cell an equal share of the row: four cells each
                // get a quarter, less their margins.
                layoutParams2.weight = 1.0f;
                // The first cell has no start margin and the last has no end margin, so gaps
                // appear only between cells; a single cell matches index 0 and keeps its 5 px end
                // margin.
                if (ArrayUtils2.indexOf(textViewArr, textView2) == 0) {
                    layoutParams2.setMarginStart(0);
                    layoutParams2.setMarginEnd(5);
                } else if (ArrayUtils2.indexOf(textViewArr, textView2) == textViewArr.length - 1) {
                    layoutParams2.setMarginStart(5);
                    layoutParams2.setMarginEnd(0);
                } else {
                    layoutParams2.setMarginStart(5);
                    layoutParams2.setMarginEnd(5);
                }
                linearLayout.addView(textView2, layoutParams2);
            }
        }
    }

    /**
     * Hands each binder its view and the label it was built with; an entry with a null callback is
     * skipped.
     */
    private final void invokeTextUpdates() {
        for (PendingAction pendingAction : this.pendingActions) {
            BinaryFunction<TextView, String, kotlin.Unit> callback = pendingAction.getCallback();
            if (callback != null) {
                callback.invoke(pendingAction.getView(), pendingAction.getText());
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.refreshHandler.removeMessages(this.messageWhat);
        // Clearing the flag lets Companion.show open a new dialog later.
        isShowing = false;
    }

    @Override
    public void onClick(View view) {
        Checks.checkParameter(view, StringDecoder.decode(""));
        if (Checks.areEqual(getCloseButton(), view)) {
            dismiss();
        }
    }

    @Override
    @SuppressLint("")
    protected void onCreate(Bundle bundle) {
        setContentView(getBinding().getRoot());
        Window window = getWindow();
        Checks.checkNotNull(window);
        window.setGravity(17);

        Window window2 = getWindow();
        Checks.checkNotNull(window2);
        WindowManager.LayoutParams attributes = window2.getAttributes();
        int i = -1;
        attributes.width = i;
        attributes.height = i;

        Window window3 = getWindow();
        Checks.checkNotNull(window3);
        window3.setAttributes(attributes);
        super.onCreate(bundle);
        setCancelable(true);
        // Set here rather than in show, so the flag turns true only once the dialog is actually
        // created.
        isShowing = true;
        getCloseButton().setOnClickListener(this);
        buildItems();
        // Spacer text at the bottom with 300 px top padding, which leaves room below the last row
        // when the list is scrolled.
        TextView textView = new TextView(getBinding().getRoot().getContext());
        textView.setGravity(17);
        textView.setTextColor(-1);
        textView.setText(StringDecoder.decode(""));
        textView.setTextSize(18.0f);
        textView.setPadding(0, 300, 0, 0);
        getBinding().listContainer.addView(textView, new LinearLayout.LayoutParams(-1, -2));
        // Runs every binder once right away, so the cells have their text before the first 200 ms
        // tick.
        invokeTextUpdates();
        // Starts the refresh chain with the first message; the handler posts each later one.
        Message messageObtain = Message.obtain();
        messageObtain.what = this.messageWhat;
        this.refreshHandler.sendMessageDelayed(messageObtain, this.refreshDelayMs);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads the static flag, which is shared by every instance.
         */
        public final boolean isShowing() {
            return RewardsDialog.isDialogShowing();
        }

        /**
         * Does nothing unless LogUtil.isEnabled() is true and no instance is currently showing.
         */
        public final void show(Context context) {
            Checks.checkParameter(context, StringDecoder.decode(""));
            if (LogUtil.isEnabled() && !isShowing()) {
                new RewardsDialog(context, null).show();
            }
        }
    }
}
