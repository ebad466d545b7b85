/*
 * Wraps an inflated count row in a typed holder. bind looks up the row's one TextView by id and
 * returns the holder, or throws with the name of the id it could not find.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

/** The count row of the content_parent layout (ContentParentBinding). */
public final class ContentCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  private ContentCountBinding(@NonNull LinearLayout rootView, @NonNull TextView countText) {
    this.rootView = rootView;
    this.countText = countText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The view passed in must be the row's own root. It is cast to LinearLayout, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  public static ContentCountBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      return new ContentCountBinding((LinearLayout) rootView, countText);
    }
    // Control reaches here only through the break, so id still holds the lookup that failed.
    // getResourceName turns that id into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("").concat(missingId));
  }
}
