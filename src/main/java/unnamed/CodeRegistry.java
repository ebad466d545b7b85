/*
 * Assigns integer codes to names taken from the NameTables arrays, and writes related extras into
 * an Intent. The static initializers form a chain: loading CodeRegistry fills its codes map from
 * NameTables, whose own initializer builds allNames from a leading entry followed by namesA and
 * namesB. ResultCodes later numbers that combined list into two parallel maps. Lookups return -1,
 * or a caller-supplied default, when a name is absent, and putExtras leaves out codeKey when the
 * code is -1.
 */
package unnamed;

import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps string keys to numeric codes.
 */
public final class CodeRegistry {

    public static final String textA = StringHelper.decode("");
    public static final String textB = StringHelper.decode("");
    public static final String textC = StringHelper.decode("");
    public static final String textD = StringHelper.decode("");
    public static final String textE = StringHelper.decode("");

    public static final CodeRegistry INSTANCE = new CodeRegistry();

    /**
     * Declared before the static block below so the map exists when populateCodes runs; if the
     * block came first, populateCodes would find codes still null during class initialization.
     */
    private static final Map<String, Integer> codes = new LinkedHashMap<>();

    static {
        INSTANCE.populateCodes();
    }

    private CodeRegistry() {
    }

    /**
     * Conflicts are settled by insertion order: put replaces an existing key's value, so a name
     * present in both tables ends up with 1001 from namesA, which is written last. The name keeps
     * the LinkedHashMap position of its first insertion.
     */
    private final void populateCodes() {
        NameTables tables = NameTables.INSTANCE;
        String[] namesB = tables.getNamesB();
        String[] namesA = tables.getNamesA();
        codes.put(StringHelper.decode(""), 1000);
        for (String name : namesB) {
            codes.put(name, 1002);
        }
        for (String name : namesA) {
            codes.put(name, 1001);
        }
    }

    /**
     * Returns 1000, 1001 or 1002 for a registered name and -1 otherwise; -1 is also the value that
     * putExtras skips when writing codeKey.
     */
    public final int codeOf(String key) {
        Preconditions2.checkNotNullParameter(key, StringHelper.decode(""));
        Integer value = codes.get(key);
        return value == null ? -1 : value;
    }

    /**
     * Puts extras into an intent.
     */
    public static final class IntentExtras {

        public static final String markerKey = StringHelper.decode("");
        public static final String sourceKey = StringHelper.decode("");
        public static final String tagKey = StringHelper.decode("");
        public static final String codeKey = StringHelper.decode("");
        public static final String nameKey = StringHelper.decode("");
        public static final String stateKey = StringHelper.decode("");
        public static final String valueKey = StringHelper.decode("");
        public static final String typeKey = StringHelper.decode("");
        public static final String countKey = StringHelper.decode("");

        public static final IntentExtras INSTANCE = new IntentExtras();

        private IntentExtras() {
        }

        /**
         * Always sets markerKey to true. The three further extras are added only when source
         * equals the decoded constant, and in that case intentCode is written even when it is -1,
         * whereas codeKey is written only for a code other than -1.
         */
        public final void putExtras(Intent intent, int intentCode, String source) {
            Preconditions2.checkNotNullParameter(intent, StringHelper.decode(""));
            Preconditions2.checkNotNullParameter(source, sourceKey);
            intent.putExtra(markerKey, true);
            if (Preconditions2.areEqual(source, StringHelper.decode(""))) {
                intent.putExtra(StringHelper.decode(""), intentCode);
                intent.putExtra(StringHelper.decode(""), 1);
                intent.putExtra(StringHelper.decode(""), true);
            }
            if (intentCode != -1) {
                intent.putExtra(codeKey, intentCode);
            }
        }
    }

    /**
     * Static name tables and aggregated lists.
     */
    public static final class NameTables {

