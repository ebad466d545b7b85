/*
 * Static facade over map helpers: each method forwards its arguments directly to MapsKt,
 * MapsBaseKt, MapUtils or Collections and adds no logic of its own.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class MapFactoryKt extends MapsBaseKt {
    public static int expandCapacity(int n) {
        return MapUtils.expandCapacity(n);
    }

    public static <K, V> Map<K, V> mapOf(kotlin.Pair<? extends K, ? extends V>... pair) {
        return MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> emptyMap() {
        return MapsKt.emptyMap();
    }

    public static <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }

    public static <K, V> List<kotlin.Pair<K, V>> toList(Map<? extends K, ? extends V> map) {
        return MapsBaseKt.toList(map);
    }

    public static <K, V> Map<K, V> linkedMapOf(kotlin.Pair<? extends K, ? extends V>... pairArray) {
        return MapsKt.linkedMapOf(pairArray);
    }

    /**
     * Collections.unmodifiableMap returns a read-only view rather than a copy: later changes to
     * the map show through it, and writes through the view throw UnsupportedOperationException.
     */
    public static <K, V> Map<K, V> unmodifiableMap(Map<? extends K, ? extends V> map) {
        return java.util.Collections.unmodifiableMap(map);
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }
}
