/*
 * Decides whether a Glide bitmap decode may use the hardware bitmap config, and sets the decode
 * options when it can. One lazily created instance holds a call counter and a cached verdict.
 * canUseHardware checks the API level, its flags and the requested size, then asks
 * isUnderFileLimit. On every fiftieth call, isUnderFileLimit counts the entries in a fixed
 * directory and stores whether that count is below 700.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import com.bumptech.glide.load.DecodeFormat;

import java.io.File;

final class HardwareBitmapPolicy {

    private static final File CACHE_DIR = new File(StringHelper.decode(""));

    /**
     * The cached verdict turns false once the directory holds this many entries or more, e.g. 700
     * entries gives false and 699 gives true.
     */
    private static final int ASSUMED_CACHE_FILES_LENGTH = 700;

    private static final int FILE_CHECK_MODULO = 50;

    /**
     * Calls since the last directory count, reset to zero when it reaches FILE_CHECK_MODULO.
     */
    private volatile int checkCount;

    /**
     * Starts true, so the first 49 calls allow hardware decoding before any count has been made;
     * the 50th call is the first to list the directory.
     */
    private volatile boolean isFileCountAcceptable = true;

    private static volatile HardwareBitmapPolicy instance;

    private HardwareBitmapPolicy() {
    }

    @TargetApi(26)
    boolean canUseHardware(int i, int i2, BitmapFactory.Options options, DecodeFormat dataSquasher, boolean z, boolean z2) {
        // Bitmap.Config.HARDWARE exists only from API 26, so older platforms are refused here
        // along with a false z or a true z2.
        if (!z || Build.VERSION.SDK_INT < 26 || z2) {
            return false;
        }
        // Both sides must be at least 128. A 128x64 request is refused without touching the
        // counter, because the size test short-circuits before isUnderFileLimit is called.
        boolean z3 = (!(i >= 128 && i2 >= 128) || !isUnderFileLimit()) ? false : true;
        if (z3) {
            options.inPreferredConfig = Bitmap.Config.HARDWARE;
            // Hardware bitmaps cannot be mutable, so inMutable is cleared together with setting
            // the config.
            options.inMutable = false;
        }
        return z3;
    }

    // The directory is only re-counted every FILE_CHECK_MODULO calls; in between the last result is reused.
    private synchronized boolean isUnderFileLimit() {
        HardwareBitmapPolicy hardwareBitmapPolicy;
        this.checkCount++;
        if (this.checkCount >= FILE_CHECK_MODULO) {
            hardwareBitmapPolicy = this;
            hardwareBitmapPolicy.checkCount = 0;
            int length = hardwareBitmapPolicy.CACHE_DIR.list().length;
            hardwareBitmapPolicy.isFileCountAcceptable = length < hardwareBitmapPolicy.ASSUMED_CACHE_FILES_LENGTH;
            if (!hardwareBitmapPolicy.isFileCountAcceptable && Log.isLoggable(StringHelper.decode(""), Log.WARN)) {
                Log.w(StringHelper.decode(""), StringHelper.decode("") + length + StringHelper.decode("") + hardwareBitmapPolicy.ASSUMED_CACHE_FILES_LENGTH);
            }
        } else {
            hardwareBitmapPolicy = this;
        }
        return hardwareBitmapPolicy.isFileCountAcceptable;
    }

    /**
     * Double-checked locking on the class object; instance is volatile, so the object built inside
     * the lock is seen fully by other threads.
     */
    static HardwareBitmapPolicy getInstance() {
        if (instance == null) {
            synchronized (HardwareBitmapPolicy.class) {
                if (instance == null) {
                    instance = new HardwareBitmapPolicy();
                }
            }
        }
        return instance;
    }
}
