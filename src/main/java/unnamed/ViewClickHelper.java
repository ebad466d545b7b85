/*
 * Hangs a Function1 action on a view's click listener through ClickHelper.ThrottledClick with the
 * given interval. A null view is ignored, and a null action leaves clicks doing nothing.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Same throttled-click helper as ClickHelper, for callers that pass a Function1 action.
public final class ViewClickHelper {
    private ViewClickHelper() {
    }

    public static final void setClickAction(View view, final Function1<? super View, Unit> action, long intervalMs) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new ClickHelper.ThrottledClick(intervalMs) {
            @Override
            void onThrottledClick(View v) {
                if (action != null) {
                    action.invoke(v);
                }
            }
        });
    }

    public static void setClickAction(View view, Function1 action, long intervalMs, int mask, Object marker) {
        // Bit 2 of mask swaps intervalMs for ClickHelper.DEFAULT_INTERVAL, so mask 2 ignores the
        // given interval and mask 0 keeps it.
        setClickAction(view, action, (mask & 2) != 0 ? ClickHelper.DEFAULT_INTERVAL : intervalMs);
    }
}
