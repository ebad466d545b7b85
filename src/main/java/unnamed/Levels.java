package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Splits a time in seconds into hours, minutes and seconds for the double-collection banner's clock
 * (DeaspaoubleCollectionInnerNotification.formatTime), under the keys that banner reads them by (hidden strings).
 */
public final class Levels {
    public static final Levels lookup = new Levels();

    private Levels() {
    }

    public final Map<String, Integer> countsFor(int seconds) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put(Strings.decode(""), seconds / 3600);
        counts.put(Strings.decode(""), seconds % 3600 / 60);
        counts.put(Strings.decode(""), seconds % 60);
        return counts;
    }
}
