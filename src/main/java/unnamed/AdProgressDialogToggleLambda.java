/*
 * Shows or dismisses a progress dialog for one RewardViewHolder7 in response to a Boolean; invoke
 * unboxes the argument and onProgressToggled does the work. The dialog lives in the holder's
 * progressDialog field, read and written through its static accessors, so each call sees what
 * earlier calls stored.
 */
package unnamed;

import android.content.Context;

import com.peldeza.reaspaesea.measpaain.MeaspaainActivity;

import kotlin.Unit;

final class AdProgressDialogToggleLambda extends Lambda implements Transform2 {
  final RewardViewHolder7 holder;
  
  AdProgressDialogToggleLambda(RewardViewHolder7 holder) {
    super(1);
    this.holder = holder;
  }
  
  @Override
  public Object invoke(Object isShowing) {
    onProgressToggled((Boolean)isShowing);
    return Unit.INSTANCE;
  }
  
  public final void onProgressToggled(boolean isShowing) {
    RewardViewHolder7 target;
    ProgressDialog progressDialog;
    if (isShowing) {
      // A stored dialog means one is already up, so a repeated true opens nothing new.
      if (RewardViewHolder7.getProgressDialog(holder) != null)
        return; 
      target = holder;
      try {
        progressDialog = ProgressDialog.Companion.show(MeaspaainActivity.Companion.getInstance(), 300000L);
      } catch (Exception exc) {
        ProgressDialog.Companion companion = ProgressDialog.Companion;
        Context context = holder.itemView.getContext();
        Preconditions2.checkNotNullExpressionValue(context, Receivers.decode(""));
        progressDialog = companion.show(context, 300000L);
      } 
    } else {
      ProgressDialog current = RewardViewHolder7.getProgressDialog(holder);
      if (current != null)
        current.dismiss(); 
      target = holder;
      progressDialog = null;
    } 
    RewardViewHolder7.setProgressDialog(target, progressDialog);
  }
}
