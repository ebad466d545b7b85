/*
 * View binding for a layout holding a name EditText and a title text view: bind finds both
 * children by ID under the given view and wraps them, with that view as the root.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

public final class NameInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputEditName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private NameInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText inputEditName,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.inputEditName = inputEditName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameInputBinding bind(@NonNull View view) {
    int id;
    // Each failed lookup breaks to the single throw below; id still holds the ID that failed, so
    // the message names that view's resource.
    missingId: {
      id = R.id.input_edit_name;
      EditText inputEditName = (EditText) view.findViewById(id);
      if (inputEditName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) view.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The passed view must itself be the layout's ConstraintLayout root, otherwise this cast
      // throws ClassCastException.
      return new NameInputBinding((ConstraintLayout) view, inputEditName, tvTitle);
    }
    throw new NullPointerException(StringHelper.decode("").concat(view.getResources().getResourceName(id)));
  }
}
