/*
 * Zero-argument callback that logs analytics step 1 and shows a short toast (duration 0) on the
 * holder's context; get runs it and returns Unit.
 */
package unnamed;

import android.widget.Toast;

import kotlin.Unit;

final class ShowRetryErrorLambda extends Lambda implements ResultSupplier {
  final RewardViewHolder7 holder;
  
  ShowRetryErrorLambda(RewardViewHolder7 holder) {
    super(0);
    this.holder = holder;
  }
  
  public final void showRetryError() {
    Analytics.event(Receivers.decode("")).step(1).send();
    Toast.makeText(holder.itemView.getContext(), com.easy.money.rewards.game.R.string.soy_jg_kqbmc, 0).show();
  }
  
  @Override
  public Object get() {
    showRetryError();
    return Unit.INSTANCE;
  }
}
