/*
 * Decides whether to show, refresh or skip a confirm dialog that totals pending auto-pay
 * summaries, and records which summary items the user has already been shown. showDialog first
 * cancels any earlier delayed retry. It then either refreshes the text of a dialog that is already
 * showing, or totals the matching items through summarizePending and passes a chain of gates
 * before building a new dialog: a skip flag on the intent, the promo config switch and the
 * caller's canShow. Item ids go into the static shownIds set once a dialog displays them, so every
 * instance in the process skips them afterwards. When nothing is pending and withDelay is set, it
 * schedules a retry on a coroutine after 500 ms, and the helper's scope is cancelled when its
 * lifecycle owner is destroyed.
 */
package com.peldeza.reaspaesea.deaspaialog.heaspaelper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.peldeza.reaspaesea.PromoManager;
import com.peldeza.reaspaesea.ceaspaore.aeaspauto_pay.AutoPayManager2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineStart;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

import org.json.JSONObject;

import unnamed.Analytics;
import unnamed.ConfirmDialog;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineSuspend;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import unnamed.EmptyHolder;
import unnamed.RewardItem;
import unnamed.MainThreadRunner;
import unnamed.Palette;
import unnamed.Preconditions2;
import unnamed.ResultSupplier;
import unnamed.StringHelper;
import unnamed.BinaryFunction;
import unnamed.LogUtil;
import unnamed.SuspendLambda;

/**
 * 提现提示弹框助手。
 * 页面销毁时取消内部协程。
 */
public final class WithdrawalTipDialogHelper implements LifecycleEventObserver {
    /**
     * A Boolean intent extra that makes the next showDialog call skip the dialog and go straight
     * to onComplete; the extra is removed once it is used.
     */
    public static final String SKIP_DIALOG_EXTRA = StringHelper.decode("");

    public static final Companion Companion = new Companion(null);

    /**
     * Static and insertion-ordered: ids added here stay for the life of the process and are shared
     * by all helper instances. Nothing in this class removes them.
     */
    private static final Set<Integer> shownIds = new LinkedHashSet();
    private static List<Integer> pendingIds = new ArrayList<>(); // the last summary's items: shown once a tip shows them
    /**
     * Process-wide switch, written through setEnabled and read through isEnabled or the Companion
     * wrappers.
     */
    private static boolean enabled = true;

    private ConfirmDialog dialog;
    private Job job;
    private final String logTag = StringHelper.decode("");
    /**
     * MainScope runs on the main thread with a supervisor job. It is cancelled on ON_DESTROY,
     * which also cancels any pending delayed retry.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public WithdrawalTipDialogHelper() {
    }

    private static final void logCancel(WithdrawalTipDialogHelper helper) {
        Preconditions2.checkNotNullParameter(helper, StringHelper.decode(""));
        LogUtil.d(helper.logTag, StringHelper.decode(""));
    }

    /**
     * Positive button: the event is sent and the dialog dismissed before onComplete runs, so the
     * callback never sees the dialog still on screen.
     */
    private static final void onConfirm(ResultSupplier onComplete, DialogInterface dialogInterface, int i) {
        Preconditions2.checkNotNullParameter(onComplete, StringHelper.decode(""));
        Analytics.event(StringHelper.decode("")).send();
        dialogInterface.dismiss();
        onComplete.get();
    }

