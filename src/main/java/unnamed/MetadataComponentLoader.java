/*
 * Builds components declared in the app's manifest meta-data. getComponents reads the package's
 * meta-data bundle, picks each entry whose value equals a fixed marker string, and treats that
 * entry's key as a class name. createInstance loads the class and builds it through its
 * no-argument constructor. Any lookup, loading or construction failure is thrown as an unchecked
 * exception rather than skipped.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public final class MetadataComponentLoader {
    private static final String TAG = StringHelper.decode("");
    /**
     * Marker value: only meta-data entries whose value equals this string count as component
     * declarations.
     */
    private static final String componentValue = StringHelper.decode("");
    private final Context context;

    public MetadataComponentLoader(Context context) {
        this.context = context;
    }

    /**
     * A missing class becomes IllegalArgumentException; a constructor failure, or an instance that
     * is not a Component, becomes RuntimeException.
     */
    private static Component createInstance(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(StringHelper.decode(""), e);
        }

        Object instance = null;
        try {
            instance = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            // rethrow always throws, so execution never continues past here with a null instance.
            rethrow(clazz, e);
        }

        if (instance instanceof Component) {
            return (Component) instance;
        }

        throw new RuntimeException(StringHelper.decode("") + instance);
    }

    private static void rethrow(Class<?> clazz, Exception e) {
        throw new RuntimeException(StringHelper.decode("") + clazz, e);
    }

    public List<Component> getComponents() {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, StringHelper.decode(""));
        }
        List<Component> components = new ArrayList<>();
        try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            // An app with no meta-data at all yields an empty list, not an error.
            if (applicationInfo.metaData == null) {
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, StringHelper.decode(""));
                }
                return components;
            }

            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, StringHelper.decode("") + applicationInfo.metaData);
            }
            // Every meta-data key whose value equals componentValue names a class to instantiate
            for (String key : applicationInfo.metaData.keySet()) {
                // equals is called on the marker, so entries with null or non-string values simply
                // don't match.
                if (componentValue.equals(applicationInfo.metaData.get(key))) {
                    components.add(createInstance(key));
                    if (Log.isLoggable(TAG, Log.DEBUG)) {
                        Log.d(TAG, StringHelper.decode("") + key);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to find the app's own package is rethrown unchecked, so callers never
            // receive a partial list.
            throw new RuntimeException(StringHelper.decode(""), e);
        }

        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, StringHelper.decode(""));
        }
        return components;
    }
}
