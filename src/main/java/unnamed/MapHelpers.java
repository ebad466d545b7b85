package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Map helpers (kotlin.collections.MapsKt under another name); hands on to MapsKt. */
public final class MapHelpers {
    private MapHelpers() {
    }

    /** The initial capacity of a hash map that is to hold {@code expectedSize} entries. */
    public static int expandCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> emptyMap() {
        return MapsKt.emptyMap();
    }
}
