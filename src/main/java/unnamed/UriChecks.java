/*
 * Static predicates that test whether a Uri has a fixed scheme and authority, with or without a
 * fixed path segment, plus a size bound check.
 */
package unnamed;

import android.net.Uri;

final public class UriChecks {
    public static boolean isHostUri(Uri uri) {
        return uri != null
                && StringHelper.decode("").equals(uri.getScheme())
                && StringHelper.decode("").equals(uri.getAuthority());
    }

    /**
     * Either dimension equal to Integer.MIN_VALUE fails. Otherwise width must be at most 512 and
     * height at most 384, so 512x384 passes and 513x1 fails.
     */
    public static boolean isValidSize(int width, int height) {
        return width != Integer.MIN_VALUE
                && height != Integer.MIN_VALUE
                && width  <= 512
                && height <= 384;
    }

    public static boolean isHostUriWithoutSegment(Uri uri) {
        return isHostUri(uri) && !hasPathSegment(uri);
    }

    public static boolean isHostUriWithSegment(Uri uri) {
        return isHostUri(uri) && hasPathSegment(uri);
    }

    private static boolean hasPathSegment(Uri uri) {
        return uri.getPathSegments().contains(StringHelper.decode(""));
    }
}
