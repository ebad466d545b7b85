/*
 * Reads one JSON object into a list of keyframes. Only the value under the first name in NAMES is
 * used, and all other names are skipped. That value may be a single keyframe, an array of numbers
 * forming one static value, or an array with one keyframe per element, each read through
 * ObjectParser. linkKeyframes then ties each keyframe to the next one.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

class KeyframeParser {
    static JsonReader.JsonOptions NAMES = JsonReader.JsonOptions.of(StringHelper.decode(""));

    KeyframeParser() {
    }

    static <T> List<Keyframe<T>> parseKeyframes(JsonReader jsonReader, com.airbnb.lottie.UUO3 composition, float f, ValueReader<T> valueReader, boolean z) throws EOFException, JsonFormatException {
        ArrayList arrayList = new ArrayList();
        // A null value gives an empty list after a call on the composition, and linking is never
        // reached.
        if (jsonReader.peek() == JsonReader.JsonToken.NULL) {
            composition.k2d9M96(StringHelper.decode(""));
            return arrayList;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // selectName returns the index of the matched name, so any result other than 0 skips
            // the name together with its value.
            if (jsonReader.selectName(NAMES) != 0) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonReader.JsonToken.BEGIN_ARRAY) {
                // After beginArray, a peek at the first element decides the shape. The fifth
                // ObjectParser argument is true only when each element is its own keyframe.
                jsonReader.beginArray();
                if (jsonReader.peek() == JsonReader.JsonToken.NUMBER) { // a static value that is an array of numbers
                    arrayList.add(ObjectParser.parse(jsonReader, composition, f, valueReader, false, z));
                } else {
                    while (jsonReader.hasNext()) {
                        arrayList.add(ObjectParser.parse(jsonReader, composition, f, valueReader, true, z));
                    }
                }
                jsonReader.endArray();
            } else {
                // A value that is not an array is read as a single keyframe.
                arrayList.add(ObjectParser.parse(jsonReader, composition, f, valueReader, false, z));
            }
        }
        jsonReader.endObject();
        // Linking waits until every keyframe is read, because each one needs its successor.
        linkKeyframes(arrayList);
        return arrayList;
    }

    /**
     * Expects at least one keyframe. Each keyframe's endFrame becomes the next one's startFrame.
     * For start frames 0, 10 and 25, the first gets endFrame 10 and the second 25, while the last
     * keeps its own. A missing endValue is filled from the next keyframe's startValue.
     */
    public static <T> void linkKeyframes(List<? extends Keyframe<T>> keyframes) {
        int size = keyframes.size();
        for (int i = 0; i < size - 1; i++) {
            Keyframe<T> move = keyframes.get(i);
            Keyframe<T> next = keyframes.get(i + 1);
            move.endFrame = next.startFrame;
            if (move.endValue == null && next.startValue != null) {
                move.endValue = next.startValue;
                // A PathKeyframe rebuilds its path so that it reflects the endValue just filled
                // in.
                if (move instanceof PathKeyframe) {
                    ((PathKeyframe) move).updatePath();
                }
            }
        }
        // A lone keyframe is always kept. With two or more, the last one is removed if it lacks
        // either its start or its end value.
        Keyframe<T> keyframe = keyframes.get(size - 1);
        if ((keyframe.startValue == null || keyframe.endValue == null) && keyframes.size() > 1) {
            keyframes.remove(keyframe);
        }
    }
}
