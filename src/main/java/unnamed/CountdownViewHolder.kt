/*
 * Binds one RewardTask to a list row that has two alternate layouts: a waiting card with a
 * countdown, used when the task is enabled, and a task card with title, progress bar, timer text
 * and status, used otherwise. bind stores the task, picks the layout and fills it from the task's
 * rule, score and progress. updateVisibility and showCompletedReward then override some of those
 * views. Taps on the row or panel go through onClick, which opens a dialog, claims and advances
 * the record, or launches the target app. The item field must be set by bind before any click or
 * helper runs.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import com.easy.money.rewards.game.R
import com.peldeza.reaspaesea.DataUsageStore
import com.peldeza.reaspaesea.MeaspaainApp as MainApp
import com.peldeza.reaspaesea.ProgressStore
import com.peldeza.reaspaesea.NumberFormatKt.formatRaw
import com.peldeza.reaspaesea.weaspaidget.CeaspaountDownTextView as CountDownTextView

/**
 * One holder handles taps on both the panel and the whole row, which is why it implements
 * OnClickListener itself.
 */
open class CountdownViewHolder(view: View, private val adapter: Adapter) : DismissibleViewHolder(view, adapter),
    View.OnClickListener {
    /**
     * Replaced on every bind; any helper or click handler that runs before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var item: RewardTask
    private val binding by lazy { DelayTaskBinding.bind(itemView) }
    /**
     * One listener per holder, passed again to the countdown view each time loadAppIcon runs.
     */
    private val countdownListener = CountdownListener(adapter)

    /**
     * Several getters return a view whose field name differs from the getter name, for example
     * getDayView returns tenMinuteView and getMinuteView returns actionView, so check the field
     * when editing.
     */
    private fun getInfoView() = binding.taskLy.infoView
    private fun getStatusView() = binding.taskLy.statusView
    private fun getDividerView() = binding.taskLy.dividerView
    private fun getDayView() = binding.taskLy.tenMinuteView
    private fun getStateIconView() = binding.taskLy.stateIconView
    private fun getHourView() = binding.taskLy.minuteView
    private fun getTenMinuteView() = binding.taskLy.stateIconHolder
    private fun getMinuteView() = binding.taskLy.actionView
    private fun getIconView() = binding.taskLy.iconView
    private fun getTitleView() = binding.taskLy.titleView
    private fun getSubtitleView() = binding.taskLy.subtitleView
    private fun getHalfHourView() = binding.taskLy.actionTextView
    private fun getTimerView() = binding.taskLy.timerView
    private fun getActionView() = binding.taskLy.hintView
    private fun getPanelView() = binding.taskLy.panelLayout
    private fun getProgressBar() = binding.taskLy.progressBar

    // A task that pays a bonus for opening the app again on a later day: its level sets open days.
    private fun isBonusTask() = item.rule.openDays > 0

    /**
     * Runs only when LogUtil is enabled. It shows five views and gives each a fixed number of
     * seconds to add: 60, 600, 1800, 3600 and 86400.
     */
    private fun showCountdowns() {
        if (!LogUtil.isEnabled()) return
        getMinuteView().visibility = View.VISIBLE
        getTenMinuteView().visibility = View.VISIBLE
        getHalfHourView().visibility = View.VISIBLE
        getHourView().visibility = View.VISIBLE
        getDayView().visibility = View.VISIBLE
        setCountdownClick(getMinuteView(), 60L)
        setCountdownClick(getTenMinuteView(), 600L)
        setCountdownClick(getHalfHourView(), 1800L)
        setCountdownClick(getHourView(), 3600L)
        setCountdownClick(getDayView(), 86400L)
    }

    /**
     * Uses the installed app's icon when the package manager can resolve it. On any exception,
     * such as the package not being installed, it falls back to ImageLoader with the label and a
     * default drawable. It then starts the countdown toward item.expiresAt, and each tick's text
     * is rendered through setStyledText.
     */
    private fun loadAppIcon() {
        val delayBinding = binding.itemDelayWaitingTime
        val resources = binding.root.resources
        try {
            val pkgMgr = MainApp.getInstance().packageManager
            val icon = pkgMgr.getApplicationIcon(item.config.packageName)
            delayBinding.ivOfferIcon.setImageDrawable(icon)
        } catch (e: Exception) {
            ImageLoader.loadByResourceName(delayBinding.ivOfferIcon, item.label, R.drawable.knz_ic_zgxrg, false)
        }
        delayBinding.tvTitle.text = item.description
        binding.itemDelayWaitingTime.tvTvDelayWaitingTime
            .setTarget(item.expiresAt, countdownListener, false)
            .setTextListener { text -> delayBinding.setStyledText(resources, text) }
            .resume()
    }

    /**
     * The lambda reads the item field when clicked, not when wired, so it always acts on the task
     * bound at that moment. It records the seconds under item.maxClaims, rebuilds the row from
     * fresh usage stats and rebinds.
     */
    private fun setCountdownClick(view: View, seconds: Long) {
        view.setOnClickListener {
            DataUsageStore.instance.addUsage(item.maxClaims, seconds)
            val stats = UsageStatsHelper.INSTANCE.findUsageStats(item.config.packageName)
            bind(UsageRanker.INSTANCE.buildItem(item.config, item.rule, item.isFinished(), stats))
        }
    }

    /**
     * Fills the format string with two spans: a 40-by-40 state icon followed by the bold attempts
     * count, then the bold countdown text.
     */
    private fun ItemOfferBinding.setStyledText(resources: Resources, text: String) {
        val formattedText = resources.getString(R.string.delay_waiting_format)
        var result: CharSequence = formattedText
        val attemptsStr = formatRaw(item.attempts)
        try {
            result = SpannedFormatter.format(
                binding.root.context, formattedText,
                SpanBuilder().appendImage(
                    binding.root.context,
                    if (isBonusTask()) R.mipmap.ic_state_bonus else R.mipmap.ic_state_normal
                )
                    .setBounds(Rect(0, 0, 40, 40))
                    .appendText(attemptsStr).setSize(18, true)
                    .setColor(getTitleView().resources.getColor(R.color.text_declare))
                    .bold().build(),
                SpanBuilder().appendText(text).bold()
                    .setColor(Color.parseColor(StringHelper.decode(""))).build()
            )
        } catch (_: Exception) {
            // Reached if building a span or parsing the colour throws. Only the attempts count is
            // passed, so the countdown text is dropped in this case.
            result = java.lang.String.format(formattedText, attemptsStr)
        }
        desc.text = result
    }

    /**
     * Shows the waiting card when the task is enabled and the task card otherwise. The steps that
     * change visibility come last so their values win.
     */
    @SuppressLint("")
    override fun bind(task: RewardTask) {
        item = task
        // If an enabled task is not a bonus task, both layouts end up hidden, yet loadAppIcon
        // still starts its countdown.
        if (item.isEnabled) {
            binding.taskLy.root.visibility = View.GONE
            binding.itemDelayWaitingTime.root.visibility = View.VISIBLE
            loadAppIcon()
            if (!isBonusTask()) binding.itemDelayWaitingTime.root.visibility = View.GONE
        } else {
            binding.taskLy.root.visibility = View.VISIBLE
            binding.itemDelayWaitingTime.root.visibility = View.GONE
            // Stops the countdown so a recycled holder does not keep ticking behind the hidden
            // waiting card.
            binding.itemDelayWaitingTime.tvTvDelayWaitingTime.pause()

            item.notifyClosed()
            getTitleView().text = item.description
            // Scales score to the rule limit and uses 0 when the target is 0, which avoids a
            // division by zero. Example: limit 100, score 30, target 60 gives 50; score 90 gives
            // 150, which is clamped to 100 on display.
            val speed = if (item.rule.taskTargetSecond != 0)
                Math.abs(item.ruleLimit * item.score / item.rule.taskTargetSecond) else 0
            getActionView().text = java.lang.String.format(
                StringHelper.decode(""),
                formatRaw(if (speed >= item.ruleLimit) item.ruleLimit else speed),
                formatRaw(item.ruleLimit)
            )

            getStateIconView().setImageResource(if (isBonusTask()) R.mipmap.ic_state_bonus else R.mipmap.ic_state_normal)

            try {
                val pkgMgr = MainApp.getInstance().packageManager
                val icon = pkgMgr.getApplicationIcon(item.config.packageName)
                // Wraps a bitmap made from the icon in a new BitmapDrawable; the fallback matches
                // the one in loadAppIcon.
                getIconView().setImageDrawable(BitmapDrawable(icon.toBitmap()))
            } catch (e: Exception) {
                ImageLoader.loadByResourceName(getIconView(), item.label, R.drawable.knz_ic_zgxrg, false)
            }

            val cly = getTitleView().resources.getColor(R.color.text_declare)
            // An unfinished task gets a plain string. A finished task that is not pinned gets the
            // not-pinned text. A finished, pinned task below full progress gets the prefix, a bold
            // target such as "60s", and a suffix. Otherwise the completed text is shown.
            getSubtitleView().text = if (item.isFinished()) {
                (if (!AppUsageHelper.isPinned(item.config)) {
                    SpanBuilder()
                        .appendText(
                            getSubtitleView().resources.getString(
                                if (isBonusTask()) R.string.subtitle_not_pinned_bonus
                                else R.string.subtitle_not_pinned
                            )
                        ).setColor(cly)
                } else if (!(item.progress >= 1.0f)) {
                    SpanBuilder()
                        .appendText(getSubtitleView().resources.getString(R.string.subtitle_target_prefix))
                        .appendText(" ")
                        .appendText("${item.rule.taskTargetSecond}s").setColor(cly).setTypeface(Typeface.DEFAULT_BOLD)
                        .appendText(" ")
                        .appendText(getSubtitleView().resources.getString(if (isBonusTask()) R.string.subtitle_target_suffix_bonus else R.string.subtitle_target_suffix))
                } else {
                    SpanBuilder()
                        .appendText(getSubtitleView().resources.getString(R.string.subtitle_completed)).setColor(cly)
                }).build()
            } else {
                getSubtitleView().resources.getString(if (isBonusTask()) R.string.subtitle_unfinished_bonus else R.string.subtitle_unfinished)
            }
            // The divider copies the info view's visibility, so both are hidden together for
            // finished tasks.
            getInfoView().visibility = if (item.isFinished()) View.GONE else View.VISIBLE
            getDividerView().visibility = getInfoView().visibility

            // Progress is a fraction scaled to 0..1000, so 0.42 becomes 420. It is animated on API
            // 24 and above.
            getProgressBar().max = 1000
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                getProgressBar().setProgress((item.progress * 1000).toInt(), true)
            } else {
                getProgressBar().progress = (item.progress * 1000).toInt()
            }
            getTimerView().text = "${item.score}" +
                    StringHelper.decode("") +
                    "${item.rule.taskTargetSecond}s"

            // The three states are unfinished, finished with full progress (completed), and
            // finished below full progress (in progress).
            if (!item.isFinished()) {
                getStatusView().setText(if (isBonusTask()) R.string.status_unfinished_bonus else R.string.status_unfinished)
                getStatusView().setBackgroundResource(R.drawable.bg_status_default)
            } else if (item.progress >= 1.0f) {
                getStatusView().setText(R.string.status_completed)
                getStatusView().setBackgroundResource(R.drawable.bg_status_completed)
            } else {
                getStatusView().setText(if (isBonusTask()) R.string.status_in_progress_bonus else R.string.status_in_progress)
                getStatusView().setBackgroundResource(R.drawable.bg_status_default)
            }
            // Both views share this listener, and onClick tells them apart by comparing v with the
            // panel view.
            getPanelView().setOnClickListener(this)
            itemView.setOnClickListener(this)
            showCountdowns()

            updateVisibility()

            showCompletedReward(task)
        }
    }

    /**
     * Applies only to task id 1 when its maxClaims string is among the rewarded ids, its score is
     * 0 or less, and it is unfinished. It then forces a full bar, hides the timer and shows the
     * completed status over what bind set.
     */
    private fun showCompletedReward(task: RewardTask) {
        val rewardedIds = ProgressStore.instance.getRewardedIds()
        if (task.rule.taskId == 1 && rewardedIds.contains(task.maxClaims.toString()) && task.score <= 0
            && !task.isFinished()
        ) {
            val configInfo = UsageRanker.INSTANCE.levels.find { it.x == 1 }
            getTimerView().visibility = View.GONE
            getTimerView().text =
                "${configInfo?.y}" + StringHelper.decode("") + "${configInfo?.y}s"
            getProgressBar().max = 100
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                getProgressBar().setProgress(100, true)
            } else {
                getProgressBar().progress = 100
            }
            getStatusView()
            getStatusView().text =
                SpanBuilder().appendText(
                    itemView.context.resources.getString(R.string.status_completed)
                ).build()
            getStatusView().setBackgroundResource(R.drawable.bg_status_default)
        }
    }

    /**
     * Bonus tasks always show these views. Other tasks hide them with INVISIBLE, which keeps their
     * space, until the score reaches the target. With a target of 60, a score of 59 hides them and
     * 60 shows them.
     */
    private fun updateVisibility() {
        val visibility = when {
            isBonusTask() -> View.VISIBLE
            item.score < item.rule.taskTargetSecond -> View.INVISIBLE
            else -> View.VISIBLE
        }
        binding.taskLy.contentGroup.visibility = visibility
        getStateIconView().visibility = visibility
        binding.taskLy.hintView.visibility = visibility
    }

    override fun onClick(v: View) {
        // For an enabled task the only effect is a log call, posted to the UI thread.
        if (item.isEnabled) {
            MainThreadRunner.INSTANCE.runOnUiThread { showUnavailable() }
            return
        }
        // Every tap on a task that is not enabled reports a failure before branching.
        item.notifyFailed()
        // The casts to Activity below require the row's context to be an Activity; any other
        // context throws ClassCastException.
        if (!item.isFinished()) {
            // the Java static field Companion (Kotlin reads a bare RewardDialog5.Companion as the nested class)
            (RewardDialog5.Companion as RewardDialog5.Companion).showOrPrompt(v.context as Activity)
            return
        }

        if (!AppUsageHelper.isPinned(item.config)) {
            RewardDialog9.launcher.show(
                v.context as Activity, item.config,
                item.rule.taskId
            )
        } else if (v == getPanelView() && item.progress >= 1.0f) {
            RewardCounterView.companion.showBadge(null, v).also {
                item.notifyOpened()
                // A non-null next record is copied into the same item, which is then rebound. A
                // null result schedules the row's removal.
                UsageRanker.INSTANCE.advanceRecord(item)?.also {
                    item.rule = it.rule
                    item.setFinished(it.isFinished())
                    item.progress = it.progress
                    item.score = it.score
                    bind(item)
                } ?: scheduleRemove()
                // The count rises on every claim, but the dialog is tried only when it equals
                // exactly 2.
                val sessionCount = ProgressStore.instance.incrementSessionCount()
                if (sessionCount == 2) (RewardDialog3.Companion as RewardDialog3.Companion).tryShow(itemView.context, sessionCount)
                adapter.updateRecords(UsageRanker.INSTANCE.usageRecords)
            }
        } else {
            // Any other tap launches the target app in a new task. A missing launch intent is
            // logged, and any throwable is only printed.
            try {
                v.context.packageManager
                    ?.getLaunchIntentForPackage(item.config.packageName)?.also {
                        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        v.context.startActivity(it)
                    } ?: LogUtil.error(
                    StringHelper.decode(""),
                    StringHelper.decode("") + item.config.packageName
                            + StringHelper.decode("")
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * When a countdown ends it refreshes the whole adapter and then reloads the usage records.
     * Catching the refresh exception keeps updateRecords running.
     */
    class CountdownListener(private val adapter: Adapter) : CountDownTextView.OnFinishListener {
        override fun onFinish() {
            try {
                adapter.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            adapter.updateRecords(UsageRanker.INSTANCE.usageRecords)
        }
    }

    companion object {
        /**
         * Lives in the companion, so it has no access to the bound task, and its only effect is a
         * debug log.
         */
        private fun showUnavailable() {
            LogUtil.debug(StringHelper.decode(""), StringHelper.decode(""))
        }
    }
}
