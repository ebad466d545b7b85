/*
 * View binding for a layout whose root is a ConstraintLayout. bind() looks up each child view by
 * id under the root, in a fixed order. If one is missing, it throws a NullPointerException naming
 * that id's resource. Otherwise it builds a binding whose public fields give direct non-null
 * access to the views. The root doubles as the container field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

public final class RewardLayoutBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because the root itself is the container.
   */
  @NonNull public final ConstraintLayout container;

  @NonNull public final View linBom;

  @NonNull public final View linTop;

  @NonNull public final AppCompatTextView msg1;

  @NonNull public final AppCompatTextView msg2;

  @NonNull public final AppCompatTextView title1;

  @NonNull public final AppCompatTextView title2;

  @NonNull public final AppCompatTextView title3;

  @NonNull public final AppCompatTextView tvNumR;

  @NonNull public final AppCompatTextView tvNumR2;

  @NonNull public final AppCompatTextView tvNumR3;

  /**
   * Private, so instances come only from bind, which has checked every view before construction.
   */
  private RewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View linBom, @NonNull View linTop,
      @NonNull AppCompatTextView msg1, @NonNull AppCompatTextView msg2,
      @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2,
      @NonNull AppCompatTextView title3, @NonNull AppCompatTextView tvNumR,
      @NonNull AppCompatTextView tvNumR2, @NonNull AppCompatTextView tvNumR3) {
    this.rootView = rootView;
    this.container = container;
    this.linBom = linBom;
    this.linTop = linTop;
    this.msg1 = msg1;
    this.msg2 = msg2;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.tvNumR = tvNumR;
    this.tvNumR2 = tvNumR2;
    this.tvNumR3 = tvNumR3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardLayoutBinding bind(@NonNull View rootView) {
    // Holds the id looked up most recently, so the error path after the block can name the view
    // that was missing.
    int id;
    // Any break out of this labelled block skips the return and reaches the throw below.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.lin_bom;
      View linBom = rootView.findViewById(id);
      if (linBom == null) {
        break missingId;
      }

      id = R.id.lin_top;
      View linTop = rootView.findViewById(id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.msg1;
      // If the view with this id has another type, the cast throws ClassCastException rather than
      // the NullPointerException used for missing views.
      AppCompatTextView msg1 = (AppCompatTextView) rootView.findViewById(id);
      if (msg1 == null) {
        break missingId;
      }

      id = R.id.msg2;
      AppCompatTextView msg2 = (AppCompatTextView) rootView.findViewById(id);
      if (msg2 == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = (AppCompatTextView) rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = (AppCompatTextView) rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      AppCompatTextView title3 = (AppCompatTextView) rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.tv_num_r;
      AppCompatTextView tvNumR = (AppCompatTextView) rootView.findViewById(id);
      if (tvNumR == null) {
        break missingId;
      }

      id = R.id.tv_num_r2;
      AppCompatTextView tvNumR2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvNumR2 == null) {
        break missingId;
      }

      id = R.id.tv_num_r3;
      AppCompatTextView tvNumR3 = (AppCompatTextView) rootView.findViewById(id);
      if (tvNumR3 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container.
      return new RewardLayoutBinding((ConstraintLayout) rootView, container, linBom, linTop, msg1,
          msg2, title1, title2, title3, tvNumR, tvNumR2, tvNumR3);
    }
    // For example, if the msg2 lookup fails, id still holds R.id.msg2, and its full resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode("").concat(missingId));
  }
}
