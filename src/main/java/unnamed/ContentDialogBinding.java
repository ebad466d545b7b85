/*
 * Holds typed references to the views of one dialog layout whose top view is a ConstraintLayout.
 * inflate builds the view tree from the layout resource and passes it to bind. bind looks up each
 * child by id, wraps the nested content container in its own ContentParentBinding, and stores the
 * results in immutable fields. getRoot hands back the top view so the caller can show or attach
 * it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

public final class ContentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final TextView btn;

  /**
   * A nested binding built by ContentParentBinding.bind from the view with id content_parent,
   * rather than a plain view reference.
   */
  @NonNull
  public final ContentParentBinding contentParent;

  @NonNull
  public final View headBg;

  @NonNull
  public final AppCompatTextView topTitle;

  private ContentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgLayout, @NonNull TextView btn,
      @NonNull ContentParentBinding contentParent, @NonNull View headBg,
      @NonNull AppCompatTextView topTitle) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.btn = btn;
    this.contentParent = contentParent;
    this.headBg = headBg;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root by hand only when asked. parent may be
    // null only when attachToParent is false; otherwise addView is called on null.
    View root = inflater.inflate(R.layout.ipm_ny_lqfuz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Any missing view breaks out of this labeled block to the error path below; only a complete
    // lookup returns from inside it.
    missingId: {
      id = R.id.bg;
      ConstraintLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content_parent;
      View contentParent = rootView.findViewById(id);
      if (contentParent == null) {
        break missingId;
      }
      ContentParentBinding bindcontentParent = ContentParentBinding.bind(contentParent);

      id = R.id.head_bg;
      View headBg = rootView.findViewById(id);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.top_title;
      AppCompatTextView topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new ContentDialogBinding((ConstraintLayout) rootView, bgLayout, btn,
              bindcontentParent, headBg, topTitle);
    }
    // Converts the missing id into its resource name, which is appended to a decoded prefix to
    // form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("").concat(missingId));
  }
}
