/*
 * View binding for a reward item layout whose root is a FrameLayout. inflate always inflates
 * without attaching, adds the root to the parent itself when asked to, and then hands the view to
 * bind. bind looks up six child views by id in a fixed order and builds the binding only when all
 * of them are found. Otherwise it throws a NullPointerException that names the resource of the
 * first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

public final class RewardItemBinding6 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout flDollar;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView testOfId;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvReward;

  private RewardItemBinding6(@NonNull FrameLayout rootView, @NonNull LinearLayout flDollar,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivImg,
      @NonNull AppCompatTextView testOfId, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvReward) {
    this.rootView = rootView;
    this.flDollar = flDollar;
    this.ivIcon = ivIcon;
    this.ivImg = ivImg;
    this.testOfId = testOfId;
    this.tvAdd = tvAdd;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemBinding6 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardItemBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand makes sure bind gets the layout's own root, not
    // the parent that inflate would return if it attached the view itself.
    View root = inflater.inflate(R.layout.enw_fg_iiyww, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemBinding6 bind(@NonNull View rootView) {
    // Records the id of the first missing view for the error message.
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still set: if
    // iv_img is absent, id holds R.id.iv_img and the lookups after it never run.
    missingId: {
      id = R.id.fl_dollar;
      LinearLayout flDollar = rootView.findViewById(R.id.fl_dollar);
      if (flDollar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.test_of_id;
      AppCompatTextView testOfId = rootView.findViewById(R.id.test_of_id);
      if (testOfId == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      AppCompatTextView tvAdd = rootView.findViewById(R.id.tvAdd);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      AppCompatTextView tvReward = rootView.findViewById(R.id.tv_reward);
      if (tvReward == null) {
        break missingId;
      }

      // The cast expects the root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new RewardItemBinding6((FrameLayout) rootView, flDollar, ivIcon, ivImg, testOfId,
          tvAdd, tvReward);
    }
    // Turns the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("").concat(missingId));
  }
}
