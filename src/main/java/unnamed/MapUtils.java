package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Map helpers (kotlin.collections.MapsKt__MapsJVMKt under another name); hands on to kotlin.collections.MapsKt. */
public class MapUtils {
    /** The initial capacity of a hash map that is to hold {@code expectedSize} entries. */
    public static int expandCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** A read-only map holding the one pair. */
    public static <K, V> Map<K, V> pairToMap(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    /** A read-only single-entry map holding the map's first entry. */
    public static <K, V> Map<K, V> firstEntryAsMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toSingletonMap(map);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
