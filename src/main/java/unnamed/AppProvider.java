/*
 * Supplies the application singleton from MeaspaainApp.Companion on demand, serving as a lazy
 * initializer for code that needs a Context.
 */
package unnamed;

import com.peldeza.reaspaesea.MeaspaainApp;

final class AppProvider extends Lambda<MeaspaainApp> implements ResultSupplier<MeaspaainApp> {
    public static final AppProvider INSTANCE = new AppProvider();
    AppProvider() {
        super(0);
    }
    @Override
    public MeaspaainApp get() {
        return MeaspaainApp.Companion.getInstance();
    }
}
