/*
 * Reads a transform from a JSON stream into an AnimatableTransform. Names are matched against a
 * fixed option list, and each index is routed to the matching keyframe or animatable parser;
 * unknown names are skipped. The fields may sit in their own object or be read from an object the
 * caller has already opened. After parsing, any anchor, position, rotation, scale, start opacity
 * or end opacity that is a static default is set to null before the transform is built.
 */
package unnamed;

import android.graphics.PointF;

import java.io.EOFException;

public class ShapeDataParser2 {
  /**
   * The order of these ten options fixes the index that selectName returns, and the cases 0 to 9
   * in parse depend on that index.
   */
  private static final JsonReader.JsonOptions SHAPE_NAMES = JsonReader.JsonOptions.of(
      StringHelper.decode(""),
      StringHelper.decode(""),
      StringHelper.decode(""),
      StringHelper.decode(""),
      StringHelper.decode(""),
      StringHelper.decode(""),
      StringHelper.decode(""),
      StringHelper.decode(""),
      StringHelper.decode(""),
      StringHelper.decode(""));

  private static final JsonReader.JsonOptions PROPERTY_NAMES = JsonReader.JsonOptions.of(StringHelper.decode(""));

  public static AnimatableTransform parse(
      JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws EOFException, NetworkException {
    // When the next token opens an object, parse consumes that object itself. Otherwise it reads
    // names from the current object and leaves closing it to the caller.
    boolean isInExpandedForm = reader.peek() == JsonReader.JsonToken.BEGIN_OBJECT;
    if (isInExpandedForm) {
      reader.beginObject();
    }

    PointAnimatableProvider anchorPoint = null;
    KeyedSource<PointF, PointF> position = null;
    AnimatableShape rotation = null;
    AnimatableScale scale = null;
    AnimatableShape startOpacity = null;
    AnimatableShape endOpacity = null;
    ShapeKeyframes skew = null;
    AnimatableShape skewAngle = null;
    AnimatableShape opacity = null;

    while (reader.hasNext()) {
      switch (reader.selectName(SHAPE_NAMES)) {
        case 0:
          // This value is a nested object whose one recognized key gives the anchor point; its
          // other keys are skipped.
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_NAMES)) {
              case 0:
                anchorPoint = KeyframeParsers.parsePoint(reader, composition);
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 1:
          position = KeyframeParsers.parseKeyedPoint(reader, composition);
          break;
        case 2:
          scale = AnimatableParser.parseScale(reader, composition);
          break;
        case 3:
          // Case 3 has no break, so after this call its value is parsed as rotation by case 4.
          composition.k2d9M96(StringHelper.decode(""));
        case 4:
          rotation = AnimatableParser.parseFloat(reader, composition, false);
          // A rotation with no keyframes gets one keyframe built with 0f arguments. A first
          // keyframe with a null start value is replaced by such a keyframe. Either way,
          // isZeroFloatStart later has a first keyframe to read.
          if (rotation.getKeyframes().isEmpty()) {
            rotation.getKeyframes().add(new Keyframe<>(composition, 0f, 0f, null, 0f,
                composition.Ec4()));
          } else if (((Keyframe) rotation.getKeyframes().get(0)).startValue == null) {
            rotation.getKeyframes().set(0 , new Keyframe<>(composition, 0f, 0f, null, 0f,
                composition.Ec4()));
          }
          break;
        case 5:
          skew = AnimatableParser.parseShapeKeyframes(reader, composition);
          break;
        case 6:
          skewAngle = AnimatableParser.parseFloat(reader, composition, false);
          break;
        case 7:
          opacity = AnimatableParser.parseFloat(reader, composition, false);
          break;
        case 8:
          startOpacity = AnimatableParser.parseFloat(reader, composition, false);
          break;
        case 9:
          endOpacity = AnimatableParser.parseFloat(reader, composition, false);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    if (isInExpandedForm) {
      reader.endObject();
    }

    // Values that are static defaults are dropped.
    if (isZeroPointValue(anchorPoint)) {
      anchorPoint = null;
    }
    // Position uses isReady rather than isStatic, and a SplitPointAnimatable is always kept, even
    // at the origin.
    if (isDefaultPointValue(position)) {
      position = null;
    }
    if (isZeroFloatStart(rotation)) {
      rotation = null;
    }
    if (isIdentityScale(scale)) {
      scale = null;
    }

    // Opacity, skew and skew angle are passed through whatever their values.
    if (isZeroFloatValue(startOpacity)) {
      startOpacity = null;
    }
    if (isZeroFloatKeyframe(endOpacity)) {
      endOpacity = null;
    }

    // Scale comes before rotation in the constructor arguments.
    return new AnimatableTransform(anchorPoint, position, scale, rotation, skew, skewAngle,
        opacity, startOpacity, endOpacity);
  }

  /**
   * Returns true if the value is absent or static at 0.
   */
  private static boolean isZeroFloatStart(AnimatableShape f) {
    return f == null || (f.isStatic() &&
        ((Float) ((Keyframe) f.getKeyframes().get(0)).startValue).floatValue() == 0f);
  }

  /**
   * Same test as isZeroFloatStart. Since == treats -0f and 0f as equal, a static -0 start value
   * also counts as a default.
   */
  private static boolean isZeroFloatValue(AnimatableShape f) {
    return f == null || (f.isStatic() &&
        ((Float) ((Keyframe) f.getKeyframes().get(0)).startValue).floatValue() == 0f);
  }

  private static boolean isZeroFloatKeyframe(AnimatableShape f) {
    return f == null || (f.isStatic() &&
        ((Float) ((Keyframe) f.getKeyframes().get(0)).startValue).floatValue() == 0f);
  }

  /**
   * True when absent, or when static with a first keyframe at point (0, 0).
   */
  private static boolean isZeroPointValue(PointAnimatableProvider pointAnimatable) {
    return pointAnimatable == null || (pointAnimatable.isStatic() &&
        ((PointF) ((Keyframe) pointAnimatable.getItems().get(0)).startValue).equals(0f, 0f));
  }

  /**
   * Returns true if the position is absent or, unless split, static at the origin.
   */
  private static boolean isDefaultPointValue(KeyedSource<PointF, PointF> pointAnimatable) {
    return pointAnimatable == null || (
        (!(pointAnimatable instanceof SplitPointAnimatable)) && pointAnimatable.isReady() && ((PointF) ((Keyframe) pointAnimatable.getItems().get(0)).startValue).equals(0f, 0f));
  }

  /**
   * True when absent, or when static with a first keyframe equal to scale (1, 1).
   */
  private static boolean isIdentityScale(AnimatableScale scaleAnimatable) {
    return scaleAnimatable == null || (scaleAnimatable.isStatic() &&
        ((ScaleValue) ((Keyframe) scaleAnimatable.getKeyframes().get(0)).startValue).isEqualTo(1f, 1f));
  }
}
