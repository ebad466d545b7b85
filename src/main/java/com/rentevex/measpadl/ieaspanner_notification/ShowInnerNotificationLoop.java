/*
 * Drains a shared queue of (type, reward) pairs in a long-lived coroutine. invokeSuspend is a
 * resumable routine: label records which of five suspension points it stopped at, and the saved
 * fields carry the iterator, the current item, the host flag and the scope across each suspension.
 * The resume block at the top reloads these into locals and picks a step. Then a local state value
 * drives a loop over four steps: snapshot, show the next item, remove it and wait, and the active
 * check. Items added while a pass runs are not in its snapshot and wait for the next pass.
 */
package com.rentevex.measpadl.ieaspanner_notification;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import unnamed.RewardModel;
import unnamed.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import unnamed.SuspendState;
import unnamed.SuspendTask;
import unnamed.TwoArgFunction;

/**
 * 内部通知队列处理协程
 *
 * **处理流程**：
 * 1. 队列不为空时复制一份快照，依次在主线程显示其中的通知
 * 2. 每条通知显示后从队列中移除，并等待最小间隔时间
 * 3. Activity 和 Fragment 都不可用时，停止本轮处理并等待1秒
 * 4. 队列为空时等待1秒后重新检查
 * 5. 协程不再活跃时退出循环
 */
@DebugMetadata(c = "com.rentevex.measpadl.ieaspanner_notification.InnerNotificationManager$showInnerNotification$1", f = "InnerNotificationManager.kt", l = {158, 168, 178, 181, 184}, m = "invokeSuspend")
final class ShowInnerNotificationLoop extends SuspendTask implements TwoArgFunction<CoroutineScope, Continuation<? super Unit>, Object> {
    // Host-missing flag (0 or 1), saved across a suspension.
    int savedFlag;
    // The item being shown while suspended at label 1 or 2; it is cleared before the interval
    // wait.
    Object savedItem;
    // Resume point: 0 is the first run, 1 the double-collection show, 2 the multiple-reward show,
    // 3 the interval wait, 4 the no-host wait and 5 the empty-queue wait.
    int label;
    // The snapshot iterator, kept across the show and interval suspensions. It is nulled before
    // the 1-second waits, because a new snapshot follows those.
    Object savedIterator;
    // The CoroutineScope received by create; the active check tests it.
    private Object scope;
    // Shared queue. It is read to make snapshots and shrunk by remove after each shown item.
    final List<Pair<Integer, RewardModel>> items;
    final WeakReference<FragmentActivity> $wrActivity;
    final WeakReference<Fragment> $wrFragment;

