/*
 * Binds one reward entry into a list row and forwards clicks on its button. The row's views are
 * looked up lazily on first use, and bind must run before a click so that rewardItem is set. Each
 * bind fills the reward text, a progress bar scaled to 10000, the token counts, an optional pay
 * icon, the button state, a blinking hand hint and a label shown only while logging.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.Formatters;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class RewardViewHolder6 extends RewardViewHolder7 implements View.OnClickListener {
	/**
	 * Built on the first getBinding call and reused afterwards, so ItemRewardBinding.bind runs
	 * once per holder.
	 */
	private final Lazy<ItemRewardBinding> bindingLazy;
	/**
	 * Loaded once per holder and restarted on each bind that shows the hand.
	 */
	private final Animation blinkAnimation;
	/**
	 * Set by bind and passed on by onClick, so it is null until the first bind.
	 */
	private RewardItem rewardItem;

	public RewardViewHolder6(View view) {
		super(view);
		Preconditions2.checkNotNullParameter(view, StringHelper.decode(""));
		bindingLazy = LazyKt.lazy(new Function0<ItemRewardBinding>() {
			@Override
			public final ItemRewardBinding invoke() {
				return ItemRewardBinding.bind(itemView);
			}
		});
		blinkAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.cen_aq_umtdz);
	}

	private ItemRewardBinding getBinding() {
		return (ItemRewardBinding) this.bindingLazy.getValue();
	}

	@SuppressLint("")
	@Override
	public void bind(ModeResolver item) {
		Preconditions2.checkNotNullParameter(item, StringHelper.decode(""));
		rewardItem = item.getState();

		this.itemView.getResources();
		getBinding().rewardText.setText(Formatters.formatNumber(Double.valueOf(rewardItem.getScaledWeight()), false, false, 6, null));
		getBinding().progressBar.setMax(10000);
		// The angle is treated as a 0..1 fraction of the 10000 maximum, so 0.25 gives progress
		// 2500; the cast truncates any remainder.
		getBinding().progressBar.setProgress((int)(rewardItem.getAngle() * this.getBinding().progressBar.getMax()));
		getBinding().tokensImage.setImageResource(this.isBusy() ? R.mipmap.uwp_hr_bwzaw : R.mipmap.vli_tz_oeays);
		getBinding().tokensText.setText(Formatters.formatRaw(this.rewardItem.getSlot()) + '/' + Formatters.formatRaw(this.rewardItem.getTier()));
		NamedTag currentCard = SessionTimer.instance.getCurrentCard();
		// An icon of 0, whether from no current card or from the lookup, hides the pay image.
		int icon = currentCard != null ? MessageHelper.getIconForType(currentCard) : 0;
		if (icon> 0) {
			getBinding().payImage.setVisibility(View.VISIBLE);
			getBinding().payImage.setImageResource(icon);
		} else {
			getBinding().payImage.setVisibility(View.GONE);
		}

		getBinding().buttonRandom.setText(this.isBusy() ? R.string.tsg_jd_fdxgh : R.string.zqf_eu_exzjk);
		// Selected only once the fraction reaches 1.0, which is full progress.
		getBinding().buttonRandom.setSelected(this.rewardItem.getAngle() >= 1.0);
		getBinding().buttonRandom.setOnClickListener(this);

		getBinding().handImage.setVisibility(this.rewardItem.isVisible() ? View.VISIBLE : View.GONE);
		// The animation is cancelled and cleared before any restart so a row bound again does not
		// keep an earlier run. Any exception here is swallowed so the rest of bind still runs.
		try {
			if (getBinding().handImage.getVisibility() == View.VISIBLE) {
				itemView.setElevation(2f);
				blinkAnimation.cancel();
				getBinding().handImage.clearAnimation();
				getBinding().handImage.startAnimation(blinkAnimation);
			} else {
				itemView.setElevation(0f);
				blinkAnimation.cancel();
				getBinding().handImage.clearAnimation();
			}
		} catch (Exception ignored) {
		}
		// Hidden by default so a row bound again does not keep an old label; it is shown only
		// while logging is enabled.
		getBinding().testOfId.setVisibility(View.GONE);
		if (LogUtil.isEnabled()) {
			getBinding().testOfId.setVisibility(View.VISIBLE);
			getBinding().testOfId.setText(StringHelper.decode("") + this.rewardItem.getLevel() + StringHelper.decode("") + this.rewardItem.getPalette().getTag26());
		}
	}

	@Override
	public void onClick(View v) {
		// Only the button triggers the click handler; any other view reaching this listener is
		// ignored.
		if (Preconditions2.areEqual(v, getBinding().buttonRandom)) {
			this.handleClick(this.rewardItem);
		}
	}
}
