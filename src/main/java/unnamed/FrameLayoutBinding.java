/*
 * View binding for a layout whose only bound view is its root FrameLayout. bind throws
 * NullPointerException on null, with its message from StringDecoder.decode, and a non-FrameLayout
 * root fails the cast with ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   private FrameLayoutBinding(@NonNull FrameLayout rootView) {
      this.rootView = rootView;
   }

   @NonNull
   public static FrameLayoutBinding bind(@NonNull View rootView) {
      if (rootView == null) {
         throw new NullPointerException(StringDecoder.decode(""));
      } else {
         return new FrameLayoutBinding((FrameLayout)rootView);
      }
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
