/*
 * Binds one reward row: bind stores the RewardItem and fills the lazily created view binding with
 * its formatted weight and button state, plus the icon for the current session card. It also shows
 * a pulsing hand image when the item is visible and adds debug text when logging is on. Clicks on
 * the row or its button pass the stored item to handleClick.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.NumberFormatUtils;
import kotlin.jvm.functions.Function0;

public final class RewardViewHolder2 extends RewardViewHolder7 implements View.OnClickListener {
    public RewardViewHolder2(View view) {
        super(view);
        Preconditions2.checkParameterIsNotNull(view, StringHelper.decode(""));
        // creates the view binding on first access
        final class BindingInitializer extends Lambda<RewardItemBinding7> implements Function0<RewardItemBinding7> {
            BindingInitializer() {
                super(0);
            }

            @Override
            public final RewardItemBinding7 invoke() {
                RewardItemBinding7 binding = RewardItemBinding7.bind(itemView);
                Preconditions2.checkNotNullExpressionValue(binding, StringHelper.decode(""));

                return binding;
            }
        }
        // The binding is built on the first getBinding call, from itemView, and then reused for
        // every later bind of this holder.
        this.bindingLazy = kotlin.LazyKt.lazy(new BindingInitializer());
        // One Animation instance per holder is reused across binds, which is why bind cancels it
        // before starting it again.
        this.pulseAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.cen_aq_umtdz);
    }

    private final kotlin.Lazy bindingLazy;
    private final RewardItemBinding7 getBinding() {
        return (RewardItemBinding7) bindingLazy.getValue();
    }
    private RewardItem item;
    private final Animation pulseAnimation;


    @SuppressLint("")
    @Override
    public void bind(ModeResolver modeResolver) {
        Preconditions2.checkParameterIsNotNull(modeResolver, StringHelper.decode(""));
        // item is kept so that onClick passes the most recently bound item, not the one the holder
        // first showed.
        item = modeResolver.getState();
        itemView.getResources();

        getBinding().rewardText.setText(NumberFormatUtils.formatNumber(Double.valueOf(item.getScaledWeight()), false, false, 6, null));
        // The label depends on the holder's busy state, not on the item, so it is reset on every
        // bind.
        getBinding().buttonRandom.setText(isBusy() ? R.string.tsg_jd_fdxgh : R.string.zqf_eu_exzjk);

        // Selection mirrors item.isEnabled, and the text colour below is then chosen from that
        // selection.
        getBinding().buttonRandom.setSelected(item.isEnabled());
        // The text colours are hidden strings: without one the button keeps its own.
        String textColor = StringHelper.decode(getBinding().buttonRandom.isSelected() ? "" : "");
        if (textColor.length() > 0) getBinding().buttonRandom.setTextColor(
                Color.parseColor(textColor)
        );

        getBinding().getRoot().setOnClickListener(this);
        getBinding().buttonRandom.setOnClickListener(this);

        // Hidden first because a recycled holder may still show debug text from a previous bind;
        // the block near the end shows it again only when logging is enabled.
        getBinding().testOfIdText.setVisibility(View.GONE);


        NamedTag currentCard = SessionTimer.INSTANCE.getCurrentCard();
        // With no current card, resId is 0 and the icon is hidden; any positive resource id shows
        // it.
        int resId = currentCard == null ? 0 : MessageHelper.getIconForType(currentCard);
        if (resId > 0) {
            getBinding().payIcon.setVisibility(View.VISIBLE);

            getBinding().payIcon.setImageResource(resId);
        } else getBinding().payIcon.setVisibility(View.GONE);

        getBinding().handImage.setVisibility(item.isVisible() ? View.VISIBLE : View.GONE);

        try {
            // A visible hand raises the row to elevation 2 and restarts the pulse; cancelling and
            // clearing first stops a recycled view from keeping an older run. Any exception here
            // is swallowed, so the row still binds.
            if (getBinding().handImage.getVisibility() == View.VISIBLE) {
                itemView.setElevation(2);

                pulseAnimation.cancel();
                getBinding().handImage.clearAnimation();
                getBinding().handImage.startAnimation(pulseAnimation);
            } else {
                itemView.setElevation(0);

                pulseAnimation.cancel();
                getBinding().handImage.clearAnimation();
            }
        } catch (Exception ignore) {

        }

        if (LogUtil.isEnabled()) {
            getBinding().testOfIdText.setVisibility(View.VISIBLE);
            getBinding().testOfIdText.setText(StringHelper.decode("")
                    + item.getLevel() + StringHelper.decode("")
                    + item.getPalette().getName() + StringHelper.decode("")
                    + item.getCreated() + StringHelper.decode(""));
        }
    }

    @Override
    public void onClick(View view) {
        // Both the whole row and the button lead to the same handleClick; clicks on other views do
        // nothing.
        if (Preconditions2.areEqual(view, getBinding().getRoot())
                || Preconditions2.areEqual(view, getBinding().buttonRandom)) {
            handleClick(item);
        }
    }
}
