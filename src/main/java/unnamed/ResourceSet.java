/*
 * Immutable holder for one ShapePath and four AnimatableShape values, fixed by the package-private
 * constructor and read through getters.
 */
package unnamed;

public class ResourceSet {
  private final ShapePath first;

  private final AnimatableShape second;

  private final AnimatableShape third;

  private final AnimatableShape fourth;

  private final AnimatableShape fifth;

  ResourceSet(
      ShapePath indeterminateAnimationShape,
      AnimatableShape indeterminateAnimationStartIndex,
      AnimatableShape indeterminateAnimationEndIndex,
      AnimatableShape indeterminateAnimationRotation,
      AnimatableShape indeterminateAnimationOffset) {
    this.first = indeterminateAnimationShape;
    this.second = indeterminateAnimationStartIndex;
    this.third = indeterminateAnimationEndIndex;
    this.fourth = indeterminateAnimationRotation;
    this.fifth = indeterminateAnimationOffset;
  }

  public ShapePath getFirst() {
    return first;
  }

  /**
   * Getter names do not follow constructor order: getFirstAlt returns the second argument and
   * getSecond returns the third, while getFourth and getFifth match their positions.
   */
  public AnimatableShape getFirstAlt() {
    return second;
  }

  public AnimatableShape getSecond() {
    return third;
  }

  public AnimatableShape getFourth() {
    return fourth;
  }

  public AnimatableShape getFifth() {
    return fifth;
  }
}
