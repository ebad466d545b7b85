/*
 * Keeps shared state for reward dialogs and sends analytics events about them. showNextDialog
 * either reports a pending message as an event or picks one ranked task and asks RewardDialog6 to
 * show it. It records the task as shown and stores the result as the current dialog. dismissDialog
 * and dismissDialogLater close that current dialog. The first matches task package names against
 * dialogTags. The second waits briefly on a coroutine. All state sits in static fields, so every
 * caller through INSTANCE sees the same dialog, tags and pending message.
 */
package com.peldeza.reaspaesea.deaspaialog.heaspaelper;

import android.annotation.SuppressLint;
import android.content.Context;

import com.peldeza.reaspaesea.ProgressStore;
import com.peldeza.reaspaesea.PromoManager;
import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONObject;

import unnamed.Analytics;
import unnamed.EventBuilder2;
import unnamed.FlagParser;
import unnamed.LogUtil;
import unnamed.Preconditions2;
import unnamed.RewardDialog6;
import unnamed.RewardTask;
import unnamed.StringHelper;
import unnamed.UsageRanker;

/**
 * Helper for logging and showing reward dialogs.
 */
@SuppressLint("StaticFieldLeak")
public final class DialogHelper {
    public static final DialogHelper INSTANCE = new DialogHelper();
    private static final String TAG = Preconditions2.stringPlus(DialogHelper.class.getName(), StringHelper.decode(""));

    /**
     * Package names that callers add through getDialogTags. dismissDialog consumes at most one
     * match and then empties the whole set.
     */
    private static final HashSet<String> dialogTags = new HashSet<>();
    private static RewardDialog6 currentDialog;

    /**
     * getMaxClaims values of tasks whose dialog was actually created. showNextDialog skips these
     * tasks on later calls for as long as the process lives.
     */
    private static final ArrayList<Integer> shownIds = new ArrayList<>();
    private static Context context;
    /**
     * A message that showNextDialog reports in place of a dialog when the host is
     * MeaspaainActivity. It is reset to empty once reported.
     */
    private static String pendingMessage = "";

    private DialogHelper(){}

    /**
     * Bit 2 of i3 replaces i2 with 0 and bit 4 replaces str with an empty string. For example, i3
     * = 6 ends in reportEvent(i, 0, "").
     */
    public static void reportEventDefaults(DialogHelper DialogHelper, int i, int i2, String str, int i3, Object obj) {
        if ((i3 & 2) != 0) {
            i2 = 0;
        }
        if ((i3 & 4) != 0) {
            str = "";
        }
        DialogHelper.reportEvent(i, i2, str);
    }

    public static void reportSimpleEventDefaults(DialogHelper DialogHelper, int i, int i2, int i3, Object obj) {
        if ((i3 & 2) != 0) {
            i2 = 0;
        }
        DialogHelper.reportSimpleEvent(i, i2);
    }

    public static final HashSet<String> getDialogTags() {
        return dialogTags;
    }

    public static final RewardDialog6 getCurrentDialog() {
        return currentDialog;
    }

    /**
     * Action i is always sent. Only action 2 carries result i2, and only result 1 also attaches
     * str as a parameter. So reportEvent(2, 1, msg) is the one call shape that sends the message.
     */
    public final void reportEvent(int i, int i2, String str) {
        Preconditions2.checkNotNullParameter(str, StringHelper.decode(""));
        EventBuilder2 event = Analytics.event(StringHelper.decode("")).withAction(i);
        if (i == 2) {
            event.withResult(i2);
            if (i2 == 1) {
                event.withParam(StringHelper.decode(""), str);
            }
        }
        event.send();
    }


    public final String getTag() {
        return TAG;
    }


    public final void sendAllEvents() {
        Analytics.event(StringHelper.decode("")).send();
    }

