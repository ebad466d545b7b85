/*
 * Handles the boolean result of showing a multiple-reward notification. On true it launches a
 * main-dispatcher coroutine that dismisses the held notification after the configured delay, and
 * stores that job in the shared job reference. On false it clears the holder, cancels any recorded
 * job and leaves the reference null. It forwards the result to no one else.
 */
package com.rentevex.measpadl.ieaspanner_notification;

import com.rentevex.measpadl.ieaspanner_notification.seaspacene.MeaspaultipleRewardInnerNotification;

import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import unnamed.Lambda;
import unnamed.OneArgFunction;
import unnamed.RefHolder;

final class MultipleRewardCallback extends Lambda implements OneArgFunction {
    final RefHolder<MeaspaultipleRewardInnerNotification> $holder;
    final RefHolder<Job> $jobRef;

    MultipleRewardCallback(RefHolder<Job> jobRef, RefHolder<MeaspaultipleRewardInnerNotification> holder) {
        super(1);
        this.$jobRef = jobRef;
        this.$holder = holder;
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument throws on unboxing here.
        onResult(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onResult(boolean z) {
        Job launchedJob = null;
        if (z) {
            // 显示成功后延迟关闭
            launchedJob = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new MultipleRewardDelayJob(this.$holder, null));
        } else {
            this.$holder.value = null;
            Job previousJob = this.$jobRef.value;
            if (previousJob != null) {
                previousJob.cancel((java.util.concurrent.CancellationException) null);
            }
        }
        // Both branches end here, so after a false result the reference is null rather than
        // pointing at the cancelled job.
        this.$jobRef.value = launchedJob;
    }
}
