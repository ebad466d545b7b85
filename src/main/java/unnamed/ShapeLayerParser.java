/*
 * Reads one JSON object into a ShapeFill2. Each key is matched against NAMES, and the index of the
 * match picks which of five values it fills. The two scalar animatables come from AnimatableParser
 * and the transform from ShapeDataParser2.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

import java.io.EOFException;

class ShapeLayerParser {
    /**
     * The positions 0 to 4 line up with the switch cases in parse, so reordering these names
     * changes which value each key fills.
     */
    private static final JsonReader.JsonOptions NAMES = JsonReader.JsonOptions.of(StringHelper.decode("JSc="), StringHelper.decode("KA=="), StringHelper.decode("JA=="), StringHelper.decode("Pzg="), StringHelper.decode("Iy4="));

    static ShapeFill2 parse(JsonReader reader, LottieComposition composition) throws EOFException, NetworkException {
        String mn = null;
        ScalarAnimatable c = null;
        ScalarAnimatable e = null;
        AnimatableTransform f = null;
        boolean hdn = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    mn = reader.nextString();
                    break;
                case 1:
                    c = AnimatableParser.parse(reader, composition, false);
                    break;
                case 2:
                    e = AnimatableParser.parse(reader, composition, false);
                    break;
                case 3:
                    f = ShapeDataParser2.parse(reader, composition);
                    break;
                case 4:
                    hdn = reader.nextBoolean();
                    break;
                // Any other result of selectName skips the value so parsing goes on. Values never
                // seen stay null, and hdn stays false.
                default:
                    reader.skipValue();
            }
        }
        return new ShapeFill2(mn, c, e, f, hdn);
    }
}
