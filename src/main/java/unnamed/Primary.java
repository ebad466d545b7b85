package unnamed;

/**
 * The risk level of the risk-control side (RiskCheckCallback's RiskLevel): the answer of a check and the user's
 * state that {@link StrategyManager} keeps (the worst level seen; its code is stored in the prefs). A level only
 * rises: LOW, WARN, HIGH, BLOCK, from DEFAULT (no answer yet). The callers' two sets of names stand for the same
 * four levels, and what the callers do with them tells which is which: a check at {@code passLevel()} stops the
 * user (the splash shows its blocking dialog, a withdraw is refused), {@code warnLevel()} and {@code highLevel()}
 * delay a payout, and {@code rejectLevel()} lets it go at once; {@code stateLoggedIn()}, the state no transition
 * leaves, is BLOCK.
 */
public final class Primary {
    private static final Primary DEFAULT = new Primary(0, "DEFAULT");
    private static final Primary LOW = new Primary(1, "LOW");
    private static final Primary WARN = new Primary(2, "WARN");
    private static final Primary HIGH = new Primary(3, "HIGH");
    private static final Primary BLOCK = new Primary(4, "BLOCK");
    private static final Primary[] ALL = {DEFAULT, LOW, WARN, HIGH, BLOCK};

    public static final RiskLevelCompanion RiskLevelCompanion = new RiskLevelCompanion();
    public static final PrimaryCompanion PrimaryCompanion = new PrimaryCompanion();

    private final int code;
    private final String name;

    private Primary(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public final int getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name + "(" + code + ")";
    }

    /** The levels as the user's states. */
    public static final class RiskLevelCompanion {
        private RiskLevelCompanion() {
        }

        public final Primary stateDefault() {
            return DEFAULT;
        }

        public final Primary stateIdle() {
            return LOW;
        }

        public final Primary stateRegistering() {
            return WARN;
        }

        public final Primary stateLoggedOut() {
            return HIGH;
        }

        public final Primary stateLoggedIn() {
            return BLOCK;
        }

        public final Primary getDefault() {
            return DEFAULT;
        }

        /** The level with this code; the default for an unknown code. */
        public final Primary fromCode(int code) {
            for (Primary value : ALL) {
                if (value.code == code) {
                    return value;
                }
            }
            return DEFAULT;
        }
    }

    /** The levels as a check's answer. */
    public static final class PrimaryCompanion {
        private PrimaryCompanion() {
        }

        public final Primary passLevel() {
            return BLOCK;
        }

        public final Primary warnLevel() {
            return WARN;
        }

        public final Primary highLevel() {
            return HIGH;
        }

        public final Primary rejectLevel() {
            return LOW;
        }
    }
}
