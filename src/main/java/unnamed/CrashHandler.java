/*
 * Installs itself as the process-wide uncaught-exception handler and, on a crash, gathers package,
 * build, storage and memory details, the customData entries and the cause chain into a Properties
 * map. When logging is enabled it writes that map as key=value lines to a file under the external
 * cache directory, and then it ends the process. install must run first, because it sets
 * appContext, which collectDeviceInfo, getCrashDirectory and uncaughtException all dereference,
 * and it keeps the previous handler for restoring. Logger.isEnabled picks the path: when disabled
 * the throwable goes to Crashlytics, when enabled the report goes to disk.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String logTag =
            StringDecoder.decode(StringHelper.decode(""));
    public static final String cacheDirName =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String versionNameKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String versionCodeKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String packageNameKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String filesDirKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String modelKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String releaseKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String boardKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String brandKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String deviceKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String displayKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String fingerprintKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String hostKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String buildIdKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String modelInfoKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String productKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String tagsKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String buildTimeKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String buildTypeKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String buildUserKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String totalStorageKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String availableStorageKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String customDataKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String stackTraceKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String densityKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String maxMemoryKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String spareKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String appSignatureKey =
            StringDecoder.decode(StringHelper.decode(""));
    private static final String deviceIdKey =
            StringDecoder.decode(StringHelper.decode(""));
    static final String prefixPropertyKey =
            StringDecoder.decode(StringHelper.decode(""));
    static final String reportPrefix =
            StringDecoder.decode(StringHelper.decode(""));
    static final String fileSuffix =
            StringDecoder.decode(StringHelper.decode(""));

    /**
     * Created lazily by getInstance. The properties and customData maps therefore live as long as
     * the process.
     */
    private static CrashHandler instance;
    /**
     * Captured by install before this object replaces it. restoreDefaultHandler puts it back so
     * that a second uncaught exception, raised while this one is being handled, reaches that
     * handler rather than this one.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Holds the report fields keyed by the static constants. Each collection overwrites the same
     * keys instead of adding new ones.
     */
    private Properties properties = new Properties();
    private Context appContext;
    private Map<String, String> customData = new HashMap<>();
    /**
     * Stays null until the first getCrashDirectory call, which builds the path and caches it here.
     */
    private String cacheDir = null;

    /**
     * Total bytes on the data partition, computed as block count times block size. Because
     * blockSize is a long, the product is computed in long, so 1,000,000 blocks of 4096 bytes
     * gives 4,096,000,000 without int overflow.
     */
    public static long getTotalStorage() {
        final File dataDir = Environment.getDataDirectory();
        final StatFs stat = new StatFs(dataDir.getPath());
        final long blockSize = stat.getBlockSize();
        return stat.getBlockCount() * blockSize;
    }

    /**
     * The method is synchronized so that two threads calling it first at the same time still share
     * one instance.
     */
    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * Produces one line per entry in the form key, separator constant, value, newline. HashMap
     * gives no fixed order for the lines, and an empty map yields an empty string.
     */
    private String formatCustomData() {
        final StringBuilder result = new StringBuilder();
        for (final String key : customData.keySet()) {
            final String value = customData.get(key);
            result.append(key).append(
                    StringDecoder.decode(StringHelper.decode("")))
                    .append(value).append("\n");
        }
        return result.toString();
    }

    /**
     * The path is the external cache directory, then cacheDirName, then a trailing separator, so
     * saveReport can append a file name directly. Directories are created only on the first call.
     */
    private String getCrashDirectory() {
        if (cacheDir == null) {
            cacheDir = appContext.getExternalCacheDir() + File.separator +
                    CrashHandler.cacheDirName + File.separator;
            final File dir = new File(cacheDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return cacheDir;
    }

    /**
     * Stores every value as a string so writeProperties can call toString on it. An exception at
     * any step is logged and ends collection there, so keys after that step keep whatever values
     * they held before.
     */
    private void collectDeviceInfo(final Context context) {
        try {
            final PackageInfo pi = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0);
            if (pi != null) {
                // Properties is a Hashtable, which rejects null values, so a null versionName is
                // replaced by a constant fallback.
                properties.put(versionNameKey, pi.versionName == null ?
                        StringDecoder.decode(StringHelper.decode("")) : pi.versionName);
                properties.put(versionCodeKey, "" + pi.versionCode);
            } else {
                properties.put(packageNameKey,
                        StringDecoder.decode(StringHelper.decode("")));
            }
            properties.put(packageNameKey, context.getPackageName());
            properties.put(modelKey, android.os.Build.MODEL);
            properties.put(releaseKey, Build.VERSION.RELEASE);
            properties.put(boardKey, Build.BOARD);
            properties.put(brandKey, Build.BRAND);
            properties.put(deviceKey, Build.DEVICE);
            properties.put(displayKey, Build.DISPLAY);
            properties.put(fingerprintKey, Build.FINGERPRINT);
            properties.put(hostKey, Build.HOST);
            properties.put(buildIdKey, Build.ID);
            properties.put(modelInfoKey, Build.MODEL);
            properties.put(productKey, Build.PRODUCT);
            properties.put(tagsKey, Build.TAGS);
            properties.put(buildTimeKey, "" + Build.TIME);
            properties.put(buildTypeKey, Build.TYPE);
            properties.put(buildUserKey, Build.USER);
            properties.put(totalStorageKey, "" + getTotalStorage());
            properties.put(availableStorageKey, "" + getAvailableStorage());
            properties.put(appSignatureKey,
                    AppSignatures.getSignature(context, context.getPackageName()));
            properties.put(deviceIdKey, ConfigFetcher.getDeviceId(context));
            properties.put(filesDirKey,
                    context.getFilesDir().getAbsolutePath());
            properties.put(densityKey, String.valueOf(context.getResources().getDisplayMetrics().density));
            final Runtime rt = Runtime.getRuntime();
            // Converts bytes to MiB by dividing by 1024 twice and then appends a unit constant.
            // For example, 268,435,456 bytes becomes 256.
            properties.put(maxMemoryKey,
                    ((int) (rt.maxMemory() / 1024 / 1024)) + StringDecoder.decode(StringHelper.decode("")));
        } catch (final Exception e) {
            Log.e(CrashHandler.logTag,
                    StringDecoder.decode(StringHelper.decode("")), e);
        }
    }

    /**
     * Writes a header made of a constant and the current date, then one key=value line per entry.
     * It flushes but does not close the writer, so the caller must close the stream. A null map
     * writes nothing.
     */
    private synchronized void writeProperties(final OutputStream os,
                                              final Properties props)
            throws IOException {
        if (props == null) {
            return;
        }
        final String newLine = System.getProperty(StringDecoder.decode(StringHelper.decode("")));
        // The separator comes from a system property lookup. When that lookup returns null, "\n"
        // is used instead.
        final String lineSeparator = newLine == null ? "\n" : newLine;
        final StringBuilder _value = new StringBuilder(200);
        final OutputStreamWriter ow = new OutputStreamWriter(os);
        ow.write(StringDecoder.decode(StringHelper.decode("")));
        ow.write(new Date().toString());
        ow.write(lineSeparator);
        for (final Object o : props.entrySet()) {
            final Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            _value.append(e.getKey().toString()).append('=');
            _value.append(e.getValue().toString()).append(lineSeparator);
            ow.write(_value.toString());
            // Clearing the builder lets one buffer serve every entry.
            _value.setLength(0);
        }
        ow.flush();
    }

    /**
     * Does nothing when no handler existed before install.
     */
    private void restoreDefaultHandler() {
        if (defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        }
    }

    /**
     * Free bytes on the data partition, computed as available blocks times block size. Both are
     * held as longs before they are multiplied.
     */
    public static long getAvailableStorage() {
        final File dataDir = Environment.getDataDirectory();
        final StatFs stat = new StatFs(dataDir.getPath());
        final long availableBlocks = stat.getAvailableBlocks();
        final long blockSize = stat.getBlockSize();
        return blockSize * availableBlocks;
    }

    /**
     * Returns the written file path, or null on any exception.
     */
    private String saveReport() {
        try {
            Log.d(CrashHandler.logTag,
                    StringDecoder.decode(StringHelper.decode("")));
            final long timestamp = System.currentTimeMillis();
            final String fileExt = CrashHandler.fileSuffix;
            final String prefixProp = properties.getProperty(
                    prefixPropertyKey);
            final boolean hasPrefix = (prefixProp != null);
            // The report prefix is used only when prefixPropertyKey is present in properties.
            // Otherwise the name starts with the separator constant.
            final String prefix = hasPrefix ? CrashHandler.reportPrefix : "";
            final String reportId = prefix + StringDecoder.decode(StringHelper.decode("")) + timestamp;
            final String dir = getCrashDirectory();
            // With no prefix and a timestamp of 12345, the file name is dir, the separator
            // constant, 12345 and then fileSuffix.
            final String file = dir + reportId + fileExt;
            // write the report
            final OutputStream os = new FileOutputStream(new File(file), true);
            Log.i(CrashHandler.logTag, file);
            // Each match of the pattern constant in the stored trace is replaced by a newline
            // before writeProperties writes the trace.
            final String stackTrace = properties.getProperty(
                    stackTraceKey).replaceAll(StringDecoder.decode(StringHelper.decode("")), "\n");
            properties.setProperty(stackTraceKey, stackTrace);
            writeProperties(os, properties);
            os.flush();
            os.close();
            return file;
        } catch (final Exception e) {
            return null;
        }
    }

    /**
     * Initializes the crash handler
     *
     * @param context the application context
     */
    public void install(final Context context) {
        // The old default is read before replacing it; otherwise restoreDefaultHandler would
        // reinstall this handler. getApplicationContext stores the process-wide context rather
        // than the caller's.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        appContext = context.getApplicationContext();
    }

    void handleException(Throwable t) {
        if (t == null) {
            // Replaces a null throwable with a new Exception so the message and trace steps below
            // have an object to work on.
            t = new Exception(StringDecoder.decode(StringHelper.decode("")));
        }
        if (!Logger.isEnabled()) {
            try {
                // Catching Error keeps a failure inside the Crashlytics call from stopping the
                // report.
                Crashlytics.logException(t);
            } catch (final Error ignored) {
            }
        }
        collectDeviceInfo(appContext);
        properties.put(customDataKey, formatCustomData());
        final StringWriter result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        // The message is written first, then each throwable in the cause chain is printed in turn.
        // For A caused by B, this gives A's trace, which already contains B's "Caused by" section,
        // followed by B's trace again.
        printWriter.append(t.getMessage());
        do {
            t.printStackTrace(printWriter);
        } while ((t = t.getCause()) != null);
        properties.put(stackTraceKey, result.toString());
        printWriter.close();
        if (Logger.isEnabled()) {
            // The file is written only when logging is enabled, and the path, or null, is logged.
            final String file = saveReport();
            Log.i(CrashHandler.logTag, file);
        }
    }

    @Override
    public void uncaughtException(final Thread t, final Throwable e) {
        Logger.debugPair(CrashHandler.logTag,
                StringDecoder.decode(StringHelper.decode("")));
        // Exceptions from restoring and reporting are swallowed so the process still ends below.
        // The previous handler is restored, not called.
        try {
            restoreDefaultHandler();
            handleException(e);
        } catch (final Exception ignored) {
        }
        try {
            try {
                final PackageManager manager = appContext.getPackageManager();
                final ApplicationInfo info = manager.
                        getApplicationInfo(appContext.getPackageName(), 0);
                final CharSequence appName = info.loadLabel(manager);
                Log.e(CrashHandler.logTag, appName +
                        StringDecoder.decode(StringHelper.decode("")) +
                        e.getMessage(),
                        e);
            } catch (final PackageManager.NameNotFoundException e2) {
                Log.e(CrashHandler.logTag,
                        StringDecoder.decode(StringHelper.decode("")), e2);
            }
        } finally {
            // wait before killing the process
            try {
                // Waits 3000 ms before ending the process. An interruption is only logged, and
                // termination goes ahead.
                Thread.sleep(3000);
            } catch (final InterruptedException e3) {
                Log.e(CrashHandler.logTag,
                        StringDecoder.decode(StringHelper.decode("")), e3);
            }
            Log.i(CrashHandler.logTag,
                    StringDecoder.decode(StringHelper.decode("")) +
                            android.os.Process.myPid());
            // Kills the process by its own pid. System.exit with status 10 follows in case the
            // kill has not yet taken effect.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }
}