        public static final String aliasOne = StringHelper.decode("");
        public static final String aliasTwo = StringHelper.decode("");
        public static final String aliasThree = StringHelper.decode("");
        public static final String aliasFour = StringHelper.decode("");
        public static final String aliasFive = StringHelper.decode("");
        public static final String aliasSix = StringHelper.decode("");
        public static final String aliasSeven = StringHelper.decode("");
        public static final String aliasEight = StringHelper.decode("");
        public static final String aliasNine = StringHelper.decode("");
        public static final String aliasTen = StringHelper.decode("");

        public static final NameTables INSTANCE = new NameTables();

        private static final String[] namesA = new String[]{
                StringHelper.decode(""),
                StringHelper.decode(""),
                StringHelper.decode(""),
                StringHelper.decode("")
        };

        private static final String[] namesB = new String[]{
                StringHelper.decode(""),
                StringHelper.decode(""),
                StringHelper.decode(""),
                StringHelper.decode(""),
                StringHelper.decode("")
        };

        private static final List<String> allNames;

        static {
            // Built once at class load, with the leading entry first and then namesA and namesB,
            // so these positions are what ResultCodes numbers. This block must stay after the two
            // array initializers, or the getters would return null here.
            allNames = CollectionUtils.listOf(new String[]{StringHelper.decode("")});
            CollectionUtils.addAllArray(allNames, INSTANCE.getNamesA());
            CollectionUtils.addAllArray(allNames, INSTANCE.getNamesB());
        }

        private NameTables() {
        }

        public final List<String> getAllNames() {
            return allNames;
        }

        /**
         * Returns the held array itself, not a copy, so writes by a caller change what later
         * callers of these getters see.
         */
        public final String[] getNamesB() {
            return namesB;
        }

        public final String[] getNamesA() {
            return namesA;
        }
    }

    public static final class ResultCodes {

        public static final ResultCodes INSTANCE = new ResultCodes();

        private static final Map<String, Integer> firstCodes = new LinkedHashMap<>();
        private static final Map<String, Integer> secondCodes = new LinkedHashMap<>();

        static {
            INSTANCE.fill();
        }

        private ResultCodes() {
        }

        /**
         * Numbers each name by its position in allNames shifted by one: the entry at index 2 maps
         * to 1003 in firstCodes and 2003 in secondCodes. A repeated name keeps the code of its
         * last occurrence.
         */
        private final void fill() {
            Iterable<IndexedValue<String>> indexedValues = CollectionUtils.withIndex(NameTables.INSTANCE.getAllNames());
            for (IndexedValue<String> entry : indexedValues) {
                String value = entry.getValue();
                int index = entry.getIndex() + 1;
                firstCodes.put(value, 1000 + index);
                secondCodes.put(value, 2000 + index);
            }
        }

        public final int firstCodeOf(String key, int defaultValue) {
            Preconditions2.checkNotNullParameter(key, StringHelper.decode(""));
            Integer found = firstCodes.get(key);
            return found == null ? defaultValue : found;
        }

        public final int secondCodeOf(String key, int defaultValue) {
            Preconditions2.checkNotNullParameter(key, StringHelper.decode(""));
            Integer found = secondCodes.get(key);
            return found == null ? defaultValue : found;
        }

        /**
         * When bit 2 of mask is set, the passed default is replaced with 9547 before the lookup;
         * with mask 0 the caller's defaultValue is used, and a missing key returns whichever
         * default results.
         */
        public static int firstCodeOf$default(ResultCodes $this, String key, int defaultValue, int mask, Object handler) {
            if ((mask & 2) != 0) {
                defaultValue = 9547;
            }
            return $this.firstCodeOf(key, defaultValue);
        }

        /**
         * Same scheme as firstCodeOf$default, but the substituted default is 7547.
         */
        public static int secondCodeOf$default(ResultCodes $this, String key, int defaultValue, int mask, Object handler) {
            if ((mask & 2) != 0) {
                defaultValue = 7547;
            }
            return $this.secondCodeOf(key, defaultValue);
        }
    }
}
