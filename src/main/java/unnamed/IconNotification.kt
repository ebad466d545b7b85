/*
 * Renders a notification's icon, title, subtitle and optional badge into custom RemoteViews,
 * taking the data from the current payload. createContentView fills the collapsed layout from
 * payload.config, and createBigContentView fills the expanded layout from payload.options and also
 * adds a broadcast button. Both use the setIconImage and setIconOrHide helpers, and both require
 * payload to be non-null when the system asks for views. No heads-up view is produced, and
 * subclasses start disabled.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import com.easy.money.rewards.game.R

abstract class IconNotification(
    interval: IntervalConfig,
    id: Int,
    logTag: String,
    tag: String,
) : BaseNotification2(interval, id, logTag, tag) {
    init {
        // Subclasses start disabled, so isEnabled has to be turned on before they can be shown.
        isEnabled = false
    }

    // Prefers the drawable; falls back to the resource when there is none or it cannot be set
    protected fun RemoteViews.setIconImage(viewId: Int, @DrawableRes iconRes: Int, icon: Drawable?) {
        // This records whether the bitmap path succeeded, so a failure in toBitmap or
        // setImageViewBitmap still falls through to the resource icon.
        var bitmapSet = false
        if (icon != null) {
            try {
                setImageViewBitmap(viewId, icon.toBitmap())
                bitmapSet = true
            } catch (e: Exception) {
            }
        }
        if (!bitmapSet) {
            // Exceptions are swallowed here, so a bad resource leaves the view unchanged instead
            // of breaking the whole layout build.
            try {
                setImageViewResource(viewId, iconRes)
            } catch (e: Exception) {
            }
        }
    }

    override fun createContentView(context: Context): RemoteViews {
        // The !! throws when payload is null.
        val model = payload!!.config
        return createLayout(context, R.layout.aeq_pu_dfouj).apply {
            setIconImage(R.id.iv_icon, model.iconRes, model.icon)
            setTextViewText(R.id.tv_title, model.title)
            setTextViewText(R.id.tv_content, model.subtitle)
            setIconOrHide(R.id.iv_pic, model.badgeRes)
            bindJumpClick(this, context, payload!!, R.id.rl_info)
        }
    }

    override fun createHeadsUpView(context: Context): RemoteViews? = null

    override fun createBigContentView(context: Context): RemoteViews {
        // This also requires options to be non-null, so a payload that carries only config throws
        // here.
        val config = payload!!.options!!
        return createLayout(context, R.layout.cda_ai_mqlsd).apply {
            setIconImage(R.id.iv_icon, config.iconRes, config.icon)
            setTextViewText(R.id.tv_name, config.title)
            setIconOrHide(R.id.iv_pic, config.badgeRes)
            setTextViewText(R.id.tv_content, config.buttonLabel)
            // A null tag writes an empty label, so no stale text is left on the button.
            setTextViewText(R.id.btn_cash, config.tag ?: "")

            bindJumpClick(this, context, payload!!, R.id.rl_info)
            // Only the expanded view wires btn_cancel to a broadcast; the collapsed view has only
            // the jump click.
            bindBroadcastClick(this, context, payload!!, R.id.btn_cancel)
        }
    }

    // Hides the view when no resource is given
    protected fun RemoteViews.setIconOrHide(viewId: Int, @DrawableRes iconRes: Int) {
        // A value of 0 means there is no badge; RemoteFlagNotification, for example, passes 0 when
        // its manager is disabled.
        if (iconRes == 0) {
            setViewVisibility(viewId, View.GONE)
        } else {
            setViewVisibility(viewId, View.VISIBLE)
            setImageViewResource(viewId, iconRes)
        }
    }

}
