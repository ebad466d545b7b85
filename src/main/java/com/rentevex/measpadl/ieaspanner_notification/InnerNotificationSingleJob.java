/*
 * Asks InnerNotificationManager.showMultipleRewardFor to show the reward held in a queue item, and
 * returns that call's result as the task's value. The queue loop runs it on the main dispatcher
 * for every item whose first value is not 1. The activity and fragment are read from weak
 * references only when the task runs, so a collected host is passed on as null. With no suspension
 * point, only label 0 is a valid state.
 */
package com.rentevex.measpadl.ieaspanner_notification;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import unnamed.RewardModel;
import unnamed.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import unnamed.SuspendTask;
import unnamed.TwoArgFunction;

@DebugMetadata(c = "com.rentevex.measpadl.ieaspanner_notification.InnerNotificationManager$showInnerNotification$1$2", f = "InnerNotificationManager.kt", l = {}, m = "invokeSuspend")
final class InnerNotificationSingleJob extends SuspendTask implements TwoArgFunction<CoroutineScope, Continuation<? super Boolean>, Object> {
    int label;
    // A pair of a type code and a reward; only the reward part is passed on.
    final Pair<Integer, RewardModel> $item;
    final WeakReference<FragmentActivity> $wrActivity;
    final WeakReference<Fragment> $wrFragment;

    InnerNotificationSingleJob(Pair<Integer, RewardModel> item, WeakReference<FragmentActivity> wrActivity, WeakReference<Fragment> wrFragment, Continuation<? super InnerNotificationSingleJob> completion) {
        super(2, (Continuation) completion);
        this.$item = item;
        this.$wrActivity = wrActivity;
        this.$wrFragment = wrFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Creates a new instance over the same item and references, which starts from label 0.
        return (Continuation) new InnerNotificationSingleJob(this.$item, this.$wrActivity, this.$wrFragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> completion) {
        return ((InnerNotificationSingleJob) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            // Rethrows a failed start result before the manager is called.
            ResultKt.throwOnFailure(obj);
            // 单个项目处理逻辑
            InnerNotificationManager innerNotificationManager = InnerNotificationManager.INSTANCE;
            RewardModel item = this.$item.getSecond();
            WeakReference<FragmentActivity> weakReference = this.$wrActivity;
            // Both a missing reference and a cleared one become null; at least one host is not
            // required at this point.
            FragmentActivity fragmentActivity = weakReference != null ? weakReference.get() : null;
            WeakReference<Fragment> weakReference2 = this.$wrFragment;
            // The result becomes the value that the loop's withContext receives. The last
            // parameter is always false from this task.
            return InnerNotificationManager.showMultipleRewardFor(innerNotificationManager, item, fragmentActivity, weakReference2 != null ? weakReference2.get() : null, false);
        }
        // Any resume after label 0 is invalid, because this task never suspends.
        throw new IllegalStateException(StringDecoder.decode(""));
    }
}
