/*
 * Splits the app's memory budget among Glide's memory cache, bitmap pool and array pool. The
 * Builder gathers the ActivityManager, the screen size and the ratio and screen-count settings.
 * The constructor derives a ceiling from the memory class and reserves the array pool first. It
 * then sizes the other two as multiples of one full-screen four-byte-per-pixel bitmap, and scales
 * both down in proportion if together they exceed what is left.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {
    private static final String TAG = StringHelper.decode("");
    private final int memoryCacheSize;
    private final int arrayPoolSize;
    private final int bitmapPoolSize;
    private final Context context;

    interface Dimensions {
        int getWidth();

        int getHeight();
    }

    MemorySizeCalculator(Builder builder) {
        this.context = builder.context;
        // Low-memory devices get half of the builder's array pool bytes, so the default 4194304
        // becomes 2097152.
        this.arrayPoolSize = isLowMemoryDevice(builder.activityManager) ? builder.arrayPoolBytes / 2 : builder.arrayPoolBytes;
        // memoryCacheRatio is the multiplier for normal devices and bitmapPoolRatio the one for
        // low-memory devices.
        int maxSize = getMaxSize(builder.activityManager, builder.memoryCacheRatio, builder.bitmapPoolRatio);
        int widthPixels = builder.screenDimensions.getWidth();
        int heightPixels = builder.screenDimensions.getHeight();
        // Four bytes per pixel, multiplied as ints before widening; a 1080x1920 screen gives
        // 8294400.
        float screenSize = widthPixels * heightPixels * 4;
        int targetMemoryCacheSize = Math.round(screenSize * builder.memoryCacheScreens);
        int targetBitmapPoolSize = Math.round(screenSize * builder.bitmapPoolScreens);
        int availableSize = maxSize - this.arrayPoolSize;
        int totalTargetSize = targetBitmapPoolSize + targetMemoryCacheSize;
        // For that screen with 2 cache screens and 1 pool screen, the targets are 16588800 and
        // 8294400. If only 12000000 remains, part is 4000000 and the sizes become 8000000 and
        // 4000000.
        if (totalTargetSize <= availableSize) {
            this.memoryCacheSize = targetMemoryCacheSize;
            this.bitmapPoolSize = targetBitmapPoolSize;
        } else {
            float part = (float) availableSize / (builder.memoryCacheScreens + builder.bitmapPoolScreens);
            this.memoryCacheSize = Math.round(part * builder.memoryCacheScreens);
            this.bitmapPoolSize = Math.round(part * builder.bitmapPoolScreens);
        }

        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, StringHelper.decode("") + this.formatSize(this.bitmapPoolSize) + StringHelper.decode("") + this.formatSize(this.memoryCacheSize) + StringHelper.decode("") + this.formatSize(this.arrayPoolSize) + StringHelper.decode("") + (totalTargetSize > maxSize) + StringHelper.decode("") + formatSize(maxSize) + StringHelper.decode("") + builder.activityManager.getMemoryClass() + StringHelper.decode("") + isLowMemoryDevice(builder.activityManager));
        }
    }

    private String formatSize(int bytes) {
        return Formatter.formatFileSize(this.context, (long) bytes);
    }

    @TargetApi(19)
    static boolean isLowMemoryDevice(ActivityManager activityManager) {
        // Below API 19 the device is always treated as low-memory.
        return Build.VERSION.SDK_INT >= 19 ? activityManager.isLowRamDevice() : true;
    }

    private static int getMaxSize(ActivityManager activityManager, float maxSizeMultiplier, float lowMemoryMaxSizeMultiplier) {
        // The memory class is in megabytes; 256 gives 268435456 bytes, and a multiplier of 0.4F
        // rounds to 107374184.
        int memoryClassBytes = activityManager.getMemoryClass() * 1024 * 1024;
        boolean isLowMemoryDevice = isLowMemoryDevice(activityManager);
        float size = maxSizeMultiplier;
        if (isLowMemoryDevice) {
            size = lowMemoryMaxSizeMultiplier;
        }

        return Math.round((float) memoryClassBytes * size);
    }

    public int getMemoryCacheSize() {
        return this.memoryCacheSize;
    }

    public int getArrayPoolSize() {
        return this.arrayPoolSize;
    }

    public int getBitmapPoolSize() {
        return this.bitmapPoolSize;
    }

    public static final class Builder {
        /**
         * Default bitmap pool size in screens: 4 below API 26 and 1 from API 26 on.
         */
        static final int bitmapMultiplier;
        final Context context;
        ActivityManager activityManager;
        Dimensions screenDimensions;
        float memoryCacheScreens = 2.0F;
        float bitmapPoolScreens;
        float memoryCacheRatio = 0.4F;
        float bitmapPoolRatio = 0.33F;
        int arrayPoolBytes = 4194304;

        public Builder(Context context) {
            this.bitmapPoolScreens = (float) bitmapMultiplier;
            this.context = context;
            this.activityManager = (ActivityManager) context.getSystemService(StringHelper.decode(""));
            this.screenDimensions = new DisplayDimensions(context.getResources().getDisplayMetrics());
            // From API 26, low-memory devices get no bitmap pool screens at all.
            if (Build.VERSION.SDK_INT >= 26 && MemorySizeCalculator.isLowMemoryDevice(this.activityManager)) {
                this.bitmapPoolScreens = 0.0F;
            }

        }

        public MemorySizeCalculator build() {
            return new MemorySizeCalculator(this);
        }

        static {
            bitmapMultiplier = Build.VERSION.SDK_INT < 26 ? 4 : 1;
        }
    }

    /**
     * Reads width and height straight from the display metrics captured at construction.
     */
    private static final class DisplayDimensions implements Dimensions {
        private final DisplayMetrics displayMetrics;

        DisplayDimensions(DisplayMetrics displayMetrics) {
            this.displayMetrics = displayMetrics;
        }

        @Override
        public int getWidth() {
            return this.displayMetrics.widthPixels;
        }

        @Override
        public int getHeight() {
            return this.displayMetrics.heightPixels;
        }
    }
}
