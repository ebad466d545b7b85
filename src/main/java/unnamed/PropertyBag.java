/*
 * Abstract holder of string-keyed values that a LinkedHashMap keeps in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PropertyBag {
    private final Map<String, Object> values = new LinkedHashMap<>();
}
