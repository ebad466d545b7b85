/*
 * Runs animation nodes against particles on a transparent overlay attached to a dialog's or
 * activity's decor view. addRipple queues an entry and attaches the overlay if none is attached.
 * The overlay starts a frame loop through postOnAnimation, so frames run on the UI thread. Each
 * frame starts new entries once, advances animations by the elapsed seconds, drops finished
 * entries and redraws. When the list empties, the overlay detaches itself and the next addRipple
 * attaches a new one. The entries list, overlay and lastFrame are shared between addRipple, frame
 * and the overlay's onDraw.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Runs animation actions on particles in an overlay over a dialog's or activity's window and
// draws the particles; the overlay removes itself when nothing is left to run.
public final class RippleManager {
    private final Context context;
    /**
     * Can be null; then ensureOverlay attaches nothing, so queued entries are never run.
     */
    private final Window window;
    private final List<Entry> entries = new ArrayList<>();
    /**
     * Non-null only while attached with a frame scheduled; frame() clears it after removing the
     * view, which lets ensureOverlay attach a fresh one.
     */
    private Overlay overlay;
    /**
     * Uptime of the previous frame, used to turn frame gaps into seconds.
     */
    private long lastFrame;

    private static final class Entry {
        final BaseNode node;
        final ParticleBitmap particle;
        /**
         * Makes start or run happen only once per entry, on its first frame.
         */
        boolean started;

        Entry(BaseNode node, ParticleBitmap particle) {
            this.node = node;
            this.particle = particle;
        }
    }

    public RippleManager(Dialog dialog) {
        this.context = dialog.getContext();
        this.window = dialog.getWindow();
    }

    public RippleManager(Activity activity) {
        this.context = activity;
        this.window = activity.getWindow();
    }

    public final Context getContext() {
        return this.context;
    }

    // Center of the window on the screen.
    public final Point getCenter() {
        // Returns (0, 0) when there is no window. Example: a decor at (0, 48) sized 1080x1920
        // gives (540, 1008).
        View decor = this.window == null ? null : this.window.getDecorView();
        if (decor == null) {
            return new Point();
        }
        int[] loc = new int[2];
        decor.getLocationOnScreen(loc);
        return new Point(loc[0] + decor.getWidth() / 2, loc[1] + decor.getHeight() / 2);
    }

    // An action without a particle (timers, delayed work).
    public final void addDefaultRipple(BaseNode node) {
        addRipple(node, null);
    }

    public final void addRipple(BaseNode node, ParticleBitmap particle) {
        // A null node is ignored, so it never keeps the overlay alive.
        if (node == null) {
            return;
        }
        this.entries.add(new Entry(node, particle));
        ensureOverlay();
    }

    private void ensureOverlay() {
        // Only one overlay per manager; later entries join the loop that is already running.
        if (this.overlay != null || this.window == null) {
            return;
        }
        View decor = this.window.getDecorView();
        // A decor that is not a ViewGroup cannot host the overlay, so nothing is attached and
        // queued entries wait.
        if (!(decor instanceof ViewGroup)) {
            return;
        }
        this.overlay = new Overlay(this.context);
        ((ViewGroup) decor).addView(this.overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Resetting here makes the first delta measure from attachment, not from a previous run
        // that ended long ago.
        this.lastFrame = SystemClock.uptimeMillis();
        this.overlay.postOnAnimation(this::frame);
    }

    private void frame() {
        if (this.overlay == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Milliseconds to seconds, for example a 16 ms gap gives 0.016.
        float delta = (now - this.lastFrame) / 1000.0f;
        this.lastFrame = now;
        // Iterates a copy because start or run may call addRipple and change entries; entries
        // added that way start on the next frame.
        List<Entry> snapshot = new ArrayList<>(this.entries);
        for (Entry entry : snapshot) {
            if (entry.node instanceof BaseAnimation) {
                BaseAnimation action = (BaseAnimation) entry.node;
                if (!entry.started) {
                    entry.started = true;
                    action.start(entry.particle);
                }
                // Ticks on the same frame as start, so an animation advances by the first frame's
                // delta right away.
                action.tick(delta);
            } else if (entry.node instanceof Runnable && !entry.started) {
                entry.started = true;
                ((Runnable) entry.node).run();
            }
        }
        Iterator<Entry> it = this.entries.iterator();
        while (it.hasNext()) {
            Entry entry = it.next();
            // A Runnable entry is removed right after its one run; an animation is removed once it
            // reports finished.
            if (entry.started && (!(entry.node instanceof BaseAnimation) || entry.node.isFinished())) {
                it.remove();
            }
        }
        // Redraws so onDraw shows the particles where this frame's ticks left them.
        this.overlay.invalidate();
        // With nothing left, the overlay detaches and no further frame is posted, which ends the
        // loop.
        if (this.entries.isEmpty()) {
            ViewGroup parent = (ViewGroup) this.overlay.getParent();
            if (parent != null) {
                parent.removeView(this.overlay);
            }
            this.overlay = null;
        } else {
            this.overlay.postOnAnimation(this::frame);
        }
    }

    private final class Overlay extends View {
        private final int[] location = new int[2];

        Overlay(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The overlay's on-screen position is handed to each particle's draw together with the
            // canvas.
            getLocationOnScreen(this.location);
            List<ParticleBitmap> drawn = new ArrayList<>();
            for (Entry entry : RippleManager.this.entries) {
                // A particle shared by several entries is drawn once per frame. For example, two
                // entries moving the same particle cause one draw, not two.
                if (entry.particle != null && !drawn.contains(entry.particle)) {
                    drawn.add(entry.particle);
                    entry.particle.draw(canvas, this.location[0], this.location[1]);
                }
            }
        }
    }
}
