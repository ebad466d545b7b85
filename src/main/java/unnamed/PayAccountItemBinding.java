/*
 * View binding for a pay-account list item. bind looks up seven child views inside a
 * ConstraintLayout root by resource id and exposes them as public final fields, and getRoot
 * returns the root itself. The lookups run in a fixed order and stop at the first one that returns
 * null. The resource name of that id is then appended to the message from StringDecoder.decode and
 * thrown as a NullPointerException. A child whose view type differs from its field fails the cast
 * with ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;
import com.peldeza.reaspaesea.weaspaidget.ReaspaadiusImageView;

public final class PayAccountItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final CardView itemContent;
   @NonNull
   public final AppCompatImageView editIcon;
   @NonNull
   public final ReaspaadiusImageView payIcon;
   @NonNull
   public final AppCompatImageView payDefaultIcon;
   @NonNull
   public final ConstraintLayout leftContainer;
   @NonNull
   public final ConstraintLayout topContainer;
   @NonNull
   public final AppCompatTextView accountName;

   private PayAccountItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView itemContent, @NonNull AppCompatImageView editIcon, @NonNull ReaspaadiusImageView payIcon, @NonNull AppCompatImageView payDefaultIcon, @NonNull ConstraintLayout leftContainer, @NonNull ConstraintLayout topContainer, @NonNull AppCompatTextView accountName) {
      this.rootView = rootView;
      this.itemContent = itemContent;
      this.editIcon = editIcon;
      this.payIcon = payIcon;
      this.payDefaultIcon = payDefaultIcon;
      this.leftContainer = leftContainer;
      this.topContainer = topContainer;
      this.accountName = accountName;
   }

   @NonNull
   public static PayAccountItemBinding bind(@NonNull View rootView) {
      // id always holds the id currently being looked up, so when the nested checks fall through
      // it names the first missing view; for example, if iv_pay is absent, R.id.iv_pay is
      // reported.
      int id = R.id.item_content;
      CardView itemContent = (CardView)rootView.findViewById(R.id.item_content);
      if (itemContent != null) {
         id = R.id.iv_edit;
         AppCompatImageView editIcon = (AppCompatImageView)rootView.findViewById(R.id.iv_edit);
         if (editIcon != null) {
            id = R.id.iv_pay;
            ReaspaadiusImageView payIcon = (ReaspaadiusImageView)rootView.findViewById(R.id.iv_pay);
            if (payIcon != null) {
               id = R.id.iv_pay_default;
               AppCompatImageView payDefaultIcon = (AppCompatImageView)rootView.findViewById(R.id.iv_pay_default);
               if (payDefaultIcon != null) {
                  id = R.id.left_c;
                  ConstraintLayout leftContainer = (ConstraintLayout)rootView.findViewById(R.id.left_c);
                  if (leftContainer != null) {
                     id = R.id.top_a;
                     ConstraintLayout topContainer = (ConstraintLayout)rootView.findViewById(R.id.top_a);
                     if (topContainer != null) {
                        id = R.id.tv_ac_name;
                        AppCompatTextView accountName = (AppCompatTextView)rootView.findViewById(R.id.tv_ac_name);
                        if (accountName != null) {
                           // Reached only when all seven lookups succeeded; the root itself is
                           // cast to ConstraintLayout here.
                           return new PayAccountItemBinding((ConstraintLayout)rootView, itemContent, editIcon, payIcon, payDefaultIcon, leftContainer, topContainer, accountName);
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric id into its package-qualified resource name, so the
      // error says which view is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("").concat(missingId));
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
