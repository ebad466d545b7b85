/*
 * Animates the controller's scale linearly. onStart must run first to capture the current scale,
 * and each step then sets startValue + velocity * progress. For example, start 0.2, velocity 0.5
 * and progress 0.4 give 0.4, which setScale then clamps to the range 0 to 1.
 */
package unnamed;

public class FloatAnimator extends InterpolatedAnimation {
    float offset = 0.0f;
    float startValue = 0.0f;
    float velocity = 0.0f;

    // Always returns 1; the result is not used.
    private static int noop() {
        return 1;
    }

    @Override // unnamed.InterpolatedAnimation
    public void onStart() {
        this.startValue = this.playbackController.getScale();
    }

    @Override // unnamed.InterpolatedAnimation
    protected void applyProgress(float progress) {
        noop();
        this.playbackController.setScale(this.startValue + (this.velocity * progress));
    }
}
