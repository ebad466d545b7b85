/*
 * Opens a validated, trimmed link with an ACTION_VIEW intent and reports whether an activity was
 * started.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

// Opens a link with the app that handles it (browser, store...).
public final class PageOpener {
    public static final PageOpener INSTANCE = new PageOpener();

    private PageOpener() {
    }

    public final boolean open(Context context, String link, boolean newTask) {
        if (context == null || !LinkChecker.isValid(link)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.trim()));
        // startActivity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Any exception, such as no app handling the link, yields false.
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean open$default(PageOpener opener, Context context, String link, boolean newTask, int mask, Object marker) {
        // Bit 4 of the mask means newTask was omitted, so it defaults to false. Mask 0 passes
        // newTask through.
        return opener.open(context, link, (mask & 4) != 0 ? false : newTask);
    }
}
