/*
 * Reads one path keyframe from JSON. It notes whether the value opens with an array and passes
 * that, the screen density and the path parser to ObjectParser.parseValue.
 */
package unnamed;

import java.io.EOFException;

class CompositionParser2 {
    static PathKeyframe parse(JsonReader reader, com.airbnb.lottie.UUO3 composition) throws EOFException, JsonParseException {
        boolean startsWithArray = false;
        if (reader.peek() == JsonReader.JsonToken.BEGIN_ARRAY) {
            startsWithArray = true;
        }
        return new PathKeyframe(composition, ObjectParser.parseValue(reader, composition, BitmapUtils.getDensity(), ValueParsers.PATH, startsWithArray, false));
    }
}
