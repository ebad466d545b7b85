/*
 * Supplies string key-value maps, with a constant that returns an empty map and a default built by
 * the headers builder.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public interface MapProvider {

    @Deprecated
    MapProvider EMPTY = new MapProvider() {
        @Override
        public Map<String, String> toMap() {
            return Collections.emptyMap();
        }
    };

    MapProvider DEFAULT = new HeadersBuilder.Builder().build();

    Map<String, String> toMap();
}
