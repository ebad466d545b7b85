/*
 * Holds typed references for a FrameLayout-rooted layout that includes two sub-layouts. bind finds
 * each included view by id and wraps it in its own binding, ItemOfferBinding or TaskLayoutBinding.
 * It fails with a NullPointerException that names the first missing id. Only bind is offered, so
 * the caller inflates the layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

public final class DelayTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemOfferBinding itemDelayWaitingTime;

  @NonNull
  public final TaskLayoutBinding taskLy;

  private DelayTaskBinding(@NonNull FrameLayout rootView,
      @NonNull ItemOfferBinding itemDelayWaitingTime, @NonNull TaskLayoutBinding taskLy) {
    this.rootView = rootView;
    this.itemDelayWaitingTime = itemDelayWaitingTime;
    this.taskLy = taskLy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelayTaskBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can report which view was missing.
    int id;
    missingId: {
      View itemDelayWaitingTime;
      id = R.id.itemDelayWaitingTime;
      itemDelayWaitingTime = rootView.findViewById(id);
      if (itemDelayWaitingTime == null) {
        break missingId;
      }
      // The nested bind runs before taskLy is looked up, so an error inside ItemOfferBinding.bind
      // surfaces first.
      ItemOfferBinding binditemDelayWaitingTime = ItemOfferBinding.bind(itemDelayWaitingTime);

      View taskLy;
      id = R.id.taskLy;
      taskLy = rootView.findViewById(id);
      if (taskLy == null) {
        break missingId;
      }
      TaskLayoutBinding bindtaskLy = TaskLayoutBinding.bind(taskLy);

      // The cast requires the root to be a FrameLayout.
      return new DelayTaskBinding((FrameLayout) rootView, binditemDelayWaitingTime, bindtaskLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("").concat(missingId));
  }
}