    private static final void logShown(WithdrawalTipDialogHelper helper, String summary) {
        Preconditions2.checkNotNullParameter(helper, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(summary, StringHelper.decode(""));
        LogUtil.d(helper.logTag, Preconditions2.stringPlus(StringHelper.decode(""), summary));
    }

    private static final void logSkipped(WithdrawalTipDialogHelper helper) {
        Preconditions2.checkNotNullParameter(helper, StringHelper.decode(""));
        LogUtil.d(helper.logTag, StringHelper.decode(""));
    }

    public static final void setEnabled(boolean z) {
        enabled = z;
    }

    public static final boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the formatted total and the summed index count of items that are due but not yet
     * shown. An item matches when its palette equals the current one, its id is not in shownIds,
     * and either its phase is negative or its phase is positive with an angle of at least 1.0;
     * phase 0 never matches. Example: matching items with weights 1.5 and 2.5 and indexes 1 and 2
     * give a total of 4.0 and a count of 3.
     */
    private final Pair<String, Integer> summarizePending() {
        List<RewardItem> items = AutoPayManager2.INSTANCE.getSummaries();
        if (items.isEmpty()) {
            return new Pair<>(StringHelper.decode(""), 0);
        }
        int totalCount = 0;
        double totalAmountMicros = 0.0;
        List matchedIds = new ArrayList();
        String summaryUnit = "";
        for (RewardItem item : items) {
            int id = item.getLevel();
            // The unit text starts as the first non-empty summary and is then overwritten by each
            // matched item's summary, so the last match decides it.
            if (summaryUnit.length() == 0) {
                summaryUnit = item.getSummary();
            }
            if (Preconditions2.areEqual(Palette.INSTANCE.getCurrent(), item.getPalette())
                    && (item.getPhase() < 0 || (item.getPhase() > 0 && item.getAngle() >= 1.0))
                    && !WithdrawalTipDialogHelper.shownIds.contains(id)) {
                totalAmountMicros += item.getWeight();
                totalCount += item.getIndex();
                matchedIds.add(id);
                summaryUnit = item.getSummary();
            }
        }
        String amountText = StringHelper.decode("");
        // A zero total counts as nothing pending even when items matched. So pendingIds is
        // replaced only when there is something to show; otherwise it keeps the ids from the
        // previous call.
        if (!(totalAmountMicros == 0.0) && !matchedIds.isEmpty()) {
            WithdrawalTipDialogHelper.pendingIds = matchedIds;
            amountText = AutoPayManager2.INSTANCE.formatAmount(totalAmountMicros, summaryUnit);
        }
        return new Pair<>(amountText, totalCount);
    }

    /**
     * The negative button only records the event and dismisses; onComplete is not run on this
     * path.
     */
    private static final void onDismiss(DialogInterface dialogInterface, int i) {
        Analytics.event(StringHelper.decode("")).send();
        dialogInterface.dismiss();
    }

    public final void showDialog(Context context, Intent intent, ResultSupplier<Boolean> canShow, ResultSupplier<Unit> onComplete, boolean withDelay) {

        Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(intent, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(canShow, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(onComplete, StringHelper.decode(""));

        // Cancelling the previous delayed retry keeps an older request from opening a second
        // dialog after this call has already handled things.
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        ConfirmDialog confirmDialog = dialog;
        Boolean isShowing = confirmDialog == null ? null : Boolean.valueOf(confirmDialog.isShowing());
        // While a dialog is on screen no new one is built. Its cancel text, title and message are
        // updated in place with the fresh total, without the config and canShow checks, and the
        // newly counted ids are marked as shown.
        if (Preconditions2.areEqual(isShowing, Boolean.TRUE)) {
            MainThreadRunner.INSTANCE.runOnUiThread(() -> logSkipped(WithdrawalTipDialogHelper.this));
            ConfirmDialog shownDialog = dialog;
            if (shownDialog != null) {
                Pair<String, Integer> pending = summarizePending();
                String amount = pending.getFirst();
                int paidCount = ((Number) pending.getSecond()).intValue();
                if (!Preconditions2.areEqual(amount, StringHelper.decode(""))) {
                    shownDialog.setCancelText(amount);
                    String title = context.getString(com.easy.money.rewards.game.R.string.oiw_vn_vqfme, amount);
                    Preconditions2.checkNotNullExpressionValue(title, StringHelper.decode(""));
                    shownDialog.setTitle(title);
                    String message = context.getString(com.easy.money.rewards.game.R.string.pbt_xw_tpktq, String.valueOf(paidCount));
                    Preconditions2.checkNotNullExpressionValue(message, StringHelper.decode(""));
                    shownDialog.setMessage(message);
                    WithdrawalTipDialogHelper.shownIds.addAll(pendingIds);
                }
            }
            return;
        }

        Pair<String, Integer> pending = summarizePending();
        String amount = pending.getFirst();
        int paidCount = ((Number) pending.getSecond()).intValue();

        // The skip extra is checked after summarising, so pendingIds may already be updated, but
        // no ids are marked as shown on this path.
        if (intent.getBooleanExtra(SKIP_DIALOG_EXTRA, false)) {
            MainThreadRunner.INSTANCE.runOnUiThread(() -> logPending(WithdrawalTipDialogHelper.this));
            // Removing the extra makes the skip happen only once for this intent.
            intent.removeExtra(SKIP_DIALOG_EXTRA);
            onComplete.get();
            return;
        }

        if (!Preconditions2.areEqual(amount, StringHelper.decode(""))) {

            // Each early return sends a step-2 event with a result code: 1 when the config is
            // missing, 2 when the switch is off, and 3 when canShow refuses. None of these paths
            // calls onComplete.
            if (PromoManager.INSTANCE.getPromoConfig() == null) {
                Analytics.event(StringHelper.decode("")).withStep(2).withResult(1).send();
                return;
            }

            PromoManager promoManager = PromoManager.INSTANCE;
            JSONObject config = promoManager.getPromoConfig();
            // The config key must hold exactly 1; a missing key defaults to 2 and so counts as
            // off. When the switch is off, any earlier dialog object is cancelled and dropped.
            if (!(1 == (config == null ? 2 : config.optInt(StringHelper.decode(""), 2)))) {
                MainThreadRunner.INSTANCE.runOnUiThread(() -> logCancel(WithdrawalTipDialogHelper.this));
                ConfirmDialog oldDialog = dialog;
                if (oldDialog != null) {
                    oldDialog.cancel();
                }
                dialog = null;
                Analytics.event(StringHelper.decode("")).withStep(2).withResult(2).send();
                return;
            }

            if (!canShow.get().booleanValue()) {
                MainThreadRunner.INSTANCE.runOnUiThread(() -> logDenied(WithdrawalTipDialogHelper.this));
                Analytics.event(StringHelper.decode("")).withStep(2).withResult(3).send();
                return;
            }

            MainThreadRunner.INSTANCE.runOnUiThread(() -> logShown(WithdrawalTipDialogHelper.this, amount));

            String title = context.getString(com.easy.money.rewards.game.R.string.oiw_vn_vqfme, amount);
            Preconditions2.checkNotNullExpressionValue(title, StringHelper.decode(""));
            String message = context.getString(com.easy.money.rewards.game.R.string.pbt_xw_tpktq, String.valueOf(paidCount));
            Preconditions2.checkNotNullExpressionValue(message, StringHelper.decode(""));
            ConfirmDialog newDialog = new ConfirmDialog(context, title, message, amount)
                    .setPositiveButton((dialogInterface, i) -> onConfirm(onComplete, dialogInterface, i))
                    .setNegativeButton((dialogInterface, i) -> onDismiss(dialogInterface, i));
            // Stored so that a later call can find it showing and refresh it instead of stacking
            // another dialog.
            dialog = newDialog;
            Preconditions2.checkNotNull(newDialog);
            newDialog.show();
            // Ids are marked as shown right after show(), so later summaries skip them whether the
            // user confirms or dismisses.
            WithdrawalTipDialogHelper.shownIds.addAll(pendingIds);
            Analytics.event(StringHelper.decode("")).withStep(1).send();
            return;
        }

        // Reached only when nothing is pending. Without withDelay the call ends with no dialog and
        // no onComplete.
        if (withDelay) {
            // 延迟 500 毫秒后切到主线程，再次尝试弹框（不再延迟）
            @DebugMetadata(c = "com.peldeza.reaspaesea.deaspaialog.heaspaelper.WithdrawalTipDialogHelper$showDialog$9", f = "WithdrawalTipDialogHelper.kt", l = {207, 208}, m = "invokeSuspend")
            final class DelayedShowTask extends SuspendLambda implements BinaryFunction<CoroutineScope, Continuation<? super Unit>, Object> {
                int label;

                DelayedShowTask(Continuation<? super DelayedShowTask> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                    return ((DelayedShowTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new DelayedShowTask((Continuation) continuation);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    // State machine: label 0 starts the 500 ms delay, label 1 resumes after it and
                    // switches to the main dispatcher, and label 2 resumes after that switch and
                    // finishes. Any other label is an illegal resume.
                    Object suspended = CoroutineSuspend.coroutineSuspended();
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                throw new IllegalStateException(StringHelper.decode(""));
                            }
                            ResultKt.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        }
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        this.label = 1;
                        if (DelayKt.delay(500L, this) == suspended) {
                            return suspended;
                        }
                    }
                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    ShowDialogAction action = new ShowDialogAction(WithdrawalTipDialogHelper.this,
                            context, intent, canShow, onComplete, null);
                    this.label = 2;
                    if (BuildersKt.withContext(mainDispatcher, action, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
            }
            // Launched on the IO dispatcher inside the lifecycle-bound scope, and kept in job so
            // that the next showDialog call or ON_DESTROY can cancel it.
            job = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DelayedShowTask(null));
        }
    }

    private static final void logDenied(WithdrawalTipDialogHelper helper) {
        Preconditions2.checkNotNullParameter(helper, StringHelper.decode(""));
        LogUtil.d(helper.logTag, StringHelper.decode(""));
    }

    private static final void logPending(WithdrawalTipDialogHelper helper) {
        Preconditions2.checkNotNullParameter(helper, StringHelper.decode(""));
        LogUtil.d(helper.logTag, StringHelper.decode(""));
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Preconditions2.checkNotNullParameter(source, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(event, StringHelper.decode(""));
        // Only ON_DESTROY is acted on: cancelling the whole scope stops any delayed retry, so it
        // cannot use a destroyed context.
        switch (event) {
            case ON_DESTROY:
                CoroutineScopeKt.cancel(scope, (java.util.concurrent.CancellationException) null);
                break;
            default:
                break;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only gives the static field initialiser
         * something to call.
         */
        public Companion(EmptyHolder marker) {
            this();
        }

        public final void setEnabled(boolean z) {
            WithdrawalTipDialogHelper.setEnabled(z);
        }

        public final boolean isEnabled() {
            return WithdrawalTipDialogHelper.isEnabled();
        }
    }
}
