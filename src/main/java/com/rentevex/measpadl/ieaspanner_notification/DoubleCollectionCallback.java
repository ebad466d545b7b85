/*
 * Takes the boolean result of showing a double-collection notification and acts on two references
 * it shares with its creator. On true it launches a main-dispatcher coroutine that will later
 * dismiss whatever the holder contains, and it records that job. On false it empties the holder,
 * cancels the job recorded earlier and leaves the job reference null. In both cases it then hands
 * the same boolean to the optional outer callback.
 */
package com.rentevex.measpadl.ieaspanner_notification;

import com.rentevex.measpadl.ieaspanner_notification.seaspacene.DeaspaoubleCollectionInnerNotification;

import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import unnamed.Lambda;
import unnamed.OneArgFunction;
import unnamed.RefHolder;

final class DoubleCollectionCallback extends Lambda implements OneArgFunction {
    final OneArgFunction<Boolean, Unit> $callback;
    final RefHolder<DeaspaoubleCollectionInnerNotification> $holder;
    final RefHolder<Job> $jobRef;

    DoubleCollectionCallback(RefHolder<Job> jobRef, RefHolder<DeaspaoubleCollectionInnerNotification> holder, OneArgFunction<? super Boolean, Unit> callback) {
        super(1);
        this.$jobRef = jobRef;
        this.$holder = holder;
        // The cast only narrows the generic type so that a Boolean can be passed to it later;
        // callback may be null and is checked before use.
        this.$callback = (OneArgFunction<Boolean, Unit>) callback;
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument fails here on unboxing, before any shared state is touched.
        onResult(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onResult(boolean z) {
        Job launchedJob = null;
        if (z) {
            // 显示成功后延迟关闭
            launchedJob = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DoubleCollectionDelayJob(this.$holder, null));
        } else {
            this.$holder.value = null;
            Job previousJob = this.$jobRef.value;
            if (previousJob != null) {
                previousJob.cancel((java.util.concurrent.CancellationException) null);
            }
        }
        // Both branches end here, so after a false result the reference holds null rather than the
        // job that was just cancelled.
        this.$jobRef.value = launchedJob;
        OneArgFunction<Boolean, Unit> callback = this.$callback;
        if (callback != null) {
            callback.invoke(Boolean.valueOf(z));
        }
    }
}
