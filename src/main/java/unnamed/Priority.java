/*
 * Defines four priorities with levels 0 to 3, each of which registers itself in a static map keyed
 * by level as it is constructed. The factory resolves a level through that map and falls back to
 * NONE. Equality compares levels only and also accepts a boxed Integer of the same level.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Priority {
    private final String label;
    private final int level;
    // Every priority created, keyed by its level
    private static final Map<Integer, Priority> instances = new LinkedHashMap();
    public static final Priority getNone() {
        return NONE;
    }

    public static final Priority getNormal() {
        return NORMAL;
    }

    public static final Priority getLow() {
        return LOW;
    }

    public static final Map getInstances() {
        return instances;
    }

    public static final Priority getHigh() {
        return HIGH;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getLevel() {
        return this.level;
    }

    /** Whether this layout priority is set at all (above none). */
    public final boolean isEnabled() {
        // Of the four constants, only NONE (level 0) reports false.
        return this.level > 0;
    }
    /**
     * These constants must stay below the instances field: static initializers run in textual
     * order, and the constructor writes into instances, which would still be null if it were
     * declared later.
     */
    private static final Priority NONE = new Priority(0, StringHelper.decode(""));
    private static final Priority LOW = new Priority(1, StringHelper.decode(""));
    private static final Priority NORMAL = new Priority(2, StringHelper.decode(""));
    private static final Priority HIGH = new Priority(3, StringHelper.decode(""));


    @Override
    public boolean equals(Object other) {
        if(other instanceof Priority) {
            // Labels are ignored, so any two priorities with the same level are equal.
            return ((Priority)other).level == this.level;
        } else {
            // An Integer matches by value, so LOW.equals(1) is true; any other type falls back to
            // Object identity and is therefore false.
            return other instanceof Integer?Preconditions2.areEqual(other, Integer.valueOf(this.level)):super.equals(other);
        }
    }

    @Override
    public String toString() {
        return StringHelper.decode("") + this.level + StringHelper.decode("") + this.label + StringHelper.decode("");
    }

    private Priority(int level, String label) {
        this.label = label;
        this.level = level;
        // A later instance with the same level replaces the earlier map entry; the LinkedHashMap
        // iterates in insertion order: NONE, LOW, NORMAL, HIGH.
        instances.put(Integer.valueOf(level), this);
    }

    public static final class PriorityFactory {
        public final Priority getHigh() {
            return Priority.getHigh();
        }
        // Falls back to NONE for unknown levels
        public final Priority fromLevel(int level) {
            // The int is autoboxed to match the Integer keys, so fromLevel(2) gives NORMAL, while
            // fromLevel(5) finds nothing and yields NONE.
            Priority priority = (Priority)Priority.getInstances().get(level);
            return priority == null?this.getNone():priority;
        }

        public final Priority getNormal() {
            return Priority.getNormal();
        }
        public final Priority getNone() {
            return Priority.getNone();
        }

        public final Priority getLow() {
            return Priority.getLow();
        }

        private PriorityFactory() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one, and
         * the shared factory below passes null.
         */
        public PriorityFactory(EmptyHolder marker) {
            this();
        }
    }
    public static final Priority.PriorityFactory factory = new Priority.PriorityFactory((EmptyHolder)null);

}
