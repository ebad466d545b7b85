/*
 * Binds the double-collection banner views. bind looks up each child view by id and builds the
 * holder only when every view is found; otherwise it throws an error that names the first missing
 * id.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

/** The double-collection banner's layout (ouw_dc_sjwgi, DeaspaoubleCollectionInnerNotification). */
public final class CollectionViews implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private CollectionViews(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView valueText,
      @NonNull TextView totalText, @NonNull ProgressBar progressBar, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.totalText = totalText;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionViews bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // id is set before each lookup, so when the code breaks out of the block it still holds the id
    // of the view that was not found.
    missingId: {
      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.tv_value;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }
      id = R.id.tv_total;
      TextView totalText = rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.tv_progress;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout root has
      // another type.
      return new CollectionViews((LinearLayout) rootView, titleText, valueText, totalText, progressBar, progressText);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("").concat(missingId));
  }
}
