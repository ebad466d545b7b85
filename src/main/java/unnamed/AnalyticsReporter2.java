package unnamed;

import java.util.List;

// Reports the app list shown to the user: one event with the count and the shown item indexes.
public final class AnalyticsReporter2 {
    public static final AnalyticsReporter2 INSTANCE = new AnalyticsReporter2();

    private AnalyticsReporter2() {
    }

    public final void reportApps(List<MediaItem> items) {
        if (items == null) {
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (MediaItem item : items) {
            if (item == null) {
                continue;
            }
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(item.getIndex());
        }
        Analytics.event(StringHelper.decode("")).setNumber(items.size())
                .withParam(StringHelper.decode(""), ids.toString()).send();
    }
}
