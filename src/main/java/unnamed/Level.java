/*
 * A closed set of numbered levels, 1 to 9 plus -1 for unknown, each with a label. Every instance
 * registers itself by code in a shared map as it is built. Equality goes by code alone, so a Level
 * also equals an Integer with the same code. Callers reach the levels through static getters or
 * the same getters on the Factory companion.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Level {
    public static final LevelFactory Factory = new LevelFactory(null);
    /**
     * Declared before the level constants on purpose: static fields start in source order, and
     * each Level constructor writes into this map, so moving it below them would make the
     * constructor hit a null map.
     */
    private static final Map<Integer, Level> byCode = new LinkedHashMap();
    private static final Level EIGHT = new Level(8, StringHelper.decode(""));
    private static final Level FIVE = new Level(5, StringHelper.decode(""));
    private static final Level FOUR = new Level(4, StringHelper.decode(""));
    private static final Level NINE = new Level(9, StringHelper.decode(""));
    private static final Level ONE = new Level(1, StringHelper.decode(""));
    private static final Level SEVEN = new Level(7, StringHelper.decode(""));
    private static final Level SIX = new Level(6, StringHelper.decode(""));
    private static final Level THREE = new Level(3, StringHelper.decode(""));
    private static final Level TWO = new Level(2, StringHelper.decode(""));
    /**
     * Registered under -1 like the others, but no getter returns it.
     */
    private static final Level UNKNOWN = new Level(-1, "");
    private int code;
    private String label;

    private Level(int code, String label) {
        this.code = code;
        this.label = label;
        // A second Level with an existing code would replace the first in the map.
        byCode.put(Integer.valueOf(code), this);
    }

    public static final Level getFour() {
        return FOUR;
    }

    public static final Level getThree() {
        return THREE;
    }

    public static final Level getNine() {
        return NINE;
    }

    public static final Level getOne() {
        return ONE;
    }

    public static final Level getEight() {
        return EIGHT;
    }

    public static final Level getFive() {
        return FIVE;
    }

    public static final Level getSix() {
        return SIX;
    }

    public static final Level getTwo() {
        return TWO;
    }

    public static final Level getSeven() {
        return SEVEN;
    }

    public final int getVersion() {
        return 11;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Compares this level with the ONE constant through Preconditions2.areEqual.
     */
    public final boolean isOne() {
        getVersion();
        return Preconditions2.areEqual(ONE, this);
    }

    public boolean equals(Object obj) {
        if (obj instanceof Level) {
            // Compares codes only; the labels are ignored.
            return ((Level) obj).code == this.code;
        } else if (obj instanceof Integer) {
            // Lets a plain Integer match, e.g. Level ONE equals Integer 1.
            return Preconditions2.areEqual(obj, Integer.valueOf(this.code));
        } else {
            return super.equals(obj);
        }
    }

    public String toString() {
        return StringHelper.decode("") + this.code + StringHelper.decode("") + this.label + StringHelper.decode("");
    }

    /**
     * Companion-style holder: the Factory field gives instance access to the same constants the
     * static getters return.
     */
    public static final class LevelFactory {
        private LevelFactory() {
        }

        /**
         * Public constructor taking a marker argument, used by the static Factory field; it just
         * runs the private constructor.
         */
        public LevelFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final Level getOne() {
            return Level.ONE;
        }

        public final Level getTwo() {
            return Level.TWO;
        }

        public final Level getThree() {
            return Level.THREE;
        }

        public final Level getFour() {
            return Level.FOUR;
        }

        public final Level getFive() {
            return Level.FIVE;
        }

        public final Level getSix() {
            return Level.SIX;
        }

        public final Level getSeven() {
            return Level.SEVEN;
        }

        /**
         * Goes through the static getter, which returns the same EIGHT constant as reading the
         * field directly.
         */
        public final Level getEight() {
            return Level.getEight();
        }

        public final Level getNine() {
            return Level.getNine();
        }
    }
}
