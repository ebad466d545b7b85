/*
 * Builds a new ServerConfig from PromoManager's session info for the application singleton on each
 * get call; a lazy initializer runs it once per owner.
 */
package unnamed;

import com.peldeza.reaspaesea.MeaspaainApp;
import com.peldeza.reaspaesea.PromoManager;

final class StoreProvider extends Lambda<ServerConfig> implements ResultSupplier<ServerConfig> {
    public static final StoreProvider INSTANCE = new StoreProvider();
    StoreProvider() {
        super(0);
    }
    @Override
    public ServerConfig get() {
        return new ServerConfig(PromoManager.INSTANCE.getSessionInfo(
                MeaspaainApp.Companion.getInstance()));
    }
}
