package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The decompiled code's name for kotlin.collections.CollectionsKt: L0k is listOf(vararg elements),
 * BoO41FS8 is collectionSizeOrDefault.
 */
public final class PwNQ {
    private PwNQ() {
    }

    @SafeVarargs
    public static <T> List<T> L0k(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> int BoO41FS8(Iterable<? extends T> iterable, int defaultValue) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultValue);
    }
}
