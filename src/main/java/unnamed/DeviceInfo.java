/*
 * Uses the string form of the context's ExperimentConfig instance as the device id.
 */
package unnamed;

import android.content.Context;

public class DeviceInfo {

    public static String getDeviceId(Context context) {
        checkReady();
        return ExperimentConfig.getInstance(context).toString();
    }

    private static int checkReady() {
        return 1;
    }
}
