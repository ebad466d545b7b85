/*
 * Provides three fixed status values with codes 0, 1 and 2, each paired with a decoded name. The
 * constructor records each instance in a static map keyed by code, and the Companion gives
 * Kotlin-style access to the same three constants. Equality compares codes only.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StatusCode {
    public static final Companion Companion = new Companion(null);
    public static final Companion INSTANCE = Companion;
    /**
     * Must be declared before ZERO, ONE and TWO: static fields initialize in order, and the
     * constructor writes into this map.
     */
    private static final Map<Integer, StatusCode> registry = new LinkedHashMap<>();
    private static final StatusCode ZERO = new StatusCode(0, StringHelper.decode(""));
    private static final StatusCode ONE = new StatusCode(1, StringHelper.decode(""));
    private static final StatusCode TWO = new StatusCode(2, StringHelper.decode(""));
    private final int code;
    private final String name;

    private StatusCode(int i, String str) {
        this.code = i;
        this.name = str;
        // Another instance with the same code would replace the earlier entry, since put
        // overwrites.
        registry.put(Integer.valueOf(this.code), this);
    }

    public static final StatusCode zero() {
        return ZERO;
    }

    public static final StatusCode two() {
        return TWO;
    }

    public static final StatusCode one() {
        return ONE;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof StatusCode) {
            return ((StatusCode) obj).code == this.code;
        }
        // A StatusCode also equals a boxed Integer of its code, so one().equals(1) is true, though
        // Integer.valueOf(1).equals(one()) is false.
        if (obj instanceof Integer) {
            return Preconditions2.equal(obj, Integer.valueOf(this.code));
        }
        return super.equals(obj);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringHelper.decode(""));
        sb.append(this.code);
        sb.append(StringHelper.decode(""));
        sb.append(this.name);
        sb.append(StringHelper.decode(""));
        return sb.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final StatusCode getZero() {
            return StatusCode.zero();
        }

        public final StatusCode getTwo() {
            return StatusCode.two();
        }

        public final StatusCode getOne() {
            return StatusCode.one();
        }
    }
}
