/*
 * Queues and shows two kinds of in-app reward notice, multiple reward and double collection.
 * registerObserve builds a synchronized list for one lifecycle owner, starts
 * ShowInnerNotificationLoop on the IO dispatcher with that list and weak host references, and
 * observes both LiveData. Each non-null model is checked by its canShow method and, if it passes,
 * queued with type code 2 (multiple reward) or 1 (double collection). The public showFor methods
 * build and display a notice and record its time. Both checks read those static times and the
 * rates kept in RewardRateStore.
 */
package com.rentevex.measpadl.ieaspanner_notification;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.rentevex.measpadl.ieaspanner_notification.ceaspaore.BeaspaaseInnerNotification;
import com.rentevex.measpadl.ieaspanner_notification.seaspacene.DeaspaoubleCollectionInnerNotification;
import com.rentevex.measpadl.ieaspanner_notification.seaspacene.MeaspaultipleRewardInnerNotification;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineStart;
import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import unnamed.Logger;
import unnamed.OneArgFunction;
import unnamed.RefHolder;
import unnamed.RewardModel;
import unnamed.RewardRateStore;
import unnamed.RewardSourceItem;
import unnamed.StringDecoder;
import unnamed.MainThreadRunner;
import unnamed.TimeProvider;

public final class InnerNotificationManager {
    private static final String logTag = StringDecoder.decode("");

    /**
     * Set only when a notice of that kind is shown, and read by the matching canShow check; the
     * starting 0 lets the first model pass the interval test.
     */
    private static long lastMultipleRewardTime = 0L;
    private static long lastDoubleCollectionTime = 0L;
    /**
     * A model is dropped if it arrives within this many milliseconds of the last notice of its
     * kind: with the last at 10,000, a model at 12,500 is dropped (gap 2,500) and one at 13,000
     * passes.
     */
    private static final int minIntervalMs = 3000;
    /**
     * Read only through getDelayMs.
     */
    private static final long delayMs = 2000L;
    /**
     * The static queue helpers run their checks through this single instance.
     */
    public static final InnerNotificationManager INSTANCE = new InnerNotificationManager();

    // 多倍奖励 LiveData（只保留最新值）
    private static final MutableLiveData<RewardModel> multipleRewardLiveData = new MutableLiveData<>(null);

    /**
     * Shared by every registered owner: each value posted here goes through every owner's observer
     * and its own eligibility check.
     */
    public final MutableLiveData<RewardModel> getMultipleRewardLiveData() {
        return multipleRewardLiveData;
    }

    // 双倍卡领取 LiveData（只保留最新值）
    private static final MutableLiveData<RewardModel> doubleCollectionLiveData = new MutableLiveData<>(null);

