/*
 * Holds two fixed integer resource ids as compile-time constants.
 */
package unnamed;

public final class ResourceIds2 {
    public static final int primaryId = 2131623937;
    public static final int secondaryId = 2131623936;
}
