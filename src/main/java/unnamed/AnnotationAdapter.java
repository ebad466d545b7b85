/*
 * Reads one JSON object into an AnnotationData. Each property name is matched against the NAMES
 * list, and its index picks which local receives the value; unknown properties are skipped. The
 * single shared INSTANCE keeps no state between calls, and read expects the reader to sit at the
 * start of an object.
 */
package unnamed;

import java.io.EOFException;

public class AnnotationAdapter implements ValueReader<AnnotationData> {
    public static final AnnotationAdapter INSTANCE = new AnnotationAdapter();
    /**
     * Each name's position here is its case number in read, so reordering or inserting names
     * shifts which field each JSON property fills.
     */
    private static final JsonReader.JsonOptions NAMES = JsonReader.JsonOptions.of(StringHelper.decode("Pw=="),
            StringHelper.decode("LQ=="), StringHelper.decode("OA=="), StringHelper.decode("IQ=="),
            StringHelper.decode("Pzg="), StringHelper.decode("JyI="), StringHelper.decode("Jzk="),
            StringHelper.decode("LSk="), StringHelper.decode("OCk="), StringHelper.decode("OD0="),
            StringHelper.decode("JCw="));

    private AnnotationAdapter() {
    }

    @Override
    public AnnotationData read(JsonReader jsonReader, float f) throws EOFException, JsonFormatException {
        // Every local starts at a default, so a property missing from the JSON still yields a
        // value: null strings, zeros, DISABLE, and true for the final flag.
        AnnotationData.AnnotationType annotationType = AnnotationData.AnnotationType.DISABLE;
        jsonReader.beginObject();
        String str = null;
        String str2 = null;
        float f2 = 0.0f;
        int i = 0;
        float f4 = 0.0f;
        float f5 = 0.0f;
        int i2 = 0;
        int i3 = 0;
        float f6 = 0.0f;
        boolean z = true;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(NAMES)) {
                case 0:
                    str = jsonReader.nextString();
                    break;
                case 1:
                    str2 = jsonReader.nextString();
                    break;
                case 2:
                    f2 = (float) jsonReader.nextDouble();
                    break;
                case 3:
                    int nextInt = jsonReader.nextInt();
                    // Out-of-range values fall back to DISABLE.
                    annotationType = AnnotationData.AnnotationType.DISABLE;
                    // The upper bound is DISABLE's own ordinal, so only types declared up to and
                    // including DISABLE can be chosen; a negative or larger number keeps DISABLE.
                    if (nextInt <= annotationType.ordinal() && nextInt >= 0) {
                        annotationType = AnnotationData.AnnotationType.values()[nextInt];
                    }
                    break;
                case 4:
                    i = jsonReader.nextInt();
                    break;
                case 5:
                    f4 = (float) jsonReader.nextDouble();
                    break;
                case 6:
                    f5 = (float) jsonReader.nextDouble();
                    break;
                case 7:
                    i2 = JsonIntReader.read(jsonReader);
                    break;
                case 8:
                    i3 = JsonIntReader.read(jsonReader);
                    break;
                case 9:
                    f6 = (float) jsonReader.nextDouble();
                    break;
                case 10:
                    z = jsonReader.nextBoolean();
                    break;
                // Unmatched properties are consumed and ignored, name then value, so extra JSON
                // keys do not fail the read.
                default:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        // The object is closed once the loop passes its last property, and the constructor
        // arguments follow case order 0 to 10.
        jsonReader.endObject();
        return new AnnotationData(str, str2, f2, annotationType, i, f4, f5, i2, i3, f6, z);
    }
}
