/*
 * Reads key/value settings from the names of files in a subdirectory of the app's OBB directory.
 * init creates one ObbStore, which scans that directory in its constructor and keeps the pairs in
 * a Bundle. Files added or removed later are not seen. Every static getter goes through getStore,
 * so init must run first; before that getStore returns null and the getters throw
 * NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;

public class ObbSettings {

    /**
     * Set once by init and read by every static getter.
     */
    private static volatile ObbStore instance = null;
    private static final String prefixKey = StringDecoder.decode(StringHelper.decode(""));
    private static final String suffixKey = StringDecoder.decode(StringHelper.decode(""));
    private static final String separatorKey = StringDecoder.decode(StringHelper.decode(""));
    private static final String extensionKey = StringDecoder.decode(StringHelper.decode(""));
    private static final String trueValue = StringDecoder.decode(StringHelper.decode(""));

    public static void init(Context appContext) {
        if (instance == null) {
            instance = new ObbStore(appContext);
        }
    }

    public static String getString(String key) {
        return getStore().getString(key);
    }

    public static boolean getBoolean(String key) {
        return getStore().getBoolean(key);
    }

    public static boolean isEnabled(String key) {
        return getStore().isTrueString(key);
    }

    /**
     * This is true only for non-empty text that Boolean.parseBoolean accepts after trimming. For
     * example, " TRUE " gives true and "yes" gives false.
     */
    public static boolean parseBoolean(String value) {
        return !TextUtils.isEmpty(value) && Boolean.parseBoolean(value.trim());
    }

    /**
     * Null or empty input gives false. Otherwise the trimmed text is compared with trueValue,
     * ignoring case.
     */
    public static boolean isTrueString(String value) {
        return !TextUtils.isEmpty(value) && trueValue.equalsIgnoreCase(value.trim());
    }

    private static ObbStore getStore() {
        return instance;
    }

    public static class ObbStore {

        private String basePath;
        private String packageName;
        private File obbDir = null;
        private Bundle values = new Bundle();

        private ObbStore(Context context) {
            packageName = context.getPackageName();
            // The path ends with a separator, so obbDir points at the named subdirectory itself.
            basePath =
                    context.getObbDir().getPath() + File.separator + StringDecoder.decode(StringHelper.decode("")) + File.separator;
            obbDir = new File(basePath);

            values.clear();
            scanFiles(obbDir);
        }

        public String getString(String key) {
            if (values == null) {
                return null;
            }
            return values.getString(key);
        }

        public boolean getBoolean(String key) {
            return parseBoolean(getString(key));
        }

        public boolean isTrueString(String key) {
            return ObbSettings.isTrueString(getString(key));
        }

        // Each file name in the directory is either "key<sep>value" or a bare key with a default value.
        private void scanFiles(File obbDir) {
            // If the directory is missing or is not a directory, the scan stops and values stays
            // empty.
            if (obbDir == null || !obbDir.isDirectory() || !obbDir.exists()) {
                return;
            }
            File[] files = obbDir.listFiles();
            // listFiles returns null on an I/O error; that case and an empty directory both leave
            // values empty.
            if (files == null || files.length == 0) {
                return;
            }

            for (File file : files) {
                if (file == null)
                    continue;
                String fileName = file.getName();

                // File names containing this marker are skipped completely.
                if (fileName.contains(StringDecoder.decode(StringHelper.decode("")))) {
                    continue;
                }

                // The separator must be present, not first and not last in the name, so the text
                // on each side of the first separator is non-empty.
                if (fileName.contains(StringDecoder.decode(StringHelper.decode("")))
                        && fileName.indexOf(StringDecoder.decode(StringHelper.decode(""))) > 0
                        && fileName.indexOf(StringDecoder.decode(StringHelper.decode(""))) < fileName.length() - 1) {
                    String[] split = fileName.split(StringDecoder.decode(StringHelper.decode("")));
                    // Names that split into more than two parts are ignored. For example, key,
                    // separator, value, separator, extra gives three parts. When two files yield
                    // the same key, the one listed later overwrites the earlier.
                    if (split.length == 2) {
                        String key = split[0];
                        String value = split[1];
                        values.putString(key, value);
                    }
                } else {
                    // A name that fails the check is stored whole as the key, with a fixed default
                    // value.
                    values.putString(fileName, StringDecoder.decode(StringHelper.decode("")));
                }
            }
        }

    }
}
