/*
 * View binding for a tab item layout: inflate creates the view tree, and bind looks up each
 * required child by id and stores it in a public final field. bind checks the children in a fixed
 * order and stops at the first one that is absent, throwing NullPointerException with that
 * resource's name. The root view is cast to ConstraintLayout, so a layout with a different root
 * type fails with ClassCastException instead.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.loader.R;
import androidx.viewbinding.ViewBinding;

public final class ItemTabBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootLayout;
   @NonNull
   public final ImageView icon;
   @NonNull
   public final ImageView iconSelect;
   @NonNull
   public final ImageView ivBg;
   @NonNull
   public final ImageView ivCircle;
   @NonNull
   public final AppCompatTextView tvTab;
   @NonNull
   public final AppCompatTextView tvTabTime;
   @NonNull
   public final View vGuide;

   private ItemTabBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView icon, @NonNull ImageView iconSelect, @NonNull ImageView ivBg, @NonNull ImageView ivCircle, @NonNull AppCompatTextView tvTab, @NonNull AppCompatTextView tvTabTime, @NonNull View vGuide) {
      this.rootLayout = rootLayout;
      this.icon = icon;
      this.iconSelect = iconSelect;
      this.ivBg = ivBg;
      this.ivCircle = ivCircle;
      this.tvTab = tvTab;
      this.tvTabTime = tvTabTime;
      this.vGuide = vGuide;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attach false lets the inflater build layout params from parent while
      // adding is done by hand below; when attachToParent is true, parent must be non-null or
      // addView throws.
      View root = inflater.inflate(com.easy.money.rewards.game.R.layout.equ_eh_rszwx, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ItemTabBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so on failure it holds the id of the first missing
      // view, which the error message below reports.
      int id = R.id.icon;
      ImageView icon = (ImageView)rootView.findViewById(id);
      if (icon != null) {
         id = com.easy.money.rewards.game.R.id.icon_select;
         ImageView iconSelect = (ImageView)rootView.findViewById(id);
         if (iconSelect != null) {
            id = com.easy.money.rewards.game.R.id.ivBg;
            ImageView ivBg = (ImageView)rootView.findViewById(id);
            if (ivBg != null) {
               id = com.easy.money.rewards.game.R.id.ivCircle;
               ImageView ivCircle = (ImageView)rootView.findViewById(id);
               if (ivCircle != null) {
                  id = com.easy.money.rewards.game.R.id.tv_tab;
                  AppCompatTextView tvTab = (AppCompatTextView)rootView.findViewById(id);
                  if (tvTab != null) {
                     id = com.easy.money.rewards.game.R.id.tv_tab_time;
                     AppCompatTextView tvTabTime = (AppCompatTextView)rootView.findViewById(id);
                     if (tvTabTime != null) {
                        id = com.easy.money.rewards.game.R.id.vGuide;
                        View vGuide = rootView.findViewById(id);
                        if (vGuide != null) {
                           // Reached only when all seven children were found.
                           return new ItemTabBinding((ConstraintLayout)rootView, icon, iconSelect, ivBg, ivCircle, tvTab, tvTabTime, vGuide);
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric id back into its package:type/name form, which is
      // appended to the exception message so the missing view can be identified.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringHelper.decode("").concat(missingId));
   }
}
