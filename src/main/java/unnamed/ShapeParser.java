/*
 * Reads one shape object from a Lottie JSON reader, mapping each property name to its index in the
 * NAMES table, and builds a SizedShape from the values found. Properties that are absent leave
 * their variables null or false.
 */
package unnamed;

import android.graphics.PointF;

import java.io.EOFException;

class ShapeParser {
    private static final JsonReader.Options NAMES = JsonReader.Options.of(StringDecoder.decode("JSc="), StringDecoder.decode("Ow=="),
            StringDecoder.decode("OA=="), StringDecoder.decode("Iy4="), StringDecoder.decode("Lw=="));

    static SizedShape parseShape(JsonReader reader, com.airbnb.lottie.LottieComposition composition, int version) throws EOFException, ParseException {
        String name = null;
        KeyedSource<PointF, PointF> position = null;
        PointFAnimator pointValue = null;
        boolean hidden = false;
        // Starts from the version argument and is overwritten if the fifth property appears;
        // version 3 with that property set to 2 ends false.
        boolean reverse = version == 3;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    position = PathValueParser.parsePath(reader, composition);
                    break;
                case 2:
                    pointValue = ShapeParsers.parse(reader, composition);
                    break;
                case 3:
                    hidden = reader.nextBoolean();
                    break;
                case 4:
                    reverse = reader.nextInt() == 3;
                    break;
                default:
                    // selectName gives -1 for names not in NAMES, so both the name and its whole
                    // value are skipped to keep the reader aligned.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        return new SizedShape(name, position, pointValue, reverse, hidden);
    }
}
