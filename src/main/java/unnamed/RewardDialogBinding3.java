/*
 * Binds the views of one inflated reward dialog layout to typed final fields, so callers reach
 * them without repeated lookups. inflate creates the layout and hands it to bind. bind looks up
 * each child by id and throws a NullPointerException naming the first missing one. getRoot returns
 * the ConstraintLayout that holds the rest of the dialog.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.weaspaidget.reaspaound.ReaspaoundImageView;

public final class RewardDialogBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btn;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView ivDollar;

  @NonNull
  public final ReaspaoundImageView ivOfferIcon;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTokens;

  @NonNull
  public final AppCompatTextView tvTotalUpTo;

  /**
   * Private: instances come only from bind, which has already checked every view for null.
   */
  private RewardDialogBinding3(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btn,
      @NonNull ImageView btnClose, @NonNull ImageView img, @NonNull ImageView img2,
      @NonNull ImageView ivDollar, @NonNull ReaspaoundImageView ivOfferIcon,
      @NonNull LinearLayoutCompat llBtn, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTokens,
      @NonNull AppCompatTextView tvTotalUpTo) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnClose = btnClose;
    this.img = img;
    this.img2 = img2;
    this.ivDollar = ivDollar;
    this.ivOfferIcon = ivOfferIcon;
    this.llBtn = llBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTokens = tvTokens;
    this.tvTotalUpTo = tvTotalUpTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDialogBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the layout params come from parent without adding the
    // view; it is added below only when asked. Passing true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.byo_cw_dbynp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a lookup failure throws with the view already added to parent.
    return RewardDialogBinding3.bind(root);
  }

  @NonNull
  public static RewardDialogBinding3 bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its id first, so a break leaves id naming the view that
    // was not found. The code after the block turns that id into the error message.
    missingId: {
      id = R.id.btn;
      // The cast throws ClassCastException if the layout declares a different view type under this
      // id.
      AppCompatTextView btn = (AppCompatTextView) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.ivDollar;
      ImageView ivDollar = (ImageView) rootView.findViewById(id);
      if (ivDollar == null) {
        break missingId;
      }

      id = R.id.iv_offer_icon;
      // Cast to ReaspaoundImageView, so a plain ImageView declared under this id would fail the
      // cast.
      ReaspaoundImageView ivOfferIcon = (ReaspaoundImageView) rootView.findViewById(id);
      if (ivOfferIcon == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = (LinearLayoutCompat) rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tokens;
      AppCompatTextView tvTokens = (AppCompatTextView) rootView.findViewById(id);
      if (tvTokens == null) {
        break missingId;
      }

      id = R.id.tv_total_up_to;
      AppCompatTextView tvTotalUpTo = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotalUpTo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; rootView must itself be a ConstraintLayout
      // or this cast throws.
      return new RewardDialogBinding3((ConstraintLayout) rootView, btn, btnClose, img, img2,
          ivDollar, ivOfferIcon, llBtn, tvContent, tvTitle, tvTokens, tvTotalUpTo);
    }
    // getResourceName gives the full package:type/entry name of the missing id, and that name is
    // appended to the decoded prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("").concat(missingId));
  }
}
