package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The decompiled code's name for kotlin.collections.CollectionsKt: L0k is listOf(vararg elements).
 */
public final class PwNQ {
    private PwNQ() {
    }

    @SafeVarargs
    public static <T> List<T> L0k(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
