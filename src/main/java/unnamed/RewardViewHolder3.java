/*
 * Binds one reward entry to a row. It shows the formatted scaled weight, sets the redeem button's
 * label and selected state, and shows a card icon and a pulsing hand badge. With logging enabled
 * it also shows a debug ID line. The item read in bind is kept in boundItem and reused by onClick,
 * which on a tap of the row or button sends a named message and then calls handleClick. The view
 * binding is created lazily on the first getBinding call. The pulse animation is loaded once per
 * holder and reused across binds.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.peldeza.reaspaesea.NumberFormatKt;

import kotlin.Lazy;
import kotlin.LazyKt;

/** 奖励项视图持有者：绑定单个 RewardItem，处理点击、按钮状态和角标动画。 */
public final class RewardViewHolder3 extends RewardViewHolder7
        implements View.OnClickListener {

    /** 当前绑定的奖励项 */
    private RewardItem boundItem;
    /**
     * Restarted on every bind where the hand badge is visible and cancelled otherwise, so a
     * recycled row stops pulsing.
     */
    private final Animation pulseAnimation;
    /**
     * Field initializers run after super(view), so itemView is already set when the binding is
     * first requested; later calls reuse the same binding.
     */
    private final Lazy bindingLazy = LazyKt.lazy(new BindingInitializer());

    /** 延迟创建视图绑定 */
    private final class BindingInitializer extends LambdaBase<RewardItemBinding4>
            implements ResultSupplier<RewardItemBinding4> {
        BindingInitializer() {
            super(0);
        }

        @Override
        public final RewardItemBinding4 get() {
            // Binds against the outer holder's itemView, so the binding always matches the view
            // this holder was created for.
            RewardItemBinding4 binding = RewardItemBinding4.bind(RewardViewHolder3.this.itemView);
            Preconditions2.checkNotNullExpressionValue(binding, StringHelper.decode(""));
            return binding;
        }
    }

    public RewardViewHolder3(View view) {
        super(view);
        Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));

        pulseAnimation = AnimationUtils.loadAnimation(itemView.getContext(), com.easy.money.rewards.game.R.anim.cen_aq_umtdz);
    }

    private RewardItemBinding4 getBinding() {
        return (RewardItemBinding4) bindingLazy.getValue();
    }

    /** 将 RewardEntry 的数据绑定到 UI，设置按钮状态与点击事件 */
    @Override
    @SuppressLint("")
    public void bind(ModeResolver entry) {
        Preconditions2.checkNotNullParameter(entry, StringHelper.decode(""));
        // 读取条目状态，供后续绑定和点击使用
        boundItem = entry.getState();
        // The returned Resources are discarded; nothing bound here depends on this call.
        itemView.getResources();

        // 显示数值，并设置按钮文字与选中状态
        TextView rewardText = getBinding().rewardText;
        RewardItem textItem = boundItem;
        // Each read of boundItem is copied to a local and null-checked. A null entry state
        // therefore ends bind with an exception at this first check, before any text is set.
        if (textItem == null) {
            Preconditions2.throwNpe(StringHelper.decode(""));
            throw null;
        }
        rewardText.setText(
                NumberFormatKt.formatNumber(textItem.getScaledWeight(), false, false, 6, null));
        // isBusy() is checked on every bind, so a recycled row never keeps a stale label.
        getBinding().rdmButton.setText(isBusy() ? com.easy.money.rewards.game.R.string.tsg_jd_fdxgh
                : com.easy.money.rewards.game.R.string.zqf_eu_exzjk);
        TextView rdmButton = getBinding().rdmButton;
        RewardItem selectedItem = boundItem;
        if (selectedItem == null) {
            Preconditions2.throwNpe(StringHelper.decode(""));
            throw null;
        }
        // The button is selected only when the item's layout equals Priority.factory.getNormal().
        rdmButton.setSelected(Preconditions2.areEqual(selectedItem.getLayout(), Priority.factory.getNormal()));
        // 绑定视图的点击事件，默认隐藏 ID 角标（LogUtil 关闭时不显示 ID）
        getBinding().getRoot().setOnClickListener(this);
        getBinding().rdmButton.setOnClickListener(this);
        // 8 is View.GONE. Resetting it on every bind keeps a recycled row from showing a previous
        // ID; only the logging branch shows it again.
        getBinding().idText.setVisibility(8);

        // ── 显示卡片图标 ──
        NamedTag card = SessionTimer.instance.getCurrentCard();
        // With no current card the icon id is 0. Only an id above 0 is set as an image resource;
        // anything else hides the image.
        int in = card == null ? 0 : MessageHelper.getIconForType(card);
        if (in > 0) {
            getBinding().payImage.setVisibility(View.VISIBLE);
            getBinding().payImage.setImageResource(in);
        } else {
            getBinding().payImage.setVisibility(View.GONE);
        }

        // ── 手型徽章：按 RewardItem.isVisible() 显示，可见时播放动画 ──
        RewardItem handItem = boundItem;
        if (handItem == null) {
            Preconditions2.throwNpe(StringHelper.decode(""));
            throw null;
        }
        getBinding().handImage.setVisibility(handItem.isVisible() ? View.VISIBLE : View.GONE);
        // Any exception from the elevation or animation calls is ignored, so the rest of bind
        // still runs.
        try {
            // 0 is View.VISIBLE. A visible badge lifts the row to elevation 2, and cancel plus
            // clearAnimation before startAnimation restarts the pulse from the beginning.
            if (getBinding().handImage.getVisibility() == 0) {
                itemView.setElevation(2f);

                pulseAnimation.cancel();
                getBinding().handImage.clearAnimation();
                getBinding().handImage.startAnimation(pulseAnimation);
            } else {

                // A hidden badge drops the elevation back to 0 and stops the shared animation,
                // which may still be running from an earlier bind.
                itemView.setElevation(0f);
                pulseAnimation.cancel();
                getBinding().handImage.clearAnimation();
            }
        } catch (Exception e) {
        }

        // The ID line lists the item's level, palette color, creation value and whether its layout
        // is enabled, separated by decoded strings and closed with ']'.
        if (LogUtil.isEnabled()) {
            getBinding().idText.setVisibility(0);
            TextView textView2 = getBinding().idText;
            StringBuilder sb = new StringBuilder();
            sb.append(StringHelper.decode(""));
            RewardItem levelItem = boundItem;
            if (levelItem == null) {
                Preconditions2.throwNpe(StringHelper.decode(""));
                throw null;
            }
            sb.append(levelItem.getLevel());
            sb.append(StringHelper.decode(""));
            RewardItem paletteItem = boundItem;
            if (paletteItem == null) {
                Preconditions2.throwNpe(StringHelper.decode(""));
                throw null;
            }
            sb.append(paletteItem.getPalette().getColor());
            sb.append(StringHelper.decode(""));
            RewardItem createdItem = boundItem;
            if (createdItem == null) {
                Preconditions2.throwNpe(StringHelper.decode(""));
                throw null;
            }
            sb.append(createdItem.getCreated());
            sb.append(StringHelper.decode(""));
            RewardItem layoutItem = boundItem;
            if (layoutItem == null) {
                Preconditions2.throwNpe(StringHelper.decode(""));
                throw null;
            }
            sb.append(layoutItem.getLayout().isEnabled());
            sb.append(']');
            textView2.setText(sb.toString());
        }
    }

    /** 点击条目或按钮时发送消息，并交给 handleClick 处理 */
    @Override
    public void onClick(View view) {
        // Only taps on the row root or the redeem button are handled; any other view is ignored.
        if (Preconditions2.areEqual(view, getBinding().getRoot()) ? true
                : Preconditions2.areEqual(view, getBinding().rdmButton)) {
            RewardItem clickedItem = boundItem;
            if (clickedItem == null) {
                Preconditions2.throwNpe(StringHelper.decode(""));
                throw null;
            }
            // The message goes out before handleClick runs, so it is sent for this item whatever
            // handleClick then does.
            MessageHelper.sendNamedMessage(clickedItem, StringHelper.decode(""));
            RewardItem handledItem = boundItem;
            if (handledItem == null) {
                Preconditions2.throwNpe(StringHelper.decode(""));
                throw null;
            }
            handleClick(handledItem);
        }
    }
}
