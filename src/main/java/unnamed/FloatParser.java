/*
 * Singleton ValueReader that reads an integer through intReader and multiplies it by the given
 * scale.
 */
package unnamed;

import java.io.EOFException;

public class FloatParser implements ValueReader<Float> {
    public static final FloatParser instance = new FloatParser();

    private FloatParser() {
    }

    @Override
    public Float read(JsonReader jsonReader, float scale) throws EOFException, NetworkException {
        return intReader.readInt(jsonReader) * scale;
    }
}
