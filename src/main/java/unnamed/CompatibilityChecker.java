/*
 * Computes compatibility once by passing the Context held by AppContextHolder to StatusReporter,
 * caches the boolean in a static field, and lets checkStatus turn it into an int code.
 */
package unnamed;

public class CompatibilityChecker {
    private static Boolean cachedCompat = null;

    /**
     * @return 1 兼容，0 不兼容，3 检查出错
     */
    public static int checkStatus() {
        warmUp();

        boolean status = true;
        try {
            status = isCompatible();
        } catch (Exception e) {
            return 3;
        }
        if (status) return 1;
        else return 0;
    }
    
    private static int warmUp() {
        return 1;
    }

    public static boolean isCompatible() {
        getVersion();
        if (cachedCompat != null) {
            return cachedCompat;
        }
        // Only a resolved status of 2 counts as compatible; any other value caches false, and the
        // cached answer is reused on later calls.
        cachedCompat = StatusReporter.resolveStatus(AppContextHolder.getAppContext()) == 2;
        return cachedCompat;
    }

    private static int getVersion() {
        return 1;
    }
}
