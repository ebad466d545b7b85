/*
 * Reads one value of type V from a JsonReader, given a float argument.
 */
package unnamed;

import java.io.EOFException;

interface ValueReader<V> {
    V read(JsonReader reader, float f) throws EOFException, ReadException;
}
