/*
 * Binds the banner layout's four child views to typed fields. bind looks each id up under the
 * given root and returns the binding only when all four exist. Otherwise it throws with the
 * missing view's resource name.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

/** The multiple-reward banner's layout (dxf_zp_kjqzy, MeaspaultipleRewardInnerNotification). */
public final class RewardViews implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView endLabel;

  @NonNull
  public final TextView summaryText;

  private RewardViews(@NonNull LinearLayout rootView, @NonNull TextView startLabel, @NonNull ProgressBar progressBar,
      @NonNull TextView endLabel, @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.startLabel = startLabel;
    this.progressBar = progressBar;
    this.endLabel = endLabel;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the views in a fixed order: start label, progress bar, end label, summary. The first
   * one not found stops the lookup, so later ids are never searched.
   */
  @NonNull
  public static RewardViews bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // A break from this labelled block skips the return and reaches the error path with id still
    // set to the view that failed.
    missingId: {
      id = R.id.tv_start;
      TextView startLabel = rootView.findViewById(id);
      if (startLabel == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.tv_end;
      TextView endLabel = rootView.findViewById(id);
      if (endLabel == null) {
        break missingId;
      }
      id = R.id.tv_summary;
      TextView summaryText = rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when all four children exist.
      return new RewardViews((LinearLayout) rootView, startLabel, progressBar, endLabel, summaryText);
    }
    // Turns the failing id into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("").concat(missingId));
  }
}
