package unnamed;

import kotlin.collections.CollectionsKt;

/** Iterable helpers; hands on to kotlin.collections.CollectionsKt. */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    /** The collection's size, or {@code defaultSize} when it is not a Collection (collectionSizeOrDefault). */
    public static <T> int countUpTo(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
