/*
 * Builds a ShapeFill from one JSON object by reading fields until the reader has none left, then
 * filling in defaults. A missing color becomes a single keyframe of 100, and fill type 1 maps to
 * WINDING while any other value maps to EVEN_ODD.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieComposition;

import java.io.EOFException;
import java.util.Collections;

class ShapeFillParser {
    /**
     * selectName returns the position of a matched name in this list, so the order here decides
     * which case in parse handles each field.
     */
    private static final JsonReader.JsonOptions fieldNames =
            JsonReader.JsonOptions.of(
                    StringHelper.decode(""),
                    StringHelper.decode(""),
                    StringHelper.decode(""),
                    StringHelper.decode(""),
                    StringHelper.decode(""),
                    StringHelper.decode(""));

    static ShapeFill parse(JsonReader reader, LottieComposition composition)
            throws EOFException, NetworkException {
        String name = null;
        ShapeKeyframes color = null;
        // Opacity has no default and reaches ShapeFill as null when the field is absent.
        OpacityKeyframes opacity = null;

        boolean fillEnabled = false;
        int fillType = 1;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(fieldNames)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    opacity = AnimatableParser.parseOpacity(reader, composition);
                    break;
                case 2:
                    color = AnimatableParser.parseKeyframes(reader, composition);
                    break;
                case 3:
                    hidden = reader.nextBoolean();
                    break;
                case 4:
                    fillType = reader.nextInt();
                    break;
                case 5:
                    fillEnabled = reader.nextBoolean();
                    break;
                // Unmatched fields are skipped whole, so the loop resumes at the next name.
                default:
                    reader.skipValue();
                    reader.finishValue();
            }
        }

        if (color == null) {
            color = new ShapeKeyframes(
                    Collections.singletonList(new Keyframe<>(100)));
        }

        // e.g. fillType 2 or 0 gives EVEN_ODD; only an absent field or 1 gives WINDING.
        Path.FillType ftype = fillType == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;

        return new ShapeFill(name, hidden, ftype, opacity, color, fillEnabled);
    }
}
