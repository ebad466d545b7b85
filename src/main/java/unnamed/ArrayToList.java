/*
 * Wraps Arrays.asList, so the returned fixed-size list is backed by, and writes through to, the
 * input array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

class ArrayToList {
    static <T> List<T> asList(T[] input) {
        return Arrays.asList(input);
    }
}