    public final MutableLiveData<RewardModel> getDoubleCollectionLiveData() {
        return doubleCollectionLiveData;
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private InnerNotificationManager() {}

    public static long getDelayMs() {
        return delayMs;
    }

    public static int getMinIntervalMs() {
        return minIntervalMs;
    }

    /**
     * Needs the model's reward source and returns false without it. The notice takes the activity
     * if one is given, otherwise the fragment. The display time is recorded only when a host
     * existed, but true is returned either way.
     */
    private boolean showMultipleRewardInnerNotification(RewardModel model, FragmentActivity activity, Fragment fragment,
                                                       boolean isNotice) {
        long currentTime = TimeProvider.INSTANCE.now();

        // 检查 rewardSource 是否存在
        final Pair<RewardSourceItem, RewardSourceItem> rewardSource = model.getRewardSource();
        if (rewardSource == null) return false;

        // 创建通知对象（Activity 存在时优先使用 Activity）
        RefHolder<MeaspaultipleRewardInnerNotification> holder = new RefHolder<>();
        if (fragment != null) {
            holder.value = new MeaspaultipleRewardInnerNotification(fragment);
        }
        // Runs after the fragment branch, so when both hosts are given the activity-built notice
        // replaces the fragment one.
        if (activity != null) {
            holder.value = new MeaspaultipleRewardInnerNotification(activity);
        }

        // 延迟关闭任务
        RefHolder<Job> jobRef = new RefHolder<>();
        MeaspaultipleRewardInnerNotification notification = holder.value;
        // With neither host nothing is built, shown or timed.
        if (notification != null) {
            notification.withRewardSource(rewardSource);
            notification.withModel(model);
            notification.setCallback(new MultipleRewardCallback(jobRef, holder));
            // 显示通知
            BeaspaaseInnerNotification.displayWithDefaults(notification, false, 1, null);
            // 记录显示时间
            lastMultipleRewardTime = currentTime;
        }

        return true;
    }

    /**
     * The steps run in a fixed order, and steps 4.1 and 4.2 write to RewardRateStore before step 5
     * can reject the model. Those resets therefore stay in place even when false is returned. Step
     * 7 stores the new rates only when every check passes.
     */
    private boolean canShowMultipleReward(RewardModel model) {
        long currentTime = TimeProvider.INSTANCE.now();
        // 1. 时间间隔校验
        if (currentTime - lastMultipleRewardTime < minIntervalMs) {
            // Logs on the UI thread and drops the model without touching the stored rates.
            MainThreadRunner.INSTANCE.runOnUiThread(() -> logMultipleRewardThrottled());
            return false;
        }

        // 2. 如果不是多倍奖励，返回false
        if (!model.isMultipleReward()) {
            MainThreadRunner.INSTANCE.runOnUiThread(() -> logSkippedMultipleReward());
            return false;
        }

        // 3. rewardSource 是否存在，不存在返回false
        final Pair<RewardSourceItem, RewardSourceItem> rewardSource = model.getRewardSource();
        if (rewardSource == null) return false;

        // 4.1 负收益时重置堆叠限制标签
        boolean isRewardNegative = !rewardSource.getSecond().isPositive();
        if (isRewardNegative) {
            RewardRateStore.INSTANCE.setStackLimitReached(false);
        }
        // 4.2 有赏金比例数据时，清空当前为空的赏金比例和等级原倍率记录
        boolean hasAnyRewardData = rewardSource.getSecond().hasShopBonus();
        // Whether the shop-bonus branch or the player-level branch of step 5 applies also depends
        // on this flag.
        if (hasAnyRewardData) {
            if (model.getShopBonusRate() <= 0) {
                RewardRateStore.INSTANCE.setLastShopBonusRate(0.0d); // 清空赏金比例
            }
            if (model.getPlayerLevelRate() == 0.0d) {
                RewardRateStore.INSTANCE.setLastPlayerLevelRate(0.0d); // 清空等级原倍率
            }
        }

        // 5. 检查赏金比例/等级原倍率是否变化
        if (hasAnyRewardData) {
            // 5.1 赏金比例为空，返回false
            double currentShopBonusRate = model.getShopBonusRate();
            if (currentShopBonusRate <= 0) {
                return false;
            }
            // 上次记录的赏金比例
            double negativeShopBonusRate = RewardRateStore.INSTANCE.getLastShopBonusRate();
            // 5.1.2 上次记录的赏金比例大于0且与当前值相同，返回false
            if (negativeShopBonusRate > 0 && negativeShopBonusRate == model.getStackedBonusRate()) {
                return false;
            }
        } else {
            // 5.2 等级原倍率为空，返回false
            double currentPlayerLevelRate = model.getPlayerLevelRate();
            // Only an exact zero is rejected; negative rates continue.
            if (currentPlayerLevelRate == 0.0) {
                return false;
            }
            // 上次记录的等级原倍率
            double negativePlayerLevelRate = RewardRateStore.INSTANCE.getLastPlayerLevelRate();
            // 5.2.2 上次记录的等级原倍率大于0且与当前值相同，返回false
            boolean isPlayerLevelRateCooling = negativePlayerLevelRate > 0 && negativePlayerLevelRate == model.getPlayerLevelRate();
            if (isPlayerLevelRateCooling) {
                return false;
            }

            // 5.2.3 正收益且已达到堆叠限制，返回false
            if (rewardSource.getSecond().isPositive() && RewardRateStore.INSTANCE.isStackLimitReached()) {
                return false;
            }
        }

        // 6. 检查正收益的堆叠限制
        if (rewardSource.getSecond().isPositive()) {
            // 6.1 如果最大堆叠数小于等于当前堆叠数
            if (rewardSource.getSecond().getMaxStack() <= model.getStackedBonusRate()) {
                // 更新最大堆叠数的标签，表示已达到堆叠限制
                RewardRateStore.INSTANCE.setStackLimitReached(true);
            }
        } else {
            // 6.2 负收益直接更新堆叠限制标签
            RewardRateStore.INSTANCE.setStackLimitReached(false);
        }

        // 7. 更新最新的赏金比例数据和等级原倍率数据（仅在允许显示时执行）
        RewardRateStore.INSTANCE.setLastPlayerLevelRate(model.getPlayerLevelRate());
        RewardRateStore.INSTANCE.setLastShopBonusRate(model.getStackedBonusRate());

        // 如果所有检查都通过，允许显示
        return true;
    }

    /**
     * Works like the multiple-reward path but needs no reward source and passes the caller's
     * result callback to the notice. It returns true even when there is no host and nothing is
     * shown.
     */
    private boolean showDoubleCollectionInnerNotification(RewardModel model, FragmentActivity activity, Fragment fragment,
                                                         OneArgFunction<? super Boolean, Unit> callback) {
        long currentTime = TimeProvider.INSTANCE.now();

        // 创建通知对象（Activity 存在时优先使用 Activity）
        RefHolder<DeaspaoubleCollectionInnerNotification> holder = new RefHolder<>();
        if (fragment != null) {
            holder.value = new DeaspaoubleCollectionInnerNotification(fragment);
        }
        if (activity != null) {
            holder.value = new DeaspaoubleCollectionInnerNotification(activity);
        }

        // 延迟关闭任务
        RefHolder<Job> jobRef = new RefHolder<>();
        DeaspaoubleCollectionInnerNotification notification = holder.value;

        if (notification != null) {
            notification.withModel(model);
            notification.setCallback(new DoubleCollectionCallback(jobRef, holder, callback));
            BeaspaaseInnerNotification.displayWithDefaults(notification, false, 1, null);
            // 更新最后显示时间
            lastDoubleCollectionTime = currentTime;
        }

        return true;
    }

    /**
     * Three checks run in order: the interval since the last double-collection notice, a zero
     * double-card rate, and a rate equal to the last one stored. The rate is stored only when all
     * three pass.
     */
    private boolean canShowDoubleCollection(RewardModel model) {
        long currentTime = TimeProvider.INSTANCE.now();
        // 1. 时间间隔校验
        if (currentTime - lastDoubleCollectionTime < minIntervalMs) {
            MainThreadRunner.INSTANCE.runOnUiThread(() -> logDoubleCollectionThrottled());
            return false;
        }

        // 2. 检查双倍卡倍率是否为0
        if (model.getDoubleCardRate() == 0.0) {
            return false;
        }

        // 3. 检查是否和上次的双倍卡倍率一样
        // 如果上次的双倍卡倍率大于0且和当前一样，则不显示
        // 否则记录当前倍率并显示
        RewardRateStore store = RewardRateStore.INSTANCE;
        // Despite its name this holds the previously stored rate, not the model's rate.
        double currentDoubleCardRate = store.getLastDoubleCardRate();

        // A stored 2.0 with a model rate of 2.0 is rejected; a stored value of 0 or below never
        // blocks.
        boolean sameAsLastRate = (currentDoubleCardRate > 0 && currentDoubleCardRate == model.getDoubleCardRate());
        if (sameAsLastRate) {
            MainThreadRunner.INSTANCE.runOnUiThread(() -> logDoubleCollectionUnchanged());
            return false;
        }

        store.setLastDoubleCardRate(model.getDoubleCardRate());
        return true;
    }

    /**
     * These four helpers each log one decoded message under logTag and are run through
     * MainThreadRunner by the checks.
     */
    private static void logDoubleCollectionThrottled() {
        Logger.log(logTag, StringDecoder.decode(""));
    }

    private static void logSkippedMultipleReward() {
        Logger.log(logTag, StringDecoder.decode(""));
    }

    private static void logDoubleCollectionUnchanged() {
        Logger.log(logTag, StringDecoder.decode(""));
    }

    private static void logMultipleRewardThrottled() {
        Logger.log(logTag, StringDecoder.decode(""));
    }

    /**
     * Skips null models, such as the LiveData's initial null value that observe delivers first.
     */
    private static void addMultipleRewardIfEligible(List<Pair<Integer, RewardModel>> items, RewardModel model) {
        if (model == null) {
            return;
        }
        if (INSTANCE.canShowMultipleReward(model)) {
            // Type code 2 marks a multiple-reward entry in the queue.
            items.add(new Pair<>(Integer.valueOf(2), model));
        }
    }

    private static void addDoubleCollectionIfEligible(List<Pair<Integer, RewardModel>> items, RewardModel model) {
        if (model == null) {
            return;
        }
        if (INSTANCE.canShowDoubleCollection(model)) {
            // Type code 1 marks a double-collection entry in the queue.
            items.add(new Pair<>(Integer.valueOf(1), model));
        }
    }

    /**
     * 显示 MultipleReward 内部通知
     *
     * @param manager  通知管理器
     * @param model    奖励数据
     * @param activity Activity
     * @param fragment Fragment
     * @param isNotice 未使用
     * @return 缺少 rewardSource 时返回 false，否则返回 true
     */
    public static boolean showMultipleRewardFor(InnerNotificationManager manager, RewardModel model,
                                                FragmentActivity activity, Fragment fragment, boolean isNotice) {
        return manager.showMultipleRewardInnerNotification(model, activity, fragment, isNotice);
    }

    /**
     * 显示双倍领取内部通知
     *
     * @param manager  通知管理器
     * @param model    奖励数据
     * @param activity Activity
     * @param fragment Fragment
     * @param callback 领取结果回调
     * @return 总是返回 true
     */
    public static boolean showDoubleCollectionFor(InnerNotificationManager manager, RewardModel model,
                                                  FragmentActivity activity, Fragment fragment,
                                                  OneArgFunction callback) {
        return manager.showDoubleCollectionInnerNotification(model, activity, fragment, callback);
    }

    /**
     * 注册生命周期观察者
     * <p>
     * 1. 启动异步通知队列处理协程
     * 2. 观察多倍奖励和双倍卡领取数据，满足条件时加入队列
     * 3. 在生命周期销毁时自动清理资源
     *
     * @param owner 生命周期所有者，为 FragmentActivity 或 Fragment 时用作通知的宿主
     */
    public final void registerObserve(LifecycleOwner owner) {
        // If the owner is neither a FragmentActivity nor a Fragment, both references stay null and
        // the loop gets no host.
        WeakReference<FragmentActivity> activityRef = null;
        WeakReference<Fragment> fragmentRef = null;
        if (owner instanceof FragmentActivity) {
            activityRef = new WeakReference<>((FragmentActivity) owner);
        } else if (owner instanceof Fragment) {
            fragmentRef = new WeakReference<>((Fragment) owner);
        }

        // 使用 Collections.synchronizedList 包装线程安全列表
        List<Pair<Integer, RewardModel>> items = Collections.synchronizedList(new ArrayList<>());

        // The loop is started before the observers are attached, so it already exists when the
        // first value is queued.
        Job job = launchShowInnerNotification(
                items,
                activityRef,
                fragmentRef);
        // The lifecycle observer gets the same list and job as the loop.
        owner.getLifecycle().addObserver(new RegisterObserver(items, job));
        // The check runs when the value is delivered, so a rejected model never enters the queue.
        doubleCollectionLiveData.observe(owner, model -> addDoubleCollectionIfEligible(items, model));

        multipleRewardLiveData.observe(owner, model -> addMultipleRewardIfEligible(items, model));
    }

    private Job launchShowInnerNotification(List<Pair<Integer, RewardModel>> items,
                                            WeakReference<FragmentActivity> wrActivity,
                                            WeakReference<Fragment> wrFragment) {

        // 启动队列处理协程
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new ShowInnerNotificationLoop(items, wrActivity, wrFragment, null));
    }

}
