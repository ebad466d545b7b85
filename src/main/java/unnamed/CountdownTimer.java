/*
 * An animator whose begin pushes startValue to its target at once and sets velocity to the gap
 * between offset and startValue.
 */
package unnamed;

public class CountdownTimer extends FloatAnimator {
  public CountdownTimer(float duration, float offset) {
    this.duration = duration;
    this.offset = offset;
  }
  @Override
  public void begin() {
    this.target.applyValue(this.startValue);
    this.velocity = this.offset - this.startValue;
  }
}
