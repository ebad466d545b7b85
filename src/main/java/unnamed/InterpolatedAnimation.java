/*
 * Advances a timed animation on each update. Any pending delay is used up first; then elapsed time
 * grows up to duration, becomes progress from 0 to 1, is optionally reversed and shaped by the
 * interpolator, and is passed to applyProgress. Once complete, onComplete fires if fireOnComplete
 * is set, and looping animations restart and increment loopCount.
 */
package unnamed;

public class InterpolatedAnimation extends BaseAnimation {
  private static int countOne() {
    return (1);
  }

  protected float duration = 0.0f;
  protected DoubleFunction interpolator = Interpolators.DEFAULT;

  public  BaseNode setInterpolator(Easing easing) {
    if (easing == null) {
      interpolator = Interpolators.DEFAULT;
    } else {
      // The easing's ordinal indexes BY_EASING, so that table must follow Easing's declaration
      // order. A null easing falls back to DEFAULT.
      interpolator = Interpolators.BY_EASING[easing.ordinal()];
    }
    return this;
  }
  @Override
  public void update(float delta) {
    float apply;
    countOne();
    if (target != null && state > 0) {
      float remainingDelay = delay;
      // A frame that uses up the delay does not advance elapsed and drops the leftover delta.
      // Example: delay 0.1 and delta 0.16 leave delay at 0, and motion starts on the next update.
      if (remainingDelay > 0.0f) {
        float newDelay = remainingDelay - delta;
        delay = newDelay;
        if (newDelay <= 0.0f) {
          delay = 0.0f;
        }
        return;
      }
      float length = this.duration;
      // A zero duration jumps straight to the end value: 0 when reversed, 1 otherwise.
      if (length == 0.0f) {
        apply = reversed ? 0.0f : 1.0f;
      } else {
        float newElapsed = elapsed + delta;
        elapsed = newElapsed;
        if (newElapsed > length) {
          elapsed = length;
        }
        // Example: duration 2 and elapsed 1.5 give progress 0.75, or 0.25 once reversed.
        float progress = elapsed / length;
        DoubleFunction interpolator = this.interpolator;
        // With no interpolator the value steps: 0 until progress reaches 1, then 1, flipped when
        // reversed.
        if (interpolator == null) {
          apply = progress < 1.0f ? 0.0f : 1.0f;
          if (reversed) {
            apply = 1.0f - apply;
          }
        } else {
          if (reversed) {
            progress = 1.0f - progress;
          }
          apply = (float) interpolator.applyAsDouble(progress);
        }
      }
      applyProgress(apply);
      if (isComplete() && fireOnComplete) {
        onComplete();
      }
      if (isComplete() && looping) {
        restart();
        loopCount++;
      }
    }
  }
  protected void applyProgress(float f) {
    throw null;
  }

  @Override
  public boolean isComplete() {
    return elapsed >= duration;
  }
}
