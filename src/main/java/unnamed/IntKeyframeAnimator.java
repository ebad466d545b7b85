/*
 * Computes the integer value of an animation at a point between two keyframes by blending the
 * start and end integers as colors. A value animation from the base class, when present, may
 * supply the value first, and the color blend is the fallback. getCurrentValue and the base
 * class's getValue both go through computeValue, so either path yields the same result for the
 * same keyframe and progress.
 */
package unnamed;

import java.util.List;

public class IntKeyframeAnimator extends KeyframeAnimation3<Integer> {
  public IntKeyframeAnimator(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  public int computeValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    // Both endpoint values are required, and a keyframe missing either one throws before any
    // blending.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException(StringHelper.decode(""));
    }

    // A null result from the value animation falls through to the color blend below rather than
    // being returned.
    if (valueAnimation != null) {
      Integer value =
          valueAnimation.getValueAt(
              keyframe.startFrame,
              keyframe.endFrame,
              keyframe.startValue,
              keyframe.endValue,
              keyframeProgress,
              getLinearCurrentProgress(),
              getOverallProgress());
      if (value != null) {
        return value;
      }
    }

    // Progress passes through clamp with bounds 0 and 1 first, so progress outside that range
    // cannot push the blend past either endpoint color.
    return ColorUtils2.lerpColor(
        MathUtils2.clamp(keyframeProgress, 0f, 1f), keyframe.startValue, keyframe.endValue);
  }

  public int getCurrentValue() {
    Keyframe<Integer> keyframe = getCurrentKeyframe();
    float progress = getCurrentProgress();
    return computeValue(keyframe, progress);
  }

  @Override
  Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    return computeValue(keyframe, keyframeProgress);
  }
}
