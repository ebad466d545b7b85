/*
 * Static shortcuts that each wrap one constructor and return it as a BaseNode, so steps such as
 * delays and fades can be nested inside sequence.
 */
package unnamed;

public class AnimationFactory {
    /**
     * length is passed as both the second and the third constructor argument.
     */
    public static BaseNode scaleSequence(float maxRadius, float length) {
        return new PositionTracker(maxRadius, length, length);
    }
    public static BaseNode delayedAction(float delayMs, Runnable runnable) {
        return new DelayedAction(delayMs, runnable);
    }
    public static BaseNode delay(float timeMs) {
        return new Timer2(timeMs);
    }
    public static BaseNode sequence(BaseNode... positionTracker) {
        return new AnimatorSequence(positionTracker);
    }

    public static BaseNode fadeAnimation(float from, float to, float durationMs, Easing timeline) {
        return new PhysicsBody(from, to, durationMs).setInterpolator(timeline);
    }

    public static BaseNode translateAnimation(float offsetX, float offsetY) {
        return new CountdownTimer(offsetX, offsetY);
    }

    /**
     * Equivalent to delayedAction with a delay of 0.
     */
    public static BaseNode runnableAction(Runnable runnable) {
        return new DelayedAction(0.0F, runnable);
    }
}
