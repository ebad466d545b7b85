/*
 * View binding for a reward list item layout. bind looks up seven child views by id under the root
 * and, only if every one is found, wraps them with the root in an immutable holder whose getRoot
 * returns that root.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.weaspaidget.ReaspaadiusImageView;

public final class RewardItemBinding4 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView rdmButton;

  @NonNull
  public final AppCompatImageView handImage;

  @NonNull
  public final ConstraintLayout itemContent;

  @NonNull
  public final ReaspaadiusImageView payImage;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatTextView idText;

  @NonNull
  public final AppCompatTextView rewardText;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private RewardItemBinding4(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView rdmButton,
      @NonNull AppCompatImageView handImage, @NonNull ConstraintLayout itemContent,
      @NonNull ReaspaadiusImageView payImage, @NonNull Guideline guideLine,
      @NonNull AppCompatTextView idText, @NonNull AppCompatTextView rewardText) {
    this.rootView = rootView;
    this.rdmButton = rdmButton;
    this.handImage = handImage;
    this.itemContent = itemContent;
    this.payImage = payImage;
    this.guideLine = guideLine;
    this.idText = idText;
    this.rewardText = rewardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemBinding4 bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; only a complete set reaches the constructor.
    missingId: {
      id = R.id.btn_rdm;
      AppCompatTextView rdmButton = rootView.findViewById(id);
      if (rdmButton == null) {
        break missingId;
      }

      id = R.id.hand;
      AppCompatImageView handImage = rootView.findViewById(id);
      if (handImage == null) {
        break missingId;
      }

      id = R.id.item_content;
      ConstraintLayout itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ReaspaadiusImageView payImage = rootView.findViewById(id);
      if (payImage == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.test_of_id;
      AppCompatTextView idText = rootView.findViewById(id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      AppCompatTextView rewardText = rootView.findViewById(id);
      if (rewardText == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new RewardItemBinding4((ConstraintLayout) rootView, rdmButton, handImage, itemContent,
          payImage, guideLine, idText, rewardText);
    }
    // The missing id is turned into its resource name and appended to a fixed message, so the
    // thrown NullPointerException names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("").concat(missingId));
  }
}
