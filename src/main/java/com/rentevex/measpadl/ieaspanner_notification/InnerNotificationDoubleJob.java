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
import unnamed.SuspendContinuation;
import unnamed.SuspendDebugInfo;
import unnamed.SuspendTask;
import unnamed.TwoArgFunction;

@SuspendDebugInfo(c = "com.rentevex.measpadl.ieaspanner_notification.IeaspannerNotificationManager$showInnerNotification$1$1", f = "IeaspannerNotificationManager.kt", l = {}, m = "invokeSuspend")
final class InnerNotificationDoubleJob extends SuspendTask implements TwoArgFunction<CoroutineScope, SuspendContinuation<? super Boolean>, Object> {
    int label;
    final Pair<Integer, RewardModel> $item;
    final WeakReference<FragmentActivity> $wrActivity;
    final WeakReference<Fragment> $wrFragment;

    InnerNotificationDoubleJob(Pair<Integer, RewardModel> item, WeakReference<FragmentActivity> wrActivity, WeakReference<Fragment> wrFragment, SuspendContinuation<? super InnerNotificationDoubleJob> completion) {
        super(2, (SuspendContinuation) completion);
        this.$item = item;
        this.$wrActivity = wrActivity;
        this.$wrFragment = wrFragment;
    }

    @Override
    public final SuspendContinuation<Unit> create(Object obj, SuspendContinuation<?> completion) {
        return (SuspendContinuation) new InnerNotificationDoubleJob(this.$item, this.$wrActivity, this.$wrFragment, (SuspendContinuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, SuspendContinuation<? super Boolean> completion) {
        return ((InnerNotificationDoubleJob) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // 单个项目处理逻辑
            IeaspannerNotificationManager ieaspannerNotificationManager = IeaspannerNotificationManager.INSTANCE;
            RewardModel item = this.$item.getSecond();
            WeakReference<FragmentActivity> weakReference = this.$wrActivity;
            FragmentActivity fragmentActivity = weakReference != null ? weakReference.get() : null;
            WeakReference<Fragment> weakReference2 = this.$wrFragment;
            return IeaspannerNotificationManager.showDoubleCollectionFor(ieaspannerNotificationManager, item, fragmentActivity, weakReference2 != null ? weakReference2.get() : null, null);
        }
        throw new IllegalStateException(StringDecoder.decode(""));
    }
}
