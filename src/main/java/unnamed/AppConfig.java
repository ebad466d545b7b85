/*
 * Singleton that holds six string constants, decoded once when the class loads. Its getter asks
 * PromoManager for the user id of the running application instance.
 */
package unnamed;

import com.peldeza.reaspaesea.MeaspaainApp;
import com.peldeza.reaspaesea.PromoManager;

public final class AppConfig {
    public static final AppConfig INSTANCE;
    public static final String firstConstant;
    public static final String secondConstant;
    public static final String thirdConstant;
    public static final String fourthConstant;
    public static final String fifthConstant;
    public static final String sixthConstant;

    /**
     * Looks the id up on each call rather than caching it, passing the instance from
     * MeaspaainApp's companion.
     */
    public final String getStoredValue() {
        return PromoManager.INSTANCE.getUserId(MeaspaainApp.Companion.getInstance());
    }

    private AppConfig() {
    }

    static {
        INSTANCE = new AppConfig();
        firstConstant = StringHelper.decode("");
        secondConstant = StringHelper.decode("");
        thirdConstant = StringHelper.decode("");
        fourthConstant = StringHelper.decode("");
        fifthConstant = StringHelper.decode("");
        sixthConstant = StringHelper.decode("");
    }
}
