/*
 * Wraps Dialog's show and dismiss: show is skipped when the owning activity is finishing or
 * destroyed, dismiss is skipped when not showing, and runtime exceptions from either are logged
 * instead of thrown.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

/**
 * Base of the app's dialogs: showing or dismissing never crashes when the screen that owns the
 * dialog is finishing or already gone.
 */
public class SafeDialog extends Dialog {
    private static final String TAG = StringHelper.decode("");

    public SafeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Unwraps nested ContextWrappers until an Activity appears; returns null when the chain ends
     * without one, for example with an application context.
     */
    private Activity ownerActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private boolean ownerAlive() {
        Activity activity = ownerActivity();
        // A dialog with no owning activity counts as alive, so its show is still attempted.
        return activity == null || !(activity.isFinishing() || activity.isDestroyed());
    }

    @Override
    public void show() {
        if (!ownerAlive()) {
            return;
        }
        try {
            super.show();
        } catch (RuntimeException e) {
            Log.w(TAG, e);
        }
    }

    @Override
    public void dismiss() {
        // Dismissing a dialog that is not showing is a no-op here, so repeated dismiss calls are
        // harmless.
        if (!isShowing()) {
            return;
        }
        try {
            super.dismiss();
        } catch (RuntimeException e) {
            Log.w(TAG, e);
        }
    }
}
