/*
 * Stores typed properties in four concurrent maps, one each for strings, numbers, booleans and
 * dates, and can export them as a JSONObject. Each typed put first calls removeValue, so a key
 * lives in at most one map and a value of a new type replaces the old one instead of coexisting
 * with it. Empty keys and null values are never stored. forEach walks the maps in a fixed type
 * order, and toJson feeds that walk into the inherited JSON writers.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class PropertyStore extends JsonPutHelper {

    public interface Visitor {

        void onBoolean(String key, Boolean value);

        void onDate(String key, Date value);

        void onString(String key, String value);

        void onNumber(String key, Number value);
    }

    /**
     * ConcurrentHashMap rejects null keys, so the get and has methods throw NullPointerException
     * for a null key. The put and remove paths are not affected, because they test the key with
     * TextUtils.isEmpty first.
     */
    private ConcurrentHashMap<String, String> strings = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, Number> numbers = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, Boolean> booleans = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, Date> dates = new ConcurrentHashMap<>();

    // Has no effect.
    private static int noOp() {
        return 1;
    }

    public Boolean removeBoolean(String key) {
        noOp();
        // An empty or null key returns null without touching the map.
        if (!TextUtils.isEmpty(key)) {
            if (booleans.containsKey(key)) {
                Boolean value = booleans.remove(key);
                return value;
            }
        }
        return null;
    }

    public Boolean getBoolean(String key) {
        noOp();
        return booleans.get(key);
    }

    public Date getDate(String key) {
        noOp();
        return dates.get(key);
    }

    public int getInt(String key, int defaultValue) {
        noOp();
        Number value = getNumber(key);
        // Only values stored as Integer are returned; a Long or Double under the key, such as 5L,
        // yields defaultValue instead.
        if (value != null && value instanceof Integer) {
            return (Integer) value;
        }
        return defaultValue;
    }

    public String removeString(String key) {
        noOp();
        if (!TextUtils.isEmpty(key)) {
            if (strings.containsKey(key)) {
                String value = strings.remove(key);
                return value;
            }
        }
        return null;
    }

    public PropertyStore putDate(String key, Date value) {
        noOp();
        // Removing the key first means a null value clears any existing entry for the key, while
        // an empty key leaves every map unchanged.
        removeValue(key);
        if (!TextUtils.isEmpty(key) && value != null) {
            dates.put(key, value);
        }
        return this;
    }

    public PropertyStore putNumber(String key, Number value) {
        noOp();
        removeValue(key);
        if (!TextUtils.isEmpty(key) && value != null) {
            numbers.put(key, value);
        }
        return this;
    }

    public boolean hasString(String key) {
        noOp();
        return strings.containsKey(key);
    }

    public boolean hasNumber(String key) {
        noOp();
        return numbers.containsKey(key);
    }

    /**
     * Maps are checked in the order string, boolean, number, date, and the method returns on the
     * first hit, so at most one map loses the key per call.
     */
    public Object removeValue(String key) {
        noOp();
        Object value = removeString(key);
        if (value != null) {
            return value;
        }
        value = removeBoolean(key);
        if (value != null) {
            return value;
        }
        value = removeNumber(key);
        if (value != null) {
            return value;
        }
        value = removeDate(key);
        if (value != null) {
            return value;
        }
        return null;
    }

    public Number getNumber(String key) {
        noOp();
        return numbers.get(key);
    }

    public Number removeNumber(String key) {
        noOp();
        if (!TextUtils.isEmpty(key)) {
            if (numbers.containsKey(key)) {
                Number value = numbers.remove(key);
                return value;
            }
        }
        return null;
    }

    public void put(String key, Object value) {
        noOp();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (value == null) {
            // Remove the key from every map, whether it is present or not
            removeString(key);
            removeBoolean(key);
            removeNumber(key);
            removeDate(key);
            return;
        }
        // A value of any other type, such as an array, is ignored and leaves any existing entry
        // for the key in place.
        if (value instanceof String) {
            putString(key, (String) value);
        } else if (value instanceof Number) {
            putNumber(key, (Number) value);
        } else if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof Date) {
            putDate(key, (Date) value);
        }
    }

    public PropertyStore putBoolean(String key, Boolean value) {
        noOp();
        removeValue(key);
        if (!TextUtils.isEmpty(key) && value != null) {
            booleans.put(key, value);
        }
        return this;
    }

    public Date removeDate(String key) {
        noOp();
        if (!TextUtils.isEmpty(key)) {
            if (dates.containsKey(key)) {
                Date value = dates.remove(key);
                return value;
            }
        }
        return null;
    }

    public boolean hasDate(String key) {
        noOp();
        return dates.containsKey(key);
    }

    public boolean hasBoolean(String key) {
        noOp();
        return booleans.containsKey(key);
    }

    public PropertyStore putString(String key, String value) {
        noOp();
        removeValue(key);
        if (!TextUtils.isEmpty(key) && value != null) {
            strings.put(key, value);
        }
        return this;
    }

    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        // Each callback skips null values, which forEach can pass when another thread removes a
        // key between the keySet walk and the get.
        forEach(new Visitor() {

            @Override
            public void onDate(String key, Date value) {
                if (value != null) {
                    // The three-argument overloads are inherited and write into json, not into
                    // this store's maps.
                    PropertyStore.this.putDate(json, key, value);
                }
            }

            @Override
            public void onNumber(String key, Number value) {
                if (value != null) {
                    PropertyStore.this.putNumber(json, key, value);
                }
            }

            @Override
            public void onString(String key, String value) {
                if (value != null) {
                    PropertyStore.this.putString(json, key, value);
                }
            }

            @Override
            public void onBoolean(String key, Boolean value) {
                if (value != null) {
                    PropertyStore.this.putBoolean(json, key, value);
                }
            }
        });
        return json;
    }

    public void forEach(Visitor visitor) {
        noOp();
        if (visitor == null) {
            return;
        }

        // Types are visited in the order strings, booleans, numbers, dates; within each map the
        // order follows ConcurrentHashMap iteration, not insertion order.
        for (String key : strings.keySet()) {
            visitor.onString(key, strings.get(key));
        }
        for (String key : booleans.keySet()) {
            visitor.onBoolean(key, booleans.get(key));
        }

        for (String key : numbers.keySet()) {
            visitor.onNumber(key, numbers.get(key));
        }

        for (String key : dates.keySet()) {
            visitor.onDate(key, dates.get(key));
        }
    }

    public Object get(String key) {
        noOp();
        // The first map holding the key supplies the value, checked as string, number, boolean,
        // date; null means no map holds the key.
        if (strings.containsKey(key)) {
            return strings.get(key);
        }
        if (numbers.containsKey(key)) {
            return numbers.get(key);
        }
        if (booleans.containsKey(key)) {
            return booleans.get(key);
        }
        if (dates.containsKey(key)) {
            return dates.get(key);
        }
        return null;
    }

    public String getString(String key) {
        noOp();
        return strings.get(key);
    }
}
