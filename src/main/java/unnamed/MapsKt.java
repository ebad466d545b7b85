package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers for building maps from key-value pairs.
 */
class MapsKt extends MapUtils {


    /**
     * Creates a new mutable map filled with the given pairs, preserving their order.
     */
    public static <K, V> Map<K, V> mapOf(kotlin.Pair<? extends K, ? extends V>... pairs) {
        Preconditions2.checkParameterIsNotNull(pairs, StringHelper.decode(""));
        LinkedHashMap map = new LinkedHashMap(MapHelpers.expandCapacity(pairs.length));
        putPairsArray(map, pairs);
        return map;
    }

    /**
     * Populates and returns the given [destination] map with entries
     * having the keys and values from the given [pairs].
     */
    public static final <K, V, M extends Map<? super K, ? super V>> M putAllPairsTo(kotlin.Pair<? extends K, ? extends V>[] pairs, M destination) {
        Preconditions2.checkParameterIsNotNull(pairs, StringHelper.decode(""));
        Preconditions2.checkParameterIsNotNull(destination, StringHelper.decode(""));
        putPairsArray(destination, pairs);
        return destination;
    }

    /**
     * Creates a map with the given pairs, preserving their order, or the empty map when no pairs are given.
     */
    public static <K, V> Map<K, V> linkedMapOf(kotlin.Pair<? extends K, ? extends V>... pairs) {
        Preconditions2.checkParameterIsNotNull(pairs, StringHelper.decode(""));
        return pairs.length > 0 ? putAllPairsTo(pairs, new LinkedHashMap<>(MapHelpers.expandCapacity(pairs.length))) : MapHelpers.emptyMap();
    }

    /**
     * Returns a [Map] containing all key-value pairs from the given collection of pairs.
     *
     * The returned map preserves the entry iteration order of the original collection.
     */
    public static <K, V> Map<K, V> toMap(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        Preconditions2.checkParameterIsNotNull(pairs, StringHelper.decode(""));
        if (pairs instanceof Collection) {
            Collection<? extends kotlin.Pair<? extends K, ? extends V>> collection = (Collection<? extends kotlin.Pair<? extends K, ? extends V>>) pairs;
            Map result;
            switch (collection.size()) {
                case 0:
                    result = MapHelpers.emptyMap();
                    break;
                case 1:
                    kotlin.Pair pair;
                    if (pairs instanceof List) {
                        pair = (kotlin.Pair) ((List) pairs).get(0);
                    } else {
                        pair = (kotlin.Pair) pairs.iterator().next();
                    }

                    result = MapUtils.pairToMap(pair);
                    break;
                default:
                    result = putAllPairsFromIterable(pairs, new LinkedHashMap<K, V>(MapHelpers.expandCapacity(collection.size())));
            }

            return result;
        } else {
            Map map = putAllPairsFromIterable(pairs, (Map) (new LinkedHashMap<K, V>()));
            return optimizeReadOnlyMap(map);
        }
    }

    /**
     * Creates a new mutable map filled with all key-value pairs from the provided map.
     *
     * The returned map preserves the entry iteration order of the original map.
     */
    public static <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        Preconditions2.checkParameterIsNotNull(map, StringHelper.decode(""));
        return new LinkedHashMap<>(map);
    }

    /**
     * Populates and returns the given [destination] map with entries
     * having the keys and values from the given [pairs].
     */
    public static final <K, V, M extends Map<? super K, ? super V>> M putAllPairsFromIterable(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs, M destination) {
        Preconditions2.checkParameterIsNotNull(pairs, StringHelper.decode(""));
        Preconditions2.checkParameterIsNotNull(destination, StringHelper.decode(""));
        putPairsIterable(destination, pairs);
        return destination;
    }

    /**
     * Replaces an empty or single-entry map with a compact one; larger maps are returned as they are.
     */
    public static final <K, V> Map<K, V> optimizeReadOnlyMap(Map<K, ? extends V> map) {
        Map result;
        Preconditions2.checkParameterIsNotNull(map, StringHelper.decode(""));
        switch (map.size()) {
            case 0:
                result = MapHelpers.emptyMap();
                break;
            case 1:
                result = MapUtils.firstEntryAsMap(map);
                break;
            default:
                result = map;
        }

        return (Map<K, V>) result;
    }
    public static final <K, V> void putPairsArray(Map<? super K, ? super V> destination, kotlin.Pair<? extends K, ? extends V>[] pairs) {
        Preconditions2.checkParameterIsNotNull(destination, StringHelper.decode(""));
        Preconditions2.checkParameterIsNotNull(pairs, StringHelper.decode(""));
        for (kotlin.Pair<? extends K, ? extends V> pair : pairs) {
            destination.put(pair.getFirst(), pair.getSecond());
        }

    }
    public static <K, V> Map<K, V> emptyMap() {
        return EmptyVoidMap.INSTANCE;
    }

    /**
     * Populates this map with key-value pairs from the given collection of pairs.
     */
    public static final <K, V> void putPairsIterable(Map<? super K, ? super V> destination, Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) {
        Preconditions2.checkParameterIsNotNull(destination, StringHelper.decode(""));
        Preconditions2.checkParameterIsNotNull(pairs, StringHelper.decode(""));
        for (kotlin.Pair<? extends K, ? extends V> pair : pairs) {
            destination.put(pair.getFirst(), pair.getSecond());
        }

    }

}
