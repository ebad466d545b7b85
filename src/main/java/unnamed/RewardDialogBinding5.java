/*
 * Holds typed references to the views of one inflated dialog layout so callers reach them without
 * repeated lookups. inflate loads the layout and hands its root to bind. bind looks up each child
 * by id, in a fixed order, and builds the binding only when every lookup finds a view; otherwise
 * it throws, naming the first id it could not find. getRoot returns the FrameLayout at the top of
 * the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

public final class RewardDialogBinding5 implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the one method ViewBinding requires.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView personName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tokensText;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private RewardDialogBinding5(@NonNull FrameLayout root, @NonNull ConstraintLayout layout,
      @NonNull TextView button, @NonNull ImageView closeButton, @NonNull TextView description1,
      @NonNull TextView description2, @NonNull ImageView image,
      @NonNull AppCompatTextView personName, @NonNull TextView title,
      @NonNull TextView tokensText) {
    this.root = root;
    this.layout = layout;
    this.button = button;
    this.closeButton = closeButton;
    this.description1 = description1;
    this.description2 = description2;
    this.image = image;
    this.personName = personName;
    this.title = title;
    this.tokensText = tokensText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RewardDialogBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params and the returned view
    // is the layout's own root rather than parent; it is added to parent by hand below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ncf_dg_eczbn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDialogBinding5 bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so when a lookup fails the break leaves it naming
    // that view for the error message.
    int id;
    // Each break jumps past the return to the error path, so only a pass through all nine lookups
    // reaches the constructor.
    missingId: {
      id = R.id.bg;
      ConstraintLayout layout = rootView.findViewById(R.id.bg);
      if (layout == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView button = rootView.findViewById(R.id.btn);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeButton = rootView.findViewById(R.id.close);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView description1 = rootView.findViewById(R.id.desc1);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView description2 = rootView.findViewById(R.id.desc2);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = rootView.findViewById(R.id.img);
      if (image == null) {
        break missingId;
      }

      id = R.id.per_name;
      AppCompatTextView personName = rootView.findViewById(R.id.per_name);
      if (personName == null) {
        break missingId;
      }

      // This view is found by an id constant from the androidx.loader R class rather than from the
      // app's own R class.
      id = androidx.loader.R.id.title;
      TextView title = rootView.findViewById(androidx.loader.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_tokens;
      TextView tokensText = rootView.findViewById(R.id.tv_tokens);
      if (tokensText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new RewardDialogBinding5((FrameLayout) rootView, layout, button, closeButton,
          description1, description2, image, personName, title, tokensText);
    }
    // Runs only after a failed lookup and turns the stored id into its full resource name in
    // package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
