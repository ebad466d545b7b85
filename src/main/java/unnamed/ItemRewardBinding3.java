/*
 * Holds typed references to the views of a reward list item inside a ConstraintLayout root. bind
 * looks up each child by id in a fixed order and fails on the first one it cannot find; otherwise
 * it passes all of them to the private constructor. The instance then exposes the children as
 * public final fields and returns the root from getRoot.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.weaspaidget.ReaspaadiusImageView;

public final class ItemRewardBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContent;

  @NonNull
  public final ReaspaadiusImageView ivPay;

  @NonNull
  public final Guideline line;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final AppCompatTextView testOfId;

  @NonNull
  public final AppCompatTextView tvReward;

  @NonNull
  public final AppCompatTextView tvState;

  // The name ItemViewHolder3 uses for the pay icon.
  @NonNull
  public final ReaspaadiusImageView ivReward;

  private ItemRewardBinding3(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContent, @NonNull ReaspaadiusImageView ivPay,
      @NonNull Guideline line, @NonNull Guideline line2, @NonNull AppCompatTextView testOfId,
      @NonNull AppCompatTextView tvReward, @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.ivPay = ivPay;
    this.line = line;
    this.line2 = line2;
    this.testOfId = testOfId;
    this.tvReward = tvReward;
    this.tvState = tvState;
    // ivReward is the same view object as ivPay, so changes made through either field reach one
    // image.
    this.ivReward = ivPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBinding3 bind(@NonNull View rootView) {
    // id is set to each resource id just before its lookup, so after a break it still holds the id
    // of the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so the code after
    // the block runs only when a view is absent.
    missingId: {
      id = R.id.item_content;
      ConstraintLayout itemContent = rootView.findViewById(R.id.item_content);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ReaspaadiusImageView ivPay = rootView.findViewById(R.id.iv_pay);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      Guideline line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.test_of_id;
      AppCompatTextView testOfId = rootView.findViewById(R.id.test_of_id);
      if (testOfId == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      AppCompatTextView tvReward = rootView.findViewById(R.id.tv_reward);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      // The root passed to bind is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException even when every child is found.
      return new ItemRewardBinding3((ConstraintLayout) rootView, itemContent, ivPay, line, line2,
          testOfId, tvReward, tvState);
    }
    // The message ends with the full resource name of the missing id, such as a package, type and
    // entry name, which makes the failing layout easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("").concat(missingId));
  }
}
