/*
 * Binds the turntable layout. bind looks up the Lottie animation view and the click view beneath
 * the given root and, when both exist, wraps them together with the root cast to FrameLayout. If
 * either lookup returns null, it throws a NullPointerException carrying the resource name of the
 * first missing id.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.easy.money.rewards.game.R;

public final class TurntableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View clickView;

  private TurntableBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView animationView, @NonNull View clickView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.clickView = clickView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TurntableBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // Each failed lookup breaks out of this block with id already set to that view's id, and only
    // success returns from inside it.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.click_view;
      View clickView = rootView.findViewById(id);
      if (clickView == null) {
        break missingId;
      }

      return new TurntableBinding((FrameLayout) rootView, animationView, clickView);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("").concat(missingId));
  }
}
