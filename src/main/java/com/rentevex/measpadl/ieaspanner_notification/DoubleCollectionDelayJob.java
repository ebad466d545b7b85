package com.rentevex.measpadl.ieaspanner_notification;

import com.rentevex.measpadl.ieaspanner_notification.core.BaseInnerNotification;
import com.rentevex.measpadl.ieaspanner_notification.scene.DoubleCollectionInnerNotification;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import unnamed.RefHolder;
import unnamed.StringDecoder;
import unnamed.SuspendContinuation;
import unnamed.SuspendDebugInfo;
import unnamed.SuspendState;
import unnamed.SuspendTask;
import unnamed.TwoArgFunction;

@SuspendDebugInfo(c = "com.rentevex.measpadl.ieaspanner_notification.IeaspannerNotificationManager$showDoubleCollectionInnerNotification$3$1$1", f = "IeaspannerNotificationManager.kt", l = 495, m = "invokeSuspend")
final class DoubleCollectionDelayJob extends SuspendTask implements TwoArgFunction<CoroutineScope, SuspendContinuation<? super Unit>, Object> {
    int label;
    final RefHolder<DoubleCollectionInnerNotification> $holder;

    DoubleCollectionDelayJob(RefHolder<DoubleCollectionInnerNotification> holder, SuspendContinuation<? super DoubleCollectionDelayJob> completion) {
        super(2, (SuspendContinuation) completion);
        this.$holder = holder;
    }

    @Override
    public final SuspendContinuation<Unit> create(Object obj, SuspendContinuation<?> completion) {
        return (SuspendContinuation) new DoubleCollectionDelayJob(this.$holder, (SuspendContinuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, SuspendContinuation<? super Unit> completion) {
        return ((DoubleCollectionDelayJob) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = SuspendState.suspendedMarker();
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                return Unit.INSTANCE;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            try {
                // 延迟后关闭通知
                long delay = IeaspannerNotificationManager.getDelayMs();
                this.label = 1;
                if (DelayKt.delay(delay, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (Exception e) {
                return Unit.INSTANCE;
            }
        }
        try {
            BaseInnerNotification notification = this.$holder.value;
            if (notification != null) {
                notification.dismiss();
            }
        } catch (Exception e) {
            // 关闭失败时忽略
        }
        return Unit.INSTANCE;
    }
}
