package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The type of a cash-out item (codes 1 to 5 of the config). The item lists of the two zones
 * know the same types under other names: single/light, double/warm, triple/vivid/cool,
 * quad/muted/neutral, pastel/dark.
 */
public final class Palette extends CodedValue {
    private static final Map<Integer, Palette> registry = new LinkedHashMap<>();
    private static final Palette SINGLE = new Palette(1, StringHelper.decode(""));
    private static final Palette DOUBLE = new Palette(2, StringHelper.decode(""));
    private static final Palette TRIPLE = new Palette(3, StringHelper.decode(""));
    private static final Palette QUAD = new Palette(4, StringHelper.decode(""));
    private static final Palette FIFTH = new Palette(5, StringHelper.decode(""));
    public static final Companion companion = new Companion();
    public static final Companion Companion = companion;
    public static final Companion INSTANCE = companion;
    public static final Companion instance = companion;

    private Palette(int code, String name) {
        super(code, name);
        registry.put(code, this);
    }

    public final String getName() {
        return this.name;
    }

    public final int getStyle() {
        return this.code;
    }

    public final int getColor() {
        return this.code;
    }

    public final String getTag() {
        return this.name;
    }

    public final String getTag26() {
        return this.name;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Palette getDefault() {
            return SINGLE;
        }

        /** The type counted by the cash-out tip: the plain (single) one. */
        public final Palette getCurrent() {
            return SINGLE;
        }

        public final Palette getSingle() {
            return SINGLE;
        }

        public final Palette getLight() {
            return SINGLE;
        }

        public final Palette getDouble() {
            return DOUBLE;
        }

        public final Palette getWarm() {
            return DOUBLE;
        }

        public final Palette getTriple() {
            return TRIPLE;
        }

        public final Palette getVivid() {
            return TRIPLE;
        }

        public final Palette getCool() {
            return TRIPLE;
        }

        public final Palette getQuad() {
            return QUAD;
        }

        public final Palette getMuted() {
            return QUAD;
        }

        public final Palette getNeutral() {
            return QUAD;
        }

        public final Palette getPastel() {
            return FIFTH;
        }

        public final Palette getDark() {
            return FIFTH;
        }

        /** The item-detail dialog's names, in the order of the locked list's types: double, triple, quad. */
        public final Palette getDetail() {
            return DOUBLE;
        }

        public final Palette getCount() {
            return TRIPLE;
        }

        public final Palette getAltDetail() {
            return QUAD;
        }

        /** The type with this code, the default type for an unknown code. */
        public final Palette fromState(int state) {
            Palette palette = registry.get(state);
            return palette == null ? SINGLE : palette;
        }
    }
}