    public final RewardDialog6 showNextDialog(Context context) {
        this.context = context;
        // Se l'host e' MeaspaainActivity e c'e' un messaggio pendente, lo invia al posto del dialog
        if (context instanceof MeaspaainActivity) {
            // The message must be non-null, non-empty and different from one decoded value.
            // Otherwise the method falls through to the normal dialog search.
            if (pendingMessage == null ? false : Boolean.valueOf(pendingMessage.length() > 0).equals(true)
                    && !Preconditions2.areEqual(pendingMessage, StringHelper.decode("")))
            {
                LogUtil.log(TAG, StringHelper.decode(""));
                reportEvent(2, 1, pendingMessage);
                pendingMessage = "";
                return null;
            }
        }
        HashSet<String> rewardedIds = ProgressStore.INSTANCE.getRewardedIds();
        List<RewardTask> usageRecords = UsageRanker.INSTANCE.getUsageRecords();
        if (usageRecords.isEmpty()) {
            LogUtil.log(TAG, StringHelper.decode(""));
            return null;
        }

        // Tasks are tried in ranking order. The first task that is not yet shown, not in the
        // rewarded ids, has a score of zero or less and is not enabled becomes the only candidate.
        // The method returns after that task even when no dialog could be created.
        for (RewardTask rewardTask : usageRecords) {
            if (!shownIds.contains(rewardTask.getMaxClaims())) {
                boolean contains = rewardedIds.contains(String.valueOf(rewardTask.getMaxClaims()));
                if (rewardTask.getScore() <= 0 && !rewardTask.isEnabled() && !contains) {

                    RewardDialog6 t = RewardDialog6.Companion.tryShow(context, rewardTask);
                    // currentDialog is overwritten even with null, so a failed show also drops any
                    // earlier reference.
                    currentDialog = t;

                    if (t != null) {
                        shownIds.add(rewardTask.getMaxClaims());
                    }
                    return t;
                }
            }
        }
        if (!usageRecords.isEmpty()) {
            LogUtil.log(TAG, StringHelper.decode(""));
        }
        return null;
    }

    public final String getPendingMessage() {
        return pendingMessage;
    }


    public final void reportSimpleEvent(int i, int i2) {
        EventBuilder2 event = Analytics.event(StringHelper.decode("")).withAction(i);
        if (i == 2) {
            event.withResult(i2);
        }
        event.send();
    }


    public final void sendEvents() {
        Analytics.event(StringHelper.decode("")).send();
    }

    public final void recordDialogOpen(int i) {
        int optInt;
        // A missing config and a missing key both give 2. Only a value of 1 sets isMaxVoucher.
        JSONObject promoConfig = PromoManager.INSTANCE.getPromoConfig();
        if (promoConfig == null) {
            optInt = 2;
        } else {
            optInt = promoConfig.optInt(StringHelper.decode(""), 2);
        }
        boolean isMaxVoucher = optInt == 1;
        FlagParser flagParser = FlagParser.INSTANCE;

        boolean isMaxPercent = (Boolean) flagParser.parseFlag(
                PromoManager.INSTANCE.getPromoConfig(),
                StringHelper.decode(""),
                false,
                StringHelper.decode(""),
                false
        ).getFirst();

        // The id is stored in ProgressStore only when at least one of the two flags is on.
        if (!isMaxVoucher && !isMaxPercent) {
            return;
        }
        ProgressStore.INSTANCE.addRewardedId(i);
    }


    public final void setPendingMessage(String str) {
        pendingMessage = str;
    }

    /**
     * Dismisses and forgets the current dialog for the first ranked task whose package name is in
     * dialogTags. With no ranked tasks it only drops the reference and does not dismiss. If no
     * task matches, currentDialog stays as it was. Exceptions are swallowed, and the finally block
     * empties dialogTags on every path.
     */
    public final void dismissDialog() {
        try {
            List<RewardTask> usageRecords = UsageRanker.INSTANCE.getUsageRecords();
            if (usageRecords.isEmpty()) {
                currentDialog = null;
                return;
            }

            for (RewardTask rewardTask : usageRecords) {
                if (dialogTags.contains(rewardTask.getConfig().getPackageName())) {
                    dialogTags.remove(rewardTask.getConfig().getPackageName());
                    RewardDialog6 t = currentDialog;
                    if (t != null) {
                        t.dismiss();
                    }
                    currentDialog = null;
                    return;
                }
            }
        } catch (Exception ignored) {
        } finally {
            dialogTags.clear();
        }
    }

    public final void dismissDialogLater() {
        // Starts DismissDialogJob on the main dispatcher in the global scope. This returns at
        // once, and the job is not bound to any screen's lifecycle.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DismissDialogJob(null));
    }
}
