/*
 * View binding for a dialog layout: inflate builds the layout and bind looks up four child views
 * by id, throwing as soon as one is missing. The result holds the root ConstraintLayout and typed
 * references to the scroll background, the close image, the outer frame and the list container.
 * closeIcon and close refer to the same view object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

public final class RewardListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView background;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final FrameLayout outContainer;

  @NonNull
  public final LinearLayout listContainer;

  // The name RewardsDialog uses for the close button.
  @NonNull
  public final AppCompatImageView closeIcon;

  private RewardListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView background, @NonNull AppCompatImageView close,
      @NonNull FrameLayout outContainer, @NonNull LinearLayout listContainer) {
    this.rootView = rootView;
    this.background = background;
    this.close = close;
    this.outContainer = outContainer;
    this.listContainer = listContainer;
    this.closeIcon = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the layout's own root reaches bind;
    // inflating with attach set to true would return the parent instead. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.tct_hl_fzfrs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardListDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it could
    // not find, so one shared error path can name the exact missing view.
    missingId: {
      id = R.id.bg;
      NestedScrollView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.out;
      FrameLayout outContainer = rootView.findViewById(id);
      if (outContainer == null) {
        break missingId;
      }

      id = R.id.v_list;
      LinearLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new RewardListDialogBinding((ConstraintLayout) rootView, background, close,
          outContainer, listContainer);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("").concat(missingId));
  }
}
