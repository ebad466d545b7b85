/*
 * Supplies the app's PackageManager, read from the application instance each time get runs;
 * PackageUtils passes INSTANCE to a Kotlin lazy, so that read happens once.
 */
package unnamed;

import android.content.pm.PackageManager;

import com.peldeza.reaspaesea.MeaspaainApp;

/**
 * Provider do PackageManager como Lambda para lazy loading
 */
final class PackageManagerProvider extends Lambda<PackageManager> implements ResultSupplier<PackageManager> {
    public static final PackageManagerProvider INSTANCE = new PackageManagerProvider();

    PackageManagerProvider() {
        super(0);
    }

    @Override
    public PackageManager get() {
        return MeaspaainApp.Companion.getInstance().getPackageManager();
    }
}
