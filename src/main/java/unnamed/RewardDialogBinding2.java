/*
 * View binding for a dialog layout. inflate() inflates R.layout.vzx_ka_abwbm, and bind() then
 * finds fifteen child views by id and keeps each one in a public final field. bind() requires all
 * fifteen to exist and the root to be a ConstraintLayout. It builds the object only after the last
 * lookup succeeds; otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

public final class RewardDialogBinding2 implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ConstraintLayout bgLayout;
   @NonNull
   public final TextView button;
   @NonNull
   public final NestedScrollView contentScroll;
   @NonNull
   public final Guideline guidelineStart;
   @NonNull
   public final Guideline guidelineEnd;
   @NonNull
   public final View headBg;
   @NonNull
   public final AppCompatImageView closeIcon;
   @NonNull
   public final RecyclerView appList;
   @NonNull
   public final TextView noButton;
   @NonNull
   public final RecyclerView formList;
   @NonNull
   public final AppCompatTextView title;
   @NonNull
   public final AppCompatTextView topTitle;
   @NonNull
   public final AppCompatTextView rewardText;
   @NonNull
   public final AppCompatTextView rewardTitle;
   @NonNull
   public final AppCompatImageView divider;

   /**
    * Private: only bind() calls this, and only after every view has been found.
    */
   private RewardDialogBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bgLayout, @NonNull TextView button, @NonNull NestedScrollView contentScroll, @NonNull Guideline guidelineStart, @NonNull Guideline guidelineEnd, @NonNull View headBg, @NonNull AppCompatImageView closeIcon, @NonNull RecyclerView appList, @NonNull TextView noButton, @NonNull RecyclerView formList, @NonNull AppCompatTextView title, @NonNull AppCompatTextView topTitle, @NonNull AppCompatTextView rewardText, @NonNull AppCompatTextView rewardTitle, @NonNull AppCompatImageView divider) {
      this.rootView = rootView;
      this.bgLayout = bgLayout;
      this.button = button;
      this.contentScroll = contentScroll;
      this.guidelineStart = guidelineStart;
      this.guidelineEnd = guidelineEnd;
      this.headBg = headBg;
      this.closeIcon = closeIcon;
      this.appList = appList;
      this.noButton = noButton;
      this.formList = formList;
      this.title = title;
      this.topTitle = topTitle;
      this.rewardText = rewardText;
      this.rewardTitle = rewardTitle;
      this.divider = divider;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static RewardDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root's layout parameters from the XML are not applied by the inflater.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static RewardDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is always inflated without attaching, and then added by hand when asked. A
      // parent is therefore required when attachToParent is true; with a null parent, addView
      // throws.
      View root = inflater.inflate(R.layout.vzx_ka_abwbm, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static RewardDialogBinding2 bind(@NonNull View rootView) {
      // id is updated before each lookup, in a fixed order. On the first view that is missing,
      // control falls to the end with id still naming that view.
      int id = R.id.bg;
      ConstraintLayout bgLayout = (ConstraintLayout)rootView.findViewById(R.id.bg);
      if (bgLayout != null) {
         id = R.id.btn;
         TextView button = (TextView)rootView.findViewById(R.id.btn);
         if (button != null) {
            id = R.id.cltContainer;
            NestedScrollView contentScroll = (NestedScrollView)rootView.findViewById(R.id.cltContainer);
            if (contentScroll != null) {
               id = R.id.guideline1;
               Guideline guidelineStart = (Guideline)rootView.findViewById(R.id.guideline1);
               if (guidelineStart != null) {
                  id = R.id.guideline2;
                  Guideline guidelineEnd = (Guideline)rootView.findViewById(R.id.guideline2);
                  if (guidelineEnd != null) {
                     id = R.id.head_bg;
                     View headBg = rootView.findViewById(R.id.head_bg);
                     if (headBg != null) {
                        id = R.id.iv_close;
                        AppCompatImageView closeIcon = (AppCompatImageView)rootView.findViewById(R.id.iv_close);
                        if (closeIcon != null) {
                           id = R.id.list_app;
                           RecyclerView appList = (RecyclerView)rootView.findViewById(R.id.list_app);
                           if (appList != null) {
                              id = R.id.no;
                              TextView noButton = (TextView)rootView.findViewById(R.id.no);
                              if (noButton != null) {
                                 id = R.id.rvFormContainer;
                                 RecyclerView formList = (RecyclerView)rootView.findViewById(R.id.rvFormContainer);
                                 if (formList != null) {
                                    id = androidx.loader.R.id.title;
                                    AppCompatTextView title = (AppCompatTextView)rootView.findViewById(androidx.loader.R.id.title);
                                    if (title != null) {
                                       id = R.id.top_title;
                                       AppCompatTextView topTitle = (AppCompatTextView)rootView.findViewById(R.id.top_title);
                                       if (topTitle != null) {
                                          id = R.id.tv_reward;
                                          AppCompatTextView rewardText = (AppCompatTextView)rootView.findViewById(R.id.tv_reward);
                                          if (rewardText != null) {
                                             id = R.id.tvRewardTitle;
                                             AppCompatTextView rewardTitle = (AppCompatTextView)rootView.findViewById(R.id.tvRewardTitle);
                                             if (rewardTitle != null) {
                                                id = R.id.v_line;
                                                AppCompatImageView divider = (AppCompatImageView)rootView.findViewById(R.id.v_line);
                                                if (divider != null) {
                                                   // This point is reached only when all fifteen
                                                   // lookups succeeded.
                                                   return new RewardDialogBinding2((ConstraintLayout)rootView, bgLayout, button, contentScroll, guidelineStart, guidelineEnd, headBg, closeIcon, appList, noButton, formList, title, topTitle, rewardText, rewardTitle, divider);
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String missingId = StringHelper.decode("");
      // The message is a decoded prefix followed by the full resource name of the missing id.
      String msg = missingId + rootView.getResources().getResourceName(id);
      throw new NullPointerException(msg);
   }
}
