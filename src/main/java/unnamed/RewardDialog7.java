package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.easy.money.rewards.game.R;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RewardDialog7
    extends SafeDialog
    implements View.OnClickListener {
  /**
   * Resolved on first access by ButtonFinder; getButton then asserts the result is not null.
   */
  private final Lazy button;

  public RewardDialog7(Context context) {
    super(context, R.style.transparent_dialog);
    Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
    this.button = LazyKt.lazy(new ButtonFinder());
  }

  private View getButton() {
    Object value = this.button.getValue();
    Preconditions2.checkNotNullExpressionValue(value, StringHelper.decode(""));
    return (View) value;
  }

  @Override
  public void onClick(View v) {
    Preconditions2.checkNotNullParameter(v, StringHelper.decode(""));
    if (v == this.getButton()) {
      Intent rvout = new Intent(StringHelper.decode(""));
      // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets startActivity run from the dialog's
      // context even when that context is not an Activity.
      rvout.addFlags(268435456);
      getContext().startActivity(rvout);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The layout is set first so the window changes and the button lookup below have views to work
    // on.
    setContentView(R.layout.pvz_hm_jyytj);
    {
      Window window = this.getWindow();
      Preconditions2.checkNotNull(window);
      // 17 is Gravity.CENTER.
      window.setGravity(17);
    }
    {
      Window window = this.getWindow();
      Preconditions2.checkNotNull(window);
      WindowManager.LayoutParams attributes = window.getAttributes();
      // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
      attributes.width = -1;
      attributes.height = -1;
      Window window2 = this.getWindow();
      Preconditions2.checkNotNull(window2);
      window2.setAttributes(attributes);
    }
    super.onCreate(savedInstanceState);
    // Back presses and taps outside the dialog do not dismiss it.
    setCancelable(false);
    this.getButton().setOnClickListener(this);
    Analytics.get(StringHelper.decode(""))
        .send();
  }

  final class ButtonFinder extends Lambda<View> implements ResultSupplier<View> {
    ButtonFinder() {
      super(0);
    }

    @Override
    public final View get() {
      return findViewById(R.id.btn);
    }
  }
}
