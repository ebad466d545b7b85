/*
 * Reads a point as a ScalePair, given either as two bare numbers or wrapped in an array. Each
 * number is divided by 100 and multiplied by scale, so [50, 200] with scale 2 gives (1.0, 4.0).
 * Array entries after the first two are skipped.
 */
package unnamed;

import java.io.EOFException;

public class PointFParser implements ValueReader<ScalePair> {
    public static final PointFParser INSTANCE = new PointFParser();

    private PointFParser() {
    }

    @Override
    public ScalePair read(JsonReader reader, float scale) throws EOFException, NetworkException {
        boolean isArray = reader.peek() == JsonReader.JsonToken.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        return new ScalePair((x / 100.0f) * scale, (y / 100.0f) * scale);
    }
}
