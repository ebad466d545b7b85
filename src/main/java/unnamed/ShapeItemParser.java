/*
 * Reads the fields of one shape object from a JSON stream into a ShapeData. Each key is matched
 * against NAMES, whose position is the switch case number, so the two must change together;
 * unknown keys are skipped. Animated values go to AnimatableParser or AnimatablePathParser with
 * the shared composition, and fields absent from the JSON stay null or false.
 */
package unnamed;

import android.graphics.PointF;

import java.io.EOFException;

class ShapeItemParser {
    private static final JsonReader.JsonOptions NAMES = JsonReader.JsonOptions.of(
            StringHelper.decode("JSc="), StringHelper.decode("ODM="), StringHelper.decode("Oz4="), StringHelper.decode("Ow=="), StringHelper.decode("OQ=="), StringHelper.decode("JDg="),
            StringHelper.decode("JDk="), StringHelper.decode("Ijg="), StringHelper.decode("Ijk="), StringHelper.decode("Iy4="), StringHelper.decode("Lw=="));

    static ShapeData parseShape(JsonReader reader, com.airbnb.lottie.UUO3 composition, int fileVersion) throws EOFException, NetworkException {
        String name = null;
        ShapeData.Type type = null;
        ScalarAnimatable p = null;
        KeyedSource<PointF, PointF> s = null;
        ScalarAnimatable r = null;
        ScalarAnimatable ir = null;
        ScalarAnimatable or = null;
        ScalarAnimatable d = null;
        ScalarAnimatable c = null;
        boolean hd = false;
        // fileVersion 3 makes reversed true unless case 10 overrides it: version 3 with no such
        // key gives true, while that key with value 1 gives false.
        boolean reversed = fileVersion == 3;

        // Reads names inside an object the caller already opened and leaves its closing brace
        // unconsumed.
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    type = ShapeData.Type.fromValue(reader.nextInt());
                    break;
                case 2:
                    p = AnimatableParser.parseScalar(reader, composition, false);
                    break;
                case 3:
                    s = AnimatablePathParser.parse(reader, composition);
                    break;
                case 4:
                    r = AnimatableParser.parseScalar(reader, composition, false);
                    break;
                case 5:
                    c = AnimatableParser.parseFloatValue(reader, composition);
                    break;
                case 6:
                    ir = AnimatableParser.parseScalar(reader, composition, false);
                    break;
                case 7:
                    d = AnimatableParser.parseFloatValue(reader, composition);
                    break;
                case 8:
                    or = AnimatableParser.parseScalar(reader, composition, false);
                    break;
                case 9:
                    hd = reader.nextBoolean();
                    break;
                case 10:
                    reversed = reader.nextInt() == 3;
                    break;
                // Any key not in NAMES has its value skipped, and endUnknown is called for it.
                default:
                    reader.skipValue();
                    reader.endUnknown();
            }
        }
        // Argument order differs from the locals' declaration order: r, d, c, or, ir.
        return new ShapeData(name, type, p, s, r, d, c, or, ir, hd, reversed);
    }
}
