/*
 * View binding for a layout whose root is a ConstraintLayout holding one ProgressBar. inflate()
 * inflates R.layout.cbr_hj_akbja and hands the view to bind(). bind() looks up R.id.temp_bar and
 * either wraps the root and bar, or throws a NullPointerException naming that id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.money.rewards.game.R;

public final class TempBarBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ProgressBar tempBar;

   /**
    * Private: only bind() creates instances, after the bar is found.
    */
   private TempBarBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar tempBar) {
      this.rootView = rootView;
      this.tempBar = tempBar;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static TempBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated without attaching and then added by hand, so attachToParent set to
      // true needs a non-null parent.
      View root = inflater.inflate(R.layout.cbr_hj_akbja, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static TempBarBinding bind(@NonNull View rootView) {
      int id = R.id.temp_bar;
      ProgressBar tempBar = (ProgressBar)rootView.findViewById(R.id.temp_bar);
      // A missing bar throws with the decoded prefix plus the resource name of R.id.temp_bar.
      if (tempBar == null) {
         String missingId = StringHelper.decode("");
         String msg = missingId + rootView.getResources().getResourceName(id);
         throw new NullPointerException(msg);
      } else {
         // The root must be a ConstraintLayout, or this cast throws.
         return new TempBarBinding((ConstraintLayout)rootView, tempBar);
      }
   }
}
