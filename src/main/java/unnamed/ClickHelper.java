/*
 * Click throttling for views: setThrottledClick wraps the action in a ThrottledClick listener,
 * which passes a click on only when enough time has gone by since the last accepted one.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;

// Click listener that ignores repeated clicks within an interval (default 500 ms).
public final class ClickHelper {
    public static final long DEFAULT_INTERVAL = 500L;

    private ClickHelper() {
    }

    public static final void setThrottledClick(View view, final Transform2<? super View, Unit> action, long intervalMs) {
        // A null view is skipped with no listener set.
        if (view == null) {
            return;
        }
        view.setOnClickListener(new ThrottledClick(intervalMs) {
            @Override
            void onThrottledClick(View v) {
                if (action != null) {
                    action.invoke(v);
                }
            }
        });
    }

    public static void setThrottledClick$default(View view, Transform2 action, long intervalMs, int mask, Object marker) {
        // Bit 2 of the mask means the caller left the interval out, so 500 ms is used in place of
        // intervalMs.
        setThrottledClick(view, action, (mask & 2) != 0 ? DEFAULT_INTERVAL : intervalMs);
    }

    public static void bindClickDefaults(View view, Transform2 action, long intervalMs, int mask, Object marker) {
        setThrottledClick$default(view, action, intervalMs, mask, marker);
    }

    abstract static class ThrottledClick implements View.OnClickListener {
        private final long interval;
        private long lastClick;

        ThrottledClick(long interval) {
            this.interval = interval;
        }

        @Override
        public final void onClick(View v) {
            long now = SystemClock.elapsedRealtime();
            // A lastClick of 0 lets the first click through. Example with a 500 ms interval:
            // clicks accepted at 1000 and ignored at 1300; the next one passes at 1500 or later.
            if (this.lastClick != 0L && now - this.lastClick < this.interval) {
                return;
            }
            // Only accepted clicks move the window, so ignored clicks do not extend it.
            this.lastClick = now;
            onThrottledClick(v);
        }

        abstract void onThrottledClick(View v);
    }
}
