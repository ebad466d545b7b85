/*
 * Exposes one static on/off flag through isEnabled; the field starts as false.
 */
package unnamed;

public class FeatureFlags {

    private static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
