/*
 * View binding for a layout whose ConstraintLayout root holds one TextView, test_of_id. inflate
 * creates the root unattached and adds it to the parent only when asked. bind checks that the text
 * view exists before wrapping it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

public final class ItemContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView testOfId;

  private ItemContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView testOfId) {
    this.rootView = rootView;
    this.testOfId = testOfId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_ei_hlnis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // If the text view is absent, the break falls through to a NullPointerException carrying that
    // view's resource name.
    missingId: {
      id = R.id.test_of_id;
      TextView testOfId = rootView.findViewById(id);
      if (testOfId == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new ItemContentBinding((ConstraintLayout) rootView, testOfId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("").concat(missingId));
  }
}
