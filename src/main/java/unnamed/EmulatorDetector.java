/*
 * getDetectionResult runs three checks in order: build strings, emulator device files, then the
 * accelerometer. It stops at the first hit and stores the answer in a volatile field, so later
 * calls return at once. init must run before the first call for the sensor check to count.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import java.io.File;
import java.util.Locale;

/**
 * Tells whether the app runs on an emulator, from the build properties, the emulator's device files
 * and the missing sensors. Result: 1 = emulator, 0 = real device (computed once, then cached).
 */
public final class EmulatorDetector {
    private static Context appContext;
    /**
     * Null until the first call. It is volatile so that a result written on one thread is seen by
     * the others.
     */
    private static volatile Integer result;

    private EmulatorDetector() {
    }

    public static void init(Context context) {
        // The application context is kept so that the static field holds no shorter-lived context.
        appContext = context.getApplicationContext();
    }

    public static int getDetectionResult() {
        Integer cached = result;
        if (cached != null) {
            return cached;
        }
        // Two threads that both miss the cache will each run the checks and write the result. Once
        // a result is cached, a later init no longer changes it.
        int value = (buildLooksEmulated() || hasEmulatorFiles() || lacksSensors()) ? 1 : 0;
        result = value;
        return value;
    }

    private static boolean buildLooksEmulated() {
        String fingerprint = lower(Build.FINGERPRINT);
        String model = lower(Build.MODEL);
        String manufacturer = lower(Build.MANUFACTURER);
        String brand = lower(Build.BRAND);
        String device = lower(Build.DEVICE);
        String product = lower(Build.PRODUCT);
        String hardware = lower(Build.HARDWARE);
        // Any one match is enough. Every field is lower-cased first, so the literals must be lower
        // case; for example, a HARDWARE value of "Ranchu" becomes "ranchu" and matches.
        return fingerprint.startsWith("generic")
                || fingerprint.startsWith("unknown")
                || fingerprint.contains("emulator")
                || fingerprint.contains("vbox")
                || model.contains("google_sdk")
                || model.contains("emulator")
                || model.contains("android sdk built for")
                || manufacturer.contains("genymotion")
                || (brand.startsWith("generic") && device.startsWith("generic"))
                || product.equals("sdk")
                || product.startsWith("sdk_")
                || product.contains("google_sdk")
                || product.contains("vbox86p")
                || product.contains("emulator")
                || product.contains("simulator")
                || hardware.equals("goldfish")
                || hardware.equals("ranchu")
                || hardware.contains("vbox86")
                || hardware.contains("nox");
    }

    private static boolean hasEmulatorFiles() {
        String[] paths = {"/dev/socket/qemud", "/dev/qemu_pipe", "/system/lib/libc_malloc_debug_qemu.so",
                "/sys/qemu_trace", "/system/bin/qemu-props", "/dev/socket/genyd", "/dev/socket/baseband_genyd"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** A phone has an accelerometer; most emulators report none. */
    private static boolean lacksSensors() {
        Context context = appContext;
        if (context == null) {
            // Without init there is no context, so this check can never flag an emulator.
            return false;
        }
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // A missing sensor service also counts as a real device.
        return sensors != null && sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null;
    }

    private static String lower(String value) {
        // Build fields may be null, and mapping null to empty keeps every check from throwing.
        // Locale.ROOT avoids locale-specific case rules.
        return value == null ? "" : value.toLowerCase(Locale.ROOT);
    }
}
