package unnamed;

import android.content.Context;

/**
 * Reads the mobile country code from the device configuration.
 */
public class MccProvider {

    private static int defaultFlag() {
        return 1;
    }
    /**
     * Get the raw MCC as found in your configuration
     */
    public static int getMobileCountryCode(Context context) {
        defaultFlag();
        int mccValue = context.getResources().getConfiguration().mcc;
        Logger.debugPair(StringDecoder.decode(StringHelper.decode("")), String.format(StringDecoder.decode(StringHelper.decode("")), mccValue));
        return mccValue;
}

}
