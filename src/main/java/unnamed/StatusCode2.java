package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The zone (kind) of a cash-out item or event entry, known by its code from the config.
 */
public final class StatusCode2 extends CodedValue {
    private static final Map<Integer, StatusCode2> registry = new LinkedHashMap<>();
    private static final StatusCode2 FIRST = new StatusCode2(1, StringHelper.decode(""));
    private static final StatusCode2 SECOND = new StatusCode2(2, StringHelper.decode(""));
    private static final StatusCode2 THIRD = new StatusCode2(3, StringHelper.decode(""));
    private static final StatusCode2 FOURTH = new StatusCode2(4, StringHelper.decode(""));
    public static final Companion COMPANION = new Companion();
    public static final Companion Companion = COMPANION;
    public static final Companion INSTANCE = COMPANION;

    private StatusCode2(int code, String name) {
        super(code, name);
        registry.put(code, this);
    }

    public final int getCode() {
        return this.code;
    }

    /** Kotlin's `zone.apply { }` with an empty block, as the guide calls it: hands back this zone. */
    public final StatusCode2 apply() {
        return this;
    }

    public static final class Companion {
        private Companion() {
        }

        public final StatusCode2 getFirst() {
            return FIRST;
        }

        public final StatusCode2 getSecond() {
            return SECOND;
        }

        public final StatusCode2 getFourth() {
            return FOURTH;
        }

        public final boolean hasCode(int code) {
            return registry.containsKey(code);
        }

        /** The zone with this code, the first zone for an unknown code. */
        public final StatusCode2 fromCode(int code) {
            StatusCode2 zone = registry.get(code);
            return zone == null ? FIRST : zone;
        }
    }
}
