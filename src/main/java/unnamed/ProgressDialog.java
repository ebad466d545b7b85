/*
 * Shows a blocking dialog holding only a centred spinner on a transparent window. Companion.show
 * creates it and, for a positive timeout, posts a main-thread callback that dismisses it. dismiss
 * cancels that callback first, so a dialog closed early leaves nothing pending. An optional flag
 * also closes the dialog when its window regains focus.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

// Blocking "please wait" spinner; closes itself after the given time at the latest.
public final class ProgressDialog extends Dialog {
    public static final Companion Companion = new Companion();

    /**
     * Bound to the main looper, so the timeout runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one instance so removeCallbacks can find exactly the Runnable that was posted.
     */
    private final Runnable timeout = this::dismiss;
    private boolean dismissOnFocusGain;

    private ProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Neither the back key nor an outside touch closes it. Only the timeout, the focus flag or
        // a dismiss call does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        FrameLayout root = new FrameLayout(context);
        ProgressBar bar = new ProgressBar(context);
        root.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // Hides the dialog's default frame so only the spinner shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    // When set, the dialog closes as soon as its window gets the focus back
    // (e.g. the user returns from the page opened meanwhile).
    public final void setDismissOnFocusGain(boolean value) {
        this.dismissOnFocusGain = value;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus-loss events are ignored.
        if (hasFocus && this.dismissOnFocusGain) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Cancels the timeout before closing, so it cannot fire after a manual dismiss. This is
        // harmless when nothing was posted.
        this.handler.removeCallbacks(this.timeout);
        try {
            // The isShowing guard makes repeated dismiss calls no-ops, and any exception from the
            // framework's dismiss is dropped.
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final ProgressDialog show(Context context, long timeoutMs) {
            ProgressDialog dialog = new ProgressDialog(context);
            dialog.show();
            // A timeout of 0 or less posts nothing, so the dialog stays until dismissed another
            // way. With 3000 it closes three seconds after showing.
            if (timeoutMs > 0L) {
                dialog.handler.postDelayed(dialog.timeout, timeoutMs);
            }
            return dialog;
        }
    }
}
