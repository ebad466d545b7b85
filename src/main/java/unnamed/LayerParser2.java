/*
 * Reads one JSON object from a streaming reader into a FloatAnimatedContent that holds a name and
 * an animated scalar. Each of the three known keys maps to its own switch case, and all other keys
 * are skipped. Entries marked hidden produce null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.EOFException;

public class LayerParser2 {
    private static final JsonReader.JsonOptions fieldNames = JsonReader.JsonOptions.of(
            StringHelper.decode("JSc="), StringHelper.decode("OQ=="), StringHelper.decode("Iy4="));

    @Nullable
    static FloatAnimatedContent parse(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws EOFException, NetworkException {
        boolean hidden = false;
        String name = null;
        FloatAnimatedContent layer = null;
        ScalarAnimatable shape = null;
        // selectName returns the index of the key within fieldNames, so the order of the three
        // decoded names must match cases 0, 1 and 2; unmatched keys give a value the default case
        // skips.
        while (reader.hasNext()) {
            switch (reader.selectName(fieldNames)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    shape = AnimatableParser.parse(reader, composition, true);
                    break;
                case 2:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        // layer is never assigned, so a hidden entry returns null, and callers must handle that as
        // @Nullable allows.
        if (hidden) {
            return layer;
        }
        // name and shape stay null if their keys are absent from the object.
        return new FloatAnimatedContent(name, shape);
    }
}
