/*
 * RecyclerView view holder that shows one reward entry with its amount, an optional icon, a
 * progress bar and a remaining-count message. bind stores the entry's state, registers the root as
 * clickable and fills every view; the entry's style decides which pair of counters drives the bar.
 * onClick reuses the stored entry to send a message whose value also depends on the style. The
 * view binding is created lazily from itemView on its first use and then reused for every later
 * bind of this recycled holder.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.NumberFormatKt;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RewardProgressViewHolder extends RewardViewHolder7 implements View.OnClickListener {
  /**
   * Assigned by bind and read by onClick; the click listener is registered only inside bind, after
   * this field is set.
   */
  private RewardItem currentItem;

  @Override
  @SuppressLint("")
  public void bind(ModeResolver item) {
    Preconditions2.checkNotNullParameter(item, StringHelper.decode(""));
    this.currentItem = item.getState();
    this.getBinding().getRoot().setOnClickListener(this);
    Resources res = this.itemView.getResources();
    this.getBinding().tvReward.setText(NumberFormatKt.formatNumber(Double.valueOf(this.currentItem.getScaledWeight()), false, false, 6, (Object)null));
    NamedTag tag = NamedTag.companion.find(this.currentItem.getLabel());
    // A label with no matching tag gives 0, and any non-positive resource id hides the icon
    // instead of showing a stale one from a recycled row.
    int imageRes = tag == null ? 0 : MessageHelper.getIconForType(tag);
    if (imageRes > 0) {
      this.getBinding().ivPay.setVisibility(View.VISIBLE);
      this.getBinding().ivPay.setImageResource(imageRes);
    } else {
      this.getBinding().ivPay.setVisibility(View.GONE);
    }

    // The two known styles read different counter pairs; any other style clears the bar and the
    // message.
    StatusCode style = this.currentItem.getStyle();
    if (Preconditions2.areEqual(style, StatusCode.INSTANCE.getOne())) {
      this.getBinding().progressBar.setMax(this.currentItem.getPhase());
      this.getBinding().progressBar.setProgress(this.currentItem.getMode());
      TextView rightMsg = this.getBinding().tvRightMsg;
      SharedInstance sharedInstance = SharedInstance.INSTANCE;
      String template = res.getString(R.string.lmx_av_ytnxb);
      Preconditions2.checkNotNullExpressionValue(template, StringHelper.decode(""));
      // Remaining count is max(phase minus mode, 0): phase 10 and mode 3 shows 7, while mode 12
      // shows 0 rather than -2.
      String text = String.format(template, Arrays.copyOf(new Object[]{String.valueOf(MathUtils3.max(this.currentItem.getPhase() - this.currentItem.getMode(), 0))}, 1));
      Preconditions2.checkNotNullExpressionValue(text, StringHelper.decode(""));
      rightMsg.setText((CharSequence)text);
    } else if (Preconditions2.areEqual(style, StatusCode.INSTANCE.getTwo())) {
      // Second style uses color as the maximum and stage as the current progress.
      this.getBinding().progressBar.setMax(this.currentItem.getColor());
      this.getBinding().progressBar.setProgress(this.currentItem.getStage());
      TextView rightMsg = this.getBinding().tvRightMsg;
      SharedInstance sharedInstance = SharedInstance.INSTANCE;
      String template = res.getString(R.string.mwm_ru_xzkxd);
      Preconditions2.checkNotNullExpressionValue(template, StringHelper.decode(""));
      String text = String.format(template, Arrays.copyOf(new Object[]{String.valueOf(MathUtils3.max(this.currentItem.getColor() - this.currentItem.getStage(), 0))}, 1));
      Preconditions2.checkNotNullExpressionValue(text, StringHelper.decode(""));
      rightMsg.setText((CharSequence)text);
    } else {
      // Unknown styles zero the bar, so the text below shows 0/0.
      this.getBinding().progressBar.setMax(0);
      this.getBinding().progressBar.setProgress(0);
      this.getBinding().tvRightMsg.setText((CharSequence)"");
    }

    // Read back from the bar rather than the item, so it reflects the values set above;
    // ProgressBar clamps progress to its max, so max 5 with progress 8 shows 5/5.
    this.getBinding().tvPro.setText(this.getBinding().progressBar.getProgress() + "/" + this.getBinding().progressBar.getMax());
    // Reset to hidden on every bind because holders are reused; the level and palette line appears
    // only while logging is enabled.
    this.getBinding().tvTestOfId.setVisibility(View.GONE);
    if (LogUtil.isEnabled()) {
      this.getBinding().tvTestOfId.setVisibility(View.VISIBLE);
      this.getBinding().tvTestOfId.setText(StringHelper.decode("") + this.currentItem.getLevel() + StringHelper.decode("") + this.currentItem.getPalette().getName());
    }

  }

  @Override
  public void onClick(View v) {
    // Only clicks on the row root are handled; the value stays empty for styles other than the two
    // known ones.
    if (Preconditions2.areEqual(v, this.getBinding().getRoot())) {
      StatusCode style = this.currentItem.getStyle();
      String value = "";
      if (Preconditions2.areEqual(style, StatusCode.INSTANCE.getOne())) {
        value = StringHelper.decode("");
      } else if (Preconditions2.areEqual(style, StatusCode.INSTANCE.getTwo())) {
        value = StringHelper.decode("");
      }

      MessageHelper.sendNamedMessage(this.currentItem, value);
    }

  }

  public RewardProgressViewHolder(View itemView2) {
    super(itemView2);
    Preconditions2.checkNotNullParameter(itemView2, StringHelper.decode(""));
    // The supplier runs on the first getBinding call and its result is cached by the Lazy.
    bindingLazy = LazyKt.lazy(new BindingInitializer());
  }

  private final WithdrawItemBinding getBinding() {
    return (WithdrawItemBinding)this.bindingLazy.getValue();
  }

  final class BindingInitializer extends Lambda<WithdrawItemBinding> implements ResultSupplier<WithdrawItemBinding> {
    @Override
    public final WithdrawItemBinding get() {
      WithdrawItemBinding binding = WithdrawItemBinding.bind(RewardProgressViewHolder.this.itemView);
      Preconditions2.checkNotNullExpressionValue(binding, StringHelper.decode(""));
      return binding;
    }

    BindingInitializer() {
      super(0);
    }
  }

  private final Lazy bindingLazy;
}
