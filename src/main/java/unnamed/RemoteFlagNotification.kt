/*
 * Shows or cancels a single notification according to the enabled2 flag fixed at construction, and
 * sends analytics only when that flag differs from the one the previous call saw.
 * buildNotification compares enabled2 with the companion's lastEnabled, which every instance in
 * the process shares. When the value is unchanged, it re-shows the notification if enabled and
 * returns null. Otherwise it stores the new value and then cancels the notification by id, returns
 * null when inactive, or binds fresh content through showNotification and returns payload.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import com.easy.money.rewards.game.R

class RemoteFlagNotification(
    private val enabled2: Boolean,
    id: Int = 1000
) : BaseNotification2(
    IntervalConfig(StringHelper.decode(""), 0, 0, 1, false),
    id,
    id.toString(),
    StringHelper.decode("")
) {

    init {
        // Unlike IconNotification subclasses, this one starts enabled.
        isEnabled = true
    }

    companion object {
        // State handled by the previous call
        private var lastEnabled: Boolean? = null

    }

    /**
     * These helpers are private copies of IconNotification's, because this class extends
     * BaseNotification2 directly.
     */
    private fun RemoteViews.setIconImage(viewId: Int, @DrawableRes iconRes: Int, icon: Drawable?) {
        var bitmapSet = false
        if (icon != null) {
            try {
                setImageViewBitmap(viewId, icon.toBitmap())
                bitmapSet = true
            } catch (e: Exception) {
            }
        }
        if (!bitmapSet) {
            try {
                setImageViewResource(viewId, iconRes)
            } catch (e: Exception) {
            }
        }
    }

    private fun RemoteViews.setIconOrHide(viewId: Int, @DrawableRes iconRes: Int) {
        if (iconRes == 0) {
            setViewVisibility(viewId, View.GONE)
        } else {
            setViewVisibility(viewId, View.VISIBLE)
            setImageViewResource(viewId, iconRes)
        }
    }

    override fun createBigContentView(context: Context): RemoteViews {
        // The expanded state is exactly the collapsed layout.
        return createContentView(context)
    }

    override fun buildNotification(
        context: Context,
        intervalConfig: IntervalConfig,
        isToday: Boolean
    ): LaunchRequest? {
        // Example: two instances built with true. The first call finds null, stores true, shows
        // the notification and sends an event. The second finds true, re-shows the notification
        // and returns null without sending analytics.
        if (lastEnabled == enabled2) {
            MainThreadRunner.INSTANCE.runOnUiThread {
                LogUtil.debug(StringHelper.decode(""), "[${getLogTag()}${StringHelper.decode("")}")
            }
            if (enabled2) {
                showNotification(context, intervalConfig)
            }
            return null
        }
        // The value is stored before branching, so the cancel and inactive returns also count as
        // handled.
        lastEnabled = enabled2

        if (enabled2.not()) {
            Analytics.event(StringHelper.decode(""))
                .setNumber(2)
                .withCode(3)
                .send()

            MainThreadRunner.INSTANCE.runOnUiThread {
                LogUtil.debug(StringHelper.decode(""), "[${getLogTag()}${StringHelper.decode("")}")
            }

            (context.getSystemService(StringHelper.decode("")) as NotificationManager).cancel(id)
            return null
        } else {
            // Even after this early return, lastEnabled is already true, so a later call with the
            // same flag takes the unchanged path and shows the notification regardless of
            // isActive.
            if (isActive.not()) {
                Analytics.event(StringHelper.decode(""))
                    .setNumber(2)
                    .withCode(2)
                    .send()

                MainThreadRunner.INSTANCE.runOnUiThread {
                    LogUtil.debug(StringHelper.decode(""), "[${getLogTag()}${StringHelper.decode("")}")
                }
                return null
            }

            showNotification(context, intervalConfig)
            Analytics.event(StringHelper.decode(""))
                .setNumber(1)
                .withCode(1)
                .send()

            // This is the only path that returns a request; every other path returns null.
            return payload
        }
    }

    private fun showNotification(context: Context, intervalConfig: IntervalConfig) {
        val manager = RemoteFlagManager.INSTANCE
        val title: String
        val subtitle: String

        // The title is the same in both branches; only the subtitle and the badge depend on
        // manager.isEnabled().
        if (manager.isEnabled()) {
            title = context.getString(R.string.app_name)
            subtitle = context.getString(R.string.pva_ah_gqktg)
        } else {
            title = context.getString(R.string.app_name)
            subtitle = context.getString(R.string.rjj_zq_vlrwt)
        }

        val label = intervalConfig.label
        // A value of 0 makes setIconOrHide hide iv_pic.
        val badge = if (manager.isEnabled()) R.mipmap.moa_ed_ggwje else 0

        this.bind(
            context,
            LaunchRequest(
                label, null,
                ListItemModel(
                    R.mipmap.ufh_ob_ukixv, null,
                    title,
                    subtitle,
                    badge
                ), null
            )
        )
    }

    override fun getLogTag(): String = StringHelper.decode("")

    override fun createContentView(context: Context): RemoteViews {
        val model = payload!!.config
        return createLayout(context, R.layout.xzk_ws_bcowl).apply {
            setIconImage(R.id.iv_icon, model.iconRes, model.icon)
            setTextViewText(R.id.tv_title, model.title)
            setTextViewText(R.id.tv_content, model.subtitle)
            setIconOrHide(R.id.iv_pic, model.badgeRes)
            bindJumpClick(this, context, payload!!, R.id.rl_info)
        }
    }

    /**
     * No heads-up view is produced.
     */
    override fun createHeadsUpView(context: Context): RemoteViews? = null
}
