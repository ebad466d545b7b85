/*
 * Keeps four strings in SharedPreferences up to date and writes them only when at least one
 * differs from the last written set. One value comes from the event's parameters and three come
 * from the settings provider's config. The constructor loads the cached copies from the same
 * preferences, so comparisons start from whatever an earlier run stored. syncPreferences runs this
 * check only for events matching one name and reports true for all other events without writing.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

public class PrefsChangeTracker implements PrefsSyncer {
    private ServiceProvider settingsProvider;
    private SharedPreferences prefs;

    // 保存上次变化的值，防止频繁写入
    private String savedValue1;
    private String savedValue2;
    private String savedValue3;
    private String savedValue4;

    public PrefsChangeTracker(ServiceProvider serviceProvider) {
        this.prefs = serviceProvider.getPrefs();
        this.settingsProvider = serviceProvider;

        savedValue1 = prefs.getString(StringDecoder.decode(StringHelper.decode("")), "");
        savedValue2 = prefs.getString(StringDecoder.decode(StringHelper.decode("")), "");
        savedValue3 = prefs.getString(StringDecoder.decode(StringHelper.decode("")), "");
        savedValue4 = prefs.getString(StringDecoder.decode(StringHelper.decode("")), "");
    }

    /**
     * 将数据写入Prefs
     * @return true 当数据发生变化时
     */
    boolean writeIfChanged(EventBuilder event) {
        String value1 = event.getParams().getString(StringDecoder.decode(StringHelper.decode("")));
        PropertyStore settings = settingsProvider.getSettingsProvider().getConfig();
        String value2 = settings.getString(StringDecoder.decode(StringHelper.decode("")));
        String value3 = settings.getString(StringDecoder.decode(StringHelper.decode("")));
        String value4 = settings.getString(StringDecoder.decode(StringHelper.decode("")));

        // Null or empty inputs become "" so they match the "" default the cached values load with,
        // and so no null is ever stored.
        if (TextUtils.isEmpty(value1)) {
            value1 = "";
        }

        if (TextUtils.isEmpty(value2)) {
            value2 = "";
        }
        if (TextUtils.isEmpty(value3)) {
            value3 = "";
        }

        if (TextUtils.isEmpty(value4)) {
            value4 = "";
        }

        if (savedValue1.equals(value1) &&
                savedValue2.equals(value2) &&
                savedValue3.equals(value3) &&
                savedValue4.equals(value4))
            return false;

        // The cache is updated before the write is queued, so a repeat call with the same values
        // returns false even while apply() is still pending.
        savedValue1 = value1;
        savedValue2 = value2;
        savedValue3 = value3;
        savedValue4 = value4;

        SharedPreferences.Editor prefEditor = this.prefs.edit()
                .putString(StringDecoder.decode(StringHelper.decode("")), value1)
                .putString(StringDecoder.decode(StringHelper.decode("")), value2)
                .putString(StringDecoder.decode(StringHelper.decode("")), value3)
                .putString(StringDecoder.decode(StringHelper.decode("")), value4);
        // apply() writes asynchronously and is available from API 9; older releases fall back to
        // the blocking commit().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            prefEditor.apply();
        } else {
            prefEditor.commit();
        }

        return true;
    }

    @Override
    public boolean syncPreferences(EventBuilder event) {
        return !event.hasName(StringDecoder.decode(StringHelper.decode(""))) || writeIfChanged(event);
    }
}
