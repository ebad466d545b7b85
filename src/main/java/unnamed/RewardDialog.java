/*
 * A full-screen, non-cancelable dialog with one action button. onCreate sets the layout and window
 * size, then wires the button, which it finds lazily by id on first use, and sends a tracking
 * event. A click on that button dismisses the dialog, sends another event and then runs the
 * confirm callback from the constructor.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.easy.money.rewards.game.R;
import kotlin.jvm.functions.Function0;

public class RewardDialog extends SafeDialog implements View.OnClickListener {
    /**
     * The lookup runs once, on the first getActionButton call, and the result is cached; that
     * first call happens in onCreate after setContentView, so the button exists in the view tree
     * by then.
     */
    private final kotlin.Lazy button$delegate = kotlin.LazyKt.lazy(new ButtonLookup());
    /**
     * Runs only when the action button is clicked, never on dismissal by other means.
     */
    private final Runnable onConfirm;

    public final class ButtonLookup extends Lambda<View> implements Function0<View> {
        ButtonLookup() {
            super(0);
        }

        @Override
        public final View invoke() {
            return RewardDialog.this.findViewById(R.id.btn);
        }
    }

    public RewardDialog(Context context, Runnable runnable) {
        super(context, R.style.transparent_dialog);
        Preconditions2.checkNotNull(context, StringHelper.decode(""));
        Preconditions2.checkNotNull(runnable, StringHelper.decode(""));
        this.onConfirm = runnable;
    }

    private final View getActionButton() {
        return (View) this.button$delegate.getValue();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Preconditions2.checkNotNull(v, StringHelper.decode(""));
        // Clicks from any other view are ignored.
        if (v == getActionButton()) {
            // Dismisses and sends the event before running the callback, so the callback runs with
            // the dialog already closing.
            dismiss();
            Analytics.getTracker(StringHelper.decode("")).sendEvent();
            this.onConfirm.run();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.ekp_rt_vqbsr);
        Window window = getWindow();
        Preconditions2.checkNotNull(window);
        // 17 is Gravity.CENTER.
        window.setGravity(17);
        Window window2 = getWindow();
        Preconditions2.checkNotNull(window2);
        WindowManager.LayoutParams attributes = window2.getAttributes();
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        attributes.width = -1;
        attributes.height = -1;
        Window window3 = getWindow();
        Preconditions2.checkNotNull(window3);
        window3.setAttributes(attributes);
        super.onCreate(savedInstanceState);
        // Back presses and outside touches can't close it, so the action button is the only way
        // out through this class.
        setCancelable(false);
        getActionButton().setOnClickListener(this);
        Analytics.getTracker(StringHelper.decode("")).sendEvent();
    }
}
