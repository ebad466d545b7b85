/*
 * Ties the queue's lifetime to a lifecycle owner. On ON_DESTROY it unregisters itself, empties the
 * item list and cancels the job; every other event is ignored.
 */
package com.rentevex.measpadl.ieaspanner_notification;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import kotlin.Pair;

import kotlinx.coroutines.Job;

import unnamed.RewardModel;

/**
 * 生命周期观察者，在销毁时清理资源
 *
 * **功能**：
 * 1. 在生命周期销毁时移除自身、清空通知队列并取消队列处理任务
 */
public final class RegisterObserver implements LifecycleEventObserver {
    final List<Pair<Integer, RewardModel>> $items;
    final Job $job;

    RegisterObserver(List<Pair<Integer, RewardModel>> list, Job job) {
        this.$items = list;
        this.$job = job;
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // 生命周期销毁时的清理工作
        // 1. 移除生命周期观察者（防止内存泄漏）
        // 2. 清空弹窗队列
        // 3. 取消异步处理任务
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The observer is removed first, so later events from this owner no longer reach it.
            lifecycleOwner.getLifecycle().removeObserver(this);
            $items.clear();
            // Passing null cancels with the default cancellation cause.
            $job.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
