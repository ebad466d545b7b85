/*
 * Builds the notification schedule from one remote config object, turning each labelled entry of
 * its list into an IntervalConfig in list order. A missing config or list yields an empty list,
 * never null, and each call builds a new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The notification schedule: one IntervalConfig per notification kind, read from the remote config.
 */
public final class IntervalSource {
    private static final String CONFIG_KEY = StringHelper.decode("");
    private static final String LIST_KEY = StringHelper.decode("");
    private static final String LABEL_KEY = StringHelper.decode("");
    private static final String MINUTES_KEY = StringHelper.decode("");
    private static final String COUNT_KEY = StringHelper.decode("");
    private static final String STEP_KEY = StringHelper.decode("");
    private static final String ENABLED_KEY = StringHelper.decode("");

    public final List<IntervalConfig> getIntervals() {
        List<IntervalConfig> intervals = new ArrayList<>();
        JSONObject config = SessionManager.getInstance().getConfigJson(CONFIG_KEY);
        if (config == null) {
            return intervals;
        }
        JSONArray list = config.optJSONArray(LIST_KEY);
        if (list == null) {
            return intervals;
        }
        // An entry that is not an object, or whose label is empty or absent, is skipped without
        // stopping the rest of the list.
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item == null) {
                continue;
            }
            String label = item.optString(LABEL_KEY, "");
            if (label.length() == 0) {
                continue;
            }
            // Absent numbers default to 0 minutes, 0 count and step 1; enabled is true only when
            // the field is exactly 1, so absent or 2 both read as false.
            intervals.add(new IntervalConfig(label, item.optInt(MINUTES_KEY, 0), item.optInt(COUNT_KEY, 0),
                    item.optInt(STEP_KEY, 1), item.optInt(ENABLED_KEY, 0) == 1));
        }
        return intervals;
    }
}
