/*
 * Static generic comparison that hands both arguments to ComparableHelper4.compare and returns its
 * result unchanged.
 */
package unnamed;

public final class ComparableHelper extends ComparableBase {
    public static <T extends Comparable<?>> int compare(T t, T t2) {
        return ComparableHelper4.compare(t, t2);
    }
}
