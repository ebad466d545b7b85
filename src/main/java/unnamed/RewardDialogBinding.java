/*
 * View binding for the reward_dialog layout. inflate() inflates the layout and passes its root to
 * bind(), which looks up twelve child views by id and holds them as final fields next to the root
 * ConstraintLayout. bind() throws a NullPointerException naming the first id it cannot find. So if
 * a layout edit removes or renames one of these views, bind() fails at once instead of at a later
 * field access.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.weaspaidget.reaspaound.ReaspaoundImageView;

public final class RewardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final TextView extraLabel;

  @NonNull
  public final View footerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ReaspaoundImageView rewardImage;

  @NonNull
  public final RecyclerView rewardList;

  @NonNull
  public final LinearLayout rewardPanel;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so an instance only comes from bind(), and every field comes from one pass of
   * lookups.
   */
  private RewardDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmButton, @NonNull TextView countText, @NonNull TextView detailLabel, @NonNull TextView extraLabel, @NonNull View footerView, @NonNull ImageView imageView, @NonNull ReaspaoundImageView rewardImage, @NonNull RecyclerView rewardList, @NonNull LinearLayout rewardPanel, @NonNull ImageView statusIcon, @NonNull AppCompatTextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.countText = countText;
    this.detailLabel = detailLabel;
    this.extraLabel = extraLabel;
    this.footerView = footerView;
    this.imageView = imageView;
    this.rewardImage = rewardImage;
    this.rewardList = rewardList;
    this.rewardPanel = rewardPanel;
    this.statusIcon = statusIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is asked for, so the parent only supplies layout params and
    // the explicit addView below does the attaching. With attachToParent true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // Each lookup first sets id, so a break leaves id holding the view that was missing. The
    // return at the end of the block is the only way out that yields a binding.
    missingId: {
      id = R.id.btn;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView detailLabel = rootView.findViewById(id);
      if (detailLabel == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      TextView extraLabel = rootView.findViewById(id);
      if (extraLabel == null) {
        break missingId;
      }

      id = R.id.footer;
      View footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      // If the view with this id is not a ReaspaoundImageView, the implicit cast throws
      // ClassCastException instead of taking the missing-id path.
      ReaspaoundImageView rewardImage = rootView.findViewById(id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rewardList = rootView.findViewById(id);
      if (rewardList == null) {
        break missingId;
      }

      id = R.id.reward_panel;
      LinearLayout rewardPanel = rootView.findViewById(id);
      if (rewardPanel == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is another type fails
      // here with ClassCastException.
      return new RewardDialogBinding((ConstraintLayout) rootView, confirmButton, countText, detailLabel, extraLabel, footerView, imageView, rewardImage, rewardList, rewardPanel, statusIcon, subtitleText, titleText);
    }
    // getResourceName returns the full package:type/entry name of the missing id; a missing
    // footer, for example, gives a name ending in id/footer. That name is appended to the message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("").concat(missingId));
  }
}
