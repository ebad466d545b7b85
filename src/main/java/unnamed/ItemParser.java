/*
 * Reads one JSON object from a JsonReader into a ParsedItem, walking its names one at a time. Each
 * name is first switched on its String hash and then confirmed with equals, so a different name
 * with the same hash still ends in the skip branch. Four recognised names fill a mode, shape
 * keyframes from AnimatableParser.parseKeyframes, an animatable integer from
 * AnimatableParser.parseAnimatableInteger, and a boolean flag; every other value is skipped. The
 * reader must sit at the start of an object and is left just past its end.
 */
package unnamed;

import java.io.EOFException;

class ItemParser {

    /**
     * Names absent from the object leave their value null, or false for the flag, and a name that
     * repeats overwrites the earlier value, so the last occurrence wins.
     */
    static ParsedItem parse(JsonReader jsonReader, com.airbnb.lottie.LottieComposition composition) throws EOFException, NetworkException {
        jsonReader.beginObject();
        ParsedItem.Mode mode = null;
        ShapeKeyframes shapeData = null;
        AnimatableInteger animatableInteger = null;
        boolean flag = false;
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            int hashCode = name.hashCode();
            // modeIndex stays -1 unless the mode string matches one of the four known values; it
            // is only read in the mode branch further down.
            int modeIndex = -1;
            int keyIndex;
            if (hashCode != 111) {
                if (hashCode != 3588) {
                    if (hashCode != 104433) {
                        if (hashCode == 3357091 && name.equals(StringHelper.decode(""))) {
                            keyIndex = 0;
                        } else {
                            keyIndex = -1;
                        }
                    } else if (name.equals(StringHelper.decode(""))) {
                        keyIndex = 3;
                    } else {
                        keyIndex = -1;
                    }
                } else if (name.equals(StringHelper.decode(""))) {
                    keyIndex = 1;
                } else {
                    keyIndex = -1;
                }
            } else if (name.equals(StringHelper.decode(""))) {
                keyIndex = 2;
            } else {
                keyIndex = -1;
            }
            // keyIndex 0 reads the mode string, 1 the shape keyframes, 2 the animatable integer
            // and 3 the boolean flag; -1 skips the whole value, nested content included, so the
            // reader stays aligned on the next name.
            if (keyIndex != 0) {
                if (keyIndex != 1) {
                    if (keyIndex != 2) {
                        if (keyIndex != 3) {
                            jsonReader.skipValue();
                            continue;
                        }
                        flag = jsonReader.nextBoolean();
                        continue;
                    }
                    animatableInteger = AnimatableParser.parseAnimatableInteger(jsonReader, composition);
                    continue;
                }
                shapeData = AnimatableParser.parseKeyframes(jsonReader, composition);
                continue;
            }
            String string = jsonReader.nextString();
            int modeHashCode = string.hashCode();
            if (modeHashCode != 97) {
                if (modeHashCode != 105) {
                    if (modeHashCode != 110) {
                        if (modeHashCode == 115 && string.equals(StringHelper.decode(""))) {
                            modeIndex = 1;
                        }
                    } else if (string.equals(StringHelper.decode(""))) {
                        modeIndex = 2;
                    }
                } else if (string.equals(StringHelper.decode(""))) {
                    modeIndex = 3;
                }
            } else if (string.equals(StringHelper.decode(""))) {
                modeIndex = 0;
            }
            // A modeIndex of 0 jumps straight to the DEFAULT assignment below, so that known
            // string and an unknown one both end as DEFAULT; only the unknown case is first
            // reported through UnreadableException.info together with the key name.
            if (modeIndex != 0) {
                if (modeIndex == 1) {
                    mode = ParsedItem.Mode.ALTERNATE;
                    continue;
                }
                if (modeIndex == 2) {
                    mode = ParsedItem.Mode.SECOND_ALTERNATE;
                    continue;
                }
                if (modeIndex == 3) {
                    // This mode is still accepted, but a warning is added to the composition
                    // before it is stored as WARNED.
                    composition.addWarning(StringHelper.decode(""));
                    mode = ParsedItem.Mode.WARNED;
                    continue;
                }
                UnreadableException.info(StringHelper.decode("") + name + StringHelper.decode(""));
            }
            // Unrecognised values fall back to the default mode
            mode = ParsedItem.Mode.DEFAULT;
        }
        // endObject consumes the closing brace; the ParsedItem is built even when some of its
        // fields were never set.
        jsonReader.endObject();
        return new ParsedItem(mode, shapeData, animatableInteger, flag);
    }
}
