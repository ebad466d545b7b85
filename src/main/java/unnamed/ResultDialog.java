package unnamed;

import android.app.AlertDialog;
import android.content.Context;

// Result of a lucky-wheel turn: shows the won item; the listener hears when it is shown and
// when the user confirms.
public final class ResultDialog {
    private final LuckyWheelDialog owner;
    private final AlertDialog dialog;

    public interface Listener {
        void onShown();

        void onConfirm();
    }

    public ResultDialog(LuckyWheelDialog owner, Context context, ViewItem item, Listener listener) {
        this.owner = owner;
        this.dialog = new AlertDialog.Builder(context)
                .setMessage(String.valueOf(item))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .create();
        this.dialog.setOnShowListener(d -> {
            if (listener != null) {
                listener.onShown();
            }
        });
    }

    public final void show() {
        if (this.owner != null && !this.owner.isShowing()) {
            return;
        }
        this.dialog.show();
    }
}