    ShowInnerNotificationLoop(List<Pair<Integer, RewardModel>> list, WeakReference<FragmentActivity> wrActivity, WeakReference<Fragment> wrFragment, Continuation<? super ShowInnerNotificationLoop> completion) {
        super(2, (Continuation) completion);
        this.items = list;
        this.$wrActivity = wrActivity;
        this.$wrFragment = wrFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        ShowInnerNotificationLoop showInnerNotificationLoop = new ShowInnerNotificationLoop(this.items, this.$wrActivity, this.$wrFragment, (Continuation) completion);
        // Keeps the scope handed to create, so isActive can be tested on it later.
        showInnerNotificationLoop.scope = obj;
        return (Continuation) showInnerNotificationLoop;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((ShowInnerNotificationLoop) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = SuspendState.suspendedMarker();
        int currentLabel = this.label;
        CoroutineScope coroutineScope = null;
        Iterator iterator = null;
        int hostMissing = 0;
        int savedHostMissing = 0;
        Pair item = null;
        CoroutineScope savedScope = null;
        // Local step selector: 0 takes a snapshot, 1 handles the next item, 2 removes it and waits
        // the interval, 3 (default) runs the active check.
        int state;
        // 根据挂起点恢复局部状态
        if (currentLabel != 0) {
            // Labels 1 and 2 resume after a show. They restore the item, iterator and flag, then
            // go to the remove step; the scope travels in savedScope until that step ends.
            if (currentLabel != 1 && currentLabel != 2) {
                // Label 3 resumes after the interval wait and carries on with the same snapshot at
                // step 1.
                if (currentLabel != 3) {
                    // Labels 4 and 5 resume after a 1-second wait and only need the scope before
                    // the active check.
                    if (currentLabel != 4) {
                        if (currentLabel != 5) {
                            // Any other label is an invalid resume.
                            throw new IllegalStateException(StringDecoder.decode(""));
                        }
                        coroutineScope = (CoroutineScope) this.scope;
                        ResultKt.throwOnFailure(obj);
                        state = 3;
                    } else {
                        coroutineScope = (CoroutineScope) this.scope;
                        ResultKt.throwOnFailure(obj);
                        state = 3;
                    }
                } else {
                    hostMissing = this.savedFlag;
                    iterator = (Iterator) this.savedIterator;
                    coroutineScope = (CoroutineScope) this.scope;
                    ResultKt.throwOnFailure(obj);
                    state = 1;
                }
            } else {
                savedHostMissing = this.savedFlag;
                item = (Pair) this.savedItem;
                iterator = (Iterator) this.savedIterator;
                savedScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                state = 2;
            }
        } else {
            // First run: there is no saved state, so the routine starts with a snapshot.
            ResultKt.throwOnFailure(obj);
            coroutineScope = (CoroutineScope) this.scope;
            state = 0;
        }
        while (true) {
            switch (state) {
                case 0:
                    if (!this.items.isEmpty()) {
                        // The loop iterates over a copy, so removing shown items from the shared
                        // list does not disturb the iterator.
                        List arrayList = new ArrayList<>();
                        arrayList.addAll(this.items);
                        // Logs at error level, with the snapshot size appended to the message.
                        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + arrayList.size());
                        iterator = arrayList.iterator();
                        // The flag is reset for each new pass.
                        hostMissing = 0;
                        state = 1;
                        continue;
                    }
                    // 队列为空，等待后重新检查
                    this.scope = coroutineScope;
                    // The finished iterator is not kept during the wait.
                    this.savedIterator = null;
                    this.label = 5;
                    if (DelayKt.delay(1000L, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    // If delay returns without suspending, the code continues as a resume at label
                    // 5 would.
                    state = 3;
                    continue;
                case 1:
                    if (iterator.hasNext()) {
                        Pair next = (Pair) iterator.next();
                        WeakReference<FragmentActivity> wrActivity = this.$wrActivity;
                        FragmentActivity fragmentActivity = wrActivity == null ? null : wrActivity.get();
                        WeakReference<Fragment> wrFragment = this.$wrFragment;
                        Fragment fragment = wrFragment == null ? null : wrFragment.get();
                        // One host is enough. The show tasks receive both references and
                        // dereference them again, so a host collected after this check reaches
                        // them as null.
                        if (fragmentActivity != null || fragment != null) {
                            // A first value of 1 takes the double-collection path, and any other
                            // value takes the multiple-reward path. For example, (1, r) goes to
                            // showDoubleCollectionFor and (2, r) goes to showMultipleRewardFor.
                            if (((Number) next.getFirst()).intValue() == 1) {
                                MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                                InnerNotificationDoubleJob doubleJob = new InnerNotificationDoubleJob(next,
                                        this.$wrActivity, this.$wrFragment, null);
                                // Locals are saved before withContext, so a suspended call can be
                                // restored at label 1.
                                this.scope = coroutineScope;
                                this.savedIterator = iterator;
                                this.savedItem = next;
                                this.savedFlag = hostMissing;
                                this.label = 1;
                                // The Boolean that withContext returns is not used, so the item is
                                // removed whether or not showing succeeded.
                                if (BuildersKt.withContext(dispatcher, doubleJob, this) == coroutine_suspended) {
                                    return coroutine_suspended;
                                }
                            } else {
                                MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                                InnerNotificationSingleJob singleJob = new InnerNotificationSingleJob(next,
                                        this.$wrActivity, this.$wrFragment, null);
                                // Same saving as the other branch, resuming at label 2 instead.
                                this.scope = coroutineScope;
                                this.savedIterator = iterator;
                                this.savedItem = next;
                                this.savedFlag = hostMissing;
                                this.label = 2;
                                if (BuildersKt.withContext(dispatcher, singleJob, this) == coroutine_suspended) {
                                    return coroutine_suspended;
                                }
                            }
                            // No suspension happened. The locals move into the names the remove
                            // step reads, matching what the label 1/2 resume sets.
                            savedScope = coroutineScope;
                            savedHostMissing = hostMissing;
                            item = next;
                            state = 2;
                            continue;
                        }
                        // 没有可用的宿主，停止本轮处理
                        hostMissing = 1;
                    }
                    // Reached either from a missing host (flag 1) or from an exhausted snapshot
                    // (flag 0). Only a missing host waits 1 second. The rest of that snapshot is
                    // skipped and stays in the queue for the next pass.
                    if (hostMissing != 0) {
                        this.scope = coroutineScope;
                        // A new snapshot follows the wait, so the iterator is dropped.
                        this.savedIterator = null;
                        this.label = 4;
                        if (DelayKt.delay(1000L, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        state = 3;
                        continue;
                    }
                    // The snapshot ran out with every item handled, so the loop goes to the active
                    // check and then straight to a new snapshot, with no 1-second wait.
                    state = 3;
                    continue;
                case 2:
                    {
                        // 已显示的项目从队列中移除，并等待最小间隔
                        this.items.remove(item);
                        // For example, a value of 500 puts at least 500 ms between the end of one
                        // show and the start of the next.
                        long interval = InnerNotificationManager.getMinIntervalMs();
                        this.scope = savedScope;
                        this.savedIterator = iterator;
                        // The item is already removed, so it is not kept across the wait.
                        this.savedItem = null;
                        this.savedFlag = savedHostMissing;
                        this.label = 3;
                        if (DelayKt.delay(interval, this) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        // Restores the loop locals and moves on to the next item in the snapshot.
                        hostMissing = savedHostMissing;
                        coroutineScope = savedScope;
                        state = 1;
                        continue;
                    }
                default:
                    // This is the only normal exit, and it is tested only between passes and after
                    // 1-second waits. Cancellation while suspended ends the coroutine instead,
                    // through the failure that throwOnFailure rethrows on resume.
                    if (!CoroutineScopeKt.isActive(coroutineScope)) {
                        return Unit.INSTANCE;
                    }
                    // Goes back to take a new snapshot of the queue.
                    state = 0;
                    continue;
            }
        }
    }
}
