/*
 * Callback run with a Boolean once the risk check confirms: true logs analytics step 2 with the
 * item level, then the reward request starts either way.
 */
package unnamed;

import kotlin.Unit;

final class RewardConfirmLambda extends Lambda implements Transform2 {
  final RewardItem item;
  final ContentState _content;
  final RewardViewHolder7 holder;
  
  RewardConfirmLambda(RewardItem item, ContentState _content, RewardViewHolder7 holder) {
    super(1);
    this.item = item;
    this._content = _content;
    this.holder = holder;
  }
  
  @Override
  public Object invoke(Object includeSecondary) {
    onRewardConfirmed((Boolean)includeSecondary);
    return Unit.INSTANCE;
  }
  
  public final void onRewardConfirmed(boolean includeSecondary) {
    if (includeSecondary)
      Analytics.event(Receivers.decode("")).step(2).withLevel(item.getLevel()).send(); 
    // The flag also sets the delay, 1800000 for true and 0 for false.
    RewardRequester.startReward(item, _content, holder, includeSecondary ? 1800000L : 0L);
  }
}
