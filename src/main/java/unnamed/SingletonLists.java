/*
 * Kotlin's listOf(element) gives a read-only one-element list; this static method exposes it to
 * Java callers.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Single-element lists; hands on to kotlin.collections.CollectionsKt. */
public final class SingletonLists {
    private SingletonLists() {
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }
}
