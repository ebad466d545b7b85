/*
 * Shows a dialog with a fixed layout and transparent style that cannot be cancelled. Its window is
 * centred and stretched to fill the screen, and the sizing happens before the superclass onCreate
 * runs.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.easy.money.rewards.game.R;

public final class CenteredDialog extends SafeDialog {
    public CenteredDialog(Context context) {
        super(context, R.style.transparent_dialog);
        Preconditions2.requireNotNullParam(context, StringHelper.decode(""));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.pas_ku_zvrfg);
        Window window = getWindow();
        Preconditions2.requireNonNull(window);
        // Gravity 17 is Gravity.CENTER. Because both sizes below are -1 (MATCH_PARENT), the window
        // fills the screen anyway.
        window.setGravity(17);
        Window window2 = getWindow();
        Preconditions2.requireNonNull(window2);
        WindowManager.LayoutParams lp = window2.getAttributes();
        lp.width = -1;
        lp.height = -1;
        Window window3 = getWindow();
        Preconditions2.requireNonNull(window3);
        // The edited attributes are written back so the new width and height reach the window.
        window3.setAttributes(lp);
        super.onCreate(savedInstanceState);
        // Neither the back button nor a touch outside closes it, so it closes only through an
        // explicit dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
