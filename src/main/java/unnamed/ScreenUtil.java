/*
 * Caches screen size and status and navigation bar heights in a singleton. init fills them from a
 * context's resources. Every getter first calls ensure, which falls back to system resources while
 * width and height are both still zero. Nothing is synchronized, so concurrent first reads may
 * both fill the fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

// Screen size and system bar heights, read once from the resources by init(context).
public final class ScreenUtil {
    public static final ScreenUtil INSTANCE = new ScreenUtil();

    private int screenWidth;
    private int screenHeight;
    private int statusBarHeight;
    private int navigationBarHeight;

    private ScreenUtil() {
    }

    /**
     * A null context leaves the cache as it was; a later call overwrites all four values.
     */
    public final void init(Context context) {
        if (context == null) {
            return;
        }
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        this.screenWidth = dm.widthPixels;
        this.screenHeight = dm.heightPixels;
        this.statusBarHeight = dimen(res, "status_bar_height");
        this.navigationBarHeight = dimen(res, "navigation_bar_height");
    }

    // Falls back to the system resources when init(context) has not run yet.
    private void ensure() {
        // Only both sizes at zero count as unset, so a partial value from init is never refilled.
        if (this.screenWidth == 0 && this.screenHeight == 0) {
            Resources res = Resources.getSystem();
            DisplayMetrics dm = res.getDisplayMetrics();
            this.screenWidth = dm.widthPixels;
            this.screenHeight = dm.heightPixels;
            this.statusBarHeight = dimen(res, "status_bar_height");
            this.navigationBarHeight = dimen(res, "navigation_bar_height");
        }
    }

    private static int dimen(Resources res, String name) {
        // The bar heights come from the platform's dimen resources looked up by name; an id of 0
        // means the name is absent, and the height is reported as 0.
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public final int getScreenWidth() {
        ensure();
        return this.screenWidth;
    }

    public final int getScreenHeight() {
        ensure();
        return this.screenHeight;
    }

    public final int getStatusBarHeight() {
        ensure();
        return this.statusBarHeight;
    }

    public final int getNavigationBarHeight() {
        ensure();
        return this.navigationBarHeight;
    }

    // Space taken at the top of the screen by the system (the status bar).
    public final int getTopInset() {
        ensure();
        return this.statusBarHeight;
    }
}
