package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Map extensions (kotlin.collections.MapsKt___MapsKt under another name); hands on to kotlin.collections.MapsKt. */
public class MapsBaseKt {
    public static <K, V> List<Pair<K, V>> toList(Map<? extends K, ? extends V> map) {
        return MapsKt.toList(map);
    }
}
