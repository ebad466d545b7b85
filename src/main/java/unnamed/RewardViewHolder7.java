/*
 * RecyclerView holder for a reward row whose handleClick debounces taps, checks the session, then
 * opens a ChooserDialog with a listener that requests the reward. The listener is
 * AdRewardRequester when SessionTimer.hasSelectableCard is true and RewardRequester otherwise. The
 * progressDialog field is shared with the toggle callbacks through the static getter and setter;
 * busy is only stored and read here.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RewardViewHolder7 extends RecyclerView.ViewHolder {
  private boolean busy;
  
  private ProgressDialog progressDialog;
  
  /**
   * Starts at 0, so the first click passes the debounce check.
   */
  private long lastClickTime;
  
  public RewardViewHolder7(View view) {
    super(view);
    Preconditions2.checkNotNullParameter(view, Receivers.decode(""));
  }
  
  public static final ProgressDialog getProgressDialog(RewardViewHolder7 holder) {
    return holder.progressDialog;
  }
  
  public static final void setProgressDialog(RewardViewHolder7 holder, ProgressDialog dialog) {
    holder.progressDialog = dialog;
  }
  
  public final boolean isBusy() {
    return this.busy;
  }
  
  protected final void handleClick(RewardItem item) {
    Preconditions2.checkNotNullParameter(item, Receivers.decode(""));
    long currentTime = System.currentTimeMillis();
    // ignore repeated clicks within 500 ms
    if (currentTime - this.lastClickTime <= 500L)
      return; 
    // Only accepted clicks move the mark: after one at 1000, a tap at 1500 (gap 500) is dropped
    // and one at 1501 is accepted.
    this.lastClickTime = currentTime;
    SessionTimer sessionTimer = SessionTimer.instance;
    if (!sessionTimer.isActive()) {
      MessageHelper.sendNamedMessage(item, Receivers.decode(""));
      ErrorToaster.INSTANCE.showMessage(Level.Factory.getThree());
      return;
    } 
    ChooserDialog chooserDialog;
    Context context;
    ItemPickerDialog.SelectionListener listener;
    if (sessionTimer.hasSelectableCard()) {
      Level rStatus = ItemPickerDialog.Companion.checkStatus(item);
      Level.LevelFactory factory = Level.Factory;
      // Reports a message chosen by comparing the status with Level one and eight, before deciding
      // whether to go on.
      MessageHelper.sendNamedMessage(item, 
          Receivers.decode(Preconditions2.areEqual(rStatus, factory.getOne()) ? 
          "" : (
          Preconditions2.areEqual(rStatus, factory.getEight()) ? 
          "" : 
          "")));
      // Only a status whose isOne is true opens the dialog; any other stops after the message.
      if (!rStatus.isOne())
        return; 
      chooserDialog = new ChooserDialog();
      context = this.itemView.getContext();
      Preconditions2.checkNotNullExpressionValue(context, Receivers.decode(""));
      listener = new AdRewardRequester(item, this);
    } else {
      if (!ItemPickerDialog.Companion.checkStatus(item).isOne())
        return; 
      chooserDialog = new ChooserDialog();
      context = this.itemView.getContext();
      Preconditions2.checkNotNullExpressionValue(context, Receivers.decode(""));
      listener = new RewardRequester(item, this);
    } 
    ChooserDialog.showWithDefaults(chooserDialog, context, item, false, listener, 4, null);
  }
  
  public final void setBusy(boolean busy) {
    this.busy = busy;
  }
  
  public void bind(ModeResolver entry) {
    Preconditions2.checkNotNullParameter(entry, Receivers.decode(""));
  }
}
