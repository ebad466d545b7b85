/*
 * Binds the content_parent root and its three included rows. bind finds each row by id in a fixed
 * order and passes it to that row's own binding. It then returns one holder, or throws with the
 * name of the first id that was not found.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

public final class ContentParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * altDetailLayout and detailLayout share the detail row type, but they are separate included
   * copies found under different ids.
   */
  @NonNull
  public final ContentDetailBinding altDetailLayout;

  @NonNull
  public final ContentCountBinding countLayout;

  @NonNull
  public final ContentDetailBinding detailLayout;

  private ContentParentBinding(@NonNull LinearLayout rootView, @NonNull ContentDetailBinding altDetailLayout, @NonNull ContentCountBinding countLayout, @NonNull ContentDetailBinding detailLayout) {
    this.rootView = rootView;
    this.altDetailLayout = altDetailLayout;
    this.countLayout = countLayout;
    this.detailLayout = detailLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentParentBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.alt_detail_layout;
      View altDetailLayoutView = rootView.findViewById(id);
      if (altDetailLayoutView == null) {
        break missingId;
      }
      // If a row is found but lacks its inner text view, the nested bind throws with that inner
      // id, and the later rows are never looked up.
      ContentDetailBinding altDetailLayout = ContentDetailBinding.bind(altDetailLayoutView);

      id = R.id.count_layout;
      View countLayoutView = rootView.findViewById(id);
      if (countLayoutView == null) {
        break missingId;
      }
      // A missing count row is reported only after the alt detail row has bound successfully.
      ContentCountBinding countLayout = ContentCountBinding.bind(countLayoutView);

      id = R.id.detail_layout;
      View detailLayoutView = rootView.findViewById(id);
      if (detailLayoutView == null) {
        break missingId;
      }
      ContentDetailBinding detailLayout = ContentDetailBinding.bind(detailLayoutView);

      return new ContentParentBinding((LinearLayout) rootView, altDetailLayout, countLayout, detailLayout);
    }
    // Only the break paths land here. At that point id holds the last id assigned, which is the
    // row that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("").concat(missingId));
  }
}
