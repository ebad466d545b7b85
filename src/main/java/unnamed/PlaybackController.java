/*
 * Holds the values a player reads and writes. Scale lives in this controller, while position,
 * active flag, frame, speed, range and the rotation/elapsed pair live in a PlaybackState whose
 * version counter goes up on each change. Most setters write and bump the version only when the
 * value differs, but setScaleXY always bumps it. finish reports completion to the listener once,
 * and onFrameChanged and reset are empty hooks here.
 */
package unnamed;

import androidx.annotation.FloatRange;

import java.util.HashMap;

public class PlaybackController {
    public HashMap<Long, BaseNode> cache = null;
    public boolean autoStart = true;
    private boolean completed = false;
    public int repeatCount = 1;
    /**
     * Stored outside PlaybackState, so changing it never bumps state.version.
     */
    protected float scale = 1.0f;
    public PlaybackState state = new PlaybackState();
    /**
     * Upper caps for setSpeed and setFrame. Zero, the default, or a negative value means no cap.
     */
    float maxSpeed;
    float maxProgress;
    private Listener listener;

    public interface Listener {
        void onUpdate(PlaybackController playbackController);
    }

    // These helpers always return 1; their results are not used.
    private static int noop() {
        return 1;
    }

    private static int pass() {
        return 1;
    }

    private static int idle() {
        return 1;
    }

    private static int skip() {
        return 1;
    }

    private static int touch() {
        return 1;
    }

    /**
     * The completed flag makes every later call return at once, and nothing here clears it. The
     * listener is therefore told at most once, and only if it was set before this call.
     */
    public void finish() {
        noop();
        if (this.completed) {
            return;
        }
        this.completed = true;
        if (this.listener != null) {
            this.listener.onUpdate(this);
        }
    }

    /**
     * Replaces any earlier listener, and passing null stops notification.
     */
    public void setListener(Listener listener) {
        skip();
        this.listener = listener;
    }

    public float getX() {
        noop();
        return this.state.x;
    }

    public float getY() {
        idle();
        return this.state.y;
    }

    /**
     * Writes both coordinates and bumps the version once, but only if either coordinate differs.
     */
    public void setTransform(float x, float y) {
        touch();
        PlaybackState state = this.state;
        if (state.x != x || state.y != y) {
            this.state.x = x;
            this.state.y = y;
            this.state.version++;
        }
    }

    /**
     * Clamps to the range 0 to 1, so 1.4 becomes 1.0 and -0.2 becomes 0.0.
     */
    public void setScale(float scale) {
        touch();
        float constrainedScale = scale;
        if (constrainedScale < 0.0f) {
            constrainedScale = 0.0f;
        }
        if (constrainedScale > 1.0f) {
            constrainedScale = 1.0f;
        }
        if (this.scale != constrainedScale) {
            this.scale = constrainedScale;
        }
    }

    public float getScale() {
        idle();
        return this.scale;
    }

    public float getAlpha() {
        touch();
        return this.state.alpha;
    }

    /**
     * Returns rotation only while active and 0 otherwise, and getEffectiveScale does the same for
     * elapsed.
     */
    public float getOffset() {
        noop();
        return this.state.active ? this.state.rotation : 0.0f;
    }

    public float getEffectiveScale() {
        touch();
        return this.state.active ? this.state.elapsed : 0.0f;
    }

    public void setActive(boolean active) {
        pass();
        PlaybackState state = this.state;
        if (state.active != active) {
            this.state.active = active;
            this.state.version++;
        }
    }

    public float getRotation() {
        pass();
        return this.state.rotation;
    }

    public float getElapsed() {
        noop();
        return this.state.elapsed;
    }

    public float getFrame() {
        touch();
        return this.state.frame;
    }

    /**
     * Caps the frame at maxProgress when that is positive, so with maxProgress 60 a frame of 75
     * becomes 60. There is no lower bound. onFrameChanged runs only after an actual change.
     */
    public void setFrame(float f) {
        touch();
        float f2;
        f2 = f;
        if (this.maxProgress > 0.0f && f2 > this.maxProgress) {
            f2 = this.maxProgress;
        }
        if (this.state.frame != f2) {
            this.state.frame = f2;
            PlaybackState state = this.state;
            state.version++;
            onFrameChanged();
        }
    }

    public float getSpeed() {
        noop();
        return this.state.speed;
    }

    /**
     * Caps by maxSpeed in the same way, and a changed speed also calls onFrameChanged.
     */
    public void setSpeed(float f) {
        touch();
        float f2;
        f2 = f;
        if (this.maxSpeed > 0.0f && f2 > this.maxSpeed) {
            f2 = this.maxSpeed;
        }
        if (this.state.speed != f2) {
            this.state.speed = f2;
            PlaybackState state = this.state;
            state.version++;
            onFrameChanged();
        }
    }

    protected void onFrameChanged() {
        noop();
    }

    public float getMinFrame() {
        noop();
        return this.state.minFrame;
    }

    public float getDuration() {
        touch();
        return this.state.duration;
    }

    public boolean isFinished() {
        skip();
        return this.completed;
    }

    /**
     * max is stored as duration. Only a changed range bumps the version and calls reset.
     */
    public void setRange(float min, float max) {
        idle();
        if (this.state.minFrame != min || this.state.duration != max) {
            this.state.minFrame = min;
            this.state.duration = max;
            PlaybackState state = this.state;
            state.version++;
            reset();
        }
    }

    /**
     * Stores absolute values capped at 1, so -0.3 becomes 0.3 and 2.5 becomes 1.0. The version is
     * bumped even when nothing changed.
     */
    public void setScaleXY(@FloatRange(from = 0.0d, to = 1.0d) float scaleX, @FloatRange(from = 0.0d, to = 1.0d) float scaleY) {
        this.state.rotation = Math.abs(scaleX) > 1.0f ? 1.0f : Math.abs(scaleX);
        this.state.elapsed = Math.abs(scaleY) > 1.0f ? 1.0f : Math.abs(scaleY);
        PlaybackState state = this.state;
        state.version++;
    }

    /**
     * Sets the pair first and the active flag second, which can bump the version twice.
     */
    public void setScaleAndActive(@FloatRange(from = 0.0d, to = 1.0d) float scaleX, @FloatRange(from = 0.0d, to = 1.0d) float scaleY, boolean active) {
        setScaleXY(scaleX, scaleY);
        setActive(active);
    }

    public void reset() {
        noop();
    }
}
