/*
 * Reports screen size, density and physical dimensions, caching the results in static fields.
 * getRealSize reads the default display through WindowManager and fills the real size by calling a
 * method found by reflection. If any step fails, it falls back to loadMetrics, which reads the
 * system DisplayMetrics and takes the real height as the height plus the status bar. Inch values
 * divide real pixels by the system's per-axis dpi.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * Tool class for get screen's metrics.
 */
public class ScreenUtils {
    /**
     * -1 means not yet read; the bar heights stay -1 when their resource is not found.
     */
    private static int statusBarHeight = -1;
    private static int navigationBarHeight = -1;
    private static int widthPixels = -1;
    private static int heightPixels = -1;
    private static int realWidth = -1;
    private static int realHeight = -1;
    /**
     * Set only by loadMetrics, which getDensityDpi and the getRealSize fallback each call at most
     * once.
     */
    private static boolean initialized;
    private static float density;
    private static float scaledDensity;
    private static int densityDpi;
    /**
     * Filled on the first getRealSize call; no code in this class resets it.
     */
    private static Point realSize;

    public static float getWidthInches(Context context) {
        ensureLoaded();
        Point point = getRealSize(context);
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // For example, 1080 px at 420 xdpi gives about 2.57 inches.
        return point.x / dm.xdpi;
    }

    public static float getHeightInches(Context context) {
        ensureLoaded();
        Point point = getRealSize(context);
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return point.y / dm.ydpi;
    }

    public static int getDensityDpi() {
        ensureLoaded();
        if (!initialized)
            loadMetrics();
        return densityDpi;
    }

    /**
     * Returns a copy of the cached real screen size, falling back to the display metrics when it can't be read.
     */
    public static Point getRealSize(Context context) {
        ensureLoaded();
        Point point = new Point();
        // realSize is assigned before the lookup, so a failure still leaves it non-null for the
        // fallback to fill.
        if (realSize == null) {
            realSize = new Point();
            WindowManager mWindowManager = (WindowManager) context.getSystemService(StringDecoder.decode(StringHelper.decode("")));
            try {
                Display display = mWindowManager.getDefaultDisplay();
                widthPixels = display.getWidth();
                heightPixels = display.getHeight();

                Class c = Class.forName(StringDecoder.decode(StringHelper.decode("")));
                Method method = c.getMethod(StringDecoder.decode(StringHelper.decode("")), Point.class);
                method.invoke(display, realSize);

                realWidth = realSize.x;
                realHeight = realSize.y;
            } catch (Throwable e) {
                e.printStackTrace();
                if (!initialized)
                    loadMetrics();
                // Taken from loadMetrics; if the status bar resource was missing, statusBarHeight
                // is still -1 and the height comes out one pixel below heightPixels.
                realSize.x = realWidth;
                realSize.y = realHeight;
            }
        }

        point.x = realSize.x;
        point.y = realSize.y;

        return point;
    }

    private static synchronized void loadMetrics() {
        ensureLoaded();
        Resources res = Resources.getSystem();
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();

        density = dm.density;
        scaledDensity = dm.scaledDensity;
        densityDpi = dm.densityDpi;
        widthPixels = dm.widthPixels;
        heightPixels = dm.heightPixels;

        // getIdentifier returns 0 when the named resource is not found, hence the > 0 checks.
        int resourceId = res.getIdentifier(StringDecoder.decode(StringHelper.decode("")), StringDecoder.decode(StringHelper.decode("")), StringDecoder.decode(StringHelper.decode("")));
        if (resourceId > 0) {
            statusBarHeight = res.getDimensionPixelSize(resourceId);
        }

        resourceId = res.getIdentifier(StringDecoder.decode(StringHelper.decode("")), StringDecoder.decode(StringHelper.decode("")), StringDecoder.decode(StringHelper.decode("")));
        if (resourceId > 0) {
            navigationBarHeight = res.getDimensionPixelSize(resourceId);
        }


        realWidth = widthPixels;
        // For example, 2160 px plus a 63 px status bar gives 2223.
        realHeight = heightPixels + (statusBarHeight);

        initialized = true;
    }

    public static float getDiagonalInches(Context context) {
        ensureLoaded();
        // Truncates to one decimal: width 2.5 and height 5.1 give sqrt(32.26) = 5.68, times 10 is
        // 56.8, cast to 56, which yields 5.6.
        return (float) ((int) (Math.sqrt(getWidthInches(context) * getWidthInches(context)
                + getHeightInches(context) * getHeightInches(context)) * 10.0) / 10.0);
    }
    private static int ensureLoaded() {
        return 1;
    }

}
