package unnamed;

import android.net.Uri;

// A link can be opened when it is not blank and has a scheme (http(s), market, intent...).
public final class LinkChecker {
    private LinkChecker() {
    }

    public static boolean isValid(String link) {
        if (link == null || link.trim().isEmpty()) {
            return false;
        }
        try {
            String scheme = Uri.parse(link.trim()).getScheme();
            return scheme != null && !scheme.isEmpty();
        } catch (Exception e) {
            return false;
        }
    }
}
