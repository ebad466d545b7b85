/*
 * Waits for the delay returned by InnerNotificationManager.getDelayMs() and then dismisses the
 * notification in the shared holder, if there is one. invokeSuspend is a two-step resumable
 * routine keyed by label: label 0 starts the wait and label 1 continues after it. The holder is
 * read only after the wait. If the double-collection callback's failure path writes null into it
 * in the meantime, nothing is dismissed.
 */
package com.rentevex.measpadl.ieaspanner_notification;

import com.rentevex.measpadl.ieaspanner_notification.ceaspaore.BeaspaaseInnerNotification;
import com.rentevex.measpadl.ieaspanner_notification.seaspacene.DeaspaoubleCollectionInnerNotification;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import unnamed.RefHolder;
import unnamed.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import unnamed.SuspendState;
import unnamed.SuspendTask;
import unnamed.TwoArgFunction;

@DebugMetadata(c = "com.rentevex.measpadl.ieaspanner_notification.InnerNotificationManager$showDoubleCollectionInnerNotification$3$1$1", f = "InnerNotificationManager.kt", l = 495, m = "invokeSuspend")
final class DoubleCollectionDelayJob extends SuspendTask implements TwoArgFunction<CoroutineScope, Continuation<? super Unit>, Object> {
    int label;
    final RefHolder<DeaspaoubleCollectionInnerNotification> $holder;

    DoubleCollectionDelayJob(RefHolder<DeaspaoubleCollectionInnerNotification> holder, Continuation<? super DoubleCollectionDelayJob> completion) {
        super(2, (Continuation) completion);
        this.$holder = holder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Builds a fresh instance over the same holder, so each start begins at label 0.
        return (Continuation) new DoubleCollectionDelayJob(this.$holder, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((DoubleCollectionDelayJob) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = SuspendState.suspendedMarker();
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Any label other than 0 or 1 is an invalid resume.
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            try {
                // Resuming at label 1 with a failed delay result, such as a cancellation, throws
                // here. The catch then ends the task normally without dismissing anything.
                ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                return Unit.INSTANCE;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            try {
                // 延迟后关闭通知
                long delay = InnerNotificationManager.getDelayMs();
                // The label is set before the call, so a delay that suspends later resumes into
                // the label 1 branch.
                this.label = 1;
                // If delay returns without suspending, for example for a delay of 0 or less,
                // control falls straight through to the dismiss step.
                if (DelayKt.delay(delay, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (Exception e) {
                return Unit.INSTANCE;
            }
        }
        try {
            // The value is taken at dismiss time, not at launch time.
            BeaspaaseInnerNotification notification = this.$holder.value;
            if (notification != null) {
                // Any exception from dismiss is dropped, so the task still completes with Unit.
                notification.dismiss();
            }
        } catch (Exception e) {
            // 关闭失败时忽略
        }
        return Unit.INSTANCE;
    }
}
