/*
 * Reads one JSON object into a PolystarDirectionLayer, matching each key by its position in
 * LAYER_NAMES and skipping unmatched keys. Nested objects and arrays are walked in place using
 * SHAPE_NAMES and TRANSFORM_NAMES, and animated values are handed to LayerParser3Parsers with the
 * same reader and composition. A key that is absent leaves its local at null, false or 0, except
 * the shape keyframes, which default to one static keyframe of 100.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class LayerParser3 {
    /**
     * The option order is the contract with the switch below: selectName returns the index of the
     * matched entry, so index 0 feeds the name and 11 the dash array, while -1 or an unhandled
     * index reaches default.
     */
    private static final JsonReader.JsonOptions LAYER_NAMES = JsonReader.JsonOptions.of(StringDecoder.decode("JSc="), StringDecoder.decode("LA=="), StringDecoder.decode("JA=="), StringDecoder.decode("Pw=="), StringDecoder.decode("OA=="), StringDecoder.decode("Lg=="), StringDecoder.decode("PA=="), StringDecoder.decode("Jyk="), StringDecoder.decode("JyA="), StringDecoder.decode("JiY="), StringDecoder.decode("Iy4="), StringDecoder.decode("Lw=="));
    private static final JsonReader.JsonOptions SHAPE_NAMES = JsonReader.JsonOptions.of(StringDecoder.decode("Ow=="), StringDecoder.decode("IA=="));
    private static final JsonReader.JsonOptions TRANSFORM_NAMES = JsonReader.JsonOptions.of(StringDecoder.decode("JQ=="), StringDecoder.decode("PQ=="));

    static PolystarDirectionLayer parseLayer(JsonReader reader, LottieComposition composition) throws EOFException, NetworkException {
        PolystarDirection direction = null;
        JsonReader jsonReader = reader;
        LottieComposition composition2 = composition;
        String name = null;
        PointFAnimator endPoint = null;
        ScalarAnimatable scalarAnimatable = null;
        ScalarAnimatable scalarAnimatable2 = null;
        ShapeKeyframes shapeKeyframes = null;
        StrokeShape.LineCapType capType = null;
        StrokeShape.LineJoinType joinType = null;
        float miterLimit = 0.0f;
        KeyframeProcessor colorParser2 = null;
        PointFAnimator outerRoundness = null;
        boolean isReversed = false;
        List<ScalarAnimatable> lineDashPattern = new ArrayList<>();
        while (reader.hasNext()) {
            switch (reader.selectName(LAYER_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    // Reset for each nested object; if the data key comes before the count key in
                    // the JSON, the processor is parsed with -1 rather than the real count.
                    int ddIndex = -1;
                    reader.beginObject();
                    while (reader.hasNext()) {
                        int shapeType = reader.selectName(SHAPE_NAMES);
                        if (shapeType != 0) {
                            if (shapeType != 1) {
                                reader.skipName();
                                reader.skipValue();
                            } else {
                                colorParser2 = LayerParser3Parsers.parseKeyframeProcessor(jsonReader, composition2, ddIndex);
                            }
                        } else {
                            ddIndex = reader.nextInt();
                        }
                    }
                    reader.endObject();
                    break;
                case 2:
                    shapeKeyframes = LayerParser3Parsers.parseShape(jsonReader, composition2);
                    break;
                case 3:
                    // Only the value 1 selects LINEAR; 2, 0 or any other number gives RADIAL.
                    if (reader.nextInt() != 1) {
                        direction = PolystarDirection.RADIAL;
                    } else {
                        direction = PolystarDirection.LINEAR;
                    }
                    break;
                case 4:
                    outerRoundness = LayerParser3Parsers.parsePointF(jsonReader, composition2);
                    break;
                case 5:
                    endPoint = LayerParser3Parsers.parsePointF(jsonReader, composition2);
                    break;
                case 6:
                    scalarAnimatable = LayerParser3Parsers.parseScalar(jsonReader, composition2);
                    break;
                case 7:
                    // Values are 1-based: 1 maps to the first enum constant and 2 to the second,
                    // while 0 or a number past the last constant throws
                    // ArrayIndexOutOfBoundsException.
                    capType = StrokeShape.LineCapType.values()[reader.nextInt() - 1];
                    break;
                case 8:
                    joinType = StrokeShape.LineJoinType.values()[reader.nextInt() - 1];
                    break;
                case 9:
                    miterLimit = (float) reader.nextDouble();
                    break;
                case 10:
                    isReversed = reader.nextBoolean();
                    break;
                case 11:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        reader.beginObject();
                        // The name and value are reset for each array element, so one entry's name
                        // is never paired with another entry's value.
                        String n = null;
                        ScalarAnimatable scalarAnimatable3 = null;
                        while (reader.hasNext()) {
                            int tIndex = reader.selectName(TRANSFORM_NAMES);
                            if (tIndex != 0) {
                                if (tIndex != 1) {
                                    reader.skipName();
                                    reader.skipValue();
                                } else {
                                    scalarAnimatable3 = LayerParser3Parsers.parseScalar(jsonReader, composition2);
                                }
                            } else {
                                n = reader.nextString();
                            }
                        }
                        reader.endObject();
                        // An entry with the first name becomes the single offset value, and a
                        // later one replaces an earlier one. Entries with either of the two other
                        // names are appended in order to the dash list and mark the composition as
                        // having a dash pattern. Any other name is dropped.
                        if (n.equals(StringDecoder.decode("JA=="))) {
                            scalarAnimatable2 = scalarAnimatable3;
                        } else if (n.equals(StringDecoder.decode("Lw==")) || n.equals(StringDecoder.decode("LA=="))) {
                            composition2.setHasDashPattern(true);
                            lineDashPattern.add(scalarAnimatable3);
                        }
                    }
                    reader.endArray();
                    // A single dash entry is used for both dash and gap
                    if (lineDashPattern.size() == 1) {
                        lineDashPattern.add(lineDashPattern.get(0));
                        break;
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // A missing shape key still yields a usable value: one keyframe holding 100.
        ShapeKeyframes positionValuesBuilder = shapeKeyframes == null ? new ShapeKeyframes(Collections.singletonList(new Keyframe<>(Integer.valueOf(100)))) : shapeKeyframes;
        // miterLimit stays 0 and isReversed stays false when their keys are absent.
        return new PolystarDirectionLayer(name, direction, colorParser2, positionValuesBuilder, outerRoundness, endPoint, scalarAnimatable, capType, joinType, miterLimit, lineDashPattern, scalarAnimatable2, isReversed);
    }
}
